package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.view.WindowManager;

import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import com.vonage.webrtc.TextureBufferImpl;

final public class TextureRotationUtil
{
  public static Object dispatch(int methodId, Object... args ) {
    int caseId = methodId % ( 0xdfb3eda4 ^ FastRandomSource.getSeed() );
    switch ( caseId ) {
    case 2:
      Context context = (Context) args[0];
      int rotation = ((WindowManager) context.getSystemService( ElfUtils.decodeName( "", (short) ( RandomSource.nextInt() ^ 65475 ) ) ))
          .getDefaultDisplay()
          .getRotation();
      // display rotation constant to degrees
      switch( rotation ) {
      case 1:
        return (Object) 90;

      case 3:
        return (Object) 270;

      case 2:
        return (Object) 180;

      default:
        return (Object) 0;
      }
    case 1:
      TextureBufferImpl buffer = (TextureBufferImpl) args[0];
      boolean mirror = ( (Boolean) args[1] ).booleanValue();
      int degrees = ( (Integer) args[2] ).intValue();
      Matrix matrix = new Matrix();
      matrix.preTranslate( 0.5F, 0.5F );
      if ( mirror )
        matrix.preScale( -1F, 1.0F );
      matrix.preRotate( degrees );
      matrix.preTranslate( -0.5F, -0.5F );
      return (Object) buffer.applyTransformMatrix( matrix, buffer.getWidth(), buffer.getHeight() );
    }
    return null;
  }

}
