/*
 * Supplies the blob's bytes by rebuilding a string from a stored literal and converting it with
 * ByteProvider.fromString. A token selects the branch; getBytes passes a fixed one, and any index
 * not handled here is passed on to BaseBlob's dispatch.
 */
package unnamed;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.SeedSource;

public final class EncodedBlob extends BaseBlob {
    public EncodedBlob(byte[] encoded) {
        super(encoded);
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) decodeName(190432);
    }

    private Object decodeName(int token, Object... args) {
        // The index depends on Entropy.lazyHash() as well as the token.
        int index = token % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            default: return super.dispatch(index, args);
            case 1: {
                // Decode the embedded string and hand it over for conversion
                short key = (short)(SeedSource.getSeed() ^ 0xffffa383);
                int[] codes = new int["".length()];
                CharCursor cur = new CharCursor("");
                int p = 0;
                while (cur.hasNext()) {
                    int raw = cur.nextChar();
                    CodeStrategy strat = CodeStrategy.strategyFor(raw);
                    int pos = strat.decode(raw);
                    // Each code is lowered by a KeyTable entry chosen by position modulo the table
                    // length, XORed with key + p; since + binds tighter than ^, with entry 6, key
                    // 1 and p 2 the amount subtracted is 6 ^ 3 = 5.
                    codes[p] = strat.encode(pos - (KeyTable.keys[p % KeyTable.keys.length] ^ key + p));
                    p++;
                }
                return ByteProvider.fromString(new String(codes, 0, p));
            }
        }
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return decodeName(token, args);
    }
}
