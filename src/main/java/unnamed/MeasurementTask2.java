package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.integrity.Entropy;

public final class MeasurementTask2 implements java.lang.Runnable {
  public final AppMeasurementDynamiteService service;
  public final MeasurementCallback target;
  public final String origin;
  public final String key;

  public MeasurementTask2(final AppMeasurementDynamiteService service, final MeasurementCallback target, final String origin, final String key) {
    this.service = service;
    this.target = target;
    this.origin = origin;
    this.key = key;
  }

  // Routes an instance call code to the matching member.
  public Object dispatch(int code, Object... args) {
    // Only one remainder runs the task; any other code returns null and does nothing.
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
    // All fields are final, so every run repeats this call with the values captured at
    // construction.
    this.service.a.S().I(this.target, this.origin, this.key);
  }
}
