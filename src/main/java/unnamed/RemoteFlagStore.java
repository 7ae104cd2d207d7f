/*
 * Boolean flag whose value comes from a FlagValue built at class load. The static block decodes
 * one string into a Uri through UriCache and builds a FlagConfig on it. It then decodes a second
 * string as the flag name and registers it with false as the second argument. isEnabled and
 * dispatch both go through handle, which either returns true or reads the stored flag.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.SlotStore;

public final class RemoteFlagStore implements Flag {

    public static final FlagValue<Boolean> enabled;

    static {
        // Decode the source address, then the flag name.
        short key = (short) (SlotStore.initSeed() ^ 0xffffcff0);
        short offset = (short) (SlotStore.initSeed() ^ 0xffffe94d);
        // The buffer is as long as the input, and n counts the slots actually filled, so the
        // String uses only written codes.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            // Each character is shifted within its codec by key plus its position minus offset, so
            // the same character maps differently at each position.
            codes[n] = codec.fromIndex(key + n + codec.toIndex(c) - offset);
            n++;
        }
        Uri uri = (Uri) UriCache.getCachedUri(222200, new String(codes, 0, n));
        FlagConfig config = new FlagConfig(uri);
        short nameKey = (short) (RandomSource.nextInt() ^ 0xffff9437);
        int[] nameCodes = new int["".length()];
        CharStream nameStream = new CharStream("");
        int m = 0;
        while (nameStream.hasNext()) {
            int c = nameStream.next();
            Codec codec = Codec.of(c);
            // The name is shifted the other way, down by nameKey plus the position.
            nameCodes[m] = codec.fromIndex(codec.toIndex(c) - (nameKey + m));
            m++;
        }
        enabled = config.booleanFlag(new String(nameCodes, 0, m), false);
    }

    private Object handle(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2546:
                return true;
            case 2553:
                // The stored value is unboxed and boxed again, so a null from enabled.get() throws
                // NullPointerException.
                return Boolean.valueOf(enabled.get().booleanValue());
            default:
                return null;
        }
    }

    @Override // unnamed.Flag
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override // unnamed.Flag
    public final boolean isEnabled() {
        // The result is unboxed, so this only works when the code reaches a case that returns a
        // Boolean; a null from the default case throws NullPointerException.
        return ((Boolean) handle(130246, new Object[0])).booleanValue();
    }
}
