/*
 * Growable list of primitive doubles backed by an array and a separate element count. Each public
 * List method sends a fixed code to dispatch2, which reduces it modulo a value from
 * Entropy.lazyHash to pick one case and passes unknown codes to the parent. The cases share the
 * data and size fields, call ensureMutable before any change, and bump modCount on most structural
 * changes. Boxed arguments are unboxed as Double, and results are returned boxed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;

public final class DoubleArrayList extends AbstractMutableList implements MutableList, IndexedCollection, RandomAccess {
  /**
   * Shared empty instance, frozen in the static block so that no caller can add to it.
   */
  public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0);

  static {
    EMPTY.makeImmutable();
  }

  /**
   * Backing array; only positions below size hold elements, and its length is the current
   * capacity.
   */
  public double[] data;
  /**
   * Number of elements in use; it always stays at most data.length.
   */
  public int size;

  public DoubleArrayList() {
    // Starts with room for ten elements.
    this(new double[10], 0);
  }

  public DoubleArrayList(double[] data, int size) {
    // Keeps the given array itself, so the caller must not keep writing to it afterwards.
    this.data = data;

    this.size = size;
  }

  @Override
  public final void add(int index, Object element) {
    dispatch2(186182, index, element);
  }

  @Override
  public final boolean add(Object element) {
    return ((Boolean) dispatch2(167376, element)).booleanValue();
  }

  @Override
  public final boolean addAll(Collection elements) {
    return ((Boolean) dispatch2(108603, elements)).booleanValue();
  }

  @Override
  public final MutableList sliceFrom(int capacity) {
    return (MutableList) dispatch2(68790, capacity);
  }

  @Override
  public final boolean contains(Object element) {
    return ((Boolean) dispatch2(12456, element)).booleanValue();
  }

  @Override
  public final boolean equals(Object other) {
    return ((Boolean) dispatch2(174835, other)).booleanValue();
  }

  @Override
  public final Object get(int index) {
    return dispatch2(47969, index);
  }

  @Override
  public final int hashCode() {
    return ((Integer) dispatch2(215205)).intValue();
  }

  @Override
  public final int indexOf(Object element) {
    return ((Integer) dispatch2(144704, element)).intValue();
  }

  @Override
  public final int size() {
    return ((Integer) dispatch2(79695)).intValue();
  }

  @Override
  public final Object remove(int index) {
    return dispatch2(81853, index);
  }

  @Override
  public final boolean remove(Object element) {
    return ((Boolean) dispatch2(173545, element)).booleanValue();
  }

  @Override
  public final Object set(int index, Object element) {
    return dispatch2(175966, index, element);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    dispatch2(232757, fromIndex, toIndex);
  }

  public final void addDouble(double element) {
    dispatch2(211591, element);
  }

  public final void checkIndex(int index) {
    dispatch2(143413, index);
  }

  public final String outOfBoundsMessage(int index) {
    return (String) dispatch2(86990, index);
  }

  // Runs the list operation selected by the code; unknown codes go to the parent.
  private Object dispatch2(final int type, final Object... args) {
    Object result = null;
    int code = type % (0x5ECA1F1A ^ Entropy.lazyHash());
    switch (code) {
      // Appends at the end. When full, the array grows to size*3/2+1, so ten elements give room
      // for 16, and an array of length zero grows to 1.
      case 1: {
        double value = (Double) args[0];
        ensureMutable();
        int size = this.size;
        double[] data = this.data;
        if (size == data.length) {
          double[] grown = new double[size * 3 / 2 + 1];
          System.arraycopy(data, 0, grown, 0, size);
          this.data = grown;
        }
        this.data[this.size++] = value;
        break;
      }
      case 2: {
        int index = (Integer) args[0];
        // Accepts only indices of existing elements, 0 through size-1; size itself is rejected.
        if (index < 0 || index >= this.size) {
          throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        break;
      }
      case 3: {
        int index = (Integer) args[0];
        int size = this.size;
        // The message is two decoded text pieces joined with the offending index and the current
        // size.
        StringBuilder builder = new StringBuilder(35);
        short key = (short) (BitHash.getKey() ^ 0xffffae6d);
        short step = (short) (BitHash.getKey() ^ 0xffffd023);
        // Builds the text from the encoded literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          codes[count] = strategy.encode(strategy.decode(ch) - (count * step ^ key));
          count++;
        }
        StringBuilder prefix = builder.append(new String(codes, 0, count)).append(index);
        short offset = (short) (SeedStore.nextInt() ^ 0x6dca);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
          int ch = suffixCursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          suffixCodes[suffixCount] = strategy.encode(strategy.decode(ch) - (offset + offset + suffixCount));
          suffixCount++;
        }
        result = prefix.append(new String(suffixCodes, 0, suffixCount)).append(size).toString();
        break;
      }
      case 8: {
        int fromIndex = (Integer) args[0];
        int toIndex = (Integer) args[1];
        ensureMutable();
        // Rejects only an inverted range. Elements from toIndex onward slide left onto fromIndex;
        // with size 5, from 1 and to 3, elements 3 and 4 move to slots 1 and 2, and size becomes
        // 3.
        if (toIndex < fromIndex) {
          throw new IndexOutOfBoundsException(AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x821)));
        }
        double[] data = this.data;
        System.arraycopy(data, toIndex, data, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
        break;
      }
      case 453: {
        int index = (Integer) args[0];
        double value = (Double) args[1];
        ensureMutable();
        // Insertion allows index equal to size, which appends. If there is spare room, the tail
        // shifts right by one in place; otherwise both halves are copied into a larger array,
        // leaving a gap at index.
        if (index >= 0) {
          int size = this.size;
          if (index <= size) {
            double[] data = this.data;
            if (size < data.length) {
              System.arraycopy(data, index, data, index + 1, size - index);
            } else {
              // With a full array of ten and insert index 4, the new array has length 16, and old
              // elements 4 to 9 land at slots 5 to 10.
              double[] grown = new double[size * 3 / 2 + 1];
              System.arraycopy(data, 0, grown, 0, index);
              System.arraycopy(this.data, index, grown, index + 1, this.size - index);
              this.data = grown;
            }
            this.data[index] = value;
            this.size++;
            this.modCount++;
            break;
          }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
      }
      case 455:
        // The element must be a Double, or the cast throws ClassCastException; the result is
        // always true.
        addDouble((Double) args[0]);
        result = true;
        break;
      case 457: {
        Collection elements = (Collection) args[0];
        ensureMutable();
        InternalUtils.checkNotNull(elements);
        boolean changed;
        // Only another DoubleArrayList takes the direct array-copy path; any other collection goes
        // to the parent's addAll.
        if (!(elements instanceof DoubleArrayList)) {
          changed = super.addAll(elements);
        } else {
          DoubleArrayList other = (DoubleArrayList) elements;
          int otherSize = other.size;
          changed = false;
          if (otherSize != 0) {
            int size = this.size;
            // Guards the int sum of the two sizes from overflowing before it is used as a
            // capacity.
            if (Integer.MAX_VALUE - size < otherSize) {
              throw new OutOfMemoryError();
            }
            int newSize = size + otherSize;
            double[] data = this.data;
            if (newSize > data.length) {
              // Grows to exactly the combined size, with no extra slack.
              this.data = Arrays.copyOf(data, newSize);
            }
            System.arraycopy(other.data, 0, this.data, this.size, other.size);
            this.size = newSize;
            changed = true;
            this.modCount++;
          }
        }
        result = changed;
        break;
      }
      case 611: {
        int capacity = (Integer) args[0];
        // The new list gets a copy of the array at the requested capacity; slots past size are
        // zero-filled or cut off, which is why a capacity below size is refused.
        if (capacity < this.size) {
          throw new IllegalArgumentException();
        }
        result = new DoubleArrayList(Arrays.copyOf(this.data, capacity), this.size);
        break;
      }
      case 701:
        result = indexOf(args[0]) != -1;
        break;
      case 861: {
        Object other = args[0];
        boolean same = true;
        if (this != other) {
          if (!(other instanceof DoubleArrayList)) {
            // Objects that are not a DoubleArrayList are compared by the parent's equals.
            same = super.equals(other);
          } else {
            DoubleArrayList list = (DoubleArrayList) other;
            if (this.size == list.size) {
              double[] otherData = list.data;
              for (int i = 0; i < this.size; i++) {
                // Compares bit patterns, so NaN equals NaN, while 0.0 and -0.0 differ.
                if (Double.doubleToLongBits(this.data[i]) != Double.doubleToLongBits(otherData[i])) {
                  same = false;
                  break;
                }
              }
            } else {
              same = false;
            }
          }
        }
        result = same;
        break;
      }
      case 949: {
        int index = (Integer) args[0];
        checkIndex(index);
        result = this.data[index];
        break;
      }
      case 1264: {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
          // Same 31-multiplier scheme as List.hashCode, applied to each element's bit pattern; an
          // empty list hashes to 1.
          hash = hash * 31 + InternalUtils.hashLong(Double.doubleToLongBits(this.data[i]));
        }
        result = hash;
        break;
      }
      case 1293: {
        Object element = args[0];
        boolean isDouble = element instanceof Double;
        int found = -1;
        // Anything that is not a Double is never found and gives -1.
        if (isDouble) {
          double value = (Double) element;
          int size = size();
          for (int i = 0; i < size; i++) {
            // Uses ==, unlike equals: NaN is never found, and 0.0 matches -0.0.
            if (this.data[i] == value) {
              found = i;
              break;
            }
          }
        }
        result = found;
        break;
      }
      case 1919: {
        int index = (Integer) args[0];
        ensureMutable();
        checkIndex(index);
        double[] data = this.data;
        double removed = data[index];
        int size = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left one slot.
        if (index < size - 1) {
          System.arraycopy(data, index + 1, data, index, size - index - 1);
        }
        this.size--;
        this.modCount++;
        result = removed;
        break;
      }
      case 1922: {
        Object element = args[0];
        ensureMutable();
        boolean removed = false;
        int i = 0;
        while (i < this.size) {
          // Each stored double is boxed and passed to element.equals, so only a Double with the
          // same bit pattern matches, and a null element throws NullPointerException once the list
          // has any entries. Only the first match is removed.
          if (!element.equals(this.data[i])) {
            i++;
            continue;
          }
          double[] data = this.data;
          int remaining = this.size - i;
          removed = true;
          System.arraycopy(data, i + 1, data, i, remaining - 1);
          this.size--;
          this.modCount++;
          break;
        }
        result = removed;
        break;
      }
      case 1992: {
        int index = (Integer) args[0];
        double value = (Double) args[1];
        // Replaces the value in place and returns the old one; modCount is not changed because the
        // size stays the same.
        ensureMutable();
        checkIndex(index);
        double[] data = this.data;
        double previous = data[index];
        data[index] = value;
        result = previous;
        break;
      }
      case 2112:
        result = this.size;
        break;
      default:
        return super.dispatch(code, args);
    }
    return result;
  }

  @Override
  public Object dispatch(final int type, final Object... args) {
    return dispatch2(type, args);
  }
}
