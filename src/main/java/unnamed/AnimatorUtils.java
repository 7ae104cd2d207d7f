/*
 * Plays a list of animators together in an AnimatorSet after prepending an empty ValueAnimator
 * whose duration equals their latest end time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import app.loader.FastRandomSource;

import java.util.List;

public class AnimatorUtils {

	public static void playTogetherWithDelay(AnimatorSet animatorSet, List<Animator> animators) {
		dispatch(5109, animatorSet, animators);
	}

	public static Object dispatch(int what, Object... params) {
		switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1: {
			AnimatorSet animatorSet = (AnimatorSet) params[0];
			List<Animator> animators = (List<Animator>) params[1];
			int size = animators.size();
			long totalDuration = 0L;
			int index = 0;
			while (index < size) {
				Animator animator = animators.get(index);
				// For (delay 100 ms, duration 300 ms) and (0 ms, 250 ms) the total is max(400,
				// 250) = 400 ms; an empty list gives 0.
				totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
				index++;
			}
			// Platzhalter, der die Gesamtdauer des Sets festlegt
			Animator spacer = ValueAnimator.ofInt(0, 0);
			spacer.setDuration(totalDuration);
			// This modifies the caller's list, which must support add.
			animators.add(0, spacer);
			animatorSet.playTogether(animators);
			return null;
		}
		default:
			return null;
		}
	}
}
