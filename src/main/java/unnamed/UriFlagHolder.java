/*
 * Builds one Boolean flag when the class loads, passing false as the last createFlag argument, and
 * exposes it through isEnabled. The static block decodes two literals. The first is mixed with a
 * rolling key table and two PcgRandom-based values, and it becomes the URI that UriCache resolves
 * for the FlagBuilder. The second is shifted by a SeedStore-based offset plus its position, and it
 * becomes the flag name.
 */
package unnamed;

import android.net.Uri;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;

public final class UriFlagHolder implements FlagSource8 {

    public static final Flag<Boolean> FLAG;

    static {
        short seed = (short) (PcgRandom.getSeed() ^ 0xd8a);
        short step = (short) (PcgRandom.getSeed() ^ 0x6f64);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Decode the first literal with the rolling key table
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            int decoded = strategy.decode(ch);
            short[] keys = KeyTable.KEYS;
            // The parentheses make the table entry at length % keys.length XOR with 2 * seed +
            // length * step, and the decoded value is added afterwards. At position 2 with step 3,
            // for example, the mask is the entry at index 2 XOR 2 * seed + 6, and the table index
            // wraps once length passes the table size.
            codes[length] = strategy.encode((keys[length % keys.length] ^ seed + seed + length * step) + decoded);
            length++;
        }
        Uri uri = UriCache.getUri(new String(codes, 0, length));
        FlagBuilder builder = new FlagBuilder(uri);
        short offset = (short) (SeedStore.getSeed() ^ 0x3058);
        int[] nextCodes = new int["".length()];
        CharCursor nextCursor = new CharCursor("");
        int nextLength = 0;
        // Decode the second literal with a position-based offset
        while (nextCursor.hasNext()) {
            int ch = nextCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // Position 0 gets offset added, position 1 gets offset + 1, and so on, so this shift
            // grows by one per character.
            nextCodes[nextLength] = strategy.encode(offset + nextLength + strategy.decode(ch));
            nextLength++;
        }
        FLAG = builder.createFlag(new String(nextCodes, 0, nextLength), false);
    }


    @Override
    public final boolean isEnabled() {
        // Calling booleanValue on a null from dispatch would throw, so this key must land on the
        // branch that reads FLAG.
        return ((Boolean) dispatch(89337)).booleanValue();
    }

    @Override
    public final Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 2350:
                return Boolean.valueOf(((Boolean) FLAG.getValue()).booleanValue());
            default:
                return null;
        }
    }
}
