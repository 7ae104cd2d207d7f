/*
 * Handles UTF-8 on byte arrays: it checks a byte range, encodes a CharSequence into a buffer the
 * caller supplies, and decodes a range into a String. Each method first runs a fast loop over
 * plain ASCII and only then moves to the slower loop that handles one sequence at a time.
 * compareBytes reports truncated input as a partial state through Utf8Partial, while decodeBytes
 * throws zzfo for it. Encoding errors come out as zzih or as ArrayIndexOutOfBoundsException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.measurement.zzih;

public final class Utf8Codec extends ByteCoder {

  // Returns 0 for complete UTF-8, -1 for malformed input, otherwise the state of a truncated trailing sequence.
  @Override
  public final int compareBytes(int n, byte[] bytes, int offset, int lim) {
    int pos = offset;
    // Bytes that are non-negative as signed Java bytes are ASCII, so this loop skips the leading
    // ASCII run.
    while (pos < lim && bytes[pos] >= 0) {
      pos++;
    }
    if (pos == lim) {
      return 0;
    }

    while (pos < lim) {
      byte bb = bytes[pos++];
      if (bb < 0) {
        // The comparison is signed, so 0x80..0xDF fall below (byte) 0xE0; this branch takes
        // two-byte leads and also stray continuation bytes.
        if (bb < (byte) 0xE0) {
          if (pos >= lim) {
            return bb;
          }
          // Leads below 0xC2 (continuation bytes and the overlong C0/C1) are rejected. The next
          // byte must be 0x80..0xBF, which is -65 or lower when signed. Example: C3 A9 passes.
          if (bb < (byte) 0xC2 || bytes[pos++] > (byte) 0xBF) {
            return -1;
          }
        } else if (bb < (byte) 0xF0) {
          if (pos >= lim - 1) {
            return Utf8Partial.incompleteStateFor(bytes, pos, lim);
          }
          byte b2 = bytes[pos++];
          // Rejects E0 followed by a byte below A0 (overlong forms), ED followed by A0 or higher
          // (surrogate code points), and a third byte that is not a continuation.
          if (b2 > (byte) 0xBF ||
              (bb == (byte) 0xE0 && b2 < (byte) 0xA0) ||
              (bb == (byte) 0xED && b2 >= (byte) 0xA0) ||
              (bytes[pos++] > (byte) 0xBF)) {
            return -1;
          }
        } else {
          if (pos >= lim - 2) {
            return Utf8Partial.incompleteStateFor(bytes, pos, lim);
          }
          byte b2 = bytes[pos++];
          // The shift test admits only leads F0..F4 whose code points fall in U+10000..U+10FFFF.
          // F0 90 gives (0 + 0) >> 30 = 0 and passes. F0 8F gives 0 + (-1) = -1 and is rejected.
          // F4 90 gives 2^30 + 0, which shifts to 1 and is rejected.
          if (b2 > (byte) 0xBF ||
              ((bb << 28) + (b2 + 0x70) >> 30) != 0 ||
              bytes[pos++] > (byte) 0xBF ||
              bytes[pos++] > (byte) 0xBF) {
            return -1;
          }
        }
      }
    }
    return 0;
  }

  // Writes the sequence as UTF-8 into bytes from offset and returns the position after the last byte written.
  @Override
  public final int encodeChars(CharSequence sequence, byte[] bytes, int offset, int size) {
    int i = 0;
    int length = sequence.length();
    int j = offset;
    int limit = offset + size;
    // Copies ASCII directly while there is room; j still equals offset here, so j + i is the write
    // position.
    while (i < length && j + i < limit) {
      char c = sequence.charAt(i);
      if (c >= 0x80) {
        break;
      }
      bytes[j + i] = (byte) c;
      i++;
    }
    if (i == length) {
      return j + i;
    }

    j += i;
    while (i < length) {
      char c = sequence.charAt(i);
      if (c < 0x80 && j < limit) {
        bytes[j++] = (byte) c;
      } else if (c < 0x800 && j <= limit - 2) {
        // In the two-byte form, the byte cast keeps the low 8 bits, so 0x3C0 | (c >>> 6) becomes
        // 0xC0 plus the top five bits. Example: U+00E9 gives 0xC3, then 0xA9.
        bytes[j++] = (byte) ((0xF << 6) | (c >>> 6));
        bytes[j++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
        bytes[j++] = (byte) ((0xF << 5) | (c >>> 12));
        bytes[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        bytes[j++] = (byte) (0x80 | (0x3F & c));
      } else if (j <= limit - 4) {
        if (i + 1 != sequence.length()) {
          final char low = sequence.charAt(i + 1);
          if (Character.isSurrogatePair(c, low)) {
            final int codePoint = Character.toCodePoint(c, low);
            // Example: U+1F600 encodes as F0 9F 98 80.
            bytes[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
            bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
            bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
            bytes[j++] = (byte) (0x80 | (0x3F & codePoint));
            i += 2;
            continue;
          }
          i++;
        }
        throw new zzih(i - 1, length);
      } else if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE &&
                 (i + 1 == sequence.length() ||
                  !Character.isSurrogatePair(c, sequence.charAt(i + 1)))) {
        throw new zzih(i, length);
      } else {
        throw new ArrayIndexOutOfBoundsException("" + c + "" + j);
      }
      i++;
    }
    return j;
  }

  // Decodes size bytes from offset as UTF-8.
  @Override
  public final String decodeBytes(byte[] bytes, int offset, int size)
      throws zzfo {
    // A negative offset, size or remaining length sets the sign bit of the OR, so one comparison
    // checks all three bounds.
    if ((offset | size | bytes.length - offset - size) < 0) {
      throw new ArrayIndexOutOfBoundsException(String.format(
          "", bytes.length, offset, size));
    }
    int offsetLimit = offset + size;
    // size chars are always enough: each sequence yields no more chars than it has bytes, and four
    // bytes give two chars.
    char[] chars = new char[size];
    int outputIndex = 0;
    while (offset < offsetLimit) {
      byte b = bytes[offset];
      if (Utf8Decoder.isOneByte(b)) {
        offset++;
        Utf8Decoder.handleOneByte(b, chars, outputIndex++);
      } else {
        break;
      }
    }
    while (offset < offsetLimit) {
      byte firstByte = bytes[offset++];
      if (Utf8Decoder.isOneByte(firstByte)) {
        Utf8Decoder.handleOneByte(firstByte, chars, outputIndex++);

        // After a single ASCII byte, the following ASCII run is consumed in this tight loop before
        // lead bytes are checked again.
        while (offset < offsetLimit) {
          byte b = bytes[offset];
          if (Utf8Decoder.isOneByte(b)) {
            offset++;
            Utf8Decoder.handleOneByte(b, chars, outputIndex++);
          } else {
            break;
          }
        }
      } else if (Utf8Decoder.isTwoBytes(firstByte)) {
        // Each multi-byte branch checks that its continuation bytes lie inside the range and
        // throws zzfo.zzh() for a truncated sequence.
        if (offset >= offsetLimit) {
          throw zzfo.zzh();
        }
        Utf8Decoder.handleTwoBytes(firstByte, bytes[offset++], chars, outputIndex++);
      } else if (Utf8Decoder.isThreeBytes(firstByte)) {
        if (offset >= offsetLimit - 1) {
          throw zzfo.zzh();
        }
        Utf8Decoder.handleThreeBytes(firstByte, bytes[offset++], bytes[offset++], chars, outputIndex++);
      } else {
        if (offset >= offsetLimit - 2) {
          throw zzfo.zzh();
        }
        byte b2 = bytes[offset++];
        byte b3 = bytes[offset++];
        Utf8Decoder.handleFourBytes(firstByte, b2, b3, bytes[offset++], chars, outputIndex++);
        // A four-byte sequence is a supplementary code point and takes two chars, so the index
        // moves one extra place.
        outputIndex++;
      }
    }
    return new String(chars, 0, outputIndex);
  }

  public Utf8Codec() {
  }
}
