/*
 * Adapts FirebaseMessaging to TaskDeduplicator.Starter. The instance holds the messaging object
 * and an AsyncTask2, and a seed-keyed switch has one case, 2310, which returns messaging.l(task).
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import app.loader.FastRandomSource;

public final class FirebaseTokenStarter implements TaskDeduplicator.Starter {

    public final FirebaseMessaging messaging;
    public final AsyncTask2 task;

    public FirebaseTokenStarter(FirebaseMessaging messaging, AsyncTask2 task) {
        this.messaging = messaging;
        this.task = task;
    }

    private Object handleEvent(int method, Object... a) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2310:
                return this.messaging.l(this.task);
            default:
                return null;
        }
    }

    @Override
    public AsyncTask2 start() {
        // The switch result is cast to AsyncTask2, so a remainder other than 2310 makes start
        // return null.
        return (AsyncTask2) handleEvent(163212);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handleEvent(method, args);
    }
}
