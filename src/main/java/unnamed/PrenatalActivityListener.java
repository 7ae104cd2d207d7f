/*
 * Adapts IndexCallback selections to the PrenatalActivity it holds: each selected position passes
 * through dispatch and reaches onMeridianChanged unchanged.
 */
package unnamed;

import com.cynelix.healowmom.mom.more.PrenatalActivity;

import app.loader.FastRandomSource;

public final class PrenatalActivityListener implements IndexCallback {
    public final PrenatalActivity activity;

    public PrenatalActivityListener(PrenatalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionSelected(int position) {
        dispatch(46363, position);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The remainder modulo a divisor built from FastRandomSource.getSeed() selects the branch,
        // and any remainder other than 391 does nothing and returns null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 391:
                int position = (int) args[0];
                activity.onMeridianChanged(position);
                return null;
            default:
                return null;
        }
    }
}
