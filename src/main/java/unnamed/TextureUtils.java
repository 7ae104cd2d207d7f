/*
 * Two static helpers that share one switch. The first returns a texture buffer transformed by a
 * rotation and an optional horizontal mirror about the texture centre. The second reads the
 * default display's rotation and returns it in degrees. Each public method passes a fixed opcode
 * with boxed arguments to handleStatic, where the remainder against a runtime divisor picks the
 * branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.view.Surface;
import android.view.WindowManager;

import com.vonage.webrtc.TextureBufferImpl;
import com.vonage.webrtc.VideoFrame;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public final class TextureUtils {

  public static Object handleStatic( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1: {
        TextureBufferImpl buffer = (TextureBufferImpl) args[0];
        boolean mirror = (Boolean) args[1];
        int rotation = (Integer) args[2];
        // The steps are pre-multiplied, so on a point they apply in reverse: shift by -0.5 to
        // centre on the origin, rotate, mirror, then shift back by 0.5. For example, 180 degrees
        // without mirroring maps (0,0) to (1,1).
        final Matrix matrix = new Matrix();
        matrix.preTranslate( 0.5F, 0.5F );
        if( mirror ) {
          matrix.preScale( -1.0F, 1.0F );
        }
        // The rotation is taken in degrees, as android.graphics.Matrix expects.
        matrix.preRotate( rotation );
        matrix.preTranslate( -0.5F, -0.5F );
        // The buffer's own width and height are passed, so the size stays the same even at 90 or
        // 270 degrees.
        return buffer.applyTransformMatrix( matrix, buffer.getWidth(), buffer.getHeight() );
      }
      case 2: {
        Context context = (Context) args[0];
        short seed = (short)(XorShiftRandom.nextInt() ^ 0xFFFF97BF);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor( "" );
        int length = 0;
        // Decodes the service name one code point at a time.
        while( cursor.hasNext() ) {
          int ch = cursor.next();
          CodeStrategy strategy = CodeStrategy.forChar( ch );
          // Each code point is keyed by three times the seed plus its position plus the input's
          // value.
          codePoints[length] = strategy.charFor( seed + seed + seed + length + strategy.valueOf( ch ) );
          length++;
        }
        // The decoded name is used to look up a system service. The cast throws ClassCastException
        // if that service is not a WindowManager.
        switch( ((WindowManager)context.getSystemService( new String( codePoints, 0, length ) ))
      .getDefaultDisplay()
      .getRotation()
        ) {
          // Any rotation constant outside the four listed is reported as 0 degrees.
          default:
            //$FALL-THROUGH$
          case Surface.ROTATION_0:
            return 0;
          case Surface.ROTATION_90:
            return 90;
          case Surface.ROTATION_180:
            return 180;
          case Surface.ROTATION_270:
            return 270;
        }
      }
      default:
        return null;
    }
  }

  public static VideoFrame.TextureBuffer applyRotation( TextureBufferImpl buffer, boolean mirror, int rotation ) {
    return (VideoFrame.TextureBuffer) handleStatic( 18809, buffer, mirror, rotation );
  }

  public static int getDisplayRotation( Context context ) {
    return (Integer) handleStatic( 197486, context );
  }
}
