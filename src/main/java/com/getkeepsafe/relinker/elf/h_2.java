package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class h_2 extends Elf.ProgramHeader {
  public h_2(ElfParser reader, Elf.Header elfHeader, long position) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // start of this entry in the table
    long pos = elfHeader.phoff + (position * elfHeader.phentsize);
    // Example: with phoff = 64 and phentsize = 56, entry 2 starts at 64 + 112 = 176.
    type = reader.readWord(buffer, pos);
    offset = reader.readLong(buffer, 8 + pos);
    vaddr = reader.readLong(buffer, 0x10 + pos);
    memsz = reader.readLong(buffer, 0x28 + pos);
  }
}
