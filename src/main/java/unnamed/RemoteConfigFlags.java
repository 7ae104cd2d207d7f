/*
 * Holds four boolean flags, built once in the static initializer from a single FlagBuilder on a
 * cached Uri, each defaulting to true. The Uri name and each flag key are decoded from strings,
 * each with its own per-character shift. isEnabled, isLoaded and isReady send fixed ids into
 * resolve, which maps a reduced id to one flag's current value. dispatch gives callers holding an
 * id the same path.
 */
package unnamed;

import android.net.Uri;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import guard.CharCursor;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

public final class RemoteConfigFlags implements FlagSource2 {
   public static final Flag<Boolean> flagOne;
   public static final Flag<Boolean> flagTwo;
   public static final Flag<Boolean> flagThree;
   public static final Flag<Boolean> flagFour;

	// Runs the body selected by the id, reduced by a runtime key.
	private Object resolve(int id, Object... args) {
		Boolean value;
       // Reduced 422 reads flagThree, 574 reads flagFour and 2350 reads flagOne. Any other id
       // returns null, which the boolean getters would fail to unbox with NullPointerException.
       switch(id%(0x5eca1f1a^Entropy.lazyHash())) {
      case 422:
        value = flagThree.get().booleanValue();
        break;
      case 574:
        value = flagFour.get().booleanValue();
        break;
      case 2350:
        value = flagOne.get().booleanValue();
        break;
      default:
        return null;
       }
   
       return value;
   }

	@Override
   public final boolean isEnabled() {
      return ((Boolean)resolve(193204)).booleanValue();
   }

	@Override
   public final boolean isLoaded() {
      return ((Boolean)resolve(35839)).booleanValue();
   }

	@Override
	public Object dispatch(int id, Object... args) {
		return resolve(id, args);
	}

   static {
      // Two seed-derived values are used together: the key grows with the index, while the offset
      // stays fixed.
      short key = (short) (SeedStore.seed() ^ 0x430b);
      short offset = (short) (SeedStore.seed() ^ 0x660e);
      int[] codes = new int[""
              .length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          ByteHelper helper = ByteHelper.of(ch);
          // Each code drops by (key + index) + offset. For example, key 10, offset 3 and index 2
          // give a drop of 15.
          codes[index] = helper.charOf(helper.codeOf(ch) - (key + index) - offset);
          index++;
      }
      Uri uri = UriCache.getUri(new String(codes, 0, index));
      // This one builder, tied to the decoded Uri, creates all four flags.
      FlagBuilder flag = new FlagBuilder(uri);
      short key1 = (short) (BitHash.hash() ^ 0xffffeb79);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
          int ch = cursor1.nextChar();
          ByteHelper helper = ByteHelper.of(ch);
          // Each code drops by key1 + index1. For example, key1 4 and index1 2 give a drop of 6.
          codes1[index1] = helper.charOf(helper.codeOf(ch) - (key1 + index1));
          index1++;
      }
      flagOne = flag.booleanFlag(new String(codes1, 0, index1), true);
      short key2 = (short) (XorShiftRandom.next() ^ 0xffffaf39);
      int[] codes2 = new int[""
              .length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
          int ch = cursor2.nextChar();
          ByteHelper helper = ByteHelper.of(ch);
          int code = helper.codeOf(ch);
          short[] table = KeyTable.keys;
          // Because + binds before ^, each code gains table[i] ^ (2·key2 + i).
          codes2[index2] = helper.charOf((table[index2 % table.length] ^ key2 + key2 + index2) + code);
          index2++;
      }
      flagTwo = flag.booleanFlag(new String(codes2, 0, index2), true);
      short key3 = (short) (XorShiftRandom.next() ^ 0xffffb155);
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int index3 = 0;
      while (cursor3.hasNext()) {
          int ch = cursor3.nextChar();
          ByteHelper helper = ByteHelper.of(ch);
          // Each code drops by key3 ^ index3. For example, key3 6 and index3 3 give a drop of 5.
          codes3[index3] = helper.charOf(helper.codeOf(ch) - (key3 ^ index3));
          index3++;
      }
      flagThree = flag.booleanFlag(new String(codes3, 0, index3), true);
      short key4 = (short) (XorShiftRandom.next() ^ 0xffff99b2);
      int[] codes4 = new int[""
              .length()];
      CharCursor cursor4 = new CharCursor("");
      int index4 = 0;
      while (cursor4.hasNext()) {
          int ch = cursor4.nextChar();
          ByteHelper helper = ByteHelper.of(ch);
          // Each code drops by 3·key4 + index4. For example, key4 2 and index4 1 give a drop of 7.
          codes4[index4] = helper.charOf(helper.codeOf(ch) - (key4 + key4 + key4 + index4));
          index4++;
      }
      flagFour = flag.booleanFlag(new String(codes4, 0, index4), true);
   }

	@Override
   public final boolean isReady() {
      return ((Boolean)resolve(188079)).booleanValue();
   }
}
