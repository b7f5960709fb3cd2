package image;

import android.graphics.BitmapFactory;

/** Reads a picture file's bounds without loading its pixels. */
public class ImageUtils {

    public static BitmapFactory.Options getBitmapOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
