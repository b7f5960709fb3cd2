// Stands in for the gaya SDK's response: what the adapter sets through ResponseBuilder, and the body read once.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.exception.NetErrorException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class NetResponseImpl implements NetResponse, NetResponse.DataBody {
    private final NetRequest request;
    private final ResponseBuilder builder = new ResponseBuilder(this);
    private final Map<String, String> headers = new HashMap<>();
    private int errorCode = NetworkError.OTHERS.getCode();
    private int status;
    private int networkStatus;
    private String charset = "UTF-8";
    private String encoding;
    private InputStream dataStream;
    private byte[] data;
    private Throwable exception;
    private String netInfo = "";

    private NetResponseImpl(NetRequest request) {
        this.request = request;
    }

    @Override
    public NetRequest getRequest() {
        return request;
    }

    @Override
    public boolean available() {
        return errorCode == NetworkError.HTTP_OK.getCode();
    }

    @Override
    public int getStatusCode() {
        return status;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public DataBody getDataBody() {
        return this;
    }

    @Override
    public Builder getBuilder() {
        return builder;
    }

    /** The body, read and unzipped (for a gzip encoding) on the first call; a read error gives what was read. */
    private synchronized byte[] data() {
        if (data == null) {
            data = new byte[0];
            if (dataStream != null) {
                try (InputStream in = "gzip".equalsIgnoreCase(encoding) ? new GZIPInputStream(dataStream) : dataStream) {
                    data = in.readAllBytes();
                } catch (IOException e) {
                    exception = e;
                }
            }
        }
        return data;
    }

    @Override
    public String dataString() {
        return new String(data(), Charset.forName(charset));
    }

    @Override
    public int length() {
        return data().length;
    }

    @Override
    public byte[] errorData() {
        return exception instanceof NetErrorException ? ((NetErrorException) exception).getErrorData() : null;
    }

    @Override
    public Throwable exception() {
        return exception;
    }

    @Override
    public String netInfo() {
        return netInfo;
    }

    static final class ResponseBuilder implements NetResponse.Builder {
        private final NetResponseImpl response;

        ResponseBuilder(NetRequest request) {
            this(new NetResponseImpl(request));
        }

        private ResponseBuilder(NetResponseImpl response) {
            this.response = response;
        }

        @Override
        public ResponseBuilder errorCode(int code) {
            response.errorCode = code;
            return this;
        }

        @Override
        public ResponseBuilder exception(Throwable e) {
            response.exception = e;
            return this;
        }

        @Override
        public ResponseBuilder status(int status) {
            response.status = status;
            return this;
        }

        @Override
        public ResponseBuilder charset(String charset) {
            response.charset = charset;
            return this;
        }

        @Override
        public ResponseBuilder header(String key, String value) {
            response.headers.put(key, value);
            return this;
        }

        @Override
        public ResponseBuilder content(int length, String encoding) {
            response.encoding = encoding;
            return this;
        }

        @Override
        public ResponseBuilder dataStream(InputStream in) {
            response.dataStream = in;
            response.data = null;
            return this;
        }

        @Override
        public ResponseBuilder networkInfo(String info) {
            response.netInfo = info;
            return this;
        }

        @Override
        public ResponseBuilder networkStatus(int status) {
            response.networkStatus = status;
            return this;
        }

        @Override
        public NetResponse build() {
            return response;
        }
    }
}
