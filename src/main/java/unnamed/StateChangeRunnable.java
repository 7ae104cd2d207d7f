/*
 * Runnable that passes one enabled flag to a MeasurementManager's core, logs when the flag matches
 * an earlier reading or when later readings disagree, and then hands the manager to a static
 * MeasurementManager dispatch. run() goes through one private dispatcher, whose selector is
 * reduced modulo a seed-derived divisor; only one remainder does work and every other remainder
 * returns null at once.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomSource2;

public final class StateChangeRunnable
implements Runnable {
    /**
     * The value applied by run; it is fixed at construction, so each instance carries one setting.
     */
    public final boolean enabled;
    public final MeasurementManager host;

    public StateChangeRunnable(MeasurementManager measurementManager, boolean bl) {
        this.host = measurementManager;
        this.enabled = bl;
    }

    private Object dispatchRun(int n, Object ... objectArray) {
        int n2 = n % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (n2) {
            case 2146: {
                // Both values are read before the enabled flag is passed to the core, so the
                // comparisons below use readings from before that call.
                boolean bl = (Boolean)this.host.core.dispatch(191574);
                boolean bl2 = (Boolean)this.host.core.dispatch(23);
                this.host.core.dispatch(204342, this.enabled);
                // An earlier reading equal to the flag triggers a log entry carrying the flag.
                if (bl2 == this.enabled) {
                    Logger3 logger = (Logger3)this.host.core.getLogger().dispatch(104723);
                    Boolean t = this.enabled;
                    short n4 = (short)(RandomSource2.nextInt2() ^ 0xFFFFAB22);
                    int[] nArray = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n3 = 0;
                    // decode the log message character by character
                    while (charStream.hasNext()) {
                        int n5 = charStream.nextChar();
                        Codec codec = Codec.select(n5);
                        nArray[n3] = codec.encode(codec.decode(n5) - (n4 ^ n3));
                        n3++;
                    }
                    logger.dispatch(43420, new String(nArray, 0, n3), t);
                }
                // A second log entry, carrying the flag and the first earlier reading, is written
                // when a later reading equals that first reading or two other readings disagree.
                if (((Boolean)this.host.core.dispatch(212006)).booleanValue() == bl
                        || ((Boolean)this.host.core.dispatch(143048)).booleanValue() != ((Boolean)this.host.core.dispatch(25563)).booleanValue()) {
                    Logger3 logger = (Logger3)this.host.core.getLogger().dispatch(61302);
                    Boolean t = this.enabled;
                    Boolean t2 = bl;
                    String string = LibraryLoader.decodeString("",
                            (short)(EntropyState.getCachedValue() ^ 0xFFFFC1BE), (short)(EntropyState.getCachedValue() ^ 0xFFFFC0CA));
                    logger.dispatch(196661, string, t, t2);
                }
                // Runs after both checks whether or not anything was logged, and its result is
                // discarded.
                MeasurementManager.dispatchStatic(51131, this.host);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.dispatchRun(65996);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchRun(n, objectArray);
    }
}
