package app.loader;

// Key table of the hidden-string loops, read under several names. Its values are not in the tree;
// the loops that index it run on empty literals.
public class KeyTable {
    public static final short[] keys = {0};
    public static final short[] KEYS = keys;
    public static final short[] key = keys;
    public static final short[] values = keys;
    public static final short[] VALUES = keys;
    public static final short[] table = keys;
    public static final short[] mask = keys;
    public static final short[] MASKS = keys;
    public static final short[] masks = keys;
    public static final short[] biasTable = keys;
}
