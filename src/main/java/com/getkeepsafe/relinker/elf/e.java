/*
 * Reads a 64-bit ELF file header through ElfParser into the inherited Header fields, using 8-byte
 * longs for the program and section table offsets and 2-byte halves for the type, entry sizes,
 * counts and string index. The factory methods give the same parser and header to the 64-bit
 * readers, which locate each entry from these offsets and sizes.
 */
package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class e extends Elf.Header {
  private final ElfParser m;

  public e(boolean bigEndian, ElfParser reader) throws IOException {
    super();
    this.bigEndian = bigEndian;
    this.m = reader;
    // 64-bit header: offsets are long sized
    ByteBuffer buffer = ByteBuffer.allocate(8);
    // This must be set before the reads, because every value below is decoded from this buffer in
    // the order chosen here.
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    this.type = reader.readHalf(buffer, 0x10);
    // The offsets are 8 bytes wide, so phoff sits at 0x20 and shoff at 0x28, and the later halves
    // start at 0x36 instead of the 32-bit header's 0x2a.
    this.phoff = reader.readLong(buffer, 0x20);
    this.shoff = reader.readLong(buffer, 0x28);
    this.phentsize = reader.readHalf(buffer, 0x36);
    this.phnum = reader.readHalf(buffer, 0x38);
    this.shentsize = reader.readHalf(buffer, 0x3a);
    this.shnum = reader.readHalf(buffer, 0x3c);
    this.shstrndx = reader.readHalf(buffer, 0x3e);
  }

  @Override
  public Elf.DynamicStructure getDynamicStructure(long offset, int index) throws IOException {
    // Builds Dynamic64Structure, h_2 and Section64Header, the types paired with this 64-bit header.
    return new Dynamic64Structure(m, this, offset, index);
  }

  @Override
  public Elf.ProgramHeader getProgramHeader(long index) throws IOException {
    // h_2 finds the entry at phoff + index * phentsize and reads type, offset, vaddr and memsz
    // from it.
    return new h_2(m, this, index);
  }

  @Override
  public Elf.SectionHeader getSectionHeader(int index) throws IOException {
    return new Section64Header(m, this, index);
  }
}
