/*
 * Memoizes a LazyProvider's result so get() computes it at most once across threads, using
 * double-checked locking on volatile fields. The UNINITIALIZED sentinel marks that no value is
 * stored yet, so a null result is cached as well. After the first computation, the provider
 * reference is dropped. A static case returns an existing ThreadSafeMemo unchanged instead of
 * wrapping it again.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.RandomSource2;

public final class ThreadSafeMemo<T> implements LazyProvider<T> {
  /**
   * Sentinel compared by identity, so it can never be confused with a real result, including null.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Cleared to null once the value is stored, so the provider is no longer referenced from here.
   */
  public volatile LazyProvider<T> provider;

  /**
   * volatile lets the unlocked first read see a value fully published by another thread.
   */
  public volatile Object value;

  public ThreadSafeMemo(LazyProvider<T> provider) {
    value = UNINITIALIZED;
    this.provider = provider;
  }

  private Object dispatchGet(int _opCode, Object... args) {
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 1089: {
        // Double-checked lazy initialization
        Object result = value;
        // The fast path reads value once without locking; only while it still holds the sentinel
        // does the thread lock and re-read.
        if (result == UNINITIALIZED) synchronized (this) {
          Object latest = value;
          result = latest;
          if (latest == UNINITIALIZED) {
            result = provider.get();
            // The value stored before the provider ran and the new result go to dispatchStatic,
            // and its return becomes the stored value.
            value = dispatchStatic( 191554, value, result);
            provider = null;
          }
        }
        // Returns either the cached value, a freshly computed result, or the value another thread
        // stored before this thread got the lock.
        return result;
      }
    }
    return null;
  }

  public static Object dispatchStatic(int _opCode, Object... args) {
    ThreadSafeMemo result;
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 3: {
        LazyProvider provider = (LazyProvider) args[0];
        ExecutorFactory3.checkNotNull((Object) provider);
        // An existing ThreadSafeMemo is returned as is, so wrapping twice adds no second cache
        // layer.
        if (provider instanceof ThreadSafeMemo) {
          result = (ThreadSafeMemo) provider;
        } else {
          result = new ThreadSafeMemo(provider);
        }
        return result;
      }

      case 4: {
        // Rejects a recursive call that produced a different instance
        Object previous = (Object) args[0];
        Object current = (Object) args[1];
        // Example: a previous value that is the sentinel, or the same reference as current,
        // returns current; any other previous object throws.
        if (previous != UNINITIALIZED && previous != current) {
          StringBuilder builder = new StringBuilder();
          short key = (short) (RandomSource2.nextInt2() ^ 0xffffabc9);
          short offset = (short) (RandomSource2.nextInt2() ^ 0xffff86af);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int index = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[index] = codec.encode(codec.decode(ch) - (key + index) - offset);
            index++;
          }
          // The message joins a decoded prefix, the previous value, a decoded middle part, the
          // current value and a decoded suffix.
          StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(previous);
          short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffab6c);
          short offset1 = (short) (RandomSource2.nextInt2() ^ 0xffff97c5);
          int[] codes1 = new int["".length()];
          CharStream stream1 = new CharStream("");
          int index1 = 0;
          while (stream1.hasNext()) {
            int ch = stream1.next();
            Codec codec = Codec.forChar(ch);
            codes1[index1] = codec.encode(key1 + index1 + codec.decode(ch) + offset1);
            index1++;
          }
          StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(current);
          short key2 = (short) (RandomSource2.nextInt2() ^ 0xfffffc57);
          int[] codes2 = new int["".length()];
          CharStream stream2 = new CharStream("");
          int index2 = 0;
          while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.decode(ch);
            short[] table = KeyTable.values;
            codes2[index2] = codec.encode(code - (table[index2 % table.length] ^ key2 + index2));
            index2++;
          }
          String message = builder2.append(new String(codes2, 0, index2)).toString();
          throw new IllegalStateException(message);
        } else {
          return current;
        }
      }
    }
    return null;
  }

  public static <P extends LazyProvider<T>, T> LazyProvider<T> wrap(P provider) {
    // Unchecked cast of whatever dispatchStatic returns for this fixed opcode.
    return (LazyProvider<T>) dispatchStatic( 5111, provider);
  }

  @Override
  public T get() {
    return (T) dispatchGet( 251381);
  }

  @Override
  public Object dispatch(int _opCode, Object... args) {
    return dispatchGet(_opCode, args);
  }
}
