/*
 * Client-side proxy for a location service reached through an IBinder: each public method passes a
 * fixed code and its arguments into dispatch, which marshals them into a Parcel. Request parcels
 * come from invoke, ParcelUtils writes the arguments, and the filled parcel goes back through
 * invoke with a fixed integer; only the getLastLocation branch reads a reply. Codes this class
 * does not handle are passed, already reduced, to RemoteServiceProxy3. The constructor gives the
 * parent the binder and a descriptor built by decodeDescriptor.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

public final class LocationServiceProxy extends RemoteServiceProxy3 implements ILocationService {

    /**
     * Every code is reduced modulo a value derived from FastRandomSource's seed before the switch,
     * so the branch taken depends on that seed as well as the code.
     */
    private Object dispatch(int code, Object... args) {
        int id = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int reduced = code % id;
        switch (reduced) {
            case 591: { // getLastLocation()
                Parcel dataRequest = (Parcel) invoke(245185);
                Parcel dataReply = (Parcel) invoke(229862, 7, dataRequest);
                // The reply is read as a Location through its CREATOR before the parcel is
                // recycled; reading after recycle would touch a parcel already returned to the
                // pool.
                Location location = (Location) ParcelUtils.dispatch(222201, dataReply, Location.CREATOR);
                dataReply.recycle();
                return location;
            }
            case 2481: {
                // The zzdb value is written before the callback, and a Parcel is read back in
                // write order, so the receiving side sees them in this sequence.
                zzdb var = (zzdb) args[0];
                StatusCallback callback = (StatusCallback) args[1];
                Parcel dataRequest = (Parcel) invoke(86837);
                ParcelUtils.dispatch(107273, dataRequest, var);
                ParcelUtils.dispatch(45978, dataRequest, callback);
                invoke(140473, 89, dataRequest);
                return null;
            }
            case 1444: {
                LocationSettingsRequest request = (LocationSettingsRequest) args[0];
                LocationSettingsCallback callback = (LocationSettingsCallback) args[1];
                String featureId = (String) args[2];
                Parcel dataRequest = (Parcel) invoke(104715);
                ParcelUtils.dispatch(107273, dataRequest, request);
                ParcelUtils.dispatch(45978, dataRequest, callback);
                dataRequest.writeString(null);
                invoke(35759, 63, dataRequest);
                return null;
            }
            case 751: { // reportLocationAvailability(zzdf)
                zzdf availability = (zzdf) args[0];
                Parcel dataRequest = (Parcel) invoke(81729);
                ParcelUtils.dispatch(107273, dataRequest, availability);
                invoke(222201, 59, dataRequest);
                return null;
            }
            case 285: { // requestLastLocation(...)
                LastLocationRequest request = (LastLocationRequest) args[0];
                LocationListener callback = (LocationListener) args[1];
                Parcel dataRequest = (Parcel) invoke(188997);
                ParcelUtils.dispatch(107273, dataRequest, request);
                ParcelUtils.dispatch(45978, dataRequest, callback);
                invoke(247741, 82, dataRequest);
                return null;
            }
            case 251: {
                zzdb var = (zzdb) args[0];
                LocationRequest request = (LocationRequest) args[1];
                StatusCallback callback = (StatusCallback) args[2];
                // Three values are written in argument order: the zzdb value, then the request,
                // then the callback.
                Parcel dataRequest = (Parcel) invoke(222199);
                ParcelUtils.dispatch(107273, dataRequest, var);
                ParcelUtils.dispatch(107273, dataRequest, request);
                ParcelUtils.dispatch(45978, dataRequest, callback);
                invoke(240079, 88, dataRequest);

                return null;
            }
            default: {
                // Unmatched codes reach the parent as the reduced value, not the original code.
                return super.invoke(reduced, args);
            }
        }
    }

    public LocationServiceProxy(IBinder target) {
        super(target, decodeDescriptor());
    }

    @Override
    public final void requestLastLocation(LastLocationRequest request, LocationListener callback) {
        dispatch(97337, request, callback);
    }

    @Override
    public final Location getLastLocation() {
        return (Location) dispatch(199803);
    }

    @Override
    public final void reportLocationAvailability(zzdf availability) {
        dispatch(62047, availability);
    }

    /**
     * Builds the descriptor one character at a time: each encoded character selects its Codec, is
     * decoded, offset by the two seed-derived keys plus its position, and re-encoded. The result
     * is cut to the number of characters produced.
     */
    private static String decodeDescriptor() {
        short[] keys = new short[2];

        keys[0] = (short) (SlotStore.initSeed() ^ 0xffffa9a6);
        keys[1] = (short) (SlotStore.initSeed() ^ 0xffff8935);

        String obfuscated = "";
        int[] decoded = new int[obfuscated.length()];

        int index = 0;
        CharStream stream = new CharStream(obfuscated);
        while(stream.hasNext()) {
            int rawChar = stream.nextChar();
            Codec codec = Codec.select(rawChar);
            int realChar = codec.decode(rawChar);

            decoded[index] = codec.encode(keys[0] + index + realChar + keys[1]);
            index++;

        }

        return new String(decoded, 0, index);

    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
