package loader;

/**
 * Key table of the string decoders; their literals are empty, so its entries are never read.
 */
public final class ShiftKeys {
    public static final short[] values = new short[1];

    private ShiftKeys() {
    }
}
