/*
 * Turns byte arrays into hexadecimal strings through a single op-coded static dispatch. One case
 * yields lower-case digits for every byte; the other yields upper-case digits and can drop a final
 * zero byte.
 */
package unnamed;

import app.loader.FastRandomSource;

/** Encode bytes as hex chars. */
public class HexCodec {
  public static final char[] HEX_UPPER =
      new char[] {
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'A', 'B',
        'C', 'D', 'E', 'F'
      };

  public static final char[] HEX_LOWER =
      new char[] {
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f',
      };

  public static Object dispatch(int op, Object... args) {
    String encoded;
    // The op is reduced by a seed-derived modulus, and a remainder with no case returns null.
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
        {
          // Lower-case hex of every byte.
          byte[] data = (byte[]) args[0];
          char[] result = new char[data.length * 2];
          int writeHead = 0;
          for (int i = 0; i < data.length; i++) {
            // Masking with 0xff maps a negative byte into 0..255, so byte -1 becomes 255 and
            // writes "ff"; the high nibble is written first.
            int b = data[i] & 0xff;
            result[writeHead++] = HEX_LOWER[b >>> 4];
            result[writeHead++] = HEX_LOWER[b & 0x0f];
          }
          encoded = new String(result);
          break;
        }
      case 3:
        {
          // Upper-case hex; a trailing zero byte is dropped if asked.
          byte[] data = (byte[]) args[0];
          boolean discardTrailingZero = (Boolean) args[1];
          int len = data.length;
          StringBuilder sb =
              new StringBuilder(len + len);
          for (int i = 0; i < len; i++) {
            // Only the last byte is checked: {0x1A, 0x00} with the flag gives "1A", while {0x00,
            // 0x1A} still gives "001A".
            if (discardTrailingZero && i == (len - 1) && (data[i] & 0xff) == 0) {
              break;
            }

            // Masking with 0xf0 and shifting right by 4 gives the high nibble, so 0x3C writes "3"
            // then "C".
            sb.append(HEX_UPPER[(data[i] & 0xf0) >>> 4]);
            sb.append(HEX_UPPER[data[i] & 0x0f]);
          }
          encoded = sb.toString();
          break;
        }
      default:
        return null;
    }
    return encoded;
  }
}
