package app.integrity;

// Key table of the hidden-string loops under its short name. Its values are not in the tree;
// the loops that index it run on empty literals.
public class Yl {
    public static final short[] XC = KeyTable.keys;
}
