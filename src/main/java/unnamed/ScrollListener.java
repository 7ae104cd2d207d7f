package unnamed;

import android.view.View;

/**
 * Callback for scroll position changes of a view.
 */
public interface ScrollListener {
	public abstract void onScrollChanged(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
	public abstract Object dispatch(int i, Object... args);
}
