// Stands in for Alipay's device log rpc service: sends a collected log, answers a JSON reply.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String log);
}
