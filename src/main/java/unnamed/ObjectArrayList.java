/*
 * Growable array-backed list whose public operations pass fixed selectors to a single handle
 * switch, which checks bounds and mutability before touching the array. elements holds the data in
 * slots 0 to size-1, and size may be smaller than elements.length. Structural changes and set
 * increment modCount. EMPTY is frozen in a static block. copyWithCapacity returns an independent,
 * mutable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

/**
 * An implementation of {@link MutableList} and {@link RandomAccess} backed by an array.
 */
public final class ObjectArrayList<E> extends AbstractMutableList<E> implements RandomAccess {

  /**
   * Wraps a zero-length array. It is frozen below, so mutating calls through ensureMutable on this
   * shared instance are rejected.
   */
  public static final ObjectArrayList<Object> EMPTY = new ObjectArrayList<Object>(new Object[0], 0);

  static {
    // Runs once at class load, before empty() can return EMPTY.
    EMPTY.makeImmutable();
  }

  /**
   * Returns an immutable empty {@link ObjectArrayList}.
   */
  @SuppressWarnings("unchecked")
  public static <E> ObjectArrayList<E> empty() {
    return (ObjectArrayList<E>) dispatchStatic(28218);
  }

  /**
   * The backing store for the list.
   */
  public E[] elements;

  /**
   * The current size of the list.
   */
  public int size;

  /**
   * Constructs a new mutable list backed by {@code other} with the given size.
   */
  public ObjectArrayList(E[] other, int size) {
    // The array is stored as given, not copied. The caller must not keep writing to it, and size
    // must not exceed its length.
    this.elements = other;
    this.size = size;
  }

  @Override
  public final void add(int index, E element) {
    this.handle(75685, index, element);
  }

  @Override
  public final boolean add(E element) {
    Boolean aBoolean = (boolean) this.handle(157972, element);
    return aBoolean;
  }

  @Override
  public final MutableList copyWithCapacity(int capacity) {
    MutableList mutableList = (MutableList) this.handle(7664, capacity);
    return mutableList;
  }

  @Override
  public final E get(int index) {
    Object e = this.handle(186678, index);
    return (E)e;
  }

  /**
   * Any selector not matched here goes to super.dispatch with the reduced case number.
   */
  private Object handle(int n, Object... args){
    Object result = null;
    int caseId = n % (0x5eca1f1a ^ Entropy.lazyHash());
    switch (caseId) {
      case 1: {
        int index = (Integer) args[0];
        // Valid read and write positions are 0 to size-1. An empty list rejects every index.
        if (index < 0 || index >= this.size) {
          throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        break;
      }
      case 2: {
        int index = (Integer) args[0];
        int size = this.size;
        // Message text comes from ApkUtils.decodeString, then the index, more text, then the
        // current size.
        StringBuilder stringBuilder = new StringBuilder(35)
                .append(ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffffbe61),
                (short) (BitHash.getKey() ^ 0xfffffd6e))).append(index);
        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffb74c);
        short step = (short) (XorShiftRandom.nextInt() ^ 0xfffff060);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int ix = 0;

        while(cursor.hasNext()) {
          int idx = cursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(idx);
          int codePoint = strategy.decode(idx);
          buffer[ix] = strategy.encode((ix * step ^ seed) + codePoint);
          ix++;
        }

        result = stringBuilder.append(new String(buffer, 0, ix)).append(size).toString();
        break;
      }
      case 453: {
        int index = (Integer) args[0];
        Object element = args[1];
        this.ensureMutable();
        // Insertion also allows index == size, which appends.
        if (index >= 0 && index <= this.size) {
          if (this.size < this.elements.length) {
            // Shifts the tail right by one in place. This is only possible while the array has a
            // spare slot.
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
          } else {
            int currentSize = this.size;
            // Grows by half plus one. A full array of length 4 becomes 7, and length 0 becomes 1,
            // so the new slot always exists.
            Object[] grown = new Object[currentSize * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = (E[]) grown;
          }
          this.elements[index] = (E) element;
          this.size = this.size + 1;
          this.modCount = this.modCount + 1;
          break;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
      case 455: {
        Object element = args[0];
        this.ensureMutable();
        int size = this.size;
        E[] elements = this.elements;
        if (size == elements.length) {
          //扩容操作
          this.elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        // Post-increment writes at the old size and then counts the new element.
        this.elements[this.size++] = (E) element;
        ++this.modCount;
        result = true;
        break;
      }
      case 611: {
        int capacity = (Integer) args[0];
        // A capacity below size would cut off live elements.
        if (capacity < this.size) {
          throw new IllegalArgumentException();
        }
        // Arrays.copyOf pads with nulls or truncates past size, so the new list shares no array
        // with this one.
        Object[] copiedData = Arrays.copyOf(this.elements, capacity);
        result = new ObjectArrayList<>(copiedData, this.size);
        break;
      }
      case 949: {
        int entryIndex = (Integer) args[0];
        this.checkIndex(entryIndex);
        result = this.elements[entryIndex];
        break;
      }
      case 1919: {
        int index = (Integer) args[0];
        this.ensureMutable();
        this.checkIndex(index);
        result = this.elements[index];
        // Removing the last element needs no shift. Only size shrinks.
        if (index < this.size - 1) {
          System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }
        this.size = this.size - 1;
        this.modCount = this.modCount + 1;
        break;
      }
      case 1992: {
        int index = (Integer) args[0];
        Object element = args[1];
        this.ensureMutable();
        this.checkIndex(index);
        // Returns the value being replaced. Unlike add and remove, set leaves size unchanged.
        result = this.elements[index];
        this.elements[index] = (E) element;
        this.modCount = this.modCount + 1;
        break;
      }
      case 2112:{
        result = this.size;
        break;
      }
      default:{
        return super.dispatch(caseId, args);
      }
    }
    return result;
  }

  public static Object dispatchStatic(int n, Object... args) {
    // Only one case returns EMPTY. Other selectors return null.
    switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 6:
        return EMPTY;
      default:
        return null;
    }
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to size-1.
   */
  public final void checkIndex(int index) {
    this.handle(209240, index);
  }

  public final String outOfBoundsMessage(int index) {
    String message = (String) this.handle(129307, index);
    return message;
  }

  @Override
  public Object dispatch(int n, Object... args) {
    return this.handle(n, args);
  }

  @Override
  public final E remove(int index) {
    Object e = this.handle(135926, index);
    return (E)e;
  }

  @Override
  public final E set(int index, E element) {
    Object e = this.handle(147754, index, element);
    return (E)e;
  }

  @Override
  public final int size() {
    // Unboxes the size returned by handle.
    Integer integer = (int) this.handle(67940);
    return integer;
  }

}
