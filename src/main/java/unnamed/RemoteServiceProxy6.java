/*
 * Client-side binder proxy for ValueService. The constructor hands the binder and a decoded
 * interface descriptor to RemoteServiceProxy7. getVersion and getDescriptor each run one exchange
 * through dispatchRemote: they get a request Parcel by calling invoke with another seed, then get
 * a reply Parcel by calling invoke with a further seed, a number and that request. They read one
 * value from the reply and recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;

public final class RemoteServiceProxy6 extends RemoteServiceProxy7 implements ValueService {
    /**
     * Rebuilds the descriptor on each call. A KeyTable key is chosen by index modulo the table
     * length, and each code point is lowered by that key XOR (seed + i * shift). Because + and *
     * bind tighter than ^, i = 2, shift = 3, seed = 1 gives key ^ 7.
     */
    private static String decodeDescriptor() {
        char[] chars = "".toCharArray();
        short seed = (short) (EntropyState.getCachedValue() ^ 0xffffc943);
        short shift = (short) (EntropyState.getCachedValue() ^ 0xffffb36b);
        int[] out = new int["".length()];
        CharStream stream = new CharStream(new String(chars));
        int i = 0;
        while (stream.hasNext()) {
            int cp = stream.nextChar();
            Codec codec = Codec.select(cp);
            int raw = codec.decode(cp);
            int mask = KeyTable.keys[i % KeyTable.keys.length];
            int value = raw - (mask ^ seed + i * shift);
            out[i] = codec.encode(value);
            i++;
        }
        return new String(out, 0, i);
    }

    public RemoteServiceProxy6(IBinder binder) {
        // The descriptor is decoded before the superclass constructor runs, since a static call is
        // the only work allowed ahead of super.
        super(binder, decodeDescriptor());
    }

    private Object dispatchRemote(int seed, Object... args) {
        int reduced = seed % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 299: {
                // The request parcel comes from another invoke seed. That seed reaches the
                // superclass unless it also reduces to 299 or 619.
                Parcel data = (Parcel) invoke(178789);
                // Passes 2 and the request. The reply holds a single int.
                Parcel reply = (Parcel) invoke(245192, 2, data);
                int value = reply.readInt();
                // The int is read before recycling, because a recycled parcel must not be read
                // again.
                reply.recycle();
                return Integer.valueOf(value);
            }
            case 619: {
                Parcel data = (Parcel) invoke(232423);
                // Passes 1 and the request. The reply holds a strong binder.
                Parcel reply = (Parcel) invoke(89398, 1, data);
                IBinder source = reply.readStrongBinder();
                // The raw binder is wrapped by Source.Stub.asInterface, reached through its own
                // dispatch seed, before the reply is recycled.
                Source proxy = (Source) Source.Stub.asInterface(219647, source);
                reply.recycle();
                return proxy;
            }
            default:
                return super.invoke(reduced, (Object[]) args);
        }
    }

    @Override
    public final int getVersion() {
        // Depends on the seed reducing to case 299, which returns the boxed int read from the
        // reply.
        return ((Integer) dispatchRemote(240375, new Object[0])).intValue();
    }

    @Override
    public final Source getDescriptor() {
        // Depends on the seed reducing to case 619, which returns the wrapped Source.
        return (Source) dispatchRemote(84901, new Object[0]);
    }

    @Override
    public Object invoke(int seed, Object... args) {
        return dispatchRemote(seed, (Object[]) args);
    }
}
