/*
 * Records one analytics event. The constructor keeps the owner, event name and parameters and
 * stores a fixed origin in place of the one passed in. run sends a selector to the dispatcher,
 * whose 2146 branch builds the event stamped with the current clock time and passes it, along with
 * the name, to the owner's services.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;

public final class EventDispatchTask implements Runnable {
    public final AnalyticsListener2 owner;
    public final String name;
    public final String origin;
    public final Bundle params;

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                // The event builder comes from the owner's services, so this task holds no
                // measurement state of its own.
                AppMeasurementUtils utils = (AppMeasurementUtils) owner.services.invoke(33226);
                String name = this.name;
                String origin = this.origin;
                Bundle params = this.params;
                long now = (Long) owner.services.getClock().invoke(99910);
                zzas event = utils.buildEvent(name, origin, params,
                        ApkFormat.decodeName("", (short) (RandomSource.nextInt() ^ 0xffff99f7), (short) (RandomSource.nextInt() ^ 0xfffff760)), now,
                        false, false);
                // checkNotNull stops a null event before it is handed on with the name.
                owner.services.invoke(229891, (zzas) Preconditions2.checkNotNull(event), this.name);
                return null;
            }
            default:
                return null;
        }
    }

    public EventDispatchTask(AnalyticsListener2 owner, String name, String origin, Bundle params) {
        this.owner = owner;
        this.name = name;
        // The passed origin is replaced by a fixed one.
        short mask = (short) (RandomSource.nextInt() ^ 0xfffff24c);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            int value = codec.decode(ch);
            short[] table = KeyTable.table;
            // Precedence puts mask plus the position inside the xor with the table entry, and the
            // position also wraps the table index.
            codePoints[index] = codec.encode(value - (table[index % table.length] ^ mask + index));
            index++;
        }
        this.origin = new String(codePoints, 0, index);
        this.params = params;
    }

    @Override
    public final void run() {
        dispatch(127292);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
