/*
 * Computes a boolean from a one-argument method called reflectively on the context's
 * PackageManager, guarded by an API-level check and null checks. isOpAllowedInternal and
 * Reflector.invokeBoolean each reduce their integer id modulo a value derived from
 * FastRandomSource's seed, run the matching switch case and return null for any other value. The
 * reflective call rebuilds its class name, method name, parameter type and argument at runtime
 * from encoded strings, using keys from the key-source classes. Any failure inside invokeBoolean
 * leaves it as an unchecked throw.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.loader.CharStream;
import loader.ClassKeySource;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.MethodKeySource;
import loader.ParameterKeySource;
import loader.StringDecoder;
import loader.StringKeySource;
import loader.StringUnmasker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppOpsHelper {

    /**
     * Case 1 expects args[0] to be a Context. The && chain short-circuits, so the reflective call
     * runs only on API 23 or later with a non-null context and package manager; any failed check
     * returns FALSE rather than null.
     */
    public static Object isOpAllowedInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Context context = (Context) args[0];
                return Build.VERSION.SDK_INT >= 23 && context != null && context.getPackageManager() != null
                        && (Boolean) Reflector.invokeBoolean(240077, context.getPackageManager());
            default:
                return null;
        }
    }

    public static class Reflector {

        // Calls a method, looked up by name, on the given PackageManager and returns its boolean result.
        public static Object invokeBoolean(int id, Object... args) {
            try {
                switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 1:
                        PackageManager packageManager = (PackageManager) args[0];
                        String argument = StringDecoder.decode("",
                                (short) (StringKeySource.getSeed() ^ 0xffffc769));
                        // The class name is rebuilt one code point at a time: each is decoded by
                        // its own Codec, offset by twice classKey plus its index, and encoded
                        // again.
                        short classKey = (short) (ClassKeySource.getSeed() ^ 0xffffd827);
                        // The buffer has one slot per char of the source, which is enough because
                        // each code point uses at least one char; classLength counts the slots
                        // actually filled.
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int codePoint = classStream.next();
                            Codec codec = Codec.of(codePoint);
                            classChars[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(codePoint));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        // getMethod needs exact parameter types, so a single type is decoded here
                        // to match the single argument.
                        Class[] parameterTypes = {Class.forName(StringUnmasker.decode("",
                                (short) (ParameterKeySource.getSeed() ^ 0xffffe240)))};
                        Object[] arguments = {argument};
                        short methodKey = (short) (MethodKeySource.getSeed() ^ 0xfffff2ad);
                        short methodStep = (short) (MethodKeySource.getSeed() ^ 0xffffd105);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int codePoint = methodStream.next();
                            Codec codec = Codec.of(codePoint);
                            // Method-name characters use a different offset: the index times
                            // methodStep, XORed with methodKey (multiplication binds tighter than
                            // ^), plus the decoded value.
                            methodChars[methodLength] = codec.encode((methodLength * methodStep ^ methodKey) + codec.decode(codePoint));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object obj;
                        try {
                            method.setAccessible(true);
                            obj = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets the invoked method's own
                            // exception reach the caller instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // A null or non-Boolean return fails here and is rethrown by the outer
                        // catch like any other error.
                        return ((Boolean) obj).booleanValue();
                    default:
                        return null;
                }
            } catch (Throwable th) {
                // Every Throwable, checked or not, leaves through sneakyThrow, so this method
                // needs no throws clause.
                throw sneakyThrow(th);
            }
        }

        /**
         * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
         * the RuntimeException return type only lets callers write throw sneakyThrow(th).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
