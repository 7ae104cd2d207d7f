/*
 * Tracks timeout entries for listeners and fires their timeouts on the main looper. An entry holds
 * a weak reference to its TimeoutListener, a delay and a cancelled flag. Scheduling posts a what=0
 * message carrying the entry, and the handler callback routes it back into dispatch so the
 * listener's onTimeout can run. The current and pending fields are shared state, and the branches
 * that compare or change them take lock. getInstance returns a lazily created static instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.loader.FastRandomSource;

import java.lang.ref.WeakReference;

public class MainThreadHandler2 {
    /**
     * Stays null until the matching getInstance case first runs.
     */
    public static MainThreadHandler2 instance;
    /**
     * current is the entry the listener-check, pause and resume branches act on. The guarded
     * timeout branch also accepts an entry equal to pending.
     */
    public TimeoutEntry current;
    public TimeoutEntry pending;
    public final Object lock = new Object();
    /**
     * Bound to the main looper, so timeouts are delivered on the UI thread whichever thread
     * scheduled them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        private Object dispatchMessage(int id, Object... args) {
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1405: {
                    Message message = (Message) args[0];
                    boolean handled;
                    // Only what == 0 messages are handled here. Returning false for others lets
                    // the Handler fall back to its own handling.
                    if (message.what != 0) {
                        handled = false;
                    } else {
                        MainThreadHandler2.this.dispatch(171120, (TimeoutEntry) message.obj);
                        handled = true;
                    }
                    return handled;
                }
                default:
                    return null;
            }
        }

        @Override
        public boolean handleMessage(Message message) {
            return (Boolean) dispatchMessage(146983, message);
        }

        public Object dispatch(int id, Object... args) {
            return dispatchMessage(id, args);
        }
    });

    /**
     * Returns the shared instance for the matching case and null for any other id.
     */
    public static Object getInstance(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8:
                if (instance == null) {
                    instance = new MainThreadHandler2();
                }
                return instance;
            default:
                return null;
        }
    }

    private Object dispatchInternal(int id, Object... args) {
        Boolean result = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Fires a timeout. If the weakly held listener is still reachable, queued messages for
            // the entry are removed first so it cannot fire again, then onTimeout(reason) runs and
            // the result is true. A collected listener yields false.
            case 1: {
                TimeoutEntry entry = (TimeoutEntry) args[0];
                int reason = (Integer) args[1];
                TimeoutListener timeoutListener = entry.target.get();
                boolean z;
                if (timeoutListener != null) {
                    mainHandler.removeCallbacksAndMessages(entry);
                    timeoutListener.onTimeout(reason);
                    z = true;
                } else {
                    z = false;
                }
                result = z;
                break;
            }
            // Under lock, fires with reason 2 only when the entry is still current or pending, so
            // stale entries are ignored. This branch returns null.
            case 2: {
                TimeoutEntry entry = (TimeoutEntry) args[0];
                synchronized (lock) {
                    if (this.current == entry || this.pending == entry) {
                        ((Boolean) dispatch(229861, entry, 2)).booleanValue();
                    }
                    break;
                }
            }
            // True only when a current entry exists and its own dispatch check reports a match for
            // this listener. With no current entry the result is false.
            case 3: {
                TimeoutListener listener = (TimeoutListener) args[0];
                TimeoutEntry timeoutEntry = this.current;
                result = timeoutEntry != null && (Boolean) timeoutEntry.dispatch(114931, listener);
                break;
            }
            // Pauses the current entry when the listener check passes: it marks the entry
            // cancelled and drops its queued message. An entry that is already cancelled is left
            // alone.
            case 4: {
                TimeoutListener listener = (TimeoutListener) args[0];
                synchronized (lock) {
                    if ((Boolean) dispatch(22989, listener)) {
                        TimeoutEntry timeoutEntry = this.current;
                        if (!timeoutEntry.cancelled) {
                            timeoutEntry.cancelled = true;
                            mainHandler.removeCallbacksAndMessages(timeoutEntry);
                        }
                    }
                    break;
                }
            }
            // Resumes a matching current entry that was cancelled by clearing the flag and passing
            // the entry back into dispatch.
            case 5: {
                TimeoutListener listener = (TimeoutListener) args[0];
                synchronized (lock) {
                    if ((Boolean) dispatch(143027, listener)) {
                        TimeoutEntry timeoutEntry = this.current;
                        if (timeoutEntry.cancelled) {
                            timeoutEntry.cancelled = false;
                            dispatch(189002, timeoutEntry);
                        }
                    }
                    break;
                }
            }
            // A delay of -2 is never scheduled. -1 becomes 1500 ms and any other non-positive
            // value becomes 2750 ms. For example, delay 0 gives 2750 and 4000 stays 4000. Older
            // messages for the same entry are removed first so only one stays queued.
            case 6: {
                TimeoutEntry timeoutEntry = (TimeoutEntry) args[0];
                int delayMillis = timeoutEntry.delayMillis;
                if (delayMillis == -2) {
                    break;
                }
                if (delayMillis <= 0) {
                    if (delayMillis == -1) {
                        delayMillis = 1500;
                    } else {
                        delayMillis = 2750;
                    }
                }
                mainHandler.removeCallbacksAndMessages(timeoutEntry);
                Handler handler = mainHandler;
                handler.sendMessageDelayed(Message.obtain(handler, 0, timeoutEntry), delayMillis);
                break;
            }
            default:
                return null;
        }
        // Only the timeout and listener-check branches set result; the rest return null.
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    /**
     * The weak target lets a listener be collected even while a timeout for it is queued.
     */
    public static class TimeoutEntry {
        public WeakReference<TimeoutListener> target;
        public int delayMillis;
        public boolean cancelled;

        /**
         * True when a non-null listener is the same object as the weak target. Returns false for
         * null or once the target is collected.
         */
        private Object isTargeting(int id, Object... args) {
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    TimeoutListener listener = (TimeoutListener) args[0];
                    return listener != null && target.get() == listener;
                }
                default:
                    return null;
            }
        }

        public Object dispatch(int id, Object... args) {
            return isTargeting(id, args);
        }
    }

    public interface TimeoutListener {
        void onTimeout(int reason);

        Object dispatch(int id, Object... args);
    }
}
