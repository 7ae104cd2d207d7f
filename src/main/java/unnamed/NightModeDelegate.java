/*
 * Abstract base that keeps a process-wide registry of delegates, held through weak references and
 * guarded by activeLock. Case 90 registers a delegate: it first runs case 95, which purges that
 * delegate and any collected references, then adds a fresh reference, so repeated registration
 * leaves no duplicates. Case 94 purges without adding. Other cases create PopupControllers for an
 * activity or a dialog, or report nightMode. Cases are chosen by the call-site number modulo a
 * seed-derived value.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.loader.FastRandomSource;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class NightModeDelegate {

    /**
     * Starts at -100, the same value case 69 returns. Case 93 reads it unsynchronized.
     */
    public static int nightMode = -100;
    public static final ScopeSet<WeakReference<NightModeDelegate>> activeDelegates = new ScopeSet<>();
    /**
     * Cases 90 and 94 hold this lock and then call case 95, which takes it again. Java monitors
     * are reentrant, so the nested acquire does not block.
     */
    public static final Object activeLock = new Object();

    private Object delegateDispatch(int callSite, Object... args) {
        Object result = null;
        switch (callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 63:
                ((Integer) args[0]).intValue();
                break;
            case 66: {
                Context context = (Context) args[0];
                break;
            }
            case 67: {
                Context context = (Context) args[0];
                result = context;
                // Returns the same context after passing it to attachContext, which itself
                // re-enters this table with another call site.
                attachContext(context);
                break;
            }
            case 69:
                result = -100;
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatch(int callSite, Object... args) {
        Object result = null;
        switch (callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 90: {
                NightModeDelegate delegate = (NightModeDelegate) args[0];
                synchronized (activeLock) {
                    dispatch(95, delegate);
                    NightModeDelegate.activeDelegates.add(new WeakReference<>(delegate));
                }
                break;
            }
            case 91: {
                Activity activity = (Activity) args[0];
                DialogDelegate dialogDelegate = (DialogDelegate) args[1];
                result = new PopupController(activity, dialogDelegate);
                break;
            }
            case 92: {
                Dialog dialog = (Dialog) args[0];
                DialogDelegate dialogDelegate = (DialogDelegate) args[1];
                result = new PopupController(dialog, dialogDelegate);
                break;
            }
            case 93:
                result = NightModeDelegate.nightMode;
                break;
            case 94: {
                NightModeDelegate delegate = (NightModeDelegate) args[0];
                synchronized (activeLock) {
                    dispatch(95, delegate);
                }
                break;
            }
            case 95: {
                NightModeDelegate target = (NightModeDelegate) args[0];
                synchronized (activeLock) {
                    final Iterator<WeakReference<NightModeDelegate>> it = activeDelegates.iterator();
                    while (it.hasNext()) {
                        // get() returns null once a delegate has been garbage-collected. Such
                        // entries are dropped here through the iterator, so the set does not keep
                        // dead references.
                        NightModeDelegate delegate = it.next().get();
                        if (delegate == target || delegate == null) {
                            it.remove();
                        }
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Unboxes the result, so a null from the default case would throw NullPointerException.
     */
    public static int getDefaultNightMode() {
        return (Integer) dispatch(127793);
    }

    @Deprecated
    public void attachContext(Context context) {
        delegateDispatch(247804, context);
    }

    public abstract <T extends View> T findViewById(int id);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onPostCreate(Bundle savedInstanceState);

    public abstract void onSaveInstanceState(Bundle outState);

    public Object invoke(int callSite, Object... args) {
        return delegateDispatch(callSite, args);
    }
}
