/*
 * Set view over the entries of a SmallSortedMap. It stores nothing itself: add, clear, contains,
 * iterator, remove and size each pass a fixed code to handle, whose cases read or change the
 * backing map. Changes made through this set therefore appear in the map at once.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import app.integrity.Entropy;

public class MapEntrySet extends AbstractSet {
  public MapEntrySet(SmallSortedMap map) {
    super();
    this.map = map;
  }

  public final SmallSortedMap map;

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      // The entry is added only when the map does not already hold an equal value for its key. If
      // the key maps to a different value, putInternal replaces that value and the call returns
      // true. Keys must be Comparable or the cast throws.
      case 455: {
        Map.Entry entry = (Map.Entry) os[0];
        if (!contains(entry)) {
          map.putInternal((Comparable) entry.getKey(), entry.getValue());
          return true;
        } else {
          return false;
        }
      }
      case 667:
        map.clear();
        return null;
      case 701: {
        Map.Entry entry = (Map.Entry) os[0];
        Object current = map.get(entry.getKey());
        Object value = entry.getValue();
        // Compares by reference first, then by equals, so two identical references count as a
        // match without calling equals.
        return current == value || current != null && current.equals(value);
      }
      case 1381:
        // Returns a new iterator over the same map for each call.
        return new MapEntryIterator2(map, null);
      case 1922: {
        Map.Entry entry = (Map.Entry) os[0];
        // Removes by key only when the stored value also matches, so an entry with the right key
        // but a different value leaves the map unchanged and returns false.
        if (contains(entry)) {
          map.remove(entry.getKey());
          return true;
        } else {
          return false;
        }
      }
      case 2112:
        return map.size();
      default:
        return null;
    }
  }

  /**
   * The marker argument is ignored; this constructor just delegates.
   */
  public MapEntrySet(SmallSortedMap map, ConstructorMarker marker) {
    this(map);
  }

  @Override
  public boolean add(Object element) {
    return (boolean) handle(99197, element);
  }

  @Override
  public void clear() {
    handle(99409);
  }

  @Override
  public boolean contains(Object element) {
    return (boolean) handle(188781, element);
  }

  @Override
  public Iterator iterator() {
    return (Iterator) handle(217673);
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }

  @Override
  public boolean remove(Object element) {
    return (boolean) handle(25432, element);
  }

  @Override
  public int size() {
    return (int) handle(209000);
  }
}
