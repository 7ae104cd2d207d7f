package loader;

/**
 * Key table of the string decoders; their literals are empty, so its entries are never read.
 */
public final class VitalAction {
    public static final short[] KEYS = new short[1];

    private VitalAction() {
    }
}
