/*
 * Passes focus changes of a view on to AddTelevisitContactActivity.onLastNameFocusChange,
 * unchanged, through a private code switch. Codes that reach no case do nothing and return null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.loader.FastRandomSource;

public final class LastNameFocusListener implements View.OnFocusChangeListener {
    public final AddTelevisitContactActivity activity;

    public LastNameFocusListener(AddTelevisitContactActivity activity) {
        this.activity = activity;
    }


    private Object handle(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1814: {
                final LastNameFocusListener this2 = (LastNameFocusListener)this;
                View view = (View) args[0];
                // The flag arrives boxed in the varargs array and is unboxed here. A missing or
                // non-boolean second argument would throw.
                boolean is_Focused = (boolean) args[1];
                this2.activity.onLastNameFocusChange(view, is_Focused);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onFocusChange(View view, boolean is_Focused) {
        this.handle(229120, view, is_Focused);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
