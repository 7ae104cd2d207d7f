/*
 * Creates one of two clock objects, chosen by a selector reduced modulo a value mixed from
 * FastRandomSource.getSeed(). Every other remainder returns null.
 */
package unnamed;

import app.loader.FastRandomSource;

public abstract class ObjectFactory {
    public static Object create(int selector, Object... params) {
        Object result = null;
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                result = new SystemClock3();
                break;
            }
            case 2: {
                result = new ElapsedClock();
                break;
            }
        }
        return result;
    }
}
