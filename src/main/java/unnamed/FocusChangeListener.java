/*
 * Relays focus changes from a view to AddTelevisitContactActivity.onPhoneFocusChange. The focus
 * flag is boxed so it can travel through the Object varargs of the private dispatch switch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.integrity.Entropy;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final AddTelevisitContactActivity activity;

    public FocusChangeListener(AddTelevisitContactActivity addTelevisitContactActivity) {
        activity = addTelevisitContactActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        dispatch(152112, view, Boolean.valueOf(z));
    }

    public Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1648:
                // args[1] holds the boxed focus state, true when the view gained focus, and it is
                // unboxed back to a primitive before the call.
                activity.onPhoneFocusChange((View) args[0], ((Boolean) args[1]).booleanValue());
                return null;
            default:
                return null;
        }
    }
}
