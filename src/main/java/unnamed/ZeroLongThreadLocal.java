/*
 * Thread-local whose per-thread start value comes from its dispatcher: remainder 2 yields a Long
 * zero and any other remainder yields null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ZeroLongThreadLocal extends ThreadLocal {

  @Override
  public final Object initialValue() {
    // Invoked for each thread on its first get when no set came before, so the slot decides every
    // thread's starting value.
    return (Object) dispatch(130256);
  }
private Object dispatch(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:

        return 0L; default:
        return null;
    }
  }

  public Object invoke(int slot, Object... args) {
    return dispatch(slot, args);
  } }
