/*
 * A mutable list of strings whose elements may be stored as a String, a zzdu value or a raw byte
 * array, and are turned into a String when read. The string read path writes the converted String
 * back into its slot when the conversion is valid, so later reads return it directly. Adding from
 * another SnapshotList copies its raw items unchanged. Each mutating case calls ensureMutable
 * first and increments modCount after the change. Every public method goes through dispatchList,
 * which reduces its code modulo a divisor derived from a seed and passes keys it does not handle
 * to the parent's dispatch.
 */
package unnamed;

import app.integrity.Entropy;

import com.google.android.gms.internal.measurement.zzdu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractMutableList implements SnapshotList, RandomAccess {
  /**
   * Backing storage; each element is a String, a zzdu or a byte[], and read conversions may
   * replace an element with its String in place.
   */
  public final List<Object> list;

  private Object dispatchList(int w, Object... a) {
    // Cases are matched on this reduced key, which is also the key the default branch passes to
    // the parent.
    int key = w % (0x5eca1f1a ^ Entropy.getSeed());
    switch (key) {
      case 335:
        return Collections.unmodifiableList(list);
      case 453:
        {
          int i = (int) a[0];
          String so = (String) a[1];
          ensureMutable();
          list.add(i, so);
          modCount++;
          break;
        }
      case 455:
        return super.add((Object) a[0]);
      case 456:
        {
          int i = (int) a[0];
          Collection collection = (Collection) a[1];
          ensureMutable();
          // Another SnapshotList is unwrapped to its raw items, so its byte-form elements are
          // copied as they are, not converted.
          if (collection instanceof SnapshotList) {
            collection = ((SnapshotList) collection).getItems();
          }
          boolean ret = list.addAll(i, collection);
          modCount++;
          return ret;
        }
      case 457:
        {
          Collection collection = (Collection) a[0];
          // Appending is done as an insertion at the current size.
          return addAll(size(), collection);
        }
      case 530:
        {
          int i = (int) a[0];
          return list.get(i);
        }
      case 611:
        {
          int i = (int) a[0];
          // The argument is the copy's capacity and must be at least the current size: with 4
          // elements, 3 throws IllegalArgumentException and 10 gives a copy of all 4 with room for
          // 10.
          if (i < size()) {
            throw new IllegalArgumentException();
          }
          ArrayList<Object> newList = new ArrayList<Object>(i);
          newList.addAll(list);
          return new LazyStringList(newList);
        }
      case 667:
        ensureMutable();
        list.clear();
        modCount++;
        break;
      case 743:
        // A mutable list gets a LazyStringListView wrapping it; an immutable one is returned as
        // is.
        return isMutable() ? new LazyStringListView(this) : this;
      case 861:
        return super.equals((Object) a[0]);
      case 949:
        {
          int i = (int) a[0];
          Object so = list.get(i);
          if (so instanceof String) {
            return (String) so;
          } else if (so instanceof zzdu) {
            zzdu byteString = (zzdu) so;
            String s = byteString.zzb();
            // The String from zzb() is cached in the slot only when zzc() returns true; otherwise
            // the zzdu stays in place.
            if (byteString.zzc()) {
              list.set(i, s);
            }
            return s;
          } else {
            // Any other element is taken as byte[]; bytes that are not valid UTF-8 are converted
            // again on each read and stay unchanged in the list.
            byte[] bytes = (byte[]) so;
            String s = BytesUtil.toUtf8String(bytes);
            if (BytesUtil.isValidUtf8(bytes)) {
              list.set(i, s);
            }
            return s;
          }
        }
      case 1264:
        return super.hashCode();
      case 1285:
        {
          zzdu byteString = (zzdu) a[0];
          ensureMutable();
          list.add(byteString);
          modCount++;
          break;
        }
      case 1919:
        {
          int i = (int) a[0];
          ensureMutable();
          Object s = list.remove(i);
          modCount++;
          // The removed element is converted for the return value but is not cached, since it has
          // left the list.
          return asString(s);
        }
      case 1922:
        return super.remove((Object) a[0]);
      case 1924:
        return super.removeAll((Collection) a[0]);
      case 1965:
        return super.retainAll((Collection) a[0]);
      case 1992:
        {
          int i = (int) a[0];
          String so = (String) a[1];
          ensureMutable();
          // Returns the previous element as a String, converting it if it was stored in byte form.
          return asString(list.set(i, so));
        }
      case 2112:
        return list.size();
      case 2350:
        return super.isMutable();
      default:
        // Keys not handled here go to the parent with the already-reduced key, not w.
        return super.dispatch(key, a);
    }
    return null;
  }

  /**
   * Converts an element the same way as the read path, but writes nothing back.
   */
  private static Object dispatchStaticString(int w, Object... a) {
    switch (w % (0x5eca1f1a ^ Entropy.getSeed())) {
      case 6:
        Object so = a[0];
        if (so instanceof String) {
          return (String) so;
        } else if (so instanceof zzdu) {
          return ((zzdu) so).zzb();
        } else {
          return BytesUtil.toUtf8String((byte[]) so);
        }
    }
    return null;
  }
  /**
   * Built with capacity 10 and frozen in the static block during class initialisation.
   */
  public static final LazyStringList EMPTY_LIST = new LazyStringList();

  static {
    EMPTY_LIST.makeImmutable();
  }

  /**
   * The same instance as EMPTY_LIST, typed as SnapshotList.
   */
  public static final SnapshotList EMPTY_UNMODIFIABLE_LIST = EMPTY_LIST;

  public LazyStringList() {
    this(10);
  }

  public LazyStringList(int initialCapacity) {
    this(new ArrayList<Object>(initialCapacity));
  }

  public LazyStringList(ArrayList<Object> list) {
    this.list = list;
  }

  public static String asString(Object o) {
    return (String) dispatchStaticString(75238, o);
  }

  @Override
  public final List<?> getItems() {
    return (List<?>) dispatchList(150799);
  }

  @Override
  public final void add(int index, Object element) {
    dispatchList(136811, index, element);
  }

  @Override
  public final boolean add(Object element) {
    return (boolean) dispatchList(2806, element);
  }

  @Override
  public final boolean addAll(int index, Collection c) {
    return (boolean) dispatchList(0x2fc05, index, c);
  }

  @Override
  public final boolean addAll(Collection c) {
    return (boolean) dispatchList(59232, c);
  }

  @Override
  public final Object getItem(int index) {
    return dispatchList(0xf0d8, index);
  }

  @Override
  public final void addField(zzdu field) {
    dispatchList(215226, field);
  }

  @Override
  public final CopyableList getItemsFrom(int startIndex) {
    return (CopyableList) dispatchList(176936, startIndex);
  }

  @Override
  public final void clear() {
    dispatchList(7720);
  }

  @Override
  public final SnapshotList snapshot() {
    return (SnapshotList) dispatchList(90081);
  }

  @Override
  public final boolean equals(Object obj) {
    return (boolean) dispatchList(90199, obj);
  }

  @Override
  public final Object get(int index) {
    return dispatchList(87936, index);
  }

  @Override
  public final int hashCode() {
    return (int) dispatchList(0x97e0);
  }

  @Override
  public final Object remove(int index) {
    return dispatchList(6621, index);
  }

  @Override
  public final boolean remove(Object o) {
    return (boolean) dispatchList(0x1d2b0, o);
  }

  @Override
  public final boolean removeAll(Collection c) {
    return (boolean) dispatchList(164143, c);
  }

  @Override
  public final boolean retainAll(Collection c) {
    return (boolean) dispatchList(46634, c);
  }

  @Override
  public final Object set(int index, Object element) {
    return dispatchList(32555, index, element);
  }

  @Override
  public final int size() {
    return (int) dispatchList(223106);
  }

  @Override
  public final boolean isMutable() {
    return (boolean) dispatchList(230397);
  }

  @Override
  public Object dispatch(int w, Object... a) {
    return dispatchList(w,a);
  }
}
