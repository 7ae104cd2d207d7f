/*
 * Passes focus changes on a field to AddTelevisitContactActivity.onEmailFocusChange. onFocusChange
 * packs the view and flag into a dispatch call, whose matching case unpacks them and calls the
 * activity.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.loader.FastRandomSource;

public final class TelevisitFocusListener implements View.OnFocusChangeListener {
    public final AddTelevisitContactActivity activity;

    public Object dispatch(int op, Object... dispatcher) {
        // Other codes ignore the arguments and return null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1814:
                View v = (View) dispatcher[0];
                // The flag arrives boxed in the varargs, so this cast unboxes it.
                boolean hasFocus = (boolean) dispatcher[1];
                activity.onEmailFocusChange(v, hasFocus);
                break;
        }
        return null;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        dispatch(193364, v, hasFocus);
    }

    public TelevisitFocusListener(AddTelevisitContactActivity activity) {
        this.activity = activity;
    }
}
