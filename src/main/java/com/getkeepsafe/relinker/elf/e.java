package com.getkeepsafe.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class e extends c_2.b_2 {
  private final f_2 m;

  public e(boolean bigEndian, f_2 reader) throws IOException {
    super();
    this.a = bigEndian;
    this.m = reader;
    // 64-bit header: offsets are long sized
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // In ELF64 the table offsets at 0x20 and 0x28 take 8 bytes each, which moves the later fields
    // to 0x36–0x3e.
    this.b = reader.h(buffer, 0x10);
    this.c = reader.i(buffer, 0x20);
    this.d = reader.i(buffer, 0x28);
    this.e = reader.h(buffer, 0x36);
    this.f = reader.h(buffer, 0x38);
    this.g = reader.h(buffer, 0x3a);
    this.h = reader.h(buffer, 0x3c);
    this.i = reader.h(buffer, 0x3e);
  }

  @Override
  public c_2.a_2 a(long offset, int index) throws IOException {
    // Builds b_2, h_2 and j_2, the types paired with this 64-bit header.
    return new b_2(m, this, offset, index);
  }

  @Override
  public c_2.c_3 b(long index) throws IOException {
    return new h_2(m, this, index);
  }

  @Override
  public c_2.d_2 c(int index) throws IOException {
    return new j_2(m, this, index);
  }
}
