package stringdecoder;

/**
 * Key table of the decoding loops; their literals are empty, so no entry is read.
 */
public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] KEYS = {0};
}
