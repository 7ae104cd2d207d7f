/*
 * Clamps a boxed value into the range given by the next two boxed arguments, with separate float,
 * int and long branches chosen by action code.
 */
package unnamed;

import app.loader.FastRandomSource;

public class MathUtils {
    public static Object clamp(int i, Object... objArr) {
        Object obj;
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                float floatValue = ((Float) objArr[0]).floatValue();
                float floatValue2 = ((Float) objArr[1]).floatValue();
                float floatValue3 = ((Float) objArr[2]).floatValue();
                // The lower bound is checked first: value 5 with bounds 0 and 3 gives 3, and -2
                // gives 0. If low exceeds high, value 5 with bounds 4 and 2 gives 2. A NaN value
                // fails both comparisons and comes back unchanged.
                if (!(floatValue < floatValue2)) {
                    floatValue2 = floatValue > floatValue3 ? floatValue3 : floatValue;
                }
                obj = Float.valueOf(floatValue2);
                break;
            case 2:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                int intValue3 = ((Integer) objArr[2]).intValue();
                if (intValue >= intValue2) {
                    intValue2 = intValue > intValue3 ? intValue3 : intValue;
                }
                // The int and long branches use the same order; an argument of the wrong boxed
                // type throws ClassCastException.
                obj = Integer.valueOf(intValue2);
                break;
            case 3:
                long longValue = ((Long) objArr[0]).longValue();
                long longValue2 = ((Long) objArr[1]).longValue();
                long longValue3 = ((Long) objArr[2]).longValue();
                if (longValue >= longValue2) {
                    longValue2 = longValue > longValue3 ? longValue3 : longValue;
                }
                obj = Long.valueOf(longValue2);
                break;
            default:
                return null;
        }
        return obj;
    }
}
