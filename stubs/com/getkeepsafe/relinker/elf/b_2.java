// Stands in for ReLinker's 64-bit dynamic-section entry under its shrunken name: a tag long and a value long.
package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class b_2 extends c_2.a_2 {
  public b_2(f_2 reader, c_2.b_2 header, long offset, int index) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    long pos = offset + index * 16L;
    a = reader.i(buffer, pos);
    b = reader.i(buffer, pos + 8);
  }
}
