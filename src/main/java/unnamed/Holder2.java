/*
 * Parses strings into Integer or Long and returns a caller-supplied default instead of throwing.
 * parseInt and parseLong pass fixed codes into parseDispatch, which reduces each code by a runtime
 * key to pick the int or the long branch.
 */
package unnamed;

import app.integrity.Entropy;

public abstract class Holder2 {
    public static Object parseDispatch(int code, Object... args) {
        int i = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch(i){
            case 1:{
                String s = (String) args[0];
                int j = (Integer) args[1];
                Integer v;
                try {
                    // Text that is not an int, such as "12a", or a null string gives back the
                    // default: with default 5 the result is 5.
                    v = Integer.valueOf(s);
                } catch (NumberFormatException e) {
                    v = j;
                } catch (NullPointerException e) {
                    v = j;
                }
                return v;
            }
            case 2:{
                String s = (String) args[0];
                Long v = (Long) args[1];
                // An empty string returns the default without parsing. Any runtime failure while
                // parsing also falls back to the default.
                if (StringUtils.isEmpty(s))
                {
                    return v;
                } else
                {
                    try {
                        return Long.valueOf(s);
                    } catch (RuntimeException e) {
                        return v;
                    }
                }
            }
        }

        return null;
    }

    public static int parseInt(String i, int v) {
        // The result is unboxed, so a null from the dispatcher would throw NullPointerException
        // here.
        return (Integer) parseDispatch(190432, i, v);
    }

    public static Long parseLong(String i, long v) {
        return (Long) parseDispatch(42320, i, v);
    }
}
