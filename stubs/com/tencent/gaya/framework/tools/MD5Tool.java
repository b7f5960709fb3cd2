// Stands in for the gaya SDK's MD5 helper, over java.security.
package com.tencent.gaya.framework.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Tool {
    private MD5Tool() {
    }

    public static String md5(String text) {
        return text == null ? "" : md5(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Lower-case hex of the digest; null gives "". */
    public static String md5(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
