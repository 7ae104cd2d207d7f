/*
 * Defines three remote flags, two booleans and one long, all read through one FlagConfig bound to
 * a Uri. The static initializer rebuilds the Uri and each flag name one character at a time before
 * creating the flags, so all three exist once the class loads. isEnabled and dispatch both go
 * through readFlag, which returns the current value of one of the boolean flags.
 */
package unnamed;

import android.net.Uri;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;

public final class RemoteFlags4 implements FlagProvider5 {

    public static final Flag2<Boolean> DEFAULT_OFF_FLAG;
    public static final Flag2<Boolean> DEFAULT_ON_FLAG;
    public static final Flag2<Long> RETRY_INTERVAL_MS;

    static {
        // decode the obfuscated uri and flag names
        short key = (short) (SlotStore.value() ^ 0xffffa31f);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.table;
            // Java precedence makes this table[...] ^ (key + count). The table index wraps with
            // count % length, so with a table of length 4, position 5 uses table[1].
            codes[count] = codec.fromCode(code - (table[count % table.length] ^ key + count));
            count++;
        }
        // The Uri is looked up through UriCache rather than parsed here.
        Uri uri = (Uri) UriCache.getCachedUri(222200, new String(codes, 0, count));
        FlagConfig config = new FlagConfig(uri);
        short key1 = (short) (RandomSource.value() ^ 0xffff82d8);
        short key2 = (short) (RandomSource.value() ^ 0xfffffc41);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int count1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.next();
            Codec codec = Codec.of(ch);
            // The shift is key1 plus the index, minus key2, so it grows by one per position.
            codes1[count1] = codec.fromCode(key1 + count1 + codec.toCode(ch) - key2);
            count1++;
        }
        DEFAULT_OFF_FLAG = config.booleanFlag(new String(codes1, 0, count1), false);
        DEFAULT_ON_FLAG = config.booleanFlag(ByteUtils.unmask("", (short) (RandomSource2.value() ^ 0xffff8762)), true);
        short key3 = (short) (FastRandomSource.value() ^ 0xffffba56);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.of(ch);
            // In this name, key3 counts twice in the shift, together with the index.
            codes2[count2] = codec.fromCode(key3 + key3 + count2 + codec.toCode(ch));
            count2++;
        }
        RETRY_INTERVAL_MS = config.longFlag(new String(codes2, 0, count2), 0L);
    }

    private Object readFlag(int num, Object... args) {
        switch (num % (0xdfb3eda4 ^ FastRandomSource.value())) {
            // get() returns a Boolean, which is unboxed and then boxed again as the Object result.
            // A null value would throw here.
            case 2546: return DEFAULT_OFF_FLAG.get().booleanValue();
            case 2553: return DEFAULT_ON_FLAG.get().booleanValue();
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) readFlag(130246));
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return readFlag(opcode, args);
    }
}
