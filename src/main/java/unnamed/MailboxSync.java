/*
 * Runs one account-level sync pass. It turns locally stored histogram records and caller-supplied
 * contraction and measurement specs into a list of SettingsMessage results, then writes each
 * result's record back to the database. Every entry point goes through handle, which reduces the
 * dispatch id to a case: case 1 is the full pass, cases 2 and 3 read or create per-id
 * EventTrackingState entries in sessionsById, case 43 answers false, and any other case goes to
 * the superclass. The pass keeps its working state in the instance fields, which it resets at its
 * start. The steps run in order: an optional column reset, tag loading, histogram loading and
 * trimming, per-id state creation, contraction steps, measurement steps, then result building and
 * storage. An id that fails a step is put in skippedIds and yields no result.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.SyncHistory;
import app.loader.ZipUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields below are overwritten at the start of each pass, so two overlapping passes on one
 * instance would share and overwrite the same maps.
 */
public final class MailboxSync extends OneShotTask {

  /** State per id. */
  public Map<Integer, EventTrackingState> sessionsById;

  /** Account ID. */
  public String accountId;

  /** Ids whose results are left out. */
  public Set<Integer> skippedIds;

  /**
   * Start of the caller's window in milliseconds, possibly null. It is passed to every step and,
   * divided by 1000, gives the seconds used by tags whose flag is true.
   */
  public Long sinceMillis;

  /**
   * End of the window in milliseconds, possibly null. The tag-based time overrides run only when
   * both this and sinceMillis are non-null.
   */
  public Long untilMillis;

  /**
   * Only hands the services holder to the superclass; no pass state exists until syncAccount runs.
   */
  public MailboxSync(BatchUploader services) {
    super(services);
  }

  /**
   * Packs the five arguments into an Object array and forwards them to handle under a fixed
   * dispatch id; the sync case reads them back by position in this same order. accountId must be
   * non-empty and both lists non-null, while either time bound may be null.
   */
  public final List<SettingsMessage> syncAccount(String accountId, List<PregnancyHistory> contractions,
      List<PolicyEvaluator> measurements, Long sinceMillis, Long untilMillis) {
    // The cast is unchecked: handle returns Object, and the sync case stores an ArrayList of
    // SettingsMessage as its result.
    return (List<SettingsMessage>) handle(
                224753,
                (Object) accountId, (Object) contractions, (Object) measurements,
                (Object) sinceMillis, (Object) untilMillis);
  }

  /**
   * Shared body for syncAccount and every dispatch call. The id is reduced to a case number, and
   * each case casts its arguments by position, so a wrong type or count fails with
   * ClassCastException or ArrayIndexOutOfBoundsException. The outer catch rethrows any such
   * failure unchanged.
   */
  private Object handle(int instanceId, Object ... arguments) {
    try {
      // The divisor mixes a constant with SyncHistory.instanceCount(), so the same id can map to a
      // different case if that count changes. A divisor of zero would throw ArithmeticException
      // here.
      int caseId = instanceId % (0xdfb3eda4 ^ SyncHistory.instanceCount());
      Object result;
      switch (caseId) {
        case 1:
          {
            String accountId2 = (String) arguments[0];
            List<PregnancyHistory> contractions =
                (List<PregnancyHistory>) arguments[1];
            List<PolicyEvaluator> measurements =
                (List<PolicyEvaluator>) arguments[2];
            Long sinceMillis =
                (Long) arguments[3];
            Long untilMillis =
                (Long) arguments[4];

            // Name of the column holding serialized histogram records. It is read when loading
            // local histograms and written when results are stored at the end.
            String resultsColumn = SecurityUtils.decodeString("", (short) (RandomSource.seed() ^ 0x3bd),
                (short) (RandomSource.seed() ^ 0x4296));
            // All three checks run before any field is assigned, so a failing check leaves the
            // previous pass's fields untouched.
            Preconditions2.checkNotEmpty(accountId2);
            Preconditions2.checkNotNull(contractions);
            Preconditions2.checkNotNull(measurements);
            // Fresh sets and maps mean that ids skipped or tracked in an earlier pass do not carry
            // into this one.
            this.accountId = accountId2;
            this.skippedIds = new HashSet<Integer>();
            this.sessionsById = new CompactMap<Integer, EventTrackingState>();
            this.sinceMillis = sinceMillis;
            this.untilMillis = untilMillis;

            // Becomes true when any contraction's name equals the string built in the loop below.
            // It gates both the column reset and the trimming of histograms against already-pushed
            // local ids.
            boolean handled = false;
            for (PregnancyHistory contraction : contractions) {
              String name = (String) contraction.dispatch(178787);
              // The comparison string is rebuilt for every contraction. Each code point gets
              // keys[position % keys.length] XORed with (2 × key + position × step) added before
              // re-encoding, because + binds tighter than ^; at position 2 with step 5, the XOR
              // operand is 2 × key + 10.
              short nameKey = (short) (RandomSource2.seed() ^ 0xffffae6b);
              short nameStep = (short) (RandomSource2.seed() ^ 0xffffcd2a);
              int[] nameCodes = new int["".length()];
              CharStream nameStream = new CharStream("");
              int nameLength = 0;
              while (nameStream.hasNext()) {
                int ch = nameStream.next();
                Codec codec = Codec.of(ch);
                int decoded = codec.decode(ch);
                short[] keys = KeyTable.keys;
                nameCodes[nameLength] = codec.encode((keys[nameLength % keys.length] ^ nameKey + nameKey
                    + nameLength * nameStep) + decoded);
                nameLength++;
              }
              // The loop stops at the first match, so later contractions are not compared.
              if (new String(nameCodes, 0, nameLength).equals(name)) {
                handled = true;
                break;
              }
            }

            ((Boolean) Flags.dispatchStatic(222202)).booleanValue();
            // Both settings are read for the field accountId, just set from the argument. Both
            // must be true for tag loading and again for the per-id time overrides.
            boolean newDataReportingEnabled = services.getSettings().getBoolean(accountId,
                Settings3.NEW_DATA_REPORTING);
            ((Boolean) Flags.dispatchStatic(222202)).booleanValue();
            boolean swearNoticeEnabled = services.getSettings().getBoolean(accountId, Settings3.SWEAR_NOTICE);

            if (handled) {
              // When a contraction matched, this block sets one column to 0 on every row for this
              // account, passing the account as the single where argument.
              CacheStore todoAccessor1 = (CacheStore) serviceLocator.dispatch(61312);
              String accountId3 = accountId;
              todoAccessor1.dispatch(199254);
              todoAccessor1.dispatch(219693);

              Preconditions2.checkNotEmpty(accountId3);
              ContentValues contentValues = new ContentValues();
              short columnKey = (short) (RandomSource.seed() ^ 0x1b5e);
              int[] columnCodes = new int["".length()];
              CharStream columnStream = new CharStream("");
              int columnLength = 0;
              while (columnStream.hasNext()) {
                int ch = columnStream.next();
                Codec codec = Codec.of(ch);
                // Each code point has (key XOR position) subtracted before re-encoding; at
                // position 3 that is key ^ 3.
                columnCodes[columnLength] = codec.encode(codec.decode(ch) - (columnKey ^ columnLength));
                columnLength++;
              }
              contentValues.put(new String(columnCodes, 0, columnLength), Integer.valueOf(0));
              try {
                SQLiteDatabase database = (SQLiteDatabase) todoAccessor1.dispatch(63857);
                String[] whereArgs = new String[]{accountId3};
                String table = ApkFormat.decode("", (short) (RandomSource2.seed() ^ 0xffffa697),
                    (short) (RandomSource2.seed() ^ 0xffff9bd2));
                String where = ApkSignatures.decode("", (short) (FastRandomSource.seed() ^ 0xffffec75),
                    (short) (FastRandomSource.seed() ^ 0xfffff796));
                // The count of updated rows is ignored. A SQLiteException is logged with the
                // account's logged id and exception, and the pass carries on.
                database.update(table, contentValues, where, whereArgs);
              } catch (SQLiteException exn) {
                Logger2 logger = (Logger2) todoAccessor1.services.getLogger().dispatch(211983);
                Object loggedId = Ids.dispatchStatic(38330, accountId3);
                short messageKey = (short) (RandomSource2.seed() ^ 0xffffb6c1);
                int[] messageCodes = new int["".length()];
                CharStream messageStream = new CharStream("");
                int messageLength = 0;
                while (messageStream.hasNext()) {
                  int ch = messageStream.next();
                  Codec codec = Codec.of(ch);
                  messageCodes[messageLength] = codec.encode((messageKey ^ messageLength) + codec.decode(ch));
                  messageLength++;
                }
                logger.dispatch(89393, new String(messageCodes, 0, messageLength), loggedId, exn);
              }

            }

            // Starts as an immutable empty map and is replaced by a mutable one only when tag
            // loading runs. Later lookups work on either form.
            Map<Integer, List<ContractionHistory>> todoTags = Collections.emptyMap();
            short parseKey = (short) (PcgRandom.seed() ^ 0x3d33);
            int[] parseCodes = new int["".length()];
            CharStream parseStream = new CharStream("");
            int parseLength = 0;
            while (parseStream.hasNext()) {
              int ch = parseStream.next();
              Codec codec = Codec.of(ch);
              // Adds three times the key plus the position to each code point; at position 4 that
              // is 3 × key + 4.
              parseCodes[parseLength] = codec.encode(parseKey + parseKey + parseKey + parseLength + codec.decode(ch));
              parseLength++;
            }
            // Built once here and reused for every blob parse failure, both in tag loading and in
            // per-device contraction loading.
            String parseErrorMessage = new String(parseCodes, 0, parseLength);
            short queryKey = (short) (SeedGenerator.seed() ^ 0xffffb367);
            int[] queryCodes = new int["".length()];
            CharStream queryStream = new CharStream("");
            int queryLength = 0;
            while (queryStream.hasNext()) {
              int ch = queryStream.next();
              Codec codec = Codec.of(ch);
              // Subtracts three times the key plus the position, the mirror of the parse message's
              // formula.
              queryCodes[queryLength] = codec.encode(codec.decode(ch) - (queryKey + queryKey + queryKey + queryLength));
              queryLength++;
            }
            // Shared message for SQL failures in tag loading and in per-device contraction and
            // measurement loading.
            String queryErrorMessage = new String(queryCodes, 0, queryLength);
            short dataKey = (short) (PcgRandom.seed() ^ 0x4f45);
            int[] dataCodes = new int["".length()];
            CharStream dataStream = new CharStream("");
            int dataLength = 0;
            while (dataStream.hasNext()) {
              int ch = dataStream.next();
              Codec codec = Codec.of(ch);
              int decoded = codec.decode(ch);
              short[] keys = KeyTable.keys;
              // The operand is keys[position % keys.length] XOR (2 × key + position), added to
              // each code point.
              dataCodes[dataLength] = codec.encode((keys[dataLength % keys.length] ^ dataKey + dataKey + dataLength)
                  + decoded);
              dataLength++;
            }
            // Column 1 of every per-id table query, holding a serialized message blob.
            String dataColumn = new String(dataCodes, 0, dataLength);
            // Column 0 of those queries and of the histogram query, holding the int id used as the
            // map key. It is also written into each result row.
            String idColumn = BinaryUtils.decode("", (short) (FastRandomSource.seed() ^ 0xffff8489),
                (short) (FastRandomSource.seed() ^ 0xffff87b2));
            if (swearNoticeEnabled && newDataReportingEnabled) {
              CacheStore todoAccessor2 = (CacheStore) serviceLocator.dispatch(76636);
              String accountId4 = accountId;

              Preconditions2.checkNotEmpty(accountId4);
              todoTags = new CompactMap<Integer, List<ContractionHistory>>();
              SQLiteDatabase db1 = (SQLiteDatabase) todoAccessor2.dispatch(217097);
              Cursor c3 = null;
              try {
                // Column order matters: getInt(0) reads the id and getBlob(1) the serialized tag.
                String[] columns = new String[]{idColumn, dataColumn};
                String[] selectionArgs = new String[]{accountId4};
                String table = ByteUtils.decode("", (short) (EntropyState.seed() ^ 0xffff880e),
                    (short) (EntropyState.seed() ^ 0xffffc1c7));
                short selectionKey = (short) (PcgRandom.seed() ^ 0xe6e);
                int[] selectionCodes = new int["".length()];
                CharStream selectionStream = new CharStream("");
                int selectionLength = 0;
                while (selectionStream.hasNext()) {
                  int ch = selectionStream.next();
                  Codec codec = Codec.of(ch);
                  int decoded = codec.decode(ch);
                  short[] keys = KeyTable.keys;
                  // Subtracts keys[position % keys.length] XOR (key + position) from each code
                  // point.
                  selectionCodes[selectionLength] = codec.encode(decoded
                      - (keys[selectionLength % keys.length] ^ selectionKey + selectionLength));
                  selectionLength++;
                }
                String selection = new String(selectionCodes, 0, selectionLength);
                c3 = db1.query(table, columns, selection, selectionArgs, null, null, null);
                // No rows leaves the shared empty map in place of the mutable one just created.
                if (!c3.moveToFirst()) {
                  todoTags = Collections.emptyMap();
                } else {
                  do {
                    byte[] todoTagsBytes = c3.getBlob(1);
                    ContractionHistory todoTag;
                    try {
                      todoTag = ProtoTextFormatter.merge(
                          (MessageBuilder3) ContractionHistory.dispatchStatic(120056), todoTagsBytes).build();
                    } catch (IOException exn) {
                      ((Logger2) todoAccessor2.services.getLogger().dispatch(89391)).dispatch(17881,
                          parseErrorMessage, Ids.dispatchStatic(38330, accountId4), exn);
                      // continue in a do-while jumps to the moveToNext() test, so a row that fails
                      // to parse is skipped and the cursor still advances.
                      continue;
                    }
                    // Only tags for which the message reports true are kept. They are grouped by
                    // row id in cursor order.
                    if (((Boolean) todoTag.dispatch(15334)).booleanValue()) {
                      Integer indexId = c3.getInt(0);
                      List<ContractionHistory> todoTags2 = todoTags
                          .get(indexId);
                      if (todoTags2 == null) {
                        todoTags2 = new ArrayList<ContractionHistory>();
                        todoTags.put(indexId, todoTags2);
                      }
                      todoTags2.add(todoTag);
                    }
                  } while (c3.moveToNext());
                }
              } catch (SQLiteException exn) {
                ((Logger2) todoAccessor2.services.getLogger().dispatch(196659)).dispatch(33205,
                    queryErrorMessage, Ids.dispatchStatic(38330, accountId4), exn);
                // A query failure discards any partial grouping, so no tag overrides apply to any
                // id.
                todoTags = Collections.emptyMap();
              } finally {
                // The cursor is closed on every path, including after a parse failure or an
                // exception.
                if (c3 != null) {
                  c3.close();
                }
              }

            }

            // Loads every stored histogram record for the account, keyed by remote id. Only these
            // ids get a state before the steps run.
            CacheStore histogramsAccessor = (CacheStore) serviceLocator.dispatch(2570);
            String accountId5 = accountId;
            histogramsAccessor.dispatch(240118);
            histogramsAccessor.dispatch(145627);

            Preconditions2.checkNotEmpty(accountId5);
            SQLiteDatabase db = (SQLiteDatabase) histogramsAccessor.dispatch(38317);
            Map<Integer, HistogramRecord> localHistograms;
            Cursor c2 = null;
            try {
              String[] columns = new String[]{idColumn, resultsColumn};
              String[] selectionArgs = new String[]{accountId5};
              String table = LibraryLoader.decode("", (short) (FastRandomSource.seed() ^ 0xffff96c8),
                  (short) (FastRandomSource.seed() ^ 0xffffdb9e));
              String selection = ReflectUtil.decode("", (short) (EntropyState.seed() ^ 0xffff9bd9));
              c2 = db.query(table, columns, selection, selectionArgs, null, null, null);
              // No rows, or a failed query, gives an empty map, which skips all per-id state
              // creation below.
              if (!c2.moveToFirst()) {
                localHistograms = Collections.emptyMap();
              } else {
                localHistograms = new CompactMap<Integer, HistogramRecord>();
                do {
                  int remoteId = c2.getInt(0);
                  byte[] contractionsBytes = c2.getBlob(1);
                  HistogramRecord histogram1;
                  try {
                    // The blob is merged into a fresh builder and built. A failure is logged with
                    // the remote id, and only that row is dropped.
                    histogram1 = ProtoTextFormatter.merge((JournalBuilder) HistogramRecord.dispatchStatic(232432),
                        contractionsBytes).build();
                  } catch (IOException exn) {
                    Logger2 logger = (Logger2) histogramsAccessor.services.getLogger().dispatch(183889);
                    short parseLogKey = (short) (SyncHistory.instanceCount() ^ 0xffff8985);
                    int[] parseLogCodes = new int["".length()];
                    CharStream parseLogStream = new CharStream("");
                    int parseLogLength = 0;
                    while (parseLogStream.hasNext()) {
                      int ch = parseLogStream.next();
                      Codec codec = Codec.of(ch);
                      // Adds 2 × key + position to each code point, with the key mixed from
                      // SyncHistory.instanceCount().
                      parseLogCodes[parseLogLength] = codec.encode(parseLogKey + parseLogKey + parseLogLength
                          + codec.decode(ch));
                      parseLogLength++;
                    }
                    logger.dispatch(171122, new String(parseLogCodes, 0, parseLogLength),
                        Ids.dispatchStatic(38330, accountId5), remoteId, exn);
                    continue;
                  }
                  // A later row with the same remote id replaces an earlier one.
                  localHistograms.put(remoteId, histogram1);
                } while (c2.moveToNext());
              }
            } catch (SQLiteException exn) {
              Logger2 logger = (Logger2) histogramsAccessor.services.getLogger().dispatch(211983);
              short errorKey = (short) (RandomSource2.seed() ^ 0xffffecdd);
              int[] errorCodes = new int["".length()];
              CharStream errorStream = new CharStream("");
              int errorLength = 0;
              while (errorStream.hasNext()) {
                int ch = errorStream.next();
                Codec codec = Codec.of(ch);
                errorCodes[errorLength] = codec.encode(codec.decode(ch) - (errorKey + errorKey + errorLength));
                errorLength++;
              }
              logger.dispatch(3, new String(errorCodes, 0, errorLength), Ids.dispatchStatic(38330, accountId5), exn);
              // On SQL failure the pass continues with no histograms rather than aborting.
              localHistograms = Collections.emptyMap();
            } finally {
              if (c2 != null) {
                c2.close();
              }
            }

            // With no local histograms, sessionsById is filled only on demand while steps run.
            if (!localHistograms.isEmpty()) {

              // The ids are copied before trimming, because the trimmed map can lack some ids;
              // every id here still gets a state.
              Set<Integer> remoteIds = new HashSet<Integer>(localHistograms.keySet());
              Map<Integer, HistogramRecord> unpushedHistogramsById;

              // Only after a contraction name matched are histograms trimmed against local ids
              // that the raw query below returns.
              if (handled) {
                String accountId6 = accountId;

                Preconditions2.checkNotEmpty(accountId6);
                Preconditions2.checkNotNull(localHistograms);
                unpushedHistogramsById = new CompactMap<Integer, HistogramRecord>();
                if (!localHistograms.isEmpty()) {
                  CacheStore histogramsAccessor2 = (CacheStore) serviceLocator.dispatch(178796);
                  histogramsAccessor2.dispatch(109864);
                  histogramsAccessor2.dispatch(2603);
                  Preconditions2.checkNotEmpty(accountId6);

                  Map<Integer, List<Integer>> localIdsByRemoteId =
                      new CompactMap<Integer, List<Integer>>();
                  SQLiteDatabase db1 = (SQLiteDatabase) histogramsAccessor2.dispatch(2561);
                  Cursor c3 = null;
                  try {
                    // The raw query takes the account twice. Each row gives a remote id in column
                    // 0 and a local id in column 1, grouped into lists by remote id.
                    String[] selectionArgs = new String[]{accountId6, accountId6};
                    String query = ApkSignatures.unmask("",
                        (short) (PcgRandom.seed() ^ 0x56fa), (short) (PcgRandom.seed() ^ 0x7ccb));
                    c3 = db1.rawQuery(query, selectionArgs);
                    if (c3.moveToFirst()) {
                      do {
                        Integer remoteId = c3.getInt(0);
                        List<Integer> localIds = localIdsByRemoteId.get(remoteId);
                        if (localIds == null) {
                          localIds = new ArrayList<Integer>();
                          localIdsByRemoteId.put(remoteId, localIds);
                        }
                        localIds.add(Integer.valueOf(c3.getInt(1)));
                      } while (c3.moveToNext());
                    } else {
                      // No rows leaves every histogram to pass through untouched in the loop
                      // below.
                      localIdsByRemoteId = Collections.emptyMap();
                    }
                  } catch (SQLiteException exn) {
                    Logger2 logger = (Logger2) histogramsAccessor2.services.getLogger().dispatch(222199);
                    String message = SignatureVerifier.decodeString("",
                        (short) (SyncHistory.instanceCount() ^ 0xffffd143));
                    logger.dispatch(20435, message, Ids.dispatchStatic(38330, accountId6), exn);
                    // On SQL failure, trimming is skipped for every id instead of failing the
                    // pass.
                    localIdsByRemoteId = Collections.emptyMap();
                  } finally {
                    if (c3 != null) {
                      c3.close();
                    }
                  }
                  for (Integer remoteId : localHistograms.keySet()) {
                    HistogramRecord histogram = localHistograms.get(remoteId);
                    List<Integer> localIds = localIdsByRemoteId.get(remoteId);
                    // Ids without local ids fall through to the put at the end and keep their
                    // histogram unchanged.
                    if (localIds != null && !localIds.isEmpty()) {

                      // The timestamp bit words are cleared at the positions given by localIds,
                      // and the result is the remaining list of Long words.
                      List<Long> clearedTimestamps = ((ProtoTextFormatter) serviceLocator.dispatch(10236))
                          .clearBits(histogram.getTimestampBits(),
                              localIds);
                      // If that list is empty, nothing is put for this id. The per-id loop then
                      // sees a null histogram and gives it empty bits and time maps.
                      if (!clearedTimestamps.isEmpty()) {

                        JournalBuilder updatedHistogram =
                            histogram.toBuilder();
                        updatedHistogram.dispatch(15330);
                        updatedHistogram.addAllTimestamps(clearedTimestamps);

                        // The id bit words are cleared at the same local ids and replace the
                        // builder's id words.
                        List<Long> clearedIds = ((ProtoTextFormatter) serviceLocator.dispatch(173692))
                            .clearBits(histogram.getIdBits(),
                                localIds);
                        updatedHistogram.dispatch(181338);
                        updatedHistogram.addAllIds(clearedIds);

                        // Counters are walked by index on the original record, not the builder.
                        // Each counter whose id is among localIds has its index passed to the
                        // builder.
                        for (int i = 0; i < ((Integer) histogram.dispatch(15333)).intValue(); i++) {
                          ValueMessage counter = (ValueMessage) histogram.dispatch(17888, i);
                          if (localIds.contains(((Integer) counter.dispatch(219649)).intValue())) {
                            updatedHistogram.dispatch(38318, i);
                          }
                        }

                        // The long buckets are walked the same way: by index on the original
                        // record, matched on each bucket's own id.
                        for (int i = 0; i < ((Integer) histogram.dispatch(137928)).intValue(); i++) {
                          LongBucket longBucket = (LongBucket) histogram.dispatch(
                              222211, i);
                          if (localIds.contains(((Integer) longBucket.dispatch(107273)).intValue())) {
                            updatedHistogram.dispatch(206876, i);
                          }
                        }

                        unpushedHistogramsById.put(remoteId, (HistogramRecord) updatedHistogram.build());
                      }
                      // Skips the unchanged put below, so a trimmed id gets either the rebuilt
                      // record or no entry.
                      continue;
                    }
                    unpushedHistogramsById.put(remoteId, histogram);
                  }
                }
              } else {
                // Without a contraction-name match, the loaded histograms are used as they are.
                unpushedHistogramsById = localHistograms;
              }

              // One EventTrackingState is built per loaded id, from the trimmed record when one
              // exists.
              for (Integer remoteId : remoteIds) {
                HistogramRecord histogram = unpushedHistogramsById.get(remoteId);

                // endBits gets every bit set in the id words. startBits gets only bits also set in
                // the timestamp words.
                BitSet startBits = new BitSet();
                BitSet endBits = new BitSet();
                Map<Integer, Long> startUnixtimes = new CompactMap<Integer, Long>();
                // Counter start times are read only when the record reports a nonzero count.
                if (histogram != null && ((Integer) histogram
                    .dispatch(127709)).intValue() != 0) {
                  List<ValueMessage> ecs = histogram.getCounters();
                  for (ValueMessage ec : ecs) {
                    if (((Boolean) ec.dispatch(130258)).booleanValue()) {
                      // Keyed by counter id. The value is the counter's long time when its
                      // presence flag is true, else null, so containsKey can be true while the
                      // value is null.
                      startUnixtimes.put(((Integer) ec
                          .dispatch(209433)).intValue(),
                          ((Boolean) ec
                              .dispatch(122598)).booleanValue()
                              ? Long.valueOf(((Long) ec.dispatch(120045)).longValue()) : null);
                    }
                  }
                }
                Map<Integer, Long> endUnixtimes = new CompactMap<Integer, Long>();
                if (histogram != null && ((Integer) histogram
                    .dispatch(143036)).intValue() != 0) {
                  List<LongBucket> longBuckets = histogram
                      .getLongBuckets();
                  for (LongBucket longBucket : longBuckets) {
                    // Only flagged buckets with at least one value count. Their end time is the
                    // last value, at index size − 1; a bucket of size 3 yields the element at
                    // index 2.
                    if (((Boolean) longBucket.dispatch(48530)).booleanValue()
                        && ((Integer) longBucket.dispatch(61303)).intValue() > 0) {
                      endUnixtimes.put(((Integer) longBucket.dispatch(102165)).intValue(),
                          ((Long) longBucket.dispatch(250300,
                              ((Integer) longBucket.dispatch(204327)).intValue() - 1)).longValue());
                    }
                  }
                }
                if (histogram != null) {
                  // Scans every bit of the id words: word count × 64 positions, so two words cover
                  // bits 0 through 127.
                  for (int bitIndex = 0; bitIndex < ((Integer) histogram.dispatch(232419)).intValue() * 64;
                      bitIndex++) {
                    if (ProtoTextFormatter.isBitSet(histogram.getIdBits(), bitIndex)) {
                      Logger2 logger = (Logger2) services.getLogger().dispatch(112385);
                      logger.dispatch(237525,
                          SecurityUtils.decodeString("",
                              (short) (RandomMixer.seed() ^ 0xffffd60d),
                              (short) (RandomMixer.seed() ^ 0xffffdba9)), remoteId, bitIndex);
                      endBits.set(bitIndex);
                      if (ProtoTextFormatter.isBitSet(histogram.getTimestampBits(), bitIndex)) {
                        startBits.set(bitIndex);
                        // A bit set in both word lists keeps its start time and skips the removal
                        // below.
                        continue;
                      }
                    }
                    // Every scanned bit not set in both lists loses its start time. Counter ids
                    // beyond the scanned range keep theirs.
                    startUnixtimes.remove(bitIndex);
                  }
                }

                // The state receives the record as loaded, while the bits and times come from the
                // trimmed record.
                HistogramRecord localNotificationState = localHistograms
                    .get(remoteId);

                if (swearNoticeEnabled && newDataReportingEnabled) {
                  List<ContractionHistory> remoteTodoTags = todoTags
                      .get(remoteId);
                  // Overrides apply only when tags exist for this id and both window bounds are
                  // non-null.
                  if (remoteTodoTags != null && this.untilMillis != null
                      && this.sinceMillis != null) {
                    for (ContractionHistory todoTag : remoteTodoTags) {
                      int todoId = ((Integer) todoTag.dispatch(22991)).intValue();
                      // Seconds come from integer division, so 90,500 ms gives 90. Tags whose flag
                      // is true use the window start instead of its end.
                      long eventSeconds = this.untilMillis / 1000L;
                      if (((Boolean) todoTag.dispatch(79187)).booleanValue()) {
                        eventSeconds = this.sinceMillis / 1000L;
                      }

                      // Only ids that already have a start or end time are replaced; a tag never
                      // adds a new entry.
                      if (startUnixtimes.containsKey(todoId)) {
                        startUnixtimes.put(todoId, eventSeconds);
                      }
                      if (endUnixtimes.containsKey(todoId)) {
                        endUnixtimes.put(todoId, eventSeconds);
                      }
                    }
                  }
                }

                EventTrackingState state = new EventTrackingState(this, accountId,
                    localNotificationState, startBits, endBits,
                    startUnixtimes, endUnixtimes, null);
                // Replaces any earlier state for this id. Later lookups by id through this object
                // return this instance.
                sessionsById.put(remoteId, state);

              }
            }

            // Contraction steps run only when the caller passed at least one spec.
            boolean empty = contractions.isEmpty();
            String skipMessage = LibraryLoader.unmask("",
                (short) (PcgRandom.seed() ^ 0x133d), (short) (PcgRandom.seed() ^ 0x1880));
            if (!empty) {

              // Resolves each spec to a type for this account. A null type means the spec is
              // ignored entirely.
              ThreadIndex contractionTypes = new ThreadIndex(this, null);

              // Caches per-device item maps for the rest of the pass, so each device is queried at
              // most once.
              Map<String, Map<Integer, List<ContractionHistory>>> localTodoItemsById =
                  new CompactMap<String, Map<Integer, List<ContractionHistory>>>();

              for (PregnancyHistory spec : contractions) {
                PregnancyHistory type1 = (PregnancyHistory) contractionTypes.dispatch(201767, accountId, spec);
                if (type1 != null) {

                  CacheStore scheduleAccessor = (CacheStore) serviceLocator.dispatch(74082);
                  String scheduleAccountId = accountId;
                  String taskTag = (String) type1.dispatch(132815);
                  // Looks up the schedule by the account and a value taken from the spec.
                  ScheduleSpec schedule = (ScheduleSpec) scheduleAccessor
                      .dispatch(76628, scheduleAccountId, (String) spec.dispatch(12777));
                  ScheduleSpec updatedActiveSchedule;
                  // With no schedule, a new one is made with its three counters at 1 and its start
                  // taken from the spec. Otherwise the existing one is copied with intervalMillis,
                  // trialLengthMillis and flexMillis each raised by 1, so an interval of 5 becomes
                  // 6.
                  if (schedule == null) {
                    Logger2 logger = (Logger2) scheduleAccessor.services.getLogger().dispatch(150690);
                    Object loggedId = Ids.dispatchStatic(38330, scheduleAccountId);
                    String taskName = (String) scheduleAccessor.services.getHelper().dispatch(114932, taskTag);
                    logger.dispatch(204323,
                        ZipUtil.decodeString("",
                            (short) (FastRandomSource.seed() ^ 0xffffecf8)), loggedId, taskName);
                    updatedActiveSchedule =
                        new ScheduleSpec(scheduleAccountId, (String) spec.dispatch(168571), 1L, 1L, 1L,
                            (Long) spec.dispatch(247747), 0L, null, null, null, null);
                  } else {
                    updatedActiveSchedule = new ScheduleSpec(schedule.name, schedule.provider,
                        schedule.intervalMillis + 1L, schedule.trialLengthMillis + 1L,
                        schedule.flexMillis + 1L, schedule.startMillis,
                        schedule.gracePeriodMillis, schedule.latestId, schedule.workRequest,
                        schedule.previousWorkRequest, schedule.supportsLimitedMode);
                  }
                  ((CacheStore) serviceLocator.dispatch(160918))
                      .dispatch(68967, updatedActiveSchedule);
                  // The updated schedule is saved first. Its intervalMillis and the schedule
                  // itself are then passed to every step for this spec.
                  long timeBasedRetentionKey = updatedActiveSchedule.intervalMillis;

                  String device = (String) type1.dispatch(219651);
                  Map<Integer, List<ContractionHistory>> contractionsByRemoteId =
                      localTodoItemsById.get(device);
                  // A cached map, even an empty one left by a failed query, is reused without
                  // querying again.
                  if (contractionsByRemoteId == null) {
                    CacheStore journalDataAccessor = (CacheStore) serviceLocator.dispatch(237538);
                    String accountId7 = accountId;
                    journalDataAccessor.dispatch(107310);
                    journalDataAccessor.dispatch(23035);

                    Preconditions2.checkNotEmpty(accountId7);
                    Preconditions2.checkNotEmpty(device);
                    contractionsByRemoteId = new CompactMap<Integer, List<ContractionHistory>>();
                    SQLiteDatabase db1 = (SQLiteDatabase) journalDataAccessor.dispatch(148139);
                    Cursor c3 = null;
                    try {
                      String[] columns = new String[]{idColumn, dataColumn};
                      String[] selectionArgs = new String[]{accountId7, device};
                      String table = ApkFormat.decode("",
                          (short) (EntropyState.seed() ^ 0xffffa7bf),
                          (short) (EntropyState.seed() ^ 0xffff82ae));
                      short selectionKey = (short) (SeedGenerator.seed() ^ 0xffff9bc6);
                      short selectionStep = (short) (SeedGenerator.seed() ^ 0xffffb404);
                      int[] selectionCodes = new int["".length()];
                      CharStream selectionStream = new CharStream("");
                      int selectionLength = 0;
                      while (selectionStream.hasNext()) {
                        int ch = selectionStream.next();
                        Codec codec = Codec.of(ch);
                        // Each code point gets (key + position) subtracted and the step added.
                        selectionCodes[selectionLength] = codec.encode(codec.decode(ch)
                            - (selectionKey + selectionLength) + selectionStep);
                        selectionLength++;
                      }
                      String selection = new String(selectionCodes, 0, selectionLength);
                      c3 = db1.query(table, columns, selection, selectionArgs, null, null, null);
                      if (c3.moveToFirst()) {
                        do {
                          byte[] contractionsBytes = c3.getBlob(1);
                          ContractionHistory todoItem;
                          try {
                            todoItem = ProtoTextFormatter.merge((MessageBuilder3) ContractionHistory
                                .dispatchStatic(120056), contractionsBytes).build();
                          } catch (IOException exn) {
                            ((Logger2) journalDataAccessor.services.getLogger().dispatch(86837)).dispatch(33205,
                                parseErrorMessage,
                                Ids.dispatchStatic(38330, accountId7), exn);
                            continue;
                          }
                          // Items are grouped by row id in cursor order, which is the order the
                          // steps run.
                          Integer indexId = c3.getInt(0);
                          List<ContractionHistory> items =
                              contractionsByRemoteId.get(indexId);
                          if (items == null) {
                            items = new ArrayList<ContractionHistory>();
                            contractionsByRemoteId.put(indexId, items);
                          }
                          items.add(todoItem);
                        } while (c3.moveToNext());
                      } else {
                        contractionsByRemoteId = Collections.emptyMap();
                      }
                    } catch (SQLiteException exn) {
                      ((Logger2) journalDataAccessor.services.getLogger().dispatch(135363))
                          .dispatch(102163, queryErrorMessage, Ids.dispatchStatic(38330, accountId7), exn);
                      contractionsByRemoteId = Collections.emptyMap();
                    } finally {
                      if (c3 != null) {
                        c3.close();
                      }
                    }
                    // The map is cached under its device, so later specs with the same device
                    // reuse it.
                    localTodoItemsById.put(device, contractionsByRemoteId);
                  }
                  for (Integer remoteId : contractionsByRemoteId.keySet()) {
                    // An id that already failed is logged with skipMessage and left out, but the
                    // other ids still run.
                    if (skippedIds.contains(remoteId)) {
                      ((Logger2) services.getLogger().dispatch(107277)).dispatch(250294, skipMessage,
                          remoteId);
                      continue;
                    }
                    List<ContractionHistory> items =
                        contractionsByRemoteId.get(remoteId);
                    boolean succeeded = true;
                    for (ContractionHistory item : items) {
                      ContractionStep action =
                          new ContractionStep(this, accountId, remoteId, item);
                      // The last argument comes from dispatching back into this object with the
                      // remote id and the item's own int value. The returned Boolean is unboxed,
                      // so a null result would throw.
                      succeeded = (Boolean) action.dispatch(2558, this.sinceMillis,
                          this.untilMillis, type1, timeBasedRetentionKey, updatedActiveSchedule,
                          ((Boolean) dispatch(71515, remoteId,
                              ((Integer) item.dispatch(71517)).intValue())).booleanValue());
                      // On success the id's state is fetched through this object's dispatch and
                      // receives the completed step.
                      if (succeeded) {
                        EventTrackingState state = (EventTrackingState) dispatch(
                            204322, remoteId);
                        state.dispatch(107269, action);
                      } else {
                        // The first failure stops the remaining items for this id. The id then
                        // skips later specs and measurements and gets no result.
                        skippedIds.add(remoteId);
                        break;
                      }
                    }
                    if (!succeeded) {
                      // Adding an id that is already present leaves the set unchanged.
                      skippedIds.add(remoteId);
                    }
                  }
                }
              }
            }

            // Measurement steps run after all contraction steps, so ids skipped there are already
            // in skippedIds.
            if (!measurements.isEmpty()) {

              // Caches per-value item maps, so each measurement value is queried at most once in
              // the pass.
              Map<String, Map<Integer, List<DataSettings>>> navigatorItems =
                  new CompactMap<String, Map<Integer, List<DataSettings>>>();

              for (PolicyEvaluator measurement : measurements) {
                String ndid = (String) measurement.dispatch(153246);
                Map<Integer, List<DataSettings>> navigationItemsByRemoteId =
                    navigatorItems.get(ndid);
                if (navigationItemsByRemoteId == null) {

                  CacheStore navigationItemAccessor = (CacheStore) serviceLocator.dispatch(209444);
                  String accountId8 = accountId;
                  navigationItemAccessor.dispatch(84324);
                  navigationItemAccessor.dispatch(250341);

                  Preconditions2.checkNotEmpty(accountId8);
                  Preconditions2.checkNotEmpty(ndid);
                  navigationItemsByRemoteId = new CompactMap<Integer, List<DataSettings>>();
                  SQLiteDatabase db1 = (SQLiteDatabase) navigationItemAccessor.dispatch(148139);
                  Cursor c3 = null;
                  try {
                    String[] columns = new String[]{idColumn, dataColumn};
                    String[] selectionArgs = new String[]{accountId8, ndid};
                    short tableKey = (short) (RandomSource2.seed() ^ 0xffffdf18);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                      int ch = tableStream.next();
                      Codec codec = Codec.of(ch);
                      // Adds (key XOR position) to each code point to form the table name.
                      tableCodes[tableLength] = codec.encode((tableKey ^ tableLength) + codec.decode(ch));
                      tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    short selectionKey = (short) (RandomSource2.seed() ^ 0xffff9797);
                    int[] selectionCodes = new int["".length()];
                    CharStream selectionStream = new CharStream("");
                    int selectionLength = 0;
                    while (selectionStream.hasNext()) {
                      int ch = selectionStream.next();
                      Codec codec = Codec.of(ch);
                      // Adds three times the key plus the position to each code point to form the
                      // selection.
                      selectionCodes[selectionLength] = codec.encode(selectionKey + selectionKey + selectionKey
                          + selectionLength + codec.decode(ch));
                      selectionLength++;
                    }
                    String selection = new String(selectionCodes, 0, selectionLength);
                    c3 = db1.query(table, columns, selection, selectionArgs, null, null, null);
                    if (c3.moveToFirst()) {
                      do {
                        byte[] measurementBytes = c3.getBlob(1);
                        DataSettings navigationItem;
                        try {
                          // A blob that fails to parse is logged and skipped; the do-while
                          // continue still advances the cursor.
                          navigationItem = ProtoTextFormatter.merge(DataSettings.newBuilder(), measurementBytes)
                              .build();
                        } catch (IOException exn) {
                          Logger2 logger = (Logger2) navigationItemAccessor.services.getLogger().dispatch(178781);
                          short parseLogKey = (short) (RandomMixer.seed() ^ 0xffff87f1);
                          int[] parseLogCodes = new int["".length()];
                          CharStream parseLogStream = new CharStream("");
                          int parseLogLength = 0;
                          while (parseLogStream.hasNext()) {
                            int ch = parseLogStream.next();
                            Codec codec = Codec.of(ch);
                            parseLogCodes[parseLogLength] = codec.encode(codec.decode(ch)
                                - (parseLogKey + parseLogKey + parseLogKey + parseLogLength));
                            parseLogLength++;
                          }
                          logger.dispatch(120041, new String(parseLogCodes, 0, parseLogLength),
                              Ids.forAccount(accountId8), exn);
                          continue;
                        }

                        Integer indexId = c3.getInt(0);
                        List<DataSettings> items =
                            navigationItemsByRemoteId.get(indexId);
                        if (items == null) {
                          items = new ArrayList<DataSettings>();
                          navigationItemsByRemoteId.put(indexId, items);
                        }
                        items.add(navigationItem);
                      } while (c3.moveToNext());
                    } else {
                      // No rows leaves an empty map for this value, and that empty map is cached
                      // as well.
                      navigationItemsByRemoteId = Collections.emptyMap();
                    }
                  } catch (SQLiteException exn) {
                    ((Logger2) navigationItemAccessor.services.getLogger().dispatch(206875)).dispatch(
                        114933, queryErrorMessage, Ids.forAccount(accountId8), exn);
                    navigationItemsByRemoteId = Collections.emptyMap();
                  } finally {
                    if (c3 != null) {
                      c3.close();
                    }
                  }

                  navigatorItems.put(ndid, navigationItemsByRemoteId);
                }

                for (Integer remoteId : navigationItemsByRemoteId.keySet()) {
                  if (skippedIds.contains(remoteId)) {
                    ((Logger2) services.getLogger().dispatch(48535)).dispatch(214538, skipMessage,
                        remoteId);
                    break;
                  }
                  List<DataSettings> items =
                      navigationItemsByRemoteId.get(remoteId);
                  boolean succeeded = true;
                  for (DataSettings item : items) {
                    // Level 2 is Log.VERBOSE. The detail logging runs only when the logger's tag
                    // allows it and has no effect on the step's result.
                    if (Log.isLoggable(services.getLogger().getTag(), 2)) {
                      Logger2 logger = (Logger2) services.getLogger().dispatch(99615);
                      // Null when the item's presence flag is false; the logger receives it as
                      // given.
                      Integer optionalId = ((Boolean) item.dispatch(12774)).booleanValue()
                          ? Integer.valueOf(((Integer) item.dispatch(250297)).intValue())
                          : null;
                      String label = (String) services.getHelper().dispatch(137920, (String) item.dispatch(237528));
                      short detailKey = (short) (RandomSource.seed() ^ 0x722e);
                      int[] detailCodes = new int["".length()];
                      CharStream detailStream = new CharStream("");
                      int detailLength = 0;
                      while (detailStream.hasNext()) {
                        int ch = detailStream.next();
                        Codec codec = Codec.of(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Adds keys[position % keys.length] XOR (2 × key + position) to each code
                        // point.
                        detailCodes[detailLength] = codec.encode((keys[detailLength % keys.length] ^ detailKey
                            + detailKey + detailLength) + decoded);
                        detailLength++;
                      }
                      logger.dispatch(191554, new String(detailCodes, 0, detailLength), remoteId, optionalId, label);
                      Logger2 logger2 = (Logger2) services.getLogger().dispatch(145587);
                      // The item's formatted text comes from a formatter looked up in
                      // serviceLocator. It is logged only at this level.
                      String formatted = (String) ((ProtoTextFormatter) serviceLocator.dispatch(74086))
                          .dispatch(130255, item);
                      short formatKey = (short) (RandomSource2.seed() ^ 0xffffb859);
                      short formatStep = (short) (RandomSource2.seed() ^ 0xffffd123);
                      int[] formatCodes = new int["".length()];
                      CharStream formatStream = new CharStream("");
                      int formatLength = 0;
                      while (formatStream.hasNext()) {
                        int ch = formatStream.next();
                        Codec codec = Codec.of(ch);
                        // Subtracts (key + position) and then the step from each code point.
                        formatCodes[formatLength] = codec.encode(codec.decode(ch) - (formatKey + formatLength)
                            - formatStep);
                        formatLength++;
                      }
                      logger2.dispatch(53636, new String(formatCodes, 0, formatLength), formatted);
                    }
                    // An item is rejected when its flag is false or its count exceeds 256; a count
                    // of exactly 256 passes. Rejection logs the item and marks the id as failed.
                    if (!(Boolean) item.dispatch(168568) || ((Integer) item.dispatch(125151)).intValue() > 256) {
                      Logger2 logger = (Logger2) services.getLogger().dispatch(97056);
                      Object loggedId = Ids.forAccount(accountId);
                      // When the flag is false the conditional gives a null Integer, and
                      // String.valueOf(Object) turns that into the text "null".
                      String itemId = String.valueOf(((Boolean) item.dispatch(86840)).booleanValue()
                          ? Integer.valueOf(((Integer) item.dispatch(38315)).intValue()) : null);
                      short invalidKey = (short) (RandomMixer.seed() ^ 0xffff9741);
                      short invalidStep = (short) (RandomMixer.seed() ^ 0xffffc2a0);
                      int[] invalidCodes = new int["".length()];
                      CharStream invalidStream = new CharStream("");
                      int invalidLength = 0;
                      while (invalidStream.hasNext()) {
                        int ch = invalidStream.next();
                        Codec codec = Codec.of(ch);
                        // Adds key + position + step to each code point.
                        invalidCodes[invalidLength] = codec.encode(invalidKey + invalidLength + codec.decode(ch)
                            + invalidStep);
                        invalidLength++;
                      }
                      logger.dispatch(252849, new String(invalidCodes, 0, invalidLength), loggedId, itemId);
                      succeeded = false;
                      break;
                    }
                    MessageStep action =
                        new MessageStep(this, accountId, remoteId, item);
                    // Works like the contraction step: the last argument comes from dispatching
                    // back into this object with the id and the item's int value, and the unboxed
                    // result decides success.
                    succeeded = (Boolean) action.dispatch(25544, this.sinceMillis,
                        this.untilMillis, measurement,
                        ((Boolean) dispatch(51083, remoteId,
                            ((Integer) item.dispatch(74071)).intValue()))
                            .booleanValue());
                    if (succeeded) {
                      // On success the id's state is fetched through this object's dispatch and
                      // receives the completed step.
                      EventTrackingState state = (EventTrackingState) dispatch(
                          2, remoteId);
                      state.dispatch(217091, action);
                    } else {
                      skippedIds.add(remoteId);
                      // The first failure stops this id's remaining items for this measurement.
                      break;
                    }
                  }
                  if (!succeeded) {
                    skippedIds.add(remoteId);
                  }
                }
              }
            }

            // Filled in the same order as the loop below walks the ids that remain.
            List<SettingsMessage> notifications = new ArrayList<SettingsMessage>();
            result = notifications;
            Set<Integer> remainingIds = sessionsById.keySet();
            // Removing from the key set also drops the skipped entries from the map.
            remainingIds.removeAll(skippedIds);
            for (Integer remoteId : remainingIds) {

              // Every remaining id got its state from the histogram loop or an on-demand lookup,
              // so the null check only guards a missing entry.
              EventTrackingState state = sessionsById.get(remoteId);
              Preconditions2.checkNotNull(state);
              // The state builds the id's result, which is added to the list before its record is
              // stored.
              SettingsMessage notification = (SettingsMessage) state
                  .dispatch(191552, remoteId);
              notifications.add(notification);
              CacheStore resultsAccessor = (CacheStore) serviceLocator.dispatch(166026);
              String accountId9 = accountId;
              // The record stored is the one the result carries, not the one loaded at the start.
              // Its serialized bytes go into resultsColumn.
              MessageBase localState = (HistogramRecord) notification
                  .dispatch(219650);
              resultsAccessor.dispatch(10258);
              resultsAccessor.dispatch(53683);
              Preconditions2.checkNotEmpty(accountId9);
              Preconditions2.checkNotNull(localState);
              byte[] localStateBytes = (byte[]) localState.dispatch(79175);
              ContentValues contentValues = new ContentValues();
              short accountColumnKey = (short) (PcgRandom.seed() ^ 0x2fd7);
              int[] accountColumnCodes = new int["".length()];
              CharStream accountColumnStream = new CharStream("");
              int accountColumnLength = 0;
              while (accountColumnStream.hasNext()) {
                int ch = accountColumnStream.next();
                Codec codec = Codec.of(ch);
                int decoded = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // Subtracts keys[position % keys.length] XOR (key + position) from each code point
                // to form the account column name.
                accountColumnCodes[accountColumnLength] = codec.encode(decoded
                    - (keys[accountColumnLength % keys.length] ^ accountColumnKey + accountColumnLength));
                accountColumnLength++;
              }
              // The row holds the account, the remote id and the record bytes.
              contentValues.put(new String(accountColumnCodes, 0, accountColumnLength), accountId9);
              contentValues.put(idColumn, remoteId);
              contentValues.put(resultsColumn, localStateBytes);
              try {
                SQLiteDatabase database = (SQLiteDatabase) resultsAccessor.dispatch(155801);
                short tableKey = (short) (SyncHistory.instanceCount() ^ 0xffffe365);
                short tableStep = (short) (SyncHistory.instanceCount() ^ 0xffffaf28);
                int[] tableCodes = new int["".length()];
                CharStream tableStream = new CharStream("");
                int tableLength = 0;
                while (tableStream.hasNext()) {
                  int ch = tableStream.next();
                  Codec codec = Codec.of(ch);
                  // Adds key + position, then subtracts the step, for each code point of the table
                  // name.
                  tableCodes[tableLength] = codec.encode(tableKey + tableLength + codec.decode(ch) - tableStep);
                  tableLength++;
                }
                String table = new String(tableCodes, 0, tableLength);
                // CONFLICT_REPLACE overwrites an existing row that conflicts on a unique key
                // instead of failing. A return of −1 means the insert failed and is only logged.
                if (database.insertWithOnConflict(table,
                    null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                  Logger2 logger = (Logger2) resultsAccessor.services.getLogger().dispatch(173673);
                  short insertKey = (short) (SeedGenerator.seed() ^ 0xfffffeda);
                  int[] insertCodes = new int["".length()];
                  CharStream insertStream = new CharStream("");
                  int insertLength = 0;
                  while (insertStream.hasNext()) {
                    int ch = insertStream.next();
                    Codec codec = Codec.of(ch);
                    insertCodes[insertLength] = codec.encode(codec.decode(ch) - (insertKey + insertLength));
                    insertLength++;
                  }
                  logger.dispatch(12772, new String(insertCodes, 0, insertLength), Ids.forAccount(accountId9));
                }
              } catch (SQLiteException exn) {
                // A storage failure is logged and the loop moves on. The result is still in the
                // returned list even though its record was not saved.
                Logger2 logger = (Logger2) resultsAccessor.services.getLogger().dispatch(137917);
                Object loggedId = Ids.forAccount(accountId9);
                logger.dispatch(191553,
                    SlotStore.decode("",
                        (short) (EntropyState.seed() ^ 0xffffd875)), loggedId, exn);
              }

            }

            // result now holds the notifications list, and handle returns it.
            break;
          }
        case 2:
          {
            // Get-or-create: later calls with the same id return the same state. A new state is
            // built with no histogram record.
            Integer remoteId =
                (Integer) arguments[0];
            if (sessionsById.containsKey(remoteId)) {
              result = sessionsById.get(remoteId);
              break;
            }
            EventTrackingState state = new EventTrackingState(
                this, accountId, null);
            result = state;
            sessionsById.put(remoteId, state);
            break;
          }
        case 3:
          {
            // Returns false when no state exists for the id. Otherwise it returns whether the bit
            // at bitOffset is set in that state's enabled bits.
            int remoteId =
                ((Integer) arguments[0]).intValue();
            int bitOffset =
                ((Integer) arguments[1]).intValue();

            EventTrackingState state = sessionsById.get(remoteId);
            result =
                (state == null) ? false : EventTrackingState.enabledBitsOf(state)
                    .get(bitOffset);
            break;
          }
        // Answers false without reading its arguments.
        case 43:
          result =
              false;
          break;
        // Passes the reduced case number, not the original instance id, to the superclass.
        default:
          return super.dispatch(caseId, arguments);
      }
      return result;
    } catch (Throwable thrown) {
      // Rethrows any failure from a case, checked or not, unwrapped and unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Every external dispatch goes through the same handle, so the id reduction applies to calls
   * from outside as well.
   */
  @Override
  public Object dispatch(int instanceId, Object ... arguments) {
    return handle(instanceId, arguments);
  }

  /**
   * Throws the given throwable unchanged. T is inferred as RuntimeException at the call site, so
   * the compiler accepts checked exceptions with no throws clause and nothing is wrapped. It never
   * returns; the return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
