/*
 * Forwards a click on a view to the stored add-contact activity's onEmailClick, going through a
 * key-based dispatcher rather than calling the activity directly.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;
import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

public final class AddTelevisitContactClickListener2 implements View.OnClickListener {

    public final AddTelevisitContactActivity header;

    public AddTelevisitContactClickListener2(AddTelevisitContactActivity activity) {
        header = activity;
    }

    // Routes a call to its handler by key.
    private Object dispatchClick(int key, Object... values) {
        // The key modulo a divisor derived from Entropy.lazyHash() picks the branch; a remainder
        // other than 1604 returns null without calling handleClick, so the click is dropped.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 1604:
                handleClick((View) values[0]);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(149717, view);
    }

    private void handleClick(View view) {
        header.onEmailClick(view);
    }

    public Object dispatch(int key, Object... values) {
        return dispatchClick(key, values);
    }
}
