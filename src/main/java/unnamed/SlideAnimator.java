/*
 * Runs an ExpandAnimation on a view from its measured height toward an offset, with a decelerating
 * interpolator. Through dispatch, callers animate to the stored offset, animate to a supplied
 * offset, or set the enabled flag. The flag is only stored; none of the animation cases read it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import app.loader.FastRandomSource;

public abstract class SlideAnimator {
	public View view;
	public int offset;
	public boolean enabled = true;

	public SlideAnimator(int offset, View view) {
		this.offset = offset;
		this.view = view;
	}

	private Object animateSlide(int _enumValue, Object... _arguments) {
		switch(_enumValue % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1:
			int duration = (Integer) _arguments[0];

			// The animation starts from getMeasuredHeight, which is zero for a view that has not
			// been measured yet.
			Animation animation = new ExpandAnimation(view, view.getMeasuredHeight(), offset);
			animation.setDuration(duration);
			animation.setInterpolator(new DecelerateInterpolator());
			view.startAnimation(animation);
		break;
		case 2:
			int duration_ = (Integer) _arguments[0];
			int offset_ = (Integer) _arguments[1];

			// This case uses the offset from the arguments and leaves the stored offset unchanged.
			Animation animation_ = new ExpandAnimation(view, view.getMeasuredHeight(), offset_);
			animation_.setDuration(duration_);
			animation_.setInterpolator(new DecelerateInterpolator());
			view.startAnimation(animation_);
		break;
		case 4:
			this.enabled = (Boolean) _arguments[0];
		break;
		}
		return null;
	}
	public Object dispatch(int _enumValue, Object... _arguments) {
		return animateSlide(_enumValue, _arguments);
	}

}
