/*
 * Loads a MapCreator from the Google Play services remote package and caches it, along with the
 * remote Context, in static fields. loadCreator checks availability, gets the remote context
 * through getRemoteContext, which caches the result of loadRemoteContext and its DynamiteModule
 * load with a package-context fallback. It then loads a class by name from that context's class
 * loader, instantiates it, and wraps the resulting binder in a MapCreator. The creator is then
 * initialised with the remote resources and ResourceHelper.versionCode. Every public method routes
 * through dispatchLoad, and a code whose remainder matches no case returns null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import integrity.CharCursor;
import integrity.CharMapper;
import app.integrity.Entropy;
import integrity.KeyDecoder;
import integrity.PairKeyDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class RemoteCreatorLoader {
  @SuppressLint("StaticFieldLeak")
  public static Context appContext;
  /**
   * Cached creator; once set, loadCreator returns it without contacting Play services again.
   */
  public static MapCreator remoteCreator;

  public static String TAG = "";

  static {
    // The tag is set once at class load from text produced by SignatureUtil.decodeWithShift.
    TAG = SignatureUtil.decodeWithShift("", (short) (PcgRandom.getSeed() ^ 0xc93));
  }

  public static Object dispatchLoad(int code, Object... args) throws GooglePlayServicesNotAvailableException {
    Object result;
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2: {
        Context context = (Context) args[0];
        // The context is checked before the cache, so even a call answered from the cache needs a
        // non-null context.
        Preconditions2.checkNotNull(context);
        result = remoteCreator;
        if (result != null) {
          break;
        }
        int isGooglePlayAvailable =
            ResourceHelper.getAvailabilityStatus(context, 13400000);
        // Any nonzero availability status is raised as GooglePlayServicesNotAvailableException
        // carrying that status.
        if (isGooglePlayAvailable != 0) {
          throw new GooglePlayServicesNotAvailableException(isGooglePlayAvailable);
        }
        String tag = TAG;
        // Decode the log message character by character
        short logKey = (short) (Entropy.lazyHash() ^ 0x1de6);
        int[] logChars = new int["".length()];
        CharCursor logCursor = new CharCursor("");
        int logLength = 0;
        while (logCursor.hasNext()) {
          int ch = logCursor.next();
          CharMapper mapper = CharMapper.forChar(ch);
          // Each character is mapped to an index, shifted back by the key XORed with its position,
          // and mapped back to a character.
          logChars[logLength] = mapper.fromIndex(mapper.toIndex(ch) - (logKey ^ logLength));
          logLength++;
        }
        Log.i(tag, new String(logChars, 0, logLength));
        ClassLoader classLoader = getRemoteContext(context).getClassLoader();
        // Decode the creator class name
        short nameKey = (short) (SeedStore.nextInt() ^ 0xa05);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          int ch = nameCursor.next();
          CharMapper mapper = CharMapper.forChar(ch);
          nameChars[nameLength] =
              mapper.fromIndex(mapper.toIndex(ch) - (nameKey + nameKey + nameKey + nameLength));
          nameLength++;
        }
        IBinder iBinder =
            (IBinder) instantiateRemote(classLoader, new String(nameChars, 0, nameLength));
        MapCreator iMapCreator;
        if (iBinder == null) {
          iMapCreator = null;
        } else {
          // A local MapCreator for the interface descriptor is used directly; any other binder is
          // wrapped in a MapCreatorProxy.
          IInterface queryLocalInterface = iBinder.queryLocalInterface(
              Utils.decodeWithKey("",
                  (short) (SeedStore.nextInt() ^ 0x75b7)));
          if (queryLocalInterface instanceof MapCreator) {
            iMapCreator = (MapCreator) queryLocalInterface;
          } else {
            iMapCreator = new MapCreatorProxy(iBinder);
          }
        }
        remoteCreator = iMapCreator;
        try {
          iMapCreator.initialize(ObjectWrapper.wrap(getRemoteContext(context).getResources()),
              ResourceHelper.versionCode);
        } catch (RemoteException e) {
          // The checked RemoteException from initialize is rethrown unchecked as
          // RuntimeRemoteException.
          throw new RuntimeRemoteException(e);
        }
        result = remoteCreator;
        break;
      }
      case 3: {
        Class<?> cls = (Class<?>) args[0];
        try {
          // A failure to construct becomes an IllegalStateException whose message is a prefix
          // followed by the class name, or only the prefix when the name is empty.
          result = cls.newInstance();
          break;
        } catch (InstantiationException e) {
          short key = (short) (Entropy.lazyHash() ^ 0x3cc5);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            chars[length] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + length));
            length++;
          }
          String prefix = new String(chars, 0, length);
          String name = cls.getName();
          String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
          throw new IllegalStateException(message);
        } catch (IllegalAccessException e2) {
          String prefix = PairKeyDecoder.decode("",
              (short) (XorShiftRandom.nextInt() ^ 0xffffd20c),
              (short) (XorShiftRandom.nextInt() ^ 0xffffef3e));
          String name = cls.getName();
          String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
          throw new IllegalStateException(message);
        }
      }
      case 4: {
        ClassLoader classLoader = (ClassLoader) args[0];
        String str = (String) args[1];
        try {
          // The class loader must be non-null; the loaded class is built through newInstanceOf, so
          // its construction errors surface as IllegalStateException too.
          result = newInstanceOf(Preconditions2.checkNotNull(classLoader).loadClass(str));
          break;
        } catch (ClassNotFoundException e) {
          String prefix = KeyDecoder.decode("",
              (short) (Entropy.lazyHash() ^ 0x5ab8));
          String value = String.valueOf(str);
          String message = value.length() != 0 ? prefix.concat(value) : new String(prefix);
          // A class that cannot be found is reported as IllegalStateException carrying the
          // requested name.
          throw new IllegalStateException(message);
        }
      }
      case 5: {
        Context context2 = (Context) args[0];
        result = appContext;
        if (result != null) {
          break;
        }
        Context loaded = loadRemoteContext(context2);
        result = loaded;
        // Only the first successful load is cached; later calls return appContext even if given a
        // different context.
        appContext = loaded;
        break;
      }
      case 6: {
        Context context3 = (Context) args[0];
        Exception error;
        // A failure either reading the policy or loading the module breaks out of this block to
        // the logging fallback below.
        fallback: {
          DynamiteModule.a policy;
          try {
            policy = DynamiteModule.h;
          } catch (Exception e) {
            error = e;
            break fallback;
          }
          String moduleName = ApkUtils.decodeString("",
              (short) (TwisterRandom.getSeed() ^ 0x550b), (short) (TwisterRandom.getSeed() ^ 0x201a));
          try {
            result = DynamiteModule.e(context3, policy, moduleName).b();
            // On success this unlabelled break leaves the whole switch, skipping the fallback,
            // because a labelled block is not a target for a plain break.
            break;
          } catch (Exception e) {
            error = e;
          }
        }
        Log.e(TAG, AppEnvironment.decodeStringWithKeys("",
            (short) (PcgRandom.getSeed() ^ 0x641e),
            (short) (PcgRandom.getSeed() ^ 0x7bd2)), error);
        // After logging the error, the result falls back to ResourceHelper.getPackageContext for
        // the same context.
        result = ResourceHelper.getPackageContext(context3);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public static MapCreator loadCreator(Context context)
      throws GooglePlayServicesNotAvailableException {
    return (MapCreator) dispatchLoad(134009, context);
  }

  public static <T> T newInstanceOf(Class<?> cls) throws GooglePlayServicesNotAvailableException {
    return (T) dispatchLoad(136361, cls);
  }

  public static <T> T instantiateRemote(ClassLoader classLoader, String className)
      throws GooglePlayServicesNotAvailableException {
    return (T) dispatchLoad(44673, classLoader, className);
  }

  public static Context getRemoteContext(Context context)
      throws GooglePlayServicesNotAvailableException {
    return (Context) dispatchLoad(21164, context);
  }

  public static Context loadRemoteContext(Context context)
      throws GooglePlayServicesNotAvailableException {
    return (Context) dispatchLoad(209245, context);
  }
}
