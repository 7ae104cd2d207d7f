/*
 * Exposes one boolean Flag, built once at class load from a Uri and a key that are each rebuilt
 * character by character. The static block must finish before isActive can read the flag. isActive
 * goes through the id-keyed switch, whose flag-reading case returns the flag's current value. Any
 * other case yields null, and unboxing that null in isActive throws a NullPointerException.
 */
package unnamed;

import android.net.Uri;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;

public final class ConfigBooleanFlag implements ActiveCheck {
    public static final Flag<Boolean> flag;

    static {
        // Both the flag source and the flag key are decoded at class load.
        short key = (short) (BitHash.getKey() ^ 0xffff90f1);
        short step = (short) (BitHash.getKey() ^ 0xffffb1cc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            // Each output code point is the decoded input plus (position × step) XOR key,
            // re-encoded by the CodeStrategy chosen for that character; key and step both derive
            // from BitHash.getKey().
            codes[length] = strategy.encode((length * step ^ key) + strategy.decode(ch));
            length++;
        }
        // The rebuilt text is resolved to a Uri through UriCache and becomes the builder's source.
        Uri uri = UriCache.getUri(new String(codes, 0, length));
        FlagBuilder builder = new FlagBuilder(uri);
        short seed = (short) (PcgRandom.getSeed() ^ 0x58e1);
        short offset = (short) (PcgRandom.getSeed() ^ 0x29ba);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            // Here each code point shifts by offset − seed − position, so the change varies with
            // each character's index.
            codes2[length2] = strategy.encode(strategy.decode(ch) - (seed + length2) + offset);
            length2++;
        }
        // The Flag is static, so every instance of this class reads the same one.
        flag = builder.booleanFlag(new String(codes2, 0, length2), true);
    }

    @Override // unnamed.ActiveCheck
    public final boolean isActive() {
        return ((Boolean) handle(4701, new Object[0])).booleanValue();
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 2350:
                return flag.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
