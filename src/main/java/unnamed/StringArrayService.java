/*
 * Defines a Binder IPC contract with a single one-way call that carries a String array, together
 * with the Stub and Proxy2 halves that move it between processes. On the sending side, Proxy2
 * writes an interface token and the array into a Parcel and runs transaction code 1 without
 * waiting for a reply. On the receiving side, Stub.onTransact checks the token and passes the
 * unmarshalled array to handleStringArray, which subclasses implement. Each method body runs
 * inside an opcode dispatcher that picks its case after reducing the opcode by a run-time key.
 * Each descriptor string is rebuilt one character at a time using key-dependent shifts.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import app.loader.StringDecoder;

/**
 * Binder interface that receives string arrays.
 */
public interface StringArrayService extends IInterface {
    /**
     * Runs on the Stub's side with the array read from transaction 1. It can be null if the sender
     * wrote a null array.
     */
    void handleStringArray(String[] addr);

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements StringArrayService {
        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object as the local implementation under the rebuilt descriptor, so
            // queryLocalInterface in the same process returns it directly instead of a proxy.
            this.attachInterface(this, StringDecoder.decode("", (short)(SlotStore.initSeed() ^ 0xFFFFD8CC)));
        }

        /**
         * Cast an IBinder object into a StringArrayService,
         * generating a proxy if needed.
         */
        public static Object asInterface(int opcode, Object... objs) {
                // The binder arrives as the first vararg. An opcode that misses the case returns
                // null.
                switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                IBinder obj = (IBinder) objs[0];
                if ((obj == null)) {
                    return null;
                }
                // Both shift values come from RandomMixer. Each character is shifted down by s + n
                // + s2, where n is its position, so the query string depends on that generator's
                // state.
                short s = (short) (RandomMixer.nextRandomInt() ^ 0x65be);
                short s2 = (short) (RandomMixer.nextRandomInt() ^ 0x4a56);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (s + n) - s2);
                    n++;
                }
                IInterface iin = obj.queryLocalInterface(new String(codes, 0, n));
                // A caller in the same process gets the local object itself. Otherwise a Proxy2
                // wraps the binder so that calls go through transact.
                if (((iin != null) && (iin instanceof StringArrayService))) {
                    return (StringArrayService) iin;
                }
                return new Proxy2(obj);
            default:
                return null;
        }
        }

        private Object dispatchStub(int opcode, Object... objs) {
            try {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 565:
                return this;
            case 4:
                int requestCode = (int) objs[0];
                Parcel param1Parcel1 = (Parcel) objs[1];
                Parcel param1Parcel2 = (Parcel) objs[2];
                int param1Int = (int) objs[3];
                // Here the descriptor is built by adding s + n + s2 to each character, using
                // values from RandomSource2.
                short s = (short) (RandomSource2.nextInt2() ^ 0xFFFF8F08);
                short s2 = (short) (RandomSource2.nextInt2() ^ 0xFFFFFFD8);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode(s + n + codec.decode(ch) + s2);
                    n++;
                }
                String s3 = new String(codes, 0, n);
                boolean bool = true;
                // Code 1 is the string-array call, and INTERFACE_TRANSACTION replies with the
                // descriptor. Any other code goes to Binder's default handling, whose result is
                // returned.
                if (requestCode != 1) {
                    if (requestCode != IBinder.INTERFACE_TRANSACTION)
                    {
                        bool = super.onTransact(requestCode, param1Parcel1, param1Parcel2, param1Int);
                    } else {
                        param1Parcel2.writeString(s3);
                    }
                } else {
                    // enforceInterface throws SecurityException if the caller's token differs from
                    // the descriptor, so handleStringArray runs only when the tokens match.
                    param1Parcel1.enforceInterface(s3);
                    handleStringArray(param1Parcel1.createStringArray());
                }
                return bool;
        }
            return null;
            } catch (Throwable t) {
                // Any Throwable from the case body, checked exceptions included, is rethrown as
                // is, without wrapping.
                throw rethrowUnchecked(t);
            }
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) dispatchStub(187007);
        }

        @Override
        public boolean onTransact(int requestCode, Parcel param1Parcel1, Parcel param1Parcel2, int param1Int) {
            return (boolean) dispatchStub(86840, requestCode, param1Parcel1, param1Parcel2, param1Int);
        }

        @Override
        public Object dispatch(int opcode, Object... objs) {
            return dispatchStub(opcode, objs);
        }

        /**
         * Remote-side proxy that forwards calls through the wrapped binder.
         */
        public static class Proxy2 implements StringArrayService {

            /**
             * The binder that every proxy call is sent through. It is public and mutable, so
             * reassigning it redirects later calls.
             */
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            private Object dispatchProxy(int opcode, Object... objs) {
                try {
                switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 283:
                String[] addr = (String[]) objs[0];
                Parcel _data = Parcel.obtain();
                // Token characters are shifted down by s XOR n, with s taken from SlotStore. The
                // Stub accepts the call only if this token equals its own descriptor.
                short s = (short) (SlotStore.initSeed() ^ 0xFFFF8287);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (s ^ n));
                    n++;
                }
                String s2 = new String(codes, 0, n);
                try {
                    _data.writeInterfaceToken(s2);
                    _data.writeStringArray(addr);
                    // FLAG_ONEWAY makes transact return without waiting for the Stub, so no reply
                    // Parcel is passed. Code 1 selects the Stub's array branch.
                    mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // recycle runs even when transact throws, which returns the Parcel to the
                    // pool.
                    _data.recycle();
                }
                return null;
            case 565:
                return mRemote;
        }
            return null;
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
        }

            @Override
            public void handleStringArray(String[] addr) {
                dispatchProxy(140753, new Object[] {addr});
            }

            @Override
            public IBinder asBinder() {
                return (IBinder) dispatchProxy(133373);
            }

            @Override
            public Object dispatch(int opcode, Object... objs) {
                return dispatchProxy(opcode, objs);
            }

            /**
             * Declared to return RuntimeException so that callers can write throw
             * rethrowUnchecked(t). The erased cast lets a checked Throwable escape without being
             * declared.
             */
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
                throw (T) t;
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Opcode entry point that Stub and Proxy2 pass on to their private dispatchers.
     */
    Object dispatch(int opcode, Object... objs);
}
