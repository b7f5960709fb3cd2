// Stands in for the WeWork SDK's WWMediaMessage: a message to share to WeWork.
package com.tencent.wework.api.model;

public class WWMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;

    /** A message that names the app it comes from. */
    public static class WWMediaObject extends WWMediaMessage {
        public String appPkg;
        public String appName;
        public String appId;
        public String agentId;
    }
}
