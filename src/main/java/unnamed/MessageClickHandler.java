/*
 * Click listener that holds one item's position and MessageDefault, fixed at construction. onClick
 * passes the view to dispatchEvent, which reduces the action code modulo a value from
 * KeyProvider.getSeed(). Its one handled case reports the item and the view to
 * MessageItemListener.onItemClick.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.messages.SelectToMessageActivity;
import com.cynelix.healowmom.pojo.settings.MessageDefault;

import loader.KeyProvider;

public final class MessageClickHandler implements View.OnClickListener {

    public final SelectToMessageActivity.MessageItemListener listener;
    public final int position;
    public final MessageDefault messageDefault;

    public MessageClickHandler(
            SelectToMessageActivity.MessageItemListener listener,
            int position,
            MessageDefault messageDefault
    ) {
        this.listener = listener;
        this.position = position;
        this.messageDefault = messageDefault;
    }

    @Override
    public final void onClick(View v) {
        dispatchEvent(162671, v);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchEvent(action, args);
    }

    /**
     * Other remainders are ignored, and every path returns null, so dispatch never yields a value.
     */
    private Object dispatchEvent(int action, Object... args) {
        switch (action % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1769 -> {
                View v = (View) args[0];
                listener.onItemClick(position, messageDefault, v);
            }
        }
        return null;
    }
}
