/*
 * Holds the settings for registering a listener: its holder, required features, an auto-resolve
 * flag and a request code, all fixed at construction. Subclasses supply doExecute, and dispatch
 * exposes the fields and the listener key by selector.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import app.loader.FastRandomSource;

public abstract class BaseRegistration<A extends Api.AnyClient, L> {

    public final ListenerHolder2<L> listenerHolder;
    public final Feature[] features;
    public final boolean autoResolve;
    public final int requestCode;

    public BaseRegistration(
            ListenerHolder2<L> listenerHolder, Feature[] features, boolean autoResolve, int requestCode) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.requestCode = requestCode;
    }

    public ListenerHolder2.ListenerKey<L> getListenerKey() {
        // Each call asks the holder for a new key through createBuilder; no key is cached here.
        return listenerHolder.createBuilder();
    }

    public abstract void doExecute(A callback, TaskCompletionSource<Void> call);

    public Object dispatch(int selector, Object... rawArgs) {
        // The selector is reduced modulo a value derived from the FastRandomSource seed; results
        // with no case return null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                listenerHolder.dispatch(86837);
                return null;
            case 2:
                return listenerHolder.createBuilder();
            case 3:
                return features;
            case 5:
                return requestCode;
            case 6:
                return autoResolve;
            default:
                return null;
        }
    }
}
