package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

public final class ContactFocusListener implements View.OnFocusChangeListener {

    public final AddTelevisitContactActivity activity;

    public ContactFocusListener(final AddTelevisitContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        handle(65125, v, hasFocus);
    }

    private Object handle(int methodId, Object... args) {
        int hash = Entropy.lazyHash();
        int cipher = 0x5ECA1F1A ^ hash;
        switch (methodId % cipher) {
            case 1648:
                View view = (View) args[0];
                boolean focused = ((Boolean) args[1]).booleanValue();
                activity.onFirstNameFocusChange(view, focused);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
