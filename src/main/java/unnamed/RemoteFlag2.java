/*
 * Exposes one boolean flag read from a URI-based configuration. The static initializer resolves a
 * cached Uri from a decoded key and wraps it in a UriConfig. It then asks the config for a named
 * boolean flag, passing true as the second argument. isEnabled goes through dispatch and calls get
 * on that flag each time, so the flag object is made once per class load while its value is read
 * on every call.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SlotStore;

public final class RemoteFlag2 implements ConditionHolder {
    public static final RemoteValue<Boolean> ENABLED;

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2546: {
                return ENABLED.get().booleanValue();
            }
        }
        return null;
    }

    static {
        // The Uri lookup key is decoded character by character, with an offset of the seed plus
        // the position.
        short seed = (short) (SlotStore.getSeed() ^ 0xfffff785);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codePoints[index] = codec.fromIndex(seed + index + codec.toIndex(ch));
            index++;
        }
        UriConfig config = new UriConfig(
                (Uri) UriCache.getCachedUri(222200, new String(codePoints, 0, index)));
        short seed1 = (short) (FastRandomSource.getSeed() ^ 0xffff8f1d);
        short seed2 = (short) (FastRandomSource.getSeed() ^ 0xfffffd51);
        int[] codePoints1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int index1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.next();
            Codec codec = Codec.of(ch);
            int value = codec.toIndex(ch);
            short[] keys = KeyTable.VALUES;
            codePoints1[index1] = codec.fromIndex(value - (keys[index1 % keys.length] ^ index1 * seed2 + seed1));
            index1++;
        }
        // Assigned exactly once here. Because the field is static final, any exception above makes
        // class initialization fail.
        ENABLED = config.booleanFlag(new String(codePoints1, 0, index1), true);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) dispatch(183880);
    }

}
