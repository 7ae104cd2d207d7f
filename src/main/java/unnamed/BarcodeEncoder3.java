/*
 * Produces UPC-A barcodes through an EAN-13 writer. encode passes its arguments to dispatch, and
 * dispatch rejects every format except UPC_A. It then builds a prefix one character at a time and
 * gives the prefix plus the caller's contents to the shared Ean13Writer.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.util.Map;

public final class BarcodeEncoder3 implements BarcodeEncoder {

    public final Ean13Writer writer = new Ean13Writer();

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 376: {
                String s = (String) args[0];
                BarcodeFormat f = (BarcodeFormat) args[1];
                int w = (Integer) args[2];
                int h = (Integer) args[3];
                Map<EncodeHintType, ?> m = (Map) args[4];
                // Other formats fail before any work is done, and the exception message ends with
                // the format that was passed.
                if (f != BarcodeFormat.UPC_A)
                    throw new IllegalArgumentException(ByteUtils.decode("", (short) (RandomSource.value() ^ 0xffff9b60)) + f);
                // decode the obfuscated prefix
                short key1 = (short) (FastRandomSource.value() ^ 0xffffbecc);
                short key2 = (short) (FastRandomSource.value() ^ 0xffff8160);
                // The array is sized to the source string's length because each character read
                // yields one code.
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Each code is shifted by both keys plus its own index, so the same input
                    // character at two positions gives two different codes.
                    codes[count] = codec.fromCode(key1 + count + codec.toCode(ch) + key2);
                    count++;
                }
                // The format changes to EAN_13 while width, height and hints pass through
                // unchanged. The writer does the actual matrix encoding.
                return writer.encode(new String(codes, 0, count) +
                                             s, BarcodeFormat.EAN_13, w, h, m);
            }
        }
        return null;
    }

    @Override
    public EncodedMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        return ((EncodedMatrix) dispatch(240452, contents, format, width, height, hints));
    }
}
