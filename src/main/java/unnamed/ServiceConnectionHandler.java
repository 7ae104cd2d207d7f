/*
 * Receives the bind callbacks for a service connection made for a given action, logging through
 * the connection manager owner's logger at each step. On connect it wraps the binder as a
 * BundleExchange and, if that gives an object, queues a RemoteFetchTask on the owner's executor. A
 * null binder, a null wrap result or a RuntimeException during the wrap or the submit is only
 * logged. Disconnection is only logged. The action string is kept so other code can read it
 * through the static dispatcher.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import loader.LineDecoder;
import loader.NonceSeed;
import loader.OffsetSeed;
import app.loader.RandomMixer;
import app.loader.StringDecoderQv;
import app.loader.ZipUtil;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final ConnectionManager connectionManager;
    /**
     * The action this connection was made for; read back through dispatchStatic.
     */
    public final String action;

    public ServiceConnectionHandler(ConnectionManager connectionManager, String action) {
        this.connectionManager = connectionManager;
        this.action = action;
    }

    private Object dispatchConnection(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1906:
                {
                    ComponentName componentName = (ComponentName) objArr[0];
                    IBinder binder = (IBinder) objArr[1];
                    // A null binder skips the wrap entirely and reaches the log call after this
                    // block.
                    if (binder != null) {
                        try {
                            BundleExchange bundleExchange = (BundleExchange) BinderStub.asInterface(122593, binder);
                            // A null wrap result is logged and no task is scheduled.
                            if (bundleExchange == null) {
                                Logger2 logger = (Logger2) this.connectionManager.owner.getLogger().dispatch(28098);
                                logger.dispatch(68959, StringDecoderQv.decodeString("",
                                        (short) (OffsetSeed.getSeed() ^ 0xffffb66b)));
                            } else {
                                Logger2 logger = (Logger2) this.connectionManager.owner.getLogger().dispatch(25549);
                                short s = (short) (NonceSeed.getSeed() ^ 0xffffe9b0);
                                short s1 = (short) (NonceSeed.getSeed() ^ 0xffff8ae8);
                                int[] is = new int["".length()];
                                CharStream stream = new CharStream("");
                                int i1 = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.forChar(ch);
                                    int value = codec.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    is[i1] = codec.encode(value - (keys[i1 % keys.length] ^ i1 * s1 + s));
                                    i1++;
                                }
                                logger.dispatch(140471, new String(is, 0, i1));
                                // The fetch is handed to the owner's executor instead of being
                                // done inside the callback; the task receives this handler and the
                                // wrapped exchange.
                                this.connectionManager.owner.getExecutor().dispatch(125151, new RemoteFetchTask(this, bundleExchange, this));
                            }
                        } catch (RuntimeException e) {
                            ((Logger2) this.connectionManager.owner.getLogger().dispatch(217094))
                                    .dispatch(2556, LineDecoder.decode("",
                                    (short) (FastRandomSource.getSeed() ^ 0xffffb8e6), (short) (FastRandomSource.getSeed() ^ 0xfffffe44)), e);
                        }
                        break;
                    }
                    ((Logger2) this.connectionManager.owner.getLogger().dispatch(211986))
                            .dispatch(181335, ZipUtil.decode("",
                            (short) (NonceSeed.getSeed() ^ 0xffffd5fd)));
                    break;
                }
            case 1908:
                {
                    ComponentName componentName = (ComponentName) objArr[0];
                    ((Logger2) this.connectionManager.owner.getLogger().dispatch(171127))
                            .dispatch(160903, LibraryLoader.decode("",
                            (short) (RandomMixer.getSeed() ^ 0x775c), (short) (RandomMixer.getSeed() ^ 0x5869)));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        dispatchConnection(193456, componentName, iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        dispatchConnection(134716, componentName);
    }

    /**
     * Static accessor for a handler's action; the handler is the first argument.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                return ((ServiceConnectionHandler) objArr[0]).action;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchConnection(i, objArr);
    }
}
