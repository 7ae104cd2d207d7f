/*
 * Writes a Descriptor2 into a RecordWriter as optional named fields: accept checks eight
 * descriptor values in a fixed order and writes only those that are set, each under a field name
 * produced at run time by a decoding helper with a runtime-derived seed. invoke is the only path
 * here that calls accept.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public final class RecordWriterTask implements TypedCallback {

    @Override
    public void accept(Object descriptorObj, Object writerObj) {
        Descriptor2 descriptor = (Descriptor2) descriptorObj;
        RecordWriter writer = (RecordWriter) writerObj;

        // Integer.MIN_VALUE marks an absent code, so no int field is written for it; any other
        // code, zero and negatives included, is written.
        if (descriptor.getCode() != Integer.MIN_VALUE) {
            writer.writeInt(SignatureUtil.decodeKeyed("",(short)(TwisterRandom.getSeed()^0x74d9),(short)(TwisterRandom.getSeed()^0x7327)), (descriptor.getCode()));
        }
        // Each string field below is skipped only when null, so an empty string is still written.
        if (descriptor.getSource() != null) {
            writer.writeString(SignatureUtil.decode("",(short)(BitHash.getKey()^0xffffbd81)), (descriptor.getSource()));
        }
        if (descriptor.getPath() != null) {
            writer.writeString(SignatureUtil.decodeMasked("",(short)(Prng.getSeed()^0xffffbe2e)), (descriptor.getPath()));
        }
        if (descriptor.getName() != null) {
            writer.writeString(ByteHelper.decode("",(short)(Prng.getSeed()^0xffff98f7)), (descriptor.getName()));
        }
        if (descriptor.getOwner() != null) {
            String owner = descriptor.getOwner();
            // key text, decoded character by character
            short seed = (short)(BitHash.getKey()^0xffff8c93);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(current);
                // Each code point is shifted down by three times the seed plus its position, so
                // with seed s the character at position 2 loses 3s + 2; new String later keeps
                // only the first length entries.
                codePoints[length] = strategy.write(strategy.read(current) - (seed + seed + seed + length));
                length++;
            }
            writer.writeString(new String(codePoints, 0, length), owner);
        }
        if (descriptor.getTarget() != null) {
            writer.writeString(Utils.decodeChars("",(short)(Entropy.lazyHash()^0x344c)), (descriptor.getTarget()));
        }
        if (descriptor.getType() != null) {
            writer.writeString(StringDecoder.decode("",(short)(PcgRandom.getSeed()^0x7a31),(short)(PcgRandom.getSeed()^0xdc9)), (descriptor.getType()));
        }
        if (descriptor.getLabel() != null) {
            writer.writeString(ApkUtils.decode("",(short)(Entropy.lazyHash()^0x451e)), (descriptor.getLabel()));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(int code, Object... cmd) {
        // Only a code whose remainder is 395 reaches accept, and cmd must then hold the descriptor
        // first and the writer second; the result is always null.
        if (code % (0x5eca1f1a ^ Entropy.lazyHash()) == 395) { //accept(Descriptor2, RecordWriter)
            Object descriptor = (Object) cmd[0];
            Object writer = (Object) cmd[1];
            accept(descriptor, writer);
        }
        return null;
    }
}
