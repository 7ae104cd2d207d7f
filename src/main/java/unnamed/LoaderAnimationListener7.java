/*
 * Forwards each ValueAnimator frame to CustomLoader.onAngle3Update on the loader given at
 * construction. onAnimationUpdate and invoke share updateLoaderAnimation, which reduces the id by
 * a modulus derived from Entropy.lazyHash() and acts only on case 1576. Other ids return null
 * without touching the loader.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.integrity.Entropy;

/** Updates CustomLoader animation. */
public final class LoaderAnimationListener7 implements ValueAnimator.AnimatorUpdateListener {
    public final CustomLoader loader;

public LoaderAnimationListener7(CustomLoader loader){
  this.loader=loader;
  }

  private Object updateLoaderAnimation(int opcode,Object...objects){
    switch(opcode % (0x5eca1f1a ^ Entropy.lazyHash())){
      case 1576:{ValueAnimator valueAnimator=(ValueAnimator)objects[0];
        loader.onAngle3Update(valueAnimator);
        return null;
        }
     default:
        return null;
    }

  }



@Override
public final void onAnimationUpdate(ValueAnimator valueAnimator){
updateLoaderAnimation(126179,valueAnimator);
}

public Object invoke(int opcode, Object... objects) {
  return updateLoaderAnimation(opcode, objects);
}}
