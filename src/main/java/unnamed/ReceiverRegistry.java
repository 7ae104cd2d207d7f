/*
 * Builds one compressed upload batch for a single measurement event and app, and routes every
 * operation through a numbered dispatcher. Each entry point passes an integer to secureInstance or
 * secureStatic, which reduce it by a runtime value and switch on the result. For an upload, the
 * event name is checked first. Then, inside one database transaction, the code reads the stored
 * app record, fills a payload with app, device and hashed identifier fields, reconciles user
 * properties, updates the per-event counters and advances the app's index. After the transaction
 * ends, the batch is serialized and compressed. Strings used as keys and log messages are computed
 * at run time from per-code-point transforms.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzbr$zzh;
import com.google.android.gms.measurement.internal.zzan;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.LabelDecoder;
import app.integrity.LiteralDecoder;
import app.integrity.MessageDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.ShiftCipher;
import app.integrity.StringCipher;
import unnamed.StringDecoder;
import app.integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Holds no state of its own; all storage, configuration, logging and clock access come through
 * AbstractStore getters built on the uploader passed to the constructor.
 */
public final class ReceiverRegistry extends AbstractStore {
    /**
     * The analytics uploader is handed straight to AbstractStore, which supplies the getDatabase,
     * getConfig, getLogger and measurementManager members used below.
     */
    public ReceiverRegistry(AnalyticsUploader analyticsUploader) {
        super(analyticsUploader);
    }

    // The selector is reduced modulo a key computed at runtime before dispatching.
    private Object secureInstance(int i, Object... args) {
        // Java's remainder keeps the sign of the dividend, so a negative i gives a selector of
        // zero or below, and that falls to the default branch. A zero divisor would throw
        // ArithmeticException before any case runs.
        int selector = i % (0x5eca1f1a ^ Entropy.seed());
        switch (selector) {
            case 1: {
                // Expects exactly the event followed by the app id. Fewer arguments throw
                // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
                zzan event = (zzan) args[0];
                String appId = (String) args[1];
                // Computed once here and reused later as a bundle key in two places, so both
                // writes use the same key.
                String markerKey = TextDecoder.decode("", (short) (Entropy.seed() ^ 0x15fc), (short) (Entropy.seed() ^ 0x4eea));
                // Initialization runs before the argument checks. A null event or empty app id is
                // rejected only after the manager's services are started.
                ensureInitialized();
                measurementManager.initializeServices();
                Preconditions2.checkNotNull(event);
                Preconditions2.checkNotEmpty(appId);
                // When this per-app setting is off, the method returns an empty array rather than
                // null. The same empty result is used for the other early exits below, while null
                // is kept for a name mismatch and for a compression failure.
                if (!getConfig().isEnabled(appId, AppSettings.PAYLOAD_ENABLED)) {
                    LogChannel disabledLog = getLogger().warning();
                    short disabledKey = (short) (Prng.seed() ^ 0x71b3);
                    short disabledStep = (short) (Prng.seed() ^ 0x48fb);
                    // The output buffer is sized to the source's char count. Each code point uses
                    // at least one char, so the decoded count never exceeds the buffer.
                    int[] disabledCodes = new int["".length()];
                    CharCursor disabledCursor = new CharCursor("");
                    int disabledLength = 0;
                    while (disabledCursor.hasNext()) {
                        int codePoint = disabledCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        // CodeStrategy is chosen per code point and maps it to a working value and
                        // back. Each value is shifted by the key plus its position minus the step,
                        // so equal input characters at different positions come out different.
                        disabledCodes[disabledLength] = strategy.encode(disabledKey + disabledLength + strategy.decode(codePoint) - disabledStep);
                        disabledLength++;
                    }
                    disabledLog.logArg(new String(disabledCodes, 0, disabledLength), appId);
                    return new byte[0];
                }
                // The event name must equal one of two computed names. Only when both comparisons
                // fail does the method log a warning and stop.
                String eventName = event.b;
                short primaryKey = (short) (PcgRandom.seed() ^ 0xffffc86f);
                int[] primaryCodes = new int["".length()];
                CharCursor primaryCursor = new CharCursor("");
                int primaryLength = 0;
                while (primaryCursor.hasNext()) {
                    int codePoint = primaryCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // The position is XORed with the key before the code point's value is added.
                    // For example, position 3 uses key ^ 3 rather than key + 3.
                    primaryCodes[primaryLength] = strategy.encode((primaryKey ^ primaryLength) + strategy.decode(codePoint));
                    primaryLength++;
                }
                if (!new String(primaryCodes, 0, primaryLength).equals(eventName)) {
                    short secondaryKey = (short) (PcgRandom.seed() ^ 0xffff967e);
                    short secondaryStep = (short) (PcgRandom.seed() ^ 0xffffa5c2);
                    int[] secondaryCodes = new int["".length()];
                    CharCursor secondaryCursor = new CharCursor("");
                    int secondaryLength = 0;
                    while (secondaryCursor.hasNext()) {
                        int codePoint = secondaryCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        int value = strategy.decode(codePoint);
                        short[] table = KeyTable.KEYS;
                        // In Java, + binds tighter than ^. The table entry is therefore XORed with
                        // (2 × key + position × step), and the code point's value is added
                        // afterwards. At position 0 this is table[0] ^ (2 × key). The table index
                        // wraps by the table's length.
                        secondaryCodes[secondaryLength] = strategy.encode((table[secondaryLength % table.length] ^ secondaryKey + secondaryKey + secondaryLength * secondaryStep) + value);
                        secondaryLength++;
                    }
                    if (!new String(secondaryCodes, 0, secondaryLength).equals(event.b)) {
                        LogChannel unsupportedLog = getLogger().warning();
                        String unsupportedName = event.b;
                        short unsupportedKey = (short) (Prng.seed() ^ 0x7cfe);
                        int[] unsupportedCodes = new int["".length()];
                        CharCursor unsupportedCursor = new CharCursor("");
                        int unsupportedLength = 0;
                        while (unsupportedCursor.hasNext()) {
                            int codePoint = unsupportedCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            unsupportedCodes[unsupportedLength] = strategy.encode(unsupportedKey + unsupportedLength + strategy.decode(codePoint));
                            unsupportedLength++;
                        }
                        // Passes both the app id and the rejected event name to the log call.
                        // Returning null tells the caller that nothing was built.
                        unsupportedLog.logArgs(new String(unsupportedCodes, 0, unsupportedLength), appId, unsupportedName);
                        return null;
                    }
                }
                // The batch builder is created outside the transaction, so it exists even when an
                // early return leaves it empty.
                PayloadBatch.Builder batch = PayloadBatch.newBuilder();
                // setTransactionSuccessful is reached only at the very end of this try block.
                // Every early return inside it leaves the transaction unmarked, and the finally
                // block still ends it.
                getDatabase().beginTransaction();
                try {
                    AppInfo appInfo = getDatabase().getAppInfo(appId);
                    // Without a stored app record there is nothing to describe the payload with,
                    // so an empty array is returned.
                    if (appInfo == null) {
                        LogChannel missingLog = getLogger().warning();
                        String missingAppMessage = LiteralDecoder.decode("", (short) (Entropy.seed() ^ 0x7b92));
                        missingLog.logArg(missingAppMessage, appId);
                        return new byte[0];
                    }
                    if (!appInfo.isEnabled()) {
                        LogChannel appDisabledLog = getLogger().warning();
                        String appDisabledMessage = StringCipher.unscramble("", (short) (BitHash.seed() ^ 0xffffa100), (short) (BitHash.seed() ^ 0xffffd92f));
                        appDisabledLog.logArg(appDisabledMessage, appId);
                        return new byte[0];
                    }
                    // The payload version is fixed at 1 before any other field is set.
                    Payload.Builder versioned = Payload.newBuilder().setVersion(1);
                    String payloadLabel = StringCipher.decode("", (short) (TwisterRandom.seed() ^ 0x1771));
                    Payload.Builder payload = versioned.setLabel(payloadLabel);
                    // String fields are copied only when they are non-empty, so blank stored
                    // values leave the payload fields unset.
                    if (!TextUtils.isEmpty(appInfo.getAppId())) {
                        payload.setAppId(appInfo.getAppId());
                    }
                    if (!TextUtils.isEmpty(appInfo.getAppVersion())) {
                        payload.setAppVersion(appInfo.getAppVersion());
                    }
                    if (!TextUtils.isEmpty(appInfo.getInstaller())) {
                        payload.setInstaller(appInfo.getInstaller());
                    }
                    // Integer.MIN_VALUE marks a version code that was never recorded. Any other
                    // value is narrowed to int for the payload.
                    if (appInfo.getVersionCode() != -2147483648L) {
                        payload.setVersionCode((int) appInfo.getVersionCode());
                    }
                    payload.setSdkVersion(appInfo.getSdkVersion()).setCertificateHash(appInfo.getCertificateHash());
                    // When both the global flag and the per-app setting are on, the order of
                    // precedence is primary, then alternate, then fallback id. Otherwise, the
                    // alternate id is never sent and the primary id takes precedence over the
                    // fallback id.
                    if (FeatureFlags.isEnabled() && getConfig().isEnabled(appInfo.getAppId(), AppSettings.ALTERNATE_ID_ENABLED)) {
                        if (!TextUtils.isEmpty(appInfo.getPrimaryAppId())) {
                            payload.setPrimaryAppId(appInfo.getPrimaryAppId());
                        } else if (!TextUtils.isEmpty(appInfo.getAlternateAppId())) {
                            payload.setAlternateAppId(appInfo.getAlternateAppId());
                        } else if (!TextUtils.isEmpty(appInfo.getFallbackAppId())) {
                            payload.setFallbackAppId(appInfo.getFallbackAppId());
                        }
                    } else if (!TextUtils.isEmpty(appInfo.getPrimaryAppId())) {
                        payload.setPrimaryAppId(appInfo.getPrimaryAppId());
                    } else if (!TextUtils.isEmpty(appInfo.getFallbackAppId())) {
                        payload.setFallbackAppId(appInfo.getFallbackAppId());
                    }
                    payload.setTrackingValue(appInfo.getTrackingValue());
                    if (measurementManager.isMainProcess() && getConfig().isAppFlagged(payload.getAppId())) {
                        payload.getAppId();
                        if (!TextUtils.isEmpty(null)) {
                            payload.setExtraId(null);
                        }
                    }
                    // The pair holds an identifier string first and an optional Boolean second.
                    // The identifier is sent only when the app record permits it and the string is
                    // non-empty.
                    Pair identifierPair = getSettingsCache().getIdentifierPair(appInfo.getAppId());
                    if (appInfo.isIdentifierAllowed() && identifierPair != null
                            && !TextUtils.isEmpty((CharSequence) identifierPair.first)) {
                        try {
                            // The identifier is combined with the event's timestamp, rendered as a
                            // decimal string. A SecurityException from buildSecurityMessage aborts
                            // the whole payload with an empty result.
                            payload.setHashedIdentifier(buildSecurityMessage((String) identifierPair.first, Long.toString(event.e)));
                        } catch (SecurityException e) {
                            LogChannel identifierLog = getLogger().warning();
                            String identifierErrorMessage = StringCipher.unmask("", (short) (PcgRandom.seed() ^ 0xfffffdc8));
                            identifierLog.logArg(identifierErrorMessage, e.getMessage());
                            return new byte[0];
                        }
                        Object second = identifierPair.second;
                        // The flag is set only when the cache recorded one, so a missing Boolean
                        // leaves the payload field at its default.
                        if (second != null) {
                            payload.setIdentifierFlag((Boolean) second);
                        }
                    }
                    // The device-info component is checked for readiness before each group of
                    // reads from it.
                    getDeviceInfo().checkReady();
                    Payload.Builder deviceBuilder = payload.setDeviceModel(Build.MODEL);
                    getDeviceInfo().checkReady();
                    deviceBuilder.setOsVersion(Build.VERSION.RELEASE).setOffset((int) getDeviceInfo().getOffset()).setLanguage(getDeviceInfo().getLanguage());
                    try {
                        // The instance id is hashed with the same event timestamp. As with the
                        // identifier, a SecurityException abandons the payload.
                        payload.setHashedInstanceId(buildSecurityMessage(appInfo.getInstanceId(), Long.toString(event.e)));
                    } catch (SecurityException e) {
                        LogChannel instanceLog = getLogger().warning();
                        String instanceErrorMessage = MessageDecoder.decode("", (short) (XorShiftRandom.seed() ^ 0x17f9));
                        instanceLog.logArg(instanceErrorMessage, e.getMessage());
                        return new byte[0];
                    }
                    if (!TextUtils.isEmpty(appInfo.getInstallationId())) {
                        payload.setInstallationId(appInfo.getInstallationId());
                    }
                    String propertyAppId = appInfo.getAppId();
                    // This list is extended and pruned below before it is written into the
                    // payload, so it must be modifiable.
                    List<UserProperty> properties = getDatabase().getUserProperties(propertyAppId);
                    Iterator<UserProperty> iterator = properties.iterator();
                    UserProperty tracked;
                    // A linear search for the first property whose name equals the computed name.
                    // tracked stays null when no property matches.
                    while (true) {
                        if (!iterator.hasNext()) {
                            tracked = null;
                            break;
                        }
                        tracked = iterator.next();
                        String trackedName = ShiftCipher.decode("", (short) (Prng.seed() ^ 0x3be2));
                        if (trackedName.equals(tracked.name)) {
                            break;
                        }
                    }
                    // If the property is absent or has no value, a new one is created with value 0
                    // and the current clock time. It is appended to the in-memory list and
                    // persisted within the same transaction.
                    if (tracked == null || tracked.value == null) {
                        String propertyOrigin = ShiftCipher.unmask("", (short) (TwisterRandom.seed() ^ 0x4b0e));
                        short propertyKey = (short) (Entropy.seed() ^ 0xaa0);
                        int[] propertyCodes = new int["".length()];
                        CharCursor propertyCursor = new CharCursor("");
                        int propertyLength = 0;
                        while (propertyCursor.hasNext()) {
                            int codePoint = propertyCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.decode(codePoint);
                            short[] table = KeyTable.KEYS;
                            // The subtraction undoes an added offset. The table entry is XORed
                            // with (key + position), again because + binds before ^, and the
                            // result is taken away from each code point's value.
                            propertyCodes[propertyLength] = strategy.encode(value - (table[propertyLength % table.length] ^ propertyKey + propertyLength));
                            propertyLength++;
                        }
                        String newPropertyName = new String(propertyCodes, 0, propertyLength);
                        long createdTime = getClock().currentTimeMillis();
                        Long createdValue = 0L;
                        UserProperty created = new UserProperty(propertyAppId, propertyOrigin, newPropertyName, createdTime, createdValue);
                        properties.add(created);
                        getDatabase().saveUserProperty(created);
                    }
                    // The verbose log is written whenever this setting is on. The restriction
                    // handling that follows also needs the device info to be available, the
                    // identifier to be allowed and the app to be restricted.
                    if (getConfig().isEnabled(propertyAppId, AppSettings.EXTRA_PROPERTY_ENABLED)) {
                        ProtoPrinter printer = getPrinter();
                        LogChannel checkLog = printer.getLogger().verbose();
                        String checkMessage = StringDecoder.decode("", (short) (Entropy.seed() ^ 0x1ffc), (short) (Entropy.seed() ^ 0x2d7c));
                        checkLog.log(checkMessage);
                        if (printer.getDeviceInfo().isAvailable()) {
                            String restrictedAppId = appInfo.getAppId();
                            if (appInfo.isIdentifierAllowed() && printer.getConsentSettings().isRestricted(restrictedAppId)) {
                                LogChannel restrictedLog = printer.getLogger().warning();
                                short restrictedKey = (short) (SeedSource.seed() ^ 0xffffdac5);
                                int[] restrictedCodes = new int["".length()];
                                CharCursor restrictedCursor = new CharCursor("");
                                int restrictedLength = 0;
                                while (restrictedCursor.hasNext()) {
                                    int codePoint = restrictedCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                    restrictedCodes[restrictedLength] = strategy.encode(strategy.decode(codePoint) - (restrictedKey + restrictedKey + restrictedLength));
                                    restrictedLength++;
                                }
                                restrictedLog.log(new String(restrictedCodes, 0, restrictedLength));
                                // Removes at most one property, the first whose name matches the
                                // computed name. The break stops the scan after that removal.
                                Iterator<UserProperty> removal = properties.iterator();
                                while (removal.hasNext()) {
                                    UserProperty candidate = removal.next();
                                    short removedKey = (short) (PcgRandom.seed() ^ 0xffffe81f);
                                    int[] removedCodes = new int["".length()];
                                    CharCursor removedCursor = new CharCursor("");
                                    int removedLength = 0;
                                    while (removedCursor.hasNext()) {
                                        int codePoint = removedCursor.next();
                                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                        removedCodes[removedLength] = strategy.encode(removedKey + removedKey + removedLength + strategy.decode(codePoint));
                                        removedLength++;
                                    }
                                    String removedName = new String(removedCodes, 0, removedLength);
                                    if (removedName.equals(candidate.name)) {
                                        removal.remove();
                                        break;
                                    }
                                }
                                String restrictedOrigin = LabelDecoder.decode("", (short) (TwisterRandom.seed() ^ 0x422b), (short) (TwisterRandom.seed() ^ 0xe5e));
                                short restrictedNameKey = (short) (Entropy.seed() ^ 0x2b9b);
                                short restrictedNameStep = (short) (Entropy.seed() ^ 0x2cdf);
                                int[] restrictedNameCodes = new int["".length()];
                                CharCursor restrictedNameCursor = new CharCursor("");
                                int restrictedNameLength = 0;
                                while (restrictedNameCursor.hasNext()) {
                                    int codePoint = restrictedNameCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                    restrictedNameCodes[restrictedNameLength] = strategy.encode((restrictedNameLength * restrictedNameStep ^ restrictedNameKey) + strategy.decode(codePoint));
                                    restrictedNameLength++;
                                }
                                String restrictedName = new String(restrictedNameCodes, 0, restrictedNameLength);
                                long restrictedTime = printer.getClock().currentTimeMillis();
                                Long restrictedValue = 1L;
                                // A replacement property with value 1 and the printer's clock time
                                // is added to the list only; unlike the property created above, it
                                // is not saved to the database.
                                properties.add(new UserProperty(restrictedAppId, restrictedOrigin, restrictedName, restrictedTime, restrictedValue));
                            }
                        }
                    }
                    // Every entry in the final list, including any added above, becomes one proto
                    // in list order. The printer sets the value according to its runtime type.
                    UserPropertyProto[] propertyProtos = new UserPropertyProto[properties.size()];
                    for (int index = 0; index < properties.size(); index++) {
                        UserPropertyProto.Builder propertyBuilder = UserPropertyProto.newBuilder().setName(properties.get(index).name).setTimestamp(properties.get(index).timestamp);
                        getPrinter().setUserPropertyValue(propertyBuilder, properties.get(index).value);
                        propertyProtos[index] = (UserPropertyProto) (ProtoMessage) propertyBuilder.build();
                    }
                    payload.addAllUserProperties(Arrays.asList(propertyProtos));
                    // Flags are written into this bundle, and it is then used to build the logged
                    // event, so the keys added here appear among the event's params.
                    Bundle bundle = event.c.m();
                    String flagKey = StringDecoder.unmask("", (short) (Entropy.seed() ^ 0x46e2), (short) (Entropy.seed() ^ 0x3598));
                    bundle.putLong(flagKey, 1L);
                    LogChannel flagLog = getLogger().warning();
                    String flagMessage = TextDecoder.decode("", (short) (Prng.seed() ^ 0x7b7d), (short) (Prng.seed() ^ 0x6721));
                    flagLog.log(flagMessage);
                    // Reuses the key computed at the start of the method.
                    bundle.putLong(markerKey, 1L);
                    short originKeyKey = (short) (SeedSource.seed() ^ 0xffffada6);
                    short originKeyStep = (short) (SeedSource.seed() ^ 0xffffdbb8);
                    int[] originKeyCodes = new int["".length()];
                    CharCursor originKeyCursor = new CharCursor("");
                    int originKeyLength = 0;
                    while (originKeyCursor.hasNext()) {
                        int codePoint = originKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        originKeyCodes[originKeyLength] = strategy.encode(originKeyKey + originKeyLength + strategy.decode(codePoint) - originKeyStep);
                        originKeyLength++;
                    }
                    String originKey = new String(originKeyCodes, 0, originKeyLength);
                    // Stores the event's origin field under the computed key.
                    bundle.putString(originKey, event.d);
                    // When flagging is on for the payload's app, the extra flag and the marker key
                    // are written again, this time through MeasurementUtils rather than directly.
                    if (getUtils().isFlaggingEnabled(payload.getAppId())) {
                        MeasurementUtils utils = getUtils();
                        short extraKeyKey = (short) (PcgRandom.seed() ^ 0xffffb619);
                        int[] extraKeyCodes = new int["".length()];
                        CharCursor extraKeyCursor = new CharCursor("");
                        int extraKeyLength = 0;
                        while (extraKeyCursor.hasNext()) {
                            int codePoint = extraKeyCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            extraKeyCodes[extraKeyLength] = strategy.encode((extraKeyKey ^ extraKeyLength) + strategy.decode(codePoint));
                            extraKeyLength++;
                        }
                        String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                        utils.putLongValue(bundle, extraKey, 1L);
                        getUtils().putLongValue(bundle, markerKey, 1L);
                    }
                    EventStats stats = getDatabase().getEventStats(appId, event.b);
                    EventStats updatedStats;
                    long previousTimestamp;
                    // A first occurrence starts new counters for this app and event name with the
                    // event's timestamp and a previous timestamp of 0. Otherwise, the stored last
                    // timestamp becomes the previous one and the stats are replaced with the new
                    // timestamp.
                    if (stats == null) {
                        updatedStats = new EventStats(appId, event.b, 0L, 0L, event.e, 0L, null, null, null, null);
                        previousTimestamp = 0L;
                    } else {
                        previousTimestamp = stats.lastTimestamp;
                        updatedStats = stats.withTimestamp(event.e);
                    }
                    // The stats are saved before the event proto is built, so the summary count
                    // below reads from updatedStats rather than from the stored row.
                    getDatabase().saveEventStats(updatedStats);
                    Event loggedEvent = new Event(measurementManager, event.d, appId, event.b, event.e, previousTimestamp, bundle);
                    EventProto.Builder eventBuilder = EventProto.newBuilder().setTimestamp(loggedEvent.timestamp).setName(loggedEvent.name).setPreviousTimestamp(loggedEvent.previousTimestamp);
                    // Each bundle param becomes one proto param, named by its key, with its value
                    // converted by the printer according to its type.
                    for (String paramName : loggedEvent.params) {
                        EventParamProto.Builder paramBuilder = EventParamProto.newBuilder().setName(paramName);
                        Object paramValue = loggedEvent.params.get(paramName);
                        getPrinter().setParamValue(paramBuilder, paramValue);
                        eventBuilder.addParam(paramBuilder);
                    }
                    payload.addEvent(eventBuilder).addEventSummary(zzbr$zzh.D().v(EventCountProto.newBuilder().setCount(updatedStats.count).setName(event.b)));
                    // Evaluation runs over an empty first list and the payload's user properties.
                    // The event's timestamp serves as both the start and the end of the window.
                    payload.addAllResults(getMetadataHelper().evaluate(appInfo.getAppId(), Collections.emptyList(), payload.getUserProperties(), eventBuilder.getTimestamp(), eventBuilder.getTimestamp()));
                    // A single-event payload spans one instant, so start and end are both set to
                    // the event's timestamp.
                    if (eventBuilder.hasTimestamp()) {
                        payload.setStartTimestamp(eventBuilder.getTimestamp()).setEndTimestamp(eventBuilder.getTimestamp());
                    }
                    long firstTimestamp = appInfo.getFirstTimestamp();
                    if (firstTimestamp != 0L) {
                        payload.setFirstTimestamp(firstTimestamp);
                    }
                    // Zero means unset. For example, a first timestamp of 500 with a last
                    // timestamp of 0 gives a last timestamp of 500, and when both are 0 neither
                    // field is set.
                    long lastTimestamp = appInfo.getLastTimestamp();
                    if (lastTimestamp != 0L) {
                        payload.setLastTimestamp(lastTimestamp);
                    } else if (firstTimestamp != 0L) {
                        payload.setLastTimestamp(firstTimestamp);
                    }
                    // The index is advanced before it is read, so each payload gets the next
                    // value. It is narrowed to int for the payload.
                    appInfo.advanceIndex();
                    payload.setIndex((int) appInfo.getIndex()).setConfigVersion(getConfig().getVersion()).setUploadTimestamp(getClock().currentTimeMillis()).setComplete(true);
                    batch.addPayload(payload);
                    // The app record takes the payload's time span and is saved inside the
                    // transaction. Only then is the transaction marked successful.
                    appInfo.setStartTimestamp(payload.getStartTimestamp());
                    appInfo.setEndTimestamp(payload.getEndTimestamp());
                    getDatabase().saveAppInfo(appInfo);
                    getDatabase().setTransactionSuccessful();
                } finally {
                    // Runs on every exit from the try, including the early returns, so the
                    // transaction is always closed.
                    getDatabase().endTransaction();
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The batch holds the single payload built above. It is serialized to bytes
                    // and then compressed by the printer.
                    return getPrinter().compress(((PayloadBatch) (ProtoMessage) batch.build()).toByteArray());
                } catch (IOException e) {
                    LogChannel errorLog = getLogger().error();
                    // The app id passes through LogFormatter.safeAppId before it is logged
                    // alongside the exception.
                    Object loggedAppId = LogFormatter.safeAppId(appId);
                    short errorKey = (short) (SeedStore.seed() ^ 0xffffb28f);
                    short errorStep = (short) (SeedStore.seed() ^ 0xffffdec9);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int codePoint = errorCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        int value = strategy.decode(codePoint);
                        short[] table = KeyTable.KEYS;
                        errorCodes[errorLength] = strategy.encode((table[errorLength % table.length] ^ errorKey + errorKey + errorLength * errorStep) + value);
                        errorLength++;
                    }
                    errorLog.logArgs(new String(errorCodes, 0, errorLength), loggedAppId, e);
                    // A serialization or compression failure returns null, the same result as an
                    // unsupported event name.
                    return null;
                }
            }
            case 22:
                // Returned as a boxed Boolean, which isUploadable unboxes.
                return false;
            default:
                // Passes the reduced selector, not the raw i, so the base class receives the
                // already-reduced value.
                return super.secure(selector, args);
        }
    }

    public static Object secureStatic(int i, Object... args) {
        // Uses the same reduction as secureInstance, so an integer picked to reach a case here is
        // reduced the same way.
        switch (i % (0x5eca1f1a ^ Entropy.seed())) {
            case 3: {
                String value = (String) args[0];
                String timestamp = (String) args[1];
                // The key and offset come from one seed source, so the message depends on that
                // seed at run time.
                short key = (short) (BitHash.seed() ^ 0xffffa190);
                short offset = (short) (BitHash.seed() ^ 0xffffa5ef);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // Each code point's value has (key + position) subtracted and the offset
                    // added. At position 2 this is value − key − 2 + offset.
                    codes[length] = strategy.encode(strategy.decode(codePoint) - (key + length) + offset);
                    length++;
                }
                String message = new String(codes, 0, length);
                // This branch never returns normally. Both callers in secureInstance catch the
                // SecurityException and stop with an empty payload.
                throw new SecurityException(message);
            }
            default:
                // Selectors without a case yield null, which buildSecurityMessage passes on as a
                // null String.
                return null;
        }
    }

    /**
     * The value and timestamp are forwarded as the two arguments of the static dispatcher, and the
     * result is cast to String.
     */
    public static String buildSecurityMessage(String value, String timestamp) {
        return (String) secureStatic(169275, value, timestamp);
    }

    @Override
    public Object secure(int i, Object... args) {
        return secureInstance(i, args);
    }

    @Override
    public final boolean isUploadable() {
        // Passes no arguments, so the case reached must not read args. A null result would throw
        // NullPointerException when it is unboxed to boolean.
        return (Boolean) secureInstance(138731);
    }

    /**
     * May return compressed bytes, an empty array when the app, setting or hashing blocks the
     * upload, or null when the event name is rejected or compression fails.
     */
    public final byte[] buildUploadPayload(zzan event, String appId) {
        return (byte[]) secureInstance(86988, event, appId);
    }
}
