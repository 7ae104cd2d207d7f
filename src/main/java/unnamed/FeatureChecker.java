/*
 * Reports whether the device has one system feature. supportsFeature sends the context through the
 * numeric dispatcher rand. Its case 1 requires API level 23 or higher, a non-null Context and a
 * non-null PackageManager. It then hands the PackageManager to SystemFeatureCheck.hasFeature,
 * which rebuilds the feature name from an encoded literal and asks
 * PackageManager.hasSystemFeature.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

/**
 * 负责判定当前设备是否支持指定的系统特性
 */
public class FeatureChecker {
    public static Object rand(int rand, Object... args) {
        boolean result;
        Context context;
        // The branch is picked by the remainder of rand modulo a divisor mixed from
        // Entropy.current(). Only a remainder of 1 runs the check, and any other remainder falls
        // through to null.
        switch (rand % (0x5eca1f1a ^ Entropy.current())) {
            case 1:
                context = (Context) args[0];
                // The && chain short-circuits left to right, so below API 23 or with a null
                // context, getPackageManager is never called.
                result = Build.VERSION.SDK_INT >= 23 && context != null && null != context.getPackageManager() &&
                        SystemFeatureCheck.hasFeature(context.getPackageManager());
                return result;

        }
        return null;
    }

    /**
     * 判断设备是否支持该特性（需 API 23 及以上）
     */
    public static boolean supportsFeature(Context context) {
        boolean result;
        // The Object that rand returns is unboxed to boolean here.
        result = (boolean) rand(91690, context);
        return result;
    }

    public static class SystemFeatureCheck {
        /**
         * hasSystemFeature()方法调用
         */
        public static boolean hasFeature(PackageManager pm) {
            // 解码特性名
            short key = (short) (SeedStore.current() ^ 0xd44);
            short offset = (short) (SeedStore.current() ^ 0x5e3e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each code point becomes fromValue(toValue(code) - (key + index) + offset), so
                // the shift changes with position; for example, at index 3 a value v maps to v -
                // key - 3 + offset.
                codes[index] = strategy.fromValue(strategy.toValue(code) - (key + index) + offset);
                index++;
            }
            return pm.hasSystemFeature(new String(codes, 0, index));
        }

        public static Object rand(int rand, Object... args) {
            // Uses the same remainder scheme as the outer rand: remainder 1 calls hasFeature with
            // args[0] cast to PackageManager, and anything else yields null.
            switch (rand % (0x5eca1f1a ^ Entropy.current())) {
                case 1:
                    return hasFeature((PackageManager) args[0]);
            }
            return null;
        }
    }

}
