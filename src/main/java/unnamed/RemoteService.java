/*
 * Binder interface whose nested Proxy2 wraps an IBinder and maps reduced selectors to operations.
 * One case returns the wrapped binder, which asBinder relies on. Another writes a Message into a
 * parcel and sends it as a one-way transaction. Any throwable raised inside is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

public interface RemoteService extends IInterface {
    Object invokeRemote(int selector, Object... args);

    class Proxy2 implements RemoteService {
        /**
         * The remote end. It is returned as-is by asBinder and used for every transaction.
         */
        public final IBinder binder;

        public Proxy2(IBinder b) {
            this.binder = b;
        }

        private Object dispatchBinder(int selector, Object... args) {
            try {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 565:
                        return binder;
                    case 272: {
                        Message m = (Message) args[0];
                        // The parcel comes from the pool and goes back in the finally block, even
                        // when transact throws.
                        Parcel p1 = Parcel.obtain();
                        { // decode
                            // The interface token is rebuilt on each call. Every code point gets
                            // the seed-derived per added twice, plus its index.
                            int S = FastRandomSource.getSeed();
                            short per = (short) (S ^ 0xffffc74e);
                            short inv2 = (short) per;
                            String src = "";
                            int[] tmp = new int[src.length()];
                            CharStream cs = new CharStream(src);
                            int t = 0;
                            while (cs.hasNext()) {
                                int v = cs.nextChar();
                                Codec codec = Codec.select(v);
                                int dec = codec.decode(v);
                                dec = dec + per;
                                dec = dec + inv2;
                                dec = dec + t;
                                int enc = codec.encode(dec);
                                tmp[t] = enc;
                                t++;
                            }
                            String token = new String(tmp, 0, t);
                            p1.writeInterfaceToken(token);
                        }
                        // Writes a flag of 1 ahead of the Message, following the AIDL convention
                        // for a parcelable that is present.
                        p1.writeInt(1);
                        m.writeToParcel(p1, 0);
                        try {
                            // Uses transaction code 1, no reply parcel and flag 1, which is
                            // IBinder.FLAG_ONEWAY, so the call does not wait for the remote side.
                            binder.transact(1, p1, null, 1);
                        } finally {
                            p1.recycle();
                        }
                        return null;
                    }
                    default:
                        return null;
                }
            } catch (Throwable undeclared) {
                // sneakyThrow never returns normally. This throw statement only gives the compiler
                // a terminating statement.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) dispatchBinder(92509);
        }

        @Override
        public Object invokeRemote(int selector, Object... args) {
            return dispatchBinder(selector, args);
        }

        // rethrows checked exceptions without wrapping them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure makes the cast to T a no-op at run time, and inference lets callers leave T
            // undeclared.
            throw (T) thrown;
        }
    }
}
