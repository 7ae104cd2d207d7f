/*
 * Focus listener that forwards focus changes to the contact-invite activity's onEmailFocusChange.
 * onFocusChange packs the view and the flag into an argument array, and handleFocus unpacks them
 * by position.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

public final class InviteFocusListener implements View.OnFocusChangeListener {

    public final AddTelevisitContactActivity activity;

    public InviteFocusListener(AddTelevisitContactActivity activity) {
        this.activity = activity;
    }


    private Object handleFocus(int evt, Object... env) {
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1648: {
                // Arguments are read by position. Index 0 must be a View and index 1 a Boolean, in
                // the order onFocusChange packs them. A shorter array throws
                // ArrayIndexOutOfBoundsException.
                View view = (View) env[0];
                boolean hasFocus = (Boolean) env[1];

                activity.onEmailFocusChange(view, hasFocus);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        handleFocus(187377, new Object[] {view, hasFocus});
    }


    public Object dispatch(int evt, Object... env) {
        return handleFocus(evt, env);
    }
}
