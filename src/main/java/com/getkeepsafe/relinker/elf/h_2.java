package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class h_2 extends c_2.c_3 {
  public h_2(f_2 reader, c_2.b_2 elfHeader, long position) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(elfHeader.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // start of this entry in the table
    long pos = elfHeader.c + (position * elfHeader.e);
    // Example: with c = 64 and e = 56, entry 2 starts at 64 + 112 = 176.
    a = reader.n(buffer, pos);
    b = reader.i(buffer, 8 + pos);
    c = reader.i(buffer, 0x10 + pos);
    d = reader.i(buffer, 0x28 + pos);
  }
}
