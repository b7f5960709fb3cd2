// Stands in for the host of a file index: where the index file lives and the two roots it covers.
package com.tencent.gaya.foundation.internal;

import java.io.File;

final class IndexConfig {
    final File indexIdentityDir;
    final DirNode userDataDirectory;
    final DirNode packageDirectory;
    private final boolean logEnabled;

    IndexConfig(File indexIdentityDir, File userDataDirectory, File packageDirectory, boolean logEnabled) {
        this.indexIdentityDir = indexIdentityDir;
        this.userDataDirectory = new DirNode(userDataDirectory);
        this.packageDirectory = new DirNode(packageDirectory);
        this.logEnabled = logEnabled;
    }

    DirNode findDirNode(String path) {
        return new DirNode(new File(path));
    }

    /** A path under the user-data root. */
    boolean isInnerExternalFile(String path) {
        return path.startsWith(userDataDirectory.toPath());
    }

    boolean isLogEnabled() {
        return logEnabled;
    }

    /** No one watches the index here. */
    void notifyChanged(String path) {
    }
}
