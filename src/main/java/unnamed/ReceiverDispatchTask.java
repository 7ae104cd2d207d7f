/*
 * Runnable that captures the arguments of one CloudMessagingReceiver call: the intent, the
 * context, a foreground flag and the broadcast PendingResult. The call then runs on whichever
 * thread executes the task. run passes a fixed id into the seed-keyed switch, and the matching
 * case invokes the receiver's f method with the stored fields. Every other case does nothing and
 * returns null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cloudmessaging.CloudMessagingReceiver;

import app.loader.FastRandomSource;

public final class ReceiverDispatchTask implements Runnable {

    public final CloudMessagingReceiver receiver;
    public final Intent intent;
    public final Context context;
    public final boolean foreground;
    /**
     * Every field is final and set once in the constructor, so each task replays exactly one set
     * of arguments.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    public ReceiverDispatchTask(CloudMessagingReceiver receiver,
            Intent intent, Context context,
            boolean foreground, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.foreground = foreground;
        this.pendingResult = pendingResult;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 2146:
                this.receiver.f(intent, context, foreground, pendingResult);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchInternal(68550);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
