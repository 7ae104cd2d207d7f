/*
 * Keeps one shared SharedPreferences-backed store while any caller still references it. The static
 * factory creates the store, runs the setup call that builds its PrefsStringQueue, then caches the
 * store in a WeakReference. The instance calls that read a ConfigEntry or check an entry against
 * the queue do so under the store's own lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.loader.DualModeDecoder;
import app.loader.FastRandomSource;
import app.loader.KeyedDecoder;
import app.loader.MaskSource;
import app.loader.NonceSource;
import app.loader.SaltSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class PreferenceStore3 {
    /**
     * Assigned only by the setup branch. The read branches use it unguarded, so they rely on the
     * factory having run setup before publishing the store.
     */
    public PrefsStringQueue backend;
    public final SharedPreferences prefs;
    public final Executor executor;
    /**
     * Weak, so the cached store can be garbage-collected once no caller holds it; the factory then
     * builds a new one.
     */
    public static WeakReference<PreferenceStore3> instance;

    public PreferenceStore3(SharedPreferences prefs, Executor executor) {
        this.executor = executor;
        this.prefs = prefs;
    }

    private Object dispatchInstance(int operation, Object... args) {
        Object result = null;
        // A seed-derived modulus selects the branch; unmatched codes return null.
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                synchronized (this) {
                    // Reads a string from the queue and turns it into a ConfigEntry through
                    // ConfigEntry.dispatchStatic, all while holding the instance lock.
                    result = (ConfigEntry) ConfigEntry.dispatchStatic(89396, (String) this.backend.dispatch(102164));
                    break;
                }
            case 2:
                synchronized (this) {
                    // Builds the queue over the same preferences and executor, passing two decoded
                    // strings.
                    this.backend = (PrefsStringQueue) PrefsStringQueue.dispatchStatic(12780, this.prefs,
                            KeyedDecoder.decode("", (short) (SaltSource.getSeed() ^ 0xffff94e5)),
                            DualModeDecoder.decodeWithKey("", (short) (NonceSource.getSeed() ^ 0xffffdf04)), this.executor);
                    break;
                }
            case 3:
                {
                    ConfigEntry key = (ConfigEntry) args[0];
                    boolean enabled;
                    synchronized (this) {
                        // The entry's string form is looked up in the queue, and the result is
                        // cast to Boolean and unboxed.
                        enabled = (Boolean) this.backend.dispatch(153245, (String) key.dispatch(33205));
                    }
                    result = enabled;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int operation, Object... args) {
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                {
                    Context ctx = (Context) args[0];
                    Executor executor = (Executor) args[1];
                    PreferenceStore3 store;
                    // The class lock makes check-and-create atomic, so concurrent callers get the
                    // same store while it is still reachable.
                    synchronized (PreferenceStore3.class) {
                        WeakReference<PreferenceStore3> ref = PreferenceStore3.instance;
                        if (ref != null) {
                            store = ref.get();
                        } else {
                            store = null;
                        }
                        if (store == null) {
                            // Mode 0 is Context.MODE_PRIVATE.
                            SharedPreferences prefs = ctx.getSharedPreferences(DualModeDecoder.decodeWithMask("",
                                    (short) (MaskSource.getSeed() ^ 0x7298)), 0);
                            store = new PreferenceStore3(prefs, executor);
                            // Setup runs before the store is published, so callers never receive a
                            // store without its queue.
                            store.dispatch(135364);
                            PreferenceStore3.instance = new WeakReference<>(store);
                        }
                    }
                    return store;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchInstance(operation, args);
    }
}
