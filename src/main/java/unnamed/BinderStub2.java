/*
 * Binder stub that answers two transaction codes. For each, it reads a strong binder from the
 * incoming parcel, turns it into an interface, asks fetchFirst or fetchSecond for a session
 * interface and writes that to the reply parcel. handleTransaction packs its four arguments into
 * route under one entry code. Remainders that match no local case go to the parent's qL with the
 * same arguments.
 */
package unnamed;

import android.os.Parcel;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;

public abstract class BinderStub2 extends RemoteCallbackStub implements RemoteCallbackInterface {

    public BinderStub2() {
        super(descriptor());
    }

    // Builds the interface descriptor passed to the stub.
    private static String descriptor() {
        // descriptor rebuilds its text one code point at a time, offsetting each value by (index *
        // factor) XOR shift, with both keys taken from the seed.
        short shift = (short) (Prng.seed() ^ 0xffffc8b7);
        short factor = (short) (Prng.seed() ^ 0xffffa149);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            codes[i] = strategy.fromValue((i * factor ^ shift) + strategy.toValue(codePoint));
            i++;
        }
        return new String(codes, 0, i);
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        int key = code % (0x5eca1f1a ^ Entropy.seed());
        switch (key) {
            case 1: {
                int transactionCode = (Integer) args[0];
                Parcel parcel = (Parcel) args[1];
                Parcel parcel2 = (Parcel) args[2];
                ((Integer) args[3]).intValue();
                boolean handled = true;
                // Code 1 uses fetchSecond and code 2 uses fetchFirst. Any other code writes
                // nothing to the reply and reports false, so the caller treats it as unhandled.
                if (transactionCode != 1) {
                    if (transactionCode != 2) {
                        handled = false;
                    } else {
                        RemoteSessionInterface b2 = fetchFirst(BinderHelper.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        BooleanParcelHelper.writeStrongInterface(parcel2, b2);
                    }
                } else {
                    RemoteSessionInterface b = fetchSecond(BinderHelper.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    BooleanParcelHelper.writeStrongInterface(parcel2, b);
                }
                return handled;
            }
            default:
                return super.qL(key, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        return (Boolean) route(82286, i, parcel, parcel2, i2);
    }
}
