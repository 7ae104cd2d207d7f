package unnamed;
import android.content.Context;
import android.os.Build;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.NonceKeys;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;

public class AnalyticsUploader implements ComponentLifecycle {
    // Lazy-initialized singleton instance (volatile for DCL).
    public static volatile AnalyticsUploader instance;
    public ConfigHelper configHelper;
    public ConfigStore configStore;

    // Deferred tasks.
    public List<Runnable> pendingTasks;
    public boolean active;
    public boolean running;
    public FileLock fileLock;
    public List<Long> pendingIds;
    public boolean initialized = false;
    public final MeasurementManager appServices;
    public long lastUploadTime;
    public final MeasurementLogPrinter eventStore;

    private Object dispatch2(int i, Object... params) {
        try {
            int index = i % (0x5eca1f1a ^ Entropy.seed());
            switch (index) {
                case 1: {
                    Runnable runnable = (Runnable) params[0];
                    clearCache();
                    if (pendingTasks == null) {
                        pendingTasks = new ArrayList<>();
                    }
                    pendingTasks.add(runnable);

                    return null;
                }
                case 2: {
                    String bundleName = (String) params[0];
                    int statusCode = (int) params[1];
                    Throwable throwable = (Throwable) params[2];
                    byte[] responseBody = (byte[]) params[3];
                    Map<String, List<String>> headers = (Map<String, List<String>>) params[4];
                    clearCache();
                    resetState();
                    Preconditions2.checkNotEmpty(bundleName);

                    try {
                        if (responseBody == null) {
                            responseBody = new byte[0];
                        }
                        TaggedLogger errorLog = appServices.getLogSink().getErrorLogDetailed();
                        short sizeKey = (short) (Prng.seed() ^ 0x14e9);
                        int[] sizeCodes = new int["".length()];
                        CharCursor sizeCursor = new CharCursor("");
                        int sizeCount = 0;
                        while (sizeCursor.hasNext()) {
                            int codePoint = sizeCursor.next();
                            CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                            sizeCodes[sizeCount] = codec.encode(codec.decode(codePoint) - (sizeKey ^ sizeCount));
                            sizeCount++;
                        }
                        errorLog.log(new String(sizeCodes, 0, sizeCount), responseBody.length);

                        getConfig().beginTransaction();

                        try {
                            AppRecord appBundle = getConfig().findAppRecord(bundleName);
                            // Successful fetch: a 200, 204 or 304 response without an error.
                            boolean successful = (statusCode == 200 || statusCode == 204 || statusCode == 304) && throwable == null;
                            if (appBundle == null) {
                                TaggedLogger errorLog1 = appServices.getLogSink().getWarnLogDetailed();
                                short missingKey = (short) (Entropy.seed() ^ 0x4b50);
                                int[] missingCodes = new int["".length()];
                                CharCursor missingCursor = new CharCursor("");
                                int missingCount = 0;
                                while (missingCursor.hasNext()) {
                                    int codePoint = missingCursor.next();
                                    CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                                    missingCodes[missingCount] = codec.encode(codec.decode(codePoint) - (missingKey + missingKey + missingKey + missingCount));
                                    missingCount++;
                                }
                                errorLog1.log(new String(missingCodes, 0, missingCount), AndroidLogger.newMessageHolder(bundleName));
                            } else {
                                if (!successful && statusCode != 404) {
                                    appBundle.setLastAttempt(appServices.getClock().now());
                                    getConfig().updateAppRecord(appBundle);
                                    TaggedLogger errorLog1 = appServices.getLogSink().getErrorLogDetailed();
                                    short failKey = (short) (Entropy.seed() ^ 0x1deb);
                                    int[] failCodes = new int["".length()];
                                    CharCursor failCursor = new CharCursor("");
                                    int failCount = 0;
                                    while (failCursor.hasNext()) {
                                        int codePoint = failCursor.next();
                                        CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        short[] keys = KeyTable.KEYS;
                                        failCodes[failCount] = codec.encode(value - (keys[failCount % keys.length] ^ failKey + failCount));
                                        failCount++;
                                    }
                                    errorLog1.log(new String(failCodes, 0, failCount), statusCode, throwable);
                                    getSdkHelper().onFetchFailed(bundleName);
                                    appServices.getPersistedConfig().lastFailedFetchTime.set(appServices.getClock().now());
                                    if (statusCode == 503 || statusCode == 429) {
                                        appServices.getPersistedConfig().lastThrottledFetchTime.set(appServices.getClock().now());
                                    }
                                    rescheduleTasks();
                                } else {
                                    List<String> later = null;
                                    if (headers != null) {
                                        short headerKey = (short) (NonceKeys.seed() ^ 0xffffe9ee);
                                        short headerStep = (short) (NonceKeys.seed() ^ 0xffff8fce);
                                        int[] headerCodes = new int["".length()];
                                        CharCursor headerCursor = new CharCursor("");
                                        int headerCount = 0;
                                        while (headerCursor.hasNext()) {
                                            int codePoint = headerCursor.next();
                                            CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                                            headerCodes[headerCount] = codec.encode(codec.decode(codePoint) - (headerCount * headerStep ^ headerKey));
                                            headerCount++;
                                        }
                                        later = headers.get(new String(headerCodes, 0, headerCount));
                                    }
                                    String newETag;
                                    if (later != null && later.size() > 0) {
                                        newETag = later.get(0);
                                    } else {
                                        newETag = null;
                                    }

                                    boolean upload_success;
                                    if ((statusCode == 404 || statusCode == 304)) {
                                        if (getSdkHelper().getCachedConfig(bundleName) == null && !getSdkHelper().saveConfig(bundleName, null, null)) {
                                            upload_success = false;
                                        } else {
                                            upload_success = true;
                                        }
                                    } else {
                                        upload_success = getSdkHelper().saveConfig(bundleName, responseBody, newETag);
                                    }

                                    if (!upload_success) {
                                        return null;
                                    } else {
                                        appBundle.setLastSuccess(appServices.getClock().now());
                                        getConfig().updateAppRecord(appBundle);
                                        if (statusCode == 404) {
                                            TaggedLogger errorLog1 = appServices.getLogSink().getDebugLog();
                                            short notFoundKey = (short) (Entropy.seed() ^ 0x6c31);
                                            int[] notFoundCodes = new int["".length()];
                                            CharCursor notFoundCursor = new CharCursor("");
                                            int notFoundCount = 0;
                                            while (notFoundCursor.hasNext()) {
                                                int codePoint = notFoundCursor.next();
                                                CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                                                notFoundCodes[notFoundCount] = codec.encode(codec.decode(codePoint) - (notFoundKey + notFoundKey + notFoundCount));
                                                notFoundCount++;
                                            }
                                            errorLog1.log(new String(notFoundCodes, 0, notFoundCount), bundleName);
                                        } else {
                                            TaggedLogger errorLog1 = appServices.getLogSink().getErrorLogDetailed();
                                            errorLog1.log(AppUtils.decodeText("", (short) (BitHash.seed() ^ 0xffffdb9d)), statusCode, responseBody.length);
                                        }
                                    }
                                    if (!getNetworkStatus().isConnected() || !isInitialized()) {
                                        rescheduleTasks();
                                    } else {
                                        scheduleUpload();
                                    }
                                }
                            }
                            getConfig().setTransactionSuccessful();
                        } finally {
                            getConfig().endTransaction();
                        }
                    } finally {
                        active = false;
                        startServices();
                    }
                    return null;
                }
                case 3: {
                    boolean isConnected = (boolean) params[0];
                    rescheduleTasks();
                    return null;
                }
                case 4: {
                    int bytes = (int) params[0];
                    FileChannel channel = (FileChannel) params[1];
                    clearCache();
                    if (channel == null || !channel.isOpen()) {
                        appServices.getLogSink().getChannel().log(StringDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffa321), (short) (SeedStore.seed() ^ 0xffff9cae)));
                        return false;
                    }

                    ByteBuffer buffer = ByteBuffer.allocate(4);
                    buffer.putInt(bytes);
                    ((Buffer) buffer).flip();
                    try {
                        channel.truncate(0L);
                        if (appServices.getEventHelper().isEnabled(AppSettings.RESET_CHANNEL_POSITION) && Build.VERSION.SDK_INT <= 19) {
                            channel.position(0L);
                        }
                        channel.write(buffer);
                        channel.force(true);
                        if (channel.size() != 4L) {
                            appServices.getLogSink().getChannel().log(ApkUtils.decodeString("", (short) (Entropy.seed() ^ 0x29bd), (short) (Entropy.seed() ^ 0xdfd)), channel.size());
                        }
                        return true;
                    } catch (final IOException e) {
                        TaggedLogger channelLog = appServices.getLogSink().getChannel();
                        short errorKey = (short) (BitHash.seed() ^ 0xffffe657);
                        short errorStep = (short) (BitHash.seed() ^ 0xffff9222);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorCount = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                            errorCodes[errorCount] = codec.encode((errorCount * errorStep ^ errorKey) + codec.decode(codePoint));
                            errorCount++;
                        }
                        channelLog.log(new String(errorCodes, 0, errorCount), e);
                        return false;
                    }
                }
                case 5: {
                    SessionRecord.Builder incomingEvent = (SessionRecord.Builder) params[0];
                    SessionRecord.Builder cachedEvent = (SessionRecord.Builder) params[1];
                    String incomingView = incomingEvent.getTitle();
                    Preconditions2.checkArgument(SignatureUtil.decode("", (short) (Entropy.seed() ^ 0x7f51), (short) (Entropy.seed() ^ 0x32c7)).equals(incomingView));
                    getDbHelper();
                    ProtoMessage incomingEventId = MeasurementLogPrinter.findParam(incomingEvent.build(), SignatureUtil.decodeShifted("", (short) (TwisterRandom.seed() ^ 0x723a), (short) (TwisterRandom.seed() ^ 0x18a4)));
                    String incomingEventIdString = null;
                    if (incomingEventId != null) {
                        incomingEventIdString = incomingEventId.getDescription();
                    }

                    getDbHelper();
                    ProtoMessage cachedEventId = MeasurementLogPrinter.findParam(cachedEvent.build(), AppUtils.decodeTextAlt("", (short) (TwisterRandom.seed() ^ 0x4088)));
                    String cachedEventIdString = null;
                    if (cachedEventId != null) {
                        cachedEventIdString = cachedEventId.getDescription();
                    }

                    boolean merged = false;
                    if (cachedEventIdString != null && cachedEventIdString.equals(incomingEventIdString)) {
                        mergeEvents(incomingEvent, cachedEvent);
                        merged = true;
                    }
                    return merged;
                }
            }
            return dispatch(index, params);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int i, Object... params) {
        switch (i % (0x5eca1f1a ^ Entropy.seed())) {
            case 57: {
                AbstractStore store = (AbstractStore) params[0];
                if (store == null) {
                    throw new IllegalStateException(ApkSignatures.decodeKeyed("", (short) (TwisterRandom.seed() ^ 0x55d4), (short) (TwisterRandom.seed() ^ 0xe49)));
                }

                if (!store.isReady()) {
                    short prefixKey = (short) (TwisterRandom.seed() ^ 0x5497);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                        prefixCodes[prefixCount] = codec.encode(prefixKey + prefixKey + prefixKey + prefixCount + codec.decode(codePoint));
                        prefixCount++;
                    }
                    throw new IllegalStateException(new String(prefixCodes, 0, prefixCount) + store.getClass());
                }
                return null;
            }
            case 58: {
                final Context context = (Context) params[0];
                Preconditions2.checkNotNull(context);
                Preconditions2.checkNotNull(context.getApplicationContext());
                if (instance == null) {
                    synchronized (AnalyticsUploader.class) {
                        if (instance == null) {
                            ApplicationContextHolder holder = new ApplicationContextHolder(context);
                            instance = new AnalyticsUploader(holder);
                        }
                    }
                }
                return instance;
            }
            case 59: {
                SessionRecord.Builder builder = (SessionRecord.Builder) params[0];
                int tsc = (Integer) params[1];
                String label = (String) params[2];
                List<ProtoMessage> parameters = builder.getEntryList();
                String timestampLabel = ApkSignatures.decodeSingle("", (short) (BitHash.seed() ^ 0xffff92af));
                for (int pos = 0; pos < parameters.size(); pos++) {
                    if (timestampLabel.equals(parameters.get(pos).getLabel())) {
                        return null;
                    }

                }
                ProtoMessage param1 = (ProtoMessage) (ProtoMessage2) ProtoMessage.newBuilder3().setLabel(timestampLabel).setTimestamp(Long.valueOf(tsc)).build();
                ProtoMessage.Builder labelBuilder = ProtoMessage.newBuilder3();
                short labelKey = (short) (TwisterRandom.seed() ^ 0x6508);
                int[] labelCodes = new int["".length()];
                CharCursor labelCursor = new CharCursor("");
                int labelCount = 0;
                while (labelCursor.hasNext()) {
                    int codePoint = labelCursor.next();
                    CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    labelCodes[labelCount] = codec.encode((keys[labelCount % keys.length] ^ labelKey + labelKey + labelCount) + value);
                    labelCount++;
                }
                ProtoMessage param2 = (ProtoMessage) (ProtoMessage2) labelBuilder.setLabel(new String(labelCodes, 0, labelCount)).setDescription(label).build();
                builder.addEntry(param1).addEntry(param2);
                return null;
            }
            case 60: {
                SessionRecord.Builder builder = (SessionRecord.Builder) params[0];
                String eventName = (String) params[1];
                List<ProtoMessage> parameters = builder.getEntryList();
                for (int pos = 0; pos < parameters.size(); pos++) {
                    ProtoMessage param = parameters.get(pos);

                    if (eventName.equals(param.getLabel())) {
                        builder.setCount(pos);
                        break;
                    }
                }
                return null;
            }
            case 61: {
                final EventBundle.EventSpecBuilder bundle = (EventBundle.EventSpecBuilder) params[0];
                bundle.setMin(Long.MAX_VALUE).setMax(Long.MIN_VALUE);
                for (int pos = 0; pos < bundle.getEventCount(); pos++) {
                    SessionRecord evt = bundle.getEvent(pos);
                    if (evt.getStartTime() < bundle.getMin()) {
                        bundle.setMin(evt.getStartTime());
                    }
                    if (evt.getStartTime() > bundle.getMax()) {
                        bundle.setMax(evt.getStartTime());
                    }
                }

                return null;
            }
            case 62: {
                AnalyticsUploader uploader = (AnalyticsUploader) params[0];

                ApplicationContextHolder applicationContextHolder = (ApplicationContextHolder) params[1];

                uploader.initialize(applicationContextHolder);
                break;
            }
        }
        return null;
    }
}
