// Stands in for the JCE reader: reads back, in order, the numbers and strings that the jce structs wrote.
package com.qq.taf.jce;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class JceInputStream {
    private DataInputStream in = new DataInputStream(new ByteArrayInputStream(new byte[0]));
    private String encoding = "UTF-8";

    public void wrap(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public int setServerEncoding(String encoding) {
        this.encoding = encoding;
        return 0;
    }

    public long readLong() {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new IllegalStateException("jce data ends early", e);
        }
    }

    public int readInt() {
        return (int) readLong();
    }

    /** A length, then that many bytes in the server encoding. */
    public String readString() {
        byte[] bytes = new byte[readInt()];
        try {
            in.readFully(bytes);
            return new String(bytes, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        } catch (IOException e) {
            throw new IllegalStateException("jce data ends early", e);
        }
    }
}
