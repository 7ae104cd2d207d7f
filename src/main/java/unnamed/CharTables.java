/*
 * Builds the chars table once at class load by decoding characters with a KeyTable entry, a base
 * and a step taken from TwisterRandom, and then sets tableValue from the int table.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.TwisterRandom;

public final class CharTables extends TableBase {
  public static final char[] chars;

  public static final int[] intTable;

  public static final int tableValue;

  static {
    short base = (short)(TwisterRandom.getSeed() ^ 0x3EE5);
    short step = (short)(TwisterRandom.getSeed() ^ 0x36EB);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(ch);
      int decoded = strategy.decode(ch);
      short[] keys = KeyTable.keys;
      // The base is doubled and index times step is added before the XOR with the table entry; the
      // result is then added to the decoded value.
      codes[count] = strategy.encode((keys[count % keys.length] ^ base + base + count * step) + decoded);
      count++;
    }

    chars = new String(codes, 0, count).toCharArray();
    intTable = new int[]{};
    tableValue = intTable[47];
  }
}
