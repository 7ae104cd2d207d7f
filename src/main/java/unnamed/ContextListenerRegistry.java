/*
 * Keeps a set of ContextAttachable listeners plus the latest Context and attaches listeners to it.
 * Adding a listener attaches it at once if a context is already held, setting a context attaches
 * each current listener, and clearing nulls the context but keeps the listeners. The set ignores
 * duplicates.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerRegistry {
    /**
     * Copy-on-write set, so the attach loop walks a snapshot and a listener added during that loop
     * is not visited by it.
     */
    public final Set<ContextAttachable> listeners = new CopyOnWriteArraySet();
    public volatile Context context = null;

    private Object handle(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                ContextAttachable contextAttachable = (ContextAttachable) args[0];
                Context context = this.context;
                if (context != null) {
                    contextAttachable.attach(context);
                }
                this.listeners.add(contextAttachable);
                return null;
            case 2:
                this.context = null;
                return null;
            case 3:
                Context context2 = (Context) args[0];
                this.context = context2;
                for (ContextAttachable contextAttachable2 : this.listeners) {
                    contextAttachable2.attach(context2);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
