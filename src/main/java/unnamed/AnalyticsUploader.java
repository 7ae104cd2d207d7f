package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import decoding.CharCodec;
import decoding.CharCursor;
import decoding.CipherText;
import decoding.EncodedText;
import app.integrity.Entropy;
import decoding.HiddenText;
import decoding.KeySource;
import decoding.KeyTable;
import decoding.LiteralDecoder;
import decoding.MaskSource;
import decoding.MaskedText;
import decoding.NoiseSource;
import decoding.ObscuredText;
import decoding.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import decoding.ShiftSource;
import unnamed.StringDecoder;
import decoding.TextDecoder;

public class AnalyticsUploader implements ComponentInterface {
    public static volatile AnalyticsUploader instance;
    public DatabaseStore databaseStore;
    public MetadataStore metadataStore;
    public UploadController uploadController;
    public AudienceEvaluator audienceEvaluator;
    public ReportScheduler reportScheduler;
    public boolean serviceReady;
    public long lastTaskTime;
    public List<Runnable> pendingTasks;
    public int uploadDepth;
    public int networkDepth;
    public boolean uploading;
    public boolean networkBusy;
    public boolean uploadPending;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> uploadingRowIds;
    public List<Long> retryRowIds;
    public boolean initialized = false;
    public final ServiceContainer services;
    public long rowIdBound;
    public final ProtoUtils protoUtils;
    public ConnectionHelper connectionHelper;
    public RemoteConfigManager remoteConfig;

    public AnalyticsUploader(ComponentContext context) {
        this(context, null);
    }

    private Object dispatch(int selector, Object... args) {
        try {
            int index = selector % (0x5eca1f1a ^ SeedSource.value());
            switch (index) {
                case 6: {
                    String appIdArg = (String) args[0];
                    long cutoff = (Long) args[1];
                    short propertyKey = (short) (SeedStore.value() ^ 0xffffae6e);
                    short propertyStep = (short) (SeedStore.value() ^ 0xffffac60);
                    int[] propertyCodes = new int["".length()];
                    CharCursor propertyChars = new CharCursor("");
                    int propertyLength = 0;
                    while (propertyChars.hasNext()) {
                        int ch = propertyChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        propertyCodes[propertyLength] = codec.encode(
                                (keys[propertyLength % keys.length] ^ propertyKey + propertyKey + propertyLength * propertyStep)
                                        + decoded);
                        propertyLength++;
                    }
                    String fallbackPropertyName = new String(propertyCodes, 0, propertyLength);
                    getDatabaseStore().beginTransaction();
                    try {
                        String queuedAppId = null;
                        Cursor cursor = null;
                        UploadBatch batch = new UploadBatch(null);
                        DatabaseStore store = getDatabaseStore();
                        long rowIdBound = this.rowIdBound;
                        Checks.checkNotNull(batch);
                        store.checkThread();
                        store.checkStarted();
                        // Reads the next queued bundle and its events into the batch.
                        try {
                            readQueue:
                            {
                                SQLiteDatabase database = store.getWritableDatabase();
                                String batchKey;
                                if (!TextUtils.isEmpty(null)) {
                                    String[] selectionArgs = rowIdBound != -1L
                                            ? new String[]{null, String.valueOf(rowIdBound)}
                                            : new String[]{null};
                                    String rowIdClause;
                                    if (rowIdBound != -1L) {
                                        short clauseKey = (short) (SeedSource.value() ^ 0x3e94);
                                        int[] clauseCodes = new int["".length()];
                                        CharCursor clauseChars = new CharCursor("");
                                        int clauseLength = 0;
                                        while (clauseChars.hasNext()) {
                                            int ch = clauseChars.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            clauseCodes[clauseLength] = codec.encode(codec.decode(ch) - (clauseKey + clauseLength));
                                            clauseLength++;
                                        }
                                        rowIdClause = new String(clauseCodes, 0, clauseLength);
                                    } else {
                                        rowIdClause = "";
                                    }
                                    StringBuilder sql = new StringBuilder(rowIdClause.length() + 84);
                                    String prefix = StringDecoder.decode("", (short) (SeedStore.value() ^ 0xffff8836));
                                    sql.append(prefix).append(rowIdClause);
                                    short suffixKey = (short) (KeySource.value() ^ 0x2537);
                                    int[] suffixCodes = new int["".length()];
                                    CharCursor suffixChars = new CharCursor("");
                                    int suffixLength = 0;
                                    while (suffixChars.hasNext()) {
                                        int ch = suffixChars.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixKey ^ suffixLength));
                                        suffixLength++;
                                    }
                                    String suffix = new String(suffixCodes, 0, suffixLength);
                                    cursor = database.rawQuery(sql.append(suffix).toString(), selectionArgs);
                                    if (!cursor.moveToFirst()) {
                                        break readQueue;
                                    }
                                    batchKey = cursor.getString(0);
                                    cursor.close();
                                } else {
                                    String[] selectionArgs;
                                    String rowIdClause;
                                    if (rowIdBound == -1L) {
                                        selectionArgs = new String[]{String.valueOf(cutoff)};
                                        rowIdClause = "";
                                    } else {
                                        selectionArgs = new String[]{String.valueOf(rowIdBound), String.valueOf(cutoff)};
                                        rowIdClause = TextDecoder.decode("", (short) (KeySource.value() ^ 0x5c64));
                                    }
                                    StringBuilder sql = new StringBuilder(rowIdClause.length() + 148);
                                    String prefix = LiteralDecoder.decode("", (short) (KeySource.value() ^ 0x89e));
                                    sql.append(prefix).append(rowIdClause);
                                    String suffix = StringDecoder.decodeKeyed("",
                                            (short) (MaskSource.value() ^ 0x1a11), (short) (MaskSource.value() ^ 0x555c));
                                    cursor = database.rawQuery(sql.append(suffix).toString(), selectionArgs);
                                    if (!cursor.moveToFirst()) {
                                        break readQueue;
                                    }
                                    queuedAppId = cursor.getString(0);
                                    batchKey = cursor.getString(1);
                                    cursor.close();
                                }
                                String bundleTable = CipherText.decode("", (short) (ShiftSource.value() ^ 0xffffb460));
                                short columnKey = (short) (Entropy.value() ^ 0xffffacfd);
                                int[] columnCodes = new int["".length()];
                                CharCursor columnChars = new CharCursor("");
                                int columnLength = 0;
                                while (columnChars.hasNext()) {
                                    int ch = columnChars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int decoded = codec.decode(ch);
                                    short[] keys = KeyTable.KEYS;
                                    columnCodes[columnLength] = codec.encode(decoded - (keys[columnLength % keys.length] ^ columnKey + columnLength));
                                    columnLength++;
                                }
                                String bundleColumn = new String(columnCodes, 0, columnLength);
                                String[] bundleColumns = new String[]{bundleColumn};
                                short selectionKey = (short) (KeySource.value() ^ 0x7591);
                                short selectionStep = (short) (KeySource.value() ^ 0x3077);
                                int[] selectionCodes = new int["".length()];
                                CharCursor selectionChars = new CharCursor("");
                                int selectionLength = 0;
                                while (selectionChars.hasNext()) {
                                    int ch = selectionChars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    selectionCodes[selectionLength] = codec.encode(codec.decode(ch) - (selectionLength * selectionStep ^ selectionKey));
                                    selectionLength++;
                                }
                                String bundleSelection = new String(selectionCodes, 0, selectionLength);
                                String[] bundleArgs = new String[]{queuedAppId, batchKey};
                                String bundleOrder = ObscuredText.decode("", (short) (SaltSource.value() ^ 0x1cfa));
                                short limitKey = (short) (NoiseSource.value() ^ 0xffffb0e8);
                                int[] limitCodes = new int["".length()];
                                CharCursor limitChars = new CharCursor("");
                                int limitLength = 0;
                                while (limitChars.hasNext()) {
                                    int ch = limitChars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    limitCodes[limitLength] = codec.encode(limitKey + limitKey + limitLength + codec.decode(ch));
                                    limitLength++;
                                }
                                String bundleLimit = new String(limitCodes, 0, limitLength);
                                cursor = database.query(bundleTable, bundleColumns, bundleSelection, bundleArgs, null,
                                        null, bundleOrder, bundleLimit);
                                if (!cursor.moveToFirst()) {
                                    store.logger().error().logWithArg(ObscuredText.unmaskKeyed("",
                                            (short) (Entropy.value() ^ 0xffff9a39),
                                            (short) (Entropy.value() ^ 0xffffc68f)), SafeLogValue.wrap(queuedAppId));
                                    break readQueue;
                                }
                                byte[] bundleData = cursor.getBlob(0);
                                BundleProto bundle;
                                try {
                                    // Lets the IOException of the parser be caught.
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    bundle = (BundleProto) ProtoUtils.mergeFrom(BundleProto.newBuilder(), bundleData).build();
                                } catch (IOException e) {
                                    store.logger().error().logWithArgs(CipherText.unmask("",
                                            (short) (SeedStore.value() ^ 0xffff9596)), SafeLogValue.wrap(queuedAppId), e);
                                    break readQueue;
                                }
                                if (cursor.moveToNext()) {
                                    store.logger().warn().logWithArg(LiteralDecoder.decodeKeyed("",
                                            (short) (Entropy.value() ^ 0xffff8c20),
                                            (short) (Entropy.value() ^ 0xffffbc6e)), SafeLogValue.wrap(queuedAppId));
                                }
                                cursor.close();
                                batch.setBundle(bundle);
                                String eventSelection;
                                String[] eventArgs;
                                if (rowIdBound != -1L) {
                                    eventSelection = MaskedText.decodeKeyed("",
                                            (short) (SaltSource.value() ^ 0x5f37),
                                            (short) (SaltSource.value() ^ 0x3a3e));
                                    eventArgs = new String[]{queuedAppId, batchKey, String.valueOf(rowIdBound)};
                                } else {
                                    short eventKey = (short) (MaskSource.value() ^ 0x1325);
                                    short eventStep = (short) (MaskSource.value() ^ 0x27f5);
                                    int[] eventCodes = new int["".length()];
                                    CharCursor eventChars = new CharCursor("");
                                    int eventLength = 0;
                                    while (eventChars.hasNext()) {
                                        int ch = eventChars.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int decoded = codec.decode(ch);
                                        short[] keys = KeyTable.KEYS;
                                        eventCodes[eventLength] = codec.encode(decoded
                                                - (keys[eventLength % keys.length] ^ eventLength * eventStep + eventKey));
                                        eventLength++;
                                    }
                                    eventSelection = new String(eventCodes, 0, eventLength);
                                    eventArgs = new String[]{queuedAppId, batchKey};
                                }
                                String eventsTable = EncodedText.decodeKeyed("",
                                        (short) (MaskSource.value() ^ 0x7e5), (short) (MaskSource.value() ^ 0x180a));
                                String rowIdColumn = HiddenText.decode("", (short) (NoiseSource.value() ^ 0xffff951e));
                                String nameColumn = ObscuredText.decodeKeyed("",
                                        (short) (SeedSource.value() ^ 0x7ea5),
                                        (short) (SeedSource.value() ^ 0x1f92));
                                String timestampColumn = TextDecoder.decode("", (short) (SaltSource.value() ^ 0x622c));
                                String dataColumn = LiteralDecoder.decode("",
                                        (short) (ShiftSource.value() ^ 0xffffe0ed));
                                String[] eventColumns = new String[]{rowIdColumn, nameColumn, timestampColumn, dataColumn};
                                String eventOrder = StringDecoder.decodeKeyed("", (short) (ShiftSource.value() ^ 0xffffc619),
                                        (short) (ShiftSource.value() ^ 0xffffaa58));
                                cursor = database.query(eventsTable, eventColumns, eventSelection, eventArgs, null,
                                        null, eventOrder, null);
                                if (!cursor.moveToFirst()) {
                                    store.logger().warn().logWithArg(StringDecoder.unmask("",
                                            (short) (SeedSource.value() ^ 0x56a8)), SafeLogValue.wrap(queuedAppId));
                                    break readQueue;
                                }
                                do {
                                    long rowId = cursor.getLong(0);
                                    byte[] eventData = cursor.getBlob(3);
                                    EventProto.Builder eventBuilder;
                                    try {
                                        // Lets the IOException of the parser be caught.
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        eventBuilder = ProtoUtils.mergeFrom(EventProto.newBuilder(), eventData);
                                    } catch (IOException e) {
                                        store.logger().error().logWithArgs(StringDecoder.decode("",
                                                (short) (SeedSource.value() ^ 0x3ec3)), SafeLogValue.wrap(queuedAppId), e);
                                        continue;
                                    }
                                    eventBuilder.setName(cursor.getString(1)).setTimestamp(cursor.getLong(2));
                                    if (!batch.addEvent(rowId, (EventProto) eventBuilder.build())) {
                                        break;
                                    }
                                } while (cursor.moveToNext());
                            }
                        } catch (SQLiteException e) {
                            store.logger().error().logWithArgs(CipherText.decode("",
                                    (short) (Entropy.value() ^ 0xffffcee6)), SafeLogValue.wrap(queuedAppId), e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        List<EventProto> queuedEvents = batch.events;
                        if (queuedEvents == null || queuedEvents.isEmpty()) {
                            getDatabaseStore().setTransactionSuccessful();
                            return false;
                        }
                        BundleProto.Builder bundleBuilder = batch.bundle.toBuilder().clearEvents();
                        boolean deferEngagement = services.getConfig().isFlagEnabled(batch.bundle.getAppId(),
                                Flags.SUM_ENGAGEMENT_AT_END);
                        int firstOfPairIndex = -1;
                        int secondOfPairIndex = -1;
                        EventProto.Builder firstOfPair = null;
                        EventProto.Builder secondOfPair = null;
                        int eventIndex = 0;
                        boolean underEventLimit = false;
                        int keptEventCount = 0;
                        long engagementTotal = 0L;
                        while (true) {
                            int size = batch.events.size();
                            String pairedParamName = TextDecoder.unmask("", (short) (Entropy.value() ^ 0xffffee7e));
                            String sumParamName = MaskedText.unmaskKeyed("", (short) (NoiseSource.value() ^ 0xfffffd58),
                                    (short) (NoiseSource.value() ^ 0xffffa688));
                            String firstPairName = ObscuredText.decode("", (short) (SeedSource.value() ^ 0x1a84));
                            if (eventIndex >= size) {
                                if (deferEngagement) {
                                    for (int i = 0; i < keptEventCount; i++) {
                                        EventProto kept = bundleBuilder.getEvent(i);
                                        if (firstPairName.equals(kept.getName())) {
                                            getProtoUtils();
                                            if (ProtoUtils.findParam(kept, pairedParamName) != null) {
                                                bundleBuilder.removeEvent(i);
                                                keptEventCount--;
                                                i--;
                                                continue;
                                            }
                                        }
                                        getProtoUtils();
                                        ParamProto durationParam = ProtoUtils.findParam(kept, sumParamName);
                                        if (durationParam != null) {
                                            Long duration;
                                            if (durationParam.hasIntValue()) {
                                                duration = durationParam.getIntValue();
                                            } else {
                                                duration = null;
                                            }
                                            if (duration != null && duration > 0L) {
                                                engagementTotal += duration;
                                            }
                                        }
                                    }
                                }
                                applyEngagementTime(bundleBuilder, engagementTotal, false);
                                boolean checkSessionProperty = services.getConfig().isFlagEnabled(bundleBuilder.getAppId(),
                                        Flags.SESSION_USER_PROPERTY);
                                String sessionPropertyName = TextDecoder.decode("", (short) (Entropy.value() ^ 0xffff8d84));
                                if (!checkSessionProperty) {
                                    if (services.getConfig().isFlagEnabled(bundleBuilder.getAppId(), Flags.REMOVE_SESSION_PROPERTY)) {
                                        getDatabaseStore().deleteUserProperty(bundleBuilder.getAppId(), sessionPropertyName);
                                    }
                                } else {
                                    boolean hasStartEvent = false;
                                    Iterator<EventProto> iterator = bundleBuilder.getEventsList().iterator();
                                    while (iterator.hasNext()) {
                                        EventProto kept = iterator.next();
                                        String startEventName = LiteralDecoder.decode("", (short) (KeySource.value() ^ 0x6538));
                                        if (startEventName.equals(kept.getName())) {
                                            hasStartEvent = true;
                                            break;
                                        }
                                    }
                                    if (hasStartEvent) {
                                        getDatabaseStore().deleteUserProperty(bundleBuilder.getAppId(), sessionPropertyName);
                                    }
                                    boolean applyAgain = true;
                                    if (PropertyCleanupSwitch.enabled()
                                            && services.getConfig().isFlagEnabled(bundleBuilder.getAppId(),
                                                    Flags.CHECK_SESSION_PROPERTY_INDEX)) {
                                        String otherPropertyName = StringDecoder.decodeKeyed("",
                                                (short) (SaltSource.value() ^ 0x26ba),
                                                (short) (SaltSource.value() ^ 0x78d5));
                                        if (ProtoUtils.indexOfUserProperty(bundleBuilder, otherPropertyName) < 0) {
                                            applyAgain = false;
                                            int propertyIndex = ProtoUtils.indexOfUserProperty(bundleBuilder, sessionPropertyName);
                                            if (propertyIndex >= 0) {
                                                bundleBuilder.removeUserProperty(propertyIndex);
                                                boolean logAsError = ErrorLogSwitch.enabled();
                                                String message = StringDecoder.unmask("",
                                                        (short) (SaltSource.value() ^ 0x1f7b));
                                                if (logAsError && services.getConfig().isFlagEnabled(batch.bundle.getAppId(),
                                                        Flags.LOG_MISSING_PROPERTY_AS_ERROR)) {
                                                    services.logger().error().logWithArg(message,
                                                            SafeLogValue.wrap(batch.bundle.getAppId()));
                                                } else {
                                                    services.logger().warn().logWithArg(message,
                                                            SafeLogValue.wrap(batch.bundle.getAppId()));
                                                }
                                            }
                                        }
                                    }
                                    if (applyAgain) {
                                        applyEngagementTime(bundleBuilder, engagementTotal, true);
                                    }
                                }
                                if (services.getConfig().isFlagEnabled(bundleBuilder.getAppId(), Flags.ADD_FALLBACK_USER_PROPERTY)) {
                                    ProtoUtils utils = getProtoUtils();
                                    utils.logger().verbose().log(StringDecoder.decode("",
                                            (short) (MaskSource.value() ^ 0x159c)));
                                    if (utils.getSettings().isFeatureActive(bundleBuilder.getAppId())) {
                                        AppRecord record = utils.getStore().getAppRecord(bundleBuilder.getAppId());
                                        if (record != null && record.hasConsent() && utils.getIdentity().isAvailable()) {
                                            utils.logger().debug().log(CipherText.unmask("",
                                                    (short) (NoiseSource.value() ^ 0xffffb563)));
                                            UserPropertyProto property = (UserPropertyProto) UserPropertyProto.newBuilder()
                                                    .setName(fallbackPropertyName).setValue(utils.getIdentity().getValue())
                                                    .setTimestamp(1L).build();
                                            boolean replaced = false;
                                            for (int i = 0; i < bundleBuilder.getUserPropertyCount(); i++) {
                                                if (fallbackPropertyName.equals(bundleBuilder.getUserProperty(i).getName())) {
                                                    bundleBuilder.setUserProperty(i, property);
                                                    replaced = true;
                                                    break;
                                                }
                                            }
                                            if (!replaced) {
                                                bundleBuilder.addUserProperty(property);
                                            }
                                        }
                                    }
                                }
                                if (services.getConfig().isFlagEnabled(bundleBuilder.getAppId(), Flags.FINALIZE_BEFORE_AUDIENCES)) {
                                    finalizeBundle(bundleBuilder);
                                }
                                bundleBuilder.clearAudiences().addAllAudiences(getAudienceEvaluator().evaluate(
                                        bundleBuilder.getAppId(), bundleBuilder.getEventsList(),
                                        bundleBuilder.getUserPropertiesList(), bundleBuilder.getStartTimestamp(),
                                        bundleBuilder.getEndTimestamp()));
                                // Event sampling
                                if (services.getConfig().isSamplingEnabled(batch.bundle.getAppId())) {
                                    Map<String, EventAggregates> aggregatesByName = new HashMap<>();
                                    List<EventProto> keptEvents = new ArrayList<>();
                                    SecureRandom random = services.getUtils().getSecureRandom();
                                    for (int index2 = 0; index2 < bundleBuilder.getEventCount(); index2++) {
                                        EventProto.Builder sampledEvent = bundleBuilder.getEvent(index2).toBuilder();
                                        String name = sampledEvent.getName();
                                        String sampledMarkerName = CipherText.decode("", (short) (Entropy.value() ^ 0xffffe25e));
                                        boolean isSampledMarker = name.equals(sampledMarkerName);
                                        String rateParamName = TextDecoder.unmask("", (short) (KeySource.value() ^ 0x6f99));
                                        if (isSampledMarker) {
                                            ProtoUtils utils = getProtoUtils();
                                            EventProto built = (EventProto) sampledEvent.build();
                                            String originalName = (String) utils.getParamValue(built, MaskedText.unmaskKeyed("",
                                                    (short) (ShiftSource.value() ^ 0xffffb934),
                                                    (short) (ShiftSource.value() ^ 0xffffbf88)));
                                            EventAggregates aggregates = aggregatesByName.get(originalName);
                                            if (aggregates == null) {
                                                aggregates = getDatabaseStore().getEventAggregates(batch.bundle.getAppId(), originalName);
                                                aggregatesByName.put(originalName, aggregates);
                                            }
                                            if (aggregates.lastSampledValue == null) {
                                                if (aggregates.samplingRate > 1L) {
                                                    getProtoUtils().setParam(sampledEvent, rateParamName, aggregates.samplingRate);
                                                }
                                                Boolean exempt = aggregates.exemptFromSampling;
                                                if (exempt != null && exempt) {
                                                    getProtoUtils().setParam(sampledEvent, ObscuredText.decode("",
                                                            (short) (SaltSource.value() ^ 0x474e)), 1L);
                                                }
                                                keptEvents.add((EventProto) sampledEvent.build());
                                            }
                                            bundleBuilder.setEvent(index2, sampledEvent);
                                            continue;
                                        }
                                        long dayOffset = getRemoteConfig().getDayOffset(batch.bundle.getAppId());
                                        services.getUtils();
                                        long currentDay = ServiceUtils.toDay(sampledEvent.getTimestamp(), dayOffset);
                                        EventProto built = (EventProto) sampledEvent.build();
                                        String exemptParamName = HiddenText.unmask("", (short) (SeedStore.value() ^ 0xffffbfdc));
                                        Long expectedValue = 1L;
                                        boolean exemptByParam = false;
                                        if (!TextUtils.isEmpty(exemptParamName) && expectedValue != null) {
                                            for (ParamProto param : built.getParamsList()) {
                                                if (exemptParamName.equals(param.getName())) {
                                                    if (expectedValue.equals(param.getIntValue())
                                                            || (Object) expectedValue instanceof String
                                                            && expectedValue.equals(param.getStringValue())
                                                            || (Object) expectedValue instanceof Double
                                                            && expectedValue.equals(param.getDoubleValue())) {
                                                        exemptByParam = true;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        int rate;
                                        if (!exemptByParam) {
                                            rate = getRemoteConfig().getSamplingRate(batch.bundle.getAppId(), sampledEvent.getName());
                                        } else {
                                            rate = 1;
                                        }
                                        if (rate <= 0) {
                                            services.logger().warn().logWithArgs(ObscuredText.unmaskKeyed("",
                                                    (short) (Entropy.value() ^ 0xfffff9b2),
                                                    (short) (Entropy.value() ^ 0xffffef15)), sampledEvent.getName(), rate);
                                            keptEvents.add((EventProto) sampledEvent.build());
                                            bundleBuilder.setEvent(index2, sampledEvent);
                                            continue;
                                        }
                                        EventAggregates aggregates = aggregatesByName.get(sampledEvent.getName());
                                        if (aggregates == null) {
                                            aggregates = getDatabaseStore().getEventAggregates(batch.bundle.getAppId(),
                                                    sampledEvent.getName());
                                            if (aggregates == null) {
                                                services.logger().warn().logWithArgs(LiteralDecoder.decodeKeyed("",
                                                        (short) (SeedSource.value() ^ 0x6b77),
                                                        (short) (SeedSource.value() ^ 0x20e7)),
                                                        batch.bundle.getAppId(), sampledEvent.getName());
                                                if (services.getConfig().isFlagEnabled(batch.bundle.getAppId(),
                                                        Flags.EXTENDED_AGGREGATES)) {
                                                    aggregates = new EventAggregates(batch.bundle.getAppId(),
                                                            sampledEvent.getName(), 1L, 1L, 1L,
                                                            sampledEvent.getTimestamp(), 0L, null, null, null, null);
                                                } else {
                                                    aggregates = new EventAggregates(batch.bundle.getAppId(),
                                                            sampledEvent.getName(), 1L, 1L,
                                                            sampledEvent.getTimestamp(), 0L, null, null, null, null);
                                                }
                                            }
                                        }
                                        ProtoUtils utils = getProtoUtils();
                                        EventProto sampledBuilt = (EventProto) sampledEvent.build();
                                        Long sampledValue = (Long) utils.getParamValue(sampledBuilt, MaskedText.decodeKeyed("",
                                                (short) (SaltSource.value() ^ 0x107b), (short) (SaltSource.value() ^ 0x3b73)));
                                        boolean hasSampledValue = sampledValue != null;
                                        if (rate == 1) {
                                            keptEvents.add((EventProto) sampledEvent.build());
                                            if (hasSampledValue && (aggregates.lastSampledValue != null
                                                    || aggregates.samplingRate != null
                                                    || aggregates.exemptFromSampling != null)) {
                                                EventAggregates cleared = aggregates.withSamplingState(null, null, null);
                                                aggregatesByName.put(sampledEvent.getName(), cleared);
                                            }
                                            bundleBuilder.setEvent(index2, sampledEvent);
                                            continue;
                                        }
                                        if (random.nextInt(rate) == 0) {
                                            ProtoUtils rateUtils = getProtoUtils();
                                            long sampledRate = rate;
                                            rateUtils.setParam(sampledEvent, rateParamName, sampledRate);
                                            keptEvents.add((EventProto) sampledEvent.build());
                                            if (hasSampledValue) {
                                                aggregates = aggregates.withSamplingState(null, sampledRate, null);
                                            }
                                            aggregatesByName.put(sampledEvent.getName(),
                                                    aggregates.withTimestamps(sampledEvent.getTimestamp(), currentDay));
                                        } else {
                                            Long lastDay = aggregates.lastBundledDay;
                                            long previousDay;
                                            if (lastDay != null) {
                                                previousDay = lastDay;
                                            } else {
                                                services.getUtils();
                                                previousDay = ServiceUtils.toDay(sampledEvent.getPreviousTimestamp(), dayOffset);
                                            }
                                            if (previousDay == currentDay) {
                                                if (hasSampledValue) {
                                                    aggregatesByName.put(sampledEvent.getName(),
                                                            aggregates.withSamplingState(sampledValue, null, null));
                                                }
                                            } else {
                                                ProtoUtils exemptUtils = getProtoUtils();
                                                exemptUtils.setParam(sampledEvent, EncodedText.unmaskKeyed("",
                                                        (short) (SeedSource.value() ^ 0x606),
                                                        (short) (SeedSource.value() ^ 0x1f73)), 1L);
                                                ProtoUtils rateUtils = getProtoUtils();
                                                long sampledRate = rate;
                                                rateUtils.setParam(sampledEvent, rateParamName, sampledRate);
                                                keptEvents.add((EventProto) sampledEvent.build());
                                                if (hasSampledValue) {
                                                    aggregates = aggregates.withSamplingState(null, sampledRate, Boolean.TRUE);
                                                }
                                                aggregatesByName.put(sampledEvent.getName(),
                                                        aggregates.withTimestamps(sampledEvent.getTimestamp(), currentDay));
                                            }
                                        }
                                        bundleBuilder.setEvent(index2, sampledEvent);
                                    }
                                    if (keptEvents.size() < bundleBuilder.getEventCount()) {
                                        bundleBuilder.clearEvents().addAllEvents(keptEvents);
                                    }
                                    for (Map.Entry<String, EventAggregates> entry : aggregatesByName.entrySet()) {
                                        getDatabaseStore().saveEventAggregates(entry.getValue());
                                    }
                                }
                                if (!services.getConfig().isFlagEnabled(bundleBuilder.getAppId(), Flags.FINALIZE_BEFORE_AUDIENCES)) {
                                    finalizeBundle(bundleBuilder);
                                }
                                String bundleAppId = batch.bundle.getAppId();
                                AppRecord record = getDatabaseStore().getAppRecord(bundleAppId);
                                if (record == null) {
                                    services.logger().error().logWithArg(EncodedText.decodeKeyed("",
                                            (short) (SaltSource.value() ^ 0x7cce), (short) (SaltSource.value() ^ 0x224c)),
                                            SafeLogValue.wrap(batch.bundle.getAppId()));
                                } else if (bundleBuilder.getEventCount() > 0) {
                                    long bundleTime = record.getPreviousBundleEnd();
                                    if (bundleTime != 0L) {
                                        bundleBuilder.setPreviousBundleEnd(bundleTime);
                                    } else {
                                        bundleBuilder.clearPreviousBundleEnd();
                                    }
                                    long latestStart = record.getLatestBundleStart();
                                    if (latestStart != 0L) {
                                        bundleTime = latestStart;
                                    }
                                    if (bundleTime != 0L) {
                                        bundleBuilder.setPreviousBundleStart(bundleTime);
                                    } else {
                                        bundleBuilder.clearPreviousBundleStart();
                                    }
                                    record.incrementBundleIndex();
                                    bundleBuilder.setBundleIndex((int) record.getBundleIndex());
                                    record.setStartTime(bundleBuilder.getStartTimestamp());
                                    record.setEndTime(bundleBuilder.getEndTimestamp());
                                    String storedToken = record.getStoredToken();
                                    if (storedToken != null) {
                                        bundleBuilder.setStoredToken(storedToken);
                                    } else {
                                        bundleBuilder.clearStoredToken();
                                    }
                                    getDatabaseStore().saveAppRecord(record);
                                }
                                if (bundleBuilder.getEventCount() > 0) {
                                    services.ensureReady();
                                    RemoteSettings settings = getRemoteConfig().getSettings(batch.bundle.getAppId());
                                    if (settings != null && settings.hasVersion()) {
                                        bundleBuilder.setConfigVersion(settings.getVersion());
                                    } else if (TextUtils.isEmpty(batch.bundle.getGmpId())) {
                                        bundleBuilder.setConfigVersion(-1L);
                                    } else {
                                        services.logger().warn().logWithArg(HiddenText.decode("",
                                                (short) (SeedSource.value() ^ 0x4154)),
                                                SafeLogValue.wrap(batch.bundle.getAppId()));
                                    }
                                    getDatabaseStore().saveBundle((BundleProto) bundleBuilder.build(), underEventLimit);
                                }
                                // Removes the uploaded rows from the queue.
                                DatabaseStore queueStore = getDatabaseStore();
                                List<Long> rowIds = batch.rowIds;
                                Checks.checkNotNull(rowIds);
                                queueStore.checkThread();
                                queueStore.checkStarted();
                                StringBuilder where = new StringBuilder(ObscuredText.decodeKeyed("",
                                        (short) (KeySource.value() ^ 0x7d82), (short) (KeySource.value() ^ 0x3e30)));
                                for (int i = 0; i < rowIds.size(); i++) {
                                    if (i != 0) {
                                        where.append(TextDecoder.decode("", (short) (Entropy.value() ^ 0xffffa6af)));
                                    }
                                    where.append(rowIds.get(i).longValue());
                                }
                                where.append(LiteralDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffb36d)));
                                SQLiteDatabase queueDatabase = queueStore.getWritableDatabase();
                                int deleted = queueDatabase.delete(StringDecoder.decodeKeyed("",
                                        (short) (MaskSource.value() ^ 0x6f26), (short) (MaskSource.value() ^ 0xf2e)),
                                        where.toString(), null);
                                if (deleted != rowIds.size()) {
                                    queueStore.logger().error().logWithArgs(StringDecoder.unmask("",
                                            (short) (SeedSource.value() ^ 0x3c33)), deleted, rowIds.size());
                                }
                                DatabaseStore cleanupStore = getDatabaseStore();
                                SQLiteDatabase cleanupDatabase = cleanupStore.getWritableDatabase();
                                String cleanupSql = StringDecoder.decode("", (short) (MaskSource.value() ^ 0x3d3e));
                                try {
                                    cleanupDatabase.execSQL(cleanupSql, new String[]{bundleAppId, bundleAppId});
                                } catch (SQLiteException e) {
                                    cleanupStore.logger().error().logWithArgs(CipherText.unmask("",
                                            (short) (MaskSource.value() ^ 0x5d10)), SafeLogValue.wrap(bundleAppId), e);
                                }
                                getDatabaseStore().setTransactionSuccessful();
                                return true;
                            }
                            EventProto.Builder event = batch.events.get(eventIndex).toBuilder();
                            boolean blacklisted = getRemoteConfig().isBlacklisted(batch.bundle.getAppId(), event.getName());
                            String exemptName = HiddenText.unmask("", (short) (NoiseSource.value() ^ 0xffffca4c));
                            if (blacklisted) {
                                services.logger().warn().logWithArgs(ObscuredText.unmaskKeyed("",
                                        (short) (SaltSource.value() ^ 0x4448), (short) (SaltSource.value() ^ 0x77d5)),
                                        SafeLogValue.wrap(batch.bundle.getAppId()), services.eventNames().format(event.getName()));
                                if (!getRemoteConfig().isErrorReportingDisabled(batch.bundle.getAppId())
                                        && !getRemoteConfig().isDropSilent(batch.bundle.getAppId())
                                        && !exemptName.equals(event.getName())) {
                                    ServiceUtils utils = services.getUtils();
                                    String errorAppId = batch.bundle.getAppId();
                                    utils.reportError(errorAppId, 11, LiteralDecoder.decodeKeyed("",
                                            (short) (Entropy.value() ^ 0xffff88e4),
                                            (short) (Entropy.value() ^ 0xfffffd1a)), event.getName(), 0);
                                }
                                eventIndex++;
                                continue;
                            }
                            boolean tracked = getRemoteConfig().isTrackedEvent(batch.bundle.getAppId(), event.getName());
                            String firstFlagParam = MaskedText.decodeKeyed("", (short) (ShiftSource.value() ^ 0xfffffe8b),
                                    (short) (ShiftSource.value() ^ 0xffffd460));
                            boolean flagParams;
                            if (tracked) {
                                flagParams = true;
                            } else {
                                getProtoUtils();
                                String name = event.getName();
                                Checks.checkNotEmpty(name);
                                int kind;
                                switch (name.hashCode()) {
                                    case 94660:
                                        kind = name.equals(HiddenText.decode("", (short) (Entropy.value() ^ 0xffffee8b))) ? 0 : -1;
                                        break;
                                    case 95025:
                                        kind = name.equals(EncodedText.decodeKeyed("", (short) (SaltSource.value() ^ 0x3b78),
                                                (short) (SaltSource.value() ^ 0x4f65))) ? 2 : -1;
                                        break;
                                    case 95027:
                                        kind = name.equals(EncodedText.unmaskKeyed("",
                                                (short) (ShiftSource.value() ^ 0xffff89cc),
                                                (short) (ShiftSource.value() ^ 0xffffab3d))) ? 1 : -1;
                                        break;
                                    default:
                                        kind = -1;
                                        break;
                                }
                                flagParams = kind == 0 || kind == 1 || kind == 2;
                            }
                            if (flagParams) {
                                boolean hasFirstFlag = false;
                                boolean hasSecondFlag = false;
                                int paramIndex = 0;
                                String secondFlagParam;
                                while (true) {
                                    int paramCount = event.getParamCount();
                                    secondFlagParam = ObscuredText.decodeKeyed("", (short) (MaskSource.value() ^ 0x57de),
                                            (short) (MaskSource.value() ^ 0x7d4d));
                                    if (paramIndex >= paramCount) {
                                        break;
                                    }
                                    if (firstFlagParam.equals(event.getParam(paramIndex).getName())) {
                                        event.setParam(paramIndex,
                                                (ParamProto) event.getParam(paramIndex).toBuilder().setIntValue(1L).build());
                                        hasFirstFlag = true;
                                    } else if (secondFlagParam.equals(event.getParam(paramIndex).getName())) {
                                        event.setParam(paramIndex,
                                                (ParamProto) event.getParam(paramIndex).toBuilder().setIntValue(1L).build());
                                        hasSecondFlag = true;
                                    }
                                    paramIndex++;
                                }
                                if (!hasFirstFlag && tracked) {
                                    services.logger().verbose().logWithArg(TextDecoder.decode("",
                                            (short) (ShiftSource.value() ^ 0xffffbf45)),
                                            services.eventNames().format(event.getName()));
                                    event.addParam(ParamProto.newBuilder().setName(firstFlagParam).setIntValue(1L));
                                }
                                if (!hasSecondFlag) {
                                    services.logger().verbose().logWithArg(LiteralDecoder.decode("",
                                            (short) (SeedStore.value() ^ 0xffffd2fc)),
                                            services.eventNames().format(event.getName()));
                                    event.addParam(ParamProto.newBuilder().setName(secondFlagParam).setIntValue(1L));
                                }
                                if (getDatabaseStore().getDailyCounts(currentTime(), batch.bundle.getAppId(), false, false,
                                        false, false, true).eventCount > services.getConfig().getDailyEventLimit(batch.bundle.getAppId())) {
                                    addErrorParam(event, secondFlagParam);
                                } else {
                                    underEventLimit = true;
                                }
                                if (ServiceUtils.isReservedName(event.getName()) && tracked && getDatabaseStore()
                                        .getDailyCounts(currentTime(), batch.bundle.getAppId(), false, false, true, false, false)
                                        .trackedEventCount > services.getConfig().getIntSetting(batch.bundle.getAppId(),
                                                Flags.MAX_TRACKED_EVENTS_PER_DAY)) {
                                    services.logger().warn().logWithArg(StringDecoder.decodeKeyed("",
                                            (short) (NoiseSource.value() ^ 0xffff8396),
                                            (short) (NoiseSource.value() ^ 0xffff9b32)),
                                            SafeLogValue.wrap(batch.bundle.getAppId()));
                                    int flagIndex = -1;
                                    ParamProto.Builder flagParam = null;
                                    boolean hasExemptParam = false;
                                    for (int i = 0; i < event.getParamCount(); i++) {
                                        ParamProto param = event.getParam(i);
                                        if (firstFlagParam.equals(param.getName())) {
                                            flagParam = (ParamProto.Builder) param.toBuilder();
                                            flagIndex = i;
                                        } else if (exemptName.equals(param.getName())) {
                                            hasExemptParam = true;
                                        }
                                    }
                                    if (hasExemptParam && flagParam != null) {
                                        event.removeParam(flagIndex);
                                    } else if (flagParam != null) {
                                        event.setParam(flagIndex,
                                                (ParamProto) ((ParamProto.Builder) flagParam.clone()).setName(exemptName)
                                                        .setIntValue(10L).build());
                                    } else {
                                        services.logger().error().logWithArg(StringDecoder.unmask("",
                                                (short) (SeedSource.value() ^ 0x65c0)),
                                                SafeLogValue.wrap(batch.bundle.getAppId()));
                                    }
                                }
                            }
                            if (tracked) {
                                List<ParamProto> params = new ArrayList<>(event.getParamsList());
                                int paramIndex = 0;
                                int valueIndex = -1;
                                int currencyIndex = -1;
                                String currencyParamName;
                                String valueParamName;
                                while (true) {
                                    int paramCount = params.size();
                                    currencyParamName = StringDecoder.decode("", (short) (NoiseSource.value() ^ 0xffffe24e));
                                    valueParamName = CipherText.unmask("", (short) (Entropy.value() ^ 0xffff83c1));
                                    if (paramIndex >= paramCount) {
                                        break;
                                    }
                                    if (valueParamName.equals(params.get(paramIndex).getName())) {
                                        valueIndex = paramIndex;
                                    } else if (currencyParamName.equals(params.get(paramIndex).getName())) {
                                        currencyIndex = paramIndex;
                                    }
                                    paramIndex++;
                                }
                                if (valueIndex != -1) {
                                    if (!params.get(valueIndex).hasIntValue() && !params.get(valueIndex).hasDoubleValue()) {
                                        services.logger().info().log(CipherText.decode("",
                                                (short) (ShiftSource.value() ^ 0xffffe023)));
                                        event.removeParam(valueIndex);
                                        addErrorParam(event, firstFlagParam);
                                        addErrorParams(event, 18, valueParamName);
                                    } else {
                                        boolean invalidCurrency;
                                        if (currencyIndex == -1) {
                                            invalidCurrency = true;
                                        } else {
                                            String currency = params.get(currencyIndex).getStringValue();
                                            invalidCurrency = true;
                                            if (currency.length() == 3) {
                                                invalidCurrency = false;
                                                int offset = 0;
                                                while (offset < currency.length()) {
                                                    int codePoint = currency.codePointAt(offset);
                                                    if (!Character.isLetter(codePoint)) {
                                                        invalidCurrency = true;
                                                        break;
                                                    }
                                                    offset += Character.charCount(codePoint);
                                                }
                                            }
                                        }
                                        if (invalidCurrency) {
                                            services.logger().info().log(TextDecoder.unmask("",
                                                    (short) (SaltSource.value() ^ 0x732f)));
                                            event.removeParam(valueIndex);
                                            addErrorParam(event, firstFlagParam);
                                            addErrorParams(event, 19, currencyParamName);
                                        }
                                    }
                                }
                            }
                            // Merges paired events that arrive close together.
                            pairing:
                            if (services.getConfig().isFlagEnabled(batch.bundle.getAppId(), Flags.MERGE_PAIRED_EVENTS)) {
                                if (firstPairName.equals(event.getName())) {
                                    getProtoUtils();
                                    if (ProtoUtils.findParam((EventProto) event.build(), pairedParamName) == null) {
                                        if (secondOfPair != null && Math.abs(secondOfPair.getTimestamp() - event.getTimestamp()) <= 1000L) {
                                            EventProto.Builder merged = (EventProto.Builder) secondOfPair.clone();
                                            if (tryMergeEvents(event, merged)) {
                                                bundleBuilder.setEvent(secondOfPairIndex, merged);
                                                secondOfPair = null;
                                                firstOfPair = null;
                                                break pairing;
                                            }
                                        }
                                        firstOfPair = event;
                                        firstOfPairIndex = keptEventCount;
                                    }
                                    break pairing;
                                }
                                String secondPairName = MaskedText.unmaskKeyed("", (short) (KeySource.value() ^ 0x1dd2),
                                        (short) (KeySource.value() ^ 0x2091));
                                if (secondPairName.equals(event.getName())) {
                                    getProtoUtils();
                                    if (ProtoUtils.findParam((EventProto) event.build(), sumParamName) == null) {
                                        if (firstOfPair != null && Math.abs(firstOfPair.getTimestamp() - event.getTimestamp()) <= 1000L) {
                                            EventProto.Builder merged = (EventProto.Builder) firstOfPair.clone();
                                            if (tryMergeEvents(merged, event)) {
                                                bundleBuilder.setEvent(firstOfPairIndex, merged);
                                                secondOfPair = null;
                                                firstOfPair = null;
                                                break pairing;
                                            }
                                        }
                                        secondOfPair = event;
                                        secondOfPairIndex = keptEventCount;
                                    }
                                    break pairing;
                                }
                                if (!services.getConfig().isFlagEnabled(batch.bundle.getAppId(), Flags.MERGE_TRAILING_EVENTS)) {
                                    break pairing;
                                }
                                String trailingName = ObscuredText.decode("", (short) (NoiseSource.value() ^ 0xffffc726));
                                if (!trailingName.equals(event.getName())) {
                                    break pairing;
                                }
                                getProtoUtils();
                                if (ProtoUtils.findParam((EventProto) event.build(), sumParamName) != null || firstOfPair == null
                                        || Math.abs(firstOfPair.getTimestamp() - event.getTimestamp()) > 4000L) {
                                    break pairing;
                                }
                                EventProto.Builder merged = (EventProto.Builder) firstOfPair.clone();
                                mergeEventParams(merged, event);
                                Checks.checkState(firstPairName.equals(merged.getName()));
                                getProtoUtils();
                                ParamProto firstParam = ProtoUtils.findParam((EventProto) merged.build(),
                                        HiddenText.unmask("", (short) (ShiftSource.value() ^ 0xffffc1d1)));
                                getProtoUtils();
                                ParamProto secondParam = ProtoUtils.findParam((EventProto) merged.build(),
                                        ObscuredText.unmaskKeyed("", (short) (SaltSource.value() ^ 0xa56),
                                                (short) (SaltSource.value() ^ 0x5c0a)));
                                getProtoUtils();
                                ParamProto thirdParam = ProtoUtils.findParam((EventProto) merged.build(),
                                        LiteralDecoder.decodeKeyed("", (short) (ShiftSource.value() ^ 0xffff8001),
                                                (short) (ShiftSource.value() ^ 0xffff9c83)));
                                String firstValue;
                                if (firstParam != null) {
                                    firstValue = firstParam.getStringValue();
                                } else {
                                    firstValue = "";
                                }
                                if (!TextUtils.isEmpty(firstValue)) {
                                    getProtoUtils().setParam(event, MaskedText.decodeKeyed("",
                                            (short) (SeedSource.value() ^ 0x4ca7),
                                            (short) (SeedSource.value() ^ 0x3b69)), firstValue);
                                }
                                String secondValue;
                                if (secondParam != null) {
                                    secondValue = secondParam.getStringValue();
                                } else {
                                    secondValue = "";
                                }
                                if (!TextUtils.isEmpty(secondValue)) {
                                    getProtoUtils().setParam(event, EncodedText.unmaskKeyed("", (short) (KeySource.value() ^ 0x5c37),
                                            (short) (KeySource.value() ^ 0x2c39)), secondValue);
                                }
                                if (thirdParam != null) {
                                    getProtoUtils().setParam(event, EncodedText.decodeKeyed("", (short) (MaskSource.value() ^ 0x2f7e),
                                            (short) (MaskSource.value() ^ 0x18c)), thirdParam.getIntValue());
                                }
                                bundleBuilder.setEvent(firstOfPairIndex, merged);
                                firstOfPair = null;
                            }
                            if (!deferEngagement && firstPairName.equals(event.getName())) {
                                if (event.getParamCount() == 0) {
                                    services.logger().warn().logWithArg(HiddenText.decode("",
                                            (short) (ShiftSource.value() ^ 0xffffcec4)),
                                            SafeLogValue.wrap(batch.bundle.getAppId()));
                                } else {
                                    Long duration = (Long) getProtoUtils().getParamValue((EventProto) event.build(), sumParamName);
                                    if (duration != null) {
                                        engagementTotal += duration;
                                    } else {
                                        services.logger().warn().logWithArg(ObscuredText.decodeKeyed("",
                                                (short) (ShiftSource.value() ^ 0xffffc6a1),
                                                (short) (ShiftSource.value() ^ 0xffff88ce)),
                                                SafeLogValue.wrap(batch.bundle.getAppId()));
                                    }
                                }
                            }
                            batch.events.set(eventIndex, (EventProto) event.build());
                            keptEventCount++;
                            bundleBuilder.addEvent(event);
                            eventIndex++;
                        }
                    } finally {
                        getDatabaseStore().endTransaction();
                    }
                }
                default:
                    return dispatchRemaining(index, args);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
