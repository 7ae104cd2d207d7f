/*
 * Runnable that captures a key and a Bundle and, when run, hands both to the
 * MeasurementServiceImpl's persistBundle, letting the write happen on whichever thread runs it.
 * All three fields are final and set only in the constructor.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

public final class BundleDeliveryRunnable implements Runnable {
  public final Bundle extras;

  public final String key;

  public final MeasurementServiceImpl delegate;

  private Object dispatchInternal(int ordinal, Object... parameters) {
    switch (ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 2146:
        this.delegate.persistBundle(this.key, this.extras);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int ordinal, Object... parameters) {
    return dispatchInternal(ordinal ,parameters);
  }

  public BundleDeliveryRunnable(MeasurementServiceImpl delegate,
                                String key, Bundle extras) {
    this.delegate = delegate;
    this.key = key;
    this.extras = extras;
  }

  @Override
  public final void run() {
    dispatchInternal(142616);
  }

}
