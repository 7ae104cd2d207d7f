/*
 * Receives an activity result and forwards it, cast to ActivityResult, to the message reply
 * activity's onProviderSearchResult. The call is routed through a selector switch whose divisor
 * mixes a constant with the FastRandomSource seed.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.messages.MessageReplyActivity;

import app.loader.FastRandomSource;

public final class MessageReplyResultListener implements ResultCallback8 {
    public final MessageReplyActivity activity;

    public MessageReplyResultListener(MessageReplyActivity messageReplyActivity) {
        this.activity = messageReplyActivity;
    }

    private Object handle(int selector, Object... args) {
        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                // Throws ClassCastException if the delivered result is not an ActivityResult.
                this.activity.onProviderSearchResult((ActivityResult)args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object result) {
        // Whether this fixed selector reaches the forwarding case depends on the seed at call
        // time.
        this.handle(123045, result);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
