/*
 * An Android Interpolator that also exposes its current progress and a generic dispatch entry.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {
	public abstract float getProgress();

	public abstract Object dispatch(int method, Object... args);
}
