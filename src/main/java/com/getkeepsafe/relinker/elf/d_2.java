/*
 * Reads a 32-bit ELF file header through the shared ElfParser at fixed byte offsets and stores the
 * type, the program and section header table offsets, their entry sizes and counts, and the
 * section-name string index in the inherited Header fields. The three factory methods then pass
 * the same parser and this header to the 32-bit program, section and dynamic readers, which find
 * their entries from phoff or shoff and the entry sizes.
 */
package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class d_2 extends Elf.Header {
  private final ElfParser m;

  public d_2(boolean bigEndian, ElfParser reader) throws IOException {
    super();
    this.bigEndian = bigEndian;
    this.m = reader;
    // 32-bit header: offsets are word sized
    ByteBuffer buffer = ByteBuffer.allocate(4);
    // The byte order comes from the caller's flag, and every read below decodes through this
    // buffer, so it must be set before the first read.
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    this.type = reader.readHalf(buffer, 0x10);
    // Here phoff and shoff are 4-byte words at 0x1c and 0x20, which puts phentsize at 0x2a; the
    // 64-bit header reads them as 8-byte longs, which moves every later field.
    this.phoff = reader.readWord(buffer, 0x1c);
    this.shoff = reader.readWord(buffer, 0x20);
    this.phentsize = reader.readHalf(buffer, 0x2a);
    this.phnum = reader.readHalf(buffer, 0x2c);
    this.shentsize = reader.readHalf(buffer, 0x2e);
    this.shnum = reader.readHalf(buffer, 0x30);
    this.shstrndx = reader.readHalf(buffer, 0x32);
  }

  @Override
  public Elf.DynamicStructure getDynamicStructure(long offset, int index) throws IOException {
    return new Dynamic32Structure(m, this, offset, index);
  }

  @Override
  public Elf.ProgramHeader getProgramHeader(long index) throws IOException {
    return new Program32Header(m, this, index);
  }

  @Override
  public Elf.SectionHeader getSectionHeader(int index) throws IOException {
    // i_2 reads only the info word, at shoff + index * shentsize + 0x1c.
    return new i_2(m, this, index);
  }
}
