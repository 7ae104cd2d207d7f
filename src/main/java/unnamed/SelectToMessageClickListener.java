/*
 * Click listener for a message list row. It captures the MessageAdapter, the row position and its
 * MessageDefault. Each click is routed so that the matching case calls startNewMessage with those
 * values and the clicked view.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;
import com.cynelix.healowmom.modules.messages.MessageAdapter;
import com.cynelix.healowmom.pojo.settings.MessageDefault;

/**
 * View.OnClickListener implementation for MessageAdapter.
 */
public final class SelectToMessageClickListener implements View.OnClickListener {

    public final MessageAdapter listener;
    /**
     * Fixed at construction, so the position reflects the row when the listener was built, not
     * when it is clicked.
     */
    public final int position;
    public final MessageDefault setting;

    public SelectToMessageClickListener(MessageAdapter listener, int position, MessageDefault setting) {
        this.listener = listener;
        this.position = position;
        this.setting = setting;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1604: {
                View view = (View) args[0];
                listener.startNewMessage(position, setting, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(72134, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
