/*
 * Exposes a Boolean flag defined under a Uri, read through isEnabled. The static initializer
 * derives a string that UriCache turns into a Uri and wraps it in a FlagBuilder. It then derives
 * the flag name and builds ENABLED_FLAG, passing false as the second argument. handle returns the
 * flag's current value when the id reaches case 2350.
 */
package unnamed;

import android.net.Uri;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedSource;

public final class RemoteFlagHolder implements EnabledCheck {
    public static final Flag<Boolean> ENABLED_FLAG;

    static {
        short s = (short) (SeedSource.getSeed() ^ 0xfffff383);
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            int decoded = strategy.decode(ch);
            short[] keys = KeyTable.VALUES;
            // Java binds + tighter than ^, so each code is lowered by KeyTable.VALUES[i mod its
            // length] XOR (s + i). The wrapping index keeps the table lookup in range for input of
            // any length.
            is[i] = strategy.encode(decoded - (keys[i % keys.length] ^ s + i));
            i++;
        }
        Uri uri = UriCache.getUri(new String(is, 0, i));
        FlagBuilder builder = new FlagBuilder(uri);
        short s1 = (short) (BitHash.getKey() ^ 0xffffc1c1);
        short s2 = (short) (BitHash.getKey() ^ 0xffffea33);
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Here * binds first, so the shift is (i1 * s2) XOR s1. At i1 = 0 it is just s1.
            is1[i1] = strategy.encode(strategy.decode(ch) - (i1 * s2 ^ s1));
            i1++;
        }
        ENABLED_FLAG = builder.build(new String(is1, 0, i1), false);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2350:
                return ENABLED_FLAG.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public final boolean isEnabled() {
        // If id 63476 does not reach case 2350, handle returns null and the unboxing throws
        // NullPointerException.
        return (Boolean) handle(63476);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
