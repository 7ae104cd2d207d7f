/*
 * Defines one static boolean flag with default true, created at class load from a FlagConfig built
 * on a URI. Both the URI text and the flag name are produced at runtime from character streams
 * using seed-derived keys. isReady and call forward to readFlag, whose code is reduced modulo a
 * seed-derived value. The matching branch returns the flag's current value, and other remainders
 * return null.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

public final class FeatureFlag3 implements DatabaseDispatcher {
    public static final Flag2<Boolean> enabledFlag;

    static {
        short uriKey = (short) (EntropyState.getState() ^ 0xffff9e49);
        int[] uriChars = new int["".length()];
        CharStream uriStream = new CharStream("");
        int uriLength = 0;
        while (uriStream.hasNext()) {
            int ch = uriStream.next();
            Codec codec = Codec.forChar(ch);
            uriChars[uriLength] = codec.encode(uriKey + uriKey + uriKey + uriLength + codec.decode(ch));
            uriLength++;
        }
        // The URI is obtained through UriCache.getCachedUri rather than being parsed here.
        Uri uri = (Uri) UriCache.getCachedUri(222200, new String(uriChars, 0, uriLength));
        FlagConfig config = new FlagConfig(uri);

        short nameKey = (short) (SeedGenerator.currentSeed() ^ 0x2cb4);
        int[] nameChars = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.next();
            Codec codec = Codec.forChar(ch);
            nameChars[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameKey + nameKey + nameLength));
            nameLength++;
        }
        // true is the default passed with the name when the flag is created.
        enabledFlag = config.booleanFlag(new String(nameChars, 0, nameLength), true);
    }

    private Object readFlag(int code, Object... rest) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2546:
                return enabledFlag.get();
        }

        return null;
    }

    @Override
    public Object call(int code, Object... rest) {
        return readFlag(code, rest);
    }

    @Override
    public final boolean isReady() {
        return (Boolean) readFlag(163448);
    }
}
