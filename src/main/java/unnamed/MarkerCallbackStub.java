package unnamed;

import android.os.Parcel;

/**
 * Binder stub of the info-window click listener: the renderer's call hands on the clicked marker.
 */
public abstract class MarkerCallbackStub extends RemoteCallbackStub implements MarkerCallback {
    public static final int TRANSACTION_ON_RESPONSE = 1;

    public MarkerCallbackStub() {
        super("");
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != TRANSACTION_ON_RESPONSE) {
            return false;
        }
        onResponse(BinderHelper.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return qL(code, args);
    }
}
