/*
 * Client-side binder proxy for a map view delegate. Each interface method calls dispatch with a
 * fixed key, and dispatch reduces that key modulo a runtime-derived value to choose a case. Each
 * case writes its arguments into a parcel obtained from r, in a fixed order, and passes it with a
 * numeric code to A or y. Only y's result is read back. Remainders that match no case are
 * forwarded to the superclass's invoke.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;

import app.integrity.Entropy;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class MapFragmentDelegateProxy
        extends AbstractProxy
        implements MapViewDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        // The superclass receives the binder plus a string decoded when the proxy is constructed.
        super(iBinder, Utils.decodeString("", (short) (0xffffa2da ^ XorShiftRandom.nextInt())));
    }

    // Routes calls by opcode; each case marshals one binder transaction.
    private Object dispatch(int i, Object... args) {
        // The remainder, not the original key, picks the case and is what the default branch
        // forwards upward.
        int d = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (d) {
            case 2282: {
                RemoteCallbackInterface2 remoteCallbackInterface2 = (RemoteCallbackInterface2) args[0];
                Parcel parcel = r();
                BooleanParcelHelper.writeStrongInterface(parcel, remoteCallbackInterface2);
                // Writes the callback interface and passes the parcel with code 12; nothing is
                // read back.
                A(12, parcel);
                break;
            }
            case 1409: {
                Bundle bundle = (Bundle) args[0];
                Parcel parcel = r();
                BooleanParcelHelper.writeParcelable(parcel, bundle);
                // The variable now holds y's result. A nonzero leading int means bundle data
                // follows, which is read into the caller's own bundle, so state returns through
                // mutation rather than the return value.
                parcel = y(10, parcel);
                if (parcel.readInt() != 0) {
                    bundle.readFromParcel(parcel);
                }
                // Recycled only after the bundle has been read from it.
                parcel.recycle();
                break;
            }
            case 2242: {
                RemoteSessionInterface remoteSessionInterface = (RemoteSessionInterface) args[0];
                RemoteSessionInterface remoteSessionInterface2 = (RemoteSessionInterface) args[1];
                Bundle bundle = (Bundle) args[2];
                Parcel parcel = r();
                BooleanParcelHelper.writeStrongInterface(parcel, remoteSessionInterface);
                BooleanParcelHelper.writeStrongInterface(parcel, remoteSessionInterface2);
                BooleanParcelHelper.writeParcelable(parcel, bundle);
                // The two interfaces and the bundle are written in that order before code 4 is
                // sent. The returned strong binder is wrapped back into a RemoteSessionInterface
                // for the caller.
                parcel = y(4, parcel);
                remoteSessionInterface = RemoteSessionInterface.RemoteSessionStub.asInterface(parcel.readStrongBinder());
                parcel.recycle();
                return remoteSessionInterface;
            }
            case 1425: {
                Bundle bundle = (Bundle) args[0];
                Parcel parcel = r();
                BooleanParcelHelper.writeParcelable(parcel, bundle);
                A(3, parcel);
                break;
            }
            case 1686: {
                // The cases that take no arguments differ only in the code they pass with an
                // otherwise empty parcel.
                Parcel parcel = r();
                A(9, parcel);
                break;
            }
            case 2338: {
                Parcel parcel = r();
                A(7, parcel);
                break;
            }
            case 935: {
                Parcel parcel = r();
                A(5, parcel);
                break;
            }
            case 1465: {
                RemoteSessionInterface remoteSessionInterface = (RemoteSessionInterface) args[0];
                GoogleMapOptions googleMapOptions = (GoogleMapOptions) args[1];
                Bundle bundle = (Bundle) args[2];
                Parcel parcel = r();
                // Writes the session interface first, then the options and the bundle through the
                // same parcelable helper, and sends them with code 2.
                BooleanParcelHelper.writeStrongInterface(parcel, remoteSessionInterface);
                BooleanParcelHelper.writeParcelable(parcel, googleMapOptions);
                BooleanParcelHelper.writeParcelable(parcel, bundle);
                A(2, parcel);
                break;
            }
            case 1280: {
                Parcel parcel = r();
                A(8, parcel);
                break;
            }
            case 882: {
                Parcel parcel = r();
                A(16, parcel);
                break;
            }
            case 830: {
                Parcel parcel = r();
                A(15, parcel);
                break;
            }
            // Keys whose remainder matches none of the cases above are handled by AbstractProxy.
            default:
                return super.invoke(d, args);
        }
        return null;
    }

    /**
     * Each method below supplies its own fixed key; which case it reaches depends on the runtime
     * modulus.
     */
    @Override
    public final void activate() {
        dispatch(179506);
    }

    @Override
    public final void deactivate() {
        dispatch(882);
    }

    @Override
    public final void teardown() {
        dispatch(36200);
    }

    @Override
    public final void pauseView() {
        dispatch(217572);
    }

    @Override
    public final void resumeView() {
        dispatch(104829);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        dispatch(83694, bundle);
    }

    @Override
    public final void saveState(Bundle bundle) {
        dispatch(142485, bundle);
    }

    @Override
    public final void initialize(RemoteSessionInterface remoteSessionInterface, GoogleMapOptions googleMapOptions, Bundle bundle) {
        dispatch(158982, remoteSessionInterface, googleMapOptions, bundle);
    }

    @Override
    public final void onLowMemory() {
        dispatch(109832);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final RemoteSessionInterface createView(RemoteSessionInterface remoteSessionInterface, RemoteSessionInterface remoteSessionInterface2, Bundle bundle) {
        return (RemoteSessionInterface) dispatch(117441, remoteSessionInterface, remoteSessionInterface2, bundle);
    }

    @Override
    public final void requestMap(RemoteCallbackInterface2 remoteCallbackInterface2) {
        dispatch(79865, remoteCallbackInterface2);
    }

    @Override
    public final void release() {
        dispatch(185716);
    }
}
