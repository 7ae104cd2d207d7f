/*
 * Runnable that, when run, asks the ServiceConnectionManager for its MeasurementService. If the
 * service is present, it passes the service the app info, plus the event unless the task is marked
 * trusted, and then calls the manager once more. With no service, it only writes a log entry.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.ApkFormat;

public final class DeliveryTask implements Runnable {
  public final ServiceConnectionManager owner;
  public final zzkq event;
  public final zzp appInfo;
  /**
   * When true, null is sent in place of the event.
   */
  public final boolean trusted;

  public DeliveryTask(ServiceConnectionManager owner, zzp appInfo, boolean trusted, zzkq event) {
    this.owner = owner;
    this.appInfo = appInfo;
    this.trusted = trusted;
    this.event = event;
  }

  @Override
  public final void run() {
    // The fixed slot is reduced by the modulo; only a remainder of 2146 performs delivery, and any
    // other returns null with no effect.
    deliver(109414);
  }private Object deliver(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:
        MeasurementService service = (MeasurementService) ServiceConnectionManager.dispatchStatic(212013, owner);
        // With no service nothing is sent and the follow-up manager call is skipped.
        if (service == null) {
          (( Logger2)  owner.components.getSession().invoke(120039)).
              invoke(217091,ApkFormat.decodeName("",(short) (RandomSource2.nextInt2() ^ 0xffff9f95),(short) (RandomSource2.nextInt2() ^ 0xffffc57e)
              ));
        } else {
          Preconditions2.checkNotNull(appInfo);
          owner.dispatch(89399, service,
              trusted ? null : event,
              appInfo
          );
          // Runs after the send, so this manager step always sees the delivery already issued.
          ServiceConnectionManager.dispatchStatic(120070, owner);
        }
        break; default:
        return null;
    } return null;
  }

  public Object invoke(int slot, Object... args) {
    return deliver(slot, args);
  }
}
