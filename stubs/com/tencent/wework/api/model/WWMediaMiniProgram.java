// Stands in for the WeWork SDK's WWMediaMiniProgram: a mini program page to share.
package com.tencent.wework.api.model;

public class WWMediaMiniProgram extends WWMediaMessage.WWMediaObject {
    public String username;
    public String path;
    public byte[] hdImageData;
    public String schema;
}
