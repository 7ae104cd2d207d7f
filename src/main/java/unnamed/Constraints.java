/*
 * Holds the conditions a background task needs before it may run: a required network type,
 * charging, device idle, battery not low, storage not low, and content URI triggers with their
 * update and maximum delays. A Builder collects the values in public fields, and its dispatcher
 * turns them into a Constraints through the Builder-taking constructor, which drops features the
 * running API level lacks. All field reads, writes, equality and hashing go through one private
 * dispatcher keyed by an operation code. The public equals, hashCode and invoke methods forward to
 * that dispatcher.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

import app.loader.FastRandomSource;

public final class Constraints {
  /**
   * Shared default instance, built from a fresh Builder whose fields all hold their defaults. The
   * result goes through the builder's dispatcher and is cast to Constraints.
   */
  public static final Constraints NONE = (Constraints) new Builder().invoke(114931);

  /**
   * NOT_REQUIRED means no network condition; the setter case replaces it with whatever NetworkType
   * is passed.
   */
  public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

  public boolean requiresCharging;

  public boolean requiresDeviceIdle;

  public boolean requiresBatteryNotLow;

  public boolean requiresStorageNotLow;

  /**
   * -1 is the default for both trigger delays. It is kept whenever the Builder constructor runs
   * below API 24.
   */
  public long contentTriggerUpdateDelayMillis = -1L;

  public long contentTriggerMaxDelayMillis = -1L;

  /**
   * Starts as an empty set, so the non-empty check and equals never see null unless the setter
   * case stores null.
   */
  public UriSet contentUriTriggers = new UriSet();

  public Constraints() {}

  // Routes an operation code to a getter, setter, equals or hashCode; unknown codes yield null.
  private Object getContentUriTriggers(int op, Object... args) {
    // The code is reduced modulo a divisor derived from the FastRandomSource seed before matching,
    // so a caller's code reaches a case only through that reduction. Codes matching no case fall
    // through to null.
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        return this.contentUriTriggers;
      case 2:
        return this.requiredNetworkType;
      case 3:
        return this.contentTriggerUpdateDelayMillis;
      case 4:
        return this.contentTriggerMaxDelayMillis;
      case 5:
        // True when the trigger set's dispatcher returns an Integer above zero. An empty set gives
        // false.
        return ((Integer) this.contentUriTriggers.dispatch(86839)).intValue() > 0;
      case 6:
        return this.requiresBatteryNotLow;
      case 7:
        return this.requiresCharging;
      case 8:
        return this.requiresDeviceIdle;
      case 9:
        return this.requiresStorageNotLow;
      case 10:
        // The setter cases read args[0] and unbox it as the field's type. A missing argument
        // throws ArrayIndexOutOfBoundsException, a wrongly typed one throws ClassCastException,
        // and a null Boolean or Long throws NullPointerException.
        this.contentUriTriggers = (UriSet) args[0];
        return null;
      case 11:
        this.requiredNetworkType = (NetworkType) args[0];
        return null;
      case 12:
        this.requiresBatteryNotLow = ((Boolean) args[0]).booleanValue();
        return null;
      case 13:
        this.requiresCharging = ((Boolean) args[0]).booleanValue();
        return null;
      case 14:
        this.requiresDeviceIdle = ((Boolean) args[0]).booleanValue();
        return null;
      case 15:
        this.requiresStorageNotLow = ((Boolean) args[0]).booleanValue();
        return null;
      case 16:
        this.contentTriggerUpdateDelayMillis = ((Long) args[0]).longValue();
        return null;
      case 17:
        this.contentTriggerMaxDelayMillis = ((Long) args[0]).longValue();
        return null;
      case 992:
        {
          Object obj = (Object) args[0];
          if (this == obj) {
            return true;
          }
          boolean result = false;
          if (obj != null) {
            // Requires the exact same class rather than instanceof, so any object of another class
            // compares unequal.
            if (Constraints.class == obj.getClass()) {
              Constraints other = (Constraints) obj;
              // Compares the cheap scalar fields first. The trigger sets are compared with
              // UriSet.equals only when every scalar matches; otherwise result stays false.
              if ((this.requiresCharging == other.requiresCharging)
                  && (this.requiresDeviceIdle == other.requiresDeviceIdle)
                  && (this.requiresBatteryNotLow == other.requiresBatteryNotLow)
                  && (this.requiresStorageNotLow == other.requiresStorageNotLow)
                  && (this.contentTriggerUpdateDelayMillis
                      == other.contentTriggerUpdateDelayMillis)
                  && (this.contentTriggerMaxDelayMillis
                      == other.contentTriggerMaxDelayMillis)
                  && (this.requiredNetworkType == other.requiredNetworkType))
                result = this.contentUriTriggers.equals(other.contentUriTriggers);
            }
          }
          return result;
        }
      case 1416:
        {
          // Combines the fields with the usual multiply-by-31 scheme. Each long is folded into an
          // int as (int)(v ^ v >>> 32). For the default -1, this is 0xFFFFFFFF00000000 truncated
          // to 0, so default delays add nothing beyond the multiplication.
          long updateDelay = this.contentTriggerUpdateDelayMillis;
          long maxDelay = this.contentTriggerMaxDelayMillis;
          return ((((((this.requiredNetworkType.hashCode() * 31
                                  + (this.requiresCharging ? 1 : 0))
                              * 31
                              + (this.requiresDeviceIdle ? 1 : 0))
                          * 31
                          + (this.requiresBatteryNotLow ? 1 : 0))
                      * 31
                      + (this.requiresStorageNotLow ? 1 : 0))
                  * 31
                  + (int) (updateDelay ^ updateDelay >>> 32))
              * 31
              + (int) (maxDelay ^ maxDelay >>> 32))
              * 31
              + this.contentUriTriggers.hashCode();
        }
    }
    return null;
  }

  public Constraints(Builder builder) {
    this.requiresCharging = builder.requiresCharging;
    // Device idle is honoured only from API 23. On older levels a true builder flag is stored as
    // false.
    int sdkInt = Build.VERSION.SDK_INT;
    boolean deviceIdle;
    if ((sdkInt >= 23) && (builder.requiresDeviceIdle)) deviceIdle = true;
    else deviceIdle = false;
    this.requiresDeviceIdle = deviceIdle;
    this.requiredNetworkType = builder.requiredNetworkType;
    this.requiresBatteryNotLow = builder.requiresBatteryNotLow;
    this.requiresStorageNotLow = builder.requiresStorageNotLow;
    // Below API 24, the trigger set and both delays keep their field defaults: an empty UriSet and
    // -1.
    if (sdkInt >= 24) {
      this.contentUriTriggers = builder.contentUriTriggers;
      this.contentTriggerUpdateDelayMillis = builder.contentTriggerUpdateDelayMillis;
      this.contentTriggerMaxDelayMillis = builder.contentTriggerMaxDelayMillis;
    }
  }

  /**
   * Copies the flags and network type. The trigger set is shared by reference, so changes through
   * either object show in both.
   */
  public Constraints(Constraints other) {
    this.requiresCharging = other.requiresCharging;
    this.requiresDeviceIdle = other.requiresDeviceIdle;
    this.requiredNetworkType = other.requiredNetworkType;
    this.requiresBatteryNotLow = other.requiresBatteryNotLow;
    this.requiresStorageNotLow = other.requiresStorageNotLow;
    this.contentUriTriggers = other.contentUriTriggers;
  }

  @Override
  public boolean equals(Object obj) {
    // Forwards obj to the dispatcher and unboxes the Boolean. A code that matched no case would
    // return null, and the unboxing would throw NullPointerException.
    return (Boolean) getContentUriTriggers(161894, obj);
  }

  @Override
  public int hashCode() {
    // Forwards to the dispatcher and unboxes the Integer it returns.
    return (Integer) getContentUriTriggers(34618);
  }

  public Object invoke(int op, Object... args) {
    return getContentUriTriggers(op, args);
  }

  /**
   * Mutable holder with the same defaults as Constraints. Callers set its public fields, then
   * invoke it to obtain the built object.
   */
  public static final class Builder {
    public boolean requiresCharging = false;

    public boolean requiresDeviceIdle = false;

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

    public boolean requiresBatteryNotLow = false;

    public boolean requiresStorageNotLow = false;

    public long contentTriggerUpdateDelayMillis = -1L;

    public long contentTriggerMaxDelayMillis = -1L;

    public UriSet contentUriTriggers = new UriSet();

    // Routes an operation code to its handler; unknown codes yield null.
    private Object dispatch(int op, Object... args) {
      // The only handler builds a Constraints from this builder's current fields. Later changes to
      // the builder don't affect it, except through the shared trigger set.
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1:
          return new Constraints(this);
      }
      return null;
    }

    public Object invoke(int op, Object... args) {
      return dispatch(op, args);
    }
  }
}
