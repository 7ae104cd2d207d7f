/*
 * Encodes a string as a Data Matrix barcode grid. encode packs its arguments into an index-routed
 * dispatcher, which validates the contents, format and size and reads the shape and min/max size
 * hints. It then turns the text into codewords, picks a symbol layout, fills a QrMatrix and hands
 * it to placeCodewords. placeCodewords and convertBitMatrix go through a static dispatcher, which
 * surrounds each data region with solid and alternating border modules and converts the resulting
 * byte grid into a BitGrid. Both dispatchers pick their case from the call index modulo a key
 * computed by Entropy.lazyHash.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.LiteralDecoder;
import app.integrity.SeedSource;
import app.integrity.XorShiftRandom;

public final class DataMatrixBarcodeWriter
        implements BarcodeWriter {

    @Override
    public BitGrid encode(String contents, BarcodeFormat format,
                          int width, int height,
                          Map<EncodeHintType, ?> hints) {
        // The arguments are packed in the order the encoding case unpacks them: contents, format,
        // width, height, then hints. A case that does not match returns null, which the cast
        // passes through as a null BitGrid.
        return (BitGrid) this.dispatch(129617, contents, format, width, height, hints);
    }

    @Override
    public Object invokeById(int index, Object... args) {
        // Exposes the same dispatcher to callers that hold only the BarcodeWriter index contract,
        // and an index that reaches no case yields null.
        return dispatch(index, args);
    }

    // Calls are routed by their index modulo the runtime key.
    private Object dispatch(int index, Object... args) {
        // The divisor is recomputed from Entropy.lazyHash on every call, so the case reached by an
        // index depends on that runtime value. Java's remainder takes the sign of the index, so a
        // positive index never lands on a negative case.
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 312: {
                final String contents = (String) ((Object[]) args)[0];
                final BarcodeFormat barcodeFormat = (BarcodeFormat) ((Object[]) args)[1];
                final int width = (int) ((Object[]) args)[2];
                final int height = (int) ((Object[]) args)[3];
                final Map map = (Map) ((Object[]) args)[4];
                // Empty contents are rejected before the format is checked, so an empty string
                // passed with a wrong format reports the contents error.
                if (contents.isEmpty()) {
                    final String message = LiteralDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffe9d2));
                    throw new IllegalArgumentException(message);
                }
                // Only DATA_MATRIX is accepted, and the message ends with the rejected format's
                // toString.
                if (barcodeFormat != BarcodeFormat.DATA_MATRIX) {
                    final String prefix = LiteralDecoder.decodeVariant("", (short) (SeedSource.getSeed() ^ 0xffffd42f));
                    final String message = new StringBuilder(prefix).append(barcodeFormat).toString();
                    throw new IllegalArgumentException(message);
                }
                // Zero passes this check and only a negative width or height reaches the error
                // below. The requested size is not used to size the symbol, which comes from the
                // content length and the hints alone.
                if (width >= 0 && height >= 0) {
                    // With FORCE_NONE and no shape hint, the layout lookup is not restricted to
                    // square or rectangular symbols.
                    SymbolShapeHint symbolShapeHint = SymbolShapeHint.FORCE_NONE;
                    DimensionHint minSize = null;
                    DimensionHint maxSize = null;
                    if (map != null) {
                        // A hint value of another type fails this cast with a ClassCastException.
                        final SymbolShapeHint requestedShape = (SymbolShapeHint) map.get(EncodeHintType.DATA_MATRIX_SHAPE);
                        if (requestedShape != null) {
                            symbolShapeHint = requestedShape;
                        }
                        minSize = (DimensionHint) map.get(EncodeHintType.MIN_SIZE);
                        if (minSize == null) {
                            minSize = null;
                        }
                        maxSize = (DimensionHint) map.get(EncodeHintType.MAX_SIZE);
                        if (maxSize == null) {
                            maxSize = null;
                        }
                    }
                    // The length of the high-level result is what the layout lookup receives as
                    // the codeword count, so it decides the symbol size.
                    final String encodeHighLevel = CodewordEncoder.encodeHighLevel(contents, symbolShapeHint, minSize, maxSize);
                    final SymbolLayout lookup = SymbolLayout.lookup(encodeHighLevel.length(), symbolShapeHint, minSize, maxSize, true);
                    // The chosen layout is needed here as well as during placement, so the lookup
                    // must come first.
                    final String encode = MessageEncoder.encode(encodeHighLevel, lookup);
                    final int symbolHeight = lookup.getHeight();
                    final int symbolWidth = lookup.getWidth();
                    // The matrix is sized from the layout's height and width, not its total size,
                    // so the border modules that placeCodewords inserts are not counted.
                    final QrMatrix matrixCodeWord = new QrMatrix(encode, symbolHeight, symbolWidth);
                    // The matrix has to be filled before placement, because placeCodewords only
                    // reads it through isSet.
                    matrixCodeWord.fillMatrix();
                    return DataMatrixBarcodeWriter.placeCodewords(matrixCodeWord, lookup);
                }
                // Negative width or height: the message prefix is built by transforming each
                // literal character with a key from Entropy.lazyHash, a KeyTable entry and the
                // character's position. The size is then appended as width, 'x', height, so width
                // -1 and height 10 end in "-1x10".
                final short key = (short) (Entropy.lazyHash() ^ 0x1d41);
                final int[] array = new int["".length()];
                final CharCursor charCursor = new CharCursor("");
                int off = 0;
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodeStrategy codeStrategy = CodeStrategy.strategyFor(nextChar);
                    final int decoded = codeStrategy.decode(nextChar);
                    final short[] keys = KeyTable.keys;
                    array[off] = codeStrategy.encode((keys[off % keys.length] ^ key + key + off) + decoded);
                    ++off;
                }
                final String prefix = new String(array, 0, off);
                final String message = new StringBuilder(prefix).append(width).append('x').append(height).toString();
                throw new IllegalArgumentException(message);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Static counterpart of dispatch, serving convertBitMatrix and placeCodewords. An index that
     * matches no case returns null.
     */
    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                ByteGrid byteGrid = (ByteGrid) args[0];

                int height = byteGrid.getHeight();
                int width = byteGrid.getWidth();
                BitGrid output = new BitGrid(height, width);
                output.clear();
                // Only cells whose byte equals exactly 1 are set in the BitGrid. Every other value
                // stays clear.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (byteGrid.get(y, x) == 1) {
                            output.set(y, x);
                        }
                    }
                }
                return output;
            }
            case 3: {
                QrMatrix codewordMatrix = (QrMatrix) args[0];
                SymbolLayout symbolInfo = (SymbolLayout) args[1];
                int symbolHeight = symbolInfo.getHeight();
                int symbolWidth = symbolInfo.getWidth();
                // The byte grid is sized to the layout totals, which leave room for the data
                // modules plus the border modules inserted around each region.
                ByteGrid placed = new ByteGrid(symbolInfo.getTotalWidth(), symbolInfo.getTotalHeight());
                int placedRow = 0;
                // placedRow and placedColumn track the write position in the larger grid. They
                // move past each inserted border module, so they run ahead of the codeword
                // indices.
                for (int codewordRow = 0; codewordRow < symbolWidth; codewordRow++) {
                    // Alignment pattern row above each vertical region
                    if (codewordRow % symbolInfo.verticalRegion == 0) {
                        int placedColumn = 0;
                        for (int codewordColumn = 0; codewordColumn < symbolInfo.getTotalWidth(); codewordColumn++) {
                            // Modules alternate, dark on even columns. With a verticalRegion of 8,
                            // this row is written before codeword rows 0, 8, 16 and so on.
                            placed.setFlag(placedColumn, placedRow, codewordColumn % 2 == 0);
                            placedColumn++;
                        }
                        placedRow++;
                    }
                    int placedColumn = 0;
                    for (int codewordColumn = 0; codewordColumn < symbolHeight; codewordColumn++) {
                        // Each horizontal region starts with a dark module. With a
                        // horizontalRegion of 10, one precedes codeword columns 0 and 10.
                        if (codewordColumn % symbolInfo.horizontalRegion == 0) {
                            placed.setFlag(placedColumn, placedRow, true);
                            placedColumn++;
                        }
                        placed.setFlag(placedColumn, placedRow, codewordMatrix.isSet(codewordColumn, codewordRow));
                        placedColumn++;
                        int horizontalRegion = symbolInfo.horizontalRegion;
                        // After the last column of each region comes a module that is dark on even
                        // codeword rows. With a horizontalRegion of 10, it follows columns 9 and
                        // 19.
                        if (codewordColumn % horizontalRegion == horizontalRegion - 1) {
                            placed.setFlag(placedColumn, placedRow, codewordRow % 2 == 0);
                            placedColumn++;
                        }
                    }
                    placedRow++;
                    int verticalRegion = symbolInfo.verticalRegion;
                    // Solid row below each vertical region
                    if (codewordRow % verticalRegion == verticalRegion - 1) {
                        int filledColumn = 0;
                        for (int codewordColumn = 0; codewordColumn < symbolInfo.getTotalWidth(); codewordColumn++) {
                            placed.setFlag(filledColumn, placedRow, true);
                            filledColumn++;
                        }
                        placedRow++;
                    }
                }
                // Conversion runs through the static dispatcher's byte-to-bit case.
                return convertBitMatrix(placed);
            }
            default: {
                return null;
            }
        }
    }

    public static BitGrid convertBitMatrix(ByteGrid byteGrid) {
        // The grid is the only argument, which the conversion case reads as args[0].
        return (BitGrid) DataMatrixBarcodeWriter.dispatchStatic(28214, byteGrid);
    }

    public static BitGrid placeCodewords(QrMatrix codewordMatrix, SymbolLayout symbolInfo) {
        // The arguments are packed in the order the placement case reads them: the codeword
        // matrix, then the layout.
        return (BitGrid) DataMatrixBarcodeWriter.dispatchStatic(199838, codewordMatrix, symbolInfo);
    }
}
