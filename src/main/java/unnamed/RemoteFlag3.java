/*
 * Builds a single boolean flag once, in the static initializer, and reports it through isReady.
 * The initializer decodes a URI string, resolves it through UriCache, and wraps it in a
 * FlagConfig. It then decodes a flag name and asks that config for a boolean flag that defaults to
 * false. isReady routes a fixed key into the keyed switch and unboxes what comes back.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SlotStore;

public final class RemoteFlag3 implements Dispatchable23 {

    public static final Flag2<Boolean> flag;

    static {
        // Two keys read from SlotStore drive the URI loop. The per-index shift also mixes in
        // KeyTable.keys, indexed modulo its length, so any string length wraps around the table.
        short uriKey = (short) (SlotStore.read() ^ 0xffffcc01);
        short uriStep = (short) (SlotStore.read() ^ 0xffff8de1);
        int[] uriCodes = new int["".length()];
        CharStream uriStream = new CharStream("");
        int uriLength = 0;
        while (uriStream.hasNext()) {
            int codePoint = uriStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            // By precedence this is keys[n] ^ (uriKey + uriKey + uriLength * uriStep), added to
            // the decoded value. For example, table entry 1, key 2, index 1 and step 3 give 1 ^ 7
            // = 6.
            uriCodes[uriLength] = codec.encode((keys[uriLength % keys.length] ^ uriKey + uriKey + uriLength * uriStep) + decoded);
            uriLength++;
        }
        // getCachedUri returns Object, so its result is cast to Uri.
        Uri uri = (Uri) UriCache.getCachedUri(222200, new String(uriCodes, 0, uriLength));
        FlagConfig flagConfig = new FlagConfig(uri);
        short nameKey = (short) (FastRandomSource.getSeed() ^ 0xffffa821);
        int[] nameCodes = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext()) {
            int codePoint = nameStream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey ^ nameLength));
            nameLength++;
        }
        flag = flagConfig.booleanFlag(new String(nameCodes, 0, nameLength), false);
    }

    private final Object getFlagValue(int param, Object... extras) {
        switch (param%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2546:
                boolean v = (boolean)flag.value();
                return v;
        }
        return null;
    }

    @Override
    public final boolean isReady(){
        // The unboxing cast throws NullPointerException when the key misses case 2546, because the
        // switch then yields null.
        return (boolean) getFlagValue(191542);
    }

    @Override
    public Object dispatch(int i ,Object... o){
        return getFlagValue(i, o);
    }
}
