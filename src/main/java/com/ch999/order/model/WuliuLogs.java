/*
 * A serializable list of trace entries, each pairing a content text with a time text; the class
 * has getters but no setters.
 */
package com.ch999.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * 按物流公司和单号查到的物流轨迹，新的在前
 */
public class WuliuLogs implements Serializable {
    private List<LogItem> logItems;

    public List<LogItem> getLogItems() {
        return logItems;
    }

    public static class LogItem implements Serializable {
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
