/*
 * Probes for two optional classes once, at class load. Each name is built and passed to
 * Class.forName, and any Throwable from the lookup gives null. The first result is kept as
 * loadedClass; for the second, only whether it loaded is kept. isAvailable is true only when the
 * first class exists and the second does not.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;

public final class OptionalClassProbe {
    public static final Class<?> loadedClass;
    public static final boolean available;

    static {
        short seed = (short) (Prng.getSeed() ^ 0xffff876d);
        short seed2 = (short) (Prng.getSeed() ^ 0xffff8209);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int index = charCursor.nextInt();
            CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
            int decode = strategyFor.decode(index);
            iArr[i] = strategyFor.encode(decode - (seed + i) - seed2);
            i++;
        }
        // loadedClass is assigned before available. The static fields follow this order, so
        // neither one is read before it has been set during class initialization.
        loadedClass = loadClass(new String(iArr, 0, i));
        short seed3 = (short) (Prng.getSeed() ^ 0xffffda01);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int index2 = charCursor2.nextInt();
            CodeStrategy strategyFor2 = CodeStrategy.strategyFor(index2);
            iArr2[i3] = strategyFor2.encode(strategyFor2.decode(index2) - (seed3 + i3));
            i3++;
        }
        available = (Class) loadClass(new String(iArr2, 0, i3)) != null;
    }

    public static Object dispatch(int i, Object... objArr) {
        Object obj;
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                String str = (String) objArr[0];
                obj = null;
                try {
                    // Throwable is caught, so errors such as ClassNotFoundException, LinkageError
                    // and failures in the loaded class's own static initializer all give null
                    // instead of escaping.
                    obj = Class.forName(str);
                } catch (Throwable unused) {
                }
                break;
            case 3:
                // The first class being present while the second is missing gives true; both
                // present, or the first missing, gives false.
                obj = Boolean.valueOf(loadedClass != null && !available);
                break;
            case 4:
                obj = loadedClass;
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * The unchecked cast lets callers pick T; a null result means the class could not be loaded.
     */
    public static <T> Class<T> loadClass(String str) {
        return (Class) dispatch(61128, str);
    }

    public static boolean isAvailable() {
        return ((Boolean) dispatch(115202, new Object[0])).booleanValue();
    }

    public static Class<?> getLoadedClass() {
        return (Class) dispatch(91693, new Object[0]);
    }
}
