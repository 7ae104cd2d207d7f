package unnamed;

import app.loader.FastRandomSource;

public class ConfigUtil {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return Boolean.valueOf(false);
        }

        return null;
    }
}
