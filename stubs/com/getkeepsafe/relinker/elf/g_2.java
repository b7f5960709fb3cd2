// Stands in for ReLinker's 32-bit program header under its shrunken name: type, file offset, address and memory
// size of the indexed entry of the program header table.
package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class g_2 extends c_2.c_3 {
  public g_2(f_2 reader, c_2.b_2 header, long index) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    long pos = header.c + index * header.e;
    a = reader.n(buffer, pos);
    b = reader.n(buffer, pos + 4);
    c = reader.n(buffer, pos + 8);
    d = reader.n(buffer, pos + 0x14);
  }
}
