/*
 * Grouped LRU pool. index maps each key to a node holding a list of values, and the nodes form a
 * circular doubly linked list around the sentinel head. get moves a key's node to the front and
 * pops its newest value. put2 appends a value, adding any new node at the tail. poll scans from
 * the tail, returns the first value it finds and removes the emptied nodes it passes. When a key
 * matches one already indexed, offer is called on the passed duplicate.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import app.loader.KeyTable;
import loader.MaskSource;
import loader.SaltSource;
import loader.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LruCache2<K extends PoolKey, V> {
  // Doubly-linked list with sentinel head
  public static class LruNode<K, V> {
    public final K key;
    /**
     * A new node links to itself, so the empty sentinel on its own forms a valid circle.
     */
    public LruNode<K, V> prev = this;
    public LruNode<K, V> next = this;
    /**
     * Created lazily by the first addValue, so a node that never held a value has null here.
     */
    public List<V> values;

    public LruNode() {
      this(null);
    }
    public LruNode(K key) {
      this.key = key;
    }

    private Object valueOp(int opcode, Object... args) {
      switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
        case 1:
          final Object value1 = (Object) args[0];
          if (values == null) {
            values = new ArrayList<>();
          }
          values.add((V) value1);
          break;
        case 2:
          final int intValue = (java.lang.Integer) dispatch(183891);
          // Removing at position count minus one takes the most recently added value, so each node
          // acts as a stack. A count of zero or less returns null.
          return (java.lang.Object)(intValue <= 0 ? null : values.remove(intValue - 1));
        case 3:
          // A null list counts as empty, so the size is 0 rather than an exception.
          return (values != null ? values.size() : 0);
        default:
          break;
      }
      return null;
    }


    public void addValue(V value) {
      valueOp(211983, value);
    }


    public V popValue() {return (V) valueOp(158350);}
    public Object dispatch(int opcode, Object... args) {
      return valueOp(opcode, args);
    }
  }

  public static Object listOp(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 7:
        LruNode node = (LruNode) args[0];
        // Joins the node's neighbours to each other; the node's own prev and next still point at
        // them afterwards.
        final LruNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        break;
      case 8:
        node = (LruNode) args[0];
        // Inserts the node between the prev and next it already holds, so callers must set those
        // two fields first.
        node.next.prev = node;
        node.prev.next = node;
        break;
      default:
        break;
    }
    return null;
  }
  public static <K, V> void unlink(LruNode<K, V> node) {
    listOp(219651, node);
  }
  public static <K, V> void link(LruNode<K, V> node) {
    listOp(43426, node);
  }

  public final LruNode<K, V> head = new LruNode<>();
  public final Map<K, LruNode<K, V>> index = new HashMap<>();

  public V get(K key) {return (V) cacheOp(204321, key);}

  public final void touch(LruNode<K, V> node) {
    cacheOp(163458, node);
  }

  public final void attach(LruNode<K, V> node) {
    cacheOp(117487, node);
  }

  private Object cacheOp(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 1:
        K key = (K) args[0];
        LruNode<K, V> node = index.get(key);
        // A miss still creates and indexes an empty node, so later puts for this key find it
        // already at the front; popValue then returns null.
        if (node == null) {
          node = new LruNode<>(key);
          index.put(key, node);
        } else {
          key.offer();
        }
        touch(node);
        return node.popValue();
      case 2:
        node = (LruNode<K, V>) args[0];
        unlink(node);
        // Move to front, right after head: for a list head, A, B, touching B gives head, B, A.
        LruNode<K, V> after = head;
        node.prev = after;
        node.next = after.next;
        link(node);
        break;
      case 3:
        node = (LruNode<K, V>) args[0];
        unlink(node);
        // Move to back, between head.prev and head, which is the end poll scans first.
        node.next = head;
        node.prev = head.prev;
        link(node);
        break;
      case 4:
        key = (K) args[0];
        final V value = (V) args[1];
        node = index.get(key);
        if (node == null) {
          node = new LruNode<>(key);
          // New nodes start at the tail until a get moves them to the front.
          attach(node);
          index.put(key, node);
        } else {
          key.offer();
        }
        node.addValue(value);
        break;
      case 5:
        node = head.prev;
        // Walks from the tail toward head and stops at the first node that still has a value; if
        // none has one, the result is null.
        while (!node.equals(head)) {
          final V oldValue = node.popValue();
          if (oldValue != null) {
            return oldValue;
          }

          // An emptied node is dropped from both the list and index, and offer is called on its
          // key.
          unlink(node);
          index.remove(node.key);

          node.key.offer();

          // unlink left node.prev unchanged, so this still steps to the next node toward head.
          node = node.prev;
        }
        return null;
      case 2411:
        final StringBuilder builder = new StringBuilder(StringDecoder.decode("",
            (short) (MaskSource.getSeed() ^ 0xffffbc2c)));
        node = head.next;
        // Entries are written from head to tail as key and value count. If any were written, the
        // last two characters are trimmed before the closing text is added.
        boolean any = false;
        while (!node.equals(head)) {
          any = true;
          builder.append('{').append(node.key).append(':').append((int) node.dispatch(107271));
          short entryBase = (short) (SaltSource.getSeed() ^ 0xffffbbd9);
          short entryStep = (short) (SaltSource.getSeed() ^ 0xffffc178);
          int[] entryCodes = new int["".length()];
          CharStream entryStream = new CharStream("");
          int entryCount = 0;
          while (entryStream.hasNext()) {
            int ch = entryStream.next();
            Codec codec = Codec.of(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.table;
            entryCodes[entryCount] = codec.encode(decoded
                - (table[entryCount % table.length] ^ entryCount * entryStep + entryBase));
            entryCount++;
          }
          builder.append(new String(entryCodes, 0, entryCount));
          node = node.next;
        }
        if (any) {
          builder.delete(builder.length() - 2, builder.length());
        }
        short tailBase = (short) (MaskSource.getSeed() ^ 0xffffec8d);
        short tailStep = (short) (MaskSource.getSeed() ^ 0xffff9d14);
        int[] tailCodes = new int["".length()];
        CharStream tailStream = new CharStream("");
        int tailCount = 0;
        while (tailStream.hasNext()) {
          int ch = tailStream.next();
          Codec codec = Codec.of(ch);
          int decoded = codec.decode(ch);
          short[] table = KeyTable.table;
          tailCodes[tailCount] = codec.encode(
              (table[tailCount % table.length] ^ tailBase + tailBase + tailCount * tailStep) + decoded);
          tailCount++;
        }
        return builder.append(new String(tailCodes, 0, tailCount)).toString();
      default:
        break;
    }
    return null;
  }

  public void put2(K key, V value) {
    cacheOp(199216, key, value);
  }

  public V poll() {return (V) cacheOp(35761);}

  public Object dispatch(int opcode, Object... args) {
    return cacheOp(opcode, args);
  }
  @Override public String toString() {return (String) cacheOp(165867);}
}
