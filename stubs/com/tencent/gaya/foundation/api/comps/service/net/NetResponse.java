// Stands in for the gaya SDK's HTTP response: its codes, body and the builder the adapter fills.
package com.tencent.gaya.foundation.api.comps.service.net;

import java.io.InputStream;

public interface NetResponse {
    enum NetworkError {
        HTTP_OK(0), URL_FORMAT(-1), OPEN_CONNECT_IO(-2), OPEN_CONNECT_SECURITY(-3),
        OPEN_CONNECT_ILLEGAL_ARGUMENT(-4), OPEN_CONNECT_UNSUPPORTED_OPERATION(-5),
        SET_REQUEST_METHOD_PROTOCOL(-6), SET_REQUEST_METHOD_SECURITY(-7),
        WRITE_POST_DATE_UNKNOWN_HOST(-8), WRITE_POST_DATA_IO(-9), CANCEL_CONNECT(-10),
        CONNECTING_TIMEOUT(-11), CONNECTING_IO(-12), GET_RESP_CODE_IO(-13), HTTP_NOT_OK(-14),
        READ_DATE_IO(-15), OTHERS(-16);

        private final int code;

        NetworkError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    enum NetworkStatus {
        CANCEL(1);

        private final int status;

        NetworkStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    NetRequest getRequest();

    /** True when the last attempt ended with HTTP_OK. */
    boolean available();

    int getStatusCode();

    int getErrorCode();

    DataBody getDataBody();

    Builder getBuilder();

    interface DataBody {
        String dataString();

        int length();

        byte[] errorData();

        Throwable exception();

        String netInfo();
    }

    interface Builder {
        Builder errorCode(int code);

        Builder exception(Throwable e);

        Builder status(int status);

        Builder charset(String charset);

        Builder header(String key, String value);

        Builder content(int length, String encoding);

        Builder dataStream(InputStream in);

        Builder networkInfo(String info);

        Builder networkStatus(int status);

        NetResponse build();
    }
}
