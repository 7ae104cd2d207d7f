/*
 * Click listener that forwards the clicked View to the owning LoginFragment's onHelpClick through
 * a private opcode dispatcher.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class ClickHandler implements View.OnClickListener {

    public final LoginFragment owner;

    public ClickHandler(LoginFragment owner) {
        this.owner = owner;
    }

    /**
     * Branch 1604 casts args[0] to View and calls the owner; any other remainder ignores the
     * click.
     */
    private Object handleClick(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key to select the action.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                this.owner.onHelpClick(view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // The clicked view travels as args[0]; nothing reaches the owner unless the remainder
        // matches branch 1604.
        handleClick(189684, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
