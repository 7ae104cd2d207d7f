package decoding;

/**
 * Key table of the string decoders; their literals are empty, so its entries are never read.
 */
public final class ShiftTable {
    public static final short[] VALUES = new short[1];

    private ShiftTable() {
    }
}
