package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class d_2 extends c_2.b_2 {
  private final f_2 m;

  public d_2(boolean bigEndian, f_2 reader) throws IOException {
    super();
    this.a = bigEndian;
    this.m = reader;
    // 32-bit header: offsets are word sized
    ByteBuffer buffer = ByteBuffer.allocate(4);
    // Byte order follows the file's own flag, so a big-endian file parses the same on any host.
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Offsets follow the fixed ELF32 header layout; 0x1c and 0x20 hold the two 4-byte table
    // offsets.
    this.b = reader.h(buffer, 0x10);
    this.c = reader.n(buffer, 0x1c);
    this.d = reader.n(buffer, 0x20);
    this.e = reader.h(buffer, 0x2a);
    this.f = reader.h(buffer, 0x2c);
    this.g = reader.h(buffer, 0x2e);
    this.h = reader.h(buffer, 0x30);
    this.i = reader.h(buffer, 0x32);
  }

  @Override
  public c_2.a_2 a(long offset, int index) throws IOException {
    // Each factory gives the entry it builds the same reader and this header.
    return new a_2(m, this, offset, index);
  }

  @Override
  public c_2.c_3 b(long index) throws IOException {
    return new g_2(m, this, index);
  }

  @Override
  public c_2.d_2 c(int index) throws IOException {
    return new i_2(m, this, index);
  }
}
