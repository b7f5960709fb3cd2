/*
 * Sends data reports and log packages to a remote gateway through RPC proxies built from one
 * gateway URL. upload starts ReportTask on a new thread and polls the static result field until
 * the task fills it or the wait runs out. Because it holds a class-wide lock, a second upload
 * waits for the first to finish. logCollect calls its service directly on the caller's thread and
 * reduces the reply's success field to a boolean.
 */
package report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.DefaultRpcClient;
import com.alipay.android.phone.mrpc.core.RpcClient;
import com.alipay.android.phone.mrpc.core.RpcParams;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All results pass through one static field, so uploads are run one at a time.
 */
public class ReportClient implements ReportApi {
    /**
     * volatile so the thread polling in upload sees the value written by the task thread; null
     * means no result has arrived yet.
     */
    public static volatile DataReportResult lastResult;
    private static final Object UPLOAD_LOCK = new Object();
    public RpcClient rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService reportService = null;

    public static ReportClient instance;

    public ReportClient(Context context, String gatewayUrl) {
        RpcParams rpcClientConfig = new RpcParams();
        // Both RPC proxies share this one configuration, so they reach the same gateway URL.
        rpcClientConfig.setGwUrl(gatewayUrl);

        rpcClient = new DefaultRpcClient(context);
        bugTrackService = rpcClient.getRpcProxy(BugTrackMessageService.class, rpcClientConfig);
        reportService = rpcClient.getRpcProxy(DataReportService.class, rpcClientConfig);
    }

    /**
     * Only the first call's context and gatewayUrl are used; later calls get the same client whatever
     * arguments they pass.
     */
    public static synchronized ReportClient getInstance(Context context, String gatewayUrl) {
        if (instance == null) {
            instance = new ReportClient(context, gatewayUrl);
        }

        return instance;
    }

    public static DataReportService getReportService(ReportClient client) {
        return client.reportService;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return lastResult;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    /**
     * 单次上传
     *
     * @param request 数据上报请求
     * @return 数据上报结果
     */
    @Override
    public DataReportResult upload(DataReportRequest request) throws InterruptedException {
        synchronized (UPLOAD_LOCK) {
        if (request == null) {
            return null;
        } else {
            if (reportService != null) {
                // Cleared first so the loop below waits for this request's result instead of
                // returning the previous one.
                ReportClient.setLastResult(null);

                // 开启任务上报数据
                ReportTask task = new ReportTask(this, request);
                new Thread(task).start();

                // 阻塞当前线程，等待子线程返回上传结果，超时时间5分钟
                for (int i = 300000; (ReportClient.getLastResult() == null) && (i >= 0); i -= 50) {
                    Thread.sleep(50);
                }
            }
        }

        return ReportClient.getLastResult();
        }
    }

    /**
     * 日志收集
     *
     * @param logBase64Jsonstring 日志信息
     * @return 日志上传是否成功
     */
    @Override
    public boolean logCollect(String logBase64Jsonstring) throws JSONException {
        if (LogUtils.isBlank(logBase64Jsonstring)) {
            return false;
        } else {
            if (bugTrackService != null) {
                String response = null;
                try {
                    // 调用RPC上传数据包
                    response = bugTrackService.logCollect(LogUtils.encode(logBase64Jsonstring));
                } catch (Throwable ignored) {
                }

                if (!LogUtils.isBlank(response)) {
                    // org.json's get throws JSONException when the reply lacks success, and that
                    // exception propagates; RPC errors caught above end as false.
                    return (Boolean) (new JSONObject(response)).get("success");
                }
            }

            return false;
        }
    }

}
