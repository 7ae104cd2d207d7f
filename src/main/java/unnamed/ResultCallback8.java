package unnamed;

import android.annotation.SuppressLint;

public interface ResultCallback8<O> {
	   void onResult(@SuppressLint(value = { 
			"UnknownNullness" 
		}) O result);
		
	Object dispatch(int i, Object... params);
}
