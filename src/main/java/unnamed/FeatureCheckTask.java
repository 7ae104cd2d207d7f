/*
 * A task completing a Boolean that works on the listener registration stored under apiKey in a
 * client connection's registrations map. Its queries read that entry to say whether the task
 * applies and which features it needs. Running the task removes the entry and hands it to its
 * unregistrar, or completes with false when nothing was registered.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import app.loader.FastRandomSource;

public final class FeatureCheckTask extends CompletableApiCall<Boolean> {
    public final ListenerStore.ApiKey<?> apiKey;

    public FeatureCheckTask(ListenerStore.ApiKey<?> apiKey, TaskCompletionSource<Boolean> taskCompletionSource) {
        super(4, taskCompletionSource);
        this.apiKey = apiKey;
    }

    private Object dispatchCheck(int i, Object... objArr) {
        Object o = null;
        // The selector is reduced once, and unmatched selectors pass that reduced value, not the
        // original, on to the base class.
        int i1 = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (i1) {
            case 1:
                {
                    ClientConnection clientConnection = (ClientConnection) objArr[0];
                    // Because the entry is removed rather than only read, a second run finds
                    // nothing and completes with false.
                    ListenerHolder listenerHolder = (ListenerHolder) clientConnection.getRegistrations().remove(this.apiKey);
                    if (listenerHolder != null) {
                        // The completer goes to the unregistrar, so completion in this branch is
                        // left to it; only the branch with no entry sets the result here.
                        listenerHolder.unregistrar.unregister((ApiSpec.Client) clientConnection.dispatch(56218), this.completer);
                        listenerHolder.registrar.dispatch(12771);
                        break;
                    }
                    this.completer.setResult(Boolean.FALSE);
                    break;
                }
            case 5:
                {
                    CallTracker tracker = (CallTracker) objArr[0];
                    ((Boolean) objArr[1]).booleanValue();
                    break;
                }
            case 6:
                {
                    ListenerHolder listenerHolder2 = (ListenerHolder) ((ClientConnection) objArr[0]).getRegistrations().get(this.apiKey);
                    // True only when an entry exists and its registrar also answers true; with no
                    // entry, no features are reported either.
                    o = listenerHolder2 != null && (Boolean) listenerHolder2.registrar.dispatch(51086);
                    break;
                }
            case 7:
                {
                    ListenerHolder listenerHolder3 = (ListenerHolder) ((ClientConnection) objArr[0]).getRegistrations().get(this.apiKey);
                    o = listenerHolder3 == null ? null : (Feature[]) listenerHolder3.registrar.dispatch(204323);
                    break;
                }
            default:
                return super.dispatch(i1, objArr);
        }
        return o;
    }

    @Override
    public final boolean handles(ClientConnection<?> clientConnection) {
        return (Boolean) dispatchCheck(153246, clientConnection);
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection<?> clientConnection) {
        return (Feature[]) dispatchCheck(58749, clientConnection);
    }

    @Override
    public final void doRun(ClientConnection<?> clientConnection) {
        dispatchCheck(209429, clientConnection);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCheck(i, objArr);
    }
}
