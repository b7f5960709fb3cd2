/*
 * Sends one HTTP request through HttpURLConnection and returns a NetResponse that holds either the
 * response body stream or an error code and exception. performConnect runs the request processors,
 * parses the URL, then opens, configures and connects a fresh connection on each attempt. Attempts
 * continue while a RetryCounter allows, and every attempt's outcome lands in one shared response
 * builder. Each attempt's handle is registered in a map under the request id, so cancel can
 * disconnect it from another thread and stop further attempts. Response processors see the last
 * opened connection after each attempt.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetAdapter;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.exception.NetErrorException;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseWithConnectionProcessor;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.StringUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UrlConnectionAdapter implements NetAdapter {

    /**
     * Tag name taken from the shared logger tag enum for this connector.
     */
    private static final String LOG_TAG = CommonLogTags.NET_URL_CONNECTOR.name();

    /**
     * Static, so it is shared by every adapter instance; each performConnect overwrites it with
     * its request's flag, and cancel reads whatever value was set last.
     */
    private static boolean debuggable = false;

    /**
     * Maps request id to the handle of that request's current attempt; a concurrent map because
     * cancel may be called on another thread while performConnect runs.
     */
    private final Map<Long, ConnectionHandle> connections = new ConcurrentHashMap<>();

    /**
     * Returns a response for every input, never throwing; failures show up as an error code and
     * exception on the response rather than as a thrown exception.
     */
    private NetResponse performConnect(NetRequest req) {
        try {
            // Request processors may change the request, so this runs before any field is read
            // below.
            runRequestProcessors(req);
        } catch (Exception e) {
            // a failing request processor does not stop the request
        }

        // Created before URL parsing so that URL, connection and HTTP errors all fill the same
        // builder.
        NetResponse result = new NetResponseImpl.ResponseBuilder(req).build();

        String originalUrl = req.getUrl();
        int retryNum = req.getRetryNum();
        int timeout = req.getTimeOut();
        byte[] data = req.getPostData();
        Map<String, String> headers = req.getHeaders();
        Proxy proxy = req.getProxy();
        Set<String> responseHeaders = req.getRespHeaders();
        // Sets the static flag from this request, so it also affects cancel calls on other
        // requests.
        debuggable = req.isDebuggable();

        URL url;
        try {
            // A malformed URL skips the retry loop entirely; the response then carries only
            // URL_FORMAT.
            url = new URL(originalUrl);
            if (debuggable) {
                StringBuilder builder = new StringBuilder();
                builder.append("[").append(req.getMethod().name()).append("]");
                builder.append("Url:").append(url).append(" <= ").append(req.getOriginalUrl()).append(" ");
                if (!headers.isEmpty()) {
                    builder.append(headers);
                }
                if (!responseHeaders.isEmpty()) {
                    builder.append(responseHeaders);
                }
                if (data != null) {
                    builder.append("Post#").append(TextUtils.humanSize(data.length));
                }
                builder.append(" | ").append("TimeOut:").append(timeout).append("|").append("RetryN:").append(retryNum);
            }
        } catch (MalformedURLException e) {
            url = null;
            // The wrapped exception uses 0 as its code, while the response itself carries
            // URL_FORMAT.
            result.getBuilder().errorCode(NetResponse.NetworkError.URL_FORMAT.getCode()).exception(new NetErrorException(0, e));

            if (debuggable) {
                "The url is not a http/https! ".concat(String.valueOf(originalUrl));
            }
        }

        if (url != null) {
            // Attempt budget is clamped to 1..3 by RetryCounter, e.g. retryNum 5 gives 3 attempts
            // and 0 gives 1.
            RetryCounter retry = new RetryCounter(retryNum);
            ConnectionHandle ch = null;
            // kept across attempts, the response processors get the last opened connection
            HttpURLConnection connection = null;
            // Ends when attempts run out, when a 200 disables the counter, or when cancel disables
            // it.
            while (retry.isRetryable()) {
                NetErrorException ex = null;
                OutputStream postStream = null;
                try {
                    try {
                        if (proxy != null) {
                            // Proxy.NO_PROXY on the other branch bypasses any system proxy
                            // settings when the request has none.
                            connection = (HttpURLConnection) url.openConnection(proxy);
                        } else {
                            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
                        }
                    } catch (IOException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_IO.getCode(), ignore);
                    } catch (SecurityException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_SECURITY.getCode(), ignore);
                    } catch (IllegalArgumentException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_ILLEGAL_ARGUMENT.getCode(), ignore);
                    } catch (UnsupportedOperationException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_UNSUPPORTED_OPERATION.getCode(), ignore);
                    }
                    // A new handle is stored on each attempt, replacing the previous one, so
                    // cancel always targets the connection of the attempt in progress; all handles
                    // share one RetryCounter.
                    ch = new ConnectionHandle(connection, retry);
                    connections.put(req.getRequestId(), ch);

                    try {
                        connection.setRequestMethod(req.getMethod().name());
                    } catch (ProtocolException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.SET_REQUEST_METHOD_PROTOCOL.getCode(), ignore);
                    } catch (SecurityException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.SET_REQUEST_METHOD_SECURITY.getCode(), ignore);
                    }

                    // A timeout of zero or less leaves the connection's default timeouts
                    // unchanged.
                    if (timeout > 0) {
                        connection.setConnectTimeout(timeout);
                        connection.setReadTimeout(timeout);
                    }
                    connection.setUseCaches(false); // FIXME 是否禁用缓存?

                    String host = url.getHost();
                    if (!TextUtils.isEmpty(host)) {
                        // Sets the Host header explicitly from the URL host before the caller's
                        // headers are added.
                        connection.addRequestProperty("HOST", host);
                    }
                    if (!headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            String key = entry.getKey();
                            final String value = entry.getValue();
                            // Entries with an empty key or empty value are dropped rather than
                            // sent.
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                connection.addRequestProperty(key, value);
                            }
                        }
                    }
                    // Output is enabled only for a non-empty body; an empty array sends no body.
                    if (data != null && data.length > 0) {
                        connection.setDoOutput(true);
                        try {
                            postStream = connection.getOutputStream();
                        } catch (UnknownHostException ignore) {
                            throw new NetErrorException(NetResponse.NetworkError.WRITE_POST_DATE_UNKNOWN_HOST.getCode(), ignore);
                        } catch (IOException ignore) {
                            throw new NetErrorException(NetResponse.NetworkError.WRITE_POST_DATA_IO.getCode(), ignore);
                        } finally {
                            Streams.pipe(data, postStream);
                        }
                    }

                    // Checked after the body is written and before connect, so a cancel that
                    // arrives during setup stops the attempt with CANCEL_CONNECT.
                    if (ch.isCancelled()) {
                        if (debuggable) {
                            new StringBuilder("cancel and exception: ").append(req.getRequestId());
                        }
                        throw new NetErrorException(NetResponse.NetworkError.CANCEL_CONNECT.getCode(), "current request has been canceled!");
                    }

                    if (debuggable) {
                        new StringBuilder("do connect: ").append(req.getRequestId());
                    }

                    try {
                        connection.connect();
                    } catch (SocketTimeoutException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.CONNECTING_TIMEOUT.getCode(), ignore);
                    } catch (IOException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.CONNECTING_IO.getCode(), ignore);
                    }

                    int respCode;
                    try {
                        respCode = connection.getResponseCode();
                    } catch (IOException ignore) {
                        throw new NetErrorException(NetResponse.NetworkError.GET_RESP_CODE_IO.getCode(), ignore);
                    }
                    // Charset comes from the Content-Type header, with UTF-8 as fallback.
                    result.getBuilder().status(respCode).charset(extractCharset(connection.getContentType()));

                    Map<String, List<String>> connHeaders = connection.getHeaderFields();
                    if (!connHeaders.isEmpty()) {
                        for (String key : connHeaders.keySet()) {
                            // Multi-valued headers are flattened into one string per key.
                            String v = StringUtils.flatToString(connHeaders.get(key));
                            result.getBuilder().header(key, v);
                        }
                    }

                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, raises HTTP_NOT_OK and consumes an attempt.
                    switch (respCode) {
                        case 200:
                            try {
                                result.getBuilder().errorCode(NetResponse.NetworkError.HTTP_OK.getCode())
                                        .content(connection.getContentLength(), connection.getContentEncoding())
                                        .dataStream(connection.getInputStream());
                                // Stops the loop after this attempt; without it a successful
                                // request would be sent again.
                                retry.disable();
                                if (debuggable) {
                                    new StringBuilder("[").append(respCode).append("]service success...").append(originalUrl);
                                }
                            } catch (IOException e) {
                                throw new NetErrorException(NetResponse.NetworkError.READ_DATE_IO.getCode(), e);
                            }
                            break;
                        default:
                            if (debuggable) {
                                new StringBuilder("[").append(respCode).append("]service error to retry...").append(originalUrl);
                            }
                            // The error stream goes into the exception so the caller can read the
                            // server's error body.
                            throw new NetErrorException(NetResponse.NetworkError.HTTP_NOT_OK.getCode(), connection.getErrorStream());
                    }

                } catch (NetErrorException e) {
                    ex = e;
                    if (debuggable) {
                        new StringBuilder("[t=").append(Thread.currentThread().getName()).append("]connect error to retry...").append(originalUrl);
                    }
                } catch (Exception e) {
                    // Any unexpected runtime failure is wrapped as OTHERS, so it also costs one
                    // attempt instead of escaping the method.
                    ex = new NetErrorException(NetResponse.NetworkError.OTHERS.getCode(), e);
                    if (debuggable) {
                        new StringBuilder("[t=").append(Thread.currentThread().getName()).append("]other error to retry...").append(originalUrl);
                    }
                } finally {
                    // Each failed attempt overwrites the error code and exception of the one
                    // before, so the response reports only the last failure.
                    if (ex != null) {
                        result.getBuilder().errorCode(ex.getErrorCode()).exception(ex);
                        // Example with 2 attempts: the first fails and leaves 1, so the loop runs
                        // again; the second fails and leaves 0, so the loop ends.
                        retry.consume();
                    }

                    final URL hostUrl = url;
                    try {
                        // Resolves the URL host, local host and loopback address on every attempt;
                        // a lookup that throws is written as "unfounded" instead of aborting.
                        result.getBuilder().networkInfo(new StringBuilder().append("InetAddress_UrlHost:").append(safeCallString(() -> resolveHostAddress(hostUrl))).append(";")
                                .append("InetAddress_LocalHost:").append(safeCallString(() -> localHostAddress())).append(";")
                                .append("InetAddress_LoopbackAddress:").append(safeCallString(() -> loopbackAddress())).append(";").toString());
                        // Runs after every attempt, failed ones included, with the connection that
                        // may still be null if the first open failed; processor exceptions are
                        // swallowed.
                        runResponseProcessors(connection, result);
                    } catch (Exception e) {
                        // ignore
                    }

                    // Closed on every attempt, success or failure.
                    Streams.safeClose(postStream);

                    // A failed attempt that will be retried releases its connection before the
                    // next one is opened.
                    if (ex != null && retry.isRetryable() && connection != null) {
                        // The error stream is closed before disconnecting; the last failed attempt
                        // skips this block, so its connection and error stream stay with the
                        // response.
                        InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            try {
                                errorStream.close();
                            } catch (IOException ignore) {
                                // ignore
                            }
                        }
                        connection.disconnect();
                    }
                }
            }

            // Removed once the loop ends, so a later cancel for this id returns false.
            connections.remove(req.getRequestId());
            if (ch != null) {
                // The CANCEL status is set in addition to whatever error code the last attempt
                // recorded.
                if (ch.isCancelled()) {
                    result.getBuilder().networkStatus(NetResponse.NetworkStatus.CANCEL.getStatus());
                }
                if (debuggable) {
                    new StringBuilder("request retry : ").append(req.getRequestId()).append(" times:").append(RetryCounter.getRemaining(retry));
                }
            }
        }

        return result;
    }

    /**
     * String concatenation uses InetAddress.toString, giving the host name and address joined by a
     * slash.
     */
    private static String localHostAddress() throws UnknownHostException {
        return "" + InetAddress.getLocalHost();
    }

    /**
     * Returns true only when a handle exists for the id and both weak references still resolve; it
     * then disconnects, disables retries and flags the handle, so the running loop ends after its
     * current attempt.
     */
    @Override
    public final boolean cancel(long requestId) {
        final ConnectionHandle ch = connections.get(requestId);
        if (ch == null) {
            if (debuggable) {
                "cancel not contains: ".concat(String.valueOf(requestId));
            }
            return false;
        }

        final HttpURLConnection connection = ch.connection();
        final RetryCounter retryCounter = ch.retryCounter();
        if (connection != null && retryCounter != null) {
            connection.disconnect();
            retryCounter.disable();
            ch.cancel2();
            return true;
        }
        return false;
    }

    @Override
    public final NetResponse doConnect(NetRequest req) {
        return performConnect(req);
    }

    /**
     * Concatenated to its toString form like the other address helpers.
     */
    private static String loopbackAddress() {
        return "" + InetAddress.getLoopbackAddress();
    }

    /**
     * Uses the request-side processor list of NetRequestImpl when available, else getProcessors;
     * only RequestProcessor instances are invoked, in list order.
     */
    private static void runRequestProcessors(NetRequest request) {
        for (HttpProcessor processor : request instanceof NetRequestImpl ? ((NetRequestImpl) request).requestProcessors : request.getProcessors()) {
            if (processor instanceof RequestProcessor) {
                ((RequestProcessor) processor).onRequest(request);
            }
        }
    }

    /**
     * Example: "text/html; charset=GBK" splits on ";" into "text/html" and " charset=GBK", whose
     * "=" split gives "GBK". "text/html" or null yields "UTF-8", and a part with "charset" but no
     * "=" stops the search and also yields "UTF-8".
     */
    private static String extractCharset(String value) {
        String s = null;
        if (value != null) {
            String[] keyValues = value.split(";");
            for (String kv : keyValues) {
                if (kv.contains("charset")) {
                    String[] kvs = kv.split("=");
                    if (kvs.length > 1) {
                        s = kvs[1].trim();
                    }
                    break;
                }
            }
        }
        if (s == null) {
            s = "UTF-8";
        }
        return s;
    }

    /**
     * Performs a DNS lookup of the URL host, which may block and throws when the host cannot be
     * resolved.
     */
    private static String resolveHostAddress(URL url) throws UnknownHostException {
        return "" + InetAddress.getByName(url.getHost());
    }

    /**
     * Turns a null callable into "" and any exception into "unfounded", so building the network
     * info string never fails.
     */
    private static String safeCallString(Callable<String> callable) {
        if (callable == null) {
            return "";
        }
        try {
            return callable.call();
        } catch (Exception ex) {
            // ignore
            return "unfounded";
        }
    }

    /**
     * Processors implementing ResponseWithConnectionProcessor receive the raw connection as well;
     * other ResponseProcessors get only the response, and non-response processors are skipped.
     */
    private static void runResponseProcessors(HttpURLConnection connection, NetResponse response) {
        for (HttpProcessor processor : response.getRequest() instanceof NetRequestImpl ? ((NetRequestImpl) response.getRequest()).responseProcessors : response.getRequest().getProcessors()) {
            if (processor instanceof ResponseProcessor) {
                if (processor instanceof ResponseWithConnectionProcessor) {
                    ((ResponseWithConnectionProcessor) processor).onResponseConnection(connection, response);
                } else {
                    ((ResponseProcessor) processor).onResponse(response);
                }
            }
        }
    }

    /**
     * Counts the total attempts left rather than extra retries after the first, and can be
     * switched off by success or cancel.
     */
    static final class RetryCounter {

        private static final int MAX_RETRIES = 3;
        boolean enabled = true;
        int remaining;

        /**
         * Clamps the budget to the range 1..3, e.g. 7 becomes 3 and -1 becomes 1, so at least one
         * attempt is always made.
         */
        RetryCounter(final int rem) {
            remaining = rem;
            if (rem > MAX_RETRIES) {
                this.remaining = MAX_RETRIES;
            }
            if (this.remaining <= 0) {
                this.remaining = 1;
            }
        }

        /**
         * Static accessor used when reporting how many attempts were left.
         */
        private static int getRemaining(RetryCounter retry) {
            return retry.remaining;
        }

        /**
         * Both conditions are needed: disable ends the loop even when attempts remain.
         */
        private boolean isRetryable() {
            return enabled && remaining > 0;
        }

        private void disable() {
            enabled = false;
        }

        /**
         * May take remaining to zero, which makes isRetryable false.
         */
        final void consume() {
            --remaining;
        }

    }

    /**
     * Holds an attempt's connection and counter through weak references, so the map entry does not
     * keep them reachable; the cancelled flag is atomic because cancel and performConnect run on
     * different threads.
     */
    static final class ConnectionHandle {

        /**
         * HttpUrlConnection weak references
         */
        final WeakReference<HttpURLConnection> connectionRef;

        /**
         * RetryCounter weak references
         */
        final WeakReference<RetryCounter> retryRef;

        /**
         * Cancellation flag
         */
        final AtomicBoolean cancelled = new AtomicBoolean(false);

        /**
         * Both references may later be cleared by the garbage collector, in which case cancel
         * returns false.
         */
        public ConnectionHandle(HttpURLConnection connection, RetryCounter retry) {
            this.connectionRef = new WeakReference<>(connection);
            this.retryRef = new WeakReference<>(retry);
        }

        private HttpURLConnection connection() {
            return connectionRef.get();
        }

        private RetryCounter retryCounter() {
            return retryRef.get();
        }

        /**
         * Static form of retryCounter(), reading the same weak reference.
         */
        private static RetryCounter retryCounterOf(final ConnectionHandle ch) {
            return ch.retryRef.get();
        }

        /**
         * Sets the same flag as cancel2.
         */
        private static void cancelFor(final ConnectionHandle ch) {
            ch.cancelled.set(true);
        }

        /**
         * Static form of isCancelled.
         */
        private static boolean isCancelledFor(final ConnectionHandle ch) {
            return ch.cancelled.get();
        }

        /**
         * Static form of connection(); may return null once the reference is cleared.
         */
        private static HttpURLConnection connectionOf(final ConnectionHandle ch) {
            return ch.connectionRef.get();
        }

        /**
         * Sets the flag read before connect and after the loop in performConnect.
         */
        private void cancel2() {
            cancelled.set(true);
        }

        private boolean isCancelled() {
            return cancelled.get();
        }

    }

}
