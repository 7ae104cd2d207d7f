/*
 * Unpacks binder transactions for a marker-result callback. handleTransaction boxes its arguments
 * and passes a fixed id to handle. On the matching remainder, handle reads a strong binder from
 * the incoming Parcel, turns it into a MapDelegate and passes it to onResult, which subclasses
 * such as MapCallbackAdapter implement, then writes a no-exception reply. Other remainders go to
 * RemoteCallbackStub's dispatch. Both the string handed to the superclass and the one used for the
 * local lookup are built at runtime from seed-derived keys.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import unnamed.StringDecoder;

public abstract class ServiceBinderStub extends RemoteCallbackStub implements RemoteCallbackInterface2 {
    public ServiceBinderStub() {
        super(StringDecoder.decode("",
                (short) (Entropy.lazyHash() ^ 0x5e17), (short) (Entropy.lazyHash() ^ 0x1ba9)));
    }

    private Object handle(int id, Object... args) {
        int reduced = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 1: {
                int transactionCode = ((Integer)(args[0])).intValue();
                Parcel data = (Parcel)args[1];
                Parcel reply = (Parcel)args[2];
                ((Integer)(args[3])).intValue();
                // Only transaction code 1 is handled. Any other code returns false without
                // touching reply.
                if (transactionCode == 1) {
                    IBinder binder = data.readStrongBinder();
                    MapDelegate markerProxy;
                    // A null binder is passed on as a null MapDelegate, so onResult must accept
                    // null.
                    if (binder == null) {
                        markerProxy = null;
                    } else {
                        // Decodes the interface descriptor to look up a local implementation
                        short key = (short) (BitHash.getKey() ^ 0xffffd73a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // The shift is key + key + count. For example, key 3 gives offsets 6,
                            // 7 and 8 for the first three positions.
                            codes[count] = strategy.encode(strategy.decode(code) - (key + key + count));
                            count++;
                        }
                        IInterface localInterface = binder.queryLocalInterface(new String(codes, 0, count));
                        // queryLocalInterface returns the in-process implementation when the
                        // binder lives in this process. Otherwise a RemoteMarkerProxy wraps the
                        // binder for cross-process calls.
                        markerProxy = localInterface instanceof MapDelegate ? (MapDelegate) localInterface : new RemoteMarkerProxy(binder);
                    }
                    onResult(markerProxy);
                    // The reply status is written only after onResult returns normally.
                    reply.writeNoException();
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            default: return super.dispatch(reduced,  args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return ((Boolean) handle(136359,  code, data, reply, flags)).booleanValue();
    }
}
