/*
 * A rectangular byte grid stored as cells[y][x], with fill, single-cell get and set, size getters
 * and a text rendering. Every public method passes a fixed opcode and boxed arguments to handle,
 * where the remainder against a runtime divisor picks the branch. The rendering walks rows top to
 * bottom and appends one decoded piece per cell. Which piece is chosen depends on whether the cell
 * holds 0, 1 or another value, and each row ends with a newline.
 */
package unnamed;

import java.util.Arrays;

import app.integrity.ApkSignatures;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import integrity.StringDecoder;

public final class ByteGrid {
  /**
   * The outer index is the row. There are height rows of width bytes each, and the constructor
   * allocates them as zeros.
   */
  public final byte[][] cells;
  public final int width;
  public final int height;

  public ByteGrid( int width, int height ) {
  // Height is the outer dimension, so a 3-wide, 2-high grid has cells.length 2 and cells[0].length
  // 3. A negative size throws NegativeArraySizeException.
  cells = new byte[height][width];
  this.width = width;
  this.height = height;
  }

  // The opcode is reduced by a divisor computed at runtime to pick the branch.
  private Object handle( int opcode, Object... args ) {
    Object result = null;
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1: {
        // The argument must arrive boxed as a Byte, or the cast throws ClassCastException.
        byte value = (Byte) args[0];
        for( byte[] row : cells ) {
          Arrays.fill( row, value );
        }
        break;
      }
      case 2: {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        // The row index y comes first. An x outside 0..width-1 or a y outside 0..height-1 throws
        // ArrayIndexOutOfBoundsException.
        result = cells[y][x];
        break;
      }
      case 3:
        // Returns the live array, so writes through it change this grid.
        result = cells;
        break;
      case 4:
        result = height;
        break;
      case 5:
        result = width;
        break;
      case 6: {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        int value = (Integer) args[2];
        // The narrowing cast keeps only the low 8 bits, so 200 is stored as -56 and 256 as 0.
        cells[y][x] = (byte)value;
        break;
      }
      case 7: {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        boolean flag = (Boolean) args[2];
        // Stores true as 1 and false as 0, which are the two values the rendering handles by name.
        cells[y][x] = flag ? (byte)1 : (byte)0;
        break;
      }
      case 2217: {
        // The capacity allows two characters per cell plus two. The builder grows if the decoded
        // pieces run longer.
        StringBuilder buffer = new StringBuilder( width * 2 * height + 2 );
        for( int y = 0; y < height; y++ ) {
          byte[] row = cells[y];
          for( int x = 0; x < width; x++ ) {
            byte cell = row[x];
            switch( cell ) {
              case 0: {
                // Seed and offset are drawn from SeedStore again for each zero cell met.
                short seed = (short)(SeedStore.nextInt() ^ 0x2A40);
                short offset = (short)(SeedStore.nextInt() ^ 0x6EAB);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor( "" );
                int length = 0;
                // Decodes the text one code point at a time.
                while( cursor.hasNext() ) {
                  int ch = cursor.next();
                  CodeStrategy strategy = CodeStrategy.forChar( ch );
                  // Each output code point is the strategy's mapping of seed plus position plus
                  // the input's value, minus offset.
                  codePoints[length] = strategy.charFor( seed + length + strategy.valueOf( ch ) - offset );
                  length++;
                }
                buffer.append( new String( codePoints, 0, length ) );
                break;
              }
              case 1:
                buffer.append( ApkSignatures.decodeString( "", (short)(BitHash.getKey() ^ 0xFFFFD227), (short)(BitHash.getKey() ^ 0xFFFFDD34) ) );
                break;
              // Any value other than 0 or 1, such as one written through the int setter, lands
              // here.
              default:
                buffer.append( StringDecoder.decodeString( "", (short)(Entropy.lazyHash() ^ 0x6F92), (short)(Entropy.lazyHash() ^ 0x950) ) );
                break;
            }
          }
          // A newline follows every row, including the last.
          buffer.append( '\n' );
        }
        result = buffer.toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public void fill( byte value ) {
    handle( 110498, value );
  }

  public byte get( int x, int y ) {
    return (Byte) handle( 4704, x, y );
  }

  public byte[][] getRows() {
    return (byte[][]) handle( 178679 );
  }

  public int getHeight() {
    return (Integer) handle( 126958 );
  }

  public int getWidth() {
    return (Integer) handle( 101098 );
  }

  public void set( int x, int y, int value ) {
    handle( 7059, x, y, value );
  }

  public void setFlag( int x, int y, boolean flag ) {
    handle( 178683, x, y, flag );
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }

  @Override
  public String toString() {
    return (String) handle( 194999 );
  }
}
