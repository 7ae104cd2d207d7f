/*
 * Holds one static boolean flag, created at class load from a Uri decoded from an encoded string,
 * and reports it through isEnabled. isEnabled passes a fixed opcode to handle, which reduces it
 * modulo a value derived from Entropy.lazyHash(). Only remainder 2350 reads FLAG, and any other
 * remainder returns null, which the unboxing in isEnabled turns into NullPointerException.
 */
package unnamed;

import android.net.Uri;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Entropy;

public final class CachedBooleanFlag implements Dispatchable5 {
    public static final Flag<Boolean> FLAG;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2350:
                return Boolean.valueOf(FLAG.get().booleanValue());
            default:
                return null;
        }
    }

    static {
        // Decodes the flag's content URI at class load.
        short key = (short) (TwisterRandom.seed() ^ 0x247a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            // The offset added to each decoded code is three times the key plus the position i.
            codes[i] = strategy.encode(key + key + key + i + strategy.decode(code));
            i++;
        }
        Uri uri = UriCache.getUri(new String(codes, 0, i));
        // The flag name is decoded with two keys, both derived from PcgRandom.seed().
        FLAG = new FlagBuilder(uri).createBooleanFlag(SignatureUtil.decodeKeyed("", (short) (PcgRandom.seed() ^ 0x93e),
                (short) (PcgRandom.seed() ^ 0x148e)), true);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) handle(21158, new Object[0])).booleanValue();
    }
}
