/*
 * Relays clicks to CreatePINActivity.onPinViewClicked with the clicked view, through an id-keyed
 * switch whose case is picked by the id's remainder modulo 0x5eca1f1a XOR Entropy.value();
 * unmatched remainders do nothing and return null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.CreatePINActivity;

import app.integrity.Entropy;

public final class CreatePinClickListener2 implements View.OnClickListener {
    public final CreatePINActivity activity;

    public CreatePinClickListener2(CreatePINActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(48624, view);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1604:
                this.activity.onPinViewClicked((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
