// Stands in for the Luban compressor's OnCompressListener: told the compressed image, or why it failed.
package imagecompressutil.example.com.lubancompresslib;

import android.net.Uri;

import java.util.List;

public interface OnCompressListener {
    void onSuccess(Uri result);

    default void onSuccessList(List<Uri> results) {
    }

    default void onMultiSuccess(List<Uri> results) {
    }

    void error(String message);
}
