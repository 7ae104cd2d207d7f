/*
 * Checks whether the device holds an account of one type with given features and whether one
 * package is installed, and records the device's time-zone offset and a language-country tag.
 * isAccountPresent caches its answer in accountPresent and stamps it with lastCheckTime.
 * clearCache resets both, so the next call queries AccountManager again. isPackageInstalled caches
 * its answer for the life of the object. The offset and locale fields are set only by
 * onInitialize, and their getters call ensureInitialized before reading. dispatch gives each
 * member a numeric entry point and passes everything else to the base executor.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;

public final class AccountPresenceChecker extends BaseExecutor {
  /**
   * Null until the first isPackageInstalled call. After that it holds true or false and is never
   * reset.
   */
  public Boolean packageInstalled;
  /**
   * Created lazily from the context on the first account query that gets past the permission
   * check, then reused.
   */
  public AccountManager accountManager;
  /**
   * Null means there is no cached answer. It is nulled when older than a day or by clearCache, and
   * otherwise returned as is.
   */
  public Boolean accountPresent;
  /**
   * Clock time in milliseconds when accountPresent was last set. It is 0 at start and after
   * clearCache, so the first check always queries.
   */
  public long lastCheckTime;
  /**
   * Minutes east of UTC, including daylight saving, as computed in onInitialize.
   */
  public long timeZoneOffset;
  public String localeTag;

  public AccountPresenceChecker(MeasurementManager measurementManager) {
    super(measurementManager);
  }

  /**
   * Builds the account type first, then answers from the cache if it is fresh. Otherwise it asks
   * AccountManager with one feature and then a second, and caches true on the first hit, or false
   * if neither finds an account or a query fails.
   */
  public final boolean isAccountPresent() {
    // Decodes the account type to look up.
    short typeKey = (short) (TwisterRandom.nextValue() ^ 0x6f);
    int[] typeCodes = new int["".length()];
    CharCursor typeCursor = new CharCursor("");
    int typeLength = 0;
    while (typeCursor.hasNext()) {
      int ch = typeCursor.nextChar();
      CodeStrategy strategy = CodeStrategy.strategyFor(ch);
      // Each character goes through its own CodeStrategy and is shifted by typeKey plus its
      // position, so the same character at two positions gives two different code points.
      typeCodes[typeLength] = strategy.encode(typeKey + typeLength + strategy.decode(ch));
      typeLength++;
    }
    String accountType = new String(typeCodes, 0, typeLength);

    ensureAccessible();
    // Example: with lastCheckTime 0, any clock time above 86400000 drops the cache. A result
    // cached at 1000 stays valid until the clock passes 86401000.
    long currentTime = getClock().currentTimeMillis();
    // The cached result expires after a day.
    if (currentTime - lastCheckTime > 86400000L) accountPresent = null;
    if (accountPresent != null) return accountPresent;

    // A non-zero permission result is treated as a refusal. The false answer is cached with the
    // current time, so the check is not repeated until the day passes or clearCache runs.
    if (ContextUtils.checkPermission(getContext(), AppEnvironment.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffe622))) != 0) {
      getLogger().debug().log(SignatureUtil.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffffb2f3), (short) (BitHash.getKey() ^ 0xffffe622)));
      lastCheckTime = currentTime;
      accountPresent = false;
      return false;
    }

    if (accountManager == null) {
      accountManager = AccountManager.get(getContext());
    }

    try {
      String[] features = {SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 0x65df))};
      // getResult blocks the calling thread until AccountManager answers and can throw the three
      // exceptions caught below.
      Account[] accounts = accountManager.getAccountsByTypeAndFeatures(accountType, features, null, null).getResult();
      if (accounts != null && accounts.length > 0) {
        accountPresent = true;
        lastCheckTime = currentTime;
        return true;
      }

      // Reached only when the first feature matched no account. It uses the same account type with
      // a different feature.
      String[] extraFeatures = {SignatureUtil.decodeWithShift("", (short) (BitHash.getKey() ^ 0xffffa9fb))};
      Account[] extraAccounts = accountManager.getAccountsByTypeAndFeatures(accountType, extraFeatures, null, null).getResult();
      if (extraAccounts != null && extraAccounts.length > 0) {
        accountPresent = true;
        lastCheckTime = currentTime;
        return true;
      }
    } catch (AuthenticatorException | IOException | OperationCanceledException e) {
      // Failures are logged with the exception, then fall through to the code below, so an error
      // is cached as false for a day like a real negative.
      LogChannel errorLog = getLogger().error();
      short messageKey = (short) (Prng.getSeed() ^ 0xffffce25);
      int[] messageCodes = new int["".length()];
      CharCursor messageCursor = new CharCursor("");
      int messageLength = 0;
      while (messageCursor.hasNext()) {
        int ch = messageCursor.nextChar();
        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
        messageCodes[messageLength] = strategy.encode(strategy.decode(ch) - (messageKey ^ messageLength));
        messageLength++;
      }
      errorLog.logWithArg(new String(messageCodes, 0, messageLength), e);
    }

    lastCheckTime = currentTime;
    accountPresent = false;
    return false;
  }

  public final boolean isPackageInstalled(Context context) {
    if (packageInstalled == null) {
      getServiceConfig();
      // Set to false before the lookup, so a missing PackageManager or an unknown name both leave
      // a cached false.
      packageInstalled = false;
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        short nameKey = (short) (BitHash.getKey() ^ 0xffffd7e3);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          int ch = nameCursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          int decoded = strategy.decode(ch);
          short[] keys = KeyTable.keys;
          // The per-position key cycles through KeyTable.keys by index modulo its length, so names
          // longer than the table reuse keys from the start.
          nameCodes[nameLength] = strategy.encode(decoded - (keys[nameLength % keys.length] ^ nameKey + nameLength));
          nameLength++;
        }
        String packageName = new String(nameCodes, 0, nameLength);
        try {
          // Only whether the call succeeds matters: the returned info is discarded, and
          // NameNotFoundException means the package is absent. Flag 128 is GET_META_DATA.
          packageManager.getPackageInfo(packageName, 128);
          packageInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
      }
    }
    return packageInstalled;
  }

  @Override
  public final boolean onInitialize() {
    Calendar calendar = Calendar.getInstance();
    int offsetMs = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    // Example: at UTC+5:30 with no daylight saving, 19800000 ms converts to 330 minutes. West of
    // UTC the value is negative.
    timeZoneOffset = TimeUnit.MINUTES.convert(offsetMs, TimeUnit.MILLISECONDS);

    Locale locale = Locale.getDefault();
    // Lowercasing with Locale.ENGLISH avoids locale-specific case rules, such as the Turkish
    // dotted I, that would change the tag.
    String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
    String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
    // The capacity assumes a one-character separator and is only a sizing hint. A longer separator
    // still works.
    localeTag = new StringBuilder(String.valueOf(lang).length() + 1 + String.valueOf(country).length())
            .append(lang)
            .append(ByteHelper.decodeKey("", (short) (SeedSource.getSeed() ^ 0xffff9eac)))
            .append(country)
            .toString();

    return false;
  }

  public final long getTimeZoneOffset() {
    ensureInitialized();
    return timeZoneOffset;
  }

  public final String getLocaleTag() {
    ensureInitialized();
    return localeTag;
  }

  public final long getLastCheckTime() {
    ensureAccessible();
    return lastCheckTime;
  }

  /**
   * The next isAccountPresent call runs a fresh query even within the day.
   */
  public final void clearCache() {
    ensureAccessible();
    accountPresent = null;
    lastCheckTime = 0L;
  }

  @Override
  public final void ensureCreated() {
    // These overrides only delegate to the base class and are final, so subclasses cannot change
    // them.
    super.ensureCreated();
  }

  @Override
  public final void ensureStarted() {
    super.ensureStarted();
  }

  @Override
  public final void ensureBound() {
    super.ensureBound();
  }

  @Override
  public final void ensureAccessible() {
    super.ensureAccessible();
  }

  @Override
  public final ServiceConfig getServiceConfig() {
    return super.getServiceConfig();
  }

  @Override
  public final AccountPresenceChecker getAccountPresenceChecker() {
    return super.getAccountPresenceChecker();
  }

  @Override
  public final StorageManager getStorageManager() {
    return super.getStorageManager();
  }

  @Override
  public final TaskScheduler getTaskScheduler() {
    return super.getTaskScheduler();
  }

  @Override
  public final Preferences getPreferences() {
    return super.getPreferences();
  }

  @Override
  public final ServiceRegistry getServiceRegistry() {
    return super.getServiceRegistry();
  }

  @Override
  public final Clock getClock() {
    return super.getClock();
  }

  @Override
  public final ValueUtils getValueUtils() {
    return super.getValueUtils();
  }

  @Override
  public final Logger getLogger() {
    return super.getLogger();
  }

  @Override
  public final Context getContext() {
    return super.getContext();
  }

  // Routes call codes to the matching members; unknown codes go to the base class.
  @Override
  public Object dispatch(int code, Object... args) {
    // The code is reduced modulo a value computed at run time, and the remainder picks the member.
    // For unknown cases the remainder, not the original code, is passed to the base dispatch.
    int index = code % (0x5eca1f1a ^ Entropy.get());
    switch (index) {
      case 5:
        return onInitialize();
      case 7:
        return isAccountPresent();
      case 8:
        // args[0] must be a Context, or the cast throws.
        return isPackageInstalled((Context) args[0]);
      case 9:
        return getTimeZoneOffset();
      case 10:
        return getLocaleTag();
      case 11:
        return getLastCheckTime();
      case 12:
        clearCache();
        return null;
      case 61:
        // The fixed cases from here on call the base implementations directly, which gives the
        // same result as the final overrides above.
        super.ensureCreated();
        return null;
      case 62:
        super.ensureStarted();
        return null;
      case 63:
        super.ensureBound();
        return null;
      case 64:
        super.ensureAccessible();
        return null;
      case 65:
        return super.getAccountPresenceChecker();
      case 66:
        return super.getStorageManager();
      case 67:
        return super.getTaskScheduler();
      case 68:
        return super.getPreferences();
      case 69:
        return super.getValueUtils();
      case 829:
        return super.getServiceConfig();
      case 1405:
        return super.getServiceRegistry();
      case 1421:
        return super.getClock();
      case 1491:
        return super.getLogger();
      case 1514:
        return super.getContext();
      default:
        return super.dispatch(index, args);
    }
  }
}
