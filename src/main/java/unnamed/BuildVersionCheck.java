package unnamed;

import android.os.Build;

import app.loader.FastRandomSource;

public final class BuildVersionCheck {
    public static volatile boolean sdkAtLeast24 = !(Boolean) dispatchCheck(224754);

    public static Object dispatchCheck(int op, Object... args) {
        Object result;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                result = Build.VERSION.SDK_INT >= 24;
                break;
            default:
                return null;
        }
        return result;
    }
}
