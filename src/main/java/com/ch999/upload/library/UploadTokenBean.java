package com.ch999.upload.library;

/**
 * 上传token：服务端下发的上传凭证及其过期时间
 */
public class UploadTokenBean {
    private long expireTime;
    private String token = "";

    public UploadTokenBean() {
    }

    public UploadTokenBean(long expireTime, String token) {
        this.expireTime = expireTime;
        this.token = token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
