/*
 * Hands an Intent and its CompletionSource to an EnhancedIntentService when run: the constructor
 * captures all three, and run routes a fixed command through dispatchRun, whose matching case
 * passes the intent and request to the service's g method.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

import app.loader.RandomSource;

public final class IntentRunnable implements Runnable {
    public final EnhancedIntentService service;
    public final Intent intent;
    public final CompletionSource request;

    public IntentRunnable(EnhancedIntentService service, Intent intent, CompletionSource request) {
        this.service = service;
        this.intent = intent;
        this.request = request;
    }

    @Override
    public void run() {
        dispatchRun(198804);
    }

    private Object dispatchRun(int cmd, Object... args) {
        // The command is reduced modulo a divisor from RandomSource.seedValue(); only the matching
        // case does any work, and every other value returns null without touching the service.
        switch (cmd % (0xdfb3eda4 ^ RandomSource.seedValue())) {
            case 2146:
                service.g(this.intent, this.request);
                return null;

            default:    return null;
        }
    }

    public Object invoke(int cmd, Object... args) {
        return dispatchRun(cmd, args);
    }
}
