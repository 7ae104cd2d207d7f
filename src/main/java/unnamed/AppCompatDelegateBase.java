/*
 * Base class for delegates that run compat behaviour for an activity or dialog. Subclasses
 * implement the lifecycle, view and menu methods, while the static helpers and a few instance
 * methods pass fixed tokens to one of two switch dispatchers. The static dispatcher owns a
 * process-wide set of weak references to live delegates, guarded by sActivityDelegatesLock.
 * Registering first drops the delegate and any cleared references, then adds a fresh reference, so
 * each delegate appears at most once. The instance dispatcher serves night-mode and base-context
 * calls. A token's remainder, taken modulo a key from Entropy, picks the case; a remainder with no
 * case returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.integrity.Entropy;
import androidx.collection.ArraySet;

public abstract class AppCompatDelegateBase {
    /**
     * Within this class the field is only read, by the static dispatcher's night-mode case.
     */
    public static int sDefaultNightMode = -100;
    /**
     * The references are weak so that registration does not keep a delegate alive. WeakReference
     * does not override equals, so duplicates are found by scanning the set, not by lookup.
     */
    public static final ArraySet<WeakReference<AppCompatDelegateBase>> sActivityDelegates = new ArraySet<>();
    /**
     * Every read or change of sActivityDelegates in this class happens while holding this lock.
     */
    public static final Object sActivityDelegatesLock = new Object();

    // The token is reduced modulo a runtime key to select the case.
    public static Object dispatch(int token, Object... args) {
        Object result;
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 85:
                // The removal runs before the add, under the same lock. Java monitors are
                // reentrant, so the nested synchronized block that the removal reaches does not
                // deadlock.
                synchronized (sActivityDelegatesLock) {
                    unregisterLocked((AppCompatDelegateBase) args[0]);
                    sActivityDelegates.add(new WeakReference<>((AppCompatDelegateBase) args[0]));
                }
                return null;
            case 86:
                // The new delegate gets the activity or dialog together with the HandleManager
                // callback.
                result = new AppCompatDelegateImpl((Activity) args[0], (HandleManager) args[1]);
                return result;
            case 87:
                result = new AppCompatDelegateImpl((Dialog) args[0], (HandleManager) args[1]);
                return result;
            case 88:
                // getDefaultNightMode unboxes this Integer, so a null here would throw
                // NullPointerException.
                result = Integer.valueOf(sDefaultNightMode);
                return result;
            case 89:
                synchronized (sActivityDelegatesLock) {
                    unregisterLocked((AppCompatDelegateBase) args[0]);
                }
                return null;
            case 90:
                AppCompatDelegateBase delegate = (AppCompatDelegateBase) args[0];
                synchronized (sActivityDelegatesLock) {
                    // Removal goes through the iterator so that the set is not changed while it is
                    // being walked.
                    Iterator<WeakReference<AppCompatDelegateBase>> it = sActivityDelegates.iterator();
                    while (it.hasNext()) {
                        AppCompatDelegateBase appCompatDelegateBase = it.next().get();
                        // Drops the given delegate and any entries already cleared.
                        if (appCompatDelegateBase == delegate || appCompatDelegateBase == null) {
                            it.remove();
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    private Object dispatch2(int token, Object... args) {
        Object result;
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                ((Integer) args[0]).intValue();
                return null;
            case 7:
                return null;
            case 8:
                // The context passes through attachBaseContext and is returned unchanged, which
                // attachBaseContext2 relies on.
                Context context = (Context) args[0];
                result = context;
                attachBaseContext(context);
                return result;
            case 10:
                // getLocalNightMode unboxes this result.
                result = Integer.valueOf(-100);
                return result;
            default:
                return null;
        }
    }

    public static void addActiveDelegate(AppCompatDelegateBase delegate) {
        dispatch(63562, delegate);
    }

    public static AppCompatDelegateBase createForActivity(Activity activity, HandleManager callback) {
        return (AppCompatDelegateBase) dispatch(134093, activity, callback);
    }

    public static AppCompatDelegateBase createForDialog(Dialog dialog, HandleManager callback) {
        return (AppCompatDelegateBase) dispatch(211677, dialog, callback);
    }

    public static int getDefaultNightMode() {
        return (Integer) dispatch(87075);
    }

    public static void removeActiveDelegate(AppCompatDelegateBase delegate) {
        dispatch(171712, delegate);
    }

    public static void unregisterLocked(AppCompatDelegateBase delegate) {
        dispatch(183468, delegate);
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    @Deprecated
    public void attachBaseContext(Context context) {
        dispatch2(206895, context);
    }

    public abstract <T extends View> T findViewById(int i);

    public int getLocalNightMode() {
        return ((Integer) dispatch2(124613)).intValue();
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onCreate(Bundle bundle);

    /**
     * This is the public entry that hands any token and its arguments to the instance dispatcher.
     */
    public Object invoke(int token, Object... args) {
        return dispatch2(token, args);
    }

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onPostResume();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentViewFull(View view, ViewGroup.LayoutParams layoutParams);

    public void setLocalNightMode(int i) {
        dispatch2(185733, Integer.valueOf(i));
    }

    public abstract void setTheme(int i);

    public abstract void setTitle(CharSequence charSequence);

    public Context attachBaseContext2(Context context) {
        return (Context) dispatch2(25869, context);
    }
}
