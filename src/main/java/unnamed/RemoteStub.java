/*
 * Abstract binder stub whose static asInterface turns an IBinder into a RemoteInterface. It asks
 * the binder for a local interface under a descriptor decoded at call time. If that object already
 * implements RemoteInterface, it is returned directly; otherwise a RemoteServiceProxy4 is wrapped
 * around the binder. The constructor passes null to the ServiceInterfaceBinder superclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

public abstract class RemoteStub extends ServiceInterfaceBinder implements RemoteInterface {

    public static Object asInterface(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 2:
                {
                    IBinder iBinder = (IBinder) args[0];
                    short s = (short) (SlotStore.seed() ^ 0xffff8a18);
                    short s1 = (short) (SlotStore.seed() ^ 0xffffeb7a);
                    int[] chars = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        Codec codec = Codec.select(ch);
                        // Each character is shifted up by two seed-derived shorts plus its
                        // position.
                        chars[index] = codec.encode(s + index + codec.decode(ch) + s1);
                        index++;
                    }
                    // queryLocalInterface gives a non-null object only when the binder lives in
                    // this process; a null iBinder throws NullPointerException here.
                    IInterface iInterface = iBinder.queryLocalInterface(new String(chars, 0, index));
                    return (iInterface instanceof RemoteInterface) ? (RemoteInterface) iInterface : new RemoteServiceProxy4(iBinder);
                }
            default:
                return null;
        }
    }

    protected RemoteStub() {
        super(null);
    }
}
