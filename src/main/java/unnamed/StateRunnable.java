/*
 * Runnable that holds the ConnectionManager2 monitor while it clears the connecting flag. If the
 * owner's check then reports false, it logs a Codec-built message and passes the
 * MeasurementService to the owner. Locking on the state object makes the flag reset and the
 * follow-up one step for other code synchronized on that object.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;

public final class StateRunnable implements Runnable {
    public final MeasurementService action;
    public final ConnectionManager2 state;

    public StateRunnable(ConnectionManager2 connectionManager2, MeasurementService measurementService) {
        this.state = connectionManager2;
        this.action = measurementService;
    }

    @Override
    public final void run() {
        checkAndNotify(25132);
    }

    public Object dispatch(int i, Object... objArr) {
        return checkAndNotify(i, objArr);
    }

    private Object checkAndNotify(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                synchronized (this.state) {
                    ((Boolean) ConnectionManager2.clearConnecting(166015, this.state, false)).booleanValue();
                    // When the owner answers true, nothing more happens inside the lock.
                    if (!((Boolean) this.state.owner.dispatch(63856, new Object[0])).booleanValue()) {
                        LogChannel log = (LogChannel) this.state.owner.manager.getServices().dispatch(53642, new Object[0]);
                        short mask = (short) (RandomSource2.nextInt2() ^ 0xffffd9cd);
                        int[] chars = new int["".length()];
                        CharStream in = new CharStream("");
                        int len = 0;
                        while (in.hasNext()) {
                            int c = in.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] keys = KeyTable.keys;
                            // Offset is a KeyTable entry XOR (mask + index), subtracted; the
                            // addition binds tighter than the XOR.
                            chars[len] = codec.encode(decoded - (keys[len % keys.length] ^ mask + len));
                            len++;
                        }
                        log.dispatch(188997, new String(chars, 0, len));
                        // The service is handed over only after the message is logged, and while
                        // the lock is still held.
                        this.state.owner.dispatch(25566, this.action);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
