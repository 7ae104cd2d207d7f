/*
 * Implements ViewCallbacks by sending onView and dispatchView through one handler that reduces the
 * code by a seed-derived modulus. Every branch returns null, and the two matched cases only cast
 * the first argument to View.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public class ViewBinderImpl implements ViewCallbacks {

    private Object handleViewEvent(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 415:
                View view = (View) objArr[0];
                return null;
            case 722:
                view = (View) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onView(View view) {
        // This fixed code is reduced like any other, so the branch it reaches depends on the seed.
        handleViewEvent(28509, view);
    }

    @Override
    public Object dispatchView(int i, Object... objArr) {
        return handleViewEvent(i, objArr);
    }
}
