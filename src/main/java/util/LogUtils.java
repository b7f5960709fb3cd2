package util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Helpers of the report client: blank checks, the encoding of a log for its upload, and a throwable's stack text.
 */
public class LogUtils {

    /** Whether the text is null or holds only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** The log text URL-encoded as UTF-8, so its base64 '+', '/' and '=' reach the server unchanged. */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** The throwable's stack trace as text. */
    public static String throwableToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
