package unnamed;

import app.loader.FastRandomSource;

public abstract class NumberParser {
    public static Object dispatch(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1:
                final String value = (String)args[0];
                final int defaultValue = (Integer)args[1];
                try {
                    result = Integer.valueOf(value);
                } catch (NumberFormatException | NullPointerException ignore) {
                    result = defaultValue;
                }
                break;
            case 2:
                final String value1 = (String)args[0];
                final long defaultValue1 = (Long)args[1];
                if ((Boolean) StringUtils.dispatchStatic(183891, value1)) {
                    result = defaultValue1;
                    break;
                }
                try {
                    result = Long.valueOf(value1);
                } catch (RuntimeException e) {
                    result = defaultValue1;
                }
                break;
            default:
                return null;
        }
        return result;
    }
}
