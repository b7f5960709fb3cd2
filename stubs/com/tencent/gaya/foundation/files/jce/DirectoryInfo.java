// Stands in for the JCE struct of one indexed directory: its own info, its files and directories, and their counts.
package com.tencent.gaya.foundation.files.jce;

import com.qq.taf.jce.JceInputStream;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DirectoryInfo {
    public FileInfo info = new FileInfo();
    public List<FileInfo> subfiles = new ArrayList<>();
    public List<DirectoryInfo> subDirs = new ArrayList<>();
    public long fileCount;
    public long dirCount;
    public long totalLength;

    void writeTo(DataOutputStream out, String encoding) throws IOException {
        info.writeTo(out, encoding);
        out.writeLong(fileCount);
        out.writeLong(dirCount);
        out.writeLong(totalLength);
        out.writeLong(subfiles.size());
        for (FileInfo file : subfiles) {
            file.writeTo(out, encoding);
        }
        out.writeLong(subDirs.size());
        for (DirectoryInfo dir : subDirs) {
            dir.writeTo(out, encoding);
        }
    }

    static DirectoryInfo read(JceInputStream in) {
        DirectoryInfo dir = new DirectoryInfo();
        dir.info = FileInfo.read(in);
        dir.fileCount = in.readLong();
        dir.dirCount = in.readLong();
        dir.totalLength = in.readLong();
        for (int i = in.readInt(); i > 0; i--) {
            dir.subfiles.add(FileInfo.read(in));
        }
        for (int i = in.readInt(); i > 0; i--) {
            dir.subDirs.add(read(in));
        }
        return dir;
    }
}
