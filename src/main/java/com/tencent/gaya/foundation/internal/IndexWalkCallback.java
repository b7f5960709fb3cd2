/*
 * Adapts FileUtil.list walking to FileIndexManager. Each visited object is cast to File and
 * indexed by absolute path, as a file entry when it is a regular file and as a directory entry
 * otherwise.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.tools.Streams;

import java.io.File;

final class IndexWalkCallback implements Streams.Callback {
  IndexWalkCallback(FileIndexManager manager) {
    this.manager = manager;
  }

  final FileIndexManager manager;

  @Override
  public void callback(Object o) {
    reportFile((File) o);
  }

  private void reportFile(File file) {
    if (file.isFile()) { manager.addFileIndex(file.getAbsolutePath()); }
    else { manager.addDirectoryIndex(file.getAbsolutePath()); }
  }
}
