/*
 * Captures a callback, an event name and an origin, and when run forwards them to the service's
 * handler through a selector-guarded dispatch.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.loader.FastRandomSource;

public final class ServiceRunnable2 implements Runnable {
  public final BundleSender callback;
  public final String eventName;
  public final String origin;
  public final AppMeasurementDynamiteService service;

  private Object dispatchEvent(int arg, Object... args) {
    // Only a selector whose remainder is 2146 forwards the event; any other returns null without
    // doing anything.
    switch (arg % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:
        service.a.getServiceHandler().dispatch(81741, callback, eventName, origin);
        return null;
      default:
        return null;
    }
  }

  public ServiceRunnable2(AppMeasurementDynamiteService service, BundleSender callback, String eventName, String origin) {
    this.service = service;
    this.callback = callback;
    this.eventName = eventName;
    this.origin = origin;
  }

  @Override // java.lang.Runnable
  public final void run() {
    dispatchEvent(175818);
  }

  public Object invoke(int i, Object... args) {
    return dispatchEvent(i, args);
  }
}
