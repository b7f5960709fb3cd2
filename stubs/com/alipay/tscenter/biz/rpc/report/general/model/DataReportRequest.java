// Stands in for Alipay's data report request.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
