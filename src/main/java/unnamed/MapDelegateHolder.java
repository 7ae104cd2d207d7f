/*
 * Static holder for one MapPointService shared by all callers: setDelegate stores it, getDelegate
 * reads it back through a non-null check, and addOverlay and addMarker fetch it through
 * getDelegate, call a camera method on it and wrap the result in WrappedValue. Every public method
 * routes through one private opcode switch.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedSource;

public final class MapDelegateHolder {

    /**
     * Assigned in the code shown only through setDelegate; getDelegate passes it through
     * Preconditions2.checkNotNullMessage before returning it.
     */
    public static MapPointService delegate;

    public static void setDelegate(MapPointService ls) {
        dispatch(37619, ls);
    }

    public static WrappedValue addOverlay(LatLng lng, float f) {
        return (WrappedValue) dispatch(143413, lng, f);
    }

    public static WrappedValue addMarker(LatLng lng) {
        return (WrappedValue) dispatch(188081, lng);
    }

    public static MapPointService getDelegate() {
        return (MapPointService) dispatch(190435);
    }

    private static Object dispatch(int opcode, Object... args) {
        int _lh = Entropy.lazyHash();
        switch (opcode % (0x5eca1f1a ^ _lh)) {
            case 3: {
                MapPointService ls = (MapPointService) args[0];
                // The stored value is whatever Preconditions2.checkNotNull returns for the
                // argument.
                delegate = Preconditions2.checkNotNull(ls);
                return null;
            }
            case 4: {
                // Read once into a local so the check and the return see the same reference even
                // if the field is replaced meanwhile.
                MapPointService current = delegate;
                short seed = (short) (SeedSource.getSeed() ^ 0xfffff4df);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(cp);
                    int value = strategy.decode(cp);
                    short[] keys = KeyTable.VALUES;
                    // The check message is built per code point as value minus (KeyTable entry XOR
                    // (seed + position)); ^ binds looser than +, so seed and position are summed
                    // first.
                    codes[count] = strategy.encode(value - (keys[count % keys.length] ^ seed + count));
                    count++;
                }
                return (MapPointService) Preconditions2.checkNotNullMessage(current, new String(codes, 0, count));
            }
            case 2: {
                LatLng lng = (LatLng) args[0];
                // The cast unboxes a Float, so the second argument must be a boxed float, as
                // addOverlay supplies.
                float f = (float) args[1];
                try {
                    return new WrappedValue(MapDelegateHolder.getDelegate().moveCameraZoom(lng, f));
                } catch (RemoteException ex) {
                    // RemoteException is checked and dispatch declares no throws, so it is
                    // rewrapped in the unchecked RuntimeRemoteException.
                    throw new RuntimeRemoteException(ex);
                }
            }
            case 1: {
                LatLng lng = (LatLng) args[0];
                try {
                    return new WrappedValue(MapDelegateHolder.getDelegate().moveCamera(lng));
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }
        }
        return null;
    }
}
