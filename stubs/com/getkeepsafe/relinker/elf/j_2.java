// Stands in for ReLinker's 64-bit section header under its shrunken name: the info word of the indexed entry of
// the section header table.
package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class j_2 extends c_2.d_2 {
  public j_2(f_2 reader, c_2.b_2 header, int index) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    a = reader.n(buffer, header.d + index * header.g + 0x2c);
  }
}
