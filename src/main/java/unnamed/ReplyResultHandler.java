/*
 * Result callback that forwards an activity result to the message reply activity's facility search
 * handler.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

import com.cynelix.healowmom.modules.messages.MessageReplyActivity;

public final class ReplyResultHandler implements ResultCallback8 {
    public final MessageReplyActivity activity;

    @Override
    public final void handleResult(Object obj){
        // Routes through the same id-based switch as dispatch, so the result is delivered only
        // when the id lands on the forwarding case.
        handle(143477,obj);
    }

    @Override
    public Object dispatch(int id,Object... args)
    {
        return handle(id, args);
    }

    private Object handle(int id, Object... args)
    {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453: {
                Object obj = args[0];
                // The incoming object must be an ActivityResult; anything else fails here with a
                // ClassCastException.
                activity.onFacilitySearchResult((ActivityResult) obj);
                return null;
            }
            default:
                return null;
        }
    }

    public ReplyResultHandler(MessageReplyActivity messageReplyActivity) {
        this.activity = messageReplyActivity;
    }
}
