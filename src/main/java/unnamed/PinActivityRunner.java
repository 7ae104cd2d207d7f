/*
 * Runnable that calls runDelayedAction on its PINActivity when run, through the same seed-reduced
 * switch. Codes that match no branch do nothing.
 */
package unnamed;

import com.cynelix.healowmom.authentication.PINActivity;

import app.loader.FastRandomSource;

public final class PinActivityRunner implements Runnable {
    public final PINActivity activity;

    public PinActivityRunner(PINActivity pinActivity) {
        this.activity = pinActivity;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.activity.runDelayedAction();
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(7254);
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
