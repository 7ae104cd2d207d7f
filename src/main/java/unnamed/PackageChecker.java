/*
 * Computes and caches a package-check state and a package version code for one Context. dispatch
 * goes through dispatchChecker, whose reduced id selects checkPackageState, getPackageInfo or
 * getVersionCode. The two caching methods are synchronized on the instance, matching the GuardedBy
 * fields, and 0 in either field means not computed yet. Package info comes from AppCacheHolder's
 * cache. Intent queries are invoked reflectively on the PackageManager with an Intent and flags 0,
 * and whether the returned list is empty decides the state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import app.loader.ZipUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

/**
 * Checks for the existence of packages and features of the device. Results are cached.
 */
public final class PackageChecker {

  public final Context context;

  @GuardedBy("this")
  public int checkState = 0;

  @GuardedBy("this")
  public int cachedVersionCode;

  public PackageChecker(Context context) {
    this.context = context;
  }

  private Object dispatchChecker(int id, Object... args) {
    try {
      // The id is reduced with the same seed-derived divisor as other dispatchers, and remainders
      // that are not handled yield null.
      switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
        case 1:
          return checkPackageState();
        case 2:
          return getPackageInfo((String) args[0]);
        case 3:
          return getVersionCode();
        default:
          return null;
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Return the package info of the given package or null if it is not installed.
   */
  private PackageInfo getPackageInfo(String packageName) {
    try {
      // dispatch may throw NameNotFoundException without declaring it
      if (false) {
        throw (PackageManager.NameNotFoundException) null;
      }
      return (PackageInfo) AppCacheHolder.getCache(context).dispatch(120043, packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      String error = String.valueOf(e);
      // The capacity of error length plus 23 only sizes the first buffer, and StringBuilder grows
      // if the decoded prefix is longer.
      String message = new StringBuilder(error.length() + 23)
          .append(SecurityUtils.decodeWithKey("", (short)(FastRandomSource.getSeed() ^ 0xffffdc94)))
          .append(error).toString();
      String tag;
      {
        short seed = (short)(SeedGenerator.currentSeed() ^ 0x1709);
        short seed2 = (short)(SeedGenerator.currentSeed() ^ 0x48f2);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.nextChar();
          Codec codec = Codec.select(ch);
          // Precedence makes this (count*seed2)^seed added to the character: for count 2, seed2 5
          // and seed 1, the shift is 10^1, which is 11.
          codes[count] = codec.encode((count * seed2 ^ seed) + codec.decode(ch));
          count++;
        }
        tag = new String(codes, 0, count);
      }
      Log.w(tag, message);
      // A missing package is logged as a warning and reported as null, so callers must check for
      // null.
      return null;
    }
  }

  /**
   * Checks the package state once and caches the result.
   */
  private synchronized int checkPackageState() throws Throwable {
    // A nonzero checkState is returned as is, without querying again.
    int state = checkState;
    if (state == 0) {
      PackageManager packageManager = context.getPackageManager();

      // The lookup goes through AppCacheHolder's cache dispatch with two computed strings, and its
      // Integer result is unboxed.
      int lookupResult =
          (Integer) AppCacheHolder.getCache(
                  context).dispatch(245186,
                  StringDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xffff82cd)),
                  SecurityUtils.decodeString("", (short)(PcgRandom.nextSeed() ^ 0xffffae2c), (short)(PcgRandom.nextSeed() ^ 0xffffd929)));
      state = 0;
      // A result of -1 only logs an error. checkState stays 0 and 0 is returned, so the next call
      // runs the whole check again.
      if (lookupResult == -1) {
        Log.e(ApkFormat.decodeText("", (short)(PcgRandom.nextSeed() ^ 0xffffdc48), (short)(PcgRandom.nextSeed() ^ 0xffff9e7e)), ZipUtil.decodeString("", (short)(SeedGenerator.currentSeed() ^ 0x614a)));
      } else {
        // Only when feature 79182 is off is this first query made. A non-empty result stores and
        // returns 1 at once and skips the second query.
        if (!(Boolean) FeatureFlags.query(79182)) {
          String action;
          {
            short seed = (short)(EntropyState.getCachedValue() ^ 0xffffaecd);
            short seed2 = (short)(EntropyState.getCachedValue() ^ 0xffffbf62);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codes[count] = codec.encode(codec.decode(ch) - (count * seed2 ^ seed));
              count++;
            }
            action = new String(codes, 0, count);
          }
          Intent intent = new Intent(action);
          intent.setPackage(SignatureVerifier.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xffffb288), (short)(RandomSource2.nextInt2() ^ 0xffff9697)));
          String className;
          {
            short seed = (short)(RandomMixer.nextRandomInt() ^ 0x36d1);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codes[count] = codec.encode((seed ^ count) + codec.decode(ch));
              count++;
            }
            className = new String(codes, 0, count);
          }
          // Both the class and the parameter type are loaded by name. getMethod finds public
          // methods only, and setAccessible comes before invoke.
          Class<?> managerClass = Class.forName(className);
          Class<?>[] parameterTypes = new Class<?>[] { Class.forName(ElfUtils.decodeName("", (short)(FastRandomSource.getSeed() ^ 0xffffcd77))), int.class };
          Object[] arguments = new Object[] { intent, 0 };
          String methodName;
          {
            short seed = (short)(SlotStore.initSeed() ^ 0xffffb888);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codes[count] = codec.encode(codec.decode(ch) - (seed + seed + seed + count));
              count++;
            }
            methodName = new String(codes, 0, count);
          }
          // Invoke the query method reflectively on the package manager.
          Method method = managerClass.getMethod(methodName, parameterTypes);
          Object result;
          try {
            method.setAccessible(true);
            result = method.invoke(packageManager, arguments);
          } catch (final InvocationTargetException ex) {
            // Unwrapping InvocationTargetException lets the method's own exception propagate.
            // checkPackageState declares Throwable and dispatchChecker rethrows it.
            throw ex.getCause();
          }
          List<?> list = (List<?>) result;
          if (list != null && list.size() > 0) {
            checkState = 1;
            return 1;
          }
        }
        String action;
        {
          short seed = (short)(SlotStore.initSeed() ^ 0xffffd900);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int count = 0;
          while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.keys;
            codes[count] = codec.encode((keys[count % keys.length] ^ seed + seed + count) + value);
            count++;
          }
          action = new String(codes, 0, count);
        }
        Intent intent = new Intent(action);
        String packageName;
        {
          short seed = (short)(RandomSource.nextInt() ^ 0xffffed28);
          short seed2 = (short)(RandomSource.nextInt() ^ 0xffffee96);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int count = 0;
          while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            codes[count] = codec.encode(codec.decode(ch) - (seed + count) - seed2);
            count++;
          }
          packageName = new String(codes, 0, count);
        }
        intent.setPackage(packageName);
        Class<?> managerClass = Class.forName(ReflectUtil.decode("", (short)(RandomSource.nextInt() ^ 0xffffb56e), (short)(RandomSource.nextInt() ^ 0xffff90f7)));
        Class<?>[] parameterTypes = new Class<?>[2];
        String intentClassName;
        {
          short seed = (short)(SeedGenerator.currentSeed() ^ 0x7118);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int count = 0;
          while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.keys;
            codes[count] = codec.encode(value - (keys[count % keys.length] ^ seed + count));
            count++;
          }
          intentClassName = new String(codes, 0, count);
        }
        parameterTypes[0] = Class.forName(intentClassName);
        parameterTypes[1] = int.class;
        Object[] arguments = new Object[] { intent, 0 };
        // Invoke the query method reflectively on the package manager.
        Method method = managerClass.getMethod(ApkFormat.decodeName("", (short)(RandomSource.nextInt() ^ 0xffffed6b), (short)(RandomSource.nextInt() ^ 0xffffbb37)), parameterTypes);
        Object result;
        try {
          method.setAccessible(true);
          result = method.invoke(packageManager, arguments);
        } catch (final InvocationTargetException ex) {
          throw ex.getCause();
        }
        List<?> list = (List<?>) result;
        // Once the second query runs, the state is 2 when its list is non-empty. Otherwise a
        // warning is logged and the flag chooses 2 when on or 1 when off.
        state = 2;
        if (list != null && list.size() > 0) {
          checkState = 2;
        } else {
          String tag = ByteUtils.decode("", (short)(SeedGenerator.currentSeed() ^ 0x2456));
          String message;
          {
            short seed = (short)(RandomSource2.nextInt2() ^ 0xffffa51b);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codes[count] = codec.encode(seed + seed + count + codec.decode(ch));
              count++;
            }
            message = new String(codes, 0, count);
          }
          Log.w(tag, message);
          if ((Boolean) FeatureFlags.query(79182)) {
            checkState = 2;
          } else {
            checkState = 1;
          }
          // The cached value is returned, so later calls see the same state.
          state = checkState;
        }
      }
    }
    return state;
  }

  /**
   * Returns the version code of the package, looked up once and then cached.
   */
  private synchronized int getVersionCode() {
    // Zero marks the code as not cached. If the package info is null, it stays 0 and the lookup
    // repeats on every call. A real version code of 0 is also fetched again each time.
    if (cachedVersionCode == 0) {
      String packageName;
      {
        short seed = (short)(EntropyState.getCachedValue() ^ 0xffff8e0d);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.nextChar();
          Codec codec = Codec.select(ch);
          codes[count] = codec.encode(seed + count + codec.decode(ch));
          count++;
        }
        packageName = new String(codes, 0, count);
      }
      // The package is looked up through this instance's own dispatch, and the result is cast to
      // PackageInfo.
      PackageInfo packageInfo = (PackageInfo) dispatch(229862, packageName);
      if (packageInfo != null) {
        cachedVersionCode = packageInfo.versionCode;
      }
    }
    return cachedVersionCode;
  }

  public Object dispatch(int id, Object... args) {
    return dispatchChecker(id, args);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
