// Stands in for ReLinker's ElfParser under its shrunken name: reads a file's halves, words and longs at an offset,
// handing on to the served ElfParser.
package com.getkeepsafe.relinker.elf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

public class f_2 extends ElfParser {
  public f_2(File file) throws FileNotFoundException {
    super(file);
  }

  public int h(ByteBuffer buffer, long offset) throws IOException {
    return readHalf(buffer, offset);
  }

  public long n(ByteBuffer buffer, long offset) throws IOException {
    return readWord(buffer, offset);
  }

  public long i(ByteBuffer buffer, long offset) throws IOException {
    return readLong(buffer, offset);
  }
}
