// Stands in for the gaya SDK's directory node: a directory on disk and its children.
package com.tencent.gaya.foundation.internal;

import java.io.File;

final class DirNode extends FileEntry {
    DirNode(File dir) {
        super(dir);
    }

    File getFile() {
        return file;
    }

    String toPath() {
        return file.getAbsolutePath();
    }

    DirNode childDir(String name) {
        return new DirNode(new File(file, name));
    }

    FileEntry childFile(String name) {
        return new FileEntry(new File(file, name));
    }
}
