/*
 * Iterator with no elements. Its cases return false, throw NoSuchElementException and throw
 * UnsupportedOperationException. Each method passes a fixed id to dispatchInternal, which reduces
 * it modulo a value from Entropy.lazyHash() before choosing a case.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.integrity.Entropy;

public final class EmptyIterator implements Iterator<Object> {
  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1256: {
        return false;
      }

      case 1506: {
        throw new NoSuchElementException();
      }

      case 1921: {
        throw new UnsupportedOperationException();
      }

      default:
        return null;
    }
  }

  @Override
  public final boolean hasNext() {
    return (boolean) dispatchInternal(219899);
  }

  @Override
  public final Object next() {
    return dispatchInternal(170778);
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

  @Override
  public final void remove() {
    dispatchInternal(225266);
  }

}
