/*
 * Forwards view clicks to the televisit call activity through a private integer-coded dispatcher;
 * the case that runs is the code reduced modulo a value mixed from RandomSource.getSeed().
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.loader.RandomSource;

public final class CallClickListener implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public CallClickListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object... args) {
        // Only the case that hands the view to activity.onClick has an effect; every other
        // remainder returns null without acting.
        switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 1769:
                View view = (View) args[0];
                activity.onClick(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(47741, view);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
