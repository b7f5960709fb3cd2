// Stands in for the Luban compressor's ImageCompressor: the same compressor, which can be told to hand the image back unchanged.
package imagecompressutil.example.com.lubancompresslib;

import android.content.Context;
import android.net.Uri;

public class ImageCompressor extends LubanCompressor {
    public ImageCompressor(Context context) {
        super(context);
    }

    @Override
    public ImageCompressor load(Uri source) {
        super.load(source);
        return this;
    }

    /** false hands the image back unchanged. */
    public ImageCompressor needCompress(boolean needCompress) {
        compress = needCompress;
        return this;
    }
}
