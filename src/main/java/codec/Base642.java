package codec;

public final class Base642 {

  public static final char[] encodeTable;
  public static final byte[] decodeTable;

  static {
    // Build the encode table as a lookup table.
    encodeTable = new char[64];
    char c;
    int d = 0;
    // Fills indices 0-63 with A-Z, a-z, 0-9, then '+' and '/', in that order.
    for (c = 0x41; c <= 0x5A; c++) encodeTable[d++] = c;
    for (c = 0x61; c <= 0x7A; c++) encodeTable[d++] = c;
    for (c = 0x30; c <= 0x39; c++) encodeTable[d++] = c;
    encodeTable[d++] = '+';
    encodeTable[d++] = '/';

    // Build the decode lookup table.
    decodeTable = new byte[128];
    // Every non-alphabet ASCII code decodes to -1; only codes below 128 can be looked up.
    for (d = 0; d < decodeTable.length; d++) decodeTable[d] = -1;
    for (d = 0; d < 64; d++) decodeTable[encodeTable[d]] = (byte) d;
  }

}
