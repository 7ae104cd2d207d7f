/*
 * Provides availability and visibility backed by one shared boolean flag. The static block decodes
 * a string, gets a Uri for it from UriCache, and defines a boolean flag on that Uri with a decoded
 * name and a default of true. The two interface checks go through handle with fixed opcodes. One
 * listed branch reads the flag, and the other returns true without reading it.
 */
package unnamed;

import android.net.Uri;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import integrity.TextDecoder;

public final class FeatureFlagSource implements FlagProvider4 {
  /**
   * This is built once at class initialization and shared by every instance.
   */
  public static final Flag<Boolean> flag;

  static {
    short seed = (short)(Entropy.lazyHash() ^ 0xAF2);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor( "" );
    int length = 0;
    // Decodes the flag's URI one code point at a time.
    while( cursor.hasNext() ) {
      int ch = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar( ch );
      // The key mixes seed and position with XOR and then adds the input's value.
      codePoints[length] = strategy.charFor( (seed ^ length) + strategy.valueOf( ch ) );
      length++;
    }
    Uri uri = UriCache.getUri( new String( codePoints, 0, length ) );
    flag = new FlagBuilder( uri )
    .defineBoolean(
  TextDecoder.decodeString( "", (short)(SeedStore.nextInt() ^ 0x1B69), (short)(SeedStore.nextInt() ^ 0x6B26) ), true
    );
  }

  public FeatureFlagSource() {
  }

  private Object handle( int opcode, Object... args ) {
    Boolean result;
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 422:
        // This unboxes the flag's value, so a null value would throw NullPointerException.
        result = flag.get().booleanValue();
        break;
      case 2350:
        // This result does not depend on the flag.
        result = true;
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public final boolean isAvailable() {
    return (Boolean) handle( 25860 );
  }

  @Override
  public final boolean isVisible() {
    return (Boolean) handle( 181449 );
  }

  @Override
  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
