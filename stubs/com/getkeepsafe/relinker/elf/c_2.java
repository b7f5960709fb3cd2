// Stands in for ReLinker's Elf under its shrunken name: the ELF file's header, program header, section header and
// dynamic-section entry, each a plain holder of the fields that the parsers under it read.
package com.getkeepsafe.relinker.elf;

import java.io.IOException;

public interface c_2 {
  abstract class b_2 {
    /** big-endian */
    public boolean a;
    /** file type */
    public int b;
    /** program header table offset */
    public long c;
    /** section header table offset */
    public long d;
    /** program header entry size */
    public int e;
    /** program header count */
    public int f;
    /** section header entry size */
    public int g;
    /** section header count */
    public int h;
    /** index of the section names' section */
    public int i;

    public abstract a_2 a(long offset, int index) throws IOException;

    public abstract c_3 b(long index) throws IOException;

    public abstract d_2 c(int index) throws IOException;
  }

  abstract class c_3 {
    /** segment type */
    public long a;
    /** offset in the file */
    public long b;
    /** virtual address */
    public long c;
    /** size in memory */
    public long d;
  }

  abstract class d_2 {
    /** section info */
    public long a;
  }

  abstract class a_2 {
    /** tag */
    public long a;
    /** value */
    public long b;
  }
}
