/*
 * Blocking one-shot holder for a Bundle that another thread delivers. deliverResult stores the
 * bundle and sets ready under the bundleRef monitor, then notifies. awaitBundle waits on the same
 * monitor for up to a timeout, and awaitString waits the same way and then pulls one typed value
 * out of the bundle. Every call goes through dispatch2, which reduces the code modulo a value from
 * Entropy.lazyHash and hands unknown cases to ServiceStub.dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.MaskSource;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import integrity.StringUnmasker;

public final class BundleFuture extends ServiceStub {
  /**
   * Serves both as the slot for the delivered bundle and as the monitor that waiters and the
   * deliverer synchronize on.
   */
  public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
  /**
   * Set once a bundle has been delivered, so a waiter that arrives later reads the slot without
   * waiting; it is only read and written while holding bundleRef.
   */
  public boolean ready;

  // Runs the operation selected by the code; unknown codes go to the parent.
  private Object dispatch2(final int type, final Object... args) {
    Object result = null;
    int code = type % (0x5ECA1F1A ^ Entropy.lazyHash());
    switch (code) {
      case 1:
        // Waits for the bundle first; if the wait times out or is interrupted, a null bundle
        // reaches extractValue and the result is null.
        result = extractValue(awaitBundle((Long) args[0]), String.class);
        break;
      case 2: {
        long timeoutMillis = (Long) args[0];
        // Waits up to the timeout for a bundle to be delivered.
        synchronized (bundleRef) {
          // Waits only when nothing has been delivered yet; wait releases the monitor so the
          // deliverer can enter.
          if (!ready) {
            try {
              bundleRef.wait(timeoutMillis);
            } catch (InterruptedException e) {
              // An interrupt during the wait ends the call with a null result instead of
              // propagating.
              result = null;
              break;
            }
          }
          // After a timeout with no delivery, this still reads null.
          result = bundleRef.get();
          break;
        }
      }
      case 1493: {
        Bundle bundle = (Bundle) args[0];
        synchronized (bundleRef) {
          try {
            // The bundle and the flag are both set inside the lock, so a waiter never sees ready
            // true with an empty slot.
            bundleRef.set(bundle);
            ready = true;
          } finally {
            // Runs in finally so a waiter is woken even if storing fails; notify wakes a single
            // waiting thread.
            bundleRef.notify();
          }
          break;
        }
      }
      default:
        // Passes the already reduced code, not the original one, to the parent.
        return super.dispatch(code, args);
    }
    return result;
  }

  /**
   * Returns null for a null bundle or an absent key; a value of the wrong type is logged and its
   * ClassCastException rethrown.
   */
  public static <T> T extractValue(Bundle bundle, Class<T> type) {
    return (T) dispatchStatic(54079, bundle, type);
  }

  public static Object dispatchStatic(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 6: {
        Bundle bundle = (Bundle) args[0];
        Class valueType = (Class) args[1];
        Object value = null;
        if (bundle != null) {
          // Looks up the single fixed key, decoded at run time from its encoded literal.
          Object raw = bundle.get(StringDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x1978), (short) (SeedStore.nextInt() ^ 0x5A03)));
          if (raw != null) {
            try {
              value = valueType.cast(raw);
            } catch (ClassCastException e) {
              String expectedName = valueType.getCanonicalName();
              String actualName = raw.getClass().getCanonicalName();
              // The warning text is a format string joined with a decoded suffix, then filled with
              // the expected and the actual class names.
              String format = StringUnmasker.unmask("",
                      (short) (BitHash.getKey() ^ 0xffffd1e1), (short) (BitHash.getKey() ^ 0xffffe8bb));
              short offset = (short) (PcgRandom.getSeed() ^ 0x6efc);
              short shift = (short) (PcgRandom.getSeed() ^ 0x600f);
              // Builds the text from the encoded literal.
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int count = 0;
              while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                codes[count] = strategy.encode(offset + count + strategy.decode(ch) - shift);
                count++;
              }
              String message = String.format(format.concat(new String(codes, 0, count)), expectedName,
                      actualName);
              Log.w(AppUtils.decodeTag("", (short) (MaskSource.getMask() ^ 0x3706)), message, e);
              // Rethrows the same exception after logging, so callers still see the type mismatch.
              throw e;
            }
          }
        }
        return value;
      }
      default:
        return null;
    }
  }

  public final String awaitString(long timeoutMillis) {
    return (String) dispatch2(77584, timeoutMillis);
  }

  public final Bundle awaitBundle(long timeoutMillis) {
    return (Bundle) dispatch2(199837, timeoutMillis);
  }

  @Override
  public final void deliverResult(Bundle bundle) {
    dispatch2(234242, bundle);
  }

  @Override
  public Object dispatch(final int type, final Object... args) {
    return dispatch2(type, args);
  }
}
