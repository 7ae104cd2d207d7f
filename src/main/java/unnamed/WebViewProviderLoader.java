/*
 * Finds the WebView provider's support-library factory and exposes it, along with a converter
 * built from it, through lazily initialised holders. loadProvider is one op-coded entry point
 * whose cases call each other. The adapter case asks another op for an InvocationHandler, which
 * loads a class through a class loader from a third op and calls a static method on it by
 * reflection. Below API 21, or when the provider class is not found, the result is an
 * UnsupportedWebViewProvider instead of an error.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebViewProviderLoader {
    /**
     * The JVM initialises this nested class only on first access to provider, so the lookup runs
     * once and only when first needed, even with concurrent callers.
     */
    public static class ProviderHolder {
        public static final Dispatchable16 provider;

        static {
            provider = (Dispatchable16) loadProvider(171119);
        }
    }

    public static class CompatConverterHolder {
        public static final WebViewConverter compat;

        static {
            compat = new WebViewConverter(
                    (WebkitToCompatConverterBoundaryInterface) ((Dispatchable16) loadProvider(148136)).dispatch(
                        14140)
            );
        }
    }

    public static Object loadProvider(int op, Object... args) {
					switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
					case 1:
	        if (Build.VERSION.SDK_INT < 21) {
            return new UnsupportedWebViewProvider();
        } else {
            try {
                // The reflective lookup rethrows its checked exceptions unchanged; these
                // never-taken throws let them be caught here.
                if (false) {
                    throw (IllegalAccessException) null;
                }
                if (false) {
                    throw (InvocationTargetException) null;
                }
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                if (false) {
                    throw (NoSuchMethodException) null;
                }
                return new WebViewProviderAdapter(
                    BoundaryInterfaceCaster.cast(
                        WebViewProviderFactoryBoundaryInterface.class,
                        (InvocationHandler) loadProvider(58744)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                return new UnsupportedWebViewProvider();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        }
					case 2:
		        try {
		            // Passing false loads the class without running its static initialiser; the
		            // later static method call triggers it.
		            Class<?> providerClass = Class.forName(LibraryLoader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9bb2), (short) (RandomSource2.nextInt2() ^ 0xffffc98c)), false,
		                    (ClassLoader) loadProvider(7667));
		            Class[] parameterTypes = new Class[0];
		            short seed = (short) (SlotStore.initSeed() ^ 0xffffa7f0);
		            short offset = (short) (SlotStore.initSeed() ^ 0xffffdf2c);
		            int[] codes = new int["".length()];
		            CharStream chars = new CharStream("");
		            int index = 0;
		            while (chars.hasNext()) {
		                int next = chars.nextChar();
		                Codec codec = Codec.select(next);
		                codes[index] = codec.encode(codec.decode(next) - (seed + index) + offset);
		                index++;
		            }
		            // invoke(null) needs a static method with no parameters, and its result must
		            // be an InvocationHandler or the cast throws.
		            return (InvocationHandler) providerClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes).invoke(null);
		        } catch (Throwable e) {
		            // Failures pass through unchanged so the caller can tell a missing class apart.
		            throw rethrow(e);
		        }
					case 3:
	        return CompatConverterHolder.compat;
					case 4:
	        return ProviderHolder.provider;
					case 5:
	        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.getWebViewClassLoader();
        } 
        // Before API 28 the class loader is taken from the class of the object that
        // loadProvider(12776) returns.
        return ((Object) loadProvider(12776)).getClass().getClassLoader();
					case 6:
		        try {
		            Method method = WebView.class.getDeclaredMethod(ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 11830)));
		            // setAccessible allows the call even if the method is not public; invoke(null)
		            // again means a static method.
		            method.setAccessible(true);
		            return method.invoke(null);
		        } catch (NoSuchMethodException e) {
		            throw new RuntimeException(e);
		        } catch (InvocationTargetException e) {
		            throw new RuntimeException(e);
		        } catch (IllegalAccessException e) {
		            throw new RuntimeException(e);
		        }
					}
					return null;
    }

    // Throws the given throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time, so the throwable propagates
        // unchanged. Callers write throw rethrow(e) only to satisfy the compiler, because this
        // method never returns.
        throw (T) thrown;
    }
}
