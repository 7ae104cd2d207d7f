package integrity;

/**
 * Key table of the string decoders; their literals are empty, so its entries are never read.
 */
public final class ShortTable {
    public static final short[] KEYS = new short[1];

    private ShortTable() {
    }
}
