/*
 * Encodes a string as an Aztec symbol and scales it to a requested size; every other BarcodeFormat
 * is rejected with IllegalArgumentException. encode reads the charset, error-correction and layer
 * hints from the map. encodeMatrix case 2 then turns the string into bytes, has SymbolEncoder
 * build the symbol and passes the result to case 3. Case 3 enlarges the symbol and centres it in a
 * new EncodedMatrix.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class QrCodeEncoder implements BarcodeEncoder {

    @Override
    public EncodedMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        return (EncodedMatrix) process(253222, contents, format, width, height, hints);
    }

    private Object process(int i, Object... objArr) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 376:
                String str = (String) objArr[0];
                BarcodeFormat barcodeFormat = (BarcodeFormat) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                int intValue2 = ((Integer) objArr[3]).intValue();
                Map map = (Map) objArr[4];
                // These defaults apply when hints is null or lacks a key: ISO-8859-1 bytes, error
                // correction 33 and layer count 0.
                Charset charset = StandardCharsets.ISO_8859_1;
                int i2 = 33;
                int i3 = 0;
                if (map != null) {
                    EncodeHintType encodeHintType = EncodeHintType.CHARACTER_SET;
                    if (map.containsKey(encodeHintType)) {
                        // Hint values are read through toString, so either a Charset or a charset
                        // name works. A non-numeric error-correction or layer value makes
                        // Integer.parseInt throw NumberFormatException.
                        charset = Charset.forName(map.get(encodeHintType).toString());
                    }
                    EncodeHintType encodeHintType2 = EncodeHintType.ERROR_CORRECTION;
                    if (map.containsKey(encodeHintType2)) {
                        i2 = Integer.parseInt(map.get(encodeHintType2).toString());
                    }
                    EncodeHintType encodeHintType3 = EncodeHintType.AZTEC_LAYERS;
                    if (map.containsKey(encodeHintType3)) {
                        i3 = Integer.parseInt(map.get(encodeHintType3).toString());
                    }
                }
                return (EncodedMatrix) encodeMatrix(5110, str, barcodeFormat, Integer.valueOf(intValue), Integer.valueOf(intValue2), charset, Integer.valueOf(i2), Integer.valueOf(i3));
            default:
                return null;
        }
    }

    public static Object encodeMatrix(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                final String s = (String) args[0];
                final BarcodeFormat barcodeFormat = (BarcodeFormat) args[1];
                final int intValue = (int) args[2];
                final int intValue2 = (int) args[3];
                final Charset charset = (Charset) args[4];
                final int intValue3 = (int) args[5];
                final int intValue4 = (int) args[6];
                if (barcodeFormat == BarcodeFormat.AZTEC) {
                    // String.getBytes with the chosen charset replaces characters that charset
                    // cannot represent before the bytes reach SymbolEncoder.
                    return (EncodedMatrix) encodeMatrix(140473,
                            (EncodedSymbol) SymbolEncoder.dispatch(201771, s.getBytes(charset), intValue3, intValue4), intValue, intValue2);
                }
                throw new IllegalArgumentException(ByteUtils.decodeKeyed("", (short)(0x359 ^ RandomMixer.nextRandomInt()))
                        + barcodeFormat);
            case 3:
                final EncodedSymbol symbol = (EncodedSymbol) args[0];
                final int intValue5 = (int) args[1];
                final int intValue6 = (int) args[2];
                final EncodedMatrix encodedMatrix = (EncodedMatrix) symbol.invoke(250293);
                if (encodedMatrix != null) {
                    // These two values serve as the symbol's width and height in the loops below.
                    final int intValue7 = (int) encodedMatrix.invoke(109828);
                    final int intValue8 = (int) encodedMatrix.invoke(63855);
                    // The output is never smaller than the symbol; a smaller requested size falls
                    // back to the symbol size with a scale of 1.
                    final int outputWidth = Math.max(intValue5, intValue7);
                    final int outputHeight = Math.max(intValue6, intValue8);
                    // For example, a 15 by 15 symbol requested at 100 by 80 gives multiple min(6,
                    // 5) = 5, left padding (100 - 75) / 2 = 12 and top padding (80 - 75) / 2 = 2.
                    final int multiple = Math.min(outputWidth / intValue7, outputHeight / intValue8);
                    int leftPadding = (outputWidth - intValue7 * multiple) / 2;
                    int topPadding = (outputHeight - intValue8 * multiple) / 2;
                    final EncodedMatrix encodedMatrix2 = new EncodedMatrix(outputWidth, outputHeight);
                    int inputY = 0;
                    // scale each set module up to a multiple-sized block, centred in the output
                    while (inputY < intValue8) {
                        int outputX = leftPadding;
                        // outputX advances one block per column here and topPadding one block per
                        // row below, so each module lands at its scaled, offset position.
                        for (int i = 0; i < intValue7; ++i, outputX += multiple) {
                            if ((boolean) encodedMatrix.invoke(232418, i, inputY)) {
                                encodedMatrix2.invoke(74074, outputX, topPadding, multiple,
                                        multiple);
                            }
                        }
                        ++inputY;
                        topPadding += multiple;
                    }
                    return encodedMatrix2;
                }
                // Reached when the symbol yields no matrix.
                throw new IllegalStateException();
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return process(opcode, args);
    }
}
