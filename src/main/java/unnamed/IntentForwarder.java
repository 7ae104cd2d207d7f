/*
 * Holds an intent and a messaging handler and, when addListener receives a TaskResult, passes the
 * intent and that result to the handler's b method. addListener and invoke both route through
 * dispatchOp, which returns null for any code it does not match.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.messaging.zzf;

import app.integrity.Entropy;

public final class IntentForwarder implements PendingTask
{
    public final zzf handler;
    public final Intent intent;

    public IntentForwarder(zzf handler, Intent intent)
    {
        this.handler = handler;
        this.intent = intent;
    }

    private Object dispatchOp(int op, Object... args)
    {
        switch (op % (0x5ECA1F1A ^ Entropy.getSeed())) {
            case 415: {
                // The result arrives through the args array, so the caller must supply it as the
                // first argument.
                TaskResult task = (TaskResult) args[0];
                handler.b(intent, task);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void addListener(TaskResult task)
    {
        dispatchOp(42733, task);
    }

    @Override
    public Object invoke(int op, Object... args)
    {
        return dispatchOp(op, args);
    }
}
