package textcodec;

/**
 * Key table of the string decoders; their literals are empty, so its entries are never read.
 */
public final class KeyTable {
    public static final short[] entries = new short[1];

    public static final short[] keys = new short[1];

    private KeyTable() {
    }
}
