/*
 * Builds and inspects android.os.WorkSource objects through methods that are called with
 * Method.invoke after a reflective lookup. At class load the static Method fields are filled by
 * the find methods; a lookup yields null when the method cannot be found or a PlatformVersion
 * check fails. Every public helper goes through handleStatic, which reduces a request code modulo
 * a runtime value from Entropy.lazyHash to choose a case. Operations that need a reflected method
 * fall back to 0, null or no change when it is missing, and log when its call throws.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

// Helpers for WorkSource methods that are looked up by reflection.
public class WorkSourceUtils {
  /**
   * Process.myUid gives the uid of this app's process, read once during class initialization.
   */
  public static final int myUid = android.os.Process.myUid();

  /**
   * Static initializers run in declaration order during class initialization. A null result is
   * kept, and the operations that invoke a field check it before use.
   */
  public static final Method addMethod = findAddMethod();
  public static final Method addNameMethod = findAddNameMethod();
  public static final Method sizeMethod = findSizeMethod();

  public static final Method getSourceMethod = findGetSourceMethod();
  public static final Method getNameMethod = findGetNameMethod();
  public static final Method workChainMethod = findWorkChainMethod();
  public static final Method nameMethod = findNameMethod();

  // Routes a request code to one of the operations exposed below.
  public static Object handleStatic(int req, Object... args) {
    Object result = null;
    // Matched cases break to the shared return of result; unmatched remainders return null through
    // default.
    switch (req % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2: {
        Context context = (Context) args[0];
        String packageName = (String) args[1];
        String tag = ApkUtils.decodeKeyed("", (short) (SeedStore.getSeed() ^ 0xffff97fb),
          (short) (SeedStore.getSeed() ^ 0xfffffa6f));
        result = null;

        // A null context, package manager or package name skips the lookup and returns null
        // without logging.
        if (context != null && context.getPackageManager() != null && packageName != null) {
          ApplicationInfo appInfo;

          try {
            // Flag 0 asks for no extra metadata, since only the uid of the result is used.
            appInfo = ConfigProvider.getStore(context).getAppInfo(packageName, 0);
          } catch (PackageManager.NameNotFoundException ex) {
            // An unknown package is logged at error level with the package name appended, and
            // break leaves the switch with result still null.
            short first = (short) (Prng.getSeed() ^ 0x12c8);
            short second = (short) (Prng.getSeed() ^ 0x2457);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int next = cursor.next();
              CodeStrategy strategy = CodeStrategy.forCode(next);
              codes[index] = strategy.encode(strategy.decode(next) - (first + index) + second);
              index++;
            }
            Log.e(tag, new String(codes, 0, index) + packageName);
            break;
          }

          // A null ApplicationInfo is handled like an unknown package: logged, with a null result.
          if (appInfo == null) {
            Log.e(tag, TwisterRandom.decodeString("", (short) (SeedStore.getSeed() ^ 0xffffe8a5),
              (short) (SeedStore.getSeed() ^ 0xffffd7c5)) + packageName);
            break;
          }

          // The WorkSource is built from the package's uid with the package name attached.
          result = fromUidAndName(appInfo.uid, packageName);
        }
        break;
      }
      case 3: {
        WorkSource workSource = (WorkSource) args[0];
        // A null WorkSource counts as size 0, so it yields the shared immutable empty list rather
        // than a new one, and callers must not add to that list.
        int size = workSource == null ? 0 : size(workSource);
        if (size == 0) {
          result = Collections.emptyList();
          break;
        }

        ArrayList<String> names = new ArrayList<>();
        result = names;

        // Reads names by position and skips entries that CommonStrings.isBlank rejects, so the
        // list can be shorter than size. For example, size 3 with one blank name gives two
        // entries.
        for (int i = 0; i < size; i++) {
          String next = getNameAt(workSource, i);

          if (CommonStrings.isBlank(next)) {
            continue;
          }

          names.add(next);
        }
        break;
      }
      case 4: {
        Context context = (Context) args[0];
        boolean granted = false;

        // Without a context or package manager the answer is false.
        if (context != null && context.getPackageManager() != null) {
          AppConfig appConfig = ConfigProvider.getStore(context);
          String thisPackage = context.getPackageName();

          // Checks the permission for this app's own package name. Any result other than
          // PERMISSION_GRANTED leaves granted false.
          if (appConfig.checkPermission(AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0xffffd061),
            (short) (PcgRandom.getSeed() ^ 0xffffdbc8)), thisPackage) == PackageManager.PERMISSION_GRANTED) {
            granted = true;
          }
        }

        result = granted;
        break;
      }
      case 5: {
        WorkSource workSource = (WorkSource) args[0];
        Method method = sizeMethod;
        int size = 0;

        // With no reflected method the size is 0. A failing call is reported with Log.wtf and also
        // leaves 0, so callers treat the source as empty.
        if (method != null) {
          try {
            // Unboxes the Integer from Method.invoke; a null return would throw here and end up in
            // the catch as well.
            size = (Integer) method.invoke(workSource);
          } catch (Exception ex) {
            short first = (short) (PcgRandom.getSeed() ^ 0xffffbcf6);
            short second = (short) (PcgRandom.getSeed() ^ 0xffffe35d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int next = cursor.next();
              CodeStrategy strategy = CodeStrategy.forCode(next);
              codes[index] = strategy.encode(first + index + strategy.decode(next) - second);
              index++;
            }
            Log.wtf(new String(codes, 0, index),
              SignatureUtil.decodeText("", (short) (PcgRandom.getSeed() ^ 0xffffa5ee)), ex);
          }
        }

        result = size;
        break;
      }
      case 6: {
        int uid = (Integer) args[0];
        String name = (String) args[1];
        // result is set before add runs, so the new WorkSource is returned even if adding fails
        // and is only logged.
        WorkSource created = new WorkSource();
        result = created;
        add(created, uid, name);
        break;
      }
      case 7: {
        WorkSource workSource = (WorkSource) args[0];
        int position = (Integer) args[1];
        Method method = getNameMethod;

        // Returns the name at position when the reflected method exists and succeeds. A missing
        // method or any exception gives null.
        if (method != null) {
          try {
            result = (String) method.invoke(workSource, position);
            break;
          } catch (Exception ex) {
            // The tag and message for the failure log are both built at runtime from seed-derived
            // keys; after logging, result is reset to null.
            short first = (short) (Entropy.lazyHash() ^ 0x75c8);
            short second = (short) (Entropy.lazyHash() ^ 0x337d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int next = cursor.next();
              CodeStrategy strategy = CodeStrategy.forCode(next);
              int code = strategy.decode(next);
              short[] keys = KeyTable.KEYS;
              codes[index] = strategy.encode((keys[index % keys.length] ^ first + first + index * second) + code);
              index++;
            }
            String tag = new String(codes, 0, index);

            short third = (short) (SeedStore.getSeed() ^ 0xffffcc34);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
              int next = messageCursor.next();
              CodeStrategy strategy = CodeStrategy.forCode(next);
              messageCodes[messageIndex] = strategy.encode(third + messageIndex + strategy.decode(next));
              messageIndex++;
            }
            Log.wtf(tag, new String(messageCodes, 0, messageIndex), ex);
          }
        }

        result = null;
        break;
      }
      case 8: {
        WorkSource workSource = (WorkSource) args[0];
        int uid = (Integer) args[1];
        String name = (String) args[2];
        // Prefers the overload that takes a uid and a name, and passes a null name as an empty
        // string.
        Method withName = addNameMethod;
        String message = TwisterRandom.decodeText("", (short) (SeedStore.getSeed() ^ 0xffffb4b2));
        String tag = ApkSignatures.decodePair("", (short) (XorShiftRandom.getSeed() ^ 0x9e7),
          (short) (XorShiftRandom.getSeed() ^ 0x2df0));

        if (withName != null) {
          try {
            withName.invoke(workSource, uid, name != null ? name : "");
          } catch (Exception ex) {
            Log.wtf(tag, message, ex);
          }

          // When the named overload exists, its failure is only logged. The uid-only overload is
          // tried only when the named one was not found.
          break;
        }

        // This fallback records only the uid and drops the name.
        Method withoutName = addMethod;
        if (withoutName != null) {
          try {
            withoutName.invoke(workSource, uid);
          } catch (Exception ex) {
            Log.wtf(tag, message, ex);
          }
        }
        break;
      }
      case 9: {
        String name = ApkSignatures.decodeText("", (short) (Prng.getSeed() ^ 0x657a));
        try {
          // Looks up a public WorkSource method with one int parameter. Any lookup failure leaves
          // result null without logging.
          result = WorkSource.class.getMethod(name, int.class);
          break;
        } catch (Exception ex) {
          break;
        }
      }
      case 10: {
        // The lookup is attempted only when PlatformVersion.isNameApiAvailable returns true.
        // Otherwise, or if the lookup fails, the result is null.
        if (PlatformVersion.isNameApiAvailable()) {
          short key = (short) (Prng.getSeed() ^ 0x67a6);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            int code = strategy.decode(next);
            short[] keys = KeyTable.KEYS;
            codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + code);
            index++;
          }
          // The method name is assembled at runtime, one code point at a time, from a KeyTable
          // entry, a key from Prng.getSeed and the position.
          String name = new String(codes, 0, index);

          try {
            result = WorkSource.class.getMethod(name, int.class);
            break;
          } catch (Exception ex) {
            // method not available
          }
        }

        result = null;
        break;
      }
      case 11: {
        // Gated on isExtendedApiAvailable. Looks up a WorkSource method with no parameters and
        // logs a warning with the exception when it is absent.
        if (PlatformVersion.isExtendedApiAvailable()) {
          short key = (short) (PcgRandom.getSeed() ^ 0xffff9b2a);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            codes[index] = strategy.encode(strategy.decode(next) - (key ^ index));
            index++;
          }
          String name = new String(codes, 0, index);

          try {
            result = WorkSource.class.getMethod(name);
            break;
          } catch (Exception ex) {
            String tag = AppEnvironment.decodeText("", (short) (Entropy.lazyHash() ^ 0x28e8));
            short messageKey = (short) (SeedStore.getSeed() ^ 0xffffd744);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
              int next = messageCursor.next();
              CodeStrategy strategy = CodeStrategy.forCode(next);
              int code = strategy.decode(next);
              short[] keys = KeyTable.KEYS;
              messageCodes[messageIndex] = strategy.encode(code - (keys[messageIndex % keys.length] ^ messageKey + messageIndex));
              messageIndex++;
            }
            Log.w(tag, new String(messageCodes, 0, messageIndex), ex);
          }
        }

        // Reached after the warning, or directly when the version check fails.
        result = null;
        break;
      }
      case 12: {
        if (PlatformVersion.isExtendedApiAvailable()) {
          short first = (short) (XorShiftRandom.getSeed() ^ 0x4e22);
          short second = (short) (XorShiftRandom.getSeed() ^ 0xb1e);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            codes[index] = strategy.encode(strategy.decode(next) - (index * second ^ first));
            index++;
          }
          String className = new String(codes, 0, index);

          Exception failure;
          // The labeled block lets both a failed class load and a failed method lookup reach the
          // single warning below, with the exception held in failure. On success the plain break
          // exits the switch with result already set.
          lookup: {
            Class<?> type;
            try {
              // The class is loaded by a name built at runtime, so this lookup targets that class
              // rather than WorkSource itself.
              type = Class.forName(className);
            } catch (Exception ex) {
              failure = ex;
              break lookup;
            }

            String name = ApkUtils.decodeShifted("", (short) (SeedSource.getSeed() ^ 0xffffdb6c));
            try {
              // The target signature here is (int, String).
              result = type.getMethod(name, int.class, String.class);
              break;
            } catch (Exception ex) {
              failure = ex;
            }
          }

          Log.w(SignatureUtil.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffbc9a)),
            ApkUtils.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x7137), (short) (Entropy.lazyHash() ^ 0x692c)),
            failure);
        }

        // Reached after the warning, or when the version check fails.
        result = null;
        break;
      }
      case 13: {
        // The name is built from two BitHash-derived keys and the position. A failed lookup stays
        // silent and leaves null.
        short first = (short) (BitHash.getSeed() ^ 0x3957);
        short second = (short) (BitHash.getSeed() ^ 0xc9c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int next = cursor.next();
          CodeStrategy strategy = CodeStrategy.forCode(next);
          codes[index] = strategy.encode((index * second ^ first) + strategy.decode(next));
          index++;
        }
        String name = new String(codes, 0, index);

        try {
          result = WorkSource.class.getMethod(name, int.class);
          break;
        } catch (Exception ex) {
          break;
        }
      }
      case 14: {
        // Gated on the same name-API check as the earlier lookup; this one looks for an (int,
        // String) overload on WorkSource.
        if (PlatformVersion.isNameApiAvailable()) {
          String name = StringDecoder.decode("", (short) (ByteHelper.getSeed() ^ 0xfffffc57),
            (short) (ByteHelper.getSeed() ^ 0xffffa44c));
          try {
            result = WorkSource.class.getMethod(name, int.class, String.class);
            break;
          } catch (Exception ex) {
            // method not available
          }
        }

        result = null;
        break;
      }
      // A lookup with no parameters and no version gate. Failure leaves result null silently.
      case 15: {
        String name = AppUtils.decodeText("", (short) (SeedStore.getSeed() ^ 0xffffe645),
          (short) (SeedStore.getSeed() ^ 0xffffda54));
        try {
          result = WorkSource.class.getMethod(name);
          break;
        } catch (Exception ex) {
          break;
        }
      }
      // Unlike the cases above, default returns at once instead of breaking to the shared return.
      default:
        return null;
    }

    return result;
  }

  public static Method findGetSourceMethod() {
    return (Method) handleStatic(18817);
  }

  public static Method findGetNameMethod() {
    return (Method) handleStatic(56434);
  }

  public static final Method findWorkChainMethod() {
    return (Method) handleStatic(225707);
  }

  @SuppressLint("PrivateApi")
  public static final Method findNameMethod() {
    return (Method) handleStatic(89350);
  }

  public static Method findAddMethod() {
    return (Method) handleStatic(122265);
  }

  public static Method findAddNameMethod() {
    return (Method) handleStatic(42332);
  }

  public static Method findSizeMethod() {
    return (Method) handleStatic(77598);
  }

  // true when this app's own package has been granted the permission checked in the handler
  public static boolean isOwnPackage(Context context) {
    return (Boolean) handleStatic(65832, context);
  }

  public static WorkSource fromPackage(Context context, String packageName) {
    return (WorkSource) handleStatic(54075, context, packageName);
  }

  public static WorkSource fromUidAndName(int uid, String name) {
    return (WorkSource) handleStatic(101099, uid, name);
  }

  @SuppressWarnings("unchecked")
  public static List<String> getNames(WorkSource workSource) {
    return (List<String>) handleStatic(35268, workSource);
  }

  /**
   * The unboxing needs the dispatcher to return an Integer; a null result would throw
   * NullPointerException here.
   */
  public static int size(WorkSource workSource) {
    return (Integer) handleStatic(166926, workSource);
  }

  public static String getNameAt(WorkSource workSource, int position) {
    return (String) handleStatic(115206, workSource, position);
  }

  /**
   * Failures inside the reflective call are logged rather than thrown, so the caller cannot tell
   * whether the uid was added.
   */
  public static void add(WorkSource workSource, int uid, String name) {
    handleStatic(232757, workSource, uid, name);
  }
}
