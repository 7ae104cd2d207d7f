package stringcodec;

/**
 * Key table of the decoding loops; their literals are empty, so no entry is read.
 */
public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] table = {0};

    public static final short[] VALUES = {0};
}
