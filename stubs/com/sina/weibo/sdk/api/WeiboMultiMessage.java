// Stands in for the Weibo SDK's WeiboMultiMessage: a share with text and an image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject mediaObject;
}
