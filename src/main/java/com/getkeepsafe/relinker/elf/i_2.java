package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class i_2 extends Elf.SectionHeader {
  public i_2(ElfParser reader, Elf.Header elfHeader, int position) throws IOException {
    // Example: shoff = 1000, shentsize = 40, position 3 reads at 1000 + 120 + 28 = 1148.
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // reads the word at offset 0x1c of the indexed entry
    info = reader.readWord(buffer, elfHeader.shoff + (position * elfHeader.shentsize) + 0x1c);
  }
}
