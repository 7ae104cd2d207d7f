/*
 * Keeps a map's hash code cached between changes. Each public override sends a fixed id and its
 * arguments to dispatchMap. dispatchMap reduces the id modulo a divisor built from
 * FastRandomSource's seed and switches on the result. The mutating cases zero cachedHash before
 * calling the superclass, and the hash case fills cachedHash lazily.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CachedMap<K, V> extends MapWrapper<K, V> {
  /**
   * Zero means not yet computed, so a map whose real hash is 0 is rehashed on every call.
   */
  public int cachedHash;

  @Override
  public void clear() {
    dispatchMap(62077);
  }

  @Override
  public int hashCode() {
    return ((Integer) dispatchMap(241492)).intValue();
  }

  @Override
  public void putAllEntries(AbstractArrayMap<? extends K, ? extends V> map) {
    dispatchMap(122600, map);
  }

  @Override
  public V removeAt(int i) {
    return (V) dispatchMap(104723, Integer.valueOf(i));
  }

  @Override
  public V putAt(int i, V obj) {
    return (V) dispatchMap(28104, Integer.valueOf(i), obj);
  }

  @Override
  public V put(K obj, V obj2) {
    return (V) dispatchMap(30121, obj, obj2);
  }

  // Every mutation resets the cached hash code.
  private Object dispatchMap(int i, Object... args) {
    Object obj = null;
    int op = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (op) {
      case 8:
        this.cachedHash = 0;
        super.putAllEntries((AbstractArrayMap) args[0]);
        return null;
      case 9:
        this.cachedHash = 0;
        obj = super.removeAt((Integer) args[0]);
        break;
      case 10:
        this.cachedHash = 0;
        obj = super.putAt(((Integer) args[0]).intValue(), (V) args[1]);
        break;
      case 781:
        this.cachedHash = 0;
        super.clear();
        return null;
      case 1416:
        int hash;
        if (this.cachedHash == 0) {
          hash = super.hashCode();
          this.cachedHash = hash;
        }
        obj = this.cachedHash;
        break;
      case 2027:
        this.cachedHash = 0;
        obj = super.put((K) args[0], (V) args[1]);
        break;
      default:
        // Ids that match no case go to the superclass with the already reduced value, not the
        // original id.
        return super.dispatch(op, args);
    }
    return obj;
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchMap(i, args);
  }
}
