/*
 * Static helpers for building a dynamic proxy, testing whether a collection holds a variant name,
 * and checking the device build type. Each public method calls dispatch with a fixed selector, and
 * dispatch picks the branch from the selector's remainder modulo a seed-derived value.
 * containsVariant relies on isTestBuild to decide whether a second, suffixed lookup is tried.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

import app.integrity.AppEnvironment;
import guard.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;

@SuppressLint("BanTargetApiAnnotation")
public class RuntimeUtils {

    @SuppressWarnings("unchecked")
    public static <T> T createProxy(Class<T> clazz, final InvocationHandler invocationHandler) {
        return (T) dispatch(157520, clazz, invocationHandler);
    }

    public static boolean containsVariant(Collection<String> collection, String variant) {
        return ((Boolean) dispatch(122256, collection, variant)).booleanValue();
    }

    public static boolean isTestBuild() {
        return ((Boolean) dispatch(171628)).booleanValue();
    }

    public static Object dispatch(int selector, Object... args) {
        // Defaults for the branches below: the build type starts as not matched, and the variant
        // match starts as true and is cleared only when the suffixed lookup fails.
        boolean isTestType = false;
        boolean matchesVariant = true;
        switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
            case 3:
                Class clazz = (Class) args[0];
                InvocationHandler invocationHandler = (InvocationHandler) args[1];
                // A null handler yields null rather than a proxy.
                if (invocationHandler == null) {
                    return null;
                }
                // The proxy is defined in this class's loader and implements only clazz, which
                // must be an interface for Proxy.newProxyInstance to succeed.
                ClassLoader classLoader = RuntimeUtils.class.getClassLoader();
                Class[] interfaces = {clazz};
                return clazz.cast(Proxy.newProxyInstance(classLoader, interfaces, invocationHandler));
            case 4:
                Collection<String> collection = (Collection) args[0];
                String variant = (String) args[1];
                // A direct hit returns true at once; otherwise the suffixed name is checked, but
                // only where isTestBuild returns true.
                boolean contains = collection.contains(variant);
                if (contains) {
                    return Boolean.valueOf(contains);
                }
                if (!isTestBuild()) {
                    return Boolean.valueOf(contains);
                }
                // The second lookup uses the variant followed by a computed suffix.
                StringBuilder sb = new StringBuilder();
                sb.append(variant);
                if (!collection.contains(sb.append(AppEnvironment.decryptWithKey("", (short) (SeedSource.seed() ^ 0xffffc7c2))).toString())) {
                    matchesVariant = false;
                }
                return Boolean.valueOf(matchesVariant);
            case 5:
                // Build.TYPE is compared with two computed strings; a match with either one gives
                // true.
                String type = Build.TYPE;
                String decoded = SignatureUtil.decryptWithKeys("", (short) (Prng.seed() ^ 0xffffb7ab), (short) (Prng.seed() ^ 0xffff9025));
                if (decoded.equals(type)) {
                    isTestType = true;
                } else {
                    // The second string is built per code point by subtracting key plus position
                    // from the decoded value.
                    short typeKey = (short) (SeedSource.seed() ^ 0xffff8177);
                    int[] typeChars = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        typeChars[typeLength] = strategy.encode(strategy.decode(codePoint) - (typeKey + typeLength));
                        typeLength++;
                    }
                    if (new String(typeChars, 0, typeLength).equals(type)) {
                        isTestType = true;
                    }
                }
                return Boolean.valueOf(isTestType);
        }
        return null;
    }
}
