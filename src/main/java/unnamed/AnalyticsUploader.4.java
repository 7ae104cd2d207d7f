package unnamed;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ByteHelper;
import unnamed.CharCipher;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.HashSeed;
import app.integrity.KeyTable;
import app.integrity.NoiseSource;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SaltSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TextCipher;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class AnalyticsUploader implements ComponentInterface {
    public MeasurementDatabase database;
    public NetworkMonitor networkMonitor;
    public UploadScheduler scheduler;
    public SessionManager sessionManager;
    public boolean firstRun;
    public long uploadBackoff;
    public List<Runnable> pendingTasks;
    public int attemptCount;
    public int retryCount;
    public boolean active;
    public boolean running;
    public boolean uploading;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> deletedIds;
    public boolean initialized = false;
    public final MeasurementManager appServices;
    public long lastActivityTime;
    public final ProtoHelper protoHelper;
    public AppConfig appConfig;

    // Dispatches by operation id; ids not handled here go on to handleOtherCall.
    private Object handleCall(int id, Object... args) {
        try {
            Object result = null;
            int operation = id % (0x5eca1f1a ^ SaltSource.seed());
            switch (operation) {
                case 7: {
                    // Runs the queued tasks once no upload work is in progress.
                    assertOnWorker();
                    if (!this.active && !running && !this.uploading) {
                        LogStream verbose = this.appServices.getLogger().verbose();
                        short key = (short) (NoiseSource.seed() ^ 0xffffa75e);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            chars[length] = codec.encode(codec.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        verbose.log(new String(chars, 0, length));
                        List<Runnable> tasks = this.pendingTasks;
                        if (tasks == null) {
                            break;
                        }
                        for (Runnable runnable : tasks) {
                            runnable.run();
                        }
                        this.pendingTasks.clear();
                        break;
                    }
                    LogStream verbose = this.appServices.getLogger().verbose();
                    Boolean activeFlag = this.active;
                    Boolean runningFlag = running;
                    Boolean uploadingFlag = this.uploading;
                    verbose.log(TextCipher.decode("",
                            (short) (SaltSource.seed() ^ 0x3395)), activeFlag, runningFlag, uploadingFlag);
                    break;
                }
                case 8: {
                    // Takes the file lock that keeps a single process uploading.
                    assertOnWorker();
                    boolean reuseLock = this.appServices.getSettings().isEnabled(AppSettingsImpl.reuseFileLock);
                    boolean locked = true;
                    String lockMessage = StringDecoder.decode("",
                            (short) (NoiseSource.seed() ^ 0xffffe66b), (short) (NoiseSource.seed() ^ 0xffffc82d));
                    FileLock currentLock;
                    if (reuseLock && (currentLock = this.fileLock) != null && currentLock.isValid()) {
                        this.appServices.getLogger().verbose().log(lockMessage);
                    } else {
                        File filesDir = this.appServices.getContext().getFilesDir();
                        String lockFileName = CharCipher.decode("",
                                (short) (NoiseSource.seed() ^ 0xffffea61));
                        File file = new File(filesDir, lockFileName);
                        String fileMode = AppUtils.decode("", (short) (TwisterRandom.seed() ^ 0x4cc5));
                        try {
                            this.fileChannel = new RandomAccessFile(file, fileMode).getChannel();
                            if ((this.fileLock = this.fileChannel.tryLock()) != null) {
                                this.appServices.getLogger().verbose().log(lockMessage);
                            } else {
                                LogStream error = this.appServices.getLogger().error();
                                short offset = (short) (XorShiftRandom.seed() ^ 0xffffe17a);
                                short shift = (short) (XorShiftRandom.seed() ^ 0xffffd162);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                    chars[length] = codec.encode(offset + length + codec.decode(ch) + shift);
                                    length++;
                                }
                                error.log(new String(chars, 0, length));
                                locked = false;
                            }
                        } catch (FileNotFoundException e) {
                            LogStream error = this.appServices.getLogger().error();
                            short offset = (short) (TwisterRandom.seed() ^ 0x50f0);
                            short step = (short) (TwisterRandom.seed() ^ 0x343e);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                int decoded = codec.decode(ch);
                                short[] keys = KeyTable.keys;
                                chars[length] = codec.encode(decoded - (keys[length % keys.length] ^ length * step + offset));
                                length++;
                            }
                            error.log(new String(chars, 0, length), e);
                            locked = false;
                        } catch (IOException e) {
                            LogStream error = this.appServices.getLogger().error();
                            short offset = (short) (SaltSource.seed() ^ 0x5c96);
                            short shift = (short) (SaltSource.seed() ^ 0x500c);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                chars[length] = codec.encode(codec.decode(ch) - (offset + length) + shift);
                                length++;
                            }
                            error.log(new String(chars, 0, length), e);
                            locked = false;
                        } catch (OverlappingFileLockException e) {
                            this.appServices.getLogger().warn()
                                    .log(AppEnvironment.decode("",
                                    (short) (PcgRandom.seed() ^ 0x4404), (short) (PcgRandom.seed() ^ 0x68fe)), e);
                            locked = false;
                        }
                    }
                    result = locked;
                    break;
                }
                case 9:
                    result = this.appServices.getSettings();
                    break;
                case 10: {
                    // Tells whether the stored app record matches the installed package version.
                    AppRecord app = (AppRecord) args[0];
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        if (app.getVersionCode() != -2147483648L) {
                            int versionCode = PackageLookup.forContext(this.appServices.getContext())
                                    .getPackageInfo(app.getPackageName(), 0).versionCode;
                            if (app.getVersionCode() == versionCode) {
                                result = Boolean.TRUE;
                                break;
                            }
                        } else {
                            String versionName = PackageLookup.forContext(this.appServices.getContext())
                                    .getPackageInfo(app.getPackageName(), 0).versionName;
                            if (app.getVersionName() != null && app.getVersionName().equals(versionName)) {
                                result = Boolean.TRUE;
                                break;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        break;
                    }
                    result = Boolean.FALSE;
                    break;
                }
                case 11: {
                    // Adds the current event's value onto the previous event and marks the current one.
                    EventProto.Builder current = (EventProto.Builder) args[0];
                    EventProto.Builder previous = (EventProto.Builder) args[1];
                    String name = current.getName();
                    Preconditions2.checkArgument(ApkSignatures.decode("",
                            (short) (SeedStore.seed() ^ 0x73ed), (short) (SeedStore.seed() ^ 0x12b2)).equals(name));
                    getProtoHelper();
                    EventProto currentEvent = (EventProto) (ProtoMessage) current.build();
                    short key = (short) (XorShiftRandom.seed() ^ 0xffff93a4);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy codec = CodeStrategy.strategyFor(ch);
                        chars[length] = codec.encode((key ^ length) + codec.decode(ch));
                        length++;
                    }
                    String paramName = new String(chars, 0, length);
                    ParamProto param = ProtoHelper.findParam(currentEvent, paramName);
                    if (param.hasIntValue() && param.getIntValue() > 0L) {
                        long currentValue = param.getIntValue();
                        getProtoHelper();
                        ParamProto previousParam = ProtoHelper.findParam((EventProto) (ProtoMessage) previous.build(), paramName);
                        long total = previousParam != null && previousParam.getIntValue() > 0L
                                ? currentValue + previousParam.getIntValue() : currentValue;
                        getProtoHelper().setParam(previous, paramName, total);
                        ProtoHelper helper = getProtoHelper();
                        Long one = 1L;
                        helper.setParam(current, CharCipher.decodePair("",
                                (short) (SaltSource.seed() ^ 0x2deb), (short) (SaltSource.seed() ^ 0x6232)), one);
                    }
                    break;
                }
                case 12: {
                    // Validates, counts and stores one logged event.
                    zzan event = (zzan) args[0];
                    zzm appInfo = (zzm) args[1];
                    short nameKey = (short) (PcgRandom.seed() ^ 0x15d8);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        CodeStrategy codec = CodeStrategy.strategyFor(ch);
                        nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(ch));
                        nameLength++;
                    }
                    String propertyEventName = new String(nameChars, 0, nameLength);
                    Preconditions2.checkNotNull(appInfo);
                    Preconditions2.checkNotEmpty(appInfo.b);
                    long startNanos = System.nanoTime();
                    assertOnWorker();
                    ensureInitialized();
                    String appId = appInfo.b;
                    if (!getProtoHelper().shouldProcess(event, appInfo)) {
                        break;
                    }
                    if (!appInfo.i) {
                        getOrCreateAppRecord(appInfo);
                        break;
                    }
                    boolean blocked = getConfigManager().isBlockedEvent(appId, event.b);
                    String countedEventName = AppEnvironment.decodeSingle("", (short) (SaltSource.seed() ^ 0x140d));
                    if (blocked) {
                        LogStream warn = this.appServices.getLogger().warn();
                        Object formattedId = AppLogger.formatId(appId);
                        String formattedName = this.appServices.getFormatter().formatEventName(event.b);
                        short warnOffset = (short) (SeedStore.seed() ^ 0x3c84);
                        short warnShift = (short) (SeedStore.seed() ^ 0x3170);
                        int[] warnChars = new int["".length()];
                        CharCursor warnCursor = new CharCursor("");
                        int warnLength = 0;
                        while (warnCursor.hasNext()) {
                            int ch = warnCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            warnChars[warnLength] = codec.encode(codec.decode(ch) - (warnOffset + warnLength) - warnShift);
                            warnLength++;
                        }
                        warn.log(new String(warnChars, 0, warnLength), formattedId, formattedName);
                        int monitored;
                        if (!getConfigManager().isMonitoredApp(appId) && !getConfigManager().isPreviewApp(appId)) {
                            monitored = 0;
                        } else {
                            monitored = 1;
                        }
                        if (monitored == 0 && !countedEventName.equals(event.b)) {
                            MeasurementUtils utils = this.appServices.getUtils();
                            String eventName = event.b;
                            utils.reportError(appId, 11, SignatureUtil.decode("", (short) (HashSeed.seed() ^ 0xffffdece)), eventName, 0);
                        }
                        if (monitored != 0) {
                            AppRecord app = getDatabase().getAppRecord(appId);
                            if (app != null) {
                                long lastFetch = Math.max(app.getLastFetchTime(), app.getLastFailedFetchTime());
                                if (Math.abs(this.appServices.getClock().currentTimeMillis() - lastFetch)
                                        > AppSettingsImpl.configStaleAfter.get(null).longValue()) {
                                    this.appServices.getLogger().info()
                                            .log(SignatureUtil.decodeRotated("",
                                            (short) (NoiseSource.seed() ^ 0xffffeed2)));
                                    requestConfig(app);
                                }
                            }
                        }
                        break;
                    }
                    if (ParamLimitFeature.isEnabled() && this.appServices.getSettings().isEnabled(AppSettingsImpl.limitEventParams)) {
                        // Drops the public parameters beyond the allowed count.
                        String eventName = event.b;
                        String origin = event.d;
                        Bundle bundle = event.c.m();
                        long timestamp = event.e;
                        EventData data = new EventData(eventName, origin, bundle, timestamp);
                        MeasurementComponent component = this.appServices.getUtils();
                        int maxParams = this.appServices.getSettings().getClampedInt(appId, AppSettingsImpl.maxEventParams, 25, 100);
                        Set<String> keys = data.params.keySet();
                        Iterator<String> iterator = new TreeSet<>(keys).iterator();
                        int publicParams = 0;
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (MeasurementUtils.isPublicName(key) && ++publicParams > maxParams) {
                                StringBuilder builder = new StringBuilder(48);
                                short limitKey = (short) (NoiseSource.seed() ^ 0xffffeb0e);
                                int[] limitChars = new int["".length()];
                                CharCursor limitCursor = new CharCursor("");
                                int limitLength = 0;
                                while (limitCursor.hasNext()) {
                                    int ch = limitCursor.nextChar();
                                    CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                    limitChars[limitLength] = codec.encode(codec.decode(ch) - (limitKey ^ limitLength));
                                    limitLength++;
                                }
                                String message = builder.append(new String(limitChars, 0, limitLength)).append(maxParams)
                                        .append(ByteHelper.decodeKey("", (short) (NoiseSource.seed() ^ 0xffffb260))).toString();
                                component.getLogger().notice().log(message, component.getFormatter().formatEventName(data.name),
                                        component.getFormatter().formatParams(data.params));
                                MeasurementUtils.putErrorCode(data.params, 5);
                                data.params.remove(key);
                            }
                        }
                        String trimmedName = data.name;
                        Bundle trimmedParams = data.params;
                        Bundle paramsCopy = new Bundle(trimmedParams);
                        zzam wrappedParams = new zzam(paramsCopy);
                        String trimmedOrigin = data.origin;
                        long trimmedTimestamp = data.timestamp;
                        event = new zzan(trimmedName, wrappedParams, trimmedOrigin, trimmedTimestamp);
                    }
                    if (this.appServices.getLogger().isLoggable(2)) {
                        LogStream verbose = this.appServices.getLogger().verbose();
                        String formattedEvent = this.appServices.getFormatter().formatEvent(event);
                        short logKey = (short) (NoiseSource.seed() ^ 0xffffd29f);
                        int[] logChars = new int["".length()];
                        CharCursor logCursor = new CharCursor("");
                        int logLength = 0;
                        while (logCursor.hasNext()) {
                            int ch = logCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            int decoded = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            logChars[logLength] = codec.encode(decoded - (keys[logLength % keys.length] ^ logKey + logLength));
                            logLength++;
                        }
                        verbose.log(new String(logChars, 0, logLength), formattedEvent);
                    }
                    getDatabase().beginTransaction();
                    try {
                        getOrCreateAppRecord(appInfo);
                        boolean negateEnabled = ValueFeature.isEnabled() && this.appServices.getSettings().isEnabled(AppSettingsImpl.negateValues);
                        short valueKey = (short) (Prng.seed() ^ 0xffffb83d);
                        short valueStep = (short) (Prng.seed() ^ 0xffffaea2);
                        int[] valueChars = new int["".length()];
                        CharCursor valueCursor = new CharCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int ch = valueCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            valueChars[valueLength] = codec.encode(codec.decode(ch) - (valueLength * valueStep ^ valueKey));
                            valueLength++;
                        }
                        String valueEventName = new String(valueChars, 0, valueLength);
                        boolean isValueName = valueEventName.equals(event.b);
                        short negKey = (short) (TwisterRandom.seed() ^ 0x711f);
                        int[] negChars = new int["".length()];
                        CharCursor negCursor = new CharCursor("");
                        int negLength = 0;
                        while (negCursor.hasNext()) {
                            int ch = negCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            negChars[negLength] = codec.encode(codec.decode(ch) - (negKey + negKey + negLength));
                            negLength++;
                        }
                        String negatedEventName = new String(negChars, 0, negLength);
                        boolean isValueEvent;
                        if (!isValueName) {
                            if (negateEnabled) {
                                String alternateValueEventName = AppUtils.decode("",
                                        (short) (SaltSource.seed() ^ 0x5057));
                                if (alternateValueEventName.equals(event.b)) {
                                    isValueEvent = true;
                                } else if (negatedEventName.equals(event.b)) {
                                    isValueEvent = true;
                                } else {
                                    isValueEvent = false;
                                }
                            } else {
                                isValueEvent = false;
                            }
                        } else {
                            isValueEvent = true;
                        }
                        short trackKey = (short) (HashSeed.seed() ^ 0xffffcb3b);
                        short trackShift = (short) (HashSeed.seed() ^ 0xffff88d2);
                        int[] trackChars = new int["".length()];
                        CharCursor trackCursor = new CharCursor("");
                        int trackLength = 0;
                        while (trackCursor.hasNext()) {
                            int ch = trackCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            trackChars[trackLength] = codec.encode(trackKey + trackLength + codec.decode(ch) + trackShift);
                            trackLength++;
                        }
                        String trackedValueEventName = new String(trackChars, 0, trackLength);
                        if (trackedValueEventName.equals(event.b) || isValueEvent) {
                            zzam eventParams = event.c;
                            String codeParamName = AppEnvironment.decode("", (short) (Prng.seed() ^ 0xffffa98c),
                                    (short) (Prng.seed() ^ 0xffffadb7));
                            String code = eventParams.p(codeParamName);
                            String valueParamName = StringDecoder.decodeMasked("", (short) (Prng.seed() ^ 0xffff8009),
                                    (short) (Prng.seed() ^ 0xffffec51));
                            long value;
                            if (!isValueEvent) {
                                value = event.c.n(valueParamName);
                            } else {
                                // Amounts are kept in millionths.
                                double micros = event.c.o(valueParamName) * 1E06;
                                if (micros == 0.0) {
                                    long wholeValue = event.c.n(valueParamName);
                                    micros = ((double) wholeValue) * 1E06;
                                }
                                if (!(micros <= 9.223372036854776E18 && micros >= -9.223372036854776E18)) {
                                    LogStream warn = this.appServices.getLogger().warn();
                                    String outOfRangeMessage = ApkSignatures.decodeMasked("",
                                            (short) (SaltSource.seed() ^ 0x188c), (short) (SaltSource.seed() ^ 9));
                                    warn.log(outOfRangeMessage, AppLogger.formatId(appId), micros);
                                    getDatabase().setTransactionSuccessful();
                                    break;
                                }
                                value = Math.round(micros);
                                if (ValueFeature.isEnabled() && this.appServices.getSettings().isEnabled(AppSettingsImpl.negateValues)
                                        && negatedEventName.equals(event.b)) {
                                    value = -value;
                                }
                            }
                            if (!TextUtils.isEmpty(code)) {
                                String upperCode = code.toUpperCase(Locale.US);
                                String codePattern = ApkSignatures.decode("", (short) (XorShiftRandom.seed() ^ 0xffffc2b6),
                                        (short) (XorShiftRandom.seed() ^ 0xffff97c5));
                                if (upperCode.matches(codePattern)) {
                                    // Keeps a running total per code as a user property.
                                    String propertyPrefix = AppUtils.decodeOffset("", (short) (HashSeed.seed() ^ 0xfffff4a6));
                                    String propertyKey;
                                    if (upperCode.length() != 0) {
                                        propertyKey = propertyPrefix.concat(upperCode);
                                    } else {
                                        propertyKey = new String(propertyPrefix);
                                    }
                                    UserPropertyRecord property;
                                    UserPropertyRecord existing = getDatabase().getUserProperty(appId, propertyKey);
                                    if (existing != null && existing.value instanceof Long) {
                                        long existingValue = (Long) existing.value;
                                        String origin = event.d;
                                        long now = this.appServices.getClock().currentTimeMillis();
                                        Long total = existingValue + value;
                                        property = new UserPropertyRecord(appId, origin, propertyKey, now, total);
                                    } else {
                                        MeasurementDatabase store = getDatabase();
                                        int keepCount = this.appServices.getSettings().getInt(appId, AppSettingsImpl.maxValueProperties) - 1;
                                        Preconditions2.checkNotEmpty(appId);
                                        store.checkOnWorker();
                                        store.checkInitialized();
                                        try {
                                            SQLiteDatabase sqlite = store.getWritableDatabase();
                                            String trimSql = CharCipher.decodePair("",
                                                    (short) (PcgRandom.seed() ^ 0x4e3b), (short) (PcgRandom.seed() ^ 0x6208));
                                            String[] sqlArgs = new String[3];
                                            sqlArgs[0] = appId;
                                            sqlArgs[1] = appId;
                                            sqlArgs[2] = String.valueOf(keepCount);
                                            sqlite.execSQL(trimSql, sqlArgs);
                                        } catch (SQLiteException e) {
                                            LogStream error = store.getLogger().error();
                                            String trimFailedMessage = TextCipher.decodeMasked("",
                                                    (short) (Prng.seed() ^ 0xffffba27));
                                            error.log(trimFailedMessage, AppLogger.formatId(appId), e);
                                        }
                                        String origin = event.d;
                                        long now = this.appServices.getClock().currentTimeMillis();
                                        Long total = value;
                                        property = new UserPropertyRecord(appId, origin, propertyKey, now, total);
                                    }
                                    if (!getDatabase().saveUserProperty(property)) {
                                        LogStream error = this.appServices.getLogger().error();
                                        short saveKey = (short) (HashSeed.seed() ^ 0xfffffd5f);
                                        int[] saveChars = new int["".length()];
                                        CharCursor saveCursor = new CharCursor("");
                                        int saveLength = 0;
                                        while (saveCursor.hasNext()) {
                                            int ch = saveCursor.nextChar();
                                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                            saveChars[saveLength] = codec.encode(saveKey + saveKey + saveKey + saveLength + codec.decode(ch));
                                            saveLength++;
                                        }
                                        String saveMessage = new String(saveChars, 0, saveLength);
                                        error.log(saveMessage, AppLogger.formatId(appId),
                                                this.appServices.getFormatter().formatPropertyName(property.name), property.value);
                                        this.appServices.getUtils().reportError(appId, 9, null, null, 0);
                                    }
                                }
                            }
                        }
                        boolean isPublic = MeasurementUtils.isPublicName(event.b);
                        boolean isCountedEvent = countedEventName.equals(event.b);
                        long eventWeight;
                        if (ValueFeature.isEnabled() && this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.countEventParams)) {
                            this.appServices.getUtils();
                            eventWeight = MeasurementUtils.countParams(event.c) + 1L;
                        } else {
                            eventWeight = 1L;
                        }
                        DailyCounts counts = getDatabase().incrementDailyCounts(currentTimestamp(), appId, eventWeight, true,
                                isPublic, false, isCountedEvent, false);
                        long overDaily = counts.events - AppSettingsImpl.dailyEventsLimit.get(null).intValue();
                        if (overDaily > 0L) {
                            if (overDaily % 1000L == 1L) {
                                LogStream error = this.appServices.getLogger().error();
                                short dailyKey = (short) (PcgRandom.seed() ^ 0x5b64);
                                short dailyShift = (short) (PcgRandom.seed() ^ 0x2c77);
                                int[] dailyChars = new int["".length()];
                                CharCursor dailyCursor = new CharCursor("");
                                int dailyLength = 0;
                                while (dailyCursor.hasNext()) {
                                    int ch = dailyCursor.nextChar();
                                    CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                    dailyChars[dailyLength] = codec.encode(codec.decode(ch) - (dailyKey + dailyLength) - dailyShift);
                                    dailyLength++;
                                }
                                String dailyMessage = new String(dailyChars, 0, dailyLength);
                                error.log(dailyMessage, AppLogger.formatId(appId), counts.events);
                            }
                            getDatabase().setTransactionSuccessful();
                            break;
                        }
                        if (isPublic) {
                            long overPublic = counts.publicEvents - AppSettingsImpl.dailyPublicEventsLimit.get(null).intValue();
                            if (overPublic > 0L) {
                                if (overPublic % 1000L == 1L) {
                                    LogStream error = this.appServices.getLogger().error();
                                    String publicLimitMessage = SignatureUtil.decode("",
                                            (short) (Prng.seed() ^ 0xffff9d88));
                                    error.log(publicLimitMessage, AppLogger.formatId(appId), counts.publicEvents);
                                }
                                MeasurementUtils limitUtils = this.appServices.getUtils();
                                String limitErrorName = SignatureUtil.decodeRotated("", (short) (NoiseSource.seed() ^ 0xfffff36a));
                                limitUtils.reportError(appId, 16, limitErrorName, event.b, 0);
                                getDatabase().setTransactionSuccessful();
                                break;
                            }
                        }
                        if (isCountedEvent) {
                            long overCounted = counts.countedEvents - Math.max(0,
                                    Math.min(1000000, this.appServices.getSettings().getInt(appInfo.b, AppSettingsImpl.dailyCountedEventsLimit)));
                            if (overCounted > 0L) {
                                if (overCounted == 1L) {
                                    LogStream error = this.appServices.getLogger().error();
                                    String countedLimitMessage = ByteHelper.decodeShifted("",
                                            (short) (NoiseSource.seed() ^ 0xffffdf07));
                                    error.log(countedLimitMessage, AppLogger.formatId(appId), counts.countedEvents);
                                }
                                getDatabase().setTransactionSuccessful();
                                break;
                            }
                        }
                        Bundle params = event.c.m();
                        MeasurementUtils utils = this.appServices.getUtils();
                        String originParamName = ByteHelper.decodeKey("", (short) (Prng.seed() ^ 0xfffff309));
                        utils.putParam(params, originParamName, event.d);
                        boolean tagEvent = this.appServices.getUtils().shouldTagEvents(appId);
                        short debugKey = (short) (PcgRandom.seed() ^ 0xdb5);
                        int[] debugChars = new int["".length()];
                        CharCursor debugCursor = new CharCursor("");
                        int debugLength = 0;
                        while (debugCursor.hasNext()) {
                            int ch = debugCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            int decoded = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            debugChars[debugLength] = codec.encode(decoded - (keys[debugLength % keys.length] ^ debugKey + debugLength));
                            debugLength++;
                        }
                        String debugParamName = new String(debugChars, 0, debugLength);
                        if (tagEvent) {
                            MeasurementUtils tagUtils = this.appServices.getUtils();
                            short tagKey = (short) (SaltSource.seed() ^ 0x1aeb);
                            short tagStep = (short) (SaltSource.seed() ^ 0x596b);
                            int[] tagChars = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                tagChars[tagLength] = codec.encode(codec.decode(ch) - (tagLength * tagStep ^ tagKey));
                                tagLength++;
                            }
                            String tagParamName = new String(tagChars, 0, tagLength);
                            tagUtils.putParam(params, tagParamName, 1L);
                            this.appServices.getUtils().putParam(params, debugParamName, 1L);
                        }
                        boolean isPropertyEvent = propertyEventName.equals(event.b);
                        short propKey = (short) (NoiseSource.seed() ^ 0xffffc993);
                        int[] propChars = new int["".length()];
                        CharCursor propCursor = new CharCursor("");
                        int propLength = 0;
                        while (propCursor.hasNext()) {
                            int ch = propCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            propChars[propLength] = codec.encode(codec.decode(ch) - (propKey + propKey + propLength));
                            propLength++;
                        }
                        String propertyName = new String(propChars, 0, propLength);
                        if (isPropertyEvent && this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.copyPropertyToEvent)) {
                            UserPropertyRecord property = getDatabase().getUserProperty(appInfo.b, propertyName);
                            if (property != null && property.value instanceof Long) {
                                this.appServices.getUtils().putParam(params, propertyName, property.value);
                            }
                        }
                        if (propertyEventName.equals(event.b) && this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.resetProperty)
                                && !this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.copyPropertyToEvent)) {
                            storeUserProperty(new zzkz(propertyName, 0L, null), appInfo);
                        }
                        long purged = getDatabase().purgeExpiredEvents(appId);
                        if (purged > 0L) {
                            LogStream warn = this.appServices.getLogger().warn();
                            short purgeKey = (short) (XorShiftRandom.seed() ^ 0xffff983d);
                            int[] purgeChars = new int["".length()];
                            CharCursor purgeCursor = new CharCursor("");
                            int purgeLength = 0;
                            while (purgeCursor.hasNext()) {
                                int ch = purgeCursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                purgeChars[purgeLength] = codec.encode(purgeKey + purgeKey + purgeLength + codec.decode(ch));
                                purgeLength++;
                            }
                            String purgeMessage = new String(purgeChars, 0, purgeLength);
                            warn.log(purgeMessage, AppLogger.formatId(appId), purged);
                        }
                        EventRecord record = new EventRecord(this.appServices, event.d, appId, event.b, event.e, 0L, params);
                        EventStats stats = getDatabase().getEventStats(appId, record.name);
                        EventStats updatedStats;
                        if (stats == null) {
                            if (getDatabase().countEventTypes(appId) >= this.appServices.getSettings().getMaxEventTypes(appId) && isPublic) {
                                LogStream warn = this.appServices.getLogger().warn();
                                String tooManyMessage = CharCipher.decodeMasked("",
                                        (short) (SeedStore.seed() ^ 0x727b), (short) (SeedStore.seed() ^ 0x3c3d));
                                warn.log(tooManyMessage, AppLogger.formatId(appId),
                                        this.appServices.getFormatter().formatEventName(record.name),
                                        this.appServices.getSettings().getMaxEventTypes(appId));
                                this.appServices.getUtils().reportError(appId, 8, null, null, 0);
                                break;
                            }
                            String recordName = record.name;
                            long recordTimestamp = record.timestamp;
                            updatedStats = new EventStats(appId, recordName, 0L, 0L, recordTimestamp, 0L, null, null, null,
                                    null);
                        } else {
                            record = record.withPreviousTimestamp(this.appServices, stats.lastTimestamp);
                            updatedStats = stats.withTimestamp(record.timestamp);
                        }
                        getDatabase().saveEventStats(updatedStats);
                        assertOnWorker();
                        ensureInitialized();
                        Preconditions2.checkNotNull(record);
                        Preconditions2.checkNotNull(appInfo);
                        Preconditions2.checkNotEmpty(record.appId);
                        Preconditions2.checkArgument(record.appId.equals(appInfo.b));
                        BundleProto.Builder newBuilder = BundleProto.newBuilder();
                        boolean realtime = true;
                        BundleProto.Builder versioned = newBuilder.setProtocolVersion(1);
                        String platform = AppEnvironment.decode("",
                                (short) (PcgRandom.seed() ^ 0x6e15), (short) (PcgRandom.seed() ^ 0x439a));
                        BundleProto.Builder bundle = versioned.setPlatform(platform);
                        if (!TextUtils.isEmpty(appInfo.b)) {
                            bundle.setAppId(appInfo.b);
                        }
                        if (!TextUtils.isEmpty(appInfo.e)) {
                            bundle.setAppStore(appInfo.e);
                        }
                        if (!TextUtils.isEmpty(appInfo.d)) {
                            bundle.setVersionName(appInfo.d);
                        }
                        long versionCode = appInfo.k;
                        if (versionCode != -2147483648L) {
                            bundle.setVersionCode((int) versionCode);
                        }
                        bundle.setSdkVersion(appInfo.f);
                        if (!TextUtils.isEmpty(appInfo.c)) {
                            bundle.setProjectAppId(appInfo.c);
                        }
                        if (AppIdFeature.isEnabled() && this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.preferSecondaryAppId)) {
                            if (TextUtils.isEmpty(bundle.getProjectAppId())
                                    && !TextUtils.isEmpty(appInfo.w)) {
                                bundle.setSecondaryAppId(appInfo.w);
                            }
                            if (TextUtils.isEmpty(bundle.getProjectAppId())
                                    && TextUtils.isEmpty(bundle.getSecondaryAppId())
                                    && !TextUtils.isEmpty(appInfo.s)) {
                                bundle.setLegacyAppId(appInfo.s);
                            }
                        } else if (TextUtils.isEmpty(bundle.getProjectAppId())
                                && !TextUtils.isEmpty(appInfo.s)) {
                            bundle.setLegacyAppId(appInfo.s);
                        }
                        long signatureHash = appInfo.g;
                        if (signatureHash != 0L) {
                            bundle.setSignatureHash(signatureHash);
                        }
                        bundle.setTrackingFlag(appInfo.u);
                        if (this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.attachGroupIds)) {
                            List<Integer> groupIds = getProtoHelper().getGroupIds();
                            if (groupIds != null) {
                                bundle.addAllGroupIds(groupIds);
                            }
                        }
                        Pair pair = this.appServices.getPreferences().getAdIdPair(appInfo.b);
                        if (pair != null
                                && !TextUtils.isEmpty((CharSequence) pair.first)) {
                            if (appInfo.p) {
                                bundle.setAdId((String) pair.first);
                                Object second = pair.second;
                                if (second != null) {
                                    bundle.setLimitAdTracking((Boolean) second);
                                }
                            }
                        } else if (!this.appServices.getDeviceInfo().isRestricted(this.appServices.getContext()) && appInfo.q) {
                            ContentResolver contentResolver = this.appServices.getContext().getContentResolver();
                            String settingName = StringDecoder.decodeMasked("",
                                    (short) (Prng.seed() ^ 0xffffc557),
                                    (short) (Prng.seed() ^ 0xffffb426));
                            String deviceId = Settings.Secure.getString(contentResolver, settingName);
                            if (deviceId == null) {
                                LogStream warn = this.appServices.getLogger().warn();
                                short nullKey = (short) (Prng.seed() ^ 0xffffd588);
                                short nullStep = (short) (Prng.seed() ^ 0xffff8ca2);
                                int[] nullChars = new int["".length()];
                                CharCursor nullCursor = new CharCursor("");
                                int nullLength = 0;
                                while (nullCursor.hasNext()) {
                                    int ch = nullCursor.nextChar();
                                    CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                    int decoded = codec.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    nullChars[nullLength] = codec.encode(decoded
                                            - (keys[nullLength % keys.length] ^ nullLength * nullStep + nullKey));
                                    nullLength++;
                                }
                                String nullMessage = new String(nullChars, 0, nullLength);
                                warn.log(nullMessage, AppLogger.formatId(bundle.getAppId()));
                                short fallbackKey = (short) (TwisterRandom.seed() ^ 0x7a75);
                                short fallbackShift = (short) (TwisterRandom.seed() ^ 0x7f47);
                                int[] fallbackChars = new int["".length()];
                                CharCursor fallbackCursor = new CharCursor("");
                                int fallbackLength = 0;
                                while (fallbackCursor.hasNext()) {
                                    int ch = fallbackCursor.nextChar();
                                    CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                    fallbackChars[fallbackLength] = codec.encode(fallbackKey + fallbackLength + codec.decode(ch) - fallbackShift);
                                    fallbackLength++;
                                }
                                deviceId = new String(fallbackChars, 0, fallbackLength);
                            } else if (deviceId.isEmpty()) {
                                LogStream warn = this.appServices.getLogger().warn();
                                short emptyKey = (short) (PcgRandom.seed() ^ 0x2c47);
                                int[] emptyChars = new int["".length()];
                                CharCursor emptyCursor = new CharCursor("");
                                int emptyLength = 0;
                                while (emptyCursor.hasNext()) {
                                    int ch = emptyCursor.nextChar();
                                    CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                    emptyChars[emptyLength] = codec.encode((emptyKey ^ emptyLength) + codec.decode(ch));
                                    emptyLength++;
                                }
                                String emptyMessage = new String(emptyChars, 0, emptyLength);
                                warn.log(emptyMessage, AppLogger.formatId(bundle.getAppId()));
                            }
                            bundle.setDeviceId(deviceId);
                        }
                        this.appServices.getDeviceInfo().ensureInitialized();
                        BundleProto.Builder withModel = bundle.setDeviceModel(Build.MODEL);
                        this.appServices.getDeviceInfo().ensureInitialized();
                        withModel.setOsVersion(Build.VERSION.RELEASE).setTimeOffset((int) this.appServices.getDeviceInfo().getTimeOffset())
                                .setLocale(this.appServices.getDeviceInfo().getLocale());
                        if (!this.appServices.getSettings().isEnabled(AppSettingsImpl.skipClientVersion)) {
                            bundle.setClientVersion(appInfo.m);
                        }
                        if (this.appServices.isTestBuild()) {
                            bundle.getAppId();
                            if (!TextUtils.isEmpty(null)) {
                                bundle.setDebugId(null);
                            }
                        }
                        AppRecord app = getDatabase().getAppRecord(appInfo.b);
                        if (app == null) {
                            MeasurementManager services = this.appServices;
                            String newAppId = appInfo.b;
                            app = new AppRecord(services, newAppId);
                            app.setRandomSeed(this.appServices.getUtils().nextRandomLong());
                            app.setClientId(appInfo.l);
                            app.setProjectAppId(appInfo.c);
                            app.setStoredId(this.appServices.getPreferences().getStoredId(appInfo.b));
                            app.setBundleIndex(0L);
                            app.setBundleStartTime(0L);
                            app.setBundleEndTime(0L);
                            app.setVersionName(appInfo.d);
                            app.setVersionCode(appInfo.k);
                            app.setAppStore(appInfo.e);
                            app.setSdkVersion(appInfo.f);
                            app.setSignatureHash(appInfo.g);
                            app.setEnabled(appInfo.i);
                            if (!this.appServices.getSettings().isEnabled(AppSettingsImpl.skipClientVersion)) {
                                app.setClientVersion(appInfo.m);
                            }
                            app.setTrackingFlag(appInfo.u);
                            getDatabase().saveAppRecord(app);
                        }
                        if (!TextUtils.isEmpty(app.getInstanceId())) {
                            bundle.setInstanceId(app.getInstanceId());
                        }
                        if (!TextUtils.isEmpty(app.getRemoteId())) {
                            bundle.setRemoteId(app.getRemoteId());
                        }
                        List<UserPropertyRecord> properties = getDatabase().getUserProperties(appInfo.b);
                        for (int index = 0; index < properties.size(); index++) {
                            UserPropertyProto.Builder propertyBuilder = UserPropertyProto.newBuilder().setName(properties.get(index).name)
                                    .setTimestamp(properties.get(index).timestamp);
                            getProtoHelper().setValue(propertyBuilder, properties.get(index).value);
                            bundle.addUserProperty(propertyBuilder);
                        }
                        boolean bundleSaved = false;
                        long bundleId = 0L;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            bundleId = getDatabase().saveBundle((BundleProto) (ProtoMessage) bundle.build());
                            bundleSaved = true;
                        } catch (IOException e) {
                            LogStream error = this.appServices.getLogger().error();
                            String saveFailedMessage = CharCipher.decodePair("",
                                    (short) (NoiseSource.seed() ^ 0xffffdf07),
                                    (short) (NoiseSource.seed() ^ 0xffffb409));
                            error.log(saveFailedMessage, AppLogger.formatId(bundle.getAppId()), e);
                        }
                        if (bundleSaved) {
                            MeasurementDatabase store = getDatabase();
                            zzam recordParams = record.params;
                            // An event goes out in real time when it carries the debug parameter,
                            // or is a real-time event still under its daily limit.
                            if (recordParams != null) {
                                boolean hasDebugParam = false;
                                Iterator<String> iterator = recordParams.iterator();
                                while (iterator.hasNext()) {
                                    if (debugParamName.equals((String) iterator.next())) {
                                        hasDebugParam = true;
                                        break;
                                    }
                                }
                                if (!hasDebugParam) {
                                    boolean isRealtimeEvent = getConfigManager().isRealtimeEvent(record.appId, record.name);
                                    DailyCounts realtimeCounts = getDatabase()
                                            .getDailyCounts(currentTimestamp(), record.appId, false, false, false,
                                            false, false);
                                    if (!(isRealtimeEvent && realtimeCounts.realtimeEvents < this.appServices.getSettings().getRealtimeLimit(record.appId))) {
                                        realtime = false;
                                    }
                                }
                            } else {
                                realtime = false;
                            }
                            if (store.saveEvent(record, bundleId, realtime)) {
                                uploadBackoff = 0L;
                            }
                        }
                        getDatabase().setTransactionSuccessful();
                        if (!(LogFeature.isEnabled() && this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.quietEventLog))
                                && this.appServices.getLogger().isLoggable(2)) {
                            LogStream verbose = this.appServices.getLogger().verbose();
                            short eventLogKey = (short) (HashSeed.seed() ^ 0xffffa928);
                            int[] eventLogChars = new int["".length()];
                            CharCursor eventLogCursor = new CharCursor("");
                            int eventLogLength = 0;
                            while (eventLogCursor.hasNext()) {
                                int ch = eventLogCursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                eventLogChars[eventLogLength] = codec.encode(eventLogKey + eventLogLength + codec.decode(ch));
                                eventLogLength++;
                            }
                            String eventLogMessage = new String(eventLogChars, 0, eventLogLength);
                            verbose.log(eventLogMessage, this.appServices.getFormatter().formatEventRecord(record));
                        }
                    } finally {
                        getDatabase().endTransaction();
                    }
                    scheduleUpload();
                    LogStream verbose = this.appServices.getLogger().verbose();
                    Long elapsedMillis = (System.nanoTime() - startNanos + 500000L) / 1000000L;
                    short timeKey = (short) (PcgRandom.seed() ^ 0x163f);
                    int[] timeChars = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeLength = 0;
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.nextChar();
                        CodeStrategy codec = CodeStrategy.strategyFor(ch);
                        timeChars[timeLength] = codec.encode(timeKey + timeKey + timeKey + timeLength + codec.decode(ch));
                        timeLength++;
                    }
                    verbose.log(new String(timeChars, 0, timeLength), elapsedMillis);
                    break;
                }
                case 13: {
                    // Removes a user property, or replaces it when the app states its own value.
                    zzkz property = (zzkz) args[0];
                    zzm appInfo = (zzm) args[1];
                    assertOnWorker();
                    ensureInitialized();
                    if (!isValidApp(appInfo)) {
                        break;
                    }
                    if (!appInfo.i) {
                        getOrCreateAppRecord(appInfo);
                        break;
                    }
                    boolean checkConsent = this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.checkPropertyConsent);
                    String removedMessage = SignatureUtil.decodePair("", (short) (HashSeed.seed() ^ 0xffffb715),
                            (short) (HashSeed.seed() ^ 0xffff9ac8));
                    String removingMessage = SignatureUtil.decode("",
                            (short) (SaltSource.seed() ^ 0x3778));
                    if (checkConsent) {
                        String propertyName = property.c;
                        short nameKey = (short) (PcgRandom.seed() ^ 0x3f0c);
                        int[] nameChars = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            int decoded = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            nameChars[nameLength] = codec.encode((keys[nameLength % keys.length] ^ nameKey + nameKey + nameLength) + decoded);
                            nameLength++;
                        }
                        if (new String(nameChars, 0, nameLength).equals(propertyName) && appInfo.t != null) {
                            LogStream info = this.appServices.getLogger().info();
                            short infoKey = (short) (TwisterRandom.seed() ^ 0x7922);
                            int[] infoChars = new int["".length()];
                            CharCursor infoCursor = new CharCursor("");
                            int infoLength = 0;
                            while (infoCursor.hasNext()) {
                                int ch = infoCursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                infoChars[infoLength] = codec.encode(codec.decode(ch) - (infoKey ^ infoLength));
                                infoLength++;
                            }
                            info.log(new String(infoChars, 0, infoLength));
                            long now = this.appServices.getClock().currentTimeMillis();
                            Long flagValue = appInfo.t.booleanValue() ? 1L : 0L;
                            short replacementKey = (short) (HashSeed.seed() ^ 0xffffaf75);
                            int[] replacementChars = new int["".length()];
                            CharCursor replacementCursor = new CharCursor("");
                            int replacementLength = 0;
                            while (replacementCursor.hasNext()) {
                                int ch = replacementCursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                replacementChars[replacementLength] = codec.encode(codec.decode(ch)
                                        - (replacementKey + replacementKey + replacementKey + replacementLength));
                                replacementLength++;
                            }
                            String replacementName = new String(replacementChars, 0, replacementLength);
                            String origin = TextCipher.decode("", (short) (NoiseSource.seed() ^ 0xffff8852));
                            setUserProperty(new zzkz(replacementName, now, flagValue, origin), appInfo);
                            break;
                        }
                    }
                    this.appServices.getLogger().info().log(removingMessage, this.appServices.getFormatter().formatPropertyName(property.c));
                    getDatabase().beginTransaction();
                    try {
                        getOrCreateAppRecord(appInfo);
                        getDatabase().deleteUserProperty(appInfo.b, property.c);
                        getDatabase().setTransactionSuccessful();
                        this.appServices.getLogger().info().log(removedMessage, this.appServices.getFormatter().formatPropertyName(property.c));
                    } finally {
                        getDatabase().endTransaction();
                    }
                    break;
                }
                default:
                    return handleOtherCall(operation, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
