/*
 * Dismiss listener that forwards the dismissed dialog to its BmiMarketPlaceFragment through the
 * fragment's dispatch method. It uses the same code-reduction switch as the other classes here.
 */
package unnamed;

import android.content.DialogInterface;

import app.loader.FastRandomSource;

public final class DialogDismissListener
        implements DialogInterface.OnDismissListener {
    public final BmiMarketPlaceFragment owner;

    public DialogDismissListener(BmiMarketPlaceFragment owner) {
        this.owner = owner;
    }

    /**
     * A reduced value of 1795 expects args[0] to be the DialogInterface and passes it on with code
     * 201780. Any other value does nothing, and the result is always null.
     */
    private Object handleDismiss(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1795 -> {
                DialogInterface dialog = (DialogInterface) args[0];
                this.owner.dispatch(201780, dialog);
                return null;
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * The owner is told only if 42659 reduces to 1795 under the current seed.
     */
    public final void onDismiss(DialogInterface dialog) {
        handleDismiss(42659, dialog);
    }

    public Object dispatch(int code, Object... args) {
        return handleDismiss(code, args);
    }
}
