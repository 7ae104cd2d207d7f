/*
 * Exposes one boolean flag with default false, read from a config source named by a URI. The
 * static block builds the URI string one character at a time, resolves it through UriCache and
 * creates FLAG with FlagConfig.booleanFlag. getValue runs through dispatchInternal, whose matching
 * case unboxes FLAG's current value.
 */
package unnamed;

import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.SeedGenerator;
import app.loader.ZipUtil;

public final class RemoteBooleanFlag implements ValueSource {

    public static final Flag2<Boolean> FLAG;

    static {
        short key = (short) (SeedGenerator.value() ^ 0x53a8);
        short step = (short) (SeedGenerator.value() ^ 0x5bbc);
        // Decodes the URI string of the flag source.
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.table;
            // Order of operations: table[count % table.length] is XORed with (key + key + count *
            // step), and the decoded character is then added; the table index wraps at its length.
            chars[count] = codec.encode((table[count % table.length] ^ key + key + count * step) + decoded);
            count++;
        }
        Uri uri = (Uri) UriCache.getCachedUri(222200, new String(chars, 0, count));
        FLAG = new FlagConfig(uri)
                .booleanFlag(ZipUtil.decode("", (short) (PcgRandom.value() ^ 0xffffa300)), false);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 2546: {
                return RemoteBooleanFlag.FLAG.get().booleanValue();
            }
        }
        return null;
    }

    @Override
    public final boolean getValue() {
        // The cast assumes the opcode reaches the flag case; a null result would throw on
        // unboxing.
        return (Boolean) dispatchInternal(71504);
    }
}
