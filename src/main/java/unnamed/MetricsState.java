/*
 * Accumulates filter state per index for one key and turns it into a FilterClause. merge folds
 * each SyncMessageBase into two BitSets, a map of the latest time per index and a map of timestamp
 * lists, with all times in seconds. build serializes that state and may carry the last value of
 * each list over from a preset sync record. Fresh state starts enabled; state loaded from preset
 * data starts disabled. Config flags read through the owner decide whether lists are reset or
 * deduplicated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.integrity.Entropy;

public final class MetricsState {
    public final AppAudienceEvaluator owner;
    /**
     * Latest time per index in seconds; merge only ever raises a stored value.
     */
    public Map<Integer, Long> lastTimes;
    public SyncRecord presetConfig;
    /**
     * Timestamps per index in seconds, sorted in place when build runs.
     */
    public Map<Integer, List<Long>> secondaryTimestampLists;
    public BitSet secondaryFlags;
    public BitSet primaryFlags;
    public String key;
    /**
     * true for fresh state and false when loaded from preset data; build copies it into the
     * clause.
     */
    public boolean enabled;

    public MetricsState(AppAudienceEvaluator m, String str) {
        this.owner = m;
        this.key = str;
        this.enabled = true;
        this.primaryFlags = new BitSet();
        this.secondaryFlags = new BitSet();
        this.lastTimes = new ArrayMapCollections();
        this.secondaryTimestampLists = new ArrayMapCollections();
    }

    public final void merge(SyncMessageBase t) {
        // Every structure below is keyed by this index. A null flag or time on the message leaves
        // that part untouched.
        int index = t.getIndex();
        if (t.secondary != null) {
            this.secondaryFlags.set(index, t.secondary.booleanValue());
        }
        if (t.primary != null) {
            this.primaryFlags.set(index, t.primary.booleanValue());
        }
        if (t.lastTime != null) {
            Long l = this.lastTimes.get(Integer.valueOf(index));
            // Integer division truncates milliseconds to seconds, e.g. 12999 becomes 12. A value
            // replaces the stored one only when strictly larger.
            long seconds = t.lastTime / 1000;
            if (l == null || seconds > l.longValue()) {
                this.lastTimes.put(Integer.valueOf(index), Long.valueOf(seconds));
            }
        }
        if (t.timestamp != null) {
            List<Long> list = this.secondaryTimestampLists.get(Integer.valueOf(index));
            if (list == null) {
                list = new ArrayList<>();
                this.secondaryTimestampLists.put(Integer.valueOf(index), list);
            }
            // Two independent gates can clear the list before the new timestamp is added. Each one
            // needs its feature check, the per-key config flag and the matching request on the
            // message.
            if (TelevisitFeatureGate.isOptionA() && this.owner.getConfig().getBoolean(this.key, AppSettings.LIST_RESET_FLAG) && t.isResetRequested()) {
                list.clear();
            }
            if (FeatureFlags2.isFlagA() && this.owner.getConfig().getBoolean(this.key, AppSettings.DEDUP_FLAG) && t.isResetAltRequested()) {
                list.clear();
            }
            if (FeatureFlags2.isFlagA() && this.owner.getConfig().getBoolean(this.key, AppSettings.DEDUP_FLAG)) {
                // With dedup on, a second is added only if not already present. For example, 5000
                // ms and 5400 ms both give 5, so the second one is dropped. Either way the method
                // returns here and skips the plain append.
                long seconds2 = t.timestamp / 1000;
                if (!list.contains(Long.valueOf(seconds2))) {
                    list.add(Long.valueOf(seconds2));
                    return;
                }
                return;
            }
            // Without dedup, every timestamp is appended, duplicates included.
            list.add(Long.valueOf(t.timestamp / 1000));
        }
    }

    public MetricsState(AppAudienceEvaluator m, String str, SyncRecord syncRecord, BitSet bitSet, BitSet bitSet2, Map<Integer, Long> map, Map<Integer, Long> map2) {
        this.owner = m;
        this.key = str;
        // The given BitSets and time map are kept as passed, not copied, so later merges write
        // into the caller's objects.
        this.primaryFlags = bitSet;
        this.secondaryFlags = bitSet2;
        this.lastTimes = map;
        this.secondaryTimestampLists = new ArrayMapCollections();
        // Each entry of map2 becomes a one-element list. A null map2 leaves the lists empty.
        if (map2 != null) {
            for (Integer num : map2.keySet()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(map2.get(num));
                this.secondaryTimestampLists.put(num, arrayList);
            }
        }
        // presetConfig is kept for build, which puts it on the clause and may carry its list
        // values over.
        this.enabled = false;
        this.presetConfig = syncRecord;
    }

    public MetricsState(AppAudienceEvaluator m, String str, SyncRecord syncRecord, BitSet bitSet, BitSet bitSet2, Map<Integer, Long> map, Map<Integer, Long> map2, MetricsMarker marker) {
        // The marker argument is ignored; this only delegates.
        this(m, str, syncRecord, bitSet, bitSet2, map, map2);
    }

    public MetricsState(AppAudienceEvaluator m, String str, MetricsMarker marker) {
        // The marker argument is ignored; this starts fresh, enabled state.
        this(m, str);
    }

    public final FilterClause build(int i, List<Integer> list) {
        SyncRecord syncRecordBuild;
        // list names counts whose preset last value must be dropped instead of carried over.
        FilterClause.Builder builderNewBuilder = FilterClause.newBuilder();
        builderNewBuilder.setId(i);
        builderNewBuilder.setEnabled(this.enabled);
        if (this.presetConfig != null) {
            builderNewBuilder.setPresetConfig(this.presetConfig);
        }
        ArrayList arrayList;
        List arrayList2;
        SyncRecord.Builder builderAddAllFirstLongs = SyncRecord.newBuilder5().addAllFirstLongs(MeasurementLogPrinter.bitSetToLongs(this.primaryFlags));
        // A null lastTimes passes a null message list to addAllMessages.
        if (this.lastTimes == null) {
            arrayList = null;
        } else {
            ArrayList arrayList3 = new ArrayList(this.lastTimes.size());
            // Each index and time pair becomes a NumberFilter holding the filter id and the time
            // in seconds.
            for (int i2 : this.lastTimes.keySet()) {
                arrayList3.add(NumberFilter.newBuilder().setFilterId(i2).setValue(this.lastTimes.get(Integer.valueOf(i2)).longValue()).build());
            }
            arrayList = arrayList3;
        }
        builderAddAllFirstLongs.addAllSecondLongs(MeasurementLogPrinter.bitSetToLongs(this.secondaryFlags)).addAllMessages(arrayList);
        if (this.secondaryTimestampLists == null) {
            arrayList2 = Collections.emptyList();
        } else {
            ArrayList arrayList4 = new ArrayList(this.secondaryTimestampLists.size());
            for (Integer num : this.secondaryTimestampLists.keySet()) {
                LongList.Builder builderSetCount = LongList.newBuilder6().setCount(num.intValue());
                List<Long> list2 = this.secondaryTimestampLists.get(num);
                if (list2 != null) {
                    // Sorting happens on the stored list, so it stays sorted after build returns.
                    Collections.sort(list2);
                    builderSetCount.addAllItems(list2);
                }
                arrayList4.add(builderSetCount.build());
            }
            arrayList2 = arrayList4;
        }
        // Carries the last value of each list from the preset record into the new lists.
        if ((!TelevisitFeatureGate.isOptionA() || !this.owner.getConfig().getBoolean(this.key, AppSettings.LIST_RESET_FLAG)) && builderNewBuilder.hasItems() && !(syncRecordBuild = builderNewBuilder.getSyncRecord()).getItems().isEmpty()) {
            // Reached only when the list-reset option and its config flag are not both on, and
            // when the clause builder already reports a sync record with a non-empty item list
            // (set from presetConfig above).
            ArrayList arrayList5 = new ArrayList(arrayList2);
            Map<Integer, Long> map = new ArrayMapCollections<>();
            // For each preset list that has a count and at least one item, remembers its last item
            // by count. A later list with the same count overwrites the earlier one.
            for (LongList longList : syncRecordBuild.getItems()) {
                if (longList.hasCount() && longList.getItemsCount() > 0) {
                    map.put(Integer.valueOf(longList.getCount()), Long.valueOf(longList.getItem(longList.getItemsCount() - 1)));
                }
            }
            for (int i3 = 0; i3 < arrayList5.size(); i3++) {
                LongList longList2 = (LongList) arrayList5.get(i3);
                // remove takes the entry out, so only unmatched preset counts are left for the
                // final loop. A list without a count looks up a null key.
                Long l = (Long) map.remove(longList2.hasCount() ? Integer.valueOf(longList2.getCount()) : null);
                // Counts named in list lose their preset value entirely, because it was already
                // removed from the map above.
                if (l != null && (list == null || !list.contains(Integer.valueOf(longList2.getCount())))) {
                    ArrayList arrayList6 = new ArrayList();
                    // The old value is put in front only if it is smaller than the first new item.
                    // For example, preset 100 with new [120, 130] gives [100, 120, 130], while
                    // preset 125 leaves [120, 130].
                    if (l.longValue() < longList2.getItem(0)) {
                        arrayList6.add(l);
                    }
                    arrayList6.addAll(longList2.getItemsList());
                    arrayList5.set(i3, longList2.toBuilder().clearBuilder().addAllItems(arrayList6).build());
                }
            }
            // Preset counts with no matching new list become one-item lists.
            for (Integer num2 : map.keySet()) {
                arrayList5.add(LongList.newBuilder6().setCount(num2.intValue()).addItem(((Long) map.get(num2)).longValue()).build());
            }
            arrayList2 = arrayList5;
        }
        builderAddAllFirstLongs.addAllItems(arrayList2);
        builderNewBuilder.setSyncRecord(builderAddAllFirstLongs);
        return builderNewBuilder.build();
    }

    /**
     * Returns the live BitSet, so callers' changes affect this state.
     */
    public static BitSet getPrimaryFlags(MetricsState flVar) {
        return flVar.primaryFlags;
    }

    // Routes a call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                return build((Integer) args[0], (List<Integer>) args[1]);
            case 2:
                merge((SyncMessageBase) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 7:
                return ((MetricsState) args[0]).primaryFlags;
            default:
                return null;
        }
    }
}
