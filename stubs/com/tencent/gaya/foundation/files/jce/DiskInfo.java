// Stands in for the JCE struct of a file index: counts, total length, and the files and directories by path.
package com.tencent.gaya.foundation.files.jce;

import com.qq.taf.jce.JceInputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DiskInfo {
    public long dirCount;
    public long fileCount;
    public long totalLength;
    public Map<String, FileInfo> subfiles;
    public Map<String, DirectoryInfo> subDirs;

    public DiskInfo(long dirCount, long fileCount, long totalLength, Map<String, FileInfo> subfiles,
                    Map<String, DirectoryInfo> subDirs) {
        this.dirCount = dirCount;
        this.fileCount = fileCount;
        this.totalLength = totalLength;
        this.subfiles = subfiles;
        this.subDirs = subDirs;
    }

    public long getDirCount() {
        return dirCount;
    }

    public long getFileCount() {
        return fileCount;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public byte[] toByteArray(String encoding) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(dirCount);
            out.writeLong(fileCount);
            out.writeLong(totalLength);
            out.writeLong(subfiles.size());
            for (Map.Entry<String, FileInfo> entry : subfiles.entrySet()) {
                FileInfo.writeString(out, entry.getKey(), encoding);
                entry.getValue().writeTo(out, encoding);
            }
            out.writeLong(subDirs.size());
            for (Map.Entry<String, DirectoryInfo> entry : subDirs.entrySet()) {
                FileInfo.writeString(out, entry.getKey(), encoding);
                entry.getValue().writeTo(out, encoding);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return bytes.toByteArray();
    }

    /** Replaces every field with what the stream holds. */
    public void readFrom(JceInputStream in) {
        dirCount = in.readLong();
        fileCount = in.readLong();
        totalLength = in.readLong();
        subfiles = new HashMap<>();
        for (int i = in.readInt(); i > 0; i--) {
            subfiles.put(in.readString(), FileInfo.read(in));
        }
        subDirs = new HashMap<>();
        for (int i = in.readInt(); i > 0; i--) {
            subDirs.put(in.readString(), DirectoryInfo.read(in));
        }
    }

    public void display(StringBuilder sb, int level) {
        for (int i = 0; i < level; i++) {
            sb.append(' ');
        }
        sb.append("dirs:").append(dirCount).append(" files:").append(fileCount).append(" total:").append(totalLength);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
