package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import app.loader.FastRandomSource;

/* Runnable that calls back into the progress bar it was created for */
public final class ProgressHideTask implements Runnable {
    
    public final ContentLoadingProgressBar progressBar;
    
    public ProgressHideTask(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    
    @Override
    public final void run() {
        progressBar.d();
    }

    // Numeric entry point; the id is reduced by a runtime modulus before matching
    public Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                run();
                return null;
            default:
                return null;
        }
    }
}
