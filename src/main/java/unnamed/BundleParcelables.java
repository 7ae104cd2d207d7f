/*
 * Stores, reads and copies Parcelable values held inside a nested Bundle whose key is built at run
 * time, and copies one string entry and one boolean entry between bundles. The three public
 * wrappers pass a numeric code and their arguments to runBundleOp, which picks its branch from the
 * remainder of that code modulo a value computed from Entropy.lazyHash(). The put branch fetches
 * or creates the nested Bundle, stores the value and writes the nested Bundle back. The get branch
 * reads from the nested Bundle, and the copy branch calls the get and put wrappers for each
 * computed key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.integrity.AppUtils;
import app.integrity.ApkSignatures;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import integrity.StringDecoder;

public final class BundleParcelables {
   public BundleParcelables() {
   }

   // Dispatches on an obfuscated operation code.
   public static Object runBundleOp(int i, Object... args) {
      // The divisor is recomputed from Entropy.lazyHash() on every call, so the case that runs
      // depends on that value; any remainder other than 2, 3 or 4 returns null and changes
      // nothing.
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 4: {
            Bundle bundle = (Bundle) args[0];
            String key = (String) args[1];
            Parcelable value = (Parcelable) args[2];
            {
               // Setting the class loader lets the bundle resolve this app's Parcelable classes
               // when it unparcels its contents.
               bundle.setClassLoader(BundleParcelables.class.getClassLoader());
               String nestedKey = ApkSignatures.decodeString("", (short) (PcgRandom.getSeed() ^ 0x5181), (short) (PcgRandom.getSeed() ^ 0x2e1e));
               Bundle nested = bundle.getBundle(nestedKey);
               // Creating a missing nested Bundle lets the first put succeed on a bundle that has
               // no nested entry yet.
               if (nested == null) {
                  nested = new Bundle();
               }
               nested.setClassLoader(BundleParcelables.class.getClassLoader());
               nested.putParcelable(key, value);
               // Writing back is what attaches a newly created nested Bundle; for an existing one
               // it stores the same object again.
               bundle.putBundle(nestedKey, nested);
               return null;
            }
         }
         case 3: {
            Bundle source = (Bundle) args[0];
            Bundle target = (Bundle) args[1];
            {
               // A null source or target makes the copy a no-op that returns null.
               if (source == null) {
                  return null;
               }
               if (target == null) {
                  return null;
               }
               {
                  short firstShift = (short) (SeedSource.getSeed() ^ 0xffffd50e);
                  int[] firstCodes = new int["".length()];
                  CharCursor firstCursor = new CharCursor("");
                  int firstLength = 0;
                  // Each code point goes through the CodeStrategy chosen for it: it is decoded,
                  // reduced by twice firstShift plus its position, then encoded again; with
                  // firstShift 5, the code point at position 2 is reduced by 12.
                  while (firstCursor.hasNext()) {
                     int codePoint = firstCursor.nextCodePoint();
                     CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                     firstCodes[firstLength] = strategy.encode(strategy.decode(codePoint) - (firstShift + firstShift + firstLength));
                     firstLength++;
                  }
                  String firstKey = new String(firstCodes, 0, firstLength);
                  // The read and the write go through the wrappers, so they take the same dispatch
                  // path as outside callers.
                  Parcelable firstValue = getParcelable(source, firstKey);
                  // Only non-null values are copied, so a key missing from source leaves target
                  // untouched.
                  if (firstValue != null) {
                     putParcelable(target, firstKey, firstValue);
                  }
                  {
                     String secondKey = AppUtils.decodeText("", (short) (BitHash.getKey() ^ 0xffff9e58));
                     Parcelable secondValue = getParcelable(source, secondKey);
                     if (secondValue != null) {
                        putParcelable(target, secondKey, secondValue);
                     }
                     {
                        short thirdBase = (short) (PcgRandom.getSeed() ^ 0x150b);
                        short thirdOffset = (short) (PcgRandom.getSeed() ^ 0xebb);
                        int[] thirdCodes = new int["".length()];
                        CharCursor thirdCursor = new CharCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                           int codePoint = thirdCursor.nextCodePoint();
                           CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                           // Unlike the first key, the shift here is added: thirdBase plus
                           // position plus thirdOffset.
                           thirdCodes[thirdLength] = strategy.encode(thirdBase + thirdLength + strategy.decode(codePoint) + thirdOffset);
                           thirdLength++;
                        }
                        String thirdKey = new String(thirdCodes, 0, thirdLength);
                        Parcelable thirdValue = getParcelable(source, thirdKey);
                        if (thirdValue != null) {
                           putParcelable(target, thirdKey, thirdValue);
                        }
                        {
                           short stringBase = (short) (Entropy.lazyHash() ^ 0x684d);
                           short stringStep = (short) (Entropy.lazyHash() ^ 0x9f6);
                           int[] stringCodes = new int["".length()];
                           CharCursor stringCursor = new CharCursor("");
                           int stringLength = 0;
                           while (stringCursor.hasNext()) {
                              int codePoint = stringCursor.nextCodePoint();
                              CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                              // Multiplication binds tighter than XOR, so the shift is (position *
                              // stringStep) ^ stringBase; with step 2, base 1 and position 3 it is
                              // 6 ^ 1 = 7.
                              stringCodes[stringLength] = strategy.encode((stringLength * stringStep ^ stringBase) + strategy.decode(codePoint));
                              stringLength++;
                           }
                           String stringKey = new String(stringCodes, 0, stringLength);
                           // Checking containsKey keeps an absent string from being written to
                           // target as a null entry.
                           if (source.containsKey(stringKey)) {
                              target.putString(stringKey, source.getString(stringKey));
                           }
                           {
                              String flagKey = StringDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffb537), (short) (Prng.getSeed() ^ 0xffffc8a8));
                              if (source.containsKey(flagKey)) {
                                 // The false default only applies when the stored value is not a
                                 // boolean, because containsKey has already confirmed the key
                                 // exists.
                                 target.putBoolean(flagKey, source.getBoolean(flagKey, false));
                              }
                              return null;
                           }
                        }
                     }
                  }
               }
            }
         }
         case 2: {
            Bundle bundle = (Bundle) args[0];
            String key = (String) args[1];
            {
               // A null bundle returns null before any key is computed.
               if (bundle == null) {
                  return null;
               }
               bundle.setClassLoader(BundleParcelables.class.getClassLoader());
               short base = (short) (Entropy.lazyHash() ^ 0x4fd2);
               short step = (short) (Entropy.lazyHash() ^ 0x4937);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int length = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.nextCodePoint();
                  CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                  // Each code point is reduced by (position * step) ^ base before it is encoded
                  // again.
                  codes[length] = strategy.encode(strategy.decode(codePoint) - (length * step ^ base));
                  length++;
               }
               Bundle nested = bundle.getBundle(new String(codes, 0, length));
               // A missing nested Bundle returns null instead of failing on the lookup below.
               if (nested == null) {
                  return null;
               }
               nested.setClassLoader(BundleParcelables.class.getClassLoader());
               Parcelable value = nested.getParcelable(key);
               return value;
            }
         }
         default: {
            return null;
         }
      }
   }

   public static void copyEntries(Bundle source, Bundle target) { runBundleOp(202189, source, target); }
   /**
    * The cast is unchecked, so asking for the wrong Parcelable type fails with ClassCastException
    * at the caller's assignment, not here.
    */
   public static <T extends Parcelable> T getParcelable(Bundle bundle, String key) { return (T) runBundleOp(77585, bundle, key); }
   public static void putParcelable(Bundle bundle, String key, Parcelable value) { runBundleOp(143415, bundle, key, value); }
}
