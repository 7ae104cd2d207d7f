/*
 * Client-side binder proxy for LifecycleCallbacks2. Each lifecycle method obtains a Parcel through
 * the inherited dispatch, writes any Bundle or callback into it with ParcelUtils2, and sends it
 * with a small integer that selects the remote method. Calls with no arguments go through handle,
 * where each case pairs one parcel request with one send; onSaveState and onRestore use dispatch
 * directly. Replies that carry data are read and then recycled, and the descriptor from
 * decodeDescriptor is fixed at construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

public final class LifecycleCallbackProxy extends RemoteProxy implements LifecycleCallbacks2 {
    private Object handle(int op, Object... args) {
        // Remainders outside the listed cases fall through to RemoteProxy's dispatch.
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 262: {
                final ResultCallback7 callback = (ResultCallback7) args[0];
                final Parcel obtain2 = (Parcel) this.dispatch(40865);
                // The callback is written into the parcel before the send, so it travels in the
                // same transaction.
                ParcelUtils2.staticDispatch(132811, obtain2, callback);
                this.dispatch(173675, 9, obtain2);
                return null;
            }
            case 863: {
                final Parcel obtain3 = (Parcel) this.dispatch(145579);
                this.dispatch(48529, 10, obtain3);
                return null;
            }
            case 958: {
                final Parcel obtain4 = (Parcel) this.dispatch(247739);
                this.dispatch(178783, 11, obtain4);
                return null;
            }
            case 1020: {
                final Parcel obtain5 = (Parcel) this.dispatch(53635);
                this.dispatch(232417, 3, obtain5);
                return null;
            }
            case 1076: {
                final Parcel obtain6 = (Parcel) this.dispatch(30649);
                this.dispatch(196661, 5, obtain6);
                return null;
            }
            case 1544: {
                final Parcel obtain7 = (Parcel) this.dispatch(206875);
                this.dispatch(68961, 4, obtain7);
                return null;
            }
            case 1854: {
                final Parcel obtain8 = (Parcel) this.dispatch(153241);
                this.dispatch(3, 6, obtain8);
                return null;
            }
            case 2357: {
                final Parcel obtain9 = (Parcel) this.dispatch(168565);
                // Unlike the sends above, this one returns a reply parcel, and the binder is read
                // from that reply.
                final Parcel parcel = (Parcel) this.dispatch(107270, 8, obtain9);
                final RemoteSessionInterface service = RemoteSessionInterface.RemoteSessionStub.asInterface(parcel.readStrongBinder());
                // The reply is recycled only after readStrongBinder, because reading a recycled
                // parcel is invalid.
                parcel.recycle();
                return service;
            }
            default: {
                return super.dispatch(code, args);
            }
        }
    }

    // Decodes the interface descriptor of the remote binder.
    private static String decodeDescriptor() {
        // Both keys come from the same cached entropy value masked with different constants. Each
        // output character is key1 + index + decoded character - key2.
        short key1 = (short) (EntropyState.getCachedValue() ^ 0xffff95a4);
        short key2 = (short) (EntropyState.getCachedValue() ^ 0xffffe6c7);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            chars[count] = codec.encode(key1 + count + codec.decode(ch) - key2);
            count++;
        }
        return new String(chars, 0, count);
    }

    public LifecycleCallbackProxy(final IBinder binder) {
        // The binder and decoded descriptor are fixed here for every later transaction.
        super(binder, decodeDescriptor());
    }

    @Override
    public final void onStop() {
        this.handle(101150, new Object[0]);
    }

    @Override
    public final void onLowMemory() {
        this.handle(27394, new Object[0]);
    }

    @Override
    public final void onSaveState(final Bundle bundle) {
        final Parcel obtain = (Parcel) this.dispatch(191551);
        ParcelUtils2.staticDispatch(132812, obtain, bundle);
        final Parcel parcel = (Parcel) this.dispatch(140472, 7, obtain);
        // A nonzero int in the reply marks that the remote side wrote state back, and only then is
        // the caller's bundle refilled. A zero leaves the bundle unchanged.
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        parcel.recycle();
    }

    @Override
    public final void onResume() {
        this.handle(233434, new Object[0]);
    }

    @Override
    public final void onRestore(final Bundle bundle) {
        final Parcel obtain = (Parcel) this.dispatch(140471);
        ParcelUtils2.staticDispatch(132812, obtain, bundle);
        // Unlike onSaveState, no reply is read, so remote changes never reach this bundle.
        this.dispatch(171121, 2, obtain);
    }

    @Override
    public final void onPause() {
        this.handle(189954, new Object[0]);
    }

    @Override
    public final void onDestroy() {
        this.handle(177302, new Object[0]);
    }

    @Override
    public final void onCreate() {
        this.handle(11079, new Object[0]);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
