/*
 * Sorted map that keeps up to capacity of its smallest keys in a sorted list addressable by index,
 * and the rest in a TreeMap overflow that also has a descending view. Lookups binary-search the
 * list, then fall back to the overflow. An insert into a full list moves the list's largest entry
 * into the overflow, and a removal from the list pulls the smallest overflow entry back, so list
 * keys stay below overflow keys. Both collections start as shared empty immutable instances and
 * are replaced on first write. makeImmutable freezes the overflow maps and sets the flag that put,
 * remove and clear check.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import app.integrity.Entropy;

/**
 * Sorted map that keeps its first entries in a sorted list, which allows access to entries by index, and the
 * remaining entries in an overflow map.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {

  /** The number of entries the sorted list can hold. */
  public final int capacity;
  /** Entries kept in the sorted list. */
  public List<MapEntry> entryList;
  /** Entries beyond the list capacity, in natural order. */
  public Map<K, V> overflowMap;
  /** The overflow entries in reverse natural order. */
  public Map<K, V> descendingOverflowMap;
  /** True if this map is immutable; false by default. */
  public boolean immutable;

  /** A lazily initialized entry set. */
  public volatile MapEntrySet keySetView;
  /** A lazily initialized set view, see {@link #getOverflowEntrySet()}. */
  public volatile NodeIterable entrySetView;

  /**
   * Static entry points reach instance members through the map passed in args[0]. The creation
   * case builds a FieldEntryMap with the requested list capacity.
   */
  public static Object dispatchStatic(int code, Object... args) {
    Object result = null;
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 14:
        {
          int capacity = (Integer) args[0];
          result = new FieldEntryMap(capacity);
          break;
        }
      case 15:
        result = ((SmallSortedMap) args[0]).removeAt((Integer) args[1]);
        break;
      case 16:
        ((SmallSortedMap) args[0]).checkMutable();
        break;
      case 17:
        result = ((SmallSortedMap) args[0]).entryList;
        break;
      case 18:
        result = ((SmallSortedMap) args[0]).overflowMap;
        break;
      case 19:
        result = ((SmallSortedMap) args[0]).descendingOverflowMap;
        break;
      default:
        return null;
    }
    return result;
  }

  private Object dispatchImpl(int code, Object... args) {
    Object result = null;
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        {
          Comparable key = (Comparable) args[0];
          // Binary search that first compares with the last key, so a key larger than every list
          // key costs one comparison. A miss returns -(insertion point + 1). With keys [2, 5, 9]:
          // key 12 gives -(2 + 2) = -4, which is insertion point 3; key 5 is found at index 1; key
          // 3 narrows to low 1 and gives -2, which is insertion point 1. An empty list gives -1.
          int high = this.entryList.size() - 1;
          search: {
            if (high >= 0) {
              int comparison = key.compareTo((Comparable) this.entryList.get(high).getKey());
              if (comparison > 0) {
                high = -(high + 2);
                break search;
              }
              if (comparison == 0) {
                break search;
              }
            }
            int low = 0;
            while (true) {
              if (low <= high) {
                int middle = (low + high) / 2;
                int comparison = key.compareTo((Comparable) this.entryList.get(middle).getKey());
                if (comparison < 0) {
                  high = middle - 1;
                  continue;
                }
                if (comparison > 0) {
                  low = middle + 1;
                  continue;
                }
                high = middle;
                break;
              }
              high = -(low + 1);
              break;
            }
          }
          result = high;
          break;
        }
      case 2:
        {
          Comparable key = (Comparable) args[0];
          Object value = args[1];
          // Checked before the search, so a frozen map throws even when the key already exists.
          this.checkMutable();
          int index = this.indexOf((K) key);
          if (index >= 0) {
            result = this.entryList.get(index).setValue(value);
            break;
          }
          this.checkMutable();
          // The first insert swaps the initial empty immutable list for an ArrayList sized to
          // capacity. The instanceof test keeps an ArrayList that was emptied later.
          if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.capacity);
          }
          // Decodes the insertion point from indexOf's negative result. A point at or past
          // capacity can only occur with a full list and a key larger than all list keys, so that
          // key goes to the overflow.
          int insertAt = -(index + 1);
          if (insertAt >= this.capacity) {
            result = this.getOverflowSortedMap().put((K) key, (V) value);
            break;
          }
          int size = this.entryList.size();
          int limit = this.capacity;
          // With capacity 3 and list [2, 5, 9], putting 3 moves 9 into the overflow and leaves [2,
          // 3, 5]. The evicted entry is the largest one in the list, so the ordering against
          // overflow keys holds.
          if (size == limit) {
            List<MapEntry> list = this.entryList;
            limit--;
            MapEntry lastEntry = list.remove(limit);
            this.getOverflowSortedMap().put((K) lastEntry.getKey(), (V) lastEntry.getValue());
          }
          this.entryList.add(insertAt, new MapEntry(this, key, value));
          // A new key returns null, matching Map.put.
          result = null;
          break;
        }
      case 3:
        // Only the two overflow maps are wrapped here. Once the flag is set, checkMutable throws,
        // and later calls of this case change nothing.
        if (!this.immutable) {
          this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap);
          this.descendingOverflowMap = this.descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflowMap);
          this.immutable = true;
        }
        break;
      case 4:
        {
          int index = (Integer) args[0];
          // Only list entries can be reached by index. An index at or past getEntryCount makes
          // List.get throw IndexOutOfBoundsException.
          result = (Map.Entry) this.entryList.get(index);
          break;
        }
      case 5:
        result = this.immutable;
        break;
      case 6:
        result = this.entryList.size();
        break;
      case 7:
        {
          int index = (Integer) args[0];
          this.checkMutable();
          result = this.entryList.remove(index).getValue();
          // Refills the freed slot with the smallest overflow entry, the first in the TreeMap's
          // ascending order, appended at the list end. This keeps the list sorted and full while
          // overflow entries remain. Removing through the iterator also updates the descending
          // view.
          if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = this.getOverflowSortedMap().entrySet().iterator();
            this.entryList.add(new MapEntry(this, iterator.next()));
            iterator.remove();
          }
          break;
        }
      case 8:
        // Returns a shared empty iterable instead of building an entry set when nothing has
        // overflowed.
        result = this.overflowMap.isEmpty() ? EmptySet.iterable() : this.overflowMap.entrySet();
        break;
      case 9:
        // Built on first request, then reused on later calls.
        if (this.entrySetView == null) {
          this.entrySetView = new NodeIterable(this, null);
        }
        result = this.entrySetView;
        break;
      case 10:
        if (this.immutable) {
          throw new UnsupportedOperationException();
        }
        break;
      case 11:
        // Checked first, so a frozen map keeps its empty or unmodifiable overflow instead of
        // gaining a fresh TreeMap.
        this.checkMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
          // The initial empty map becomes a TreeMap, and its live descendingMap view is stored.
          // descendingOverflowMap then follows later puts and removals without being rebuilt.
          this.descendingOverflowMap = ((TreeMap) (this.overflowMap = new TreeMap<>())).descendingMap();
        }
        result = (SortedMap) this.overflowMap;
        break;
      case 667:
        this.checkMutable();
        if (!this.entryList.isEmpty()) {
          this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
          this.overflowMap.clear();
        }
        break;
      case 703:
        {
          Comparable key = (Comparable) args[0];
          // Searches the list first, then the overflow map.
          result = this.indexOf((K) key) >= 0 || this.overflowMap.containsKey(key);
          break;
        }
      case 860:
        // Built on first request, then reused on later calls.
        if (this.keySetView == null) {
          this.keySetView = new MapEntrySet(this, null);
        }
        result = this.keySetView;
        break;
      case 861:
        {
          Object object = args[0];
          boolean equal = true;
          compare: {
            // For two SmallSortedMaps of equal size and equal list count, the list entries are
            // compared pairwise by index, since both lists hold their smallest keys in order. The
            // overflow maps are then compared only if entries overflowed. Unequal list counts fall
            // back to comparing entry sets, and other map types use AbstractMap.equals.
            if (this != object) {
              if (!(object instanceof SmallSortedMap)) {
                equal = super.equals(object);
              } else {
                SmallSortedMap other = (SmallSortedMap) object;
                int size = this.size();
                if (size != other.size()) {
                  equal = false;
                } else {
                  int entryCount = this.getEntryCount();
                  if (entryCount == other.getEntryCount()) {
                    for (int i = 0; i < entryCount; i++) {
                      if (!this.getEntry(i).equals(other.getEntry(i))) {
                        equal = false;
                        break compare;
                      }
                    }
                    // A list count equal to size means neither map has overflow entries, because
                    // the two sizes already match.
                    if (entryCount != size) {
                      equal = this.overflowMap.equals(other.overflowMap);
                    }
                  } else {
                    equal = this.entrySet().equals(other.entrySet());
                  }
                }
              }
            }
          }
          result = equal;
          break;
        }
      case 951:
        {
          Comparable key = (Comparable) args[0];
          int index = this.indexOf((K) key);
          // A negative index means the key is not in the list, so the overflow map answers. It
          // returns null for an absent key.
          result = index >= 0 ? this.entryList.get(index).getValue() : this.overflowMap.get(key);
          break;
        }
      case 1264:
        {
          int entryCount = this.getEntryCount();
          int hash = 0;
          for (int i = 0; i < entryCount; i++) {
            // Sums the hash codes of the list entries and adds the overflow map's hash only when
            // it has entries. For example, list entries hashing to 7 and 11 with no overflow give
            // 18.
            hash += this.entryList.get(i).hashCode();
          }
          result = this.overflowMap.size() > 0 ? hash + this.overflowMap.hashCode() : hash;
          break;
        }
      case 1853:
        {
          Object key = args[0];
          Object value = args[1];
          // The key is cast to Comparable, so a key that is not Comparable fails with
          // ClassCastException before anything changes.
          result = this.putInternal((K) (Comparable) key, (V) value);
          break;
        }
      case 1920:
        {
          Object object = args[0];
          this.checkMutable();
          Comparable key = (Comparable) object;
          int index = this.indexOf((K) key);
          // A key found in the list goes through removeAt, so an overflow entry moves up to fill
          // the slot. The overflow lookup is skipped while the overflow is empty, and a missing
          // key returns null.
          result = index >= 0 ? this.removeAt(index) : this.overflowMap.isEmpty() ? null : this.overflowMap.remove(key);
          break;
        }
      case 2112:
        // Counts entries in both the list and the overflow.
        result = this.entryList.size() + this.overflowMap.size();
        break;
      default:
        return null;
    }
    return result;
  }

  /**
   * Starts with shared empty immutable collections, so no list or tree is allocated until the
   * first write replaces them.
   */
  public SmallSortedMap(int capacity) {
    this.capacity = capacity;
    this.entryList = Collections.emptyList();
    this.overflowMap = Collections.emptyMap();
    this.descendingOverflowMap = Collections.emptyMap();
  }

  public SmallSortedMap(int capacity, FieldEntryMap ignored) {
    this(capacity);
  }

  /** Returns a new instance whose sorted list holds up to the given number of entries. */
  public static <FieldDescriptorType extends FieldDescriptor<FieldDescriptorType>>
      SmallSortedMap<FieldDescriptorType, Object> newWithCapacity(int capacity) {
    return (SmallSortedMap) dispatchStatic(9418, capacity);
  }

  /** Removes the list entry at the given index and returns its value. */
  public static Object entryAt(SmallSortedMap map, int index) {
    return SmallSortedMap.dispatchStatic(126969, map, index);
  }

  /** Throws if this map is immutable. */
  public static void ensureMutable(SmallSortedMap map) {
    SmallSortedMap.dispatchStatic(199851, map);
  }

  /** Returns the list of entries kept in sorted order. */
  public static List getEntryList(SmallSortedMap map) {
    return (List) SmallSortedMap.dispatchStatic(17, map);
  }

  /** Returns the overflow map. */
  public static Map getOverflowMap(SmallSortedMap map) {
    return (Map) SmallSortedMap.dispatchStatic(216310, map);
  }

  /** Returns the overflow map in reverse natural order. */
  public static Map getDescendingOverflowMap(SmallSortedMap map) {
    return (Map) SmallSortedMap.dispatchStatic(197503, map);
  }

  /** Returns the list index of the key, or a negative value encoding its insertion point. */
  public final int indexOf(K key) {
    return (Integer) this.dispatchImpl(56425, key);
  }

  @Override
  public void clear() {
    this.dispatchImpl(214608);
  }

  @Override
  public boolean containsKey(Object object) {
    return (Boolean) this.dispatchImpl(106498, object);
  }

  /**
   * Insert routine called by the put case. It returns the old value when the key was already
   * present, otherwise null.
   */
  public final V putInternal(K key, V value) {
    return (V) this.dispatchImpl(171625, key, value);
  }

  public void makeImmutable() {
    this.dispatchImpl(2354);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return (Set) this.dispatchImpl(111357);
  }

  @Override
  public boolean equals(Object object) {
    return (Boolean) this.dispatchImpl(179537, object);
  }

  @Override
  public V get(Object key) {
    return (V) this.dispatchImpl(179627, key);
  }

  public final Map.Entry<K, V> getEntry(int index) {
    return (Map.Entry) this.dispatchImpl(28216, index);
  }

  @Override
  public int hashCode() {
    return (Integer) this.dispatchImpl(147026);
  }

  /** Returns whether this map has been made immutable. */
  public final boolean isImmutable() {
    return (Boolean) this.dispatchImpl(68184);
  }

  /** Returns the number of entries in the list. */
  public final int getEntryCount() {
    return (Integer) this.dispatchImpl(91695);
  }

  @Override
  public V remove(Object key) {
    return (V) this.dispatchImpl(48940, key);
  }

  /** Removes the list entry at the given index and returns its value. */
  public final V removeAt(int index) {
    return (V) this.dispatchImpl(173981, index);
  }

  /** Returns an iterable over the overflow entries. */
  public final Iterable<Map.Entry<K, V>> getEntries() {
    return (Iterable) this.dispatchImpl(96399);
  }

  /** Returns a lazily created set view of this map. */
  public final Set<Map.Entry<K, V>> getOverflowEntrySet() {
    return (Set) this.dispatchImpl(216301);
  }

  /** Throws if this map is immutable. */
  public final void checkMutable() {
    this.dispatchImpl(195143);
  }

  @Override
  public Object put(Object key, Object value) {
    return this.dispatchImpl(208741, key, value);
  }

  @Override
  public int size() {
    return (Integer) this.dispatchImpl(84397);
  }

  /** Returns a SortedMap to which overflow entries are added. */
  public final SortedMap<K, V> getOverflowSortedMap() {
    return (SortedMap) this.dispatchImpl(84647);
  }

  /**
   * Forwards any code and arguments to dispatchImpl. A code that selects no case returns null, and
   * the typed wrappers that unbox that result throw NullPointerException.
   */
  public Object dispatch(int code, Object... args) {
    return this.dispatchImpl(code, args);
  }
}
