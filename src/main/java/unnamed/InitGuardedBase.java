/*
 * Base component that registers itself with its MeasurementManager and tracks a one-time
 * initialization in initialized. Public methods pass fixed numbers to dispatch78. Its cases run
 * setup once and refuse a repeat, report the flag, or throw an IllegalStateException whose message
 * comes from a code point loop mixed with a key. Both setup paths call the manager's flushBuffers
 * before setting the flag. In the path that calls the subclass hook, a true result from
 * onInitialize skips both the flush and the flag.
 */
package unnamed;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

public abstract class InitGuardedBase
        extends BaseComponentImpl {

    /**
     * Stays false if onSetup, flushBuffers or onInitialize throws, or if onInitialize returns
     * true, so a later call can try again.
     */
    public boolean initialized;

    public InitGuardedBase(MeasurementManager manager) {
        super(manager);
        // This runs inside the super constructor chain, so the manager receives this object before
        // any subclass constructor body has run.
        this.manager.registerListener(this);
    }

    private Object dispatch78(int callType, Object... args) {
        int index = callType % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 48:
                // A second run throws rather than repeating onSetup and the flush.
                if (this.initialized) {
                    throw new IllegalStateException(SignatureUtil.decodeString("", (short)(PcgRandom.getSeed() ^ 0xc8f)));
                }
                this.onSetup();
                this.manager.flushBuffers();
                // The flag is set last, so an exception from onSetup or flushBuffers leaves the
                // component uninitialized and retryable.
                this.initialized = true;
                return null;
            case 50:
                return null;
            case 51:
                return this.initialized;
            case 52: {
                // Returns quietly when isReady holds; otherwise it builds a message and throws.
                if (this.isReady()) {
                    return null;
                }
                short key = (short) (BitHash.getKey() ^ 0xfffff829);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int offset = strategy.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Because + binds tighter than ^, the table entry chosen by count modulo the
                    // table length is XORed with key + key + count, and offset is added afterwards
                    // before re-encoding.
                    codePoints[count] = strategy.encode((keys[count % keys.length] ^ key + key + count) + offset);
                    count++;
                }
                String message = new String(codePoints, 0, count);
                throw new IllegalStateException(message);
            }
            case 53: {
                // When not yet initialized, only a false result from onInitialize leads to the
                // flush and sets the flag; when already initialized, the case throws instead.
                if (!this.initialized) {
                    if (!this.onInitialize()) {
                        this.manager.flushBuffers();
                        this.initialized = true;
                    }
                    return null;
                }
                short key = (short) (SeedStore.nextInt() ^ 0x8ca);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // Each decoded code point has key ^ count subtracted from it and is then
                    // re-encoded by the same strategy that decoded it.
                    codePoints[count] = strategy.encode(strategy.decode(codePoint) - (key ^ count));
                    count++;
                }
                String message = new String(codePoints, 0, count);
                throw new IllegalStateException(message);
            }
            default:
                return super.invokeDispatch(index, args);
        }
    }

    /**
     * Return false to let the base class flush and mark itself initialized; returning true leaves
     * it uninitialized.
     */
    public abstract boolean onInitialize();

    /**
     * Hook run before the first initialization; does nothing by default.
     */
    public void onSetup() {
        this.dispatch78(145812);
    }

    public final boolean isReady() {
        return (boolean) this.dispatch78(77634);
    }

    public final void onResume() {
        this.dispatch78(183430);
    }

    public final void onPause() {
        this.dispatch78(131709);
    }

    public final void ensureInitialized() {
        this.dispatch78(82333);
    }

    @Override
    public Object invokeDispatch(int i, Object... args) {
        return this.dispatch78(i, args);
    }
}
