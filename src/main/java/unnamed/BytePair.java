/*
 * Holds two byte arrays by reference and returns either one through dispatch, whose id is reduced
 * by the shared runtime modulus: case 1 gives first, case 2 second, anything else null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    private Object selectBytes(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.first;
            case 2:
                return this.second;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return selectBytes(i, args);
    }
}
