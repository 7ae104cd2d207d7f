package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Utils;

/**
 * Binder interface of a remote session.
 */
public interface RemoteSessionInterface extends IInterface {

    /**
     * Binder stub implementation for {@link RemoteSessionInterface}.
     *
     * <p>Converts a binder into a local or a remote implementation of the interface.</p>
     */
    class RemoteSessionStub extends RemoteCallbackStub implements RemoteSessionInterface {

        /**
         * Default constructor for a local stub implementation.
         */
        public RemoteSessionStub() {
            super(Utils.decodeString("", (short) (Entropy.lazyHash() ^ 0x3ae5)));
        }

        // Routes an operation code to its implementation.
        public static Object dispatch(int token, Object... args) {
            switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 3: {
                    IBinder obj = (IBinder) args[0];
                    RemoteSessionInterface content;
                    if (obj == null) {
                        content = null;
                    } else {
                        IInterface iInterface =
                                obj.queryLocalInterface(AppEnvironment.decodeString("", (short) (PcgRandom.getSeed() ^ 0x5bf5)));
                        content = ((iInterface instanceof RemoteSessionInterface) ?
                                (RemoteSessionInterface) iInterface : new RemoteSessionProxyImpl(obj));
                    }
                    return content;
                }
                default:
                    return null;
            }
        }

        /**
         * Converts an {@link IBinder} into a {@link RemoteSessionInterface} instance.
         *
         * <p>If the binder is local, the local implementation is returned directly.
         * Otherwise, a remote proxy implementation is created.</p>
         *
         * @param obj the binder reference
         * @return a {@link RemoteSessionInterface} instance or {@code null}
         */
        public static RemoteSessionInterface asInterface(IBinder obj) {
            return (RemoteSessionInterface) dispatch(148116, obj);
        }

        /**
         * Remote proxy implementation of {@link RemoteSessionInterface}.
         */
        public static final class RemoteSessionProxyImpl extends RemoteProxy
                implements RemoteSessionInterface {

            /**
             * Creates a proxy instance.
             *
             * @param binder the remote binder
             */
            public RemoteSessionProxyImpl(IBinder binder) {
                super(binder, buildDescriptor());
            }

            // Decodes the descriptor passed to the proxy base.
            private static String buildDescriptor() {
                short key = (short) (PcgRandom.getSeed() ^ 0x4eb9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[count] = strategy.fromValue(strategy.toValue(ch) - (key ^ count));
                    count++;
                }
                return new String(codes, 0, count);
            }
        }
    }
}
