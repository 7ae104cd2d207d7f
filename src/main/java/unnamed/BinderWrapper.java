/*
 * Passes arbitrary objects across a RemoteSessionInterface boundary and gets them back.
 * handleStatic2 either stores an object in a new BinderWrapper, or takes an interface and returns
 * the object it carries. For a local BinderWrapper that object is its own field; for any other
 * implementation it is read by reflection from the binder's class. The request code is reduced
 * modulo a runtime value from Entropy.lazyHash to pick the case, so the constants passed by unwrap
 * and wrap only work together with that value.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Field;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.Utils;

// Wraps an arbitrary object so it can be passed where a RemoteSessionInterface is expected.
public final class BinderWrapper<T> extends RemoteSessionInterface.RemoteSessionStub {
  public final T value;

  public BinderWrapper(T value) {
    this.value = value;
  }

  public static Object handleStatic2(int req, Object... args) {
    switch (req % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 5: {
        RemoteSessionInterface bf = (RemoteSessionInterface)args[0];
        // A BinderWrapper hands back its value without reflection. Any other implementation is
        // reached through asBinder and unpacked by getWrappedBinder, which throws
        // IllegalArgumentException when its field rules are not met.
        return bf instanceof BinderWrapper ? ((BinderWrapper)bf).value : getWrappedBinder(bf.asBinder());
      }
      case 6: {
        return new BinderWrapper<>(args[0]);
      }
    }

    return null;
  }

  // reads the single non-synthetic field of a foreign binder implementation
  private static <T> T getWrappedBinder(IBinder bf) {
    Field[] declaredFields = bf.getClass().getDeclaredFields();
    Field fl = null;
    int fieldCount = 0;

    // Counts the non-synthetic fields and keeps the last one seen. For example, one real field
    // plus a synthetic outer-instance reference gives fieldCount 1.
    for (Field next : declaredFields) {
      if (next.isSynthetic()) {
        continue;
      }

      fieldCount += 1;
      fl = next;
    }

    // Exactly one real field is required. The message appends declaredFields.length, which also
    // counts synthetic fields, so it can be larger than fieldCount.
    if (fieldCount != 1) {
      throw new IllegalArgumentException(ApkSignatures.decodePair("", (short)(Entropy.lazyHash() ^ 0x7c54), (short)(Entropy.lazyHash() ^ 0x30e4)) + declaredFields.length);
    }

    // fl is non-null here because fieldCount is 1. Only a field that is not yet accessible is
    // opened and read; a NullPointerException or IllegalAccessException from Field.get is rethrown
    // as IllegalArgumentException, keeping the cause.
    if (!fl.isAccessible()) {
      fl.setAccessible(true);

      try {
        return (T)fl.get(bf);
      } catch (NullPointerException ex) {
        throw new IllegalArgumentException(Utils.decodeText("", (short)(SeedSource.getSeed() ^ 0xffffc3e7)), ex);
      } catch (IllegalAccessException ex) {
        throw new IllegalArgumentException(ApkUtils.decodeText("", (short)(SeedSource.getSeed() ^ 0xffffbcee), (short)(SeedSource.getSeed() ^ 0xffff8997)), ex);
      }
    }

    // an already accessible field is rejected
    short key = (short)(Prng.getSeed() ^ 0x3e06);
    // Builds the exception text one code point at a time. Each code point is shifted by three
    // times a key from Prng.getSeed plus its position, and index counts the filled slots.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int next = cursor.next();
      CodeStrategy strategy = CodeStrategy.forCode(next);
      codes[index] = strategy.encode(key + key + key + index + strategy.decode(next));
      index++;
    }
    throw new IllegalArgumentException(new String(codes, 0, index));
  }

  public static <T> T unwrap(RemoteSessionInterface bf) {
    return (T) handleStatic2(218648, bf);
  }

  public static <T> RemoteSessionInterface wrap(T instance) {
    return (RemoteSessionInterface) handleStatic2(54079, instance);
  }
}
