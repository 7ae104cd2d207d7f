/*
 * Click listener bound to one adapter position. onClick routes the clicked view through handle,
 * which calls the adapter's onItemAction with the stored position and the view when the opcode's
 * remainder is 1604.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.integrity.Entropy;

public final class EnvironmentClickListener3 implements View.OnClickListener {
    public final EnvironmentSelectionActivity.EnvironmentAdapter adapter;
    /**
     * Fixed at construction, so the position reported is the one this listener was created for,
     * even if the adapter's data shifts later.
     */
    public final int position;

    public EnvironmentClickListener3(EnvironmentSelectionActivity.EnvironmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) args[0];
                this.adapter.onItemAction(this.position, view);
                return null;
            // Unmatched remainders fall through here and do nothing.
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(102697, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
