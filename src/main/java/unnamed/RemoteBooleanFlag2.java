/*
 * Provides one remote boolean flag. The static initializer decodes a string, turns it into a
 * cached Uri through UriCache, and builds a UriConfig from that Uri. It then registers a boolean
 * flag under a decoded name, with false as the default. dispatch and isExpandable both go through
 * dispatchInstance, whose one handled case reads the flag's current value.
 */
package unnamed;

import android.net.Uri;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.SlotStore;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.ZipUtil;

public final class RemoteBooleanFlag2 implements Expandable {

    /**
     * Set once when the class loads and shared by every instance.
     */
    public static final RemoteValue<Boolean> FLAG;

    static {
        {
            short key0 = (short) (RandomMixer.nextRandomInt() ^ 0xa13);
            short key1 = (short) (RandomMixer.nextRandomInt() ^ 0x674a);
            int[] cps = new int["".length()];
            CharStream sr = new CharStream("");
            int i = 0;
            while (sr.hasNext()) {
                int c = sr.nextChar();
                Codec codec = Codec.select(c);
                cps[i] = codec.encode((KeyTable.keys[i % KeyTable.keys.length] ^ (key0 + key0 + i * key1)) + codec.decode(c));
                i++;
            }
            Uri uri = (Uri) UriCache.getCachedUri(222200, new String(cps, 0, i));
            FLAG = new UriConfig(uri).booleanFlag(ZipUtil.decodeString("",
                    (short) (SlotStore.initSeed() ^ 0xffffeb73)), false);
        }
    }

    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2546:
                // Reads the current flag value; the result depends on what the remote
                // configuration supplies, falling back to false by default.
                return FLAG.get().booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    @Override
    public final boolean isExpandable() {
        // Unboxes the dispatch result, so it depends on the fixed selector reaching the
        // flag-reading case.
        return (Boolean) dispatchInstance(40856);
    }
}
