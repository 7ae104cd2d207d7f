/*
 * Turns an incoming binder transaction into a callback. dispatchCase reduces the id through
 * CodeD.dispatchKey(). Case 1 takes the transaction code and parcels from args, unpacks a Status
 * and a Location, and hands them to the abstract onLocation.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.loader.CodeD;
import app.loader.RandomSource;
import app.loader.ZipUtil;

// Binder stub delivering a status and a location to the listener.
public abstract class LocationStatusStub extends ServiceInterfaceBinder implements LocationStatusListener {
    public LocationStatusStub() {
        super(ZipUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffeb99)));
    }

    private Object dispatchCase(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ CodeD.dispatchKey());
        switch (key) {
            case 1: {
                int intValue = (Integer) args[0];
                Parcel parcel = (Parcel) args[1];
                Parcel reply = (Parcel) args[2];
                ((Integer) args[3]).intValue();
                boolean zOnLocation = true;
                // The Status is taken from the parcel before the Location because a Parcel yields
                // values in the order they were written. Any code other than 1 reads nothing and
                // returns false.
                if (intValue == 1) {
                    Status status = (Status) ParcelUtils3.parcelOp(222201, parcel, Status.CREATOR);
                    Location location = (Location) ParcelUtils3.parcelOp(222201, parcel, Location.CREATOR);
                    ParcelUtils3.parcelOp(120042, parcel);
                    onLocation(status, location);
                } else {
                    zOnLocation = false;
                }
                return zOnLocation;
            }
            default:
                // Passes the already reduced key, not the original id, to the superclass.
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCase(id, args);
    }
}
