/*
 * Implements MapDelegate over a binder. Each method obtains a parcel from AbstractProxy, writes
 * its argument and sends a numbered transaction. Methods that return data read it from the reply
 * parcel, then recycle that parcel. Remote objects are written as strong interfaces, and a
 * returned marker binder is turned back into a MarkerDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.Utils;

import com.google.android.gms.maps.model.MarkerOptions;

public final class RemoteMarkerProxy extends AbstractProxy implements MapDelegate {

    public RemoteMarkerProxy(IBinder ibinder) {
        // The interface descriptor handed to the base class is decoded at construction from a
        // string and a key taken from Prng.
        super(ibinder, Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffff8cb7)));
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions markerOptions) {
        Parcel parcelObtain = obtainParcel();
        BooleanParcelHelper.writeParcelable(parcelObtain, markerOptions);
        // Transaction 11 adds the marker. The reply's binder is converted by
        // MarkerDelegateStub.asInterface before the reply is recycled, since the parcel must not
        // be read afterward.
        Parcel parcelTransactForReply = transactForReply(11, parcelObtain);
        MarkerDelegate markerDelegateAsInterface = MarkerDelegateStub.asInterface(parcelTransactForReply.readStrongBinder());
        parcelTransactForReply.recycle();
        return markerDelegateAsInterface;
    }

    @Override
    public final void moveCamera(RemoteSessionInterface remoteMapSession) {
        Parcel parcelObtain = obtainParcel();
        BooleanParcelHelper.writeStrongInterface(parcelObtain, remoteMapSession);
        // Camera moves use transaction 4 and animations use 5; neither reads a reply here.
        transactVoid(4, parcelObtain);
    }

    @Override
    public final void animateCamera(RemoteSessionInterface remoteMapSession) {
        Parcel parcelObtain = obtainParcel();
        BooleanParcelHelper.writeStrongInterface(parcelObtain, remoteMapSession);
        transactVoid(5, parcelObtain);
    }

    @Override
    public final float getZoom() {
        // Zoom uses transaction 2, and its float is read before the reply is recycled.
        Parcel parcelTransactForReply = transactForReply(2, obtainParcel());
        float f = parcelTransactForReply.readFloat();
        parcelTransactForReply.recycle();
        return f;
    }

    @Override
    public final void setMapListener(MapListener mapListener) {
        Parcel parcelObtain = obtainParcel();
        BooleanParcelHelper.writeStrongInterface(parcelObtain, mapListener);
        // The listener is sent in transaction 33, while setMapConfig uses 32.
        transactVoid(33, parcelObtain);
    }

    @Override
    public final void setMapConfig(MapConfig mapConfig) {
        Parcel parcelObtain = obtainParcel();
        BooleanParcelHelper.writeStrongInterface(parcelObtain, mapConfig);
        transactVoid(32, parcelObtain);
    }

    // Routes an opcode to the matching operation; unknown opcodes go to the base proxy.
    @Override
    public Object dispatch(int opcode, Object... args) {
        // Unmatched remainders go to the base class as the reduced value, not the original opcode.
        int reduced = opcode % (0x5eca1f1a ^ Entropy.value());
        switch (reduced) {
            case 264:
                return addMarker((MarkerOptions) args[0]);
            case 1290:
                moveCamera((RemoteSessionInterface) args[0]);
                return null;
            case 1398:
                animateCamera((RemoteSessionInterface) args[0]);
                return null;
            case 2270:
                return getZoom();
            case 2283:
                setMapListener((MapListener) args[0]);
                return null;
            case 2329:
                setMapConfig((MapConfig) args[0]);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }
}
