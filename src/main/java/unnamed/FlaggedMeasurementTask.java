/*
 * Defers one call on the measurement service until run is invoked. The constructor captures the
 * service, a callback, two strings and a flag. run forwards the callback, both strings and the
 * flag to J on the object returned by service.a.S(). dispatch gives a code-selected route to run.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.integrity.Entropy;

public final class FlaggedMeasurementTask implements java.lang.Runnable {
  public final AppMeasurementDynamiteService service;
  public final MeasurementCallback target;
  public final String origin;
  public final String key;
  public final boolean flag;

  public FlaggedMeasurementTask(final AppMeasurementDynamiteService service, final MeasurementCallback callback, final String namespace, final String value, final boolean flag) {
    this.service = service;
    this.target = callback;
    this.origin = namespace;
    this.key = value;
    this.flag = flag;
  }

  // Routes an instance call code to the matching member.
  public Object dispatch(int code, Object... args) {
    // Only one remainder runs the task; every other code returns null without side effects.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        run();
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    // All fields are final and read only here, so every run repeats the same call with the values
    // captured at construction.
    this.service.a.S().J(this.target, this.origin, this.key, this.flag);
  }
}
