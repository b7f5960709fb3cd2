// Stands in for the WeWork SDK's WWMediaLink: a web page to share.
package com.tencent.wework.api.model;

public class WWMediaLink extends WWMediaMessage.WWMediaObject {
    public String webpageUrl;
}
