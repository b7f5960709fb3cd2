/*
 * Callbacks for loading a bitmap, a failed load and a saved file.
 */
package app.media;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onLoaded(Bitmap bitmap);
    void onFailed();
    void onSaved(String fileName, Bitmap bitmap, int statusCode);
}
