package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * 数据上报：单次上传与日志收集
 */
public interface ReportApi {
    DataReportResult upload(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String logBase64Jsonstring) throws JSONException;
}
