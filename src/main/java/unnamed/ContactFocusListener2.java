/*
 * Relays focus changes on a view to the add-contact activity's first-name focus handler, passing
 * the view and the focus flag through a dispatcher whose case is picked by a seed-derived modulus.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.loader.RandomSource;

public final class ContactFocusListener2 implements View.OnFocusChangeListener {
    public final AddTelevisitContactActivity activity;

    public ContactFocusListener2(AddTelevisitContactActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object... args) {
        // The focus flag travels boxed in the argument array and is unboxed here; any remainder
        // other than the handler case does nothing and returns null.
        switch (code % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 1814:
                View v = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                activity.onFirstNameFocusChange(v, hasFocus);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatch(121852, view, hasFocus);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
