/*
 * Runnable that, when run, calls b() on the ContentLoadingProgressBar given at construction,
 * reaching it through dispatch with a fixed selector. Selectors that don't match do nothing.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import app.loader.FastRandomSource;

public final class ProgressBarHider implements Runnable {
    public final ContentLoadingProgressBar progressBar;

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 2146:
                this.progressBar.b();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // The return value of dispatch is dropped, since run returns nothing.
        dispatch(43010, new Object[0]);
    }

    public ProgressBarHider(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.progressBar = contentLoadingProgressBar;
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
