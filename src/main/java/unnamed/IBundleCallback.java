/*
 * Binder interface for a one-way callback carrying an int code and an optional Bundle. Stub is the
 * receiving side: onTransact checks the descriptor, reads the code, a presence flag and the
 * Bundle, and then calls notifyWithBundle. Proxy2 is the sending side and writes the same fields
 * in the same order, so changing one side's layout requires changing the other. The static
 * asInterface returns the local object when the binder lives in this process and a Proxy2
 * otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SlotStore;
import loader.StringDecoder;

public interface IBundleCallback extends IInterface {
    void notifyWithBundle(int code, Bundle bundle) throws RemoteException;

    Object invoke(int selector, Object... args);

    abstract class Stub extends Binder implements IBundleCallback {
        public Stub() {
            // Registers this object as the local implementation for its descriptor, which lets
            // queryLocalInterface return it without a proxy.
            attachInterface(this,
                    ApkFormat.decodeName("",
                    (short) (SlotStore.initSeed() ^ 0xffff92bf), (short) (SlotStore.initSeed() ^ 0xffffb951)));
        }

        public static Object asInterface(int selector, Object... args) {
            IBundleCallback callback;
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2: {
                    IBinder binder = (IBinder) args[0];
                    // A null binder gives a null callback rather than a proxy.
                    if (binder == null) {
                        callback = null;
                        break;
                    }
                    short key = (short) (SlotStore.initSeed() ^ 0xfffff250);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codePoints[index] = codec.encode(codec.decode(ch) - (key + index));
                        index++;
                    }
                    IInterface local = binder.queryLocalInterface(new String(codePoints, 0, index));
                    // A local object of another type also gets a Proxy2, so calls still go through
                    // transact.
                    callback = local != null && local instanceof IBundleCallback ? (IBundleCallback) local : new Proxy2(binder);
                    break;
                }
                case 3:
                    // This branch returns the static default, which stays null until something
                    // sets it.
                    callback = Proxy2.sDefaultImpl;
                    break;
                default:
                    return null;
            }
            return callback;
        }

        private Object dispatch(int selector, Object... args) {
            try {
                Object result;
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 4: {
                        int code = (Integer) args[0];
                        Parcel data = (Parcel) args[1];
                        Parcel reply = (Parcel) args[2];
                        int flags = (Integer) args[3];
                        boolean handled = true;
                        short key = (short) (EntropyState.getCachedValue() ^ 0xffffd33f);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            // Each decoded value is raised by twice the key plus its position.
                            codePoints[index] = codec.encode(key + key + index + codec.decode(ch));
                            index++;
                        }
                        String descriptor = new String(codePoints, 0, index);
                        // Code 1 carries notifyWithBundle; any other code except the interface
                        // query is left to Binder.
                        if (code != 1) {
                            // 1598968902 is the interface query transaction.
                            if (code != 1598968902) {
                                handled = super.onTransact(code, data, reply, flags);
                            } else {
                                reply.writeString(descriptor);
                            }
                        } else {
                            // enforceInterface throws if the caller wrote a different token, so
                            // the reads below happen only for matching senders.
                            data.enforceInterface(descriptor);
                            // Arguments are evaluated left to right, so the code is read before
                            // the presence flag, matching the order Proxy2 writes them.
                            notifyWithBundle(data.readInt(),
                                    data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        }
                        // Only the super path can report false; the two codes handled here always
                        // answer true.
                        result = handled;
                        break;
                    }
                    case 565:
                        result = this;
                        break;
                    default:
                        return null;
                }
                return result;
            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) dispatch(23551);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            return (Boolean) dispatch(63854, code, data, reply, flags);
        }

        @Override
        public Object invoke(int selector, Object... args) {
            return dispatch(selector, args);
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        public static class Proxy2 implements IBundleCallback {
            /**
             * Shared by every proxy and consulted when a one-way transact reports failure.
             */
            public static IBundleCallback sDefaultImpl;
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            private Object dispatch(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    // Any other remainder yields null.
                    case 565:
                        return remote;
                    default:
                        return null;
                }
            }

            @Override
            public void notifyWithBundle(int code, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                String descriptor = StringDecoder.unmask("",
                        (short) (RandomMixer.nextRandomInt() ^ 0x7429));
                try {
                    parcel.writeInterfaceToken(descriptor);
                    parcel.writeInt(code);
                    // A flag of 1 before the Bundle tells the receiver to read one, and 0 stands
                    // for null.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Fall back to the default implementation when the one-way call fails.
                    if (remote.transact(1, parcel, null, 1) || (IBundleCallback) Stub.asInterface(206877) == null) {
                        return;
                    }
                    ((IBundleCallback) Stub.asInterface(206877)).notifyWithBundle(code, bundle);
                } finally {
                    // The parcel is recycled on every exit, including the early return and an
                    // exception from transact.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return (IBinder) dispatch(222763);
            }

            @Override
            public Object invoke(int selector, Object... args) {
                return dispatch(selector, args);
            }
        }
    }
}
