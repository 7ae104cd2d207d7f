/*
 * Reports whether the app runs as an instant app and caches the answer per application context
 * under a class-wide lock. One branch, chosen by SdkVersionChecks, looks up a no-argument method
 * by reflection and calls it on the PackageManager. The other branch tries to load a class through
 * the context's class loader and treats a successful load as true. Any failure is rethrown
 * unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SlotStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstantAppCheck {
  /**
   * Holds the application context the cached answer belongs to; it is read and written only inside
   * the synchronized block.
   */
  public static Context cachedContext;
  public static Boolean cachedResult;

  public static Object isInstantApp(int arg, Object... args) {
    try {
      // The selector is reduced modulo a value mixed from FastRandomSource's seed; only remainder
      // 1 runs the check, and any other remainder returns null.
      switch (arg % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1:
          Context context = (Context) args[0];
          synchronized (InstantAppCheck.class) {
            Context applicationContext = context.getApplicationContext();
            // The cache hits only when both fields are set and the application context is the same
            // object, so a new application context forces a fresh lookup.
            if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
              return cachedResult.booleanValue();
            }
            cachedResult = null;
            if (((Boolean) SdkVersionChecks.checkSdk(79182)).booleanValue()) {
              PackageManager packageManager = applicationContext.getPackageManager();
              short mask = (short) (RandomSource.nextInt() ^ 0xffff8164);
              short step = (short) (RandomSource.nextInt() ^ 0xffffe8f7);
              int[] classChars = new int["".length()];
              CharStream classStream = new CharStream("");
              int classLength = 0;
              while (classStream.hasNext()) {
                int c = classStream.next();
                Codec codec = Codec.forChar(c);
                // Each character's codec value is shifted by (index * step) XOR mask; since *
                // binds tighter than ^, index 2, step 3 and mask 5 give 6 ^ 5 = 3.
                classChars[classLength] = codec.toChar((classLength * step ^ mask) + codec.toValue(c));
                classLength++;
              }
              Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));
              short offset = (short) (SlotStore.initSeed() ^ 0xffffd715);
              int[] methodChars = new int["".length()];
              CharStream methodStream = new CharStream("");
              int methodLength = 0;
              while (methodStream.hasNext()) {
                int c = methodStream.next();
                Codec codec = Codec.forChar(c);
                // Here the shift is offset plus the index, so each next character's shift grows by
                // one.
                methodChars[methodLength] = codec.toChar(offset + methodLength + codec.toValue(c));
                methodLength++;
              }
              Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
              Object methodResult;
              try {
                method.setAccessible(true);
                methodResult = method.invoke(packageManager, new Object[0]);
              } catch (InvocationTargetException e) {
                // Unwraps the exception thrown by the reflected method so callers see its own
                // cause, not the reflection wrapper.
                throw e.getCause();
              }
              // A null or non-Boolean result makes this cast fail before anything is cached.
              cachedResult = ((Boolean) methodResult).booleanValue();
              cachedContext = applicationContext;
              return cachedResult.booleanValue();
            } else {
              try {
                ClassLoader classLoader = context.getClassLoader();
                short mask = (short) (PcgRandom.nextSeed() ^ 0xffffe822);
                short step = (short) (PcgRandom.nextSeed() ^ 0xffff8793);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                  int c = classStream.next();
                  Codec codec = Codec.forChar(c);
                  int value = codec.toValue(c);
                  short[] keys = KeyTable.keys;
                  // Precedence makes this keys[i % keys.length] ^ (i * step + mask), with the key
                  // table reused cyclically over long names.
                  classChars[classLength] = codec.toChar(value - (keys[classLength % keys.length] ^ classLength * step + mask));
                  classLength++;
                }
                // Only the outcome matters: the loaded class is discarded, and reaching the next
                // line means true.
                classLoader.loadClass(new String(classChars, 0, classLength));
                cachedResult = Boolean.valueOf(true);
                cachedContext = applicationContext;
                return cachedResult.booleanValue();
              } catch (ClassNotFoundException e2) {
                cachedResult = Boolean.valueOf(false);
                cachedContext = applicationContext;
                return cachedResult.booleanValue();
              }
            }
          }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Casting to the type parameter lets a checked Throwable leave without a throws clause; it never
   * returns, so callers write throw rethrow(...) to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
