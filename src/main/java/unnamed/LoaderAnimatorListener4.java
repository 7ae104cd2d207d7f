/*
 * An animator update listener tied to one CustomLoader. Each update passes a fixed opcode and the
 * animator to handle. Its only listed branch hands the animator to the loader's onRadius2Update,
 * and any other remainder does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

public final class LoaderAnimatorListener4 implements ValueAnimator.AnimatorUpdateListener {
  public final CustomLoader loader;

  public LoaderAnimatorListener4( CustomLoader loader ) {
  this.loader = loader;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1576: {
        ValueAnimator animation = (ValueAnimator) args[0];
        loader.onRadius2Update( animation );
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final void onAnimationUpdate( ValueAnimator animation ) {
    handle( 154391, animation );
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
