/*
 * Plays a ValueAnimator chosen by matching the view state against registered state specs. Callers
 * register (state spec, animator) pairs, then pass each new state. The first matching pair becomes
 * current, and its animator is started and tracked as running. A listener attached to each
 * registered animator clears the running reference when that animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import app.loader.FastRandomSource;

import java.util.ArrayList;

public final class StateAnimator {
	public final ArrayList<StateTuple> stateTuples = new ArrayList<>();
	/**
	 * Pair selected by the last state passed in, or null when none matched.
	 */
	public StateTuple currentTuple = null;
	/**
	 * Animator started for the current pair, cleared on end, cancel or jump to end.
	 */
	public ValueAnimator runningAnimator = null;
	public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
		private Object dispatchInternal(int tokenLimit, Object... paramsObject) {
			switch (tokenLimit % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 1731: {
				Animator animator = (Animator) paramsObject[0];
				StateAnimator owner = StateAnimator.this;
				// Clears only when the ending animator is still the tracked one, so a later
				// animator that was started is not lost.
				if (owner.runningAnimator == animator) {
					owner.runningAnimator = null;
				}
				return null;
			}
			default:
				return null;
			}
		}

		@Override
		public void onAnimationEnd(Animator animator) {
			dispatchInternal(45149, animator);
		}

		public Object dispatch(int method, Object... args) {
			return this.dispatchInternal(method, args);
		}
	};

	private Object dispatchInternal(int tokenLimit, Object... paramsObject) {
		switch (tokenLimit % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1: {
			int[] stateSet = (int[]) paramsObject[0];
			ValueAnimator animator = (ValueAnimator) paramsObject[1];
			StateTuple stateTuple = new StateTuple(stateSet, animator);
			// Each registered animator shares this listener so that its end resets
			// runningAnimator.
			animator.addListener(animatorListener);
			stateTuples.add(stateTuple);
			break;
		}
		case 2: {
			ValueAnimator running = this.runningAnimator;
			if (running != null) {
				// cancel stops in place, while the jump-to-end case calls end so the animator
				// finishes at its final values.
				running.cancel();
				this.runningAnimator = null;
			}
			break;
		}
		case 3: {
			ValueAnimator running = this.runningAnimator;
			if (running != null) {
				running.end();
				this.runningAnimator = null;
			}
			break;
		}
		case 4: {
			int[] stateSpec = (int[]) paramsObject[0];
			int n = stateTuples.size();
			int count = 0;
			StateTuple newTuple;
			// Pairs are tested in registration order and the first match wins; with no match,
			// newTuple stays null.
			while (true) {
				if (count >= n) {
					newTuple = null;
					break;
				}
				newTuple = stateTuples.get(count);
				if (StateSet.stateSetMatches(newTuple.stateSpec, stateSpec)) {
					break;
				}
				count++;
			}
			StateTuple previousTuple = currentTuple;
			// An unchanged pair, including null to null, leaves the running animation untouched.
			if (newTuple == previousTuple) {
				break;
			}
			if (previousTuple != null) {
				// Before switching, a no-argument dispatch is sent while a previous pair exists.
				dispatch(219646);
			}
			currentTuple = newTuple;
			if (newTuple != null) {
				dispatch(132813, newTuple);
			}
			break;
		}
		case 5:
			(runningAnimator = ((StateTuple) paramsObject[0]).animator).start();
			break;
		default:
			return null;
		}
		return null;
	}

	public Object dispatch(int tokenLimit, Object... paramsObject) {
		return dispatchInternal(tokenLimit, paramsObject);
	}

	public static class StateTuple {
		public final int[] stateSpec;
		public final ValueAnimator animator;

		public StateTuple(int[] stateSet, ValueAnimator animator) {
			this.stateSpec = stateSet;
			this.animator = animator;
		}
	}
}
