/*
 * Exposes two boolean flags, built once in the static initializer, each defaulting to true. Both
 * come from one FlagBuilder over a cached Uri. isEnabled and isReady pass fixed ids to dispatch,
 * which reduces the id by a runtime key and reads the matching flag. invoke gives callers holding
 * an id the same path.
 */
package unnamed;

import app.integrity.ByteHelper;
import guard.CharCursor;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.PcgRandom;
import guard.SymbolDecoder;
import app.integrity.TwisterRandom;

public final class ConfigFlags2 implements BooleanFlagSource {
   public static final Flag<Boolean> secondaryFlag;
   public static final Flag<Boolean> primaryFlag;

	// Runs the body selected by the id, reduced by a runtime key.
	private Object dispatch(int id, Object... args) {
		Boolean value;
       // Only reduced values 422 and 2350 read a flag. Any other id returns null, and the Boolean
       // casts in isEnabled and isReady would then throw NullPointerException when unboxing.
       switch(id%(0x5eca1f1a^Entropy.lazyHash())) {
      case 422:
        value = primaryFlag.get().booleanValue();
        break;
      case 2350:
        value = secondaryFlag.get().booleanValue();
        break;
      default:
        return null;
       }
   
       return value;
   }

	@Override
   public final boolean isEnabled() {
      return ((Boolean)dispatch(52144)).booleanValue();
   }

	@Override
	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}

	@Override
   public final boolean isReady() {
      return ((Boolean)dispatch(131655)).booleanValue();
   }

   static {
      // One builder, tied to a Uri looked up through UriCache from a decoded name, creates both
      // flags.
      FlagBuilder flag = new FlagBuilder(UriCache.getUri(SymbolDecoder.decodeShifted("", (short) (Entropy.lazyHash() ^ 0x4dbf))));
      secondaryFlag = flag.booleanFlag(SymbolDecoder.decode("",
              (short) (PcgRandom.next() ^ 0x39b8)), true);
      // The key is taken from TwisterRandom once and reused for every character of the second
      // flag's name.
      short key = (short) (TwisterRandom.next() ^ 0x67c);
      int[] codes = new int[""
              .length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          ByteHelper helper = ByteHelper.of(ch);
          int code = helper.codeOf(ch);
          short[] table = KeyTable.keys;
          // Because + binds tighter than ^, the shift is table[i] ^ (key + i). For example, table
          // entry 5, key 3 and index 1 give 5 ^ 4 = 1, so the code drops by 1.
          codes[index] = helper.charOf(code - (table[index % table.length] ^ key + index));
          index++;
      }
      // Only the first index entries of codes form the flag name.
      primaryFlag = flag.booleanFlag(new String(codes, 0, index), true);
   }
}
