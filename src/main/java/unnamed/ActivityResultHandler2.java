/*
 * Bridges an androidx activity-result callback to NewMessageActivity: onResult and the public
 * dispatch both enter one keyed switch, whose single real case casts its first argument to
 * ActivityResult and hands it to onDefaultRoutingResult, while every other selector returns null
 * and has no effect.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.messages.NewMessageActivity;

import app.loader.FastRandomSource;

public final class ActivityResultHandler2 implements ResultCallback {

	public final NewMessageActivity activity;

	public ActivityResultHandler2(NewMessageActivity newMessageActivity) {
		activity = newMessageActivity;
	}

	// The selector is reduced by a runtime key before it picks a case.
	private Object dispatchActivityResult(int id, Object... args) {
		switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 453: {
				Object result = args[0];
				activity.onDefaultRoutingResult((ActivityResult) result);
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final void onResult(Object value) {
		dispatchActivityResult(237975, value);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchActivityResult(id, args);
	}
}
