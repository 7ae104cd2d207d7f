/*
 * Tracks a foreground flag from activity lifecycle and memory-trim callbacks, and tells registered
 * listeners when it changes. init registers the single INSTANCE with the Application once, and the
 * callbacks then arrive through dispatchEvent. A trim at level 20 flips inForeground from false to
 * true and notifies true, while two activity cases flip it from true to false and notify false;
 * the other callback cases do nothing. Every method forwards to a dispatcher by selector, and the
 * case reached is the selector's remainder against a value mixed from Entropy.lazyHash().
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import app.integrity.Entropy;

/** To track whether the app is in foreground */
public final class ForegroundTracker
		implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
	public static final ForegroundTracker INSTANCE = new ForegroundTracker();

	/**
	 * Set to true only by the trim case and by the one-time probe in the importance-check case;
	 * cleared by the two activity cases.
	 */
	public final AtomicBoolean inForeground = new AtomicBoolean();
	/**
	 * Records that some event or the probe has already run; once it is true, the importance-check
	 * case skips its process-importance probe.
	 */
	public final AtomicBoolean resumed = new AtomicBoolean();

	/**
	 * Added to and iterated while holding the INSTANCE monitor; nothing in this class removes a
	 * listener.
	 */
	@GuardedBy("sInstance")
	public final ArrayList<ForegroundListener> listeners = new ArrayList<>();

	/**
	 * Lets repeated init calls register the callbacks only once.
	 */
	@GuardedBy("sInstance")
	public boolean registered = false;

	/**
	 * Unmatched selectors return null, so callers that unbox the result as a Boolean need their
	 * selector to reach a case that returns one.
	 */
	private Object dispatchEvent(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1: {
				ForegroundListener listener = (ForegroundListener) args[0];
				synchronized (INSTANCE) {
					this.listeners.add(listener);
					return null;
				}
			}
			case 2: {
				return Boolean.valueOf(this.inForeground.get());
			}
			case 3: {
				boolean inForeground = ((Boolean) args[0]).booleanValue();
				synchronized (INSTANCE) {
					// Iterates by index with size read first; Java monitors are re-entrant, so a
					// listener may add another during its callback, but the new one is not called
					// this round.
					ArrayList<ForegroundListener> listeners = this.listeners;
					int size = listeners.size();
					int index = 0;
					while (index < size) {
						ForegroundListener listener = listeners.get(index);
						index++;
						listener.onForegroundChanged(inForeground);
					}
					return null;
				}
			}
			case 4: {
				boolean inBg = ((Boolean) args[0]).booleanValue();
				// Runs the probe only before any event has set resumed; it sets inForeground when
				// this process's importance is above 100 (IMPORTANCE_FOREGROUND), for example 400.
				if (!this.resumed.get()) {
					if (ApiLevel.isAtLeastJellyBean()) {
						ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
						ActivityManager.getMyMemoryState(myProcess);
						// getAndSet makes the probe count once: a racing second caller already
						// sees resumed as true and leaves the flag alone.
						if (!this.resumed.getAndSet(true) && myProcess.importance > 100) {
							this.inForeground.set(true);
						}
						inBg = isInForeground();
					}
					// Below Jelly Bean no probe runs, and the caller's own value is returned
					// unchanged.
					return inBg;
				}
				inBg = isInForeground();
				return inBg;
			}
			case 1535: {
				Activity activity = (Activity) args[0];
				Bundle bundle = (Bundle) args[1];
				// compareAndSet means listeners hear false only on a real change from true to
				// false, not on every callback.
				boolean changed = this.inForeground.compareAndSet(true, false);
				this.resumed.set(true);
				if (!changed) {
					return null;
				}
				notifyForeground(false);
				return null;
			}
			case 1538: {
				Activity activity = (Activity) args[0];
				return null;
			}
			case 1540: {
				Activity activity = (Activity) args[0];
				return null;
			}
			case 1557: {
				Activity activity = (Activity) args[0];
				boolean changed = this.inForeground.compareAndSet(true, false);
				this.resumed.set(true);
				if (!changed) {
					return null;
				}
				notifyForeground(false);
				return null;
			}
			case 1559: {
				Activity activity = (Activity) args[0];
				Bundle bundle = (Bundle) args[1];
				return null;
			}
			case 1561: {
				Activity activity = (Activity) args[0];
				return null;
			}
			case 1563: {
				Activity activity = (Activity) args[0];
				return null;
			}
			case 1605: {
				Configuration newConfig = (Configuration) args[0];
				return null;
			}
			case 1686:
				return null;
			// Setting resumed here also turns off the one-time probe in the importance-check case.
			case 1783: {
				// 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
				if (((Integer) args[0]).intValue() == 20 && this.inForeground.compareAndSet(false, true)) {
					this.resumed.set(true);
					notifyForeground(true);
				}
				return null;
			}
		}
		return null;
	}

	public static void init(Application application) {
	    dispatchInit(82293, application);
	}

	public static ForegroundTracker getInstance() {
	    return (ForegroundTracker) dispatchInit(124610);
	}

	/**
	 * One case returns INSTANCE, and the other registers it and then falls through to return null.
	 */
	public static Object dispatchInit(int selector, Object... args) {
	    switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
	        case 7: {
	            return INSTANCE;
	        }
	        case 8: {
	            Application application = (Application) args[0];
	            // Locking INSTANCE serialises concurrent init calls, so both register methods run
	            // at most once.
	            synchronized (INSTANCE) {
	                if (!INSTANCE.registered) {
	                    application.registerActivityLifecycleCallbacks(INSTANCE);
	                    application.registerComponentCallbacks(INSTANCE);
	                    INSTANCE.registered = true;
	                }
	            }
	        }
	    }
	    return null;
	}

	public final void addListener(ForegroundListener listener) {
		dispatchEvent(199836, listener);
	}

	public final boolean isInForeground() {
		return (Boolean) dispatchEvent(7055);
	}

	public final void notifyForeground(boolean inForeground) {
		dispatchEvent(23513, inForeground);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public final boolean checkInForeground(boolean isCurrent) {
	    return (Boolean) dispatchEvent(115203, isCurrent);
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		dispatchEvent(13290, activity, bundle);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		dispatchEvent(72068, activity);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		dispatchEvent(180216, activity);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		dispatchEvent(116756, activity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		dispatchEvent(6261, activity, bundle);
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		dispatchEvent(161429, activity);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		dispatchEvent(166133, activity);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		dispatchEvent(210844, newConfig);
	}

	@Override
	public final void onLowMemory() {
		dispatchEvent(15792);
	}

	@Override
	public final void onTrimMemory(int i) {
		dispatchEvent(77015, i);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchEvent(selector, args);
	}

	public interface ForegroundListener {
		void onForegroundChanged(boolean isForeground);

		Object dispatch(int selector, Object... args);
	}
}
