/*
 * Returns one of three text values chosen by an integer kind. Each value comes from a different
 * character-decoding routine, and any other kind is rejected.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

public final class TextResources {

    public static Object resolveText(int opcode, Object... args) {
        // Opcodes that match no case return null without reading args.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 1: {
                int kind = (Integer) args[0];
                if (kind == 0) return SecurityUtils.decode("", (short) (SeedGenerator.value() ^ 0x32bd), (short) (SeedGenerator.value() ^ 0x45f9));
                if (kind == 1) {
                    short key = (short) (RandomSource2.value() ^ 0xffffae4d);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character is shifted by key plus its index, so the shift grows by
                        // one per character.
                        chars[count] = codec.encode(key + count + codec.decode(ch));
                        count++;
                    }
                    return new String(chars, 0, count);
                }
                if (kind == 2) return SignatureVerifier.decode("", (short) (SlotStore.value() ^ 0xffffbc11), (short) (SlotStore.value() ^ 0xffff9211));
                // Any kind outside 0, 1 and 2 throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
        }
        return null;
    }
}
