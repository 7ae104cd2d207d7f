/*
 * Click listener that captures three labels, an index and a dialog at construction. On click, it
 * passes them, with the clicked view, to the adapter's validateAndSaveEdit. All its state is final
 * and set once.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.integrity.Entropy;

public final class EnvironmentClickListener implements View.OnClickListener {
    public final EnvironmentSelectionActivity.EnvironmentAdapter host;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    /**
     * Passed through unchanged to validateAndSaveEdit.
     */
    public final int index;
    public final Dialog dialog;

    public EnvironmentClickListener(EnvironmentSelectionActivity.EnvironmentAdapter host, TextView title, TextView subtitle, TextView tagLabel, int index, Dialog dialog) {
        this.host = host;
        this.firstLabel = title;
        this.secondLabel = subtitle;
        this.thirdLabel = tagLabel;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        route(69783, view);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        // The key is methodId modulo a run-time value. One case forwards the click; any other key
        // returns null.
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 1604: {
                View v = (View) params[0];
                host.validateAndSaveEdit(firstLabel, secondLabel, thirdLabel, index, dialog, v);
                return null;
            }
        }
        return null;
    }
}
