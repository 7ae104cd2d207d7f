/*
 * Keeps one ContextPackageHelper for the whole process and creates it the first time it is
 * requested. getCache passes a call code to dispatchStatic, which goes to the shared instance's
 * dispatch and then to getOrCreate; later calls return the same helper.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public class AppCacheHolder {
    public static AppCacheHolder instance = new AppCacheHolder();

    public ContextPackageHelper helper = null;

    public static ContextPackageHelper getCache(Context context) {
        return (ContextPackageHelper) dispatchStatic(30652, context);
    }

    // The branch is picked from the call code modulo a key known only at runtime.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                return (ContextPackageHelper) instance.dispatch(99607, (Context) objArr[0]);
            default:
                return null;
        }
    }

    private Object getOrCreate(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Context context = (Context) objArr[0];
                ContextPackageHelper result;
                // The lock makes the null check and the assignment a single step, so two threads
                // racing here cannot each build their own helper.
                synchronized (this) {
                    if (this.helper == null) {
                        // The application context is preferred; the given context is used only
                        // when getApplicationContext returns null.
                        this.helper = new ContextPackageHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                    }
                    result = this.helper;
                }
                return result;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return getOrCreate(i, objArr);
    }
}
