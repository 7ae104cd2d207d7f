/*
 * Publishes one boolean flag, defaulting to false, as a FlagSource that always reports itself
 * ready. The flag's URI comes from a keyed helper. Its name is built character by character in the
 * static initialiser before booleanFlag registers it.
 */
package unnamed;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

public final class DefaultFeatureGate implements FlagSource {
    public static final Flag<Boolean> flag;

    static {
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(SignatureUtil.decodeKeyed("",
                (short) (BitHash.getKey() ^ 0xffff8441), (short) (BitHash.getKey() ^ 0xffff9ec6))));
        // Key for the name loop; it is read once before the loop, so every character uses the same
        // base.
        short nameKey = (short) (SeedStore.nextInt() ^ 0x53d2);
        int[] nameChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // Each code point is lowered by nameKey plus its own position, so with nameKey 100 the
            // character at index 2 drops by 102; CodeStrategy converts to and from the numeric
            // form for that code point.
            nameChars[length] = strategy.encode(strategy.decode(ch) - (nameKey + length));
            length++;
        }
        // Only the first length slots are used, matching the count of characters the cursor
        // yielded.
        flag = builder.booleanFlag(new String(nameChars, 0, length), false);
    }

    @Override
    public final boolean isReady() {
        // No setup is needed, so the source reports readiness unconditionally.
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return flag.value().booleanValue();
    }
}
