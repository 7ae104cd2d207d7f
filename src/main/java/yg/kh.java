package yg;

/**
 * Key table of the decoding loops; their literals are empty, so no entry is read.
 */
public final class kh {
    private kh() {
    }

    public static final short[] XC = {0};
}
