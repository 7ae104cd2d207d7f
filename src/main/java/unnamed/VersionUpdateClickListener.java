/*
 * Click listener that hands the clicked View to VersionUpdateActivity.onDownloadClick. onClick
 * forwards the view to dispatch with a fixed key, which is reduced modulo 0x5eca1f1a XOR
 * Entropy.lazyHash(). A matching result calls the activity, and any other returns null.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.VersionUpdateActivity;

public final class VersionUpdateClickListener implements View.OnClickListener {
    public final VersionUpdateActivity activity;

    public VersionUpdateClickListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(41571, view);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1604:
            this.activity.onDownloadClick((View)values[0]);
            return null;
        default:
            return null;
        }
    }
}
