/*
 * Wraps two AppOpsManager calls behind one code-switched entry point: noting a proxied app op for
 * a package, and mapping a permission name to its op name. Both calls run only on API 23 and
 * later.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import app.loader.FastRandomSource;

public final class AppOpsHelper2 {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                Context context = (Context) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                if (Build.VERSION.SDK_INT >= 23) {
                    return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(str, str2);
                }
                // Below API 23 no op is noted; 1 equals AppOpsManager.MODE_IGNORED.
                return 1;
            case 2:
                String str3 = (String) args[0];
                return Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(str3) : null;
        }
        return null;
    }
}
