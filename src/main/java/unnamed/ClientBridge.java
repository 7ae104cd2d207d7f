/*
 * Abstract wrapper whose static factory builds a uc around an ec owner and the holder that owner
 * exposes, choosing the branch through a code-selected dispatch; subclasses supply dispatch2,
 * reset and dump.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import app.integrity.Entropy;

public abstract class ClientBridge {

    public static Object dispatch(int code, Object... args) {
        // Returns null when the code's remainder matches no case, so wrap then yields null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 6: {
                ec owner = (ec) args[0];
                return new uc(owner, ((ObjectHolder) owner).getHolder());
            }
        }
        return null;
    }

    public static <T extends ec & ObjectHolder> ClientBridge wrap(T owner) {
        return (ClientBridge) dispatch(0x29e6d, owner);
    }

    public abstract Object dispatch2(int i, Object... objArr);

    public abstract void reset();

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);
}
