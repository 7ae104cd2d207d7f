/*
 * Computes a grant result for each permission of a pending request and hands the whole array to
 * the activity's PermissionResultCallback. Each result comes from a method found by reflection and
 * invoked on the activity's PackageManager with the permission name and the package name. Any
 * failure, including one raised inside the invoked method, propagates unchecked out of run.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionResultRunnable implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    /**
     * Passed back unchanged so the activity can match the result to its request.
     */
    public final int requestCode;

    public PermissionResultRunnable(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        dispatchPermissionResult(58334);
    }

    /**
     * Every Throwable is caught and rethrown unchecked, so run, which cannot declare checked
     * exceptions, still surfaces them.
     */
    private Object dispatchPermissionResult(int code, Object... args) {
        try {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2146:
                    // One slot per permission, in the same order as the permissions array.
                    int[] results = new int[permissions.length];
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();
                    // The activity must implement PermissionResultCallback, which
                    // PermissionRequestHelper checks before posting. Otherwise the final cast
                    // throws ClassCastException after all the lookups.
                    int length = permissions.length;
                    for (int i = 0; i < length; i++) {
                        String permission = permissions[i];
                        // The target class and both parameter types are resolved again for every
                        // permission; nothing is cached across iterations.
                        Class<?> targetClass = Class.forName(ApkFormat.decodeName("",
                                (short) (EntropyState.getCachedValue() ^ 0xffffa159), (short) (EntropyState.getCachedValue() ^ 0xffffbb58)));
                        Class[] parameterTypes = new Class[2];
                        short key = (short) (SlotStore.initSeed() ^ 0xffffb9d8);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            chars[count] = codec.encode(codec.decode(ch) - (key + count));
                            count++;
                        }
                        parameterTypes[0] = Class.forName(new String(chars, 0, count));
                        short key2 = (short) (SlotStore.initSeed() ^ 0xffff9a34);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int count2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            Codec codec = Codec.select(ch);
                            chars2[count2] = codec.encode(key2 + key2 + count2 + codec.decode(ch));
                            count2++;
                        }
                        parameterTypes[1] = Class.forName(new String(chars2, 0, count2));
                        Object[] methodArgs = {permission, packageName};
                        Method method = targetClass.getMethod(SecurityUtils.decodeWithKey("",
                                (short) (SeedGenerator.currentSeed() ^ 0x7f7f)), parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            // Called with the permission first and the package name second,
                            // matching the parameter order built above.
                            value = method.invoke(packageManager, methodArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping hands callers the method's own exception instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // The invoked method must return an Integer, or the unboxing cast fails.
                        results[i] = (Integer) value;
                    }
                    ((PermissionRequestHelper.PermissionResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, results);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPermissionResult(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
