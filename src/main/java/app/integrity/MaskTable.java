package app.integrity;

// Mask table of the hidden-string loops in BlockCipher. Its values are not in the tree;
// the loops that index it run on empty literals.
public class MaskTable {
    public static final short[] values = {0};
}
