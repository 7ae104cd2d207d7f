/*
 * Describes a binder interface for sending key events and registering a MediaControllerCallback.
 * Its Stub's asInterface returns the binder's local implementation when one exists, and otherwise
 * a Proxy2. Proxy2 marshals each call into Parcels and transacts them on the remote binder. Each
 * call, including asInterface, first rebuilds an interface descriptor at run time from a
 * CharCursor, a per-character CodeStrategy and random or Entropy-based offsets. The proxy calls
 * write that descriptor as the interface token before their arguments.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.KeyEvent;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.XorShiftRandom;

public interface KeyDispatcher extends IInterface {
    boolean dispatchKeyEvent(KeyEvent keyEvent);
    void setCallback(MediaControllerCallback mediaControllerCallback);
    Object dispatch(int opcode, Object... args);

    public abstract class Stub extends Binder implements KeyDispatcher {

        // Routes an opcode to the matching static operation.
        public static Object staticDispatch(int opcode, Object... args) {
            // The opcode is reduced modulo a divisor derived from Entropy; remainder 1 treats
            // args[0] as an IBinder and converts it, other remainders give null.
            switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
                case 1:
                    return asInterface((IBinder) args[0]);
                default:
                    return null;
            }
        }

        public static KeyDispatcher asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null)
                return null;

            // Both base and step are drawn from XorShiftRandom and feed the per-character offset
            // computed below.
            short base = (short) (XorShiftRandom.nextInt() ^ 0xfffff662);
            short step = (short) (XorShiftRandom.nextInt() ^ 0xffffdcd3);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            // Each character maps through its CodeStrategy to an index. The index is offset by the
            // KeyTable entry at count modulo the table length, and the result is mapped back to a
            // code point. Because + binds tighter than ^, the key is XORed with the whole sum base
            // + base + count * step.
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                int index = strategy.toIndex(ch);
                short[] keys = KeyTable.VALUES;
                codes[count] = strategy.fromIndex((keys[count % keys.length] ^ base + base + count * step) + index);
                count++;
            }
            // The rebuilt descriptor is the key used to ask the binder for a local interface.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(new String(codes, 0, count));
            // A local object is returned directly only if it is also a KeyDispatcher; otherwise
            // the binder is wrapped in a new Proxy2.
            return iInterfaceQueryLocalInterface != null && iInterfaceQueryLocalInterface instanceof KeyDispatcher ? (KeyDispatcher) iInterfaceQueryLocalInterface : new Proxy2(iBinder);
        }

        public static class Proxy2 implements KeyDispatcher {
            /**
             * Binder that receives every transaction; asBinder and dispatch case 482 hand it back.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // Here base and step come from Entropy. The offset, the key XORed with count *
                    // step + base, is subtracted from each index instead of added.
                    short base = (short) (Entropy.value() ^ 0x27);
                    short step = (short) (Entropy.value() ^ 0x4b32);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int index = strategy.toIndex(ch);
                        short[] keys = KeyTable.VALUES;
                        codes[count] = strategy.fromIndex(index - (keys[count % keys.length] ^ count * step + base));
                        count++;
                    }
                    String descriptor = new String(codes, 0, count);
                    boolean handled;
                    try {
                        data.writeInterfaceToken(descriptor);
                        // A leading 1 or 0 flag says whether a KeyEvent follows, so a null event
                        // still produces a complete parcel.
                        if (event != null) {
                            data.writeInt(1);
                            event.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // Key events use transaction code 2. The readException call rethrows any
                        // exception the remote side reported before the result int is read.
                        remote.transact(2, data, reply, 0);
                        reply.readException();
                        // Any nonzero reply int counts as handled.
                        handled = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return handled;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void setCallback(MediaControllerCallback callback) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // This descriptor draws base and step from PcgRandom and uses no KeyTable;
                    // each index is shifted by step minus base minus count.
                    short base = (short) (PcgRandom.nextInt() ^ 0x35cb);
                    short step = (short) (PcgRandom.nextInt() ^ 0x2a52);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[count] = strategy.fromIndex(strategy.toIndex(ch) - (base + count) + step);
                        count++;
                    }
                    String descriptor = new String(codes, 0, count);
                    try {
                        data.writeInterfaceToken(descriptor);
                        // A null callback is written as a null binder instead of failing on
                        // asBinder.
                        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                        // Transaction code 3 registers the callback; beyond the exception status,
                        // nothing is read from the reply.
                        remote.transact(3, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            // Routes an opcode to the matching operation.
            @Override
            public Object dispatch(int opcode, Object... args) {
                // Remainders 245, 283 and 492 route to setCallback, dispatchKeyEvent and the
                // remote binder; args[0] must have the matching type or the cast throws.
                switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
                    case 245:
                        setCallback((MediaControllerCallback) args[0]);
                        return null;
                    case 283:
                        return dispatchKeyEvent((KeyEvent) args[0]);
                    case 492:
                        return remote;
                    default:
                        return null;
                }
            }

            // Rethrows any throwable, checked or not, without wrapping it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original throwable is thrown unchanged; the
                // RuntimeException return type only lets callers write throw.
                throw (T) thrown;
            }
        }
    }
}
