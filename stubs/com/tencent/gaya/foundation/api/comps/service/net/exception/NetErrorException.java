// Stands in for the gaya SDK's network error: an error code, and the body of an error answer when there is one.
package com.tencent.gaya.foundation.api.comps.service.net.exception;

import java.io.IOException;
import java.io.InputStream;

public class NetErrorException extends Exception {
    private final int errorCode;
    private byte[] errorData;

    public NetErrorException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public NetErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public NetErrorException(int errorCode, InputStream errorStream) {
        super("error answer, code " + errorCode);
        this.errorCode = errorCode;
        if (errorStream != null) {
            try (InputStream in = errorStream) {
                errorData = in.readAllBytes();
            } catch (IOException ignored) {
            }
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public byte[] getErrorData() {
        return errorData;
    }
}
