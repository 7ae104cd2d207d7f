/*
 * Runs a measurement pipeline. It validates logged events, user properties and conditional
 * properties and stores them in local tables, starts and finishes remote config fetches, and packs
 * queued events into bundles ready to send. The public wrapper methods pass a numeric code to
 * invoke, which enters dispatch. Each dispatcher reduces the code it receives modulo a divisor
 * built from its own runtime key, runs the matching case, and otherwise hands the call on, in the
 * order dispatch, handleCall, dispatch5, dispatch3, dispatch2. Static helpers go through
 * dispatchStatic, and EventBatch has its own handlers. Writes that span several tables are
 * bracketed by a begin call and an end call in a finally block, and the flags active, running and
 * uploading decide when queued Runnables may run.
 */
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
import decoding.CipherText;
import decoding.EncodedText;
import app.integrity.Entropy;
import decoding.HiddenText;
import decoding.KeySource;
import decoding.LiteralDecoder;
import decoding.MaskSource;
import decoding.MaskedText;
import decoding.ObscuredText;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import decoding.ShiftSource;
import unnamed.StringDecoder;
import android.content.Context;
import android.os.Build;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CodeStrategy;
import app.integrity.NonceKeys;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import app.integrity.AppEnvironment;
import app.integrity.ByteHelper;
import app.integrity.PcgRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Pair;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.channels.OverlappingFileLockException;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import unnamed.CharCipher;
import app.integrity.HashSeed;
import app.integrity.NoiseSource;
import app.integrity.SaltSource;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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
import codec.StringRestorer;
import codec.StringUnmasker;
import codec.TextCipher;
import codec.TextDecoder;
import codec.TextRestorer;
import codec.TextUnmasker;

/**
 * State is kept in plain public fields that the dispatch cases share. Most cases reach their
 * collaborators through getter cases such as dispatch5 cases 18 to 25, which run ensureInitialized
 * and then return a field. A field set in one case is therefore often read back in another case
 * through a wrapper.
 */
public class AnalyticsUploader implements ComponentInterface {
    /**
     * Volatile, so the double-checked locking in dispatchStatic case 58 hands other threads a
     * fully constructed instance. The first null check runs outside the lock, and without volatile
     * a second thread could see the reference before the constructor's writes.
     */
    public static volatile AnalyticsUploader instance;
    public DatabaseStore databaseStore;
    public MetadataStore metadataStore;
    public UploadController uploadController;
    public AudienceEvaluator audienceEvaluator;
    public ReportScheduler reportScheduler;
    public boolean serviceReady;
    public long lastTaskTime;
    /**
     * Runnables held back while a fetch, run or upload is in progress. dispatch2 case 1 creates
     * the list on first use and appends to it. handleCall case 7 runs the tasks in insertion order
     * and then clears the list.
     */
    public List<Runnable> pendingTasks;
    public int uploadDepth;
    public int networkDepth;
    /**
     * One of the three flags, with active and running, that handleCall case 7 checks before
     * draining pendingTasks. While any of them is true the tasks stay queued and the flags are
     * logged instead.
     */
    public boolean uploading;
    public boolean networkBusy;
    public boolean uploadPending;
    /**
     * Lock and channel used by handleCall case 8. When the reuse setting is on and this lock is
     * still valid, the case reports the lock as held without opening the file again. Otherwise
     * both fields are replaced by a fresh channel and a fresh tryLock result.
     */
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> uploadingRowIds;
    public List<Long> retryRowIds;
    /**
     * Set true only at the end of dispatch3 case 50, after every store has been built and opened.
     * Until then dispatch5 case 30 throws IllegalStateException, and from then on that case
     * returns quietly.
     */
    public boolean initialized = false;
    public final ServiceContainer services;
    /**
     * Row id bound read once at the start of each pass of dispatch case 6. A value of -1 means no
     * bound, and then the row id clause and its argument are left out of both the queue query and
     * the events query.
     */
    public long rowIdBound;
    public final ProtoUtils protoUtils;
    public ConnectionHelper connectionHelper;
    public RemoteConfigManager remoteConfig;

    /**
     * Delegates to the two-argument constructor and passes no service.
     */
    public AnalyticsUploader(ComponentContext context) {
        this(context, null);
    }

    /**
     * Holds selector case 6, which builds one upload batch from the queue, and passes every other
     * reduced selector to handleCall. Any Throwable, checked or not, leaves through rethrow$, so
     * callers see it unchanged without a throws clause.
     */
    private Object dispatch(int selector, Object... args) {
        try {
            // The divisor depends on a value read at run time, so which case a fixed code reaches
            // is decided by that key. The reduced value, not the raw selector, is what handleCall
            // receives.
            int index = selector % (0x5eca1f1a ^ SeedSource.value());
            switch (index) {
                case 6: {
                    String appIdArg = (String) args[0];
                    // cutoff is bound as the last argument of the queue lookup. When a row id
                    // bound is set, the bound is bound before it.
                    long cutoff = (Long) args[1];
                    short propertyKey = (short) (SeedStore.value() ^ 0xffffae6e);
                    short propertyStep = (short) (SeedStore.value() ^ 0xffffac60);
                    // Builds a name one code at a time. Each code from the cursor is decoded by
                    // its codec, shifted by keys[i] XOR (2 * propertyKey + i * propertyStep),
                    // because + binds tighter than ^, and encoded again. The array is sized to the
                    // source length, which allows one output code per source character. The name
                    // is used much later as fallbackPropertyName when the fallback user property
                    // is added.
                    int[] propertyCodes = new int["".length()];
                    decoding.CharCursor propertyChars = new decoding.CharCursor("");
                    int propertyLength = 0;
                    while (propertyChars.hasNext()) {
                        int ch = propertyChars.next();
                        decoding.CharCodec codec = decoding.CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = decoding.KeyTable.KEYS;
                        propertyCodes[propertyLength] = codec.encode(
                                (keys[propertyLength % keys.length] ^ propertyKey + propertyKey + propertyLength * propertyStep)
                                        + decoded);
                        propertyLength++;
                    }
                    String fallbackPropertyName = new String(propertyCodes, 0, propertyLength);
                    // Everything from reading the queue to deleting the sent rows runs in one
                    // transaction. The outer finally ends it on every exit.
                    // setTransactionSuccessful is reached only on the two normal returns, so an
                    // exception leaves the transaction unmarked.
                    getDatabaseStore().beginTransaction();
                    try {
                        String queuedAppId = null;
                        Cursor cursor = null;
                        // The batch collects the bundle, its events and their queue row ids. A
                        // false result from its addEvent stops the event read below.
                        UploadBatch batch = new UploadBatch(null);
                        DatabaseStore store = getDatabaseStore();
                        // Read once into a local, so every query of this pass uses the same bound
                        // even if the field changes while the pass runs.
                        long rowIdBound = this.rowIdBound;
                        Checks.checkNotNull(batch);
                        store.checkThread();
                        store.checkStarted();
                        // Reads the next queued bundle and its events into the batch.
                        try {
                            // Labeled block: each "break readQueue" leaves the read early with
                            // whatever the batch holds so far. The code after the block treats an
                            // empty or missing event list as nothing to send.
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
                                        decoding.CharCursor clauseChars = new decoding.CharCursor("");
                                        int clauseLength = 0;
                                        while (clauseChars.hasNext()) {
                                            int ch = clauseChars.next();
                                            decoding.CharCodec codec = decoding.CharCodec.forChar(ch);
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
                                    decoding.CharCursor suffixChars = new decoding.CharCursor("");
                                    int suffixLength = 0;
                                    while (suffixChars.hasNext()) {
                                        int ch = suffixChars.next();
                                        decoding.CharCodec codec = decoding.CharCodec.forChar(ch);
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
                                    // Queue lookup through a raw query. The cutoff is always
                                    // bound, and the row id bound is bound before it only when it
                                    // is set, matching the optional clause that follows.
                                    String[] selectionArgs;
                                    String rowIdClause;
                                    if (rowIdBound == -1L) {
                                        selectionArgs = new String[]{String.valueOf(cutoff)};
                                        rowIdClause = "";
                                    } else {
                                        selectionArgs = new String[]{String.valueOf(rowIdBound), String.valueOf(cutoff)};
                                        rowIdClause = decoding.TextDecoder.decode("", (short) (KeySource.value() ^ 0x5c64));
                                    }
                                    // The capacity hint only sizes the builder. The query text is
                                    // the decoded prefix, then the optional row id clause, then
                                    // the decoded suffix, appended in that order.
                                    StringBuilder sql = new StringBuilder(rowIdClause.length() + 148);
                                    String prefix = LiteralDecoder.decode("", (short) (KeySource.value() ^ 0x89e));
                                    sql.append(prefix).append(rowIdClause);
                                    String suffix = StringDecoder.decodeKeyed("",
                                            (short) (MaskSource.value() ^ 0x1a11), (short) (MaskSource.value() ^ 0x555c));
                                    cursor = database.rawQuery(sql.append(suffix).toString(), selectionArgs);
                                    // No queued row matches, so the batch stays empty. The code
                                    // after the block then marks the transaction successful and
                                    // returns false.
                                    if (!cursor.moveToFirst()) {
                                        break readQueue;
                                    }
                                    // The first result column gives the app id and the second
                                    // gives the key. Together they select the stored bundle and
                                    // its events below.
                                    queuedAppId = cursor.getString(0);
                                    batchKey = cursor.getString(1);
                                    cursor.close();
                                }
                                String bundleTable = CipherText.decode("", (short) (ShiftSource.value() ^ 0xffffb460));
                                short columnKey = (short) (Entropy.value() ^ 0xffffacfd);
                                int[] columnCodes = new int["".length()];
                                decoding.CharCursor columnChars = new decoding.CharCursor("");
                                int columnLength = 0;
                                while (columnChars.hasNext()) {
                                    int ch = columnChars.next();
                                    decoding.CharCodec codec = decoding.CharCodec.forChar(ch);
                                    int decoded = codec.decode(ch);
                                    short[] keys = decoding.KeyTable.KEYS;
                                    columnCodes[columnLength] = codec.encode(decoded - (keys[columnLength % keys.length] ^ columnKey + columnLength));
                                    columnLength++;
                                }
                                String bundleColumn = new String(columnCodes, 0, columnLength);
                                String[] bundleColumns = new String[]{bundleColumn};
                                short selectionKey = (short) (KeySource.value() ^ 0x7591);
                                short selectionStep = (short) (KeySource.value() ^ 0x3077);
                                int[] selectionCodes = new int["".length()];
                                decoding.CharCursor selectionChars = new decoding.CharCursor("");
                                int selectionLength = 0;
                                while (selectionChars.hasNext()) {
                                    int ch = selectionChars.next();
                                    decoding.CharCodec codec = decoding.CharCodec.forChar(ch);
                                    selectionCodes[selectionLength] = codec.encode(codec.decode(ch) - (selectionLength * selectionStep ^ selectionKey));
                                    selectionLength++;
                                }
                                String bundleSelection = new String(selectionCodes, 0, selectionLength);
                                // The bundle query is bound to the app id and key just read from
                                // the queue. Its table, column, selection, order and limit are all
                                // decoded above.
                                String[] bundleArgs = new String[]{queuedAppId, batchKey};
                                String bundleOrder = ObscuredText.decode("", (short) (decoding.SaltSource.value() ^ 0x1cfa));
                                short limitKey = (short) (decoding.NoiseSource.value() ^ 0xffffb0e8);
                                int[] limitCodes = new int["".length()];
                                decoding.CharCursor limitChars = new decoding.CharCursor("");
                                int limitLength = 0;
                                while (limitChars.hasNext()) {
                                    int ch = limitChars.next();
                                    decoding.CharCodec codec = decoding.CharCodec.forChar(ch);
                                    limitCodes[limitLength] = codec.encode(limitKey + limitKey + limitLength + codec.decode(ch));
                                    limitLength++;
                                }
                                String bundleLimit = new String(limitCodes, 0, limitLength);
                                cursor = database.query(bundleTable, bundleColumns, bundleSelection, bundleArgs, null,
                                        null, bundleOrder, bundleLimit);
                                // A missing bundle row is logged as an error with the app id, and
                                // the read ends without any events.
                                if (!cursor.moveToFirst()) {
                                    store.logger().error().logWithArg(ObscuredText.unmaskKeyed("",
                                            (short) (Entropy.value() ^ 0xffff9a39),
                                            (short) (Entropy.value() ^ 0xffffc68f)), SafeLogValue.wrap(queuedAppId));
                                    break readQueue;
                                }
                                // Only the first row's blob is parsed. If a second row exists it
                                // is logged as a warning and ignored.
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
                                // Several bundle rows for one app id and key do not stop the pass.
                                // The warning is the only trace that extra rows were seen.
                                if (cursor.moveToNext()) {
                                    store.logger().warn().logWithArg(LiteralDecoder.decodeKeyed("",
                                            (short) (Entropy.value() ^ 0xffff8c20),
                                            (short) (Entropy.value() ^ 0xffffbc6e)), SafeLogValue.wrap(queuedAppId));
                                }
                                cursor.close();
                                // The parsed bundle is stored in the batch before any event is
                                // read. The bundle copy made after the read starts from it.
                                batch.setBundle(bundle);
                                String eventSelection;
                                String[] eventArgs;
                                // With a bound set, the events selection takes the bound as a
                                // third argument. Without one, only the app id and key are bound,
                                // which matches the two forms of the decoded selection.
                                if (rowIdBound != -1L) {
                                    eventSelection = MaskedText.decodeKeyed("",
                                            (short) (decoding.SaltSource.value() ^ 0x5f37),
                                            (short) (decoding.SaltSource.value() ^ 0x3a3e));
                                    eventArgs = new String[]{queuedAppId, batchKey, String.valueOf(rowIdBound)};
                                } else {
                                    short eventKey = (short) (MaskSource.value() ^ 0x1325);
                                    short eventStep = (short) (MaskSource.value() ^ 0x27f5);
                                    int[] eventCodes = new int["".length()];
                                    decoding.CharCursor eventChars = new decoding.CharCursor("");
                                    int eventLength = 0;
                                    while (eventChars.hasNext()) {
                                        int ch = eventChars.next();
                                        decoding.CharCodec codec = decoding.CharCodec.forChar(ch);
                                        int decoded = codec.decode(ch);
                                        short[] keys = decoding.KeyTable.KEYS;
                                        eventCodes[eventLength] = codec.encode(decoded
                                                - (keys[eventLength % keys.length] ^ eventLength * eventStep + eventKey));
                                        eventLength++;
                                    }
                                    eventSelection = new String(eventCodes, 0, eventLength);
                                    eventArgs = new String[]{queuedAppId, batchKey};
                                }
                                String eventsTable = EncodedText.decodeKeyed("",
                                        (short) (MaskSource.value() ^ 0x7e5), (short) (MaskSource.value() ^ 0x180a));
                                String rowIdColumn = HiddenText.decode("", (short) (decoding.NoiseSource.value() ^ 0xffff951e));
                                String nameColumn = ObscuredText.decodeKeyed("",
                                        (short) (SeedSource.value() ^ 0x7ea5),
                                        (short) (SeedSource.value() ^ 0x1f92));
                                String timestampColumn = decoding.TextDecoder.decode("", (short) (decoding.SaltSource.value() ^ 0x622c));
                                String dataColumn = LiteralDecoder.decode("",
                                        (short) (ShiftSource.value() ^ 0xffffe0ed));
                                // Columns are read by position in this order: 0 is the row id, 1
                                // the name, 2 the timestamp and 3 the event data. Reordering this
                                // array breaks every getLong, getString and getBlob call in the
                                // loop below.
                                String[] eventColumns = new String[]{rowIdColumn, nameColumn, timestampColumn, dataColumn};
                                String eventOrder = StringDecoder.decodeKeyed("", (short) (ShiftSource.value() ^ 0xffffc619),
                                        (short) (ShiftSource.value() ^ 0xffffaa58));
                                // Events come back in the decoded order with no row limit. The
                                // batch's addEvent result, not the query, decides when reading
                                // stops.
                                cursor = database.query(eventsTable, eventColumns, eventSelection, eventArgs, null,
                                        null, eventOrder, null);
                                if (!cursor.moveToFirst()) {
                                    store.logger().warn().logWithArg(StringDecoder.unmask("",
                                            (short) (SeedSource.value() ^ 0x56a8)), SafeLogValue.wrap(queuedAppId));
                                    break readQueue;
                                }
                                // In this do-while, continue jumps straight to the moveToNext
                                // condition. An event that fails to parse is therefore skipped and
                                // the next row is still read.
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
                                    // The name and timestamp come from their own columns and
                                    // overwrite whatever the stored blob held for those fields.
                                    eventBuilder.setName(cursor.getString(1)).setTimestamp(cursor.getLong(2));
                                    // A false from addEvent ends the loop. No further rows are
                                    // read in this pass.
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
                        // Nothing to send. The transaction is still marked successful, because
                        // only reads happened, and false tells the caller that no batch was built.
                        List<EventProto> queuedEvents = batch.events;
                        if (queuedEvents == null || queuedEvents.isEmpty()) {
                            getDatabaseStore().setTransactionSuccessful();
                            return false;
                        }
                        // The output bundle starts as a copy of the stored one with its events
                        // cleared. The loop appends kept events one at a time, so bundleBuilder's
                        // event index for each event equals keptEventCount at the moment it is
                        // added. The pair slots and the merge writes rely on this.
                        BundleProto.Builder bundleBuilder = batch.bundle.toBuilder().clearEvents();
                        // When this flag is on, engagement durations are summed in one pass over
                        // the kept events after the loop. When it is off, they are summed per
                        // event inside the loop.
                        boolean deferEngagement = services.getConfig().isFlagEnabled(batch.bundle.getAppId(),
                                Flags.SUM_ENGAGEMENT_AT_END);
                        // State carried across loop passes: the most recent unmatched event of
                        // each pair kind and its bundle index, the number of events kept so far,
                        // whether any flagged event stayed under the daily limit, and the running
                        // engagement total.
                        int firstOfPairIndex = -1;
                        int secondOfPairIndex = -1;
                        EventProto.Builder firstOfPair = null;
                        EventProto.Builder secondOfPair = null;
                        int eventIndex = 0;
                        boolean underEventLimit = false;
                        int keptEventCount = 0;
                        long engagementTotal = 0L;
                        // Each pass handles batch event number eventIndex. When the index reaches
                        // the list size, the branch below finishes the bundle, deletes the queued
                        // rows and returns.
                        while (true) {
                            int size = batch.events.size();
                            // These decoded names are rebuilt on every pass. They are used by the
                            // merge logic inside the loop and by the finishing steps after it.
                            String pairedParamName = decoding.TextDecoder.unmask("", (short) (Entropy.value() ^ 0xffffee7e));
                            String sumParamName = MaskedText.unmaskKeyed("", (short) (decoding.NoiseSource.value() ^ 0xfffffd58),
                                    (short) (decoding.NoiseSource.value() ^ 0xffffa688));
                            String firstPairName = ObscuredText.decode("", (short) (SeedSource.value() ^ 0x1a84));
                            // All events are handled. The rest of this branch runs the finishing
                            // steps, writes the bundle, deletes the queued rows and returns true.
                            if (eventIndex >= size) {
                                if (deferEngagement) {
                                    // Deferred pass. Kept events of the first pair kind that carry
                                    // the paired marker are removed, and positive values of the
                                    // duration parameter are summed over the events that remain.
                                    // After a removal, i and keptEventCount both drop by one, so
                                    // the event that shifted down is not skipped: with [A, B, C]
                                    // and B removed at i = 1, the next pass reads C at index 1.
                                    // Zero, negative and non-integer durations are ignored.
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
                                // The total is applied once here with false. It is applied again
                                // with true on the session-property path below, unless that path
                                // sets applyAgain to false.
                                applyEngagementTime(bundleBuilder, engagementTotal, false);
                                // With the session property check off, the stored property is
                                // deleted only when the removal flag is on. With the check on, it
                                // is deleted when any kept event carries the decoded start name.
                                boolean checkSessionProperty = services.getConfig().isFlagEnabled(bundleBuilder.getAppId(),
                                        Flags.SESSION_USER_PROPERTY);
                                String sessionPropertyName = decoding.TextDecoder.decode("", (short) (Entropy.value() ^ 0xffff8d84));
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
                                    // applyAgain turns false only when the switch and the index
                                    // flag are both on and the other property is absent from the
                                    // bundle. In that case the session property is also taken out
                                    // of this bundle, and the removal is logged as an error or a
                                    // warning depending on the error switch and flag.
                                    boolean applyAgain = true;
                                    if (PropertyCleanupSwitch.enabled()
                                            && services.getConfig().isFlagEnabled(bundleBuilder.getAppId(),
                                                    Flags.CHECK_SESSION_PROPERTY_INDEX)) {
                                        String otherPropertyName = StringDecoder.decodeKeyed("",
                                                (short) (decoding.SaltSource.value() ^ 0x26ba),
                                                (short) (decoding.SaltSource.value() ^ 0x78d5));
                                        if (ProtoUtils.indexOfUserProperty(bundleBuilder, otherPropertyName) < 0) {
                                            applyAgain = false;
                                            int propertyIndex = ProtoUtils.indexOfUserProperty(bundleBuilder, sessionPropertyName);
                                            if (propertyIndex >= 0) {
                                                bundleBuilder.removeUserProperty(propertyIndex);
                                                boolean logAsError = ErrorLogSwitch.enabled();
                                                String message = StringDecoder.unmask("",
                                                        (short) (decoding.SaltSource.value() ^ 0x1f7b));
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
                                // Adds or replaces the fallback user property. This happens only
                                // when the feature is active for the app, the stored record exists
                                // with consent, and the identity value is available. The
                                // property's timestamp is fixed at 1, and a property of the same
                                // name is overwritten in place, so the bundle never carries two of
                                // them.
                                if (services.getConfig().isFlagEnabled(bundleBuilder.getAppId(), Flags.ADD_FALLBACK_USER_PROPERTY)) {
                                    ProtoUtils utils = getProtoUtils();
                                    utils.logger().verbose().log(StringDecoder.decode("",
                                            (short) (MaskSource.value() ^ 0x159c)));
                                    if (utils.getSettings().isFeatureActive(bundleBuilder.getAppId())) {
                                        AppRecord record = utils.getStore().getAppRecord(bundleBuilder.getAppId());
                                        if (record != null && record.hasConsent() && utils.getIdentity().isAvailable()) {
                                            utils.logger().debug().log(CipherText.unmask("",
                                                    (short) (decoding.NoiseSource.value() ^ 0xffffb563)));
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
                                // FINALIZE_BEFORE_AUDIENCES chooses where finalizeBundle runs:
                                // here, before audience evaluation, or after sampling further
                                // down. The two checks test the same flag with opposite results,
                                // so exactly one of the two calls runs.
                                if (services.getConfig().isFlagEnabled(bundleBuilder.getAppId(), Flags.FINALIZE_BEFORE_AUDIENCES)) {
                                    finalizeBundle(bundleBuilder);
                                }
                                // Audiences are recomputed from the kept events, the user
                                // properties and the bundle's start and end times, and replace
                                // those stored in the bundle.
                                bundleBuilder.clearAudiences().addAllAudiences(getAudienceEvaluator().evaluate(
                                        bundleBuilder.getAppId(), bundleBuilder.getEventsList(),
                                        bundleBuilder.getUserPropertiesList(), bundleBuilder.getStartTimestamp(),
                                        bundleBuilder.getEndTimestamp()));
                                // Event sampling
                                if (services.getConfig().isSamplingEnabled(batch.bundle.getAppId())) {
                                    // aggregatesByName caches per-name aggregates read from the
                                    // database and also collects the updated copies. Every entry
                                    // is saved after the loop, including cached entries that were
                                    // never changed.
                                    Map<String, EventAggregates> aggregatesByName = new HashMap<>();
                                    List<EventProto> keptEvents = new ArrayList<>();
                                    // A single SecureRandom from the utils serves every sampling
                                    // draw for this bundle.
                                    SecureRandom random = services.getUtils().getSecureRandom();
                                    for (int index2 = 0; index2 < bundleBuilder.getEventCount(); index2++) {
                                        EventProto.Builder sampledEvent = bundleBuilder.getEvent(index2).toBuilder();
                                        String name = sampledEvent.getName();
                                        String sampledMarkerName = CipherText.decode("", (short) (Entropy.value() ^ 0xffffe25e));
                                        boolean isSampledMarker = name.equals(sampledMarkerName);
                                        String rateParamName = decoding.TextDecoder.unmask("", (short) (KeySource.value() ^ 0x6f99));
                                        // A marker event is kept, with the stored rate and
                                        // exemption added, only when its original event's
                                        // aggregates have no last sampled value. Otherwise it is
                                        // left out of keptEvents, although its builder is still
                                        // written back to the bundle.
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
                                                            (short) (decoding.SaltSource.value() ^ 0x474e)), 1L);
                                                }
                                                keptEvents.add((EventProto) sampledEvent.build());
                                            }
                                            bundleBuilder.setEvent(index2, sampledEvent);
                                            continue;
                                        }
                                        // currentDay is the event's day index with the app's day
                                        // offset applied. It is compared below with the last
                                        // bundled day to decide whether a dropped event starts a
                                        // new day.
                                        long dayOffset = getRemoteConfig().getDayOffset(batch.bundle.getAppId());
                                        services.getUtils();
                                        long currentDay = ServiceUtils.toDay(sampledEvent.getTimestamp(), dayOffset);
                                        EventProto built = (EventProto) sampledEvent.build();
                                        String exemptParamName = HiddenText.unmask("", (short) (SeedStore.value() ^ 0xffffbfdc));
                                        Long expectedValue = 1L;
                                        boolean exemptByParam = false;
                                        // An event is exempt when its exempt parameter has the
                                        // integer value 1. The first parameter with that name
                                        // decides. Exempt events get rate 1 and are kept.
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
                                        // A rate of zero or below is logged and the event is kept
                                        // unchanged, so a bad configured rate does not drop
                                        // events.
                                        if (rate <= 0) {
                                            services.logger().warn().logWithArgs(ObscuredText.unmaskKeyed("",
                                                    (short) (Entropy.value() ^ 0xfffff9b2),
                                                    (short) (Entropy.value() ^ 0xffffef15)), sampledEvent.getName(), rate);
                                            keptEvents.add((EventProto) sampledEvent.build());
                                            bundleBuilder.setEvent(index2, sampledEvent);
                                            continue;
                                        }
                                        // When no aggregates are stored for the name, fresh ones
                                        // are made, starting at the event's timestamp. With
                                        // EXTENDED_AGGREGATES on, the constructor takes one more
                                        // count argument.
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
                                                (short) (decoding.SaltSource.value() ^ 0x107b), (short) (decoding.SaltSource.value() ^ 0x3b73)));
                                        // Only events that carry the sampled-value parameter
                                        // change the sampling fields of the aggregates. Events
                                        // without it change only the timestamps.
                                        boolean hasSampledValue = sampledValue != null;
                                        // Rate 1 keeps every event. When such an event carries the
                                        // sampled value and the aggregates hold any sampling
                                        // field, all three fields are cleared in the cached copy.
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
                                        // Otherwise one event in rate is kept at random.
                                        // nextInt(rate) returns 0 with probability 1/rate, so a
                                        // rate of 4 keeps about a quarter of the events. A kept
                                        // event gets the rate parameter, and its aggregates get
                                        // the event's timestamp and day.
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
                                            // A dropped event still gets through when it is the
                                            // first of a new day. The day compared is the last
                                            // bundled day, or the day of the event's previous
                                            // timestamp when none is stored. If it differs from
                                            // currentDay, the event is kept with the exempt flag
                                            // and the rate. On the same day the event is dropped,
                                            // and only its sampled value is stored.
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
                                    // The event list is rebuilt only when sampling dropped
                                    // something. Builders rewritten with setEvent above already
                                    // carry the added parameters.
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
                                // A missing app record is logged as an error. The bundle index is
                                // then not advanced, but a bundle with events is still saved
                                // below.
                                AppRecord record = getDatabaseStore().getAppRecord(bundleAppId);
                                if (record == null) {
                                    services.logger().error().logWithArg(EncodedText.decodeKeyed("",
                                            (short) (decoding.SaltSource.value() ^ 0x7cce), (short) (decoding.SaltSource.value() ^ 0x224c)),
                                            SafeLogValue.wrap(batch.bundle.getAppId()));
                                } else if (bundleBuilder.getEventCount() > 0) {
                                    long bundleTime = record.getPreviousBundleEnd();
                                    if (bundleTime != 0L) {
                                        bundleBuilder.setPreviousBundleEnd(bundleTime);
                                    } else {
                                        bundleBuilder.clearPreviousBundleEnd();
                                    }
                                    // The previous start falls back to the previous end when no
                                    // latest start is stored. With an end of 500 and a latest
                                    // start of 0, both fields become 500. A zero clears the field
                                    // instead of setting it.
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
                                    // The record's index is incremented before it is stamped, so
                                    // the first bundle for a new record gets the stored value plus
                                    // one. The cast keeps only the low 32 bits of the long.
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
                                // The config version is taken from the fetched settings when they
                                // have one, set to -1 when the bundle has no gmp id, and otherwise
                                // left unset with a warning.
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
                                    // underEventLimit is true when at least one flagged event
                                    // stayed within the daily event limit during the loop. It is
                                    // passed with the bundle to saveBundle.
                                    getDatabaseStore().saveBundle((BundleProto) bundleBuilder.build(), underEventLimit);
                                }
                                // Removes the uploaded rows from the queue.
                                DatabaseStore queueStore = getDatabaseStore();
                                // The delete clause is built from the row ids collected with the
                                // events: the decoded prefix, the ids joined by the decoded
                                // separator, then the decoded suffix. Ids 7, 9 and 12 appear as 7,
                                // the separator, 9, the separator, 12.
                                List<Long> rowIds = batch.rowIds;
                                Checks.checkNotNull(rowIds);
                                queueStore.checkThread();
                                queueStore.checkStarted();
                                StringBuilder where = new StringBuilder(ObscuredText.decodeKeyed("",
                                        (short) (KeySource.value() ^ 0x7d82), (short) (KeySource.value() ^ 0x3e30)));
                                for (int i = 0; i < rowIds.size(); i++) {
                                    if (i != 0) {
                                        where.append(decoding.TextDecoder.decode("", (short) (Entropy.value() ^ 0xffffa6af)));
                                    }
                                    where.append(rowIds.get(i).longValue());
                                }
                                where.append(LiteralDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffb36d)));
                                SQLiteDatabase queueDatabase = queueStore.getWritableDatabase();
                                int deleted = queueDatabase.delete(StringDecoder.decodeKeyed("",
                                        (short) (MaskSource.value() ^ 0x6f26), (short) (MaskSource.value() ^ 0xf2e)),
                                        where.toString(), null);
                                // A delete count that differs from the number of ids is logged as
                                // an error. The transaction still ends marked successful.
                                if (deleted != rowIds.size()) {
                                    queueStore.logger().error().logWithArgs(StringDecoder.unmask("",
                                            (short) (SeedSource.value() ^ 0x3c33)), deleted, rowIds.size());
                                }
                                DatabaseStore cleanupStore = getDatabaseStore();
                                SQLiteDatabase cleanupDatabase = cleanupStore.getWritableDatabase();
                                String cleanupSql = StringDecoder.decode("", (short) (MaskSource.value() ^ 0x3d3e));
                                // The cleanup statement takes the app id twice. An error here is
                                // logged with the app id and does not stop the batch from counting
                                // as done.
                                try {
                                    cleanupDatabase.execSQL(cleanupSql, new String[]{bundleAppId, bundleAppId});
                                } catch (SQLiteException e) {
                                    cleanupStore.logger().error().logWithArgs(CipherText.unmask("",
                                            (short) (MaskSource.value() ^ 0x5d10)), SafeLogValue.wrap(bundleAppId), e);
                                }
                                getDatabaseStore().setTransactionSuccessful();
                                return true;
                            }
                            // Per-event path. The event is edited as a builder copy. At the end of
                            // the pass the result replaces the batch entry and is appended to the
                            // bundle.
                            EventProto.Builder event = batch.events.get(eventIndex).toBuilder();
                            // A blocked event is dropped and the loop moves on. An error with code
                            // 11 is reported unless error reporting is off for the app, drops are
                            // set to silent, or the event has the exempt name.
                            boolean blacklisted = getRemoteConfig().isBlacklisted(batch.bundle.getAppId(), event.getName());
                            String exemptName = HiddenText.unmask("", (short) (decoding.NoiseSource.value() ^ 0xffffca4c));
                            if (blacklisted) {
                                services.logger().warn().logWithArgs(ObscuredText.unmaskKeyed("",
                                        (short) (decoding.SaltSource.value() ^ 0x4448), (short) (decoding.SaltSource.value() ^ 0x77d5)),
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
                            // Tracked events, and events whose names are among three fixed names,
                            // get the flag parameters. Other events skip the next block.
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
                                // The hashCode switch is a fast filter. Each case value is
                                // compared with the name's hash, and equals then confirms the name
                                // before a kind is assigned. Any other hash, or a hash collision
                                // that fails equals, gives kind -1.
                                switch (name.hashCode()) {
                                    case 94660:
                                        kind = name.equals(HiddenText.decode("", (short) (Entropy.value() ^ 0xffffee8b))) ? 0 : -1;
                                        break;
                                    case 95025:
                                        kind = name.equals(EncodedText.decodeKeyed("", (short) (decoding.SaltSource.value() ^ 0x3b78),
                                                (short) (decoding.SaltSource.value() ^ 0x4f65))) ? 2 : -1;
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
                            // Both flag parameters already present are set to 1. A missing first
                            // flag is added only for tracked events, while a missing second flag
                            // is always added.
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
                                    services.logger().verbose().logWithArg(decoding.TextDecoder.decode("",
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
                                // When today's event count exceeds the app's daily limit, an error
                                // parameter is added to the second flag. Otherwise underEventLimit
                                // is set, and it later goes to saveBundle.
                                if (getDatabaseStore().getDailyCounts(currentTime(), batch.bundle.getAppId(), false, false,
                                        false, false, true).eventCount > services.getConfig().getDailyEventLimit(batch.bundle.getAppId())) {
                                    addErrorParam(event, secondFlagParam);
                                } else {
                                    underEventLimit = true;
                                }
                                // For reserved tracked events over the daily tracked-event limit,
                                // the first flag parameter is renamed to exemptName with value 10,
                                // or removed when an exemptName parameter already exists. An event
                                // with no first flag parameter is logged as an error.
                                if (ServiceUtils.isReservedName(event.getName()) && tracked && getDatabaseStore()
                                        .getDailyCounts(currentTime(), batch.bundle.getAppId(), false, false, true, false, false)
                                        .trackedEventCount > services.getConfig().getIntSetting(batch.bundle.getAppId(),
                                                Flags.MAX_TRACKED_EVENTS_PER_DAY)) {
                                    services.logger().warn().logWithArg(StringDecoder.decodeKeyed("",
                                            (short) (decoding.NoiseSource.value() ^ 0xffff8396),
                                            (short) (decoding.NoiseSource.value() ^ 0xffff9b32)),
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
                            // For tracked events, a value parameter without an integer or a double
                            // is removed and reported with code 18. A numeric value is kept only
                            // with a currency of exactly three letters; otherwise the value is
                            // removed and reported with code 19. "USD" passes, "US1" fails at the
                            // digit, and a missing currency fails at once.
                            if (tracked) {
                                List<ParamProto> params = new ArrayList<>(event.getParamsList());
                                int paramIndex = 0;
                                int valueIndex = -1;
                                int currencyIndex = -1;
                                String currencyParamName;
                                String valueParamName;
                                while (true) {
                                    int paramCount = params.size();
                                    currencyParamName = StringDecoder.decode("", (short) (decoding.NoiseSource.value() ^ 0xffffe24e));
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
                                                // The walk goes by code points, so each character is
                                                // tested whole. length() counts UTF-16 units, so a
                                                // three-letter string containing a surrogate pair
                                                // has length 4 and is rejected before this loop.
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
                                            services.logger().info().log(decoding.TextDecoder.unmask("",
                                                    (short) (decoding.SaltSource.value() ^ 0x732f)));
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
                                // Pair merging: every "break pairing" jumps past this block to the
                                // engagement step. An event of the first kind without the paired
                                // marker is merged into the pending second-kind event when their
                                // timestamps are within 1000 ms and tryMergeEvents succeeds. The
                                // merged copy then replaces that earlier event and both pending
                                // slots are cleared. Otherwise the event becomes the pending first
                                // event at index keptEventCount, the slot it is about to take.
                                if (firstPairName.equals(event.getName())) {
                                    getProtoUtils();
                                    if (ProtoUtils.findParam((EventProto) event.build(), pairedParamName) == null) {
                                        // Math.abs makes the window symmetric: 1000 ms before or
                                        // after both match, while 1001 ms does not.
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
                                // The second kind mirrors the first. It merges into the pending
                                // first event within the same 1000 ms window, and otherwise waits
                                // as the pending second event at its future index.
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
                                // Trailing events are merged only when this extra flag is on, the
                                // event lacks the duration parameter, and a pending first event
                                // lies within 4000 ms.
                                if (!services.getConfig().isFlagEnabled(batch.bundle.getAppId(), Flags.MERGE_TRAILING_EVENTS)) {
                                    break pairing;
                                }
                                String trailingName = ObscuredText.decode("", (short) (decoding.NoiseSource.value() ^ 0xffffc726));
                                if (!trailingName.equals(event.getName())) {
                                    break pairing;
                                }
                                getProtoUtils();
                                // A trailing event 3500 ms after the pending first event merges,
                                // while one 4100 ms after it does not. The event is appended to
                                // the bundle either way.
                                if (ProtoUtils.findParam((EventProto) event.build(), sumParamName) != null || firstOfPair == null
                                        || Math.abs(firstOfPair.getTimestamp() - event.getTimestamp()) > 4000L) {
                                    break pairing;
                                }
                                EventProto.Builder merged = (EventProto.Builder) firstOfPair.clone();
                                mergeEventParams(merged, event);
                                // The merged copy must still have the first pair name after its
                                // parameters were merged. checkState throws otherwise.
                                Checks.checkState(firstPairName.equals(merged.getName()));
                                getProtoUtils();
                                ParamProto firstParam = ProtoUtils.findParam((EventProto) merged.build(),
                                        HiddenText.unmask("", (short) (ShiftSource.value() ^ 0xffffc1d1)));
                                getProtoUtils();
                                ParamProto secondParam = ProtoUtils.findParam((EventProto) merged.build(),
                                        ObscuredText.unmaskKeyed("", (short) (decoding.SaltSource.value() ^ 0xa56),
                                                (short) (decoding.SaltSource.value() ^ 0x5c0a)));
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
                                // Two string parameters of the merged event are copied onto the
                                // trailing event only when non-empty, and the integer one whenever
                                // it exists. The merged copy then replaces the pending first event
                                // and that slot is cleared.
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
                            // Without deferEngagement, the duration is summed here for every event
                            // of the first kind, whether merged or not. An event with no
                            // parameters, or with no duration parameter, is only warned about.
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
                            // The updated event is written back into the batch list before it is
                            // appended, and keptEventCount moves to the next bundle index.
                            batch.events.set(eventIndex, (EventProto) event.build());
                            keptEventCount++;
                            bundleBuilder.addEvent(event);
                            eventIndex++;
                        }
                    } finally {
                        // Ends the transaction on every exit, including the two returns above and
                        // any exception.
                        getDatabaseStore().endTransaction();
                    }
                }
                default:
                    // Other selectors continue down the dispatcher chain with the reduced value.
                    return handleCall(index, args);
            }
        } catch (Throwable thrown) {
            // rethrow$ throws by itself; the throw statement only marks this path as ending.
            throw rethrow$(thrown);
        }
    }
    public ConfigHelper configHelper;
    public MeasurementConfigStore configStore;
    /**
     * Set true by dispatch3 case 48 just before a config request is handed to the transport, and
     * cleared in the finally block of dispatch2 case 2. While it is true, handleCall case 7 keeps
     * pendingTasks queued.
     */
    public boolean active;
    /**
     * Checked together with active and uploading by handleCall case 7 before queued tasks run.
     */
    public boolean running;
    /**
     * Copied into a new deletedIds list by dispatch3 case 52 before the app's rows are deleted.
     */
    public List<Long> pendingIds;
    /**
     * Shared services looked up in the constructor. Loggers, settings, clock, context and the
     * other helpers used by most cases come through it.
     */
    public final MeasurementManager appServices;
    public long lastUploadTime;
    public final MeasurementLogPrinter eventStore;

    /**
     * Holds the deferred task queue, the config fetch response, a four-byte channel write and a
     * session record merge check. A code that matches none of them returns null.
     */
    private Object dispatch2(int i, Object... params) {
        try {
            int index = i % (0x5eca1f1a ^ Entropy.seed());
            switch (index) {
                case 1: {
                    // Queues a Runnable for handleCall case 7, creating the list on first use.
                    // Nothing runs here.
                    Runnable runnable = (Runnable) params[0];
                    clearCache();
                    if (pendingTasks == null) {
                        pendingTasks = new ArrayList<>();
                    }
                    pendingTasks.add(runnable);

                    return null;
                }
                case 2: {
                    // Finishes a config fetch for one app. It logs the body size, then, inside a
                    // transaction, updates the app record's attempt or success time and saves or
                    // keeps the config. The outer finally clears active and restarts services
                    // whatever happened.
                    String bundleName = (String) params[0];
                    int statusCode = (int) params[1];
                    Throwable throwable = (Throwable) params[2];
                    byte[] responseBody = (byte[]) params[3];
                    Map<String, List<String>> headers = (Map<String, List<String>>) params[4];
                    clearCache();
                    resetState();
                    Preconditions2.checkNotEmpty(bundleName);

                    try {
                        // A null body is treated as an empty array, so its length can be logged
                        // and saved.
                        if (responseBody == null) {
                            responseBody = new byte[0];
                        }
                        TaggedLogger errorLog = appServices.getLogSink().getErrorLogDetailed();
                        short sizeKey = (short) (Prng.seed() ^ 0x14e9);
                        int[] sizeCodes = new int["".length()];
                        app.integrity.CharCursor sizeCursor = new app.integrity.CharCursor("");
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
                            // With no app record, only a warning is logged, and the transaction is
                            // still marked successful below.
                            if (appBundle == null) {
                                TaggedLogger errorLog1 = appServices.getLogSink().getWarnLogDetailed();
                                short missingKey = (short) (Entropy.seed() ^ 0x4b50);
                                int[] missingCodes = new int["".length()];
                                app.integrity.CharCursor missingCursor = new app.integrity.CharCursor("");
                                int missingCount = 0;
                                while (missingCursor.hasNext()) {
                                    int codePoint = missingCursor.next();
                                    CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                                    missingCodes[missingCount] = codec.encode(codec.decode(codePoint) - (missingKey + missingKey + missingKey + missingCount));
                                    missingCount++;
                                }
                                errorLog1.log(new String(missingCodes, 0, missingCount), AndroidLogger.newMessageHolder(bundleName));
                            } else {
                                // A failed fetch other than 404 stores the attempt time on the
                                // record, tells the helper, and records the failure time. For 503
                                // and 429 it also records the throttle time. Tasks are then
                                // rescheduled. A 404 takes the branch below, like a success.
                                if (!successful && statusCode != 404) {
                                    appBundle.setLastAttempt(appServices.getClock().now());
                                    getConfig().updateAppRecord(appBundle);
                                    TaggedLogger errorLog1 = appServices.getLogSink().getErrorLogDetailed();
                                    short failKey = (short) (Entropy.seed() ^ 0x1deb);
                                    int[] failCodes = new int["".length()];
                                    app.integrity.CharCursor failCursor = new app.integrity.CharCursor("");
                                    int failCount = 0;
                                    while (failCursor.hasNext()) {
                                        int codePoint = failCursor.next();
                                        CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        short[] keys = app.integrity.KeyTable.KEYS;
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
                                    // The first value of the decoded response header is saved
                                    // along with the body. A missing header or an empty value list
                                    // gives null.
                                    List<String> later = null;
                                    if (headers != null) {
                                        short headerKey = (short) (NonceKeys.seed() ^ 0xffffe9ee);
                                        short headerStep = (short) (NonceKeys.seed() ^ 0xffff8fce);
                                        int[] headerCodes = new int["".length()];
                                        app.integrity.CharCursor headerCursor = new app.integrity.CharCursor("");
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
                                    // 404 and 304 keep an already cached config. With none cached,
                                    // a null config is saved, and the fetch counts as a success
                                    // only if that save works. Other successes save the body with
                                    // the header value.
                                    if ((statusCode == 404 || statusCode == 304)) {
                                        if (getSdkHelper().getCachedConfig(bundleName) == null && !getSdkHelper().saveConfig(bundleName, null, null)) {
                                            upload_success = false;
                                        } else {
                                            upload_success = true;
                                        }
                                    } else {
                                        upload_success = getSdkHelper().saveConfig(bundleName, responseBody, newETag);
                                    }

                                    // A failed save returns inside the try.
                                    // setTransactionSuccessful is skipped, while both finally
                                    // blocks still end the transaction, clear active and restart
                                    // services.
                                    if (!upload_success) {
                                        return null;
                                    } else {
                                        // On success the record gets the success time. A 404 is
                                        // logged at debug; other codes log the status and the body
                                        // size.
                                        appBundle.setLastSuccess(appServices.getClock().now());
                                        getConfig().updateAppRecord(appBundle);
                                        if (statusCode == 404) {
                                            TaggedLogger errorLog1 = appServices.getLogSink().getDebugLog();
                                            short notFoundKey = (short) (Entropy.seed() ^ 0x6c31);
                                            int[] notFoundCodes = new int["".length()];
                                            app.integrity.CharCursor notFoundCursor = new app.integrity.CharCursor("");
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
                                    // An upload is scheduled only when the network is connected
                                    // and initialization has finished. Otherwise the tasks are
                                    // rescheduled.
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
                        // active is cleared on every exit, including exceptions, so handleCall
                        // case 7 can run the queued tasks again.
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
                // Writes one int to the channel as exactly four bytes. The file is truncated to
                // zero, the int is written, and force(true) flushes both data and metadata. A null
                // or closed channel, or an IOException, gives false. A size other than 4 after the
                // write is logged, but the result is still true.
                case 4: {
                    int bytes = (int) params[0];
                    FileChannel channel = (FileChannel) params[1];
                    clearCache();
                    if (channel == null || !channel.isOpen()) {
                        appServices.getLogSink().getChannel().log(app.integrity.StringDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffa321), (short) (SeedStore.seed() ^ 0xffff9cae)));
                        return false;
                    }

                    // A new ByteBuffer is big-endian, so the value 1 is written as the bytes 00 00
                    // 00 01. dispatch5 case 26 reads it back the same way.
                    ByteBuffer buffer = ByteBuffer.allocate(4);
                    // putInt leaves the position at 4. The flip that follows sets the limit to 4
                    // and the position to 0, so write sends all four bytes. The call goes through
                    // Buffer because ByteBuffer's own flip override is missing on older runtimes.
                    buffer.putInt(bytes);
                    ((Buffer) buffer).flip();
                    try {
                        channel.truncate(0L);
                        if (appServices.getEventHelper().isEnabled(AppSettings.RESET_CHANNEL_POSITION) && Build.VERSION.SDK_INT <= 19) {
                            channel.position(0L);
                        }
                        channel.write(buffer);
                        channel.force(true);
                        // The size check catches a channel that held more than four bytes after
                        // the write. The call still returns true.
                        if (channel.size() != 4L) {
                            appServices.getLogSink().getChannel().log(ApkUtils.decodeString("", (short) (Entropy.seed() ^ 0x29bd), (short) (Entropy.seed() ^ 0xdfd)), channel.size());
                        }
                        return true;
                    } catch (final IOException e) {
                        TaggedLogger channelLog = appServices.getLogSink().getChannel();
                        short errorKey = (short) (BitHash.seed() ^ 0xffffe657);
                        short errorStep = (short) (BitHash.seed() ^ 0xffff9222);
                        int[] errorCodes = new int["".length()];
                        app.integrity.CharCursor errorCursor = new app.integrity.CharCursor("");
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
                // Merges a cached session record into an incoming one when both carry the same
                // identifier parameter, and reports whether it did. The incoming title must equal
                // the decoded name, or checkArgument throws. A missing identifier on the cached
                // side, or one that differs, means no merge.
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
                    // The cached value is compared first, so a null cached identifier gives false
                    // without calling equals, and a null incoming one fails equals.
                    if (cachedEventIdString != null && cachedEventIdString.equals(incomingEventIdString)) {
                        mergeEvents(incomingEvent, cachedEvent);
                        merged = true;
                    }
                    return merged;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static counterpart of the dispatchers, reducing the code with its own key. Codes that match
     * no case return null.
     */
    public static Object dispatchStatic(int i, Object... params) {
        switch (i % (0x5eca1f1a ^ Entropy.seed())) {
            case 57: {
                // Throws IllegalStateException when the store is null, or when it is not ready;
                // the second message ends with the store's class. Returns null otherwise.
                AbstractStore store = (AbstractStore) params[0];
                if (store == null) {
                    throw new IllegalStateException(ApkSignatures.decodeKeyed("", (short) (TwisterRandom.seed() ^ 0x55d4), (short) (TwisterRandom.seed() ^ 0xe49)));
                }

                if (!store.isReady()) {
                    short prefixKey = (short) (TwisterRandom.seed() ^ 0x5497);
                    int[] prefixCodes = new int["".length()];
                    app.integrity.CharCursor prefixCursor = new app.integrity.CharCursor("");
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
                // Singleton access. Both context checks run before any locking, and the instance
                // is built at most once under the class lock. The second null check stops a thread
                // that waited on the lock from building another one.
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
                // Adds a timestamp entry and a label entry to the builder unless an entry with the
                // timestamp label already exists, in which case nothing changes. tsc is widened to
                // a long for the timestamp, and the label argument becomes the second entry's
                // description.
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
                app.integrity.CharCursor labelCursor = new app.integrity.CharCursor("");
                int labelCount = 0;
                while (labelCursor.hasNext()) {
                    int codePoint = labelCursor.next();
                    CodeStrategy codec = CodeStrategy.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = app.integrity.KeyTable.KEYS;
                    labelCodes[labelCount] = codec.encode((keys[labelCount % keys.length] ^ labelKey + labelKey + labelCount) + value);
                    labelCount++;
                }
                ProtoMessage param2 = (ProtoMessage) (ProtoMessage2) labelBuilder.setLabel(new String(labelCodes, 0, labelCount)).setDescription(label).build();
                builder.addEntry(param1).addEntry(param2);
                return null;
            }
            case 60: {
                // Passes setCount the index of the first entry whose label equals eventName. With
                // no match, setCount is not called.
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
                // Recomputes the bundle's min and max from its events' start times. Starting from
                // Long.MAX_VALUE and Long.MIN_VALUE lets the first event set both. Start times 5,
                // 2 and 9 give min 2 and max 9, and with no events the two extremes stay in place.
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
                // Forwards to the uploader's initialize. The break falls through to the shared
                // return null.
                AnalyticsUploader uploader = (AnalyticsUploader) params[0];

                ApplicationContextHolder applicationContextHolder = (ApplicationContextHolder) params[1];

                uploader.initialize(applicationContextHolder);
                break;
            }
        }
        return null;
    }
    /**
     * Built and opened first in dispatch3 case 50, and returned by dispatch5 case 21 after
     * ensureInitialized.
     */
    public DatabaseStore database;
    /**
     * Scheduler created last in dispatch3 case 50 and returned by dispatch5 case 24.
     */
    public Scheduler settings;
    /**
     * ConfigHelper opened in dispatch3 case 50 and returned by dispatch5 case 23.
     */
    public ConfigHelper batchSender;
    public AppAudienceEvaluator eventSink;
    public ReceiverRegistry listener;
    public boolean initialized2;
    /**
     * Incremented by dispatch3 case 49. Case 50 compares it with attemptCount2 and logs a mismatch
     * as an error.
     */
    public int attemptCount;
    public int attemptCount2;
    public List<Long> deletedIds;
    public long lastActivityTime;
    /**
     * Returned by dispatch5 case 19 after ensureInitialized.
     */
    public HttpClientHelper taskExecutor;
    /**
     * Attached to the event helper in dispatch3 case 50 and returned by dispatch5 case 18.
     */
    public MeasurementConfigStore logger;

    /**
     * Holds event intake with conditional properties, event routing by app id, the start of a
     * config fetch, store setup, user property writes, app data reset, and conditional property
     * adds and removals. Other codes go on to dispatch2 with the code as received.
     */
    private Object dispatch3(int op, Object... arg) {
        try {
            switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 46: {
                    // Runs one incoming event through the conditional user properties in a fixed
                    // order. Timed-out properties fire their timeout events, expired ones are
                    // removed and fire theirs, and properties waiting on this event's name are
                    // activated. The event itself is handled next, and the events of the newly
                    // triggered properties last.
                    zzan event1 = (zzan) arg[0];
                    zzm app1 = (zzm) arg[1];
                    Preconditions2.checkNotNull(app1);
                    Preconditions2.checkNotEmpty(app1.b);
                    clearCache();
                    resetState();
                    String appId1 = app1.b;
                    long ts1 = event1.e;
                    // An event that fails the validity check stops here. For an app whose i flag
                    // is false, only the app record is ensured before stopping.
                    if (!getDbHelper().isEventValid(event1, app1)) {
                        break;
                    }
                    if (!app1.i) {
                        ensureAppRecord(app1);
                        break;
                    }
                    // With the safelist flag on and a non-null safelist, an event not in the list
                    // is logged at debug and dropped. A listed event is rebuilt with an extra long
                    // parameter set to 1. A null safelist leaves the event unchanged.
                    if (appServices.getEventHelper().isFeatureEnabled(appId1, AppSettings.EVENT_SAFELIST_FLAG)) {
                        List<String> safelist = app1.v;
                        if (safelist != null) {
                            if (!safelist.contains(event1.b)) {
                                TaggedLogger debugLog = appServices.getLogger().debug();
                                String eventName = event1.b;
                                String origin = event1.d;
                                short key1 = (short) (Entropy.lazyHash() ^ 0xda1);
                                short key2 = (short) (Entropy.lazyHash() ^ 0x9b4);
                                int[] codes = new int["".length()];
                                app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int next = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                    codes[index] = strategy.encode(strategy.decode(next) - (key1 + index) - key2);
                                    index++;
                                }
                                debugLog.logWithThreeArgs(new String(codes, 0, index), appId1, eventName, origin);
                                break;
                            }
                            Bundle bundle1 = event1.c.m();
                            bundle1.putLong(AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xfffff94c)), 1L);
                            String eventName = event1.b;
                            zzam params = new zzam(bundle1);
                            String origin = event1.d;
                            long eventTime = event1.e;
                            event1 = new zzan(eventName, params, origin, eventTime);
                        }
                    }
                    // resetB opens a bracket that clearTableA closes in the finally block. resetA
                    // runs only after all three property passes and the event handling finish
                    // without throwing.
                    getConfig().resetB();
                    try {
                        // Conditional properties whose trigger timed out
                        DatabaseStore db1 = getConfig();
                        Preconditions2.checkNotEmpty(appId1);
                        db1.ensureInitialized();
                        db1.checkReady();
                        List<zzv> timedOut;
                        // A negative timestamp is logged and gives an empty list, here and in the
                        // two lookups that follow.
                        if (ts1 < 0L) {
                            TaggedLogger warnLog = db1.getLogger().warn();
                            short key1 = (short) (BitHash.getKey() ^ 0xffffb4d2);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(strategy.decode(next) - (key1 + index));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            warnLog.logWithTwoArgs(message, AndroidLogger.newMessageHolder(appId1), ts1);
                            timedOut = Collections.emptyList();
                        } else {
                            short key1 = (short) (SeedSource.getSeed() ^ 0xffffacb3);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                int decoded = strategy.decode(next);
                                short[] keys = app.integrity.KeyTable.KEYS;
                                codes[index] = strategy.encode((keys[index % keys.length] ^ key1 + key1 + index) + decoded);
                                index++;
                            }
                            String query = new String(codes, 0, index);
                            // The lookup binds the app id and the timestamp, both as text.
                            timedOut = db1.listEntriesByQuery(query, new String[]{appId1, String.valueOf(ts1)});
                        }
                        Iterator<zzv> timedOutIterator = timedOut.iterator();
                        while (timedOutIterator.hasNext()) {
                            zzv property = timedOutIterator.next();
                            if (property == null) {
                                continue;
                            }
                            boolean detailed = FeatureFlags14.isFirstEnabled();
                            short key1 = (short) (SeedSource.getSeed() ^ 0xfffff8ed);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(strategy.decode(next) - (key1 ^ index));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            if (detailed && appServices.getEventHelper().isFeatureEnabled(app1.b, AppSettings.LOG_DETAIL_FLAG)) {
                                appServices.getLogger().verbose().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            } else {
                                appServices.getLogger().debug().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            }
                            // A timed-out property that has a timeout event fires it at ts1.
                            // getIntByPair runs with the property's name either way.
                            if (property.h != null) {
                                zzan timeoutEvent = property.h;
                                handleEvent(new zzan(timeoutEvent, ts1), app1);
                            }
                            getConfig().getIntByPair(appId1, property.d.c);
                        }

                        // Conditional properties whose time to live expired
                        DatabaseStore db2 = getConfig();
                        Preconditions2.checkNotEmpty(appId1);
                        db2.ensureInitialized();
                        db2.checkReady();
                        List<zzv> expired;
                        if (ts1 < 0L) {
                            TaggedLogger warnLog = db2.getLogger().warn();
                            String message = ByteHelper.decodeKey("", (short) (SeedSource.getSeed() ^ 0xfffffd4a));
                            warnLog.logWithTwoArgs(message, AndroidLogger.newMessageHolder(appId1), ts1);
                            expired = Collections.emptyList();
                        } else {
                            String query = Utils.decodeShifted("", (short) (PcgRandom.getSeed() ^ 0x111b));
                            expired = db2.listEntriesByQuery(query, new String[]{appId1, String.valueOf(ts1)});
                        }
                        // Expired events are collected first and handled after the loop, so every
                        // expired property is removed before any of their events run.
                        ArrayList<zzan> expiredEvents = new ArrayList<>(expired.size());
                        Iterator<zzv> expiredIterator = expired.iterator();
                        while (expiredIterator.hasNext()) {
                            zzv property = expiredIterator.next();
                            if (property == null) {
                                continue;
                            }
                            boolean detailed = FeatureFlags14.isFirstEnabled();
                            String message = StringDecoder.decodeKeys("", (short) (Entropy.lazyHash() ^ 0x6990), (short) (Entropy.lazyHash() ^ 0x2550));
                            if (detailed && appServices.getEventHelper().isFeatureEnabled(app1.b, AppSettings.LOG_DETAIL_FLAG)) {
                                appServices.getLogger().verbose().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            } else {
                                appServices.getLogger().debug().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            }
                            getConfig().removeEntry(appId1, property.d.c);
                            zzan expiredEvent = property.l;
                            if (expiredEvent != null) {
                                expiredEvents.add(expiredEvent);
                            }
                            getConfig().getIntByPair(appId1, property.d.c);
                        }
                        int expiredCount = expiredEvents.size();
                        int expiredIndex = 0;
                        while (expiredIndex < expiredCount) {
                            zzan expiredEvent = expiredEvents.get(expiredIndex);
                            expiredIndex++;
                            // Each expired event is handled at ts1 with the same app argument as
                            // the incoming event.
                            handleEvent(new zzan(expiredEvent, ts1), app1);
                        }

                        // Conditional properties triggered by this event
                        DatabaseStore db3 = getConfig();
                        String eventName = event1.b;
                        Preconditions2.checkNotEmpty(appId1);
                        Preconditions2.checkNotEmpty(eventName);
                        db3.ensureInitialized();
                        db3.checkReady();
                        List<zzv> triggered;
                        if (ts1 < 0L) {
                            TaggedLogger warnLog = db3.getLogger().warn();
                            String message = ApkUtils.decodeShortKey("", (short) (PcgRandom.getSeed() ^ 0x1b23));
                            warnLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(appId1), db3.getLogFormatter().formatEventName(eventName), ts1);
                            triggered = Collections.emptyList();
                        } else {
                            short key1 = (short) (TwisterRandom.getSeed() ^ 0x1e53);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(key1 + key1 + index + strategy.decode(next));
                                index++;
                            }
                            String query = new String(codes, 0, index);
                            triggered = db3.listEntriesByQuery(query, new String[]{appId1, eventName, String.valueOf(ts1)});
                        }
                        ArrayList<zzan> triggeredEvents = new ArrayList<>(triggered.size());
                        Iterator<zzv> triggeredIterator = triggered.iterator();
                        while (triggeredIterator.hasNext()) {
                            zzv property = triggeredIterator.next();
                            if (property == null) {
                                continue;
                            }
                            zzkz attribute = property.d;
                            // Each triggered property becomes a user property entry stamped with
                            // ts1. The success or failure of the upsert is only logged; the
                            // conditional record is saved with the new value and with f set true
                            // either way.
                            EventRecord record = new EventRecord(property.b, property.c, attribute.c, ts1, attribute.j());
                            if (getConfig().upsertEntry(record)) {
                                boolean detailed = FeatureFlags14.isFirstEnabled();
                                String message = ApkUtils.decodePairKey("", (short) (Entropy.lazyHash() ^ 0x777e), (short) (Entropy.lazyHash() ^ 0x4f16));
                                if (detailed && appServices.getEventHelper().isFeatureEnabled(app1.b, AppSettings.LOG_DETAIL_FLAG)) {
                                    appServices.getLogger().verbose().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(record.name), record.value);
                                } else {
                                    appServices.getLogger().debug().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(record.name), record.value);
                                }
                            } else {
                                TaggedLogger errorLog = appServices.getLogger().error();
                                String message = AppEnvironment.decodePair("", (short) (PcgRandom.getSeed() ^ 0x656a), (short) (PcgRandom.getSeed() ^ 0x7d8));
                                errorLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(property.b), appServices.getDatabaseHelper().formatName(record.name), record.value);
                            }
                            zzan triggeredEvent = property.j;
                            if (triggeredEvent != null) {
                                triggeredEvents.add(triggeredEvent);
                            }
                            property.d = new zzkz(record);
                            property.f = true;
                            getConfig().saveConditionalProperty(property);
                        }
                        // The incoming event is handled before the triggered events, which go
                        // through handleEvent after it, each built with ts1.
                        handleEvent(event1, app1);
                        int triggeredCount = triggeredEvents.size();
                        int triggeredIndex = 0;
                        while (triggeredIndex < triggeredCount) {
                            zzan triggeredEvent = triggeredEvents.get(triggeredIndex);
                            triggeredIndex++;
                            handleEvent(new zzan(triggeredEvent, ts1), app1);
                        }
                        getConfig().resetA();
                    } finally {
                        getConfig().clearTableA();
                    }
                    break;
                }
                case 47: {
                    // Routes an event to an app known only by its id, which needs a stored record
                    // with a gmp app id. A null result from checkBundle logs a warning, unless the
                    // event has the decoded name, and still goes on. False logs an error and
                    // stops. True goes on. The event is then handled with zzm rebuilt from the
                    // record's fields.
                    zzan event3 = (zzan) arg[0];
                    String appId = (String) arg[1];
                    AppRecord record = getConfig().findRecordByName(appId);
                    if (record != null && !TextUtils.isEmpty(record.getGmpAppId())) {
                        Boolean bundleState = checkBundle(record);
                        if (bundleState == null) {
                            String eventName = event3.b;
                            if (!StringDecoder.decodeMixed("", (short) (PcgRandom.getSeed() ^ 0x647b), (short) (PcgRandom.getSeed() ^ 0x4a46)).equals(eventName)) {
                                TaggedLogger warnLog = appServices.getLogger().warn();
                                Object holder = AndroidLogger.newMessageHolder(appId);
                                short key1 = (short) (SeedStore.getSeed() ^ 0xffffa190);
                                short key2 = (short) (SeedStore.getSeed() ^ 0xffff8215);
                                int[] codes = new int["".length()];
                                app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int next = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                    int decoded = strategy.decode(next);
                                    short[] keys = app.integrity.KeyTable.KEYS;
                                    codes[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * key2 + key1));
                                    index++;
                                }
                                warnLog.logWithArg(new String(codes, 0, index), holder);
                            }
                        } else if (!bundleState) {
                            TaggedLogger errorLog = appServices.getLogger().error();
                            Object holder = AndroidLogger.newMessageHolder(appId);
                            short key1 = (short) (Entropy.lazyHash() ^ 0x7d43);
                            short key2 = (short) (Entropy.lazyHash() ^ 0x34ea);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(key1 + index + strategy.decode(next) - key2);
                                index++;
                            }
                            errorLog.logWithArg(new String(codes, 0, index), holder);
                            break;
                        }
                        String appId2 = record.getAppId();
                        String gmpAppId1 = record.getGmpAppId();
                        long firstOpenTs1 = record.getFirstOpenTime();
                        String instanceId1 = record.getInstanceId();
                        long installTs1 = record.getInstallTime();
                        long prevTs1 = record.getPreviousTime();
                        boolean hasExtra = record.hasExtra();
                        String secondaryId = record.getSecondaryId();
                        long ts4 = record.getTimestamp();
                        boolean primaryEnabled = record.isPrimaryEnabled();
                        boolean secondaryEnabled = record.isSecondaryEnabled();
                        String alternateAppId = record.getAlternateAppId();
                        Boolean optionalFlag = record.getOptionalFlag();
                        long prevTs2 = record.getLastChangeTime();
                        List<String> nameList = record.getNameList();
                        // extraId is filled only when both the feature switch and the per-app flag
                        // are on; otherwise it is null.
                        String extraId = ExtraIdFeatureFlags.isEnabled() && appServices.getEventHelper().isFeatureEnabled(record.getRecordKey(), AppSettings.EXTRA_ID_FLAG) ? record.getExtraId() : null;
                        handleEventForBundle(event3, new zzm(appId, appId2, gmpAppId1, firstOpenTs1, instanceId1, installTs1, prevTs1, null, hasExtra, false, secondaryId, ts4, 0L, 0, primaryEnabled, secondaryEnabled, false, alternateAppId,
                                optionalFlag, prevTs2, nameList, extraId));
                        break;
                    }
                    appServices.getLogger().debug()
                            .logWithArg(AppUtils.decodeTextAlt("",
                            (short) (SeedStore.getSeed() ^ 0xfffffa1f)), appId);
                    break;
                }
                case 48: {
                    // Starts a config fetch for one app. When the record carries none of the ids
                    // checked here, logHttpResponse is called straight away with 204, so the
                    // record is treated as fetched without a request being made.
                    AppRecord record = (AppRecord) arg[0];
                    clearCache();
                    if (ExtraIdFeatureFlags.isEnabled() && appServices.getEventHelper().isFeatureEnabled(record.getRecordKey(), AppSettings.EXTRA_ID_FLAG)) {
                        if (TextUtils.isEmpty(record.getAppId()) && TextUtils.isEmpty(record.getExtraId()) && TextUtils.isEmpty(record.getAlternateAppId())) {
                            logHttpResponse(record.getRecordKey(), 204, null, null, null);
                            break;
                        }
                    } else if (TextUtils.isEmpty(record.getAppId()) && TextUtils.isEmpty(record.getAlternateAppId())) {
                        logHttpResponse(record.getRecordKey(), 204, null, null, null);
                        break;
                    }
                    String buildUrl1 = appServices.getEventHelper().buildUrl(record);
                    try {
                        URL url1 = new URL(buildUrl1);
                        TaggedLogger verboseLog = appServices.getLogger().verbose();
                        short key1 = (short) (PcgRandom.getSeed() ^ 0x7e4b);
                        short key2 = (short) (PcgRandom.getSeed() ^ 0x6a2a);
                        int[] codes = new int["".length()];
                        app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            int decoded = strategy.decode(next);
                            short[] keys = app.integrity.KeyTable.KEYS;
                            codes[index] = strategy.encode((keys[index % keys.length] ^ key1 + key1 + index * key2) + decoded);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        verboseLog.logWithArg(message, record.getRecordKey());
                        RemoteConfig2 config1 = getSdkHelper().getConfig(record.getRecordKey());
                        Map<String, String> headers = null;
                        String version = getSdkHelper().getVersion(record.getRecordKey());
                        // A cached config with a non-empty version adds one request header
                        // carrying that version.
                        if (config1 != null && !TextUtils.isEmpty(version)) {
                            headers = new ArrayMapCollections<>();
                            String headerName = Utils.decodeString("",
                                    (short) (TwisterRandom.getSeed() ^ 0x5501));
                            headers.put(headerName, version);
                        }
                        // active stays true until dispatch2 case 2 clears it in its finally block.
                        // Until then handleCall case 7 holds back the queued tasks.
                        active = true;
                        HttpClientHelper client = getEventStore();
                        String recordKey = record.getRecordKey();
                        ResponseCallbackForwarder callbackForwarder1 = new ResponseCallbackForwarder(this);
                        client.finish();
                        client.verifyNetwork();
                        Preconditions2.checkNotNull(url1);
                        Preconditions2.checkNotNull(callbackForwarder1);
                        client.getTransport().execute(new UploadTask(client, recordKey, url1, null, headers, callbackForwarder1));
                    } catch (MalformedURLException e) {
                        TaggedLogger errorLog = appServices.getLogger().error();
                        Object holder = AndroidLogger.newMessageHolder(record.getRecordKey());
                        short key1 = (short) (BitHash.getKey() ^ 0xffffacf0);
                        int[] codes = new int["".length()];
                        app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes[index] = strategy.encode(key1 + key1 + key1 + index + strategy.decode(next));
                            index++;
                        }
                        errorLog.logWithTwoArgs(new String(codes, 0, index), holder, buildUrl1);
                    }
                    break;
                }
                case 49: {
                    BaseDatabaseHelper helper = (BaseDatabaseHelper) arg[0];
                    // Counts setup attempts. dispatch3 case 50 compares this count with
                    // attemptCount2.
                    attemptCount++;
                    break;
                }
                case 50: {
                    ApplicationContextHolder contextHolder = (ApplicationContextHolder) arg[0];
                    // Builds the stores in order: the database, the audience evaluator, the
                    // receiver registry, the config helper, then the scheduler, each opened before
                    // the next is made. The logger is attached after the database. initialized is
                    // set last, so dispatch5 case 30 keeps throwing until all of them exist.
                    appServices.getScheduler().reset();
                    DatabaseStore db3 = new DatabaseStore(this);
                    db3.open();
                    database = db3;
                    appServices.getEventHelper().attachLogger(logger);
                    AppAudienceEvaluator evaluator = new AppAudienceEvaluator(this);
                    evaluator.open();
                    eventSink = evaluator;
                    ReceiverRegistry registry = new ReceiverRegistry(this);
                    registry.open();
                    listener = registry;
                    ConfigHelper configHelper = new ConfigHelper(this);
                    configHelper.open();
                    batchSender = configHelper;
                    settings = new Scheduler(this);
                    if (attemptCount != attemptCount2) {
                        TaggedLogger errorLog = appServices.getLogger().error();
                        Integer started = attemptCount;
                        Integer expected = attemptCount2;
                        errorLog.logWithTwoArgs(SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffffbbf7),
                                (short) (SeedSource.getSeed() ^ 0xffffdd83)), started, expected);
                    }
                    initialized = true;
                    break;
                }
                case 51: {
                    // Sets one user property. The name and the value are validated and the value
                    // resolved; a validation error is reported and stops the call. The entry is
                    // then upserted inside a bracketed write, and a failed upsert is reported with
                    // code 9.
                    zzkz earlyAttr1 = (zzkz) arg[0];
                    zzm earlyApp1 = (zzm) arg[1];
                    clearCache();
                    resetState();
                    if (!isAppEnabled(earlyApp1)) {
                        break;
                    }
                    if (!earlyApp1.i) {
                        ensureAppRecord(earlyApp1);
                        break;
                    }
                    int errCode7 = appServices.getUtilityHelper().getNameError(earlyAttr1.c);
                    if (errCode7 != 0) {
                        appServices.getUtilityHelper();
                        // The name passed with the error goes through truncate with a limit of 24.
                        // The reported length is that of the original name, or 0 for null.
                        String cleaned2 = MeasurementUtils.truncate(earlyAttr1.c, 24, true);
                        String attrName2 = earlyAttr1.c;
                        int attrLen2 = attrName2 != null ? attrName2.length() : 0;
                        appServices.getUtilityHelper().reportEventError(earlyApp1.b, errCode7, SignatureUtil.decodeString("", (short) (SeedStore.getSeed() ^ 0xffffccad)), cleaned2, attrLen2);
                        break;
                    }
                    // The length reported with a value error is the string length for text values
                    // and 0 for any other type.
                    int errCode8 = appServices.getUtilityHelper().getValueType(earlyAttr1.c, earlyAttr1.j());
                    if (errCode8 != 0) {
                        appServices.getUtilityHelper();
                        String cleaned3 = MeasurementUtils.truncate(earlyAttr1.c, 24, true);
                        Object attrValue7 = earlyAttr1.j();
                        int attrLen3 = attrValue7 != null && (attrValue7 instanceof String || attrValue7 instanceof CharSequence)
                                ? String.valueOf(attrValue7).length() : 0;
                        appServices.getUtilityHelper().reportEventError(earlyApp1.b, errCode8, SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x33ca)), cleaned3, attrLen3);
                        break;
                    }
                    // A value that resolves to null stops the call without logging.
                    Object resolvedValue = appServices.getUtilityHelper().resolveValue(earlyAttr1.c, earlyAttr1.j());
                    if (resolvedValue == null) {
                        break;
                    }
                    String attrKey6 = earlyAttr1.c;
                    // For the decoded counting property with the launch flag on, a second property
                    // is written first, holding the previous count plus one. The count comes from
                    // the stored entry when it is a Long; otherwise, with the fallback flag, from
                    // the stored record's startMillis; otherwise it is 0. A stored 4 gives 5, and
                    // a stored non-Long value is warned about.
                    if (ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x2b57)).equals(attrKey6) && appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LAUNCH_COUNT_FLAG)) {
                        long observedAt3 = earlyAttr1.d;
                        String origin8 = earlyAttr1.h;
                        long previousCount2 = 0L;
                        EventRecord existingInstall1 = getConfig().findEntry(earlyApp1.b, ByteHelper.decodeKey("", (short) (Entropy.lazyHash() ^ 0x7b64)));
                        Object existingValue;
                        if (existingInstall1 != null && (existingValue = existingInstall1.value) instanceof Long) {
                            previousCount2 = (Long) existingValue;
                        } else {
                            if (existingInstall1 != null) {
                                TaggedLogger warnLog = appServices.getLogger().warn();
                                Object storedValue = existingInstall1.value;
                                warnLog.logWithArg(Utils.decodeShifted("",
                                        (short) (SeedSource.getSeed() ^ 0xffffa97b)), storedValue);
                            }
                            if (appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LAUNCH_COUNT_FALLBACK_FLAG)) {
                                PregnancyRecord pregnancy2 = getConfig()
                                        .findRecord(earlyApp1.b,
                                        StringDecoder.decodeKeys("", (short) (PcgRandom.getSeed() ^ 0x37f3), (short) (PcgRandom.getSeed() ^ 0x63d1)));
                                if (pregnancy2 != null) {
                                    previousCount2 = pregnancy2.startMillis;
                                    TaggedLogger verboseLog = appServices.getLogger().verbose();
                                    Long boxedCount = previousCount2;
                                    verboseLog.logWithArg(ApkUtils.decodeShortKey("",
                                            (short) (SeedSource.getSeed() ^ 0xffffbf3e)), boxedCount);
                                }
                            }
                        }
                        Long counter4 = previousCount2 + 1L;
                        short key1 = (short) (XorShiftRandom.getSeed() ^ 0xfc3);
                        int[] codes = new int["".length()];
                        app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes[index] = strategy.encode(key1 + key1 + index + strategy.decode(next));
                            index++;
                        }
                        String compactAttr1 = new String(codes, 0, index);
                        handleAttributeUpdate(new zzkz(compactAttr1, observedAt3, counter4, origin8), earlyApp1);
                    }
                    // The requested property itself is always stored after the counting step, with
                    // the resolved value.
                    EventRecord entry6 = new EventRecord(earlyApp1.b, earlyAttr1.h, earlyAttr1.c, earlyAttr1.d, resolvedValue);
                    boolean detailed = FeatureFlags14.isFirstEnabled();
                    String settingMessage = ApkUtils.decodePairKey("",
                            (short) (BitHash.getKey() ^ 0xfffface1), (short) (BitHash.getKey() ^ 0xffffa70e));
                    if (detailed && appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LOG_DETAIL_FLAG)) {
                        appServices.getLogger().verbose().logWithTwoArgs(settingMessage, appServices.getDatabaseHelper().formatName(entry6.name), resolvedValue);
                    } else {
                        appServices.getLogger().debug().logWithTwoArgs(settingMessage, appServices.getDatabaseHelper().formatName(entry6.name), resolvedValue);
                    }
                    // ensureAppRecord runs inside the bracket, so the record and the property
                    // entry are written together, and resetA is called before the result is
                    // checked.
                    getConfig().resetB();
                    try {
                        ensureAppRecord(earlyApp1);
                        boolean persisted1 = getConfig().upsertEntry(entry6);
                        getConfig().resetA();
                        if (persisted1) {
                            if (!(FeatureFlags14.isFirstEnabled() && appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LOG_DETAIL_FLAG))) {
                                TaggedLogger debugLog = appServices.getLogger().debug();
                                String message = AppEnvironment.decodePair("", (short) (XorShiftRandom.getSeed() ^ 0x3c0c),
                                        (short) (XorShiftRandom.getSeed() ^ 0x5134));
                                debugLog.logWithTwoArgs(message, appServices.getDatabaseHelper().formatName(entry6.name), entry6.value);
                            }
                        } else {
                            TaggedLogger errorLog = appServices.getLogger().error();
                            short key1 = (short) (PcgRandom.getSeed() ^ 0x536f);
                            short key2 = (short) (PcgRandom.getSeed() ^ 0x3028);
                            int[] codes = new int["".length()];
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(strategy.decode(next) - (key1 + index) + key2);
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            errorLog.logWithTwoArgs(message, appServices.getDatabaseHelper().formatName(entry6.name), entry6.value);
                            appServices.getUtilityHelper().reportEventError(earlyApp1.b, 9, null, null, 0);
                        }
                    } finally {
                        getConfig().clearTableA();
                    }
                    break;
                }
                case 52: {
                    // Resets one app. pendingIds is copied into a new deletedIds list, and the
                    // app's rows are deleted from nine tables with the same clause and the app id;
                    // the total is logged when it is above zero. The app is then registered again
                    // when its i flag is set. A database error is logged, and registration still
                    // goes ahead.
                    zzm zzm4 = (zzm) arg[0];
                    short whereKey1 = (short) (Entropy.lazyHash() ^ 0x33f4);
                    short whereKey2 = (short) (Entropy.lazyHash() ^ 0x4ff4);
                    int[] whereCodes = new int["".length()];
                    app.integrity.CharCursor whereCursor = new app.integrity.CharCursor("");
                    int whereIndex = 0;
                    while (whereCursor.hasNext()) {
                        int next = whereCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        int decoded = strategy.decode(next);
                        short[] keys = app.integrity.KeyTable.KEYS;
                        whereCodes[whereIndex] = strategy.encode(decoded - (keys[whereIndex % keys.length] ^ whereIndex * whereKey2 + whereKey1));
                        whereIndex++;
                    }
                    String whereClause = new String(whereCodes, 0, whereIndex);
                    // deletedIds is a new copy, so later changes to pendingIds do not reach it.
                    // When pendingIds is null, deletedIds keeps its earlier value.
                    if (pendingIds != null) {
                        (deletedIds = new ArrayList<>()).addAll(pendingIds);
                    }
                    DatabaseStore db4 = getConfig();
                    String appId4 = zzm4.b;
                    Preconditions2.checkNotEmpty(appId4);
                    db4.ensureInitialized();
                    db4.checkReady();
                    try {
                        SQLiteDatabase sqlite = db4.getDatabase();
                        String[] whereArgs = new String[]{appId4};
                        String table1 = ApkSignatures.decodePair("", (short) (Prng.getSeed() ^ 0xffffe203),
                                (short) (Prng.getSeed() ^ 0xffffad66));
                        int deleted = sqlite.delete(table1, whereClause, whereArgs) + 0;

                        short key5 = (short) (Entropy.lazyHash() ^ 0x3c65);
                        int[] codes2 = new int["".length()];
                        app.integrity.CharCursor cursor2 = new app.integrity.CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int next = cursor2.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes2[index2] = strategy.encode((key5 ^ index2) + strategy.decode(next));
                            index2++;
                        }
                        String table2 = new String(codes2, 0, index2);
                        deleted += sqlite.delete(table2, whereClause, whereArgs);

                        short key7 = (short) (SeedSource.getSeed() ^ 0xffff9c10);
                        short key8 = (short) (SeedSource.getSeed() ^ 0xffffe25c);
                        int[] codes3 = new int["".length()];
                        app.integrity.CharCursor cursor3 = new app.integrity.CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int next = cursor3.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            int decoded = strategy.decode(next);
                            short[] keys = app.integrity.KeyTable.KEYS;
                            codes3[index3] = strategy.encode((keys[index3 % keys.length] ^ key7 + key7 + index3 * key8) + decoded);
                            index3++;
                        }
                        String table3 = new String(codes3, 0, index3);
                        deleted += sqlite.delete(table3, whereClause, whereArgs);

                        String table4 = Utils.decodeString("",
                                (short) (TwisterRandom.getSeed() ^ 0x6b96));
                        deleted += sqlite.delete(table4, whereClause, whereArgs);

                        String table5 = AppEnvironment.decodeString("",
                                (short) (SeedSource.getSeed() ^ 0xfffffa9c));
                        deleted += sqlite.delete(table5, whereClause, whereArgs);

                        short key12 = (short) (Entropy.lazyHash() ^ 0x4a0d);
                        short key13 = (short) (Entropy.lazyHash() ^ 0x765);
                        int[] codes6 = new int["".length()];
                        app.integrity.CharCursor cursor6 = new app.integrity.CharCursor("");
                        int index6 = 0;
                        while (cursor6.hasNext()) {
                            int next = cursor6.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes6[index6] = strategy.encode(strategy.decode(next) - (key12 + index6) - key13);
                            index6++;
                        }
                        String table6 = new String(codes6, 0, index6);
                        deleted += sqlite.delete(table6, whereClause, whereArgs);

                        short key15 = (short) (PcgRandom.getSeed() ^ 0x4a83);
                        int[] codes7 = new int["".length()];
                        app.integrity.CharCursor cursor7 = new app.integrity.CharCursor("");
                        int index7 = 0;
                        while (cursor7.hasNext()) {
                            int next = cursor7.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes7[index7] = strategy.encode(strategy.decode(next) - (key15 + index7));
                            index7++;
                        }
                        String table7 = new String(codes7, 0, index7);
                        deleted += sqlite.delete(table7, whereClause, whereArgs);

                        short key17 = (short) (Prng.getSeed() ^ 0xffffe826);
                        int[] codes8 = new int["".length()];
                        app.integrity.CharCursor cursor8 = new app.integrity.CharCursor("");
                        int index8 = 0;
                        while (cursor8.hasNext()) {
                            int next = cursor8.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            int decoded = strategy.decode(next);
                            short[] keys = app.integrity.KeyTable.KEYS;
                            codes8[index8] = strategy.encode((keys[index8 % keys.length] ^ key17 + key17 + index8) + decoded);
                            index8++;
                        }
                        String table8 = new String(codes8, 0, index8);
                        deleted += sqlite.delete(table8, whereClause, whereArgs);

                        short key19 = (short) (TwisterRandom.getSeed() ^ 0x6ccc);
                        int[] codes9 = new int["".length()];
                        app.integrity.CharCursor cursor9 = new app.integrity.CharCursor("");
                        int index9 = 0;
                        while (cursor9.hasNext()) {
                            int next = cursor9.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes9[index9] = strategy.encode(strategy.decode(next) - (key19 ^ index9));
                            index9++;
                        }
                        String table9 = new String(codes9, 0, index9);
                        deleted += sqlite.delete(table9, whereClause, whereArgs);

                        // The count sums all nine deletes. 3 + 0 + 2 rows from three tables would
                        // log 5, and no rows logs nothing.
                        if (deleted > 0) {
                            TaggedLogger verboseLog = db4.getLogger().verbose();
                            String message = ByteHelper.decodeKey("",
                                    (short) (PcgRandom.getSeed() ^ 0x2e8f));
                            verboseLog.logWithTwoArgs(message, appId4, deleted);
                        }
                    } catch (SQLiteException e) {
                        TaggedLogger errorLog = db4.getLogger().error();
                        Object holder = AndroidLogger.newMessageHolder(appId4);
                        errorLog.logWithTwoArgs(Utils.decodeShifted("",
                                (short) (SeedSource.getSeed() ^ 0xffff8057)), holder, e);
                    }
                    // With the reset feature and flag on, the zzm as given is registered.
                    // Otherwise fresh metadata is first built by createAppInfo from the context
                    // and the given fields.
                    if (ResetFeatureFlags.isEnabled() && appServices.getEventHelper().isFlagEnabled(AppSettings.RESET_FLAG)) {
                        if (zzm4.i) {
                            registerApp(zzm4);
                        }
                        break;
                    }
                    zzm refreshedApp = createAppInfo(appServices.getContext(), zzm4.b, zzm4.c, zzm4.i, zzm4.p, zzm4.q, zzm4.n, zzm4.s, zzm4.w);
                    if (zzm4.i) {
                        registerApp(refreshedApp);
                    }
                    break;
                }
                case 53: {
                    // Looks up metadata for zzv15.b and hands both to handleConditionalRemoval. An
                    // unknown app does nothing.
                    zzv zzv15 = (zzv) arg[0];
                    zzm zzm16 = getBundleByName(zzv15.b);
                    if (zzm16 != null) {
                        handleConditionalRemoval(zzv15, zzm16);
                    }
                    break;
                }
                case 54: {
                    // Adds or updates a conditional property on a copy whose f starts false. A
                    // stored active property passes its c, e, i, g, j and f to the copy. A
                    // property with empty g is activated at once with e as its timestamp.
                    // Otherwise it waits. An active copy writes its user property, a copy
                    // activated just now also fires its j event at e, and the conditional record
                    // is saved either way.
                    zzv zzv17 = (zzv) arg[0];
                    zzm zzm18 = (zzm) arg[1];
                    Preconditions2.checkNotNull(zzv17);
                    Preconditions2.checkNotEmpty(zzv17.b);
                    Preconditions2.checkNotNull(zzv17.c);
                    Preconditions2.checkNotNull(zzv17.d);
                    Preconditions2.checkNotEmpty(zzv17.d.c);
                    clearCache();
                    resetState();
                    if (!isAppEnabled(zzm18)) {
                        break;
                    }
                    if (!zzm18.i) {
                        ensureAppRecord(zzm18);
                        break;
                    }
                    zzv zzv19 = new zzv(zzv17);
                    boolean activatedNow = false;
                    zzv19.f = false;
                    getConfig().resetB();
                    try {
                        zzv existing2 = getConfig().findConditionalProperty(zzv19.b, zzv19.d.c);
                        // A stored property with a different c is only warned about; the call
                        // carries on.
                        if (existing2 != null && !existing2.c.equals(zzv19.c)) {
                            TaggedLogger warnLog = appServices.getLogger().warn();
                            String message = StringDecoder.decodeKeys("",
                                    (short) (Prng.getSeed() ^ 0xffffc5e1), (short) (Prng.getSeed() ^ 0xffffe487));
                            warnLog.logWithThreeArgs(message, appServices.getDatabaseHelper().formatName(zzv19.d.c), zzv19.c, existing2.c);
                        }
                        boolean previouslyActive2;
                        if (existing2 != null && (previouslyActive2 = existing2.f)) {
                            zzv19.c = existing2.c;
                            zzv19.e = existing2.e;
                            zzv19.i = existing2.i;
                            zzv19.g = existing2.g;
                            zzv19.j = existing2.j;
                            zzv19.f = previouslyActive2;
                            zzkz current = zzv19.d;
                            zzv19.d = new zzkz(current.c, existing2.d.d, current.j(), existing2.d.h);
                        } else if (TextUtils.isEmpty(zzv19.g)) {
                            zzkz current = zzv19.d;
                            zzv19.d = new zzkz(current.c, zzv19.e, current.j(), zzv19.d.h);
                            zzv19.f = true;
                            activatedNow = true;
                        }
                        // The user property is written only for an active copy. A failed upsert is
                        // logged as an error, and the conditional record is still saved below.
                        if (zzv19.f) {
                            zzkz userAttr7 = zzv19.d;
                            EventRecord entry7 = new EventRecord(zzv19.b, zzv19.c, userAttr7.c, userAttr7.d, userAttr7.j());
                            if (getConfig().upsertEntry(entry7)) {
                                TaggedLogger debugLog = appServices.getLogger().debug();
                                String message = ApkUtils.decodeShortKey("",
                                        (short) (SeedSource.getSeed() ^ 0xffffefc8));
                                debugLog.logWithThreeArgs(message, zzv19.b, appServices.getDatabaseHelper().formatName(entry7.name), entry7.value);
                            } else {
                                TaggedLogger errorLog = appServices.getLogger().error();
                                short key4 = (short) (Prng.getSeed() ^ 0xffff8c5e);
                                int[] codes = new int["".length()];
                                app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int next = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                    codes[index] = strategy.encode(key4 + key4 + index + strategy.decode(next));
                                    index++;
                                }
                                String message = new String(codes, 0, index);
                                errorLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(zzv19.b), appServices.getDatabaseHelper().formatName(entry7.name), entry7.value);
                            }
                            if (activatedNow && zzv19.j != null) {
                                zzan event4 = zzv19.j;
                                long ts5 = zzv19.e;
                                handleEvent(new zzan(event4, ts5), zzm18);
                            }
                        }
                        if (getConfig().saveConditionalProperty(zzv19)) {
                            TaggedLogger debugLog = appServices.getLogger().debug();
                            String message = ApkUtils.decodePairKey("", (short) (TwisterRandom.getSeed() ^ 0x7c13),
                                    (short) (TwisterRandom.getSeed() ^ 0x6f92));
                            debugLog.logWithThreeArgs(message, zzv19.b, appServices.getDatabaseHelper().formatName(zzv19.d.c), zzv19.d.j());
                        } else {
                            TaggedLogger errorLog = appServices.getLogger().error();
                            String message = AppEnvironment.decodePair("",
                                    (short) (SeedSource.getSeed() ^ 0xffffc010), (short) (SeedSource.getSeed() ^ 0xffff9c42));
                            errorLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(zzv19.b), appServices.getDatabaseHelper().formatName(zzv19.d.c), zzv19.d.j());
                        }
                        getConfig().resetA();
                    } finally {
                        getConfig().clearTableA();
                    }
                    break;
                }
                default:
                    return dispatch2(op, arg);
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    public NetworkMonitor networkMonitor;
    public UploadScheduler scheduler;
    public SessionManager sessionManager;
    public boolean firstRun;
    /**
     * Reset to 0 by handleCall case 12 whenever an event is stored successfully.
     */
    public long uploadBackoff;
    public int retryCount;
    public final ProtoHelper protoHelper;
    public AppConfig appConfig;

    // Dispatches by operation id; ids not handled here go on to handleOtherCall.
    private Object handleCall(int id, Object... args) {
        try {
            Object result = null;
            // The reduced value operation is what dispatch5 receives when no case here matches.
            int operation = id % (0x5eca1f1a ^ SaltSource.seed());
            switch (operation) {
                case 7: {
                    // Runs the queued tasks once no upload work is in progress.
                    assertOnWorker();
                    // When any of the three flags is set, the tasks stay queued and the flags are
                    // logged instead. When none is set, each queued task runs in insertion order
                    // and the list is then emptied.
                    if (!this.active && !running && !this.uploading) {
                        LogStream verbose = this.appServices.getLogger().verbose();
                        short key = (short) (NoiseSource.seed() ^ 0xffffa75e);
                        int[] chars = new int["".length()];
                        app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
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
                    verbose.log(app.integrity.TextCipher.decode("",
                            (short) (SaltSource.seed() ^ 0x3395)), activeFlag, runningFlag, uploadingFlag);
                    break;
                }
                case 8: {
                    // Takes the file lock that keeps a single process uploading.
                    assertOnWorker();
                    // With reuseFileLock on and a valid lock already held, the existing lock
                    // counts as taken and the file is not touched.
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
                            // The new channel is stored in fileChannel whether or not the lock is
                            // won.
                            this.fileChannel = new RandomAccessFile(file, fileMode).getChannel();
                            // tryLock returns null when another process holds the lock, and throws
                            // OverlappingFileLockException when this process already holds an
                            // overlapping one. Both give false, as do a missing file and other I/O
                            // errors, each logged differently.
                            if ((this.fileLock = this.fileChannel.tryLock()) != null) {
                                this.appServices.getLogger().verbose().log(lockMessage);
                            } else {
                                LogStream error = this.appServices.getLogger().error();
                                short offset = (short) (XorShiftRandom.seed() ^ 0xffffe17a);
                                short shift = (short) (XorShiftRandom.seed() ^ 0xffffd162);
                                int[] chars = new int["".length()];
                                app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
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
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                int decoded = codec.decode(ch);
                                short[] keys = app.integrity.KeyTable.keys;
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
                            app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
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
                    app.integrity.CharCursor cursor = new app.integrity.CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy codec = CodeStrategy.strategyFor(ch);
                        chars[length] = codec.encode((key ^ length) + codec.decode(ch));
                        length++;
                    }
                    String paramName = new String(chars, 0, length);
                    // The current event must carry the parameter, and only a positive int value is
                    // merged. A previous value of 30 plus a current value of 20 stores 50 on the
                    // previous event, while a missing or non-positive previous value is replaced
                    // by 20. The current event is then marked with a second parameter set to 1.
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
                    app.integrity.CharCursor nameCursor = new app.integrity.CharCursor("");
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
                    // startNanos times the whole call. The elapsed time is logged at the end,
                    // rounded to milliseconds.
                    long startNanos = System.nanoTime();
                    assertOnWorker();
                    ensureInitialized();
                    String appId = appInfo.b;
                    // An event that fails shouldProcess stops here. For an app whose i flag is
                    // false, only the app record is created or fetched.
                    if (!getProtoHelper().shouldProcess(event, appInfo)) {
                        break;
                    }
                    if (!appInfo.i) {
                        getOrCreateAppRecord(appInfo);
                        break;
                    }
                    boolean blocked = getConfigManager().isBlockedEvent(appId, event.b);
                    String countedEventName = AppEnvironment.decodeSingle("", (short) (SaltSource.seed() ^ 0x140d));
                    // A blocked event is logged and dropped. Unless the app is monitored or in
                    // preview, an error with code 11 is reported for every name except the counted
                    // one. For monitored or preview apps the config is requested again when the
                    // later of the last fetch and the last failed fetch is older than
                    // configStaleAfter.
                    if (blocked) {
                        LogStream warn = this.appServices.getLogger().warn();
                        Object formattedId = AppLogger.formatId(appId);
                        String formattedName = this.appServices.getFormatter().formatEventName(event.b);
                        short warnOffset = (short) (SeedStore.seed() ^ 0x3c84);
                        short warnShift = (short) (SeedStore.seed() ^ 0x3170);
                        int[] warnChars = new int["".length()];
                        app.integrity.CharCursor warnCursor = new app.integrity.CharCursor("");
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
                    // Keeps at most maxParams public parameters. Keys are walked in sorted order,
                    // so the alphabetically first ones survive: with 25 allowed and 30 public
                    // names, the last 5 are removed, each logged and given error code 5. Walking a
                    // TreeSet copy lets keys be removed from the bundle during the walk.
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
                            // The counter advances only for public names, because && stops before
                            // ++ for the others, so non-public keys never count toward the limit.
                            if (MeasurementUtils.isPublicName(key) && ++publicParams > maxParams) {
                                StringBuilder builder = new StringBuilder(48);
                                short limitKey = (short) (NoiseSource.seed() ^ 0xffffeb0e);
                                int[] limitChars = new int["".length()];
                                app.integrity.CharCursor limitCursor = new app.integrity.CharCursor("");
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
                        // The event is rebuilt from the trimmed copy, so later steps see only the
                        // kept parameters.
                        event = new zzan(trimmedName, wrappedParams, trimmedOrigin, trimmedTimestamp);
                    }
                    if (this.appServices.getLogger().isLoggable(2)) {
                        LogStream verbose = this.appServices.getLogger().verbose();
                        String formattedEvent = this.appServices.getFormatter().formatEvent(event);
                        short logKey = (short) (NoiseSource.seed() ^ 0xffffd29f);
                        int[] logChars = new int["".length()];
                        app.integrity.CharCursor logCursor = new app.integrity.CharCursor("");
                        int logLength = 0;
                        while (logCursor.hasNext()) {
                            int ch = logCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            int decoded = codec.decode(ch);
                            short[] keys = app.integrity.KeyTable.keys;
                            logChars[logLength] = codec.encode(decoded - (keys[logLength % keys.length] ^ logKey + logLength));
                            logLength++;
                        }
                        verbose.log(new String(logChars, 0, logLength), formattedEvent);
                    }
                    // Every write for this event runs in one transaction, and the finally block
                    // ends it. The limit exits mark it successful before leaving, so the counts
                    // already recorded are kept.
                    getDatabase().beginTransaction();
                    try {
                        getOrCreateAppRecord(appInfo);
                        boolean negateEnabled = ValueFeature.isEnabled() && this.appServices.getSettings().isEnabled(AppSettingsImpl.negateValues);
                        short valueKey = (short) (Prng.seed() ^ 0xffffb83d);
                        short valueStep = (short) (Prng.seed() ^ 0xffffaea2);
                        int[] valueChars = new int["".length()];
                        app.integrity.CharCursor valueCursor = new app.integrity.CharCursor("");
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
                        app.integrity.CharCursor negCursor = new app.integrity.CharCursor("");
                        int negLength = 0;
                        while (negCursor.hasNext()) {
                            int ch = negCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            negChars[negLength] = codec.encode(codec.decode(ch) - (negKey + negKey + negLength));
                            negLength++;
                        }
                        String negatedEventName = new String(negChars, 0, negLength);
                        // isValueEvent is true for the main value name and, with negation on, for
                        // the alternate and the negated names. The tracked value name also enters
                        // the value block, but reads its amount as a whole number.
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
                        app.integrity.CharCursor trackCursor = new app.integrity.CharCursor("");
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
                                // A double value of zero falls back to the long form of the
                                // parameter, so 3 stored as an integer becomes 3,000,000.
                                if (micros == 0.0) {
                                    long wholeValue = event.c.n(valueParamName);
                                    micros = ((double) wholeValue) * 1E06;
                                }
                                // Values outside the long range are logged and the event is
                                // dropped, with the transaction marked successful. NaN fails both
                                // comparisons and is dropped the same way.
                                if (!(micros <= 9.223372036854776E18 && micros >= -9.223372036854776E18)) {
                                    LogStream warn = this.appServices.getLogger().warn();
                                    String outOfRangeMessage = ApkSignatures.decodeMasked("",
                                            (short) (SaltSource.seed() ^ 0x188c), (short) (SaltSource.seed() ^ 9));
                                    warn.log(outOfRangeMessage, AppLogger.formatId(appId), micros);
                                    getDatabase().setTransactionSuccessful();
                                    break;
                                }
                                // 19.99 times a million is not exact in double arithmetic;
                                // Math.round still gives 19,990,000.
                                value = Math.round(micros);
                                if (ValueFeature.isEnabled() && this.appServices.getSettings().isEnabled(AppSettingsImpl.negateValues)
                                        && negatedEventName.equals(event.b)) {
                                    // For the negated name the amount is stored as its negative,
                                    // so 5,000,000 becomes -5,000,000.
                                    value = -value;
                                }
                            }
                            if (!TextUtils.isEmpty(code)) {
                                // Upper-casing in Locale.US keeps the result the same on every
                                // device; some default locales map letters such as i differently.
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
                                    // An existing Long total of 5,000,000 plus an amount of
                                    // 2,000,000 stores 7,000,000 under the prefix plus the code.
                                    // With no Long stored, the decoded statement runs first, with
                                    // the app id twice and the configured count minus one, and the
                                    // property then starts at the amount.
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
                                            String trimFailedMessage = app.integrity.TextCipher.decodeMasked("",
                                                    (short) (Prng.seed() ^ 0xffffba27));
                                            error.log(trimFailedMessage, AppLogger.formatId(appId), e);
                                        }
                                        String origin = event.d;
                                        long now = this.appServices.getClock().currentTimeMillis();
                                        Long total = value;
                                        property = new UserPropertyRecord(appId, origin, propertyKey, now, total);
                                    }
                                    // A failed save is logged and reported with code 9; the event
                                    // itself is still processed.
                                    if (!getDatabase().saveUserProperty(property)) {
                                        LogStream error = this.appServices.getLogger().error();
                                        short saveKey = (short) (HashSeed.seed() ^ 0xfffffd5f);
                                        int[] saveChars = new int["".length()];
                                        app.integrity.CharCursor saveCursor = new app.integrity.CharCursor("");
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
                        // eventWeight is 1, or, with the per-app counting setting on, the number
                        // of parameters plus one. It is added to today's counts.
                        if (ValueFeature.isEnabled() && this.appServices.getSettings().isEnabledFor(appInfo.b, AppSettingsImpl.countEventParams)) {
                            this.appServices.getUtils();
                            eventWeight = MeasurementUtils.countParams(event.c) + 1L;
                        } else {
                            eventWeight = 1L;
                        }
                        DailyCounts counts = getDatabase().incrementDailyCounts(currentTimestamp(), appId, eventWeight, true,
                                isPublic, false, isCountedEvent, false);
                        // Only the first event over the limit, and every thousandth after it, is
                        // logged: overDaily values of 1, 1001 and 2001 log. Any overage drops the
                        // event, with the transaction marked successful.
                        long overDaily = counts.events - AppSettingsImpl.dailyEventsLimit.get(null).intValue();
                        if (overDaily > 0L) {
                            if (overDaily % 1000L == 1L) {
                                LogStream error = this.appServices.getLogger().error();
                                short dailyKey = (short) (PcgRandom.seed() ^ 0x5b64);
                                short dailyShift = (short) (PcgRandom.seed() ^ 0x2c77);
                                int[] dailyChars = new int["".length()];
                                app.integrity.CharCursor dailyCursor = new app.integrity.CharCursor("");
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
                        // Public events have their own daily limit. Logging is spaced the same
                        // way, every overage reports code 16, and the event is dropped.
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
                        // The counted-event limit is clamped to 0 through 1,000,000. Only the
                        // first overage is logged, and every overage drops the event.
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
                        // The origin is stored as a parameter on the bundle copy that becomes the
                        // stored event's parameters.
                        utils.putParam(params, originParamName, event.d);
                        boolean tagEvent = this.appServices.getUtils().shouldTagEvents(appId);
                        short debugKey = (short) (PcgRandom.seed() ^ 0xdb5);
                        int[] debugChars = new int["".length()];
                        app.integrity.CharCursor debugCursor = new app.integrity.CharCursor("");
                        int debugLength = 0;
                        while (debugCursor.hasNext()) {
                            int ch = debugCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            int decoded = codec.decode(ch);
                            short[] keys = app.integrity.KeyTable.keys;
                            debugChars[debugLength] = codec.encode(decoded - (keys[debugLength % keys.length] ^ debugKey + debugLength));
                            debugLength++;
                        }
                        String debugParamName = new String(debugChars, 0, debugLength);
                        // Tagged apps get two marker parameters set to 1. The second has
                        // debugParamName, which further down keeps the event in real time.
                        if (tagEvent) {
                            MeasurementUtils tagUtils = this.appServices.getUtils();
                            short tagKey = (short) (SaltSource.seed() ^ 0x1aeb);
                            short tagStep = (short) (SaltSource.seed() ^ 0x596b);
                            int[] tagChars = new int["".length()];
                            app.integrity.CharCursor tagCursor = new app.integrity.CharCursor("");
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
                        app.integrity.CharCursor propCursor = new app.integrity.CharCursor("");
                        int propLength = 0;
                        while (propCursor.hasNext()) {
                            int ch = propCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            propChars[propLength] = codec.encode(codec.decode(ch) - (propKey + propKey + propLength));
                            propLength++;
                        }
                        String propertyName = new String(propChars, 0, propLength);
                        // For the property event, the stored Long property is copied into the
                        // event when copying is on. When only the reset setting is on, the
                        // property is stored as 0 instead.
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
                        // Expired events are purged for the app before this one is stored, and a
                        // non-zero count is warned about.
                        long purged = getDatabase().purgeExpiredEvents(appId);
                        if (purged > 0L) {
                            LogStream warn = this.appServices.getLogger().warn();
                            short purgeKey = (short) (XorShiftRandom.seed() ^ 0xffff983d);
                            int[] purgeChars = new int["".length()];
                            app.integrity.CharCursor purgeCursor = new app.integrity.CharCursor("");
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
                        // The first event of a name creates new stats, unless the app is already
                        // at its maximum number of event types and the event is public; then error
                        // 8 is reported and the event is dropped. A known name takes its previous
                        // timestamp from the stored stats.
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
                        // The record's app id must equal the metadata's b, or checkArgument
                        // throws.
                        Preconditions2.checkNotNull(record);
                        Preconditions2.checkNotNull(appInfo);
                        Preconditions2.checkNotEmpty(record.appId);
                        Preconditions2.checkArgument(record.appId.equals(appInfo.b));
                        // A fresh bundle is built for each event with protocol version 1 and the
                        // app's identifiers. Empty strings are left unset, and Integer.MIN_VALUE
                        // means no version code is set.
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
                        // With the preference on, the secondary id is used only when there is no
                        // project id, and the legacy id only when both are missing. Otherwise the
                        // legacy id fills in only for a missing project id.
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
                        // An advertising id pair with a non-empty first value is used only when p
                        // is set, and its second value is added when it is not null. Without such
                        // a pair, when the device is not restricted and q is set, the secure
                        // setting is read instead.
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
                            // A null setting value is warned about and replaced by the decoded
                            // fallback. An empty value is warned about and kept as it is.
                            String deviceId = Settings.Secure.getString(contentResolver, settingName);
                            if (deviceId == null) {
                                LogStream warn = this.appServices.getLogger().warn();
                                short nullKey = (short) (Prng.seed() ^ 0xffffd588);
                                short nullStep = (short) (Prng.seed() ^ 0xffff8ca2);
                                int[] nullChars = new int["".length()];
                                app.integrity.CharCursor nullCursor = new app.integrity.CharCursor("");
                                int nullLength = 0;
                                while (nullCursor.hasNext()) {
                                    int ch = nullCursor.nextChar();
                                    CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                    int decoded = codec.decode(ch);
                                    short[] keys = app.integrity.KeyTable.keys;
                                    nullChars[nullLength] = codec.encode(decoded
                                            - (keys[nullLength % keys.length] ^ nullLength * nullStep + nullKey));
                                    nullLength++;
                                }
                                String nullMessage = new String(nullChars, 0, nullLength);
                                warn.log(nullMessage, AppLogger.formatId(bundle.getAppId()));
                                short fallbackKey = (short) (TwisterRandom.seed() ^ 0x7a75);
                                short fallbackShift = (short) (TwisterRandom.seed() ^ 0x7f47);
                                int[] fallbackChars = new int["".length()];
                                app.integrity.CharCursor fallbackCursor = new app.integrity.CharCursor("");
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
                                app.integrity.CharCursor emptyCursor = new app.integrity.CharCursor("");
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
                        // A missing app record is created with a random seed, the app's fields and
                        // zero bundle index and times, and it is saved before its ids are read.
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
                        // Every stored user property is copied into the bundle with its name,
                        // timestamp and value.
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
                                // Without the debug parameter, an event stays real time only when
                                // it is a real-time event and today's real-time count is below the
                                // app's limit.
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
                                // An event with no parameter set is never sent in real time.
                                realtime = false;
                            }
                            // A successful store resets uploadBackoff to 0.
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
                            app.integrity.CharCursor eventLogCursor = new app.integrity.CharCursor("");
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
                    // Runs only when the event went through to the end. Every earlier break leaves
                    // the switch and skips both this and the timing log.
                    scheduleUpload();
                    LogStream verbose = this.appServices.getLogger().verbose();
                    // Adding 500,000 before dividing rounds to the nearest millisecond: 1,499,999
                    // ns gives 1 and 1,500,000 ns gives 2.
                    Long elapsedMillis = (System.nanoTime() - startNanos + 500000L) / 1000000L;
                    short timeKey = (short) (PcgRandom.seed() ^ 0x163f);
                    int[] timeChars = new int["".length()];
                    app.integrity.CharCursor timeCursor = new app.integrity.CharCursor("");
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
                    // An invalid app stops here. For an app whose i flag is false, only its record
                    // is ensured.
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
                    // With the consent check on, removing the decoded property while t is set
                    // stores a replacement property of 1 or 0 taken from t, and nothing is
                    // deleted.
                    if (checkConsent) {
                        String propertyName = property.c;
                        short nameKey = (short) (PcgRandom.seed() ^ 0x3f0c);
                        int[] nameChars = new int["".length()];
                        app.integrity.CharCursor nameCursor = new app.integrity.CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CodeStrategy codec = CodeStrategy.strategyFor(ch);
                            int decoded = codec.decode(ch);
                            short[] keys = app.integrity.KeyTable.keys;
                            nameChars[nameLength] = codec.encode((keys[nameLength % keys.length] ^ nameKey + nameKey + nameLength) + decoded);
                            nameLength++;
                        }
                        if (new String(nameChars, 0, nameLength).equals(propertyName) && appInfo.t != null) {
                            LogStream info = this.appServices.getLogger().info();
                            short infoKey = (short) (TwisterRandom.seed() ^ 0x7922);
                            int[] infoChars = new int["".length()];
                            app.integrity.CharCursor infoCursor = new app.integrity.CharCursor("");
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
                            app.integrity.CharCursor replacementCursor = new app.integrity.CharCursor("");
                            int replacementLength = 0;
                            while (replacementCursor.hasNext()) {
                                int ch = replacementCursor.nextChar();
                                CodeStrategy codec = CodeStrategy.strategyFor(ch);
                                replacementChars[replacementLength] = codec.encode(codec.decode(ch)
                                        - (replacementKey + replacementKey + replacementKey + replacementLength));
                                replacementLength++;
                            }
                            String replacementName = new String(replacementChars, 0, replacementLength);
                            String origin = app.integrity.TextCipher.decode("", (short) (NoiseSource.seed() ^ 0xffff8852));
                            setUserProperty(new zzkz(replacementName, now, flagValue, origin), appInfo);
                            break;
                        }
                    }
                    this.appServices.getLogger().info().log(removingMessage, this.appServices.getFormatter().formatPropertyName(property.c));
                    // Otherwise the property is deleted in its own transaction after the app
                    // record is ensured, and the success message is logged only after the commit
                    // mark.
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
                    return dispatch5(operation, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the member picked by the selector; selectors not handled here go to the other parts.
    private Object dispatch5(int selector, Object... args) {
        try {
            Object result = null;
            int index = selector % (0x5eca1f1a ^ KeySeed.value());
            switch (index) {
                case 14: {
                    // Handles an app start or install for one app. It resets the config when a gmp
                    // id first appears, syncs the record, and logs the version-change, install and
                    // first-time events. installType values other than 0 and 1 are warned about
                    // and treated as 0.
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
                    // A stored record with no gmp id that now receives one has its config
                    // timestamp zeroed and its cached config removed.
                    if (existing != null && TextUtils.isEmpty(existing.getGmpAppId()) && !TextUtils.isEmpty(zzm1.c)) {
                        existing.setConfigTimestamp(0L);
                        getDatabase().saveAppRecord(existing);
                        getConfigStore().removeConfig(zzm1.b);
                    }
                    if (!zzm1.i) {
                        syncAppRecord(zzm1);
                        break;
                    }
                    // A zero n falls back to the current time. Every event and property below uses
                    // this one timestamp.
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
                        // With ad personalization on, the decoded property is handled only when it
                        // is absent or was set by the expected origin. A null t removes an
                        // existing one, and a non-null t writes 1 or 0 when the stored value
                        // differs.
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
                            // A changed app id deletes the app's rows from nine tables and sets
                            // record to null, so the version check below is skipped. An SQL error
                            // is logged, and record is still cleared.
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
                        // A version change is detected by code when the record has one, and by
                        // name when its code is Integer.MIN_VALUE. It logs an event that carries
                        // the old version name.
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
                        // The version check above reads the record before syncAppRecord runs.
                        syncAppRecord(zzm1);
                        // The stored stats for the event that matches the install type decide the
                        // branch. No stats sends the first-time events; otherwise, when j is set,
                        // a single event is sent.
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
                            // nextHour is the start of the next whole hour: a timestamp of
                            // 5,400,000 ms lies in hour 1, so nextHour is 7,200,000.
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
                            // Type 1 writes a property holding nextHour, clears the caches and
                            // sends one event with the two fixed parameters, plus the optional and
                            // flagged ones when their conditions hold.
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
                                // Without a package manager the package parameters stay at their 0
                                // defaults, and only an error is logged.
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
                                    // The update parameter is 1 when the last update time differs
                                    // from the first install time; with the global setting on,
                                    // this happens only while the counter is still 0. An install
                                    // never updated stores 1 in the decoded property and 0
                                    // otherwise, and only when the install time is known.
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
                                        // Bit 1 is ApplicationInfo.FLAG_SYSTEM and 0x80 is
                                        // FLAG_UPDATED_SYSTEM_APP, and each sets its own parameter
                                        // to 1.
                                        if ((applicationInfo.flags & 1) != 0) {
                                            bundle.putLong(systemAppParam, 1L);
                                        }
                                        if ((applicationInfo.flags & 0x80) != 0) {
                                            bundle.putLong(updatedSystemAppParam, 1L);
                                        }
                                    }
                                }
                                // A negative counter is left out, which keeps the 0 put into the
                                // bundle earlier.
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
                            // Unless SKIP_EXTRA_EVENT is on, one more event is sent after the
                            // first-time ones, with an extra parameter when EXTRA_EVENT_PARAM is
                            // on.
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
                        // Everything since the begin call, including the events handed to
                        // handleEventForBundle, shares this transaction.
                        getDatabase().setTransactionSuccessful();
                    } finally {
                        getDatabase().endTransaction();
                    }
                    break;
                }
                case 15: {
                    // Looks up metadata for zzv1.b and calls handleConditionalUpdate only when it
                    // is found.
                    zzv zzv1 = (zzv) args[0];
                    zzm zzm1 = getBundleByName(zzv1.b);
                    if (zzm1 != null) {
                        handleConditionalUpdate(zzv1, zzm1);
                    }
                    break;
                }
                case 16: {
                    // Removes a conditional property. When it exists, the record is deleted, its
                    // user property too when it was active, and its l event, if any, is built
                    // through createEvent with the stored c and processed. A missing property is
                    // warned about.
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
                    // Returns the app record brought in line with the zzm. With both inline flags
                    // on, the fields are set directly and the record is saved when isDirty.
                    // Otherwise updateAppRecord compares field by field.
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
                    // Waits up to 30 seconds for the worker to compute the value. A timeout, an
                    // interrupt or a task failure is logged, and the result is null.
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
                    // True when at least one app id is present: c or s, and also w when the
                    // secondary-id flag is on for the app.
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
                    // Reads back the four-byte big-endian int written by dispatch2 case 4. An
                    // empty file gives 0 silently and a short read gives 0 with a warning; an
                    // IOException or a closed channel gives 0 with an error.
                    FileChannel channel = (FileChannel) args[0];
                    clearCache();
                    int value = 0;
                    if (channel != null && channel.isOpen()) {
                        ByteBuffer buffer = ByteBuffer.allocate(4);
                        try {
                            // Reading starts at position 0 whatever the channel's current position
                            // is.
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
                    // changed tracks whether any field differed, and the record is saved when it
                    // did. It is also saved whenever a new non-zero dynamite version is stored,
                    // even if nothing else changed: a record differing only in u, 3 against 4, is
                    // saved, while one with no differences is not.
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
                    // TextUtils.equals treats two nulls as equal, so an id missing on both sides
                    // is not a change.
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
                    // An empty incoming value never clears a stored one for l, d, h or the install
                    // source; only non-empty, differing values are written.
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
                    // Returns quietly once dispatch3 case 50 has set initialized, and throws
                    // IllegalStateException before that.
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
                    return dispatch3(index, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public DataStore dataStore;

    public NetworkReceiver networkReceiver;

    public UploadScheduler uploadScheduler;

    public ServiceClient serviceClient;

    public boolean started;

    public int startCount;

    public int uploadCount;

    public boolean checkingQueue;

    public boolean processingBatch;

    public HttpClientHelper eventStoreHelper;

    public MeasurementConfigStore sdkHelper;

    /**
     * Looks up the shared MeasurementManager, then creates and initializes the log printer, the
     * HTTP helper and the config store in that order. Finally it hands a StartupRunnable for this
     * instance and the context holder to the scheduler.
     */
    public AnalyticsUploader(ApplicationContextHolder contextHolder, MeasurementManager service) {
        Preconditions.checkNotNull(contextHolder);

        appServices = MeasurementManager.getInstance(contextHolder.applicationContext, null);

        this.lastUploadTime = -1L;

        MeasurementLogPrinter eventStore = new MeasurementLogPrinter(this);
        eventStore.initialize();
        this.eventStore = eventStore;

        HttpClientHelper eventStoreHelper = new HttpClientHelper(this);
        eventStoreHelper.initialize();
        this.eventStoreHelper = eventStoreHelper;

        MeasurementConfigStore sdkHelper = new MeasurementConfigStore(this);
        sdkHelper.initialize();
        this.sdkHelper = sdkHelper;

        // The remaining setup is queued rather than run, so the constructor returns before it
        // happens.
        appServices.getScheduler().execute(new StartupRunnable(this, contextHolder));
    }

    // The method bodies live in the shared dispatchers; each call passes its own code.

    public static void verifyComponent(Component component) {
        invokeStatic(23567, component);
    }

    public static AnalyticsUploader getInstance(Context context) {
        return (AnalyticsUploader) invokeStatic(202244, context);
    }

    public static void addParameter(EventProto.Builder builder, int value, String name) {
        invokeStatic(23569, builder, value, name);
    }

    public static void removeParameter(EventProto.Builder builder, String name) {
        invokeStatic(91749, builder, name);
    }

    public static void prepareBundle(BundleProto.Builder builder) {
        invokeStatic(171684, builder);
    }

    public static void setComponents(AnalyticsUploader appMeasurement, ApplicationContextHolder contextHolder) {
        invokeStatic(115261, appMeasurement, contextHolder);
    }

    public final void runOnWorker(Runnable task) {
        invoke(4703, task);
    }

    public final void logEvent(String name, int statusCode, Throwable error, byte[] response,
            Map<String, List<String>> headers) {
        invoke(101095, name, statusCode, error, response, headers);
    }

    public final void setUploadEnabled(boolean enabled) {
        invoke(44672, enabled);
    }

    public final boolean writeToChannel(int value, FileChannel channel) {
        return (Boolean) invoke(211594, value, channel);
    }

    public final boolean combineEvents(EventProto.Builder first, EventProto.Builder second) {
        return (Boolean) invoke(44674, first, second);
    }

    public final boolean processBatch(String appId, long limit) {
        return (Boolean) invoke(75238, appId, limit);
    }

    public final void processPendingUploads() {
        invoke(195140);
    }

    public final boolean hasQueuedData() {
        return (Boolean) invoke(44677);
    }

    public final ProtoHelper getProtoHelper() {
        return (ProtoHelper) invoke(75241);
    }

    public final Boolean checkAppVersion(AppRecord app) {
        return (Boolean) invoke(230408, app);
    }

    public final void copyEventParameters(EventProto.Builder source, EventProto.Builder target) {
        invoke(232760, source, target);
    }

    public final void processEvent(zzan event, zzm appMetadata) {
        invoke(98754, event, appMetadata);
    }

    public final void storeUserProperty(zzkz userProperty, zzm appMetadata) {
        invoke(61139, userProperty, appMetadata);
    }

    public final void resetApp(zzm appMetadata) {
        invoke(129319, appMetadata);
    }

    public final void addConditionalProperty(zzv conditionalProperty) {
        invoke(148128, conditionalProperty);
    }

    public final void addConditionalPropertyForApp(zzv conditionalProperty, zzm appMetadata) {
        invoke(145778, conditionalProperty, appMetadata);
    }

    public final AppRecord findApp(zzm appMetadata) {
        return (AppRecord) invoke(199852, appMetadata);
    }

    public final MeasurementConfigStore getConfigStore() {
        return (MeasurementConfigStore) invoke(223363);
    }

    public final HttpClientHelper getHttpClientHelper() {
        return (HttpClientHelper) invoke(206907);
    }

    public final String getAppInstanceId(zzm appMetadata) {
        return (String) invoke(181047, appMetadata);
    }

    public final DataStore getDataStore() {
        return (DataStore) invoke(108167);
    }

    public final boolean hasAppId(zzm appMetadata) {
        return (Boolean) invoke(25883, appMetadata);
    }

    public final SessionManager getSessionManager() {
        return (SessionManager) invoke(126977);
    }

    public final ServiceClient getServiceClient() {
        return (ServiceClient) invoke(9428);
    }

    public final MeasurementLogPrinter getEventStore() {
        return (MeasurementLogPrinter) invoke(190456);
    }

    public final int readFromChannel(FileChannel channel) {
        return (Integer) invoke(72907, channel);
    }

    public final EventLogger getEventLogger() {
        return (EventLogger) invoke(70557);
    }

    public final AppRecord updateAppRecord(zzm appMetadata, AppRecord app, String appId) {
        return (AppRecord) invoke(108174, appMetadata, app, appId);
    }

    public final UtilityHelper getUtilityHelper() {
        return (UtilityHelper) invoke(155195);
    }

    public final void scheduleNextUpload() {
        invoke(47050);
    }

    public final zzm createAppMetadata(Context context, String appId, String detail, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, long timestamp, String extra, String source) {
        return (zzm) invoke(112879, context, appId, detail, firstFlag, secondFlag, thirdFlag, timestamp, extra,
                source);
    }

    public final void cancelScheduledUpload() {
        invoke(108178);
    }

    @Override
    public final Environment getEnvironment() {
        return (Environment) invoke(160697);
    }

    public final void onServiceReady() {
        invoke(213974);
    }

    public final zzm getAppMetadata(String appId) {
        return (zzm) invoke(32948, appId);
    }

    public final void checkFirstRun() {
        invoke(174009);
    }

    public final void verifyWorkerThread() {
        invoke(68215);
    }

    public final MeasurementManager getAppServices() {
        return (MeasurementManager) invoke(40004);
    }

    public final void logError(int statusCode, Throwable error, byte[] response, String appId) {
        invoke(162257, statusCode, error, response, appId);
    }

    public final NetworkReceiver getNetworkReceiver() {
        return (NetworkReceiver) invoke(131695);
    }

    public final UploadScheduler getUploadScheduler() {
        return (UploadScheduler) invoke(178716);
    }

    public final void uploadQueuedData() {
        invoke(7094);
    }

    @Override
    public final Scheduler getScheduler() {
        return (Scheduler) invoke(1405);
    }

    public final long getUploadTimestamp() {
        return (Long) invoke(166963);
    }

    @Override
    public final Clock getClock() {
        return (Clock) invoke(217713);
    }

    public final boolean isEnabled() {
        return (Boolean) invoke(141103);
    }

    public final void flushTasks() {
        invoke(30607);
    }

    @Override
    public final Logger getLogger() {
        return (Logger) invoke(10895);
    }

    @Override
    public final Context getContext() {
        return (Context) invoke(130819);
    }

    public final void updateBundleTimestamps(BundleProto.Builder builder, long timestamp, boolean flag) {
        invoke(65873, builder, timestamp, flag);
    }

    public final void handleEventForApp(zzan event, zzm appMetadata) {
        invoke(58821, event, appMetadata);
    }

    /**
     * Gives holders of the component interface the same entry as the wrappers: any code goes to
     * invoke.
     */
    @Override
    public Object call(int code, Object... args) {
        return invoke(code, args);
    }

    public final void handleEventForAppId(zzan event, String appId) {
        invoke(108193, event, appId);
    }

    public final void uploadBundle(AppRecord app) {
        invoke(49419, app);
    }

    public final void registerComponent(Component component) {
        invoke(47069, component);
    }

    public final void initialize(ApplicationContextHolder contextHolder) {
        invoke(89388, contextHolder);
    }

    public final void removeUserProperty(zzkz userProperty, zzm appMetadata) {
        invoke(218694, userProperty, appMetadata);
    }

    public final void registerApp(zzm appMetadata) {
        invoke(96443, appMetadata);
    }

    public final void removeConditionalProperty(zzv conditionalProperty) {
        invoke(89391, conditionalProperty);
    }

    public final void removeConditionalPropertyForApp(zzv conditionalProperty, zzm appMetadata) {
        invoke(89392, conditionalProperty, appMetadata);
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked, so a checked
     * exception passes through unchanged, and the RuntimeException return type lets callers write
     * "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Collects events of one bundle until the size or count limit is reached. */
    public final class EventBatch implements BundleBatchCallback {

        /**
         * Set once per batch through setBundle; a null argument fails the check.
         */
        public BundleProto bundle;

        /**
         * Queue row ids, kept in the same order and count as events, since addEvent adds to both
         * lists together.
         */
        public List<Long> rowIds;

        public List<EventProto> events;

        /**
         * Sum of the serialized sizes of the events added so far. It is compared against
         * maxBatchSize before each add.
         */
        public long totalSize;

        public EventBatch() {}

        public static Object handleStatic(int code, Object... args) {
            // 3,599,999 ms gives hour 0 and 3,600,000 ms gives hour 1, so two events a millisecond
            // apart can land in different batches.
            switch (code % (0x5eca1f1a ^ DispatchKeys.current.value())) {
                case 3:
                    // event timestamp in whole hours
                    return ((EventProto) args[0]).getTimestampMillis() / 1000L / 60L / 60L;
                default:
                    return null;
            }
        }

        /**
         * Backs setBundle and addEvent. Any other code returns null.
         */
        private Object handle(int code, Object... args) {
            Boolean result = null;
            switch (code % (0x5eca1f1a ^ DispatchKeys.current.value())) {
                case 390:
                    {
                        BundleProto newBundle = (BundleProto) args[0];
                        Preconditions.checkNotNull(newBundle);
                        bundle = newBundle;
                        break;
                    }
                case 575:
                    {
                        // Adds an event when it shares the first event's hour and keeps the total
                        // size under maxBatchSize. Returns true only when the event was added and
                        // the count is still below maxBatchCount: with a count limit of 3 the
                        // third event is added and false is returned. An event that would reach
                        // the size limit is not added and also returns false.
                        long rowId = (Long) args[0];
                        EventProto event = (EventProto) args[1];
                        Preconditions.checkNotNull(event);
                        if (events == null) {
                            events = new ArrayList<>();
                        }
                        if (rowIds == null) {
                            rowIds = new ArrayList<>();
                        }
                        int size = events.size();
                        boolean canAddMore = false;
                        // only events from the same hour go into one batch
                        if (size <= 0 || timestampHours(events.get(0)) == timestampHours(event)) {
                            long newSize = totalSize + event.getSerializedSize();
                            // Math.max(0, …) turns a negative size setting into 0, so nothing
                            // fits. Math.max(1, …) keeps the count limit at 1 or more.
                            if (newSize < Math.max(0, ConfigFlags.maxBatchSize.get(null).intValue())) {
                                totalSize = newSize;
                                events.add(event);
                                rowIds.add(Long.valueOf(rowId));
                                if (events.size() < Math.max(1, ConfigFlags.maxBatchCount.get(null).intValue())) {
                                    canAddMore = true;
                                }
                            }
                        }
                        result = canAddMore;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        public static long timestampHours(EventProto event) {
            return (Long) handleStatic(171626, event);
        }

        @Override
        public final void setBundle(BundleProto bundle) {
            handle(211980, bundle);
        }

        @Override
        public final boolean addEvent(long rowId, EventProto event) {
            return (Boolean) handle(87562, rowId, event);
        }

        @Override
        public Object call(int code, Object... args) {
            return handle(code, args);
        }
    }

    /**
     * Same unchecked throw as rethrow, used by dispatch, handleCall and dispatch5.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same unchecked throw, used by dispatch3.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Entry point for every instance code. It starts at dispatch, whose default hands the call
     * down the chain.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
