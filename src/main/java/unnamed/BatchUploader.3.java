package unnamed;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BatchUploader implements AppContext {
  public final MeasurementCore appContext;
  public ConnectivityReceiver cacheManager;
  public CacheStore database;
  public AdIdInfoProvider counters;
  public boolean processing;
  public final HandleWrapper dispatcher;
  public AlarmJobScheduler taskExecutor;
  public long readyAtMillis;
  public final Map<String, AppSettings> sessionsByKey;
  public boolean onWifi;
  public boolean networkAvailable;
  public boolean started = false;

  private Object dispatchTask(int ctor, Object... args) {
    try {
      // operation key handled by this part; other keys go on to the next dispatcher
      int key = ctor % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch (key) {
        case 50: {
          zzaa event = (zzaa) args[0];
          zzp request = (zzp) args[1];
          Preconditions2.checkNotNull(event);
          Preconditions2.checkNotEmpty(event.j);
          Preconditions2.checkNotNull(event.l);
          Preconditions2.checkNotEmpty(event.l.k);
          getConfig().handle(86885);
          invoke(222223);
          if ((Boolean) invoke(86847, request)) {
            if (request.q) {
              CacheStore store = this.database;
              checkNotNull(store);
              store.dispatch(224756);
              try {
                invoke(140521, request);
                String appId = Preconditions2.checkNotNull(event.j);
                store = this.database;
                checkNotNull(store);
                zzaa eventOld = (zzaa) store.dispatch(112392, appId, event.l.k);
                if (eventOld != null) {
                  Logger2 logger = (Logger2) getLogger().dispatch(45980);
                  String message = ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffe610));
                  logger.dispatch(194107, message, event.j, (String) this.appContext.getSessionHelper().dispatch(45976, event.l.k));
                  store = this.database;
                  checkNotNull(store);
                  ((Integer) store.dispatch(229877, appId, event.l.k)).intValue();
                  if (eventOld.n) {
                    CacheStore store2 = this.database;
                    checkNotNull(store2);
                    store2.dispatch(199222, appId, event.l.k);
                  }
                  zzas trigger = event.t;
                  if (trigger != null) {
                    zzaq params = trigger.k;
                    Bundle bundle = params != null ? params.x() : null;
                    invoke(166047, Preconditions2.checkNotNull(((AppMeasurementUtils) invoke(194128)).buildEvent(appId,
                        Preconditions2.checkNotNull(event.t).j,
                        bundle,
                        eventOld.k,
                        event.t.m,
                        true,
                        false)), request);
                  }
                } else {
                  Logger2 logger = (Logger2) getLogger().dispatch(219648);
                  // decode the obfuscated log message
                  short seed = (short) (RandomMixer.nextRandomInt() ^ 0x6a96);
                  int[] codePoints = new int["".length()];
                  CharStream charStream = new CharStream("");
                  int count = 0;
                  while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.select(ch);
                    codePoints[count] = (codec.encode((((((seed + seed) + seed) + count) + codec.decode(ch)))));
                    count++;
                  }
                  String message = new String(codePoints, 0, count);
                  logger.dispatch(51083, message, Ids.wrap(event.j), (String) this.appContext.getSessionHelper().dispatch(33206, event.l.k));
                }
                store = this.database;
                checkNotNull(store);
                store.dispatch(160907);
              } catch (Throwable x4) {
                CacheStore store2 = this.database;
                checkNotNull(store2);
                store2.dispatch(199218);
                throw x4;

              }
              CacheStore store2 = this.database;
              checkNotNull(store2);
              store2.dispatch(91950);
            } else {
              invoke(209479, request);
            }
          }
          break;
        }
        case 51: {
          zzp request = (zzp) args[0];
          getConfig().handle(171167);
          invoke(56213);
          Preconditions2.checkNotNull(request);
          Preconditions2.checkNotEmpty(request.j);
          CacheStore store = this.database;
          checkNotNull(store);
          PersistedState appInfo = (PersistedState) store.dispatch(171138, request.j);
          AppSettings settings = (AppSettings) ((AppSettings) invoke(194131, request.j))
              .dispatch(17885, AppSettings.fromValue(request.E));
          String generatedId = (Boolean) settings.dispatch(135365) ? this.counters.getId(request.j) : "";
          ((Boolean) ExperimentFlags.lookup(35760)).booleanValue();
          if (((AppConfigReader) invoke(155807)).getBoolean(null, Settings3.UPDATE_APP_INFO_UNCONDITIONALLY)) {
            if (appInfo == null) {
              appInfo = new PersistedState(this.appContext, request.j);
              if ((Boolean) settings.dispatch(217095)) {
                appInfo.dispatch(15340, (String) invoke(7684, settings));
              }
              if (((Boolean) settings.dispatch(12773)).booleanValue()) {
                appInfo.dispatch(245208, generatedId);
              }
            } else {
              if ((Boolean) settings.dispatch(211985) && generatedId != null && !generatedId.equals((String) appInfo.dispatch(153263))) {
                appInfo.dispatch(122616, generatedId);
                appInfo.dispatch(107284, (String) invoke(40886, settings));
              } else if ((TextUtils.isEmpty((String) appInfo.dispatch(33217)))) {
                if    ((Boolean) settings.dispatch(84287)) {
                  appInfo.dispatch(250308, (String) invoke(53656, settings));
                }
              }
            }
            appInfo.dispatch(132826, request.k);
            appInfo.dispatch(91964, request.z);
            Flags.isEnabled();
            if ((((AppConfigReader) invoke(61309)).getBoolean((String) appInfo.dispatch(51094), Settings3.APP_INFO_D_ENABLED))) {
              appInfo.dispatch(63872, request.D);
            }
            if (!TextUtils.isEmpty(request.t)) {
              appInfo.dispatch(81754, request.t);
            }
            if (request.n != 0) {
              appInfo.dispatch(148159, Long.valueOf(request.n));
            }
            if (!TextUtils.isEmpty(request.l)) {
              appInfo.dispatch(58780, request.l);
            }
            appInfo.dispatch(66446, Long.valueOf(request.s));
            String str3 = request.m;
            if (str3 != null) {
              appInfo.dispatch(137962, str3);
            }
            appInfo.dispatch(33233, request.o);
            appInfo.dispatch(33241, Boolean.valueOf(request.q));
            if (!TextUtils.isEmpty(request.p)) {
              appInfo.dispatch(58746, request.p);
            }
            if (!((AppConfigReader) invoke(117497)).getBoolean(null, Settings3.SKIP_APP_INFO_U)) {
              appInfo.dispatch(158354, Long.valueOf(request.u));
            }
            appInfo.dispatch(30656, Boolean.valueOf(request.x));
            appInfo.dispatch(99616, request.A);
            appInfo.dispatch(20467, Long.valueOf(request.B));
            if ((Boolean) appInfo.dispatch(148133)) {
              CacheStore store2 = this.database;
              checkNotNull(store2);
              store2.dispatch(171139, appInfo);
            }
            return appInfo;
          }
          String appId = Preconditions2.checkNotNull(request.j);
          AppSettings appSettings = (AppSettings) ((AppSettings) invoke(237549, appId))
              .dispatch(204327, AppSettings.fromValue(request.E));

          // set whenever a stored value differs from the request
          boolean equals = false;
          if (appInfo == null) {
            appInfo = new PersistedState(this.appContext, appId);
            if ((Boolean) appSettings.dispatch(45977)) {
              appInfo.dispatch(153256, (String) invoke(209450, appSettings));
            }
            if ((Boolean) appSettings.dispatch(5111)) {
              appInfo.dispatch(237546, generatedId);
            }
            equals = true;
          } else {
            if ((Boolean) appSettings.dispatch(45975) && generatedId != null && !generatedId.equals((String) appInfo.dispatch(71535))) {
              appInfo.dispatch(132832, generatedId);
              if ((Boolean) appSettings.dispatch(132813)) {
                appInfo.dispatch(68974, (String) invoke(217112, appSettings));
              }
              equals = true;
            } else if (TextUtils.isEmpty((String) appInfo.dispatch(160917))) {
              if    ((Boolean) appSettings.dispatch(196663)) {
                appInfo.dispatch(252862, (String) invoke(229882, appSettings));
                equals = true;
              }
            }
          }
          if (!TextUtils.equals(request.k, (String) appInfo.dispatch(234985))) {
            appInfo.dispatch(158366, request.k);
            equals = true;
          }
          if (!TextUtils.equals(request.z, (String) appInfo.dispatch(74085))) {
            appInfo.dispatch(45992, request.z);
            equals = true;
          }
          Flags.isEnabled();
          if ((((AppConfigReader) invoke(13)).getBoolean((String) appInfo.dispatch(166024), Settings3.APP_INFO_D_ENABLED))) {
            if (!TextUtils.equals(request.D,
                (String) appInfo.dispatch(117505))) {
              appInfo.dispatch(150708, request.D);
              equals = true;
            }
          }
          if (!TextUtils.isEmpty(request.t)) {
            if (!(request.t.equals((String) appInfo.dispatch(45997)))) {
              appInfo.dispatch(28120, request.t);
              equals = true;
            }
          }
          if (request.n != 0) {
            if (request.n != ((Long) appInfo.dispatch(189044)).longValue()) {
              appInfo.dispatch(91971, Long.valueOf(request.n));
              equals = true;
            }
          }
          if (!TextUtils.isEmpty(request.l)) {
            if (!(request.l.equals((String) appInfo.dispatch(46008)))) {
              appInfo.dispatch(5146, request.l);
              equals = true;
            }
          }
          if (request.s != ((Long) appInfo.dispatch(130294)).longValue()) {
            appInfo.dispatch(5150, Long.valueOf(request.s));
            equals = true;
          }
          String str4 = request.m;
          if (str4 != null) {
            if (!(str4.equals((String) appInfo.dispatch(44)))) {
              appInfo.dispatch(79220, request.m);
              equals = true;
            }
          }
          if (request.o != ((Long) appInfo.dispatch(186471)).longValue()) {
            appInfo.dispatch(240107, Long.valueOf(request.o));
            equals = true;
          }
          if (request.q != ((Boolean) appInfo.dispatch(25577)).booleanValue()) {
            appInfo.dispatch(247777, Boolean.valueOf(request.q));
            equals = true;
          }
          if (!TextUtils.isEmpty(request.p)) {
            if (!(request.p.equals((String) appInfo.dispatch(191552)))) {
              appInfo.dispatch(76624, request.p);
              equals = true;
            }
          }
          if (!(((AppConfigReader) invoke(58755)).getBoolean(null, Settings3.SKIP_APP_INFO_U))) {
            if (request.u != ((Long) appInfo.dispatch(234973)).longValue()) {
              appInfo.dispatch(53640, Long.valueOf(request.u));
              equals = true;
            }
          }
          if (request.x != ((Boolean) appInfo.dispatch(140477)).booleanValue()) {
            appInfo.dispatch(191558, Boolean.valueOf(request.x));
            equals = true;
          }
          if (request.A != (Boolean) appInfo.dispatch(196667)) {
            appInfo.dispatch(94508, request.A);
            equals = true;
          }
          int save = equals ? 1 : 0;
          if (request.B != 0) {
            if (request.B != ((Long) appInfo.dispatch(240109)).longValue()) {
              save = 1;
              appInfo.dispatch(43453, Long.valueOf(request.B));
            }
          }
          if (save != 0) {
            CacheStore store2 = this.database;
            checkNotNull(store2);
            store2.dispatch(204341, appInfo);
          }
          return appInfo;
        }
        case 52: {
          zzp request = (zzp) args[0];
          Future<String> submit = getConfig().submit(new AppInstanceIdTask(this, request));
          try {
            return submit.get(30000L, TimeUnit.MILLISECONDS);
          } catch (TimeoutException | InterruptedException | ExecutionException e) {
            Logger2 logger = (Logger2) getLogger().dispatch(188997);
            Object appIdForLog = Ids.wrap(request.j);
            // decode the obfuscated log message
            short seed = (short) (FastRandomSource.getSeed() ^ 0xffff8520);
            int[] codePoints = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
              int ch = charStream.nextChar();
              Codec codec = Codec.select(ch);
              codePoints[count] = (codec.encode(
                  (codec.decode(ch) - ((((seed + seed) + seed) + count)))));
              count++;
            }
            logger.dispatch(51083, new String(codePoints, 0, count), appIdForLog, e);

            return null;
          }
        }
        default:
          return dispatchOther(key, args);
      }
      return null;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public final void setEnabled(boolean b) {
    invoke(150693);
  }
}
