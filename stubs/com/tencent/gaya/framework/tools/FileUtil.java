// Stands in for the gaya SDK's file helpers, over java.io.
package com.tencent.gaya.framework.tools;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtil {
    private FileUtil() {
    }

    /** Hands every entry under dir (not dir itself) that the filter accepts to the callback, depth first. */
    public static void list(File dir, FileFilter filter, Streams.Callback<File> callback) {
        for (File child : findFiles(dir, filter)) {
            callback.callback(child);
            if (child.isDirectory()) {
                list(child, filter, callback);
            }
        }
    }

    public static File[] findFiles(File dir, FileFilter filter) {
        File[] files = dir == null ? null : dir.listFiles(filter);
        return files == null ? new File[0] : files;
    }

    public static boolean rename(File from, File to) {
        return from.renameTo(to);
    }

    public static boolean write(File file, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean delete(File file) {
        return file.delete();
    }

    public static byte[] toBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public static boolean createFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
