/*
 * Click listener that sends the tapped view into a private opcode switch, whose one branch hands
 * it to the fragment's handleCameraIconClick; dispatch2 opens the same switch to outside callers.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class ClickHandler2 implements View.OnClickListener {

    public final TelevisitChatFragment handler;

    public ClickHandler2(TelevisitChatFragment handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        dispatch(166174, v);
    }

    private Object dispatch(int opcode, Object... args) {
        int _lh = Entropy.lazyHash();
        // The branch is chosen by the opcode's remainder against a divisor mixed with
        // Entropy.lazyHash(), so unmatched remainders do nothing and every path returns null.
        switch (opcode % (0x5eca1f1a ^ _lh)) {
            case 1604: {
                View v = (View) args[0];
                handler.handleCameraIconClick(v);
                break;
            }
        }
        return null;
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
