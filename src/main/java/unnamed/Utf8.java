/*
 * Computes the UTF-8 byte length of a CharSequence, encodes chars into a byte array range, decodes
 * a byte range into a String, packs a partial trailing sequence into an int state, and delegates
 * well-formedness checks to CODER. All of these are selected through one static opcode switch.
 * Surrogate pairs count and encode as four bytes, and an unpaired surrogate raises zzmv. Every
 * throwable raised inside the switch is rethrown unchanged by sneakyThrow, so checked ones escape
 * without a throws clause.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkn;
import com.google.android.gms.internal.measurement.zzmv;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

/**
 * UTF-8 length, encoding, decoding and validation helpers.
 */
public final class Utf8 {

  /** Coder that performs the well-formedness checks. */
  public static final DispatchBase2 CODER;

  static {
    // Both flags are queried before CODER is created, but CODER is assigned the same coder
    // whatever they return.
    if ((Boolean) DefaultInstanceLoader.dispatch(148145)) {
      if ((Boolean) DefaultInstanceLoader.dispatch(145592)) {
        // Only reads MemoryClassHolder.DEFAULT_ID when both flags are set.
        int defaultId = MemoryClassHolder.DEFAULT_ID;
      }
    }

    CODER = new JavaUtf8Coder();
  }

  public static Object dispatch(int opcode, Object... args) {
    try {
      return switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
        case 2 -> {
          byte[] bytes = ((byte[]) args[0]);
          // Checks the whole array by passing offset 0 and the full length to the coder.
          yield ((Boolean) Utf8.CODER.dispatch(30649, bytes, 0, bytes.length)).booleanValue();
        }
        case 3 -> {
          byte[] bytes = ((byte[]) args[0]);
          int offset = (Integer) args[1];
          int length = (Integer) args[2];
          // Checks only the slice from offset through offset + length.
          yield ((Boolean) Utf8.CODER.dispatch(122593, bytes, offset, length)).booleanValue();
        }
        case 4 -> {
          CharSequence cs = ((CharSequence) args[0]);
          int sequenceLength = ((CharSequence) cs).length();

          // Starts at one byte per char and adds the extra bytes on top. For example, "aé€" gives
          // 3 + 1 + 2 = 6.
          int utf8Length = sequenceLength;
          int i = 0;

          // Skip the leading ASCII characters.
          while (i < sequenceLength) {
            char c = ((CharSequence) cs).charAt(i);
            if (c >= 0x80) {
              break;
            }
            i++;
          }

          // Chars below 0x800 take one or two bytes.
          while (i < sequenceLength) {
            char c = ((CharSequence) cs).charAt(i);
            if (c < 0x800) {
              // For c in 0x80..0x7FF, 0x7f - c is negative, so the shift yields 1. For example,
              // 0xE9 gives -106, and -106 >>> 31 is 1.
              utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
              // Count the rest, which may contain surrogate pairs.
              int generalLength = 0;
              int remainingLength = ((CharSequence) cs).length();
              for (; i < remainingLength; i++) {
                char ch = ((CharSequence) cs).charAt(i);
                if (ch < 0x800) {
                  generalLength += ((0x7f - ch) >>> 31);
                } else {
                  // Chars of 0x800 and above take three bytes, two more than already counted. A
                  // surrogate pair also adds 2 here and skips its low half, giving four bytes for
                  // the two chars.
                  generalLength += 2;
                  if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE) {
                    // A valid surrogate pair encodes a supplementary code point.
                    if (Character.codePointAt(cs, i) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                      throw new zzmv(i, remainingLength);
                    }
                    i++;
                  }
                }
              }
              utf8Length += generalLength;
              break;
            }
            i++;
          }

          if (utf8Length < sequenceLength) {
            // Necessary and sufficient condition for overflow because sequenceLength is the minimum
            // possible value of utf8Length
            StringBuilder builder = new StringBuilder(54);
            short key = (short) (SlotStore.seed() ^ 0xffffd170);
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.of(ch);
              decoded[n] = codec.encode(codec.decode(ch) - (key ^ n));
              n++;
            }
            // The length is appended as utf8Length + 2^32 in a long, which restores the true count
            // when it wrapped past the int range once.
            throw new IllegalArgumentException(
              builder.append(new String(decoded, 0, n)).append(utf8Length + (1L << 32)).toString());
          }
          yield (Object) utf8Length;
        }
        case 5 -> {
          CharSequence in = ((CharSequence) args[0]);
          byte[] out = ((byte[]) args[1]);
          int offset = (Integer) args[2];
          int length = (Integer) args[3];
          int utf16Length = ((CharSequence) in).length();
          int j = offset;
          int i = 0;
          // limit bounds the writable range of out, so every branch below checks for room before
          // writing.
          int limit = offset + length;
          // Copy the leading ASCII characters directly.
          while (i < utf16Length && i + j < limit) {
            char c = ((CharSequence) in).charAt(i);
            if (c >= 0x80) {
              break;
            }
            // During the ASCII prefix j still equals offset, so j + i is the output position.
            out[j + i] = ((byte) c);
            i++;
          }
          if (i == utf16Length) {
            // Every char was ASCII, so the end position offset + utf16Length is returned.
            yield (Object) (j + i);
          }
          j = j + i;
          for (; i < utf16Length; i++) {
            char c = ((CharSequence) in).charAt(i);
            if (c < 0x80 && j < limit) {
              out[j++] = ((byte) c);
            } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
              // The byte cast keeps the low 8 bits, so 0xF << 6 contributes 0xC0. For example,
              // 0xE9 encodes as 0xC3 0xA9.
              out[j++] = ((byte) (0xF << 6 | (c >>> 6)));
              out[j++] = ((byte) (0x80 | (0x3F & c)));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
              && j <= limit - 3) {
              // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
              out[j++] = ((byte) (0xF << 5 | (c >>> 12)));
              // With the lead byte above, whose cast leaves 0xE0 | c >>> 12, the char 0x20AC
              // encodes as 0xE2 0x82 0xAC.
              out[j++] = ((byte) (0x80 | (0x3F & (c >>> 6))));
              out[j++] = ((byte) (0x80 | (0x3F & c)));
            } else if (j <= limit - 4) {
              // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
              // four UTF-8 bytes
              final char low;
              // The low half is read with ++i so that a valid pair consumes both chars; on
              // failure, i - 1 reports the high surrogate's position.
              if (i + 1 == ((CharSequence) in).length()
                  || !Character.isSurrogatePair(c, (low = ((CharSequence) in).charAt(++i)))) {
                throw new zzmv((i - 1), utf16Length);
              }
              int codePoint = Character.toCodePoint(c, low);
              // 0xF << 4 is 0xF0. For example, U+1F600 encodes as 0xF0 0x9F 0x98 0x80.
              out[j++] = ((byte) ((0xF << 4) | (codePoint >>> 18)));
              out[j++] = ((byte) (0x80 | (0x3F & (codePoint >>> 12))));
              out[j++] = ((byte) (0x80 | (0x3F & (codePoint >>> 6))));
              out[j++] = ((byte) (0x80 | (0x3F & codePoint)));
            } else {
              // An unpaired surrogate throws zzmv instead of an ArrayIndexOutOfBoundsException.
              if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                  && (i + 1 == ((CharSequence) in).length()
                      || !Character.isSurrogatePair(c, ((CharSequence) in).charAt(i + 1)))) {
                throw new zzmv(i, utf16Length);
              }
              // Reaching here means the char was valid but out has no room left from position j;
              // the message reports the char and j.
              throw new ArrayIndexOutOfBoundsException(
                (((new StringBuilder(37)).append(LibraryLoader.decodeString("", (short) (EntropyState.seed() ^ 0xffffe036), (short) (EntropyState.seed() ^ 0xffffaac8))).append(c).append(SignatureVerifier.decodeString("", (short) (SlotStore.seed() ^ 0xffffaf22), (short) (SlotStore.seed() ^ 0xffffeba3)))).append(j)).toString()
              );
            }
          }
          // Returns the position just past the last written byte, not the count written.
          yield (Object) j;
        }
        case 6 -> {
          byte[] bytes = ((byte[]) args[0]);
          int offset = (Integer) args[1];
          int size = (Integer) args[2];
          int byteLength = bytes.length;
          // OR-ing the three values is negative exactly when any of them is negative, so one
          // comparison checks all three signs.
          if (
            // byteLength, offset or size is < 0 or
              ((byteLength | offset | size) < 0)
              // the subtraction of (byteLength - offset - size) is < 0, meaning that size is too large
              || ((byteLength - offset - size) < 0)) {
            throw new ArrayIndexOutOfBoundsException(
              String.format(ReflectionUtils.decodeLiteral("", (short) (RandomSource.seed() ^ 0xffffbb7f)), new Object[]
                  {Integer.valueOf(byteLength), Integer.valueOf(offset), Integer.valueOf(size)
                  }));
          }

          int offsetLimit = offset + size;
          // Each byte yields at most one char and a 4-byte sequence yields two, so size chars
          // always suffice.
          char[] resultArr = new char[size];
          int resultPos = 0;

          // Copy the leading single-byte characters.
          while (offset < offsetLimit) {
            byte b = bytes[offset];
            if (!(Boolean) Utf8ByteCheck.dispatch(71513, b)) {
              break;
            }
            offset++;
            resultArr[resultPos++] = (char) b;
          }

          // Continues writing from where the prefix loop stopped, with unsafeCount as the next
          // free char slot.
          int unsafeCount = resultPos;
          while (offset < offsetLimit) {
            byte byte1 = bytes[offset++];
            if ((Boolean) Utf8ByteCheck.dispatch(71513, byte1)) {
              // 1 byte, 7 bits: 0xxxxxxx
              resultArr[unsafeCount++] = (char) byte1;
            } else if (byte1 < (byte) 0xE0) {
              // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
              if (offset >= offsetLimit) {
                // Lead bytes compare as signed values, so 0x80..0xDF (-128..-33) land below (byte)
                // 0xE0 = -32. A lead that is the last byte of the range has no trailing byte and
                // throws.
                throw zzkn.zzf();
              }
              Utf8ByteCheck.dispatch(204322, byte1, bytes[offset++], resultArr, unsafeCount++);
            } else if (byte1 < (byte) 0xF0) {
              // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
              if (offset >= offsetLimit - 1) {
                // Needs two bytes after the lead, so offset must be at most offsetLimit - 2.
                throw zzkn.zzf();
              }
              Utf8ByteCheck.dispatch(
                  35759, byte1, bytes[offset++], bytes[offset++], resultArr, unsafeCount++);
            } else {
              // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
              if (offset >= offsetLimit - 2) {
                // Needs three trailing bytes. For example, with offsetLimit 10, a lead at 7 leaves
                // offset 8, which fails because 8 >= 8.
                throw zzkn.zzf();
              }
              Utf8ByteCheck.dispatch(
                  234972,
                  byte1,
                  bytes[offset++],
                  bytes[offset++],
                  bytes[offset++],
                  resultArr,
                  unsafeCount++);
              unsafeCount++; // 2 Java chars for the surrogate pair.
            }
          }
          yield (Object) new String(resultArr, 0, unsafeCount);
        }
        case 7 -> {
          // Packs the bytes of an incomplete sequence into a state value, or -1 if malformed.
          byte[] bytes = ((byte[]) args[0]);
          int index = (Integer) args[1];
          int limit = (Integer) args[2];
          // index is the position just after the lead byte, and limit - index counts the trailing
          // bytes present, from 0 to 2.
          int byte1 = bytes[index - 1];
          int state;
          switch (limit - index) {
            case 0:
              // This is a signed compare: (byte) 0xF4 is -12, so leads 0xF5..0xFF and any
              // non-negative ASCII byte map to -1.
              state = (byte1 > (byte) 0xF4) ? -1 : byte1;
              break;
            case 1: {
              byte byte2 = bytes[index];
              // Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so anything above
              // (byte) 0xBF is malformed. Otherwise byte1 is packed in the low bits, XORed with
              // byte2 shifted left by 8.
              state = (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8);
              break;
            }
            case 2: {
              byte byte2 = bytes[index];
              byte byte3 = bytes[index + 1];
              state = (byte1 > (byte) 0xF4
                      || byte2 > (byte) 0xBF
                      || byte3 > (byte) 0xBF)
                  ? -1
                  : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
              break;
            }
            default:
              // Only 0, 1 or 2 trailing bytes are expected; any other gap is treated as
              // impossible.
              throw new AssertionError();
          }
          yield (Object) state;
        }
        default -> null;
      };
    } catch (Throwable thrown) {
      // Rethrows anything, including checked exceptions and zzmv, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  /** Does this byte array slice form a complete, well-formed sequence of UTF-8 bytes? */
  public static boolean isWellFormed(byte[] bytes, int off, int len) {
    return ((Boolean) (dispatch(53637, bytes, off, len))).booleanValue();
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
