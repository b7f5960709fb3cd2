// Stands in for the gaya SDK's file-tree entry: a file on disk and its attributes.
package com.tencent.gaya.foundation.internal;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

class FileEntry {
    final File file;

    FileEntry(File file) {
        this.file = file;
    }

    final Attributes attributes() {
        return new Attributes(file);
    }

    static final class Attributes {
        private final File file;

        Attributes(File file) {
            this.file = file;
        }

        String id() {
            return file.getAbsolutePath();
        }

        long length() {
            return file.length();
        }

        /** The creation time where the file system keeps one, else the last change. */
        long createTime() {
            try {
                return Files.readAttributes(file.toPath(), BasicFileAttributes.class).creationTime().toMillis();
            } catch (Exception e) {
                return file.lastModified();
            }
        }

        long lastModifyTime() {
            return file.lastModified();
        }
    }
}
