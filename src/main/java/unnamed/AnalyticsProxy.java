/*
 * Fronts an analytics service behind one process-wide instance. Public static and instance methods
 * forward a numeric code and their arguments to a switch-based dispatcher, which picks a case by
 * the code modulo a divisor derived from Entropy.getKey(). The constructor checks configuration
 * and service state and may mark the proxy disabled; otherwise it queues an initialization task
 * and registers activity lifecycle callbacks. Most instance operations wrap their work in a
 * BaseTask for a single-thread executor, so tasks run one at a time in submission order, and calls
 * that need an answer block on a BundleFuture with a timeout. Static fields cache flags that are
 * read once from manifest meta-data, shared preferences and a reflected lookup, guarded by the
 * class lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import integrity.TagDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Analytics internal proxy.
 */
public class AnalyticsProxy {
  /**
   * Process-wide singleton. It is volatile so the double-checked creation in the static dispatcher
   * publishes a fully built object to other threads.
   */
  public static volatile AnalyticsProxy instance;
  /**
   * Loaded once from shared preferences, or forced to FALSE. While both this and storedFlagAlt are
   * non-null the load is skipped. storedFlag is also the fallback answer whenever remoteEnabled is
   * null.
   */
  public static Boolean storedFlag;
  public static Boolean storedFlagAlt;
  /**
   * Set in a finally block after the first reflected lookup, so that lookup runs at most once per
   * process even when it throws.
   */
  public static boolean initialized;
  /**
   * TRUE or FALSE when the reflected lookup returned one of two expected strings. It is null when
   * the lookup returned anything else or failed.
   */
  public static Boolean remoteEnabled;
  public static String flagKeyAlt;
  public static String flagKey;
  /**
   * Replaced by the setter case, which stores the reference it is given.
   */
  public List<Pair<PendingEvent, ?>> pendingEvents;
  /**
   * Added to each locally made fallback id. It is pre-incremented, so the first fallback adds 1,
   * the second adds 2, and so on.
   */
  public int counter;
  public AnalyticsDelegate delegate;
  public final String tag;
  /**
   * Supplies both task timestamps and part of the seed for fallback ids.
   */
  public final Clock clock;
  public final ExecutorService executor;
  public final AnalyticsProxyHolder eventDispatcher;
  public String appId;
  /**
   * Once true it stays true. The constructor only sets it to true, and the exception case ORs
   * fatal into it. Every BaseTask checks it before running.
   */
  public boolean disabled;

  static {
    // Both keys start empty and are then replaced by strings built from key-derived values. They
    // name the two preference entries that are read and removed when the stored flags load.
    AnalyticsProxy.flagKey = "";
    AnalyticsProxy.flagKeyAlt = "";
    AnalyticsProxy.flagKeyAlt = AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xffffe0ed));
    AnalyticsProxy.flagKey = Utils.decodeString("", (short) (BitHash.getKey() ^ 0xffffa02f));
  }

  /**
   * Runs once per process, through the singleton creation in the static dispatcher. It may return
   * early, leaving either no queued work or queued work without lifecycle callbacks.
   */
  public AnalyticsProxy(Context context, String tag, String appId, String configValue, Bundle bundle) {
    // The caller's tag is kept only if the configuration also validates. Otherwise a built default
    // tag is used, so a null tag never reaches this.tag directly.
    if (tag != null && isValidConfig(appId, configValue)) {
      this.tag = tag;
    } else {
      this.tag = ApkSignatures.decodeString("", (short) (BitHash.getKey() ^ 0xffffd65a),
          (short) (BitHash.getKey() ^ 0xffffc9a6));
    }
    this.clock = SystemClockSource.getInstance();
    // Zero core threads, a maximum of one and an unbounded queue. A single worker starts on
    // demand, tasks run strictly one after another in FIFO order, and the idle worker exits after
    // 30 seconds.
    executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    eventDispatcher = new AnalyticsProxyHolder(this);
    boolean serviceAvailable = isServiceAvailable(context);
    // When isServiceAvailable is true but isCollectionAllowed is false, the proxy is disabled with
    // a null appId and returns at once. No init task is queued and no lifecycle callbacks are
    // registered.
    if (serviceAvailable && !isCollectionAllowed()) {
      this.appId = null;
      disabled = true;
      Log.w(this.tag,
          ApkSignatures.decodeMessage("",
              (short) (Prng.getSeed() ^ 0xfffff6ff), (short) (Prng.getSeed() ^ 0xffffb822)));
      return;
    }
    // An invalid configuration replaces appId with a built string. The caller's appId and
    // configValue then only decide which message is logged below.
    if (!isValidConfig(appId, configValue)) {
      short key = (short) (BitHash.getKey() ^ 0xffffb04c);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      // Each character of the literal is shifted by the key XOR its index, using the CodeStrategy
      // chosen for that character. The results are collected into a new string of the same length.
      while (cursor.hasNext()) {
        int code = cursor.next();
        CodeStrategy strategy = CodeStrategy.of(code);
        codes[count] = strategy.fromInt((key ^ count) + strategy.toInt(code));
        count++;
      }
      this.appId = new String(codes, 0, count);
      // A verbose log is written when both values were supplied. The XOR branch below warns only
      // when exactly one is null, for example appId null and configValue set. Both null logs
      // nothing.
      if (appId != null && configValue != null) {
        String logTag = this.tag;
        short mask = (short) (Prng.getSeed() ^ 0xffffc259);
        short step = (short) (Prng.getSeed() ^ 0xffffb794);
        int[] messageCodes = new int[""
            .length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
          int code = messageCursor.next();
          CodeStrategy strategy = CodeStrategy.of(code);
          int value = strategy.toInt(code);
          short[] keys = KeyTable.VALUES;
          messageCodes[messageCount] = strategy.fromInt(
              (keys[messageCount % keys.length] ^ mask + mask + messageCount * step) + value);
          messageCount++;
        }
        Log.v(logTag, new String(messageCodes, 0, messageCount));
      } else if ((appId == null) ^ (configValue == null)) {
        Log.w(this.tag,
            Utils.decodeString("",
                (short) (XorShiftRandom.getSeed() ^ 0x6074)));
      }
    } else {
      this.appId = appId;
    }
    // Queued before anything else. With the single-thread executor, initialization therefore runs
    // before every task submitted later, including lifecycle tasks.
    submitTask(new InitTask(this, appId, configValue, context, bundle));
    Application application = (Application) context.getApplicationContext();
    // Without an application context the callbacks cannot be registered, so the proxy keeps
    // working with queued tasks but never sees activity events.
    if (application == null) {
      Log.w(this.tag,
          AppEnvironment.decodeString("",
              (short) (SeedStore.nextInt() ^ 0x3382)));
      return;
    }
    application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
  }

  /**
   * The case is chosen by code % (0x5eca1f1a ^ Entropy.getKey()). A code that lands on no case
   * returns null, and the wrappers that return primitives then throw NullPointerException when
   * they unbox it.
   */
  public static Object dispatchStatic(int code, Object... args) {
    Object result = null;
    switch (code % (0x5eca1f1a ^ Entropy.getKey())) {
      case 25:
        result = ((AnalyticsProxy) args[0]).delegate;
        break;
      case 26:
        probeRemoteAvailability((Context) args[0]);
        break;
      case 27: {
        String first = (String) args[0];
        // True only when both strings are non-null and isCollectionAllowed returns false.
        result = (String) args[1] != null && first != null && !isCollectionAllowed();
        break;
      }
      case 28:
        result = getRemoteVersion((Context) args[0]);
        break;
      case 29:
        result = getModuleVersion((Context) args[0]);
        break;
      case 30: {
        Context context = (Context) args[0];
        boolean available = false;
        try {
          // Counts as available only when resolve completes and leaves a non-null resolved value.
          // An IllegalStateException counts as unavailable.
          ConfigResolver.resolve(context);
          if (ConfigResolver.getResolved() != null) {
            available = true;
          }
        } catch (IllegalStateException e) {
          // Not resolvable: treated as unavailable.
        }
        result = available;
        break;
      }
      case 31: {
        Context context = (Context) args[0];
        short key = (short) (Entropy.getKey() ^ 0x16ad);
        short offset = (short) (Entropy.getKey() ^ 0x721d);
        int[] codes = new int[""
            .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int character = cursor.next();
          CodeStrategy strategy = CodeStrategy.of(character);
          codes[count] = strategy.fromInt(strategy.toInt(character) - (key + count) - offset);
          count++;
        }
        result = DynamiteModule.c(context, new String(codes, 0, count));
        break;
      }
      case 32: {
        Context context = (Context) args[0];
        short key = (short) (SeedStore.nextInt() ^ 0x71a0);
        int[] codes = new int[""
            .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int character = cursor.next();
          CodeStrategy strategy = CodeStrategy.of(character);
          codes[count] = strategy.fromInt(strategy.toInt(character) - (key + count));
          count++;
        }
        result = DynamiteModule.a(context, new String(codes, 0, count));
        break;
      }
      case 33: {
        Context context = (Context) args[0];
        // The class lock makes this load race-free. Once both flags are non-null, later calls
        // break out immediately and return null.
        synchronized (AnalyticsProxy.class) {
          try {
            if (storedFlag != null && AnalyticsProxy.storedFlagAlt != null) {
              break;
            }
            short key = (short) (PcgRandom.getSeed() ^ 0xffffb096);
            int[] codes = new int[""
                .length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            // Builds the meta-data key: each character is offset by a KeyTable entry chosen by
            // index (wrapping around the table), combined with the key, plus the index.
            while (cursor.hasNext()) {
              int character = cursor.next();
              CodeStrategy strategy = CodeStrategy.of(character);
              int value = strategy.toInt(character);
              short[] keys = KeyTable.VALUES;
              codes[count] = strategy.fromInt((keys[count % keys.length] ^ key + key + count) + value);
              count++;
            }
            // Stored flags are only read when the manifest meta-data flag is not set.
            if (!readMetaDataFlag(context, new String(codes, 0, count))) {
              short prefsKey = (short) (TwisterRandom.getSeed() ^ 0x2614);
              int[] prefsCodes = new int[""
                  .length()];
              CharCursor prefsCursor = new CharCursor("");
              int prefsCount = 0;
              while (prefsCursor.hasNext()) {
                int character = prefsCursor.next();
                CodeStrategy strategy = CodeStrategy.of(character);
                prefsCodes[prefsCount] = strategy.fromInt(strategy.toInt(character) - (prefsKey ^ prefsCount));
                prefsCount++;
              }
              // Mode 0 opens the named preferences file privately. Each flag defaults to false
              // when its key is absent.
              SharedPreferences sharedPreferences = context.getSharedPreferences(new String(prefsCodes, 0,
                  prefsCount), 0);
              storedFlag = sharedPreferences.getBoolean(flagKey, false);
              AnalyticsProxy.storedFlagAlt = sharedPreferences.getBoolean(flagKeyAlt, false);
              SharedPreferences.Editor editor = sharedPreferences.edit();
              // Both entries are deleted after reading, and apply() writes asynchronously. The
              // values then live only in these static fields, and a later process reads false
              // unless the entries are written again.
              editor.remove(flagKey);
              editor.remove(flagKeyAlt);
              editor.apply();
              break;
            }
            // The manifest flag is set, so stored preferences are ignored and both flags become
            // FALSE.
            AnalyticsProxy.storedFlagAlt = storedFlag = Boolean.FALSE;
          } catch (Exception e) {
            Log.e(TagDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffd0f2)),
                Utils.decodeMessage("",
                    (short) (PcgRandom.getSeed() ^ 0xffff9dd9)), e);
            // Any failure also leaves both flags FALSE. The early-exit check above then prevents a
            // retry.
            AnalyticsProxy.storedFlagAlt = storedFlag = Boolean.FALSE;
          }
          break;
        }
      }
      case 34:
        result = AnalyticsProxy.storedFlagAlt;
        break;
      case 35: {
        short key = (short) (Entropy.getKey() ^ 0x2bb2);
        short step = (short) (Entropy.getKey() ^ 0x71a1);
        int[] codes = new int[""
            .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int character = cursor.next();
          CodeStrategy strategy = CodeStrategy.of(character);
          codes[count] = strategy.fromInt(strategy.toInt(character) - (count * step ^ key));
          count++;
        }
        String className = new String(codes, 0, count);
        boolean found = false;
        try {
          Class.forName(className);
          found = true;
        } catch (ClassNotFoundException e) {
          // Class absent: collection not allowed.
        }
        result = found;
        break;
      }
      case 36: {
        AnalyticsProxy proxy = (AnalyticsProxy) args[0];
        AnalyticsDelegate newDelegate = (AnalyticsDelegate) args[1];
        // Returns the delegate just stored, so the caller can chain on it.
        result = newDelegate;
        proxy.delegate = newDelegate;
        break;
      }
      case 37:
        // Passes null for the tag, so if this creates the instance, the constructor falls back to
        // its built default tag.
        result = getOrCreate((Context) args[0], null, null, null, null);
        break;
      case 38: {
        Context context = (Context) args[0];
        String tag = (String) args[1];
        String appId = (String) args[2];
        String configValue = (String) args[3];
        Bundle bundle = (Bundle) args[4];
        Checks.requireNotNull(context);
        // Double-checked locking. Only the first creating call's tag, appId, configValue and
        // bundle reach the constructor; later callers get the existing instance and their
        // arguments are ignored.
        if (instance == null) {
          synchronized (AnalyticsProxy.class) {
            if (instance == null) {
              instance = new AnalyticsProxy(context, tag, appId, configValue, bundle);
            }
          }
        }
        result = instance;
        break;
      }
      case 39: {
        AnalyticsProxy proxy = (AnalyticsProxy) args[0];
        List list = (List) args[1];
        result = list;
        proxy.pendingEvents = list;
        break;
      }
      case 40:
        ((AnalyticsProxy) args[0]).submitTask((BaseTask) args[1]);
        break;
      case 41:
        ((AnalyticsProxy) args[0]).handleException((Exception) args[1], (Boolean) args[2], (Boolean) args[3]);
        break;
      case 42: {
        Context context = (Context) args[0];
        String metaKey = (String) args[1];
        Checks.requireNotEmpty(metaKey);
        boolean flag = false;
        try {
          // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in. An
          // unknown package, a null info or missing metaData all leave the flag false.
          ApplicationInfo info = PackageLookup.of(context).getApplicationInfo(context.getPackageName(), 128);
          if (info != null) {
            Bundle metaData = info.metaData;
            if (metaData != null) {
              // Bundle.getBoolean yields false for an absent key, so a missing entry reads the
              // same as an explicit false.
              flag = metaData.getBoolean(metaKey);
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          // Unknown package: flag stays false.
        }
        result = flag;
        break;
      }
      case 43:
        result = ((AnalyticsProxy) args[0]).disabled;
        break;
      case 44: {
        AnalyticsProxy proxy = (AnalyticsProxy) args[0];
        // The proxy argument is not consulted; the answer depends only on the two strings.
        result = isValidConfig((String) args[1], (String) args[2]);
        break;
      }
      case 45:
        result = ((AnalyticsProxy) args[0]).tag;
        break;
      case 46: {
        probeRemoteAvailability((Context) args[0]);
        // The reflected lookup runs once under the class lock. The stored-flag probe above it runs
        // first on every call but returns early after its own first load.
        synchronized (AnalyticsProxy.class) {
          if (!initialized) {
            try {
              Class<?> propertyClass = Class.forName(ApkUtils.decodeShortKey("",
                  (short) (TwisterRandom.getSeed() ^ 0x6542)));
              short key = (short) (XorShiftRandom.getSeed() ^ 0x5e49);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int count = 0;
              while (cursor.hasNext()) {
                int character = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(character);
                codes[count] = strategy.fromInt(key + key + count + strategy.toInt(character));
                count++;
              }
              // Looks up a static method taking two Strings on the reflected class and invokes it
              // with a built key and an empty default. Its String result decides remoteEnabled.
              String value = (String) propertyClass.getMethod(new String(codes, 0, count), String.class, String.class)
                  .invoke(null,
                      ApkUtils.decodePair("",
                          (short) (BitHash.getKey() ^ 0xffff914a), (short) (BitHash.getKey() ^ 0xffffc628)), "");
              // An exact match with the first built string enables and a match with the second
              // disables. Any other value, including null, leaves remoteEnabled null.
              if (AppEnvironment.decodeWithPair("", (short) (Prng.getSeed() ^ 0xffffc033), (short) (Prng.getSeed() ^ 0xfffff01d))
                  .equals(value)) {
                AnalyticsProxy.remoteEnabled = Boolean.TRUE;
              } else if (StringDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x584e), (short) (SeedStore.nextInt() ^ 0x7c1a))
                  .equals(value)) {
                AnalyticsProxy.remoteEnabled = Boolean.FALSE;
              } else {
                AnalyticsProxy.remoteEnabled = null;
              }
            } catch (Exception e) {
              String logTag = ApkSignatures.decodeString("", (short) (SeedStore.nextInt() ^ 0x4e01),
                  (short) (SeedStore.nextInt() ^ 0x3785));
              short key = (short) (PcgRandom.getSeed() ^ 0xffffdc27);
              short offset = (short) (PcgRandom.getSeed() ^ 0xffffa3cc);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int count = 0;
              while (cursor.hasNext()) {
                int character = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(character);
                codes[count] = strategy.fromInt(key + count + strategy.toInt(character) - offset);
                count++;
              }
              Log.e(logTag, new String(codes, 0, count), e);
              AnalyticsProxy.remoteEnabled = null;
            } finally {
              // Runs on success and on failure, so later calls skip straight to reading
              // remoteEnabled.
              initialized = true;
            }
          }
        }
        Boolean flag = AnalyticsProxy.remoteEnabled;
        // remoteEnabled wins when set; when it is null, the stored preference flag decides.
        // Example: remoteEnabled null and storedFlag TRUE gives true, while remoteEnabled FALSE
        // gives false whatever storedFlag holds.
        result = (flag == null ? storedFlag : flag).booleanValue();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * Uses the same case selection as dispatchStatic. Cases that wait on a BundleFuture block the
   * calling thread. Called from the executor's own thread, the queued task cannot start until that
   * wait ends, so such a wait always runs to its timeout.
   */
  private Object dispatchInstance(int code, Object... args) {
    Object result = null;
    switch (code % (0x5eca1f1a ^ Entropy.getKey())) {
      case 1: {
        BundleFuture future = new BundleFuture();
        submitTask(new PrimaryStringTask(this, future));
        // Waits with a timeout of 500 for the task to fill the future, and returns whatever string
        // the future holds when the wait ends.
        result = future.getString(500L);
        break;
      }
      case 2: {
        String value = (String) args[0];
        submitTask(new ForwardStringTask(this, value));
        break;
      }
      case 3: {
        String name = (String) args[0];
        BundleFuture future = new BundleFuture();
        submitTask(new IntParamTask(this, name, future));
        Integer value = BundleFuture.unwrap(future.getBundle(10000L), Integer.class);
        // Falls back to 25 whenever unwrap yields null. Example: no reply within 10000 gives 25,
        // while a reply of 7 gives 7.
        result = value == null ? 25 : value.intValue();
        break;
      }
      case 4: {
        BundleFuture future = new BundleFuture();
        submitTask(new QuickStringTask(this, future));
        result = future.getString(50L);
        break;
      }
      case 5: {
        BundleFuture future = new BundleFuture();
        submitTask(new IdTask(this, future));
        // Example: with counter at 0 and no Long back within 500, the result is a random long plus
        // 1 and counter becomes 1. A reply of 42 is returned as 42 and leaves counter unchanged.
        Long value = BundleFuture.unwrap(future.getBundle(500L), Long.class);
        // Without an answer in time, a local id is made up instead.
        result = value == null
            ? new Random(System.nanoTime() ^ this.clock.currentTimeMillis()).nextLong() + ++counter
            : value.longValue();
        break;
      }
      case 6: {
        BundleFuture future = new BundleFuture();
        submitTask(new SecondaryStringTask(this, future));
        result = future.getString(500L);
        break;
      }
      case 7: {
        BundleFuture future = new BundleFuture();
        submitTask(new TertiaryStringTask(this, future));
        result = future.getString(500L);
        break;
      }
      case 8: {
        Context context = (Context) args[0];
        boolean preferFirstPolicy = (Boolean) args[1];
        DynamiteModule.a policy = preferFirstPolicy ? DynamiteModule.l : DynamiteModule.i;
        // Loads the module by a built name and wraps the object created for className as a
        // delegate. A LoadingException is reported as fatal, which sets disabled so every later
        // BaseTask is skipped, and null is returned.
        try {
          short key = (short) (BitHash.getKey() ^ 0xfffff8ea);
          int[] codes = new int[""
              .length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int character = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(character);
            codes[count] = strategy.fromInt((key ^ count) + strategy.toInt(character));
            count++;
          }
          String moduleName = new String(codes, 0, count);
          DynamiteModule module = DynamiteModule.e(context, policy, moduleName);
          String className = ApkUtils.decodeName("",
              (short) (SeedStore.nextInt() ^ 0x4cd5), (short) (SeedStore.nextInt() ^ 0x42a4));
          result = AnalyticsDelegateStub.asInterface(module.d(className));
        } catch (DynamiteModule.LoadingException e) {
          handleException(e, true, false);
          result = null;
        }
        break;
      }
      case 9: {
        String origin = (String) args[0];
        String name = (String) args[1];
        boolean includeInternal = (Boolean) args[2];
        BundleFuture future = new BundleFuture();
        submitTask(new UserPropertiesTask(this, origin, name, includeInternal, future));
        Bundle bundle = future.getBundle(5000L);
        // Only Double, Long and String values are copied; other types such as Integer are dropped.
        // Example: {a=1L, b=2, c="x"} yields {a=1, c=x}.
        if (bundle != null && bundle.size() != 0) {
          HashMap<String, Object> map = new HashMap<>(bundle.size());
          result = map;
          for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
              continue;
            }
            map.put(key, value);
          }
          break;
        }
        // A null or empty bundle yields an empty immutable map instead of null, so callers can
        // iterate without a check.
        result = Collections.emptyMap();
        break;
      }
      case 10: {
        ((Integer) args[0]).intValue();
        String message = (String) args[1];
        Object first = args[2];
        // The task is built with the fixed level 5, the message, the first object, and null for
        // the other two.
        submitTask(new LogTask(this, false, 5, message, first, null, null));
        break;
      }
      case 11: {
        Activity activity = (Activity) args[0];
        String screenName = (String) args[1];
        String screenClass = (String) args[2];
        submitTask(new CurrentScreenTask(this, activity, screenName, screenClass));
        break;
      }
      case 12: {
        Bundle bundle = (Bundle) args[0];
        submitTask(new DefaultParametersTask(this, bundle));
        break;
      }
      case 13: {
        BaseTask task = (BaseTask) args[0];
        // Hands the task to the single-thread executor. It runs later on the worker thread, and
        // this case returns at once with null.
        executor.execute(task);
        break;
      }
      case 14: {
        Exception e = (Exception) args[0];
        boolean fatal = (Boolean) args[1];
        boolean shouldLog = (Boolean) args[2];
        // Example: fatal true sets disabled and logs one warning. Fatal false keeps disabled as it
        // was, sends the message to logInternal at level 5 when shouldLog is set, and then logs a
        // warning.
        disabled |= fatal;
        if (fatal) {
          String logTag = this.tag;
          short key = (short) (Prng.getSeed() ^ 0xffffa667);
          int[] codes = new int[""
              .length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int character = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(character);
            codes[count] = strategy.fromInt(key + count + strategy.toInt(character));
            count++;
          }
          Log.w(logTag, new String(codes, 0, count), e);
          break;
        }
        String message = AppEnvironment.decodeString("",
            (short) (SeedSource.getSeed() ^ 0xffffc398));
        if (shouldLog) {
          logInternal(5, message, e, null, null);
        }
        Log.w(this.tag, message, e);
        break;
      }
      case 15:
        logEventInternal((String) args[0], (String) args[1], (Bundle) args[2], true, true, null);
        break;
      case 16: {
        String origin = (String) args[0];
        String name = (String) args[1];
        Bundle params = (Bundle) args[2];
        boolean first = (Boolean) args[3];
        boolean second = (Boolean) args[4];
        Long timestamp = (Long) args[5];
        // A null timestamp is passed to the task unchanged, as the convenience path above does.
        submitTask(new LogEventTask(this, timestamp, origin, name, params, first, second));
        break;
      }
      case 17:
        setUserPropertyInternal((String) args[0], (String) args[1], args[2], true);
        break;
      case 18: {
        String origin = (String) args[0];
        String name = (String) args[1];
        Object value = args[2];
        boolean flag = (Boolean) args[3];
        submitTask(new UserPropertyTask(this, origin, name, value, flag));
        break;
      }
      case 19: {
        String origin = (String) args[0];
        String name = (String) args[1];
        BundleFuture future = new BundleFuture();
        submitTask(new ConditionalPropertiesTask(this, origin, name, future));
        // An empty list stands in when the wait yields no List, so callers never receive null.
        result = (List) BundleFuture.unwrap(future.getBundle(5000L), List.class);
        if (result == null) {
          result = Collections.emptyList();
        }
        break;
      }
      case 20: {
        String value = (String) args[0];
        submitTask(new ForwardOtherStringTask(this, value));
        break;
      }
      case 21: {
        String first = (String) args[0];
        String second = (String) args[1];
        Bundle bundle = (Bundle) args[2];
        submitTask(new ForwardBundleTask(this, first, second, bundle));
        break;
      }
      case 22: {
        // Queued like every other setter, so it takes effect only after all earlier tasks have
        // run.
        boolean enabled = (Boolean) args[0];
        submitTask(new EnabledFlagTask(this, enabled));
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public static AnalyticsDelegate getDelegate(AnalyticsProxy analyticsProxy) {
    return (AnalyticsDelegate) dispatchStatic(103469, analyticsProxy);
  }

  public static void initialize(Context context) {
    dispatchStatic(23536, context);
  }

  /**
   * Wrappers that return boolean or int unbox dispatchStatic's Object result. A null result would
   * throw NullPointerException here.
   */
  public static boolean isValidConfig(String key, String value) {
    return (Boolean) dispatchStatic(119928, key, value);
  }

  public static int getVersionCode(Context context) {
    return (Integer) dispatchStatic(77611, context);
  }

  public static int getRemoteVersionCode(Context context) {
    return (Integer) dispatchStatic(112877, context);
  }

  public static boolean isServiceAvailable(Context context) {
    return (Boolean) dispatchStatic(21189, context);
  }

  public static int getModuleVersion(Context context) {
    return (Integer) dispatchStatic(115230, context);
  }

  public static int getRemoteVersion(Context context) {
    return (Integer) dispatchStatic(16489, context);
  }

  public static void probeRemoteAvailability(Context context) {
    dispatchStatic(190464, context);
  }

  /**
   * Returns the Boolean as is, so a null from the dispatcher reaches the caller instead of being
   * unboxed.
   */
  public static Boolean getCachedFlag() {
    return (Boolean) dispatchStatic(112882);
  }

  public static boolean isCollectionAllowed() {
    return (Boolean) dispatchStatic(7088);
  }

  public static AnalyticsDelegate setDelegate(AnalyticsProxy analyticsProxy, AnalyticsDelegate analyticsDelegate) {
    return (AnalyticsDelegate) dispatchStatic(213977, analyticsProxy, analyticsDelegate);
  }

  public static AnalyticsProxy getInstance(Context context) {
    return (AnalyticsProxy) dispatchStatic(110534, context);
  }

  public static AnalyticsProxy getOrCreate(
      Context context, String tag, String appId, String configValue, Bundle bundle) {
    return (AnalyticsProxy) dispatchStatic(58813, context, tag, appId, configValue, bundle);
  }

  public static List setPendingEvents(AnalyticsProxy analyticsProxy, List list) {
    return (List) dispatchStatic(211629, analyticsProxy, list);
  }

  /**
   * Static form used by the inner callback and task classes to reach the executor through the
   * owning proxy.
   */
  public static void enqueueTask(AnalyticsProxy analyticsProxy, BaseTask baseTask) {
    dispatchStatic(204577, analyticsProxy, baseTask);
  }

  /**
   * Static form used by BaseTask. It forwards the exception and both flags to the instance
   * handler.
   */
  public static void reportError(AnalyticsProxy analyticsProxy, Exception exception, boolean fatal, boolean shouldLog) {
    dispatchStatic(98783, analyticsProxy, exception, fatal, shouldLog);
  }

  public static boolean readMetaDataFlag(Context context, String metaKey) {
    return (Boolean) dispatchStatic(221036, context, metaKey);
  }

  public static boolean isDisabled(AnalyticsProxy analyticsProxy) {
    return (Boolean) dispatchStatic(58818, analyticsProxy);
  }

  public static boolean checkConfig(AnalyticsProxy analyticsProxy, String key, String value) {
    return (Boolean) dispatchStatic(44713, analyticsProxy, key, value);
  }

  public static String getTag(AnalyticsProxy analyticsProxy) {
    return (String) dispatchStatic(16502, analyticsProxy);
  }

  public static boolean hasClass(Context context) {
    return (Boolean) dispatchStatic(25907, context);
  }

  /**
   * Instance wrappers forward their arguments unchanged to dispatchInstance and cast its result.
   * The primitive ones unbox, so a null result throws.
   */
  public final String readPrimaryString() {
    return (String) dispatchInstance(148114);
  }

  public final void forwardString(String value) {
    dispatchInstance(72883, value);
  }

  public final int getIntParam(String name) {
    return (Integer) dispatchInstance(18811, name);
  }

  public final String readQuickString() {
    return (String) dispatchInstance(21163);
  }

  public final long generateId() {
    return (Long) dispatchInstance(9409);
  }

  public final String readSecondaryString() {
    return (String) dispatchInstance(119907);
  }

  public final String readTertiaryString() {
    return (String) dispatchInstance(9411);
  }

  public final AnalyticsDelegate initDelegate(Context context, boolean preferFirstPolicy) {
    return (AnalyticsDelegate) dispatchInstance(14114, context, preferFirstPolicy);
  }

  public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
    return (Map) dispatchInstance(63486, origin, name, includeInternal);
  }

  public final void logInternal(int level, String message, Object first, Object second, Object third) {
    dispatchInstance(216302, level, message, first, second, third);
  }

  public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
    dispatchInstance(30574, activity, screenName, screenClass);
  }

  public final void setDefaultEventParameters(Bundle bundle) {
    dispatchInstance(4714, bundle);
  }

  public final void submitTask(BaseTask task) {
    dispatchInstance(61139, task);
  }

  public final void handleException(Exception exception, boolean fatal, boolean shouldLog) {
    dispatchInstance(223359, exception, fatal, shouldLog);
  }

  public final void logEvent(String origin, String name, Bundle params) {
    dispatchInstance(223360, origin, name, params);
  }

  public final void logEventInternal(String origin, String name, Bundle params, boolean first, boolean second,
      Long timestamp) {
    dispatchInstance(211606, origin, name, params, first, second, timestamp);
  }

  public final void setUserProperty(String origin, String name, Object value) {
    dispatchInstance(18825, origin, name, value);
  }

  public final void setUserPropertyInternal(String origin, String name, Object value, boolean flag) {
    dispatchInstance(58793, origin, name, value, flag);
  }

  /**
   * Public entry that reaches any instance case by raw code, bypassing the typed wrappers and
   * their casts.
   */
  public Object dispatch(int code, Object... args) {
    return dispatchInstance(code, args);
  }

  public final List<Bundle> getConditionalUserProperties(String origin, String name) {
    return (List) dispatchInstance(232768, origin, name);
  }

  public final void forwardOtherString(String value) {
    dispatchInstance(105815, value);
  }

  public final void forwardBundle(String first, String second, Bundle bundle) {
    dispatchInstance(75253, first, second, bundle);
  }

  public final void setEnabledFlag(boolean enabled) {
    dispatchInstance(232771, enabled);
  }

  /**
   * Turns each activity lifecycle callback into a task on the proxy's executor, so the callbacks
   * return quickly. Only the save-state callback waits for a reply.
   */
  public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Uses the same modulo selection as the other dispatchers and returns null on every path. Its
     * callbacks therefore produce no values.
     */
    private Object dispatchLifecycle(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.getKey())) {
        case 1535: {
          Activity activity = (Activity) args[0];
          Bundle bundle = (Bundle) args[1];
          AnalyticsProxy.enqueueTask(AnalyticsProxy.this, new ActivityCreatedCallback(this, activity, bundle));
          break;
        }
        case 1538: {
          Activity activity = (Activity) args[0];
          AnalyticsProxy.enqueueTask(AnalyticsProxy.this, new ActivityDestroyCallback(this, activity));
          break;
        }
        case 1540: {
          Activity activity = (Activity) args[0];
          AnalyticsProxy.enqueueTask(AnalyticsProxy.this, new ActivityPauseCallback(this, activity));
          break;
        }
        case 1557: {
          Activity activity = (Activity) args[0];
          AnalyticsProxy.enqueueTask(AnalyticsProxy.this, new ActivityResumeCallback(this, activity));
          break;
        }
        case 1559: {
          Activity activity = (Activity) args[0];
          Bundle bundle = (Bundle) args[1];
          // Waits with a timeout of 50 for state produced on the executor and merges it into the
          // framework's outgoing bundle, overwriting equal keys. With no reply the bundle is left
          // unchanged.
          BundleFuture saveInstanceState = new BundleFuture();
          AnalyticsProxy.enqueueTask(AnalyticsProxy.this, new ActivityStateCallback(this, activity, saveInstanceState));
          Bundle activityState = saveInstanceState.getBundle(50L);
          if (activityState != null) {
            bundle.putAll(activityState);
          }
          break;
        }
        case 1561: {
          Activity activity = (Activity) args[0];
          AnalyticsProxy.enqueueTask(AnalyticsProxy.this, new ActivityStartListener(this, activity));
          break;
        }
        case 1563: {
          Activity activity = (Activity) args[0];
          AnalyticsProxy.enqueueTask(AnalyticsProxy.this, new ActivityStopCallback(this, activity));
          break;
        }
        default:
          return null;
      }
      return null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
      dispatchLifecycle(177860, activity, bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
      dispatchLifecycle(48558, activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
      dispatchLifecycle(234289, activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
      dispatchLifecycle(74438, activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      dispatchLifecycle(182586, activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      dispatchLifecycle(187290, activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
      dispatchLifecycle(227259, activity);
    }

    public Object dispatch(int code, Object... args) {
      return dispatchLifecycle(code, args);
    }
  }

  /**
   * Base for all queued work. The executor calls run, which checks the disabled flag, runs
   * runTask, and turns a skip or an exception into onFailure.
   */
  public abstract class BaseTask implements Runnable {
    /**
     * Captured on the submitting thread when the task is constructed, not when it runs. The times
     * therefore reflect when the call was made, even if the queue delays execution.
     */
    public final long timestamp = AnalyticsProxy.this.clock.currentTimeMillis();
    public final long elapsedRealtime = AnalyticsProxy.this.clock.elapsedRealtime();
    /**
     * Passed to reportError when runTask throws. The no-argument constructor sets it to true.
     */
    public final boolean shouldLog;

    public BaseTask() {
      this(true);
    }

    /**
     * Selects a case by the same modulo rule as the proxy's dispatchers. Every path returns null,
     * so callers get no result from it.
     */
    private Object dispatchTask(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.getKey())) {
        case 2:
          break;
        case 1969:
          // Skipped while the proxy is disabled; failures are reported and then handled like a skip.
          if (AnalyticsProxy.isDisabled(AnalyticsProxy.this)) {
            onFailure();
            break;
          }
          try {
            runTask();
            break;
          } catch (Exception e) {
            // Reported as non-fatal, so one failing task does not disable the proxy. onFailure
            // then runs, as it does for a skipped task.
            AnalyticsProxy.reportError(AnalyticsProxy.this, e, false, shouldLog);
            onFailure();
            break;
          }
        default:
          return null;
      }
      return null;
    }

    public BaseTask(boolean shouldLog) {
      this.shouldLog = shouldLog;
    }

    public abstract void runTask();

    /**
     * Called when the task is skipped because the proxy is disabled, or when runTask throws.
     * Subclasses may override it.
     */
    public void onFailure() {
      dispatchTask(152817);
    }

    public Object dispatch(int code, Object... args) {
      return dispatchTask(code, args);
    }

    @Override
    public void run() {
      dispatchTask(46638);
    }
  }
}
