/*
 * Tracks a one-time cancellation shared by several threads, with the object's own monitor guarding
 * cancelled, running, onCancelListener and signal. Cancelling sets the flag under the lock, runs
 * the listener and any platform CancellationSignal outside it, then clears running and wakes
 * waiters. The platform signal is created lazily from API 16 and is cancelled at creation if
 * cancellation already happened. A listener registered after cancellation is called at once.
 */
package unnamed;

import android.os.Build;

import app.loader.FastRandomSource;

public final class CancelSignal {
  /**
   * Set to true only by the cancel case and not reset in this class, so a second cancel returns
   * early.
   */
  public boolean cancelled;
  public OnCancelListener onCancelListener;
  public Object signal;
  /**
   * True only while the cancel callbacks run; the waiting case loops until it turns false again.
   */
  public boolean running;

  private Object dispatchCancel(int opcode, Object... args) {
    Object result;
    // The case is chosen by the opcode's remainder against a seed-derived divisor, so callers must
    // pass opcodes built for that divisor.
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        {
          OnCancelListener listener;
          Object sig;
          synchronized (this) {
            // A repeat cancel returns here, so the listener and the signal are triggered once at
            // most.
            if (this.cancelled) {
              return null;
            }
            this.cancelled = true;
            this.running = true;
            listener = this.onCancelListener;
            sig = this.signal;
          }
          // Callbacks run outside the lock; waiters are released afterwards.
          try {
            if (listener != null) {
              listener.onCancel();
            }
            // android.os.CancellationSignal exists only from API 16, so on older devices just the
            // listener runs.
            if (sig != null && Build.VERSION.SDK_INT >= 16) {
              ((android.os.CancellationSignal) sig).cancel();
            }
          } finally {
            // Done in finally so waiters are released even if the listener or the signal throws.
            synchronized (this) {
              this.running = false;
              this.notifyAll();
            }
          }
          return null;
        }
      case 2:
        {
          if (Build.VERSION.SDK_INT < 16) {
            return null;
          }
          synchronized (this) {
            if (this.signal == null) {
              this.signal = new android.os.CancellationSignal();
              // A signal created after cancellation is cancelled right away, so late callers still
              // see the cancelled state.
              if (this.cancelled) {
                ((android.os.CancellationSignal) this.signal).cancel();
              }
            }
            result = this.signal;
            break;
          }
        }
      case 3:
        {
          synchronized (this) {
            result = this.cancelled;
            break;
          }
        }
      case 4:
        {
          OnCancelListener listener = (OnCancelListener) args[0];
          synchronized (this) {
            this.dispatch(56193);
            // Setting the same listener again changes nothing and does not call it a second time.
            if (this.onCancelListener == listener) {
              return null;
            }
            this.onCancelListener = listener;
            // The new listener is stored first; it is called below only if cancellation already
            // happened and it is non-null.
            if (!this.cancelled || listener == null) {
              return null;
            }
          }
          // Called outside the lock, like in the cancel case, so the listener can call back into
          // this object.
          listener.onCancel();
          return null;
        }
      case 5:
        {
          // The loop rechecks running after each wakeup, and an interrupt is swallowed so waiting
          // goes on; Object.wait needs the caller to hold this object's monitor.
          while (this.running) {
            try {
              this.wait();
            } catch (InterruptedException ignored) {
            }
          }
          return null;
        }
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchCancel(opcode, args);
  }

  public interface OnCancelListener {
    void onCancel();

    Object dispatch(int opcode, Object... args);
  }
}
