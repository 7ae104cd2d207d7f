/*
 * Formats phone-number-like strings through a static dispatcher, with formatPhone as the public
 * entry. The branch comes from the selector reduced modulo a seed-derived value. The formatting
 * branches return UrlHelper.cachedHostC when UrlHelper's check on the input succeeds. Otherwise
 * they format the string returned by another dispatch call in groups of three, three and the rest.
 * One branch strips a pattern when UrlHelper.isTrustedHost accepts the input. Another splits off a
 * prefix at a runtime-decoded separator and formats the remainder recursively.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyTable;
import loader.PatternDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public class PhoneFormatter {
   public static Object dispatchStatic(int selector, Object... args) {
      String result;
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
         String input = (String)args[0];
         // The check goes through UrlHelper.dispatchStatic and its Boolean result is unboxed, so a
         // null result would throw.
         if((Boolean)UrlHelper.dispatchStatic(163459, input)) {
            result = UrlHelper.cachedHostC;
            break;
         }

         result = (String)dispatchStatic(206876, input);
         int length = result.length();
         // Three characters or fewer are returned as is, four to six are split 3 + rest, and
         // longer strings are split 3 + 3 + rest. For example, "5551234567" becomes "555", "123"
         // and "4567" for the decoded format pattern.
         if(length <= 3) {
            break;
         }

         if(length <= 6) {
            Object[] parts = new Object[]{result.substring(0, 3), result.substring(3)};
            result = String.format(ByteUtils.decode("", (short)(0xffffe89d ^ EntropyState.getCachedValue())), parts);
            break;
         }

         Object[] parts = new Object[]{result.substring(0, 3), result.substring(3, 6), result.substring(6)};
         result = String.format(PatternDecoder.decode("", (short)(0xffffde11 ^ RandomSource2.nextInt2())), parts);
         break;
      }
      case 2:
         result = (String)args[0];
         // Pattern matches are removed only when isTrustedHost returns true; otherwise the input
         // comes back unchanged.
         if(UrlHelper.isTrustedHost(result)) {
            result = result.replaceAll(SecurityUtils.decodeWithKey("", (short)(0xffffb4c9 ^ RandomSource2.nextInt2())), "");
         }
         break;
      case 3: {
         String input = (String)args[0];
         if((Boolean)UrlHelper.dispatchStatic(163459, input)) {
            result = UrlHelper.cachedHostC;
            break;
         }

         String digits = (String)dispatchStatic(206876, input);
         StringBuilder builder = new StringBuilder(UrlHelper.cachedHostC);

         try {
            char[] chars = digits.toCharArray();

            // The builder starts with UrlHelper.cachedHostC, so "5551234" yields cachedHostC +
            // "555-123-4" and "555123" yields cachedHostC + "555-123".
            for(int index = 0; index < chars.length; ++index) {
               builder.append(chars[index]);
               // dash after the third and sixth digit unless it is the last one
               if((index == 2 || index == 5) && index != chars.length - 1) {
                  builder.append('-');
               }
            }
         } catch (RuntimeException e) {
            // On a RuntimeException, a message holding the digits, UrlHelper.cachedHostD and the
            // exception goes to CrashRecoveryHandler under a decoded tag. Whatever the builder
            // held up to that point is still returned.
            StringBuilder messageBuilder = new StringBuilder();
            short mask = (short)(0x1d10 ^ SeedGenerator.currentSeed());
            short step = (short)(0x5b5c ^ SeedGenerator.currentSeed());
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;

            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               decoded[length] = codec.encode((length * step ^ mask) + codec.decode(ch));
               ++length;
            }

            String message = messageBuilder.append(new String(decoded, 0, length)).append(digits).append(UrlHelper.cachedHostD).append(e).toString();
            short offset = (short)(0xffffae6f ^ RandomSource2.nextInt2());
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;

            while(tagStream.hasNext()) {
               int ch = tagStream.nextChar();
               Codec codec = Codec.select(ch);
               tagChars[tagLength] = codec.encode(offset + tagLength + codec.decode(ch));
               ++tagLength;
            }

            CrashRecoveryHandler.crashDispatch(240085, new String(tagChars, 0, tagLength), message);
         }

         result = builder.toString();
         break;
      }
      case 4: {
         String input = (String)args[0];
         if((Boolean)UrlHelper.dispatchStatic(163459, input)) {
            result = UrlHelper.cachedHostC;
            break;
         }

         // Trimmed once here; the prefix check, the split and the fallback all use the trimmed
         // form.
         String trimmed = input.trim();
         if(trimmed.startsWith(SecurityUtils.decodeString("", (short)(0xffffc31f ^ EntropyState.getCachedValue()), (short)(0xffffb351 ^ EntropyState.getCachedValue())))) {
            short first = (short)(0xffffc140 ^ SlotStore.initSeed());
            short second = (short)(0xffffcbd9 ^ SlotStore.initSeed());
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;

            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               int code = codec.decode(ch);
               short[] table = KeyTable.table;
               decoded[length] = codec.encode((table[length % table.length] ^ first + first + length * second) + code);
               ++length;
            }

            // If trimmed contains the separator and splits into more than one piece, the first
            // piece becomes the prefix. Every occurrence of that prefix is removed before the rest
            // is formatted by dispatch 201767.
            String separator = new String(decoded, 0, length);
            if(trimmed.contains(separator)) {
               String[] pieces = trimmed.split(separator);
               if(pieces.length > 1) {
                  String prefix = pieces[0];
                  Object[] parts = new Object[]{prefix, (String)dispatchStatic(201767, trimmed.replace(prefix, ""))};
                  short key = (short)(0xffffed37 ^ RandomSource.nextInt());
                  int[] formatChars = new int["".length()];
                  CharStream formatStream = new CharStream("");
                  int formatLength = 0;

                  while(formatStream.hasNext()) {
                     int ch = formatStream.nextChar();
                     Codec codec = Codec.select(ch);
                     formatChars[formatLength] = codec.encode(codec.decode(ch) - (key ^ formatLength));
                     ++formatLength;
                  }

                  result = String.format(new String(formatChars, 0, formatLength), parts);
                  break;
               }
            }
         }

         // Reached when the prefix check fails, the separator is absent, or the split gives a
         // single piece.
         result = (String)dispatchStatic(201767, trimmed);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public static String formatPhone(String input) {
      return (String)dispatchStatic(5111, input);
   }
}
