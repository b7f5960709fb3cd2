// Stands in for Alipay's data report result: whether it was taken, and the result code.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
