package unnamed;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import codec.CharCodec;
import codec.CharCursor;
import codec.KeyBase;
import codec.KeyMask;
import codec.KeyOffset;
import codec.KeyPad;
import codec.KeySalt;
import codec.KeySeed;
import codec.KeyShift;
import codec.KeyTable;
import codec.KeyTweak;
import codec.StringCipher;
import unnamed.StringDecoder;
import codec.StringRestorer;
import codec.StringUnmasker;
import codec.TextCipher;
import codec.TextDecoder;
import codec.TextRestorer;
import codec.TextUnmasker;

public class AnalyticsUploader implements ComponentLifecycle {
    public DatabaseStore database;
    public AppAudienceEvaluator eventSink;
    public ReceiverRegistry listener;
    public ConfigHelper batchSender;
    public Scheduler settings;
    public boolean active;
    public List<Runnable> pendingTasks;
    public int attemptCount;
    public boolean running;
    public boolean uploading;
    public FileChannel fileChannel;
    public List<Long> deletedIds;
    public boolean initialized = false;
    public final MeasurementManager appServices;
    public long lastUploadTime;
    public final MeasurementLogPrinter eventStore;
    public HttpClientHelper taskExecutor;
    public ConfigStore logger;

    // Runs the member picked by the selector; selectors not handled here go to the other parts.
    private Object dispatch(int selector, Object... args) {
        try {
            Object result = null;
            int index = selector % (0x5eca1f1a ^ KeySeed.value());
            switch (index) {
                case 14: {
                    zzm zzm1 = (zzm) args[0];
                    String updatedSystemAppParam = StringDecoder.decode("", (short) (KeySalt.value() ^ 0xffffd375),
                            (short) (KeySalt.value() ^ 0xffff8ed2));
                    String systemAppParam;
                    {
                        short key = (short) (KeyBase.value() ^ 0x3b6a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + pos));
                            pos++;
                        }
                        systemAppParam = new String(codes, 0, pos);
                    }
                    String previousCountParam = TextDecoder.decode("", (short) (KeyOffset.value() ^ 0x5d8a));
                    String updateParam;
                    {
                        short key = (short) (KeySalt.value() ^ 0xffff9fbf);
                        short mix = (short) (KeySalt.value() ^ 0xffffc2ab);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) + mix);
                            pos++;
                        }
                        updateParam = new String(codes, 0, pos);
                    }
                    String whereClause;
                    {
                        short key = (short) (KeySalt.value() ^ 0xffffbef1);
                        short mix = (short) (KeySalt.value() ^ 0xfffffd0e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[pos] = codec.fromCode((pos * mix ^ key) + codec.toCode(ch));
                            pos++;
                        }
                        whereClause = new String(codes, 0, pos);
                    }
                    clearCache();
                    resetState();
                    Preconditions2.checkNotNull(zzm1);
                    Preconditions2.checkNotEmpty(zzm1.b);
                    if (!isAppEnabled(zzm1)) {
                        break;
                    }
                    AppRecord existing = getDatabase().getAppRecord(zzm1.b);
                    if (existing != null && TextUtils.isEmpty(existing.getGmpAppId()) && !TextUtils.isEmpty(zzm1.c)) {
                        existing.setConfigTimestamp(0L);
                        getDatabase().saveAppRecord(existing);
                        getConfigStore().removeConfig(zzm1.b);
                    }
                    if (!zzm1.i) {
                        syncAppRecord(zzm1);
                        break;
                    }
                    long timestamp = zzm1.n;
                    if (timestamp == 0L) {
                        timestamp = this.appServices.getClock().currentTimeMillis();
                    }
                    if (this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.AD_PERSONALIZATION)) {
                        this.appServices.getConsentTracker().refresh();
                    }
                    int installType = zzm1.o;
                    if (installType != 0 && installType != 1) {
                        LogChannel warn = this.appServices.getLogger().warn();
                        Object appId = MeasurementLogger.safeAppId(zzm1.b);
                        Integer boxedType = installType;
                        String message;
                        {
                            short key = (short) (KeyMask.value() ^ 0xffffa7cf);
                            short mix = (short) (KeyMask.value() ^ 0xfffff802);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) + mix);
                                pos++;
                            }
                            message = new String(codes, 0, pos);
                        }
                        warn.log(message, appId, boxedType);
                        installType = 0;
                    }
                    getDatabase().beginTransaction();
                    try {
                        if (this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.AD_PERSONALIZATION)) {
                            DatabaseStore store = getDatabase();
                            String appId = zzm1.b;
                            String propertyName = StringCipher.decode("", (short) (KeySeed.value() ^ 0xcb1),
                                    (short) (KeySeed.value() ^ 0x1a7b));
                            EventRecord property = store.getUserProperty(appId, propertyName);
                            boolean applies = true;
                            if (property != null) {
                                String expectedOrigin = StringCipher.unmask("", (short) (KeySeed.value() ^ 0x597e),
                                        (short) (KeySeed.value() ^ 0x42));
                                applies = expectedOrigin.equals(property.origin);
                            }
                            if (applies) {
                                if (zzm1.t == null) {
                                    if (property != null) {
                                        String name = TextCipher.decode("", (short) (KeyPad.value() ^ 0xffffadb4));
                                        String origin = StringUnmasker.decode("", (short) (KeyMask.value() ^ 0xffffc11b));
                                        handleAttribute(new zzkz(name, timestamp, null, origin), zzm1);
                                    }
                                } else {
                                    String name = TextDecoder.unmask("", (short) (KeySeed.value() ^ 0x419b));
                                    Long value = zzm1.t.booleanValue() ? 1L : 0L;
                                    String origin = TextUnmasker.decode("", (short) (KeyBase.value() ^ 0x6303),
                                            (short) (KeyBase.value() ^ 0x1db9));
                                    zzkz attribute = new zzkz(name, timestamp, value, origin);
                                    if (property == null || !property.value.equals(attribute.e)) {
                                        handleAttributeUpdate(attribute, zzm1);
                                    }
                                }
                            }
                        }
                        AppRecord record = getDatabase().getAppRecord(zzm1.b);
                        if (record != null) {
                            this.appServices.getUtils();
                            if (MeasurementUtils.hasAppIdChanged(zzm1.c, record.getGmpAppId(), zzm1.s, record.getAdmobAppId())) {
                                LogChannel warn = this.appServices.getLogger().warn();
                                String message;
                                {
                                    short key = (short) (KeySeed.value() ^ 0x3b46);
                                    short mix = (short) (KeySeed.value() ^ 0x2a94);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) - mix);
                                        pos++;
                                    }
                                    message = new String(codes, 0, pos);
                                }
                                warn.log(message, MeasurementLogger.safeAppId(record.getAppId()));
                                DatabaseStore store = getDatabase();
                                String appId = record.getAppId();
                                store.checkInitialized();
                                store.checkOnWorkerThread();
                                Preconditions2.checkNotEmpty(appId);
                                try {
                                    SQLiteDatabase db = store.getWritableDatabase();
                                    String[] whereArgs = new String[]{appId};
                                    String tableName;
                                    {
                                        short key = (short) (KeyShift.value() ^ 0x314f);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos));
                                            pos++;
                                        }
                                        tableName = new String(codes, 0, pos);
                                    }
                                    int deleted = db.delete(tableName, whereClause, whereArgs);
                                    tableName = StringRestorer.decode("", (short) (KeyPad.value() ^ 0xffff945f));
                                    deleted += db.delete(tableName, whereClause, whereArgs);
                                    tableName = TextRestorer.decode("", (short) (KeyShift.value() ^ 0x739d));
                                    deleted += db.delete(tableName, whereClause, whereArgs);
                                    {
                                        short key = (short) (KeyOffset.value() ^ 0x37d2);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + key + pos));
                                            pos++;
                                        }
                                        tableName = new String(codes, 0, pos);
                                    }
                                    deleted += db.delete(tableName, whereClause, whereArgs);
                                    {
                                        short key = (short) (KeySalt.value() ^ 0xffffbe33);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            short[] table = KeyTable.KEYS;
                                            codes[pos] = codec.fromCode(code - (table[pos % table.length] ^ key + pos));
                                            pos++;
                                        }
                                        tableName = new String(codes, 0, pos);
                                    }
                                    deleted += db.delete(tableName, whereClause, whereArgs);
                                    tableName = StringDecoder.decode("", (short) (KeySalt.value() ^ 0xffff9ba6),
                                            (short) (KeySalt.value() ^ 0xffffffaf));
                                    deleted += db.delete(tableName, whereClause, whereArgs);
                                    tableName = TextUnmasker.unmask("", (short) (KeySalt.value() ^ 0xffffe12f));
                                    deleted += db.delete(tableName, whereClause, whereArgs);
                                    {
                                        short key = (short) (KeySalt.value() ^ 0xffff8a98);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[pos] = codec.fromCode(key + key + pos + codec.toCode(ch));
                                            pos++;
                                        }
                                        tableName = new String(codes, 0, pos);
                                    }
                                    deleted += db.delete(tableName, whereClause, whereArgs);
                                    {
                                        short key = (short) (KeyPad.value() ^ 0xffffa587);
                                        short mix = (short) (KeyPad.value() ^ 0xfffff872);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) + mix);
                                            pos++;
                                        }
                                        tableName = new String(codes, 0, pos);
                                    }
                                    int total = deleted + db.delete(tableName, whereClause, whereArgs);
                                    if (total > 0) {
                                        LogChannel verbose = store.getLogger().verbose();
                                        String countMessage;
                                        {
                                            short key = (short) (KeySeed.value() ^ 0x5104);
                                            short mix = (short) (KeySeed.value() ^ 0x1788);
                                            int[] codes = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int pos = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes[pos] = codec.fromCode((pos * mix ^ key) + codec.toCode(ch));
                                                pos++;
                                            }
                                            countMessage = new String(codes, 0, pos);
                                        }
                                        verbose.log(countMessage, appId, total);
                                    }
                                } catch (SQLiteException e) {
                                    LogChannel error = store.getLogger().error();
                                    String errorMessage;
                                    {
                                        short key = (short) (KeyOffset.value() ^ 0x7603);
                                        short mix = (short) (KeyOffset.value() ^ 0x3c50);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) + mix);
                                            pos++;
                                        }
                                        errorMessage = new String(codes, 0, pos);
                                    }
                                    error.log(errorMessage, MeasurementLogger.safeAppId(appId), e);
                                }
                                record = null;
                            }
                        }
                        if (record != null && ((record.getAppVersionCode() != -2147483648L && record.getAppVersionCode() != zzm1.k)
                                | (record.getAppVersionCode() == -2147483648L && record.getAppVersion() != null
                                        && !record.getAppVersion().equals(zzm1.d)))) {
                            Bundle bundle = new Bundle();
                            String paramName;
                            {
                                short key = (short) (KeyOffset.value() ^ 0x64af);
                                short mix = (short) (KeyOffset.value() ^ 0x56c1);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    short[] table = KeyTable.KEYS;
                                    codes[pos] = codec.fromCode(code - (table[pos % table.length] ^ pos * mix + key));
                                    pos++;
                                }
                                paramName = new String(codes, 0, pos);
                            }
                            bundle.putString(paramName, record.getAppVersion());
                            String eventName;
                            {
                                short key = (short) (KeyTweak.value() ^ 0xffffd507);
                                short mix = (short) (KeyTweak.value() ^ 0xffffb0da);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) - mix);
                                    pos++;
                                }
                                eventName = new String(codes, 0, pos);
                            }
                            zzam params = new zzam(bundle);
                            String origin;
                            {
                                short key = (short) (KeyPad.value() ^ 0xffffd3c8);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[pos] = codec.fromCode((key ^ pos) + codec.toCode(ch));
                                    pos++;
                                }
                                origin = new String(codes, 0, pos);
                            }
                            handleEventForBundle(new zzan(eventName, params, origin, timestamp), zzm1);
                        }
                        syncAppRecord(zzm1);
                        AppRecordAlias stats;
                        if (installType == 0) {
                            DatabaseStore store = getDatabase();
                            String appId = zzm1.b;
                            String eventName = TextUnmasker.decode("", (short) (KeyPad.value() ^ 0xffffc9fe),
                                    (short) (KeyPad.value() ^ 0xffffed8e));
                            stats = store.getEventStats(appId, eventName);
                        } else if (installType == 1) {
                            DatabaseStore store = getDatabase();
                            String appId = zzm1.b;
                            String eventName;
                            {
                                short key = (short) (KeyBase.value() ^ 0x7426);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[pos] = codec.fromCode(key + pos + codec.toCode(ch));
                                    pos++;
                                }
                                eventName = new String(codes, 0, pos);
                            }
                            stats = store.getEventStats(appId, eventName);
                        } else {
                            stats = null;
                        }
                        if (stats == null) {
                            long hour = timestamp / 3600000L;
                            long nextHour = (hour + 1L) * 3600000L;
                            String flaggedParam;
                            {
                                short key = (short) (KeyBase.value() ^ 0x6931);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[pos] = codec.fromCode(key + key + key + pos + codec.toCode(ch));
                                    pos++;
                                }
                                flaggedParam = new String(codes, 0, pos);
                            }
                            String secondaryParam;
                            {
                                short key = (short) (KeySeed.value() ^ 0x3c99);
                                short mix = (short) (KeySeed.value() ^ 0x2e56);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) - mix);
                                    pos++;
                                }
                                secondaryParam = new String(codes, 0, pos);
                            }
                            String initialParam;
                            {
                                short key = (short) (KeyMask.value() ^ 0xffff8ca5);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos));
                                    pos++;
                                }
                                initialParam = new String(codes, 0, pos);
                            }
                            String optionalParam;
                            {
                                short key = (short) (KeySalt.value() ^ 0xffff92bc);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    short[] table = KeyTable.KEYS;
                                    codes[pos] = codec.fromCode((table[pos % table.length] ^ key + key + pos) + code);
                                    pos++;
                                }
                                optionalParam = new String(codes, 0, pos);
                            }
                            if (installType == 1) {
                                String name;
                                {
                                    short key = (short) (KeyMask.value() ^ 0xffff8053);
                                    short mix = (short) (KeyMask.value() ^ 0xffffe8b5);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) - mix);
                                        pos++;
                                    }
                                    name = new String(codes, 0, pos);
                                }
                                Long value = nextHour;
                                String origin;
                                {
                                    short key = (short) (KeyMask.value() ^ 0xffffc3c4);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[pos] = codec.fromCode((key ^ pos) + codec.toCode(ch));
                                        pos++;
                                    }
                                    origin = new String(codes, 0, pos);
                                }
                                handleAttributeUpdate(new zzkz(name, timestamp, value, origin), zzm1);
                                clearCache();
                                resetState();
                                Bundle bundle = new Bundle();
                                bundle.putLong(initialParam, 1L);
                                bundle.putLong(secondaryParam, 1L);
                                if (this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.EXTRA_EVENT_PARAM)) {
                                    bundle.putLong(optionalParam, 1L);
                                }
                                if (zzm1.r) {
                                    bundle.putLong(flaggedParam, 1L);
                                }
                                String eventName = TextUnmasker.decode("", (short) (KeyBase.value() ^ 0x6dc4),
                                        (short) (KeyBase.value() ^ 0x1102));
                                zzam params = new zzam(bundle);
                                String eventOrigin = TextCipher.decode("", (short) (KeyShift.value() ^ 0x5899));
                                handleEventForBundle(new zzan(eventName, params, eventOrigin, timestamp), zzm1);
                            } else if (installType == 0) {
                                String name;
                                {
                                    short key = (short) (KeyTweak.value() ^ 0xffffa312);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key ^ pos));
                                        pos++;
                                    }
                                    name = new String(codes, 0, pos);
                                }
                                Long value = nextHour;
                                String origin;
                                {
                                    short key = (short) (KeyPad.value() ^ 0xffffe036);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + key + pos));
                                        pos++;
                                    }
                                    origin = new String(codes, 0, pos);
                                }
                                handleAttributeUpdate(new zzkz(name, timestamp, value, origin), zzm1);
                                if (this.appServices.getConfig().isEnabled(zzm1.c, AppSettings.REFERRER_FETCH)) {
                                    clearCache();
                                    this.appServices.getReferrerFetcher().fetch(zzm1.b);
                                }
                                clearCache();
                                resetState();
                                Bundle bundle = new Bundle();
                                bundle.putLong(initialParam, 1L);
                                bundle.putLong(secondaryParam, 1L);
                                bundle.putLong(updateParam, 0L);
                                bundle.putLong(previousCountParam, 0L);
                                bundle.putLong(systemAppParam, 0L);
                                bundle.putLong(updatedSystemAppParam, 0L);
                                if (this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.EXTRA_EVENT_PARAM)) {
                                    bundle.putLong(optionalParam, 1L);
                                }
                                if (zzm1.r) {
                                    bundle.putLong(flaggedParam, 1L);
                                }
                                DatabaseStore store = getDatabase();
                                String appId = zzm1.b;
                                Preconditions2.checkNotEmpty(appId);
                                store.checkOnWorkerThread();
                                store.checkInitialized();
                                String counterName;
                                {
                                    short key = (short) (KeyShift.value() ^ 0xd37);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        short[] table = KeyTable.KEYS;
                                        codes[pos] = codec.fromCode(code - (table[pos % table.length] ^ key + pos));
                                        pos++;
                                    }
                                    counterName = new String(codes, 0, pos);
                                }
                                long previousCount = store.getCounter(appId, counterName);
                                if (this.appServices.getContext().getPackageManager() == null) {
                                    LogChannel error = this.appServices.getLogger().error();
                                    String message;
                                    {
                                        short key = (short) (KeySalt.value() ^ 0xffffee07);
                                        short mix = (short) (KeySalt.value() ^ 0xfffff388);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[pos] = codec.fromCode(codec.toCode(ch) - (pos * mix ^ key));
                                            pos++;
                                        }
                                        message = new String(codes, 0, pos);
                                    }
                                    error.log(message, MeasurementLogger.safeAppId(zzm1.b));
                                } else {
                                    PackageInfo packageInfo;
                                    try {
                                        packageInfo = PackageWrappers.of(this.appServices.getContext()).getPackageInfo(zzm1.b, 0);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        LogChannel error = this.appServices.getLogger().error();
                                        String message;
                                        {
                                            short key = (short) (KeyTweak.value() ^ 0xffffa4b7);
                                            int[] codes = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int pos = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + pos));
                                                pos++;
                                            }
                                            message = new String(codes, 0, pos);
                                        }
                                        error.log(message, MeasurementLogger.safeAppId(zzm1.b), e);
                                        packageInfo = null;
                                    }
                                    if (packageInfo != null && packageInfo.firstInstallTime != 0L) {
                                        boolean notUpdated;
                                        if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                            if (this.appServices.getConfig().isGloballyEnabled(AppSettings.UPDATE_PARAM_ONLY_WITHOUT_COUNT)) {
                                                if (previousCount == 0L) {
                                                    bundle.putLong(updateParam, 1L);
                                                }
                                            } else {
                                                bundle.putLong(updateParam, 1L);
                                            }
                                            notUpdated = false;
                                        } else {
                                            notUpdated = true;
                                        }
                                        String installName = TextDecoder.decode("", (short) (KeyPad.value() ^ 0xffff9d40));
                                        Long installValue = notUpdated ? 1L : 0L;
                                        String installOrigin;
                                        {
                                            short key = (short) (KeySeed.value() ^ 0x2148);
                                            short mix = (short) (KeySeed.value() ^ 0x4f2e);
                                            int[] codes = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int pos = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) + mix);
                                                pos++;
                                            }
                                            installOrigin = new String(codes, 0, pos);
                                        }
                                        handleAttributeUpdate(new zzkz(installName, timestamp, installValue, installOrigin), zzm1);
                                    }
                                    ApplicationInfo applicationInfo;
                                    try {
                                        applicationInfo = PackageWrappers.of(this.appServices.getContext()).getApplicationInfo(zzm1.b, 0);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        LogChannel error = this.appServices.getLogger().error();
                                        String message;
                                        {
                                            short key = (short) (KeySalt.value() ^ 0xffff965d);
                                            short mix = (short) (KeySalt.value() ^ 0xffff8900);
                                            int[] codes = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int pos = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes[pos] = codec.fromCode((pos * mix ^ key) + codec.toCode(ch));
                                                pos++;
                                            }
                                            message = new String(codes, 0, pos);
                                        }
                                        error.log(message, MeasurementLogger.safeAppId(zzm1.b), e);
                                        applicationInfo = null;
                                    }
                                    if (applicationInfo != null) {
                                        if ((applicationInfo.flags & 1) != 0) {
                                            bundle.putLong(systemAppParam, 1L);
                                        }
                                        if ((applicationInfo.flags & 0x80) != 0) {
                                            bundle.putLong(updatedSystemAppParam, 1L);
                                        }
                                    }
                                }
                                if (previousCount >= 0L) {
                                    bundle.putLong(previousCountParam, previousCount);
                                }
                                String eventName;
                                {
                                    short key = (short) (KeyPad.value() ^ 0xffffe74e);
                                    short mix = (short) (KeyPad.value() ^ 0xffffc5d7);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) + mix);
                                        pos++;
                                    }
                                    eventName = new String(codes, 0, pos);
                                }
                                zzam params = new zzam(bundle);
                                String eventOrigin = StringCipher.decode("", (short) (KeyOffset.value() ^ 0x4aef),
                                        (short) (KeyOffset.value() ^ 0x16e6));
                                handleEventForBundle(new zzan(eventName, params, eventOrigin, timestamp), zzm1);
                            }
                            if (!this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.SKIP_EXTRA_EVENT)) {
                                Bundle bundle = new Bundle();
                                bundle.putLong(optionalParam, 1L);
                                if (this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.EXTRA_EVENT_PARAM)) {
                                    String extraParam;
                                    {
                                        short key = (short) (KeyBase.value() ^ 0x7eb1);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int pos = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes[pos] = codec.fromCode(key + key + key + pos + codec.toCode(ch));
                                            pos++;
                                        }
                                        extraParam = new String(codes, 0, pos);
                                    }
                                    bundle.putLong(extraParam, 1L);
                                }
                                String eventName = StringRestorer.unscramble("", (short) (KeySeed.value() ^ 0x7437),
                                        (short) (KeySeed.value() ^ 0x4847));
                                zzam params = new zzam(bundle);
                                String eventOrigin = StringRestorer.unmask("", (short) (KeyTweak.value() ^ 0xffffc083));
                                handleEventForBundle(new zzan(eventName, params, eventOrigin, timestamp), zzm1);
                            }
                        } else if (zzm1.j) {
                            Bundle bundle = new Bundle();
                            String eventName;
                            {
                                short key = (short) (KeyOffset.value() ^ 0x32d);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    short[] table = KeyTable.KEYS;
                                    codes[pos] = codec.fromCode((table[pos % table.length] ^ key + key + pos) + code);
                                    pos++;
                                }
                                eventName = new String(codes, 0, pos);
                            }
                            zzam params = new zzam(bundle);
                            String eventOrigin = TextRestorer.decode("", (short) (KeyMask.value() ^ 0xfffffc84));
                            handleEventForBundle(new zzan(eventName, params, eventOrigin, timestamp), zzm1);
                        }
                        getDatabase().setTransactionSuccessful();
                    } finally {
                        getDatabase().endTransaction();
                    }
                    break;
                }
                case 15: {
                    zzv zzv1 = (zzv) args[0];
                    zzm zzm1 = getBundleByName(zzv1.b);
                    if (zzm1 != null) {
                        handleConditionalUpdate(zzv1, zzm1);
                    }
                    break;
                }
                case 16: {
                    zzv zzv1 = (zzv) args[0];
                    zzm zzm1 = (zzm) args[1];
                    Preconditions2.checkNotNull(zzv1);
                    Preconditions2.checkNotEmpty(zzv1.b);
                    Preconditions2.checkNotNull(zzv1.d);
                    Preconditions2.checkNotEmpty(zzv1.d.c);
                    clearCache();
                    resetState();
                    if (!isAppEnabled(zzm1)) {
                        break;
                    }
                    if (!zzm1.i) {
                        syncAppRecord(zzm1);
                        break;
                    }
                    getDatabase().beginTransaction();
                    try {
                        syncAppRecord(zzm1);
                        zzv existing = getDatabase().getConditionalProperty(zzv1.b, zzv1.d.c);
                        if (existing != null) {
                            LogChannel debug = this.appServices.getLogger().debug();
                            String message = TextRestorer.unmask("", (short) (KeyOffset.value() ^ 0x6fa7));
                            debug.log(message, zzv1.b, this.appServices.getPropertyFormatter().formatUserProperty(zzv1.d.c));
                            getDatabase().deleteConditionalProperty(zzv1.b, zzv1.d.c);
                            if (existing.f) {
                                getDatabase().deleteUserProperty(zzv1.b, zzv1.d.c);
                            }
                            zzan event = zzv1.l;
                            if (event != null) {
                                zzam params = event.c;
                                Bundle bundle = params != null ? params.m() : null;
                                MeasurementUtils utils = this.appServices.getUtils();
                                String appId = zzv1.b;
                                zzan expiredEvent = zzv1.l;
                                processEvent(utils.createEvent(appId, expiredEvent.b, bundle, existing.c, expiredEvent.e, true, false), zzm1);
                            }
                        } else {
                            LogChannel warn = this.appServices.getLogger().warn();
                            String message = TextCipher.unmask("", (short) (KeyShift.value() ^ 0x3338));
                            warn.log(message, MeasurementLogger.safeAppId(zzv1.b),
                                    this.appServices.getPropertyFormatter().formatUserProperty(zzv1.d.c));
                        }
                        getDatabase().setTransactionSuccessful();
                    } finally {
                        getDatabase().endTransaction();
                    }
                    break;
                }
                case 17: {
                    zzm zzm1 = (zzm) args[0];
                    clearCache();
                    resetState();
                    Preconditions2.checkNotNull(zzm1);
                    Preconditions2.checkNotEmpty(zzm1.b);
                    AppRecord record = getDatabase().getAppRecord(zzm1.b);
                    result = record;
                    String instanceKey = this.appServices.getPersistedState().getAppInstanceKey(zzm1.b);
                    if (SecondaryFeatureFlags.isFlagA() && this.appServices.getConfig().isGloballyEnabled(AppSettings.INLINE_APP_RECORD_UPDATE)) {
                        if (record == null) {
                            record = new AppRecord(this.appServices, zzm1.b);
                            result = record;
                            record.setProtocolName(this.appServices.getUtils().getProtocolName());
                            record.setAppInstanceKey(instanceKey);
                        } else if (!instanceKey.equals(record.getAppInstanceKey())) {
                            record.setAppInstanceKey(instanceKey);
                            record.setProtocolName(this.appServices.getUtils().getProtocolName());
                        }
                        record.setGmpAppId(zzm1.c);
                        record.setAdmobAppId(zzm1.s);
                        if (SecondaryFlagProvider.isEnabled() && this.appServices.getConfig().isEnabled(record.getAppId(), AppSettings.SECONDARY_APP_ID)) {
                            record.setSecondaryAppId(zzm1.w);
                        }
                        if (!TextUtils.isEmpty(zzm1.l)) {
                            record.setFirebaseInstanceId(zzm1.l);
                        }
                        long gmpVersion = zzm1.f;
                        if (gmpVersion != 0L) {
                            record.setGmpVersion(gmpVersion);
                        }
                        if (!TextUtils.isEmpty(zzm1.d)) {
                            record.setAppVersion(zzm1.d);
                        }
                        record.setAppVersionCode(zzm1.k);
                        String installSource = zzm1.e;
                        if (installSource != null) {
                            record.setInstallSource(installSource);
                        }
                        record.setDevCertHash(zzm1.g);
                        record.setMeasurementEnabled(zzm1.i);
                        if (!TextUtils.isEmpty(zzm1.h)) {
                            record.setHealthMonitor(zzm1.h);
                        }
                        if (!this.appServices.getConfig().isGloballyEnabled(AppSettings.IGNORE_ANDROID_ID)) {
                            record.setAndroidId(zzm1.m);
                        }
                        record.setAdIdReportingEnabled(zzm1.p);
                        record.setSsaidReportingEnabled(zzm1.q);
                        if (this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.AD_PERSONALIZATION)) {
                            record.setAdPersonalizationAllowed(zzm1.t);
                        }
                        record.setDynamiteVersion(zzm1.u);
                        if (record.isDirty()) {
                            getDatabase().saveAppRecord(record);
                        }
                        break;
                    }
                    result = updateAppRecord(zzm1, record, instanceKey);
                    break;
                }
                case 18:
                    ensureInitialized(logger);
                    result = logger;
                    break;
                case 19:
                    ensureInitialized(this.taskExecutor);
                    result = this.taskExecutor;
                    break;
                case 20: {
                    zzm zzm1 = (zzm) args[0];
                    Future future = this.appServices.getWorker().submit(new AppMetadataTask(this, zzm1));
                    try {
                        result = (String) future.get(30000L, TimeUnit.MILLISECONDS);
                        break;
                    } catch (TimeoutException | InterruptedException | ExecutionException e) {
                        LogChannel error = this.appServices.getLogger().error();
                        Object appId = MeasurementLogger.safeAppId(zzm1.b);
                        String message;
                        {
                            short key = (short) (KeyShift.value() ^ 0x3c38);
                            short mix = (short) (KeyShift.value() ^ 0x6602);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[pos] = codec.fromCode(codec.toCode(ch) - (pos * mix ^ key));
                                pos++;
                            }
                            message = new String(codes, 0, pos);
                        }
                        error.log(message, appId, e);
                        result = null;
                        break;
                    }
                }
                case 21:
                    ensureInitialized(database);
                    result = database;
                    break;
                case 22: {
                    zzm zzm1 = (zzm) args[0];
                    boolean secondaryIdSupported = SecondaryFlagProvider.isEnabled();
                    boolean hasAppId = true;
                    if (secondaryIdSupported && this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.SECONDARY_APP_ID)) {
                        if (TextUtils.isEmpty(zzm1.c) && TextUtils.isEmpty(zzm1.w) && TextUtils.isEmpty(zzm1.s)) {
                            hasAppId = false;
                        }
                    } else if (TextUtils.isEmpty(zzm1.c) && TextUtils.isEmpty(zzm1.s)) {
                        hasAppId = false;
                    }
                    result = hasAppId;
                    break;
                }
                case 23:
                    ensureInitialized(batchSender);
                    result = batchSender;
                    break;
                case 24:
                    ensureInitialized(this.settings);
                    result = this.settings;
                    break;
                case 25:
                    ensureInitialized(this.eventStore);
                    result = this.eventStore;
                    break;
                case 26: {
                    FileChannel channel = (FileChannel) args[0];
                    clearCache();
                    int value = 0;
                    if (channel != null && channel.isOpen()) {
                        ByteBuffer buffer = ByteBuffer.allocate(4);
                        try {
                            channel.position(0L);
                            int read = channel.read(buffer);
                            if (read == 4) {
                                ((Buffer) buffer).flip();
                                value = buffer.getInt();
                            } else if (read != -1) {
                                LogChannel warn = this.appServices.getLogger().warn();
                                String message = TextUnmasker.unmask("", (short) (KeyBase.value() ^ 0x27f1));
                                warn.log(message, read);
                            }
                        } catch (IOException e) {
                            LogChannel error = this.appServices.getLogger().error();
                            String message;
                            {
                                short key = (short) (KeyMask.value() ^ 0xffff94db);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[pos] = codec.fromCode(key + key + pos + codec.toCode(ch));
                                    pos++;
                                }
                                message = new String(codes, 0, pos);
                            }
                            error.log(message, e);
                        }
                    } else {
                        this.appServices.getLogger().error()
                                .log(TextUnmasker.unscramble("",
                                        (short) (KeyBase.value() ^ 0xa44), (short) (KeyBase.value() ^ 0x3265)));
                    }
                    result = value;
                    break;
                }
                case 27:
                    result = this.appServices.getPropertyFormatter();
                    break;
                case 28: {
                    zzm zzm1 = (zzm) args[0];
                    AppRecord record = (AppRecord) args[1];
                    result = record;
                    String instanceKey = (String) args[2];
                    boolean save = true;
                    boolean changed;
                    if (record == null) {
                        record = new AppRecord(this.appServices, zzm1.b);
                        result = record;
                        record.setProtocolName(this.appServices.getUtils().getProtocolName());
                        record.setAppInstanceKey(instanceKey);
                        changed = true;
                    } else if (instanceKey.equals(record.getAppInstanceKey())) {
                        changed = false;
                    } else {
                        record.setAppInstanceKey(instanceKey);
                        record.setProtocolName(this.appServices.getUtils().getProtocolName());
                        changed = true;
                    }
                    if (!TextUtils.equals(zzm1.c, record.getGmpAppId())) {
                        record.setGmpAppId(zzm1.c);
                        changed = true;
                    }
                    if (!TextUtils.equals(zzm1.s, record.getAdmobAppId())) {
                        record.setAdmobAppId(zzm1.s);
                        changed = true;
                    }
                    if (SecondaryFlagProvider.isEnabled() && this.appServices.getConfig().isEnabled(record.getAppId(), AppSettings.SECONDARY_APP_ID)
                            && !TextUtils.equals(zzm1.w, record.getSecondaryAppId())) {
                        record.setSecondaryAppId(zzm1.w);
                        changed = true;
                    }
                    if (!TextUtils.isEmpty(zzm1.l) && !zzm1.l.equals(record.getFirebaseInstanceId())) {
                        record.setFirebaseInstanceId(zzm1.l);
                        changed = true;
                    }
                    long gmpVersion = zzm1.f;
                    if (gmpVersion != 0L && gmpVersion != record.getGmpVersion()) {
                        record.setGmpVersion(zzm1.f);
                        changed = true;
                    }
                    if (!TextUtils.isEmpty(zzm1.d) && !zzm1.d.equals(record.getAppVersion())) {
                        record.setAppVersion(zzm1.d);
                        changed = true;
                    }
                    if (zzm1.k != record.getAppVersionCode()) {
                        record.setAppVersionCode(zzm1.k);
                        changed = true;
                    }
                    String installSource = zzm1.e;
                    if (installSource != null && !installSource.equals(record.getInstallSource())) {
                        record.setInstallSource(zzm1.e);
                        changed = true;
                    }
                    if (zzm1.g != record.getDevCertHash()) {
                        record.setDevCertHash(zzm1.g);
                        changed = true;
                    }
                    if (zzm1.i != record.isMeasurementEnabled()) {
                        record.setMeasurementEnabled(zzm1.i);
                        changed = true;
                    }
                    if (!TextUtils.isEmpty(zzm1.h) && !zzm1.h.equals(record.getHealthMonitor())) {
                        record.setHealthMonitor(zzm1.h);
                        changed = true;
                    }
                    if (!this.appServices.getConfig().isGloballyEnabled(AppSettings.IGNORE_ANDROID_ID) && zzm1.m != record.getAndroidId()) {
                        record.setAndroidId(zzm1.m);
                        changed = true;
                    }
                    if (zzm1.p != record.isAdIdReportingEnabled()) {
                        record.setAdIdReportingEnabled(zzm1.p);
                        changed = true;
                    }
                    if (zzm1.q != record.isSsaidReportingEnabled()) {
                        record.setSsaidReportingEnabled(zzm1.q);
                        changed = true;
                    }
                    if (this.appServices.getConfig().isEnabled(zzm1.b, AppSettings.AD_PERSONALIZATION)
                            && zzm1.t != record.getAdPersonalizationAllowed()) {
                        record.setAdPersonalizationAllowed(zzm1.t);
                        changed = true;
                    }
                    long dynamiteVersion = zzm1.u;
                    if (dynamiteVersion != 0L && dynamiteVersion != record.getDynamiteVersion()) {
                        record.setDynamiteVersion(zzm1.u);
                    } else {
                        save = changed;
                    }
                    if (save) {
                        getDatabase().saveAppRecord(record);
                    }
                    break;
                }
                case 29:
                    result = this.appServices.getUtils();
                    break;
                case 30: {
                    if (initialized) {
                        break;
                    }
                    String message;
                    {
                        short key = (short) (KeyOffset.value() ^ 0x1bdd);
                        short mix = (short) (KeyOffset.value() ^ 0xabe);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[pos] = codec.fromCode((pos * mix ^ key) + codec.toCode(ch));
                            pos++;
                        }
                        message = new String(codes, 0, pos);
                    }
                    throw new IllegalStateException(message);
                }
                default:
                    return dispatchRemaining(index, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
