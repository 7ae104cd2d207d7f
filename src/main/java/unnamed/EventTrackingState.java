/*
 * Collects per-id tracking state and turns it into a SettingsMessage. The state holds selected and
 * enabled flags in two BitSets, the latest timestamp for each id, and a list of timestamps for
 * each id. One dispatch case merges a ConditionMatcher into this state, and another builds the
 * message with tags from the latest timestamps and sorted buckets from the lists. A new instance
 * starts enabled with empty collections; the restoring constructor takes existing sets and maps,
 * wraps each stored timestamp in a one-element list and starts disabled. Timestamps are kept in
 * whole seconds, truncated from milliseconds.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventTrackingState {
   public final MailboxSync sync;
   public String key;
   /**
    * Set true by the short constructor and false by the restoring one; the value is copied into
    * each built message.
    */
   public boolean enabled;
   public BitSet enabledBits;
   public BitSet selectedBits;
   public Map<Integer, Long> lastTimestamps;
   public Map<Integer, List<Long>> timestampLists;
   /**
    * Null unless given to the restoring constructor, and when null the built message carries no
    * metadata.
    */
   public HistogramRecord metadata;

   public EventTrackingState(MailboxSync sync, String key, TrackingStateMarker marker) {
      this.sync = sync;
      this.key = key;
      enabled = true;
      this.enabledBits = new BitSet();
      selectedBits = new BitSet();
      lastTimestamps = new MapWrapper<>();
      timestampLists = new MapWrapper<>();
   }

   private Object dispatchUpdate(int token, Object... args) {
      SettingsMessage result = null;
      switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 1:
            {
               ConditionMatcher matcher = (ConditionMatcher) args[0];
               // The id indexes both bit sets, so it must be non-negative, since BitSet.set throws
               // on a negative index.
               int id = (Integer) matcher.dispatch(40865);
               Boolean selected = matcher.selected;
               // A null flag leaves its bit unchanged, so a matcher can update one flag without
               // touching the other.
               if (selected != null) {
                  selectedBits.set(id, selected.booleanValue());
               }
               Boolean enabledFlag = matcher.enabled;
               if (enabledFlag != null) {
                  this.enabledBits.set(id, enabledFlag.booleanValue());
               }
               if (matcher.lastTimestamp != null) {
                  Map<Integer, Long> lastTimestamps = this.lastTimestamps;
                  Integer boxedId = id;
                  Long previous = lastTimestamps.get(boxedId);
                  long seconds = matcher.lastTimestamp / 1000L;
                  // Only a strictly later second replaces the stored value. With 1,700 stored,
                  // 1,700,500 ms (1,700 s) leaves it unchanged, while 1,701,000 ms replaces it.
                  if (previous == null || seconds > previous) {
                     this.lastTimestamps.put(boxedId, seconds);
                  }
               }
               if (matcher.timestamp != null) {
                  Map<Integer, List<Long>> timestampLists = this.timestampLists;
                  Integer boxedId = id;
                  List<Long> list = timestampLists.get(boxedId);
                  if (list == null) {
                     list = new ArrayList<>();
                     this.timestampLists.put(boxedId, list);
                  }
                  // The matcher can ask for the list to be cleared before the new timestamp is
                  // added.
                  if ((Boolean) matcher.dispatch(2556)) {
                     list.clear();
                  }
                  ((Boolean) FeatureGate.dispatchStatic(222202)).booleanValue();
                  AppConfig config = this.sync.services.getConfig();
                  String key = this.key;
                  ConfigValue<Boolean> distinctTimestamps = Settings3.distinctTimestamps;
                  // With distinct timestamps enabled for this key, a second matcher check can also
                  // clear the list.
                  if (config.getBoolean(key, distinctTimestamps) && (Boolean) matcher.dispatch(79177)) {
                     list.clear();
                  }
                  ((Boolean) FeatureGate.dispatchStatic(222202)).booleanValue();
                  // In distinct mode a second that is already listed is skipped, so 5,000 and
                  // 5,999 ms both become 5 and are stored once. Otherwise every timestamp is
                  // appended, duplicates included.
                  if (this.sync.services.getConfig().getBoolean(this.key, distinctTimestamps)) {
                     Long seconds = matcher.timestamp / 1000L;
                     if (!list.contains(seconds)) {
                        list.add(seconds);
                     }
                     break;
                  }
                  list.add(Long.valueOf(matcher.timestamp.longValue() / 1000L));
               }
               break;
            }
         case 2:
            {
               int id = (Integer) args[0];
               SettingsMessageBuilder builder = (SettingsMessageBuilder) SettingsMessage.dispatchStatic(38323);
               SettingsMessageBuilder withId = (SettingsMessageBuilder) builder.dispatch(219645, id);
               SettingsMessageBuilder withEnabled = (SettingsMessageBuilder) builder.dispatch(191554, enabled);
               HistogramRecord metadata = this.metadata;
               if (metadata != null) {
                  SettingsMessageBuilder withMetadata = (SettingsMessageBuilder) builder.dispatch(112379, metadata);
               }
               HistogramRecordBuilder histogram = (HistogramRecordBuilder) HistogramRecord.dispatchStatic(232432);
               histogram.setEnabledIds(ProtoTextFormatter.toLongList(this.enabledBits));
               histogram.setAllIds(ProtoTextFormatter.toLongList(selectedBits));
               Map<Integer, Long> lastTimestamps = this.lastTimestamps;
               ArrayList values;
               // Entries whose timestamp is null are skipped, and a null map produces no tags at
               // all.
               if (lastTimestamps == null) {
                  values = null;
               } else {
                  values = new ArrayList<>(lastTimestamps.size());
                  for (Integer boxedId : this.lastTimestamps.keySet()) {
                     int valueId = boxedId;
                     Long timestamp = this.lastTimestamps.get(valueId);
                     if (timestamp != null) {
                        ValueMessageBuilder valueBuilder = (ValueMessageBuilder) ValueMessage.dispatchStatic(2564);
                        ValueMessageBuilder withValueId = (ValueMessageBuilder) valueBuilder.dispatch(158349, valueId);
                        ValueMessageBuilder withTimestamp = (ValueMessageBuilder) valueBuilder.dispatch(17880, timestamp.longValue());
                        values.add((ValueMessage) valueBuilder.build());
                     }
                  }
               }
               if (values != null) {
                  histogram.addAllTags(values);
               }
               Map<Integer, List<Long>> timestampLists = this.timestampLists;
               List buckets;
               if (timestampLists == null) {
                  buckets = Collections.emptyList();
               } else {
                  ArrayList bucketList = new ArrayList<>(timestampLists.size());
                  buckets = bucketList;
                  for (Integer boxedId : this.timestampLists.keySet()) {
                     LongBucketBuilder bucketBuilder = (LongBucketBuilder) LongBucket.dispatchStatic(132819);
                     LongBucketBuilder withBucketId = (LongBucketBuilder) bucketBuilder.dispatch(28095, boxedId.intValue());
                     List timestamps = this.timestampLists.get(boxedId);
                     if (timestamps != null) {
                        // The stored list is sorted in place, so the state keeps ascending order
                        // after the message is built.
                        Collections.sort(timestamps);
                        bucketBuilder.addAllValues(timestamps);
                     }
                     // Every id gets a bucket; if its list is null, the bucket carries only the id
                     // and no values.
                     bucketList.add((LongBucket) bucketBuilder.build());
                  }
               }
               histogram.addAllBuckets(buckets);
               SettingsMessageBuilder withHistogram = (SettingsMessageBuilder) builder.dispatch(63852, histogram);
               result = (SettingsMessage) builder.build();
               break;
            }
         default:
            return null;
      }
      return result;
   }

   public EventTrackingState(MailboxSync sync, String key, HistogramRecord metadata, BitSet enabledBits, BitSet selectedBits, Map lastTimestamps, Map timestamps, TrackingStateMarker marker) {
      this.sync = sync;
      this.key = key;
      this.enabledBits = enabledBits;
      this.selectedBits = selectedBits;
      // The given bit sets and map are kept as the same objects, so later updates also change the
      // caller's objects.
      this.lastTimestamps = lastTimestamps;
      timestampLists = new MapWrapper<>();
      // The timestamps map must be non-null. Each restored id starts with a list holding its one
      // stored timestamp, and later updates add to that list.
      for (Integer id : (Set<Integer>) timestamps.keySet()) {
         List<Long> list = new ArrayList<>();
         list.add((Long) timestamps.get(id));
         timestampLists.put(id, list);
      }
      enabled = false;
      this.metadata = metadata;
   }

   /**
    * Backs enabledBitsOf; any other reduced token returns null.
    */
   public static Object dispatchAccessor(int token, Object... args) {
      switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 5:
            return ((EventTrackingState) args[0]).enabledBits;
         default:
            return null;
      }
   }

   public static BitSet enabledBitsOf(EventTrackingState state) {
      return (BitSet) dispatchAccessor(86841, state);
   }

   public Object dispatch(int token, Object... args) {
      return dispatchUpdate(token, args);
   }
}
