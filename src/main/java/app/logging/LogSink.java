package app.logging;

/**
 * @Description: 日志输出接口
 */
public interface LogSink {
    /**
     * 日志输出
     * @param msg 信息
     */
    void log(String msg);
}
