/*
 * Holds one static boolean flag and reports it through isEnabled and isActive. The flag is created
 * at class load from a Uri that is decoded from an encoded string and looked up in UriCache. Both
 * queries pass a fixed opcode to handle, which reduces it modulo a value derived from
 * Entropy.lazyHash() and picks a case by the remainder.
 */
package unnamed;

import android.net.Uri;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;
import app.integrity.Entropy;

public final class BooleanFlagProvider implements FlagSource {
    public static final Flag<Boolean> FLAG;

    private Object handle(int opcode, Object... args) {
        // A remainder that matches no case yields null, and the Boolean unboxing in isEnabled or
        // isActive then throws NullPointerException.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 422:
                return Boolean.valueOf(FLAG.get().booleanValue());
            case 2350:
                return true;
            default:
                return null;
        }
    }

    static {
        // Decodes the flag's content URI at class load.
        short key = (short) (BitHash.seed() ^ 0xfffff8a1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            // Each output code depends on the key plus the position i, so the same input character
            // decodes differently at different offsets.
            codes[i] = strategy.encode(key + i + strategy.decode(code));
            i++;
        }
        // Only the first i codes are used, which is the number the cursor produced.
        Uri uri = UriCache.getUri(new String(codes, 0, i));
        FLAG = new FlagBuilder(uri).createBooleanFlag(AppEnvironment.decodeString("", (short) (PcgRandom.seed() ^ 0x2539)),
                true);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override // unnamed.FlagSource
    public final boolean isEnabled() {
        return ((Boolean) handle(16456, new Object[0])).booleanValue();
    }

    @Override // unnamed.FlagSource
    public final boolean isActive() {
        return ((Boolean) handle(190853, new Object[0])).booleanValue();
    }
}
