package integrity;

/**
 * Key table of the string decoders; their literals are empty, so its entries are never read.
 */
public final class MixTable {
    public static final short[] TABLE = new short[1];

    private MixTable() {
    }
}
