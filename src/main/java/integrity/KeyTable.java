package integrity;

/**
 * Key table of the string decoders; their literals are empty, so its entries are never read.
 * Decode members for hidden literals: each returns its input as it is.
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class KeyTable {
    public static final short[] ENTRIES = new short[1];

    public static final short[] KEYS = new short[1];

    public static final short[] TABLE = new short[1];

    public static final short[] VALUES = new short[1];

    public static final short[] keys = new short[1];

    public static final short[] nasib = new short[1];

    public static final short[] shifts = new short[1];

    public static final short[] shortKeys = new short[1];

    public static final short[] table = new short[1];

    public static final short[] values = new short[1];

    private KeyTable() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return text;
    }

    public static int getKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static String unmaskWithKeys(String text, short key, short key2) {
        return text;
    }
}
