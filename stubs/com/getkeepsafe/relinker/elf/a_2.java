// Stands in for ReLinker's 32-bit dynamic-section entry under its shrunken name: a tag word and a value word.
package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class a_2 extends c_2.a_2 {
  public a_2(f_2 reader, c_2.b_2 header, long offset, int index) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    long pos = offset + index * 8L;
    a = reader.n(buffer, pos);
    b = reader.n(buffer, pos + 4);
  }
}
