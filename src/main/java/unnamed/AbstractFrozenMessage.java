/*
 * Base for Copyable objects whose clone, copy and invoke all route an integer key into one private
 * dispatcher. One case returns copy(), another builds a message and throws
 * UnsupportedOperationException, and any key that matches no case yields null.
 */
package unnamed;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;

public abstract class AbstractFrozenMessage implements Copyable {
    public boolean enabled = true;
    public int index = -1;

    private Object dispatch61(int i, Object... os) {
        // The call key picks the member; the divisor is computed at run time
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 675: {
            return copy();
        }
        case 2348: {
            short key = (short) (PcgRandom.getSeed() ^ 0x4e1c);
            short step = (short) (PcgRandom.getSeed() ^ 0x5510);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                short[] keys = KeyTable.KEYS;
                // Each code drops by a table entry mixed with the position times step plus key.
                codes[n] = strategy.toChar(value - (keys[n % keys.length] ^ n * step + key));
                n++;
            }
            throw new UnsupportedOperationException(new String(codes, 0, n));
        }
        default: {
            return null;
        }
        }
    }

    @Override
    public Object clone() {
        // clone returns whatever the dispatcher yields, which may be null.
        return dispatch61(212265);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch61(i, os);
    }

    @Override
    public final Copyable copy() {
        // A null result passes the cast, so copy can return null.
        return (Copyable) dispatch61(166918);
    }

}
