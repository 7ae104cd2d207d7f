/*
 * Delivers a TypedHolder2 result to a FirebaseMessaging.a callback by routing onResult through an
 * id-selected dispatch.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import app.loader.FastRandomSource;

public final class TokenCallbackWrapper implements Observable {
    public final FirebaseMessaging.a callback;

    public TokenCallbackWrapper(FirebaseMessaging.a callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(TypedHolder2 typedHolder2) {
        // Only an id whose remainder is 443 reaches callback.c; any other remainder drops the
        // result and returns null.
        dispatchResult(197101, typedHolder2);
    }

    private Object dispatchResult(int eventId, Object... events) {
        switch (eventId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 443:
            {
                TypedHolder2 typedHolder2 = (TypedHolder2) events[0];

                this.callback.c(typedHolder2);

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int event, Object... events) {
        return dispatchResult(event, events);
    }
}
