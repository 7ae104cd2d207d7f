/*
 * Continuation that, once a pending task is handed to it, passes that task with the stored topic
 * string to the FirebaseMessaging method m and returns that call's result.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import app.loader.FastRandomSource;

public final class FirebaseTopicTask implements Continuation {
    public final String topic;
    public final FirebaseMessaging messaging;

    private Object handleCall(int command, Object... args) {
        // This uses the same seed-dependent modulo as the other dispatchers; only a remainder of
        // 350 forwards the task, and anything else yields null.
        switch (command % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 350:
                PendingTask task = (PendingTask) args[0];
                return this.messaging.m(this.topic, task);
            default:
                return null;
        }
    }

    public FirebaseTopicTask(FirebaseMessaging messaging, String topic) {
        this.messaging = messaging;
        this.topic = topic;
    }

    @Override
    public Object then(PendingTask task) {
        // then goes through the modulo switch with a fixed command, so it forwards only when that
        // command reduces to 350 under the current seed.
        return handleCall(204670, task);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handleCall(command, args);
    }
}
