// Stands in for the JCE struct of one indexed file: path, length and times, written and read in that order.
package com.tencent.gaya.foundation.files.jce;

import com.qq.taf.jce.JceInputStream;

import java.io.DataOutputStream;
import java.io.IOException;

public final class FileInfo {
    public String path = "";
    public long length;
    public long createTime;
    public long modifyTime;

    void writeTo(DataOutputStream out, String encoding) throws IOException {
        writeString(out, path, encoding);
        out.writeLong(length);
        out.writeLong(createTime);
        out.writeLong(modifyTime);
    }

    static FileInfo read(JceInputStream in) {
        FileInfo info = new FileInfo();
        info.path = in.readString();
        info.length = in.readLong();
        info.createTime = in.readLong();
        info.modifyTime = in.readLong();
        return info;
    }

    static void writeString(DataOutputStream out, String text, String encoding) throws IOException {
        byte[] bytes = (text == null ? "" : text).getBytes(encoding);
        out.writeLong(bytes.length);
        out.write(bytes);
    }
}
