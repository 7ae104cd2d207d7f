/*
 * Evaluates a set of audience filters for one app over a batch of sessions and events, and returns
 * one FilterClause for each filter that did not fail. buildResults first seeds a MetricsState for
 * each filter from the stored SyncRecords. It then runs each session's page-cache rules through
 * SyncRequest and each event's parameter rules through SyncMessageState, merging every result into
 * that filter's state. Finally it builds the clauses and writes each result row to the database.
 * The instance fields hold the state of a single run: buildResults resets them and getFilter and
 * getFilterState read them, so those two only work once buildResults has assigned the filters map.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Extends AbstractStore, whose getConfig, getStore, getLog, getUtils and getNames accessors supply
 * the flags, persistence and logging used throughout.
 */
public final class AppAudienceEvaluator extends AbstractStore {
    /**
     * Set at the start of buildResults and handed to every store call, config lookup and
     * per-filter helper built during the run.
     */
    public String appId;
    /**
     * May be null; the page-cache timestamp override runs only when both this and endTimestamp are
     * non-null.
     */
    public Long startTimestamp;
    public Long endTimestamp;
    /**
     * Per-filter evaluation state keyed by filter id, replaced with a new map on each buildResults
     * call; getFilter adds empty entries lazily.
     */
    public Map<Integer, MetricsState> filters;
    /**
     * Filters whose evaluation failed in this run; they are skipped for later sessions and events
     * and dropped from the returned clauses.
     */
    public Set<Integer> failedFilterIds;

    public AppAudienceEvaluator(AnalyticsUploader analyticsUploader) {
        super(analyticsUploader);
    }

    // Routes encoded call codes to the matching member; unknown codes go to the superclass
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative code gives a negative index and
        // falls to the default branch; the divisor depends on Entropy.lazyHash() at run time.
        int index = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1:
                // The arguments are cast and unboxed as given, so a wrong type throws
                // ClassCastException and a null Integer throws NullPointerException.
                return getFilter((Integer) args[0]);
            case 2:
                return buildResults((String) args[0], (List<SessionRecord>) args[1], (List<EventPayload>) args[2],
                        (Long) args[3], (Long) args[4]);
            case 3:
                return getFilterState((Integer) args[0], (Integer) args[1]);
            // Answers false without reading args.
            case 22:
                return false;
            default:
                // The reduced index, not the raw code, is what the superclass receives.
                return super.dispatch(index, args);
        }
    }

    /**
     * Runs in fixed phases: reset the run state, optionally clear a stored column, seed the
     * filters from the sync records, apply the session rules, apply the event rules, then persist
     * and return the clauses. Later phases depend on failedFilterIds and filters set up by earlier
     * ones.
     */
    public final List<FilterClause> buildResults(String appId, List<SessionRecord> sessions, List<EventPayload> events, Long startTimestamp, Long endTimestamp) {
        Preconditions2.checkNotEmpty(appId);
        Preconditions2.checkNotNull(sessions);
        Preconditions2.checkNotNull(events);
        this.appId = appId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        // Both collections must exist before any getFilter or getFilterState call below, because
        // those methods dereference them without a null check.
        failedFilterIds = new HashSet<>();
        filters = new ArrayMapCollections<>();
        // The session scan below is needed only when flag A or flag B is on, because
        // hasMatchingSession is read only together with one of them.
        boolean isDebugEnabled = (getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_A)
                || (getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_B);
        boolean hasMatchingSession = false;
        if (isDebugEnabled) {
            // Stops at the first session whose title equals the string rebuilt in the loop; with
            // no match, hasMatchingSession stays false.
            for (SessionRecord session : sessions) {
                String title = session.getTitle();
                // decode the obfuscated literal
                short key = (short) (Prng.getSeed() ^ 0xffff858d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[length] = strategy.charOf(key + key + length + strategy.codeOf(ch));
                    length++;
                }
                if (new String(codes, 0, length).equals(title)) {
                    hasMatchingSession = true;
                    break;
                }
            }
        }
        // Flags A and B are read separately here because isDebugEnabled only records whether
        // either of them is on.
        boolean scopeAEnabled = (getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_A);
        boolean scopeBEnabled = (getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_B);
        boolean flagC;
        // Flag C needs both the global FeatureFlags2 gate and the per-app flag; flag D below uses
        // the same pattern.
        if (FeatureFlags2.isFlagA() && (getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_C)) {
            flagC = true;
        } else {
            flagC = false;
        }
        boolean flagD;
        if (FeatureFlags2.isFlagA() && (getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_D)) {
            flagD = true;
        } else {
            flagD = false;
        }
        // Runs only when a session matched and flag B is on. It sets one column to 0 in the rows
        // selected for this app.
        if (hasMatchingSession && scopeBEnabled) {
            DatabaseStore store = getStore();
            String storeAppId = this.appId;
            // Store guards run before the database is touched; the result write at the end uses
            // the same sequence.
            store.checkInitialized();
            store.checkWorkerThread();
            Preconditions2.checkNotEmpty(storeAppId);
            ContentValues contentValues = new ContentValues();
            contentValues.put(ApkUtils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x4fe5), (short) (TwisterRandom.getSeed() ^ 0x1ce1)), 0);
            try {
                SQLiteDatabase writableDatabase = store.getWritableDatabase();
                String table = AppEnvironment.decodeStringWithKeys("", (short) (Entropy.lazyHash() ^ 0x5164), (short) (Entropy.lazyHash() ^ 0x1e2f));
                // decode the obfuscated where clause
                short whereKey = (short) (XorShiftRandom.nextInt() ^ 0xffffaab6);
                // Each character of the where clause becomes codeOf(ch) minus (whereKey +
                // position) plus whereOffset. For example, code 50 at position 1 with whereKey 4
                // and whereOffset 9 gives 50-5+9 = 54.
                short whereOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffa6eb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[length] = strategy.charOf(strategy.codeOf(ch) - (whereKey + length) + whereOffset);
                    length++;
                }
                String whereClause = new String(codes, 0, length);
                // storeAppId is bound as the only selection argument.
                writableDatabase.update(table, contentValues, whereClause, new String[]{storeAppId});
            } catch (SQLiteException exception) {
                // A database failure is logged with the app id and swallowed, so evaluation
                // continues with the sync records.
                store.getLog().error().logWithTwoArgs(ApkSignatures.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff809c), (short) (XorShiftRandom.nextInt() ^ 0xffffffcf)), AndroidLogger.wrap(storeAppId), exception);
            }
        }
        // The empty default keeps the variable non-null; it is filled and read only when flags C
        // and D are both on.
        Map<Integer, List<PageCacheState>> cacheStatesByFilter = Collections.emptyMap();
        if (flagD && flagC) {
            cacheStatesByFilter = getStore().loadPageCacheStates(this.appId);
        }
        // Keyed by filter id. A null or empty result skips seeding, so filters then appear only
        // through getFilter during rule processing.
        Map<Integer, SyncRecord> records = getStore().loadSyncRecords(this.appId);
        if (records != null && (!records.isEmpty())) {
            // The keys are copied from the unfiltered records, so a filter dropped from
            // filteredRecords still gets a MetricsState, with an empty bit set built from a null
            // record.
            Set<Integer> filterIds = new HashSet<>(records.keySet());
            Map<Integer, SyncRecord> filteredRecords;
            // Stored indexes are cleared only when flag A is on and a session matched; otherwise
            // the records are used unchanged.
            if (scopeAEnabled && hasMatchingSession) {
                String recordsAppId = this.appId;
                Preconditions2.checkNotEmpty(recordsAppId);
                Preconditions2.checkNotNull(records);
                filteredRecords = new ArrayMapCollections<>();
                if (!records.isEmpty()) {
                    Map<Integer, List<Integer>> idsByFilter = getStore().mapIdsByName(recordsAppId);
                    for (int filterId : records.keySet()) {
                        SyncRecord record = records.get(filterId);
                        List<Integer> ids = idsByFilter.get(filterId);
                        // A filter with no stored indexes keeps its record as it is.
                        if (ids == null || ids.isEmpty()) {
                            filteredRecords.put(filterId, record);
                        } else {
                            // If clearing leaves the second list empty, the filter gets no entry
                            // in filteredRecords, and its bits are then seeded empty.
                            List<Long> secondBits = getUtils().clearBits(record.getSecondLongs(), ids);
                            if (!secondBits.isEmpty()) {
                                // The builder receives the cleared second list as its first longs,
                                // and the cleared first list as its second longs.
                                SyncRecord.Builder builder = record.toBuilder().clearResults().addAllFirstLongs(secondBits);
                                List<Long> clearBits = getUtils().clearBits(record.getFirstLongs(), ids);
                                builder.clearFirstLongs().addAllSecondLongs(clearBits);
                                int index;
                                // setFirstLongAt and setSecondLongAt are called with the list
                                // position of each message or item whose index is among the
                                // cleared ids.
                                for (index = 0; index < record.getMessageCount(); ++index) {
                                    if (ids.contains(record.getMessageAt(index).getIndex())) {
                                        builder.setFirstLongAt(index);
                                    }
                                }
                                for (index = 0; index < record.getItemCount(); ++index) {
                                    if (ids.contains(record.getItemAt(index).getIndex())) {
                                        builder.setSecondLongAt(index);
                                    }
                                }
                                filteredRecords.put(filterId, (SyncRecord) ((ProtoMessage2) builder.build()));
                            }
                        }
                    }
                }
            } else {
                filteredRecords = records;
            }
            for (int filterId : filterIds) {
                SyncRecord record = filteredRecords.get(filterId);
                BitSet bitSet = new BitSet();
                BitSet bitSet2 = new BitSet();
                // Maps each message index to its timestamp, or to null when the message has none;
                // messages without an index are skipped.
                Map<Integer, Long> map = new ArrayMapCollections<>();
                Map<Integer, Long> itemTimestamps = null;
                if (record != null && record.getMessageCount() != 0) {
                    for (NumberFilter message : record.getMessages()) {
                        if (!message.hasIndex()) {
                            continue;
                        }
                        map.put(message.getIndex(), message.hasTimestamp() ? Long.valueOf(message.getTimestamp()) : null);
                    }
                }
                // Item timestamps are collected only under the TelevisitFeatureGate option and
                // flag E; otherwise the map stays null and MetricsState receives null.
                if (TelevisitFeatureGate.isOptionA() && (getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_E)) {
                    itemTimestamps = new ArrayMapCollections<>();
                    if (record != null && record.getItemCount() != 0) {
                        for (LongList item : record.getItems()) {
                            if (!item.hasIndex() || item.getValueCount() <= 0) {
                                continue;
                            }
                            // Keeps the last value of each item's list; items with no index or no
                            // values are skipped.
                            itemTimestamps.put(item.getIndex(), item.getValue(item.getValueCount() - 1));
                        }
                    }
                }
                if (record != null) {
                    int bit;
                    // Each long holds 64 bits, so 2 first longs scan bits 0 to 127.
                    for (bit = 0; bit < record.getFirstLongCount() << 6; ++bit) {
                        boolean matched = false;
                        // A bit set in the first list goes into bitSet2, and into bitSet as well
                        // if the second list also has it. A timestamp survives in map only for
                        // bits set in both lists. For example, bit 5 set only in the first list
                        // ends up in bitSet2 and is removed from map.
                        if (MeasurementLogPrinter.isBitSet(record.getFirstLongs(), bit)) {
                            getLog().verbose().logWithTwoArgs(ApkSignatures.decodeStringAlt("", (short) (Entropy.lazyHash() ^ 0x1529), (short) (Entropy.lazyHash() ^ 0x3e49)), filterId, bit);
                            bitSet2.set(bit);
                            if (MeasurementLogPrinter.isBitSet(record.getSecondLongs(), bit)) {
                                bitSet.set(bit);
                                matched = true;
                            }
                        }
                        if (!matched) {
                            map.remove(bit);
                        }
                    }
                }
                // With flag A on, MetricsState gets the unfiltered record, even though the bit
                // sets above came from the filtered one.
                if (scopeAEnabled) {
                    record = records.get(filterId);
                }
                if (flagD && flagC) {
                    List<PageCacheState> persistenceData = cacheStatesByFilter.get(filterId);
                    if (persistenceData != null && this.endTimestamp != null && this.startTimestamp != null) {
                        for (PageCacheState cacheState : persistenceData) {
                            int version = cacheState.getVersion();
                            // Milliseconds are converted to whole seconds: 5,500 ms becomes 5.
                            // Persistent states take the start of the window and all other states
                            // take the end.
                            long hash = this.endTimestamp / 1000L;
                            if (cacheState.isPersistent()) {
                                hash = this.startTimestamp / 1000L;
                            }
                            // Only versions that already have an entry are overwritten, so this
                            // step never adds an index.
                            if (map.containsKey(version)) {
                                map.put(version, hash);
                            }
                            if (itemTimestamps != null && itemTimestamps.containsKey(version)) {
                                itemTimestamps.put(version, hash);
                            }
                        }
                    }
                }
                // Replaces any state for this filter id, so each seeded filter starts from its
                // stored bits.
                MetricsState metricsState = new MetricsState(this, this.appId, record, bitSet, bitSet2, map, itemTimestamps, null);
                this.filters.put(filterId, metricsState);
            }
        }
        boolean noSessions = sessions.isEmpty();
        // decode the obfuscated log message
        short prefixKey = (short) (XorShiftRandom.nextInt() ^ 0xffffddfb);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            prefixCodes[prefixLength] = strategy.charOf((prefixKey ^ prefixLength) + strategy.codeOf(ch));
            prefixLength++;
        }
        String logPrefix = new String(prefixCodes, 0, prefixLength);
        if (!noSessions) {
            // Sessions that resolve to null are skipped entirely and update no counters.
            SessionResolver sessionResolver = new SessionResolver(this, null);
            // Caches the page-cache rules by resolved title, so each distinct title is loaded from
            // the store once per run.
            Map<String, Map<Integer, List<PageCacheState>>> persistenceCache = new ArrayMapCollections<>();
            for (SessionRecord session : sessions) {
                SessionRecord resolved = sessionResolver.resolve(this.appId, session);
                if (resolved == null) {
                    continue;
                }
                DatabaseStore store = getStore();
                String storeAppId = this.appId;
                String requestTitle = resolved.getTitle();
                boolean flagB = store.getConfig().isFlagEnabled(storeAppId, TextSearchAdapter.SCOPE_FLAG_B);
                // The record is looked up by the session's own title; the resolved title is used
                // only in the warning text.
                PregnancyRecord findRecord = store.findRecord(storeAppId, session.getTitle());
                if (findRecord == null) {
                    // A missing record is logged, then created with counters of 1 and the
                    // session's start time. The flag-B constructor takes one extra counter.
                    store.getLog().warn().logWithTwoArgs(ApkUtils.decodeStringWithTable("", (short) (PcgRandom.getSeed() ^ 0x424f), (short) (PcgRandom.getSeed() ^ 0x2c01)), AndroidLogger.wrap(storeAppId), store.getNames().formatEventName(requestTitle));
                    if (flagB) {
                        findRecord = new PregnancyRecord(storeAppId, session.getTitle(), 1L, 1L, 1L, session.getStartTime(), 0L, null, null, null, null);
                    } else {
                        findRecord = new PregnancyRecord(storeAppId, session.getTitle(), 1L, 1L, session.getStartTime(), 0L, null, null, null, null);
                    }
                } else if (flagB) {
                    // For an existing record, count and bundleCount grow by one, and sessionCount
                    // grows only when flag B is on.
                    findRecord = new PregnancyRecord(findRecord.appId, findRecord.name, findRecord.count + 1L, findRecord.bundleCount + 1L, findRecord.sessionCount + 1L, findRecord.lastTimestamp, findRecord.bundledTimestamp, findRecord.bundledDay, findRecord.sampledEventId, findRecord.sampledEventCount, findRecord.exemptFromSampling);
                } else {
                    findRecord = new PregnancyRecord(findRecord.appId, findRecord.name, findRecord.count + 1L, findRecord.bundleCount + 1L, findRecord.sessionCount, findRecord.lastTimestamp, findRecord.bundledTimestamp, findRecord.bundledDay, findRecord.sampledEventId, findRecord.sampledEventCount, findRecord.exemptFromSampling);
                }
                // The updated record is saved before its count is used as the session id, so a
                // first sighting gets id 1.
                getStore().insertRecord(findRecord);
                long sessionId = findRecord.count;
                String titleKey = resolved.getTitle();
                Map<Integer, List<PageCacheState>> rules = persistenceCache.get(titleKey);
                if (rules == null) {
                    rules = (getStore().loadPageCacheStatesByTitle(this.appId, titleKey));
                    if (rules == null) {
                        rules = new ArrayMapCollections<>();
                    }
                    persistenceCache.put(titleKey, rules);
                }
                // Each filter with page-cache rules for this title is processed unless it has
                // already failed.
                for (int filterId : rules.keySet()) {
                    if (!this.failedFilterIds.contains(filterId)) {
                        boolean processSuccess = true;
                        for (PageCacheState cacheState : rules.get(filterId)) {
                            SyncRequest screenFilter = new SyncRequest(this, this.appId, filterId, cacheState);
                            // The last argument tells the request whether this filter's primary
                            // bit for the rule version is already set.
                            processSuccess = screenFilter.apply(this.startTimestamp, this.endTimestamp, resolved, sessionId, findRecord, getFilterState(filterId, cacheState.getVersion()));
                            // With flag F on, the first failure marks the filter failed and stops
                            // its remaining rules unmerged. Without flag F, every rule is merged
                            // and processSuccess reflects only the last one.
                            if (((getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_F)) && (!processSuccess)) {
                                failedFilterIds.add(filterId);
                                break;
                            }
                            // getFilter creates an empty state when the filter had no stored
                            // record.
                            getFilter(filterId).merge(screenFilter);
                        }
                        if (processSuccess) {
                            continue;
                        }
                        // Reached only when the last applied rule failed without flag F.
                        failedFilterIds.add(filterId);
                        continue;
                    }
                    // Logs each filter that was skipped because it had already failed.
                    getLog().verbose().logWithArg(logPrefix, Integer.valueOf(filterId));
                }
            }
        }
        // Records every event name in order, duplicates included, for the flag-G id lookup after
        // the loops.
        List<String> eventNameCache = new ArrayList<>();
        if (!events.isEmpty()) {
            // Caches parameter rules by event name, so repeated names hit the store once.
            ArrayMapCollections<String, Map<Integer, List<ParamEntry>>> eventRuleCache = new ArrayMapCollections<>();
            for (EventPayload event : events) {
                eventNameCache.add(event.getName());
                String eventName = event.getName();
                Map<Integer, List<ParamEntry>> paramRules = (eventRuleCache.get(eventName));
                if (paramRules == null) {
                    paramRules = (getStore().loadParamEntriesByName(this.appId, eventName));
                    if (paramRules == null) {
                        paramRules = new ArrayMapCollections<>();
                    }
                    eventRuleCache.put(eventName, paramRules);
                }
                for (int filterId : paramRules.keySet()) {
                    if (!this.failedFilterIds.contains(filterId)) {
                        boolean processSuccess = true;
                        for (ParamEntry paramEntry : paramRules.get(filterId)) {
                            // Level 2 matches Android's Log.VERBOSE; the description string is
                            // built only when verbose output is enabled.
                            if (getLog().isLoggable(2)) {
                                TaggedLogger logger = getLog().verbose();
                                Integer loggedFilterId = filterId;
                                Integer paramFilterId = null;
                                if (paramEntry.hasFilterId()) {
                                    paramFilterId = paramEntry.getFilterId();
                                }
                                logger.logWithThreeArgs(Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffffd493)), loggedFilterId, paramFilterId, getNames().formatPropertyName(paramEntry.getPropertyName()));
                                TaggedLogger detailLogger = getLog().verbose();
                                String description = getUtils().toLogString(paramEntry);
                                // decode the obfuscated log message
                                short detailKey = (short) (BitHash.getKey() ^ 0xffffd568);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    codes[length] = strategy.charOf(detailKey + detailKey + detailKey + length + strategy.codeOf(ch));
                                    length++;
                                }
                                detailLogger.logWithArg(new String(codes, 0, length), description);
                            }
                            // An entry with no filter id or with an id above 256 fails the filter
                            // and skips its remaining entries: an id of 256 is accepted and 257 is
                            // rejected.
                            if (!paramEntry.hasFilterId() || (paramEntry.getFilterId() > 256)) {
                                TaggedLogger warnLogger = getLog().warn();
                                Object wrappedAppId = AndroidLogger.wrap(this.appId);
                                String filterIdText = String.valueOf(paramEntry.hasFilterId() ? Integer.valueOf(paramEntry.getFilterId()) : null);
                                // decode the obfuscated log message
                                short warnKey = (short) (PcgRandom.getSeed() ^ 0x32a7);
                                short warnOffset = (short) (PcgRandom.getSeed() ^ 0x2640);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(ch);
                                    codes[length] = strategy.charOf(strategy.codeOf(ch) - (warnKey + length) - warnOffset);
                                    length++;
                                }
                                warnLogger.logWithTwoArgs(new String(codes, 0, length), wrappedAppId, filterIdText);
                                processSuccess = false;
                                break;
                            }
                            SyncMessageState syncMessageState = new SyncMessageState(this, this.appId, filterId, paramEntry);
                            // The entry's own filter id is used as the bit index when checking the
                            // filter's primary flags.
                            processSuccess = syncMessageState.applySync(this.startTimestamp, this.endTimestamp, event, (this.getFilterState(filterId, paramEntry.getFilterId())));
                            if (((getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_F)) && (!processSuccess)) {
                                this.failedFilterIds.add(filterId);
                                break;
                            }
                            this.getFilter(filterId).merge(syncMessageState);
                        }
                        if (processSuccess) {
                            continue;
                        }
                        failedFilterIds.add(filterId);
                        continue;
                    }
                    // Unlike the session loop, the break here stops all remaining filter ids for
                    // this event once an already-failed filter is met.
                    getLog().verbose().logWithArg(logPrefix, Integer.valueOf(filterId));
                    break;
                }
            }
        }
        // Stays empty unless flag G is on, so build then receives null for every filter.
        Map<Integer, List<Integer>> filterIdLists = new ArrayMapCollections<>();
        if ((getConfig()).isFlagEnabled(this.appId, TextSearchAdapter.SCOPE_FLAG_G)) {
            filterIdLists = getStore().mapIdsByNames(this.appId, eventNameCache);
        }
        List<FilterClause> filterResults = new ArrayList<>();
        Set<Integer> filterKeys = this.filters.keySet();
        // The failed ids are removed through the key set of filters before iterating, so no clause
        // is built for a failed filter.
        filterKeys.removeAll(this.failedFilterIds);
        for (int filterId : filterKeys) {
            MetricsState metricsState2 = this.filters.get(filterId);
            // The clause is added to the results before it is written, so it is returned even if
            // the write below fails.
            FilterClause clause = metricsState2.build(filterId, (filterIdLists.get(filterId)));
            filterResults.add(clause);
            DatabaseStore database = getStore();
            String resultAppId = this.appId;
            ResultMessage result = clause.getResult();
            database.checkInitialized();
            database.checkWorkerThread();
            Preconditions2.checkNotEmpty(resultAppId);
            Preconditions2.checkNotNull(result);
            // The result is stored as its serialized protocol bytes.
            byte[] resultBytes = result.toByteArray();
            ContentValues contentValues2 = new ContentValues();
            // decode the obfuscated column name
            short columnKey = (short) (BitHash.getKey() ^ 0xfffff7cf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                codes[length] = strategy.charOf(strategy.codeOf(ch) - (columnKey + length));
                length++;
            }
            // Each row holds the app id, the filter id and the result bytes.
            contentValues2.put(new String(codes, 0, length), resultAppId);
            contentValues2.put(SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x2e2d)), filterId);
            contentValues2.put(ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 0xffffd61d)), resultBytes);
            try {
                SQLiteDatabase writableDatabase = (database).getWritableDatabase();
                String decodeKey = ByteHelper.decodeKey("", (short) (SeedStore.nextInt() ^ 0x48f6));
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing
                    // on a unique key is replaced; a -1 return is logged as an error.
                    if (writableDatabase.insertWithOnConflict(decodeKey, null, contentValues2, 5) == -1L) {
                        database.getLog().error().logWithArg(Utils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffffb8e9)), AndroidLogger.wrap(resultAppId));
                    }
                } catch (SQLiteException error2) {
                    // The inner catch covers the insert and the outer catch covers opening the
                    // database. Both log the same message and let the loop go on to the next
                    // filter.
                    database.getLog().error().logWithTwoArgs(StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x1988), (short) (TwisterRandom.getSeed() ^ 0x224a)), AndroidLogger.wrap(resultAppId), error2);
                }
            } catch (SQLiteException error) {
                database.getLog().error().logWithTwoArgs(StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x1988), (short) (TwisterRandom.getSeed() ^ 0x224a)), AndroidLogger.wrap(resultAppId), error);
            }
        }
        // Order follows the iteration order of the filters map's key set.
        return filterResults;
    }

    @Override
    public final boolean isEnabled() {
        // Always reports false.
        return false;
    }

    /**
     * Never returns null: a missing filter gets a new state with no record, which later merges
     * fill in.
     */
    public final MetricsState getFilter(int filterId) {
        if (!filters.containsKey(filterId)) {
            MetricsState metricsState = new MetricsState(this, this.appId, null);
            filters.put(filterId, metricsState);
        }
        MetricsState metricsState = filters.get(filterId);
        return metricsState;
    }

    /**
     * Returns false when the filter has no state. Otherwise it reads bit sessionIndex of the
     * primary flags, and a negative index makes BitSet.get throw IndexOutOfBoundsException.
     */
    public final boolean getFilterState(int key, int sessionIndex) {
        MetricsState primaryState = filters.get(key);
        if (primaryState == null) {
            return false;
        } else {
            BitSet existingSessions = MetricsState.getPrimaryFlags(primaryState);
            return existingSessions.get(sessionIndex);
        }
    }


}
