/*
 * Prepares an entrance animation for a view group. An AnimationSet with a shared interpolator
 * holds a 100 ms fade-in and a 500 ms vertical slide. Case 1 moves the slide from rest down by the
 * group's own height, and case 2 moves it from one height below up into place.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import app.loader.FastRandomSource;

public abstract class ViewAnimator {
	public static Object applyEntranceAnimation(int _enumValue, Object... _arguments) {
		switch(_enumValue % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1:
			ViewGroup viewGroup = (ViewGroup) _arguments[0];

			AnimationSet animationSet = new AnimationSet(true);
			Animation animation = new AlphaAnimation(0.0f, 1.0f);
			animation.setDuration(100);
			animationSet.addAnimation(animation);
			// Y goes from 0 to 1.0 of the group's own height, so the slide ends one full height
			// lower.
			animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
			animation.setDuration(500);
			animationSet.addAnimation(animation);

			// Any running animation is cleared first. setAnimation schedules the new one rather
			// than starting it immediately.
			viewGroup.clearAnimation();
			viewGroup.setAnimation(animation);
		break;
		case 2:
			ViewGroup viewGroup_ = (ViewGroup) _arguments[0];

			AnimationSet animationSet_ = new AnimationSet(true);
			Animation animation_ = new AlphaAnimation(0.0f, 1.0f);
			animation_.setDuration(100);
			animationSet_.addAnimation(animation_);
			// This is the reverse of case 1: Y runs from one height below back to 0.
			animation_ = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
			animation_.setDuration(500);
			animationSet_.addAnimation(animation_);

			viewGroup_.clearAnimation();
			viewGroup_.setAnimation(animation_);
		break;
		}
		return null;
	}
}
