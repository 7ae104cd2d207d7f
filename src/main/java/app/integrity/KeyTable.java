package app.integrity;

// Key table of the hidden-string loops, read under several names. Its values are not in the tree;
// the loops that index it run on empty literals.
public class KeyTable {
    public static final short[] keys = {0};
    public static final short[] KEYS = keys;
    public static final short[] KEY = keys;
    public static final short[] values = keys;
    public static final short[] VALUES = keys;
    public static final short[] table = keys;
}
