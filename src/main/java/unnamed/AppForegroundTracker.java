/*
 * Tracks whether the app's UI has been hidden and tells registered listeners when that changes,
 * using one shared instance hooked into the Application's activity lifecycle and component
 * callbacks. Each public method passes an integer code to dispatchEvent, which reduces it modulo a
 * value derived from FastRandomSource's seed and switches on the remainder. foregroundFlag is set
 * when memory is trimmed at the UI-hidden level and cleared when an activity is created, and each
 * real flip is pushed to the listeners. initialized records that a lifecycle event or the first
 * memory-state probe has settled the flag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Shared instance that setup registers; its monitor guards both the listener list and the
     * registered flag.
     */
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();
    /**
     * Changed by compareAndSet in the lifecycle paths, or once by the memory-state probe, so
     * listeners hear of each actual transition only once.
     */
    public final AtomicBoolean foregroundFlag = new AtomicBoolean();
    /**
     * Once true, the check path no longer probes ActivityManager; every flag-changing event and
     * the probe itself set it.
     */
    public final AtomicBoolean initialized = new AtomicBoolean();
    @GuardedBy("sInstance")
    public final ArrayList<ForegroundListener> listeners = new ArrayList();
    @GuardedBy("sInstance")
    public boolean registered = false;

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                ForegroundListener foregroundListener = (ForegroundListener) objArr[0];
                // Adding under the instance lock stops a concurrent notification loop from
                // iterating a list that is being modified.
                synchronized (INSTANCE) {
                    this.listeners.add(foregroundListener);
                }
                return null;
            case 2:
                return Boolean.valueOf(this.foregroundFlag.get());
            case 3:
                boolean z = ((Boolean) objArr[0]).booleanValue();
                // Before any lifecycle event arrives, the flag is seeded from the process's own
                // memory state, but only when PlatformVersion.query(5110) is true; otherwise the
                // caller's value is returned unchanged.
                if (!this.initialized.get()) {
                    if (((Boolean) PlatformVersion.query(5110)).booleanValue()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        // getAndSet lets only the first caller seed the flag; an importance above
                        // 100 (IMPORTANCE_FOREGROUND) means the process is not in the foreground.
                        if (!this.initialized.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                            this.foregroundFlag.set(true);
                        }
                        z = ((Boolean) dispatch(211984)).booleanValue();
                    }
                } else {
                    z = ((Boolean) dispatch(211984)).booleanValue();
                }
                return Boolean.valueOf(z);
            case 4:
                boolean z2 = ((Boolean) objArr[0]).booleanValue();
                // Listeners run while the lock is held, so a listener that blocks also holds up
                // adds and other notifications.
                synchronized (INSTANCE) {
                    for (ForegroundListener listener : this.listeners) {
                        listener.dispatch(92431, Boolean.valueOf(z2));
                    }
                }
                return null;
            case 1703: {
                Activity activity = (Activity) objArr[0];
                return null;
            }
            case 1705: {
                Activity activity = (Activity) objArr[0];
                return null;
            }
            case 1722: {
                Activity activity = (Activity) objArr[0];
                // Same transition as onActivityCreated: the flag is cleared, and listeners get
                // false only if it had been set.
                boolean compareAndSet = this.foregroundFlag.compareAndSet(true, false);
                this.initialized.set(true);
                if (compareAndSet) {
                    dispatch(2558, Boolean.valueOf(false));
                }
                return null;
            }
            case 1726: {
                Activity activity = (Activity) objArr[0];
                return null;
            }
            case 1728: {
                Activity activity = (Activity) objArr[0];
                return null;
            }
            case 1770: {
                Configuration configuration = (Configuration) objArr[0];
                return null;
            }
            case 1854:
                return null;
            case 1952:
                // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                if (((Integer) objArr[0]).intValue() != 20) {
                    return null;
                }
                // compareAndSet makes repeated UI-hidden trims notify once: two level-20 trims in
                // a row flip the flag on the first and do nothing on the second.
                if (this.foregroundFlag.compareAndSet(false, true)) {
                    this.initialized.set(true);
                    dispatch(229864, Boolean.valueOf(true));
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Static entry point: one case returns the shared instance and another registers it with the
     * given Application.
     */
    public static Object setup(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                return INSTANCE;
            case 8:
                Application application = (Application) objArr[0];
                synchronized (INSTANCE) {
                    // The registered flag stops the same callbacks from being added twice when
                    // setup runs again.
                    if (!INSTANCE.registered) {
                        application.registerActivityLifecycleCallbacks(INSTANCE);
                        application.registerComponentCallbacks(INSTANCE);
                        INSTANCE.registered = true;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // An activity being created means the UI is back; compareAndSet sends false to listeners
        // only when the flag was set.
        boolean compareAndSet = this.foregroundFlag.compareAndSet(true, false);
        this.initialized.set(true);
        if (compareAndSet) {
            dispatch(183892, Boolean.valueOf(false));
        }
    }

    /**
     * In the check case of dispatchEvent, the argument survives only when the platform query is
     * false before initialization.
     */
    @TargetApi(16)
    public boolean checkForeground(boolean z) {
        return ((Boolean) dispatchEvent(35759, Boolean.valueOf(z))).booleanValue();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatchEvent(108971, activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatchEvent(231565, activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatchEvent(229028, activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatchEvent(63022, activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatchEvent(239250, activity);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        dispatchEvent(68174, configuration);
    }

    @Override
    public final void onLowMemory() {
        dispatchEvent(211282, new Object[0]);
    }

    @Override
    public final void onTrimMemory(int i) {
        dispatchEvent(157746, Integer.valueOf(i));
    }

    public interface ForegroundListener {
        Object dispatch(int i, Object... objArr);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
