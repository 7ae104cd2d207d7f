/*
 * An activity result callback whose default onActivityResult forwards to onResult, so implementers
 * write only onResult and dispatch.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback8<O> extends ActivityResultCallback<O> {
	   void onResult(@SuppressLint(value = { 
			"UnknownNullness" 
		}) O result);
		
	Object dispatch(int i, Object... params);

	@Override
	default void onActivityResult(O result) {
		onResult(result);
	}
}
