/*
 * Forwards each Chronometer tick to ContractionCounterActivity.onChronometerTick.
 * onChronometerTick passes a fixed code and the chronometer to route, and the matching case casts
 * the argument back and calls the activity.
 */
package unnamed;

import android.widget.Chronometer;

import com.cynelix.healowmom.mom.counter.contraction.ContractionCounterActivity;

import app.integrity.Entropy;

public final class ContractionTickListener implements Chronometer.OnChronometerTickListener {
    public final ContractionCounterActivity activity;

    public ContractionTickListener(ContractionCounterActivity contractionCounterActivity) {
        this.activity = contractionCounterActivity;
    }

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1602:
                // args[0] must be the Chronometer; any other type throws ClassCastException here.
                this.activity.onChronometerTick((Chronometer) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        route(86238, chronometer);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
