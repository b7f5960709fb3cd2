package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class i_2 extends c_2.d_2 {
  public i_2(f_2 reader, c_2.b_2 elfHeader, int position) throws IOException {
    // Example: d = 1000, g = 40, position 3 reads at 1000 + 120 + 28 = 1148.
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(elfHeader.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // reads the word at offset 0x1c of the indexed entry
    a = reader.n(buffer, elfHeader.d + (position * elfHeader.g) + 0x1c);
  }
}
