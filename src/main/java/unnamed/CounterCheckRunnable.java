/*
 * Counts attempts in a stored counter and, after enough of them, logs a message and sets a stored
 * flag so counting stops. run() first performs one handler operation, then reads the flag. While
 * the flag is false, the counter is read, stored back plus one and the state synced. A count of
 * five or more triggers the log and the flag, while smaller counts invoke another core operation.
 * Once the flag is set, each run only logs.
 */
package unnamed;

import app.loader.Codec;
import app.loader.CharStream;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.SlotStore;
import app.loader.ApkFormat;

public final class CounterCheckRunnable implements Runnable {

    public final MeasurementEventHandler service;

    public CounterCheckRunnable(MeasurementEventHandler zzaf) {
        this.service = zzaf;
    }

    @Override
    public final void run() {
        EventHandlerBase handler = this.service;
        handler.dispatch(163505);
        if(!((Boolean) handler.core.getPreferences().toggle.dispatch(143025)).booleanValue()) {
            // The value read here is the count before this run; the incremented value is written
            // back next.
            long count = ((Long) handler.core.getPreferences().counter.dispatch(63851)).longValue();
            handler.core.getPreferences().counter.dispatch(227308, 1L + count);
            handler.core.syncState();
            // The old count is compared, so reads of 0 through 4 take the else branch. The message
            // and flag first happen on the sixth run, when 5 is read and 6 stored.
            if(count >= 5L) {
                Logger2 logger = (Logger2) handler.core.getLogger().dispatch(2558);
                // Decode the log message character by character.
                short s = (short)(PcgRandom.nextSeed()^0xffffaf31);
                short s1 = (short)(PcgRandom.nextSeed()^0xffff903e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int position = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.forCode(code);
                    int value = codec.decode(code);
                    short[] keys = KeyTable.keys;
                    // Each decoded code point is shifted back by a KeyTable key, chosen by
                    // position modulo the table length and XORed with position times s1 plus s.
                    codes[position] = codec.encode(value - (keys[position % keys.length] ^ position * s1 + s));
                    position++;
                }
                logger.dispatch(201767, new String(codes, 0, position));
                // Setting the flag makes later runs skip the counter entirely.
                handler.core.getPreferences().toggle.dispatch(145580, true);
            } else {
                handler.core.dispatch(81759);
            }
        } else {
            ((Logger2) handler.core.getLogger().dispatch(143032)).dispatch(97053,
                    ApkFormat.decodeText("",
                    (short)(SlotStore.initSeed()^0xffffa78a), (short)(SlotStore.initSeed()^0xffff96e3)));
        }
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.run();
                return null;
            default:return null;
        }
    }
}
