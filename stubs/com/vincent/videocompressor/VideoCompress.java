// Stands in for VideoCompress: no video transcoder can be had here, so the video is copied to the output path unchanged.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class VideoCompress {
    private VideoCompress() {
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /** compressVideoLow: copies the video on a background thread, telling the listener on the main thread. */
    public static void a(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean copied;
                try {
                    File dest = new File(destPath);
                    if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
                    Files.copy(new File(srcPath).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    copied = true;
                } catch (IOException | RuntimeException e) {
                    copied = false;
                }
                final boolean ok = copied;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onProgress(100f);
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}
