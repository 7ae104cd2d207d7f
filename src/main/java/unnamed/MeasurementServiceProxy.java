/*
 * Client-side proxy that sends measurement calls across an IBinder. logEvent fills a request
 * Parcel from the superclass and hands it over along with one integer. getVersion does the same
 * with a different integer and reads one int from the reply Parcel. The constructor passes the
 * binder and a decoded descriptor string to RemoteServiceProxy2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.loader.FastRandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;

public final class MeasurementServiceProxy extends RemoteServiceProxy2 implements MeasurementService2 {

@Override
public final void logEvent(String origin, String eventName, Bundle params, long timestamp) {
    Parcel obtain = (Parcel) MeasurementServiceProxy.this.dispatch(53636);
    // The values go in a fixed order: origin, event name, params bundle, timestamp. The receiving
    // side has to read them in that same order.
    obtain.writeString(origin);
    obtain.writeString(eventName);
    ParcelUtils.dispatchParcel(189002, obtain, params);
    obtain.writeLong(timestamp);
    MeasurementServiceProxy.this.dispatch(40867, 1, obtain);
}

@Override
public final int getVersion() {
    return (Integer) handle(253535);
}

  private Object handle(int code, Object... args) {
    int index = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (index) {
      case 689: {
        Parcel obtain = (Parcel) MeasurementServiceProxy.this.dispatch(140472);
        // The reply Parcel is recycled only after its int has been read.
        Parcel obtain2 = (Parcel) MeasurementServiceProxy.this.dispatch(163457, 2, obtain);
        int readInt = obtain2.readInt();
        obtain2.recycle();
        return readInt;
      }
    }
    // Codes not matched here go to the superclass as the reduced index.
    return super.dispatch(index, args);
  }

  public MeasurementServiceProxy(IBinder iBinder) {
    super(iBinder, SignatureVerifier.decodeStringAlt("", (short)(SeedGenerator.currentSeed() ^ 0x3ab1), (short)(SeedGenerator.currentSeed() ^ 0x2b86)));
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
