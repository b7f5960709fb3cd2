/*
 * Performs the report RPC on its own thread for ReportClient.upload and hands the outcome back
 * only through ReportClient's static result field.
 */
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.LogUtils;

public class ReportTask implements Runnable {
    public final DataReportRequest request;
    public final ReportClient owner;

    public ReportTask(ReportClient client, DataReportRequest request) {
        this.owner = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // 调用数据上报RPC
            DataReportResult result = ReportClient.getReportService(this.owner).reportData(this.request);
            ReportClient.setLastResult(result);
        } catch (Throwable e) {
            // A failure still stores a non-null result, marked unsuccessful with the error text,
            // so the polling loop in upload stops instead of waiting out its timeout.
            ReportClient.setLastResult(new DataReportResult());
            ReportClient.getLastResult().success = false;
            ReportClient.getLastResult().resultCode = "static data rpc upload error, " + LogUtils.throwableToString(e);
            LogUtils.throwableToString(e);
        }
    }
}
