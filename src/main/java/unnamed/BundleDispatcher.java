/*
 * Adapts a cloud-messaging client to the Continuation callback: it keeps a client and a Bundle,
 * and when then receives a finished task it sends that task through dispatchAction, whose matching
 * case calls retryOnFailure with the stored bundle and returns that call's result.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

public final class BundleDispatcher implements Continuation {

    public final CloudMessagingClient delegate;
    public final Bundle extras;

    // The case key is the selector reduced by a runtime-derived modulus.
    private Object dispatchAction(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 350:
                {
                    AsyncTask2 task = (AsyncTask2) args[0];
                    return delegate.retryOnFailure(extras, task);
                }
        }
        return null;
    }

    public BundleDispatcher(CloudMessagingClient cloudMessagingClient, Bundle bundle) {
        delegate = cloudMessagingClient;
        extras = bundle;
    }

    @Override
    public final Object then(AsyncTask2 task) {
        // The task travels as args[0] and must be an AsyncTask2, or the cast in dispatchAction
        // throws.
        return (Object) dispatchAction(197008, task);
    }

    @Override
    public Object dispatch(int seed, Object... args) {
        return dispatchAction(seed, args);
    }
}
