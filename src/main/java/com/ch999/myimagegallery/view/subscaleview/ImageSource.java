/*
 * Immutable and made only through uri(); SubsamplingScaleImageView opens the Uri twice, once for
 * its size and once to decode it.
 */
package com.ch999.myimagegallery.view.subscaleview;

import android.net.Uri;

/** Where a SubsamplingScaleImageView reads its picture from. */
public final class ImageSource {
    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(uri);
    }

    public Uri getUri() {
        return uri;
    }
}
