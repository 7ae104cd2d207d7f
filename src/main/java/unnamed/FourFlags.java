/*
 * Holds four booleans. equals, hashCode and toString each pass a fixed code to one dispatch method
 * and unbox its result. The dispatch branches are single-flag getters, a field-by-field equality
 * test, a hash that gives each flag its own hex digit, and a formatted string of the four values.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;

public class FourFlags {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;

    public FourFlags(boolean flagA, boolean flagB, boolean flagC, boolean flagD) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = flagA;
                break;
            case 2:
                result = flagC;
                break;
            case 3:
                result = flagD;
                break;
            case 4:
                result = flagB;
                break;
            // Equality: the same reference is equal, and any object that is not a FourFlags is not
            // equal (this includes null, since instanceof is false for null). Otherwise all four
            // flags must match.
            case 992:
                {
                    Object object = args[0];
                    boolean bl = true;
                    if (this != object) {
                        if (!(object instanceof FourFlags)) {
                            bl = false;
                        } else {
                            FourFlags fourFlags = (FourFlags) object;
                            if (this.flagA != fourFlags.flagA || this.flagB != fourFlags.flagB
                                    || this.flagC != fourFlags.flagC || this.flagD != fourFlags.flagD) {
                                bl = false;
                            }
                        }
                    }
                    result = bl;
                    break;
                }
            case 1416:
                {
                    // Each flag sets one hex digit of the hash: A adds 0x1, B 0x10, C 0x100 and D
                    // 0x1000. For example, A and C true with B and D false gives 1 + 256 = 257.
                    // Every one of the 16 combinations gets a distinct value from 0 to 4369.
                    int n;
                    if (this.flagA) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                    if (this.flagB) {
                        n += 16;
                    }
                    if (this.flagC) {
                        n += 256;
                    }
                    result = this.flagD ? n + 4096 : n;
                    break;
                }
            case 2411:
                {
                    // The flags are boxed in the order A, B, C, D and used as the format
                    // arguments.
                    Object[] objectArray = new Object[]{this.flagA, this.flagB, this.flagC, this.flagD};
                    result = String.format(ByteUtils.decodeKeyed("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffac0e)), objectArray);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatch(131246, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(134224);
    }

    @Override
    public String toString() {
        return (String) dispatch(181191);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
