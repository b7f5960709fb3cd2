/*
 * Keeps a persistent index of files and directories, with file count, directory count and total
 * length, stored as a UTF-8 JCE-encoded DiskInfo in an index file. The scope is either the host's
 * user-data and package directories or a single root directory. Constructors load the saved index
 * and then mount the host roots. Events passed to onFileEvent reach fileListener, which updates
 * the index, saves it and notifies the host. While rebuildIndex runs, every mutator writes to
 * scanIndex instead of index, and IndexWalkCallback feeds the walked paths back into addFileIndex
 * and addDirectoryIndex.
 */
package com.tencent.gaya.foundation.internal;

import com.qq.taf.jce.JceInputStream;
import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.files.jce.DirectoryInfo;
import com.tencent.gaya.foundation.files.jce.DiskInfo;
import com.tencent.gaya.foundation.files.jce.FileInfo;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class FileIndexManager {
  /**
   * The index file name comes from the id: for example, id 3 gives "biz_3.file_explorer_index" in
   * host.indexIdentityDir. rootDir stays null here, so host paths drive resolution and filtering.
   * loadIndex must run after both DiskInfo objects exist, because it fills index and mounts roots
   * into it.
   */
  public FileIndexManager(int id, IndexConfig host) {
    this.host = host;
    indexFile = new File(host.indexIdentityDir, "biz_" + id + ".file_explorer_index");

    index = new DiskInfo(0L, 0L, 0L, new HashMap<String, FileInfo>(),
        new HashMap<String, DirectoryInfo>());
    scanIndex = new DiskInfo(0L, 0L, 0L,
        new HashMap<String, FileInfo>(), new HashMap<String, DirectoryInfo>());

    loadIndex();
  }

  final File indexFile;
  /**
   * Live index, read by the count getters and written to indexFile.
   */
  final DiskInfo index;
  /**
   * Scan buffer, used while scanning is true. Each mutator picks it with the same scanning
   * ternary.
   */
  final DiskInfo scanIndex;
  /**
   * Set only by the private constructor. It is consulted when host is null.
   */
  DirNode rootDir;
  boolean scanning;

  IndexConfig host;

  /**
   * Copies the entry's id (used as path), length and creation and modification times into a new
   * FileInfo.
   */
  static FileInfo toFileInfo(final FileEntry entry) {
    FileEntry.Attributes attrs = entry.attributes();

    FileInfo info = new FileInfo();
    info.path = attrs.id();
    info.length = attrs.length();
    info.createTime = attrs.createTime();
    info.modifyTime = attrs.lastModifyTime();

    return info;
  }

  private static FileInfo toFileInfo(final DirNode entry) {
    DirNode.Attributes attrs = entry.attributes();

    FileInfo info = new FileInfo();
    info.path = attrs.id();
    info.length = attrs.length();
    info.createTime = attrs.createTime();
    info.modifyTime = attrs.lastModifyTime();

    return info;
  }

  /**
   * Assigns new maps instead of clearing the existing ones, so any previously obtained map
   * reference keeps its old contents.
   */
  static void resetIndex(DiskInfo index) {
    index.dirCount = 0;
    index.fileCount = 0;
    index.totalLength = 0;
    index.subDirs = new HashMap<>();
    index.subfiles = new HashMap<>();
  }

  /**
   * Full rescan. Setting scanning first redirects all add and update calls, including those made
   * by the walk itself, into scanIndex.
   */
  private void rebuildIndex() {
    resetIndex(scanIndex);
    scanning = true;

    // FileUtil.list hands each found File to the callback, which adds it as a file or directory
    // entry.
    IndexWalkCallback cb = new IndexWalkCallback(this);
    if (null != host) {
      FileUtil.list(new File(host.userDataDirectory.toPath()), null, cb);
      FileUtil.list(new File(host.packageDirectory.toPath()), null, cb);
    }
    if (null != rootDir) {
      FileUtil.list(new File(rootDir.toPath()), null, cb);
    }

    // 将扫描结果复制到 index
    JceInputStream bae = new JceInputStream();
    // scanIndex is encoded to UTF-8 JCE bytes, and index is reset and then read back from those
    // bytes.
    bae.setServerEncoding("utf-8");
    bae.wrap(scanIndex.toByteArray("utf-8"));

    resetIndex(index);
    index.readFrom(bae);

    File old = new File(indexFile.getParentFile(), indexFile.getName() + ".bak");
    FileUtil.rename(indexFile, old);

    if (FileUtil.write(indexFile, index.toByteArray("utf-8"))) {
      FileUtil.delete(old);
    } else {
      FileUtil.rename(old, indexFile);
    }
    // Cleared only after the save, so events arriving during the copy and write still go to
    // scanIndex.
    scanning = false;
  }

  /**
   * With a host, lookup is delegated to it. Otherwise the root's own path returns rootDir, and any
   * other path is resolved as a child directory of rootDir.
   */
  final DirNode resolveNode(String path) {
    if (null != host) {
      return host.findDirNode(path);
    }
    return rootDir.toPath().equals(path) ? rootDir : rootDir.childDir(path);
  }

  /**
   * The old file is renamed to .bak before writing. The backup is deleted on success or renamed
   * back on failure, so the last written index stays on disk.
   */
  private void saveIndex() {
    File old = new File(indexFile.getParentFile(), indexFile.getName() + ".bak");
    FileUtil.rename(indexFile, old);

    if (FileUtil.write(indexFile, index.toByteArray("utf-8"))) {
      FileUtil.delete(old);
      return;
    }
    FileUtil.rename(old, indexFile);
  }

  /**
   * fileCount grows only for a new path; a repeated add swaps the lengths. For example,
   * totalLength 500 with an old entry of 100 and a new length of 150 becomes 550.
   */
  public void addFileIndex(String path) {
    DiskInfo current = scanning ? scanIndex : index;

    if (isIndexable(path)) {
      File f = new File(path);

      FileInfo info = toFileInfo(resolveNode(f.getParent()).childFile(f.getName()));
      FileInfo oldInfo = current.subfiles.get(path);

      if (null == oldInfo) {
        ++current.fileCount;
      } else {
        // 重复添加时先扣除旧的长度
        current.totalLength -= oldInfo.length;
      }
      current.totalLength += info.length;
      current.subfiles.put(path, info);
      logChange("addFileIndex");
    }
  }

  /**
   * dirCount grows only for a new path. totalLength is never changed here.
   */
  public void addDirectoryIndex(String path) {
    DiskInfo current = scanning ? scanIndex : index;

    if (isIndexable(path)) {
      File f = new File(path);
      DirectoryInfo info = buildDirectoryInfo(resolveNode(f.getParent()).childDir(f.getName()));
      DirectoryInfo old = current.subDirs.get(path);

      if (null == old) {
        ++current.dirCount;
      }
      current.subDirs.put(path, info);
      logChange("addDirectoryIndex");
    }
  }

  /**
   * An existing but empty file leaves index at zeros, and a missing file is created empty. The
   * roots are mounted after loading, so a root already present in the saved index is not counted
   * twice.
   */
  private void loadIndex() {
    if (indexFile.exists()) {
      byte[] data = FileUtil.toBytes(indexFile);
      if (data.length > 0) {
        JceInputStream bae = new JceInputStream();
        bae.setServerEncoding("utf-8");
        bae.wrap(data);

        index.readFrom(bae);
      }
    } else {
      FileUtil.createFile(indexFile);
    }
    if (null != host) {
      mountRootDirectory(host.userDataDirectory);
      mountRootDirectory(host.packageDirectory);
    }
  }

  /**
   * Adds the root's recursive DirectoryInfo, keyed by its path. Counts and length change only when
   * that path is not already present.
   */
  private void mountRootDirectory(DirNode root) {
    DiskInfo current = scanning ? scanIndex : index;

    if (null == current.subfiles) {
      index.subfiles = new HashMap<>();
    }
    if (null == current.subDirs) {
      index.subDirs = new HashMap<>();
    }
    DirectoryInfo dir = buildDirectoryInfo(root);
    DirectoryInfo old = current.subDirs.get(root.toPath());

    if (null == old) {
      ++current.dirCount;
      current.totalLength += dir.totalLength;
      current.subDirs.put(root.toPath(), dir);
    }
    logChange("mountRootDirectoryOnDisk");
  }

  /**
   * The path must be non-empty and exist. With a host, it must also be an inner external file or
   * start with the package directory path. Otherwise, with rootDir set, it must start with the
   * root's path. With neither, any existing path passes.
   */
  final boolean isIndexable(String path) {
    if (null != host) {
      return !TextUtils.isEmpty(path) && FileUtil.exists(path) &&
          (host.isInnerExternalFile(path) || path.startsWith(host.packageDirectory.toPath()));
    }
    return null != rootDir ?
        !TextUtils.isEmpty(path) && FileUtil.exists(path) && path.startsWith(rootDir.toPath()) :
        !TextUtils.isEmpty(path) && FileUtil.exists(path);
  }

  /**
   * Returns at once without a host or when host logging is off.
   */
  final void logChange(final String action) {
    if (null == host || !host.isLogEnabled()) {
      return;
    }
    DiskInfo log = scanning ? scanIndex : index;
    log.display(new StringBuilder(), 10);
    CommonLogTags.FILE_EXPLORER.name();
    new StringBuilder().append(action).append(" : ").append(log);
  }

  /**
   * Events update and save the index first and only then notify the host, so the host sees the
   * updated state, and a restart loads it.
   */
  final FileEventListener fileListener = new FileEventListener() {
    // The index is saved before host.notifyChanged, so the host sees the updated state.
    @Override
    public void onCreated(String path) {
      if (new File(path).isDirectory()) {
        addDirectoryIndex(path);

      } else {
        addFileIndex(path);
      }
      saveIndex();
      // 此 Written 对外通知相对于内部索引而言是附加的
      if (null != host) {
        host.notifyChanged(path);
      }
    }

    // The path is looked up in both maps because a deleted path can no longer be tested with
    // isDirectory. Whichever map holds it has its entry and counts reduced.
    @Override
    public void onDeleted(String path) {
      DiskInfo current = scanning ? scanIndex : index;

      DirectoryInfo removed = current.subDirs.get(path);
      if (null != removed) {
        --current.dirCount;
        current.subDirs.remove(path);
      }
      logChange("deleteDirectoryIndex");

      current = scanning ? scanIndex : index;

      FileInfo oldInfo = current.subfiles.get(path);
      if (null != oldInfo) {
        --current.fileCount;
        current.subfiles.remove(path);
        current.totalLength -= oldInfo.length;
      }
      logChange("deleteFileIndex");
      saveIndex();
    }

    @Override
    public void onModify(String path) {
      if (new File(path).isDirectory()) {
        updateDirectoryIndex(path);

      } else {
        updateFileIndex(path);
      }
      saveIndex();
      // 此 Written 对外通知相对于内部索引而言是附加的
      if (null != host) {
        host.notifyChanged(path);
      }
    }
  };

  /**
   * Same accounting as addFileIndex, but it logs even when the path is not indexable.
   */
  private void updateFileIndex(String path) {
    DiskInfo current = scanning ? scanIndex : index;

    if (isIndexable(path)) {
      File f = new File(path);
      FileInfo info = toFileInfo(resolveNode(f.getParent()).childFile(f.getName()));
      FileInfo old = current.subfiles.get(path);

      if (null != old) {
        current.totalLength -= old.length;
      } else {
        ++current.fileCount;
      }
      current.totalLength += info.length;
      current.subfiles.put(path, info);
    }
    logChange("updateFileIndex:" + isIndexable(path));
  }

  /**
   * Replaces the directory snapshot and counts only new paths.
   */
  private void updateDirectoryIndex(String path) {
    DiskInfo current = scanning ? scanIndex : index;

    if (isIndexable(path)) {
      File f = new File(path);
      DirectoryInfo info = buildDirectoryInfo(resolveNode(f.getParent()).childDir(f.getName()));

      if (null == current.subDirs.get(path)) {
        ++current.dirCount;
      }
      current.subDirs.put(path, info);
    }
    // 此处不更新 Total 值
    logChange("updateDirectoryIndex");
  }

  /**
   * Reduces fileCount and totalLength only if the path was indexed.
   */
  private void removeFileIndex(String path) {
    DiskInfo current = scanning ? scanIndex : index;

    FileInfo old = current.subfiles.get(path);

    if (null != old) {
      --current.fileCount;
      current.subfiles.remove(path);
      current.totalLength -= old.length;
    }
    logChange("deleteFileIndex");
  }

  /**
   * Reduces dirCount only if the path was indexed.
   */
  private void removeDirectoryIndex(String path) {
    DiskInfo current = scanning ? scanIndex : index;

    DirectoryInfo old = current.subDirs.get(path);

    if (null != old) {
      --current.dirCount;
      current.subDirs.remove(path);
    }
    logChange("deleteDirectoryIndex");
  }

  /**
   * The getters read index only, so during a rescan they report the pre-scan values.
   */
  private long getFileCount() {
    return index.getFileCount();
  }

  private long getDirCount() {
    return index.getDirCount();
  }

  private long getTotalLength() {
    return index.getTotalLength();
  }

  /**
   * Recurses into every subdirectory. fileCount and dirCount count direct children only.
   * totalLength is the directory's own attribute length, not a sum over its children.
   */
  final DirectoryInfo buildDirectoryInfo(DirNode entry) {
    DirectoryInfo info = new DirectoryInfo();

    info.info = toFileInfo(entry);
    // 构建文件列表
    File[] files = FileUtil.findFiles(entry.getFile(), file -> accept(file));

    info.subfiles = new ArrayList<>();
    info.subDirs = new ArrayList<>();

    for (File child : files) {
      if (child.isFile()) {
        info.subfiles.add(toFileInfo(entry.childFile(child.getName())));

      } else if (child.isDirectory()) {
        info.subDirs.add(buildDirectoryInfo(entry.childDir(child.getName())));
      }
    }
    info.fileCount = info.subfiles.size();
    info.dirCount = info.subDirs.size();
    info.totalLength = entry.attributes().length();

    return info;
  }

  private static boolean accept(File file) {
    // 当前不作过滤判定
    return true;
  }

  /**
   * Root-based variant: host stays null, so loadIndex mounts nothing and path checks use rootDir.
   * A null indexFile is rejected before any state is set.
   */
  private FileIndexManager(DirNode root, File indexFile) {
    if (null == indexFile) {
      throw new IllegalArgumentException("必须指定索引文件");
    }
    this.rootDir = root;
    this.indexFile = indexFile;

    index = new DiskInfo(0L, 0L, 0L, new HashMap<String, FileInfo>(),
        new HashMap<String, DirectoryInfo>());
    scanIndex = new DiskInfo(0L, 0L, 0L,
        new HashMap<String, FileInfo>(), new HashMap<String, DirectoryInfo>());

    loadIndex();
  }

  /**
   * The listener's own onEvent handles the event first. Only when it returns false are events
   * mapped here: delete and move-away kinds go to onDeleted, CREATE and MOVED_TO to onCreated, and
   * CLOSE_WRITE to onModify. Other events are ignored.
   */
  public final void onFileEvent(FileEventListener.Event e, String path) {
    if (!fileListener.onEvent(e, path)) {
      switch (e) {
        case DELETE:
        case MOVED_FROM:
        case MOVE_SELF:
        case DELETE_SELF:
          fileListener.onDeleted(path);
          break;
        case CREATE:
        case MOVED_TO:
          fileListener.onCreated(path);
          break;
        case CLOSE_WRITE:
          fileListener.onModify(path);
          break;
        default:
          break;
      }
    }
  }
}
