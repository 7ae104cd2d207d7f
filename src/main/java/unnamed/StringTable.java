/*
 * Fills two three-slot string arrays once at class load, each slot from a different decoder. The
 * keys come from seed-generator calls made in statement order, so moving a statement changes which
 * generator value each decoder receives. Slots are written in index order, and each array is fully
 * populated when the static block finishes.
 */
package unnamed;

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedStore;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class StringTable {
  public static final String[] primaryStrings = new String[3];
  public static final String[] secondaryStrings = new String[3];

  static {
    primaryStrings[0] = ApkSignatures.decodeString("", (short)(BitHash.getKey() ^ 0xFFFFC3D9),
        (short)(BitHash.getKey() ^ 0xFFFF83D7));
    short base = (short)(XorShiftRandom.nextInt() ^ 0xFFFF8873);
    short offset = (short)(XorShiftRandom.nextInt() ^ 0xFFFFE39B);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(ch);
      // The shift is base minus offset plus the index; with base 10 and offset 4, index 2 adds 8.
      codes[count] = strategy.encode(base + count + strategy.decode(ch) - offset);
      count++;
    }

    primaryStrings[1] = new String(codes, 0, count);
    primaryStrings[2] = TextCodec.decodeString("", (short)(Entropy.lazyHash() ^ 0x67CF));
    short keyBase = (short)(XorShiftRandom.nextInt() ^ 0xFFFFF0F0);
    short keyStep = (short)(XorShiftRandom.nextInt() ^ 0xFFFFFCB1);
    int[] keyedCodes = new int["".length()];
    CharCursor keyedCursor = new CharCursor("");
    int keyedCount = 0;
    while (keyedCursor.hasNext()) {
      int ch = keyedCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(ch);
      int decoded = strategy.decode(ch);
      short[] keys = KeyTable.keys;
      // Same rule as CharTables: the table entry is XORed with twice the key plus index times
      // step, then added to the decoded value.
      keyedCodes[keyedCount] = strategy.encode((keys[keyedCount % keys.length] ^ keyBase + keyBase + keyedCount * keyStep) + decoded);
      keyedCount++;
    }

    secondaryStrings[0] = new String(keyedCodes, 0, keyedCount);
    short shift = (short)(TwisterRandom.getSeed() ^ 0x2BA);
    int[] shiftedCodes = new int["".length()];
    CharCursor shiftedCursor = new CharCursor("");
    int shiftedCount = 0;
    while (shiftedCursor.hasNext()) {
      int ch = shiftedCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(ch);
      // The shift is the key plus the index; a key of 3 at index 4 adds 7.
      shiftedCodes[shiftedCount] = strategy.encode(shift + shiftedCount + strategy.decode(ch));
      shiftedCount++;
    }

    secondaryStrings[1] = new String(shiftedCodes, 0, shiftedCount);
    // The last slot uses AppEnvironment's decoder with a SeedStore key.
    secondaryStrings[2] = AppEnvironment.decodeString("", (short)(SeedStore.nextInt() ^ 0x30EA));
  }
}
