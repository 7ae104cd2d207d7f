package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

/**
 * Binder proxy for {@link RemoteSession}.
 */
public final class RemoteSessionProxy extends BaseBinderProxy implements RemoteSession {

    /**
     * Creates a new proxy instance bound to the given binder.
     *
     * @param remote the remote Binder token
     */
    public RemoteSessionProxy(IBinder remote) {
        super(remote, buildDescriptor());
    }

    // Decodes the descriptor passed to the proxy base.
    private static String buildDescriptor() {
        short first = (short) (SeedSource.current() ^ 0xffff9009);
        short second = (short) (SeedSource.current() ^ 0xffffa281);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[count] = strategy.fromValue(strategy.toValue(ch) - (first + count) - second);
            count++;
        }
        return new String(codes, 0, count);
    }

    // Routes an operation code to its implementation.
    private Object dispatch(int token, Object... args) {
        int reduced = token % (0x5eca1f1a ^ Entropy.lazyHash());
        Object result;
        switch (reduced) {
            case 304: {
                Parcel u = obtainRequest();
                Parcel arg = transact(1, u);
                result = RemoteSessionInterface.RemoteSessionStub.asInterface(arg.readStrongBinder());
                arg.recycle();
                break;
            }
            case 504: {
                Parcel u = obtainRequest();
                Parcel arg = transact(2, u);
                int chunk = arg.readInt();
                arg.recycle();
                result = chunk;
                break;
            }
            default:
                return super.invoke(reduced, args);
        }
        return result;
    }

    /**
     * Retrieves the remote session interface returned by transaction 1.
     *
     * @return the remote session interface
     */
    @Override
    public final RemoteSessionInterface getSession() {
        return (RemoteSessionInterface) dispatch(44973);
    }

    /**
     * Retrieves the int returned by transaction 2.
     *
     * @return the version value
     */
    @Override
    public final int getVersion() {
        return (Integer) dispatch(42822);
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }
}
