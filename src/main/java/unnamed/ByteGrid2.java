/*
 * Holds a fixed grid of bytes as height rows of width cells, indexed cells[y][x]. Every operation
 * goes through handle, which reduces the selector modulo a divisor derived from
 * FastRandomSource.getSeed() to pick a case. The cases fill all cells with one value, read or
 * write a single cell, expose the array or its size, or render the grid as text with one line per
 * row.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;

import java.util.Arrays;

public final class ByteGrid2 {

  /**
   * Indexed as cells[y][x]; one case returns this array itself, so a caller holding it can change
   * cells directly.
   */
  public final byte[][] cells;

  public final int width;

  public final int height;

  public ByteGrid2(int w, int h) {
    // Allocated as h rows of w bytes, so the first index is y and the second x; a grid 3 wide and
    // 2 high is new byte[2][3].
    cells = new byte[h][w];
    width = w;
    height = h;
  }

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
        byte value = (Byte) args[0];
        for (byte[] row : cells) {
          Arrays.fill(row, value);
        }
        return null;
      }
      case 2: {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        return cells[y][x];
      }
      case 3: return cells;
      case 4: return height;
      case 5: return width;
      case 6: {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        int value = (Integer) args[2];
        // The int is narrowed to a byte and keeps only its low eight bits, so 300 is stored as 44.
        cells[y][x] = (byte) value;
        return null;
      }
      case 7: {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        // true is stored as 1 and false as 0, the two cell values that the text rendering treats
        // specially.
        int value = ((Boolean) args[2]).booleanValue() ? 1 : 0;
        cells[y][x] = (byte) value;
        return null;
      }
      case 2411: {
        // The capacity hint allows two characters per cell plus two; each cell appends a piece
        // chosen by its value: 0, 1 or anything else.
        StringBuilder sb = new StringBuilder(width * 2 * height + 2);
        for (int j = 0; j < height; ++j) {
          byte[] row = cells[j];
          for (int i = 0; i < width; ++i) {
            switch (row[i]) {
              case 0: {
                // decode an obfuscated string constant
                short key = (short) (RandomSource2.getSeed() ^ 0xffffa550);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                  int ch = stream.next();
                  Codec codec = Codec.of(ch);
                  codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                  n++;
                }
                sb.append(new String(codes, 0, n));
                break;
              }
              case 1:
                sb.append(ApkFormat.decode("", (short) (SeedGenerator.getSeed() ^ 0x3b69), (short) (SeedGenerator.getSeed() ^ 0xaec)));
                break;
              default:
                sb.append(ByteUtils.decode("", (short) (SeedGenerator.getSeed() ^ 0x705b)));
                break;
            }
          }
          // Every row ends with a newline, the last one included.
          sb.append('\n');
        }
        return sb.toString();
      }
      default: return null;
    }
  }

  @Override
  public String toString() {
    return (String) handle(48383);
  }

  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }
}
