/*
 * Wraps a map-entry iterator. Entries whose value is a MapEntryValue come back wrapped in a
 * MapEntryWrapper, and all others come back unchanged. hasNext, next and remove each send a fixed
 * opcode to handle. There the remainder against a runtime divisor picks which call on the wrapped
 * iterator runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import app.integrity.Entropy;

public final class EntryIterator< K > implements Iterator {
  public Iterator<Map.Entry<K,Object>> iterator;

  public EntryIterator( Iterator<Map.Entry<K,Object>> iterator ) {
  this.iterator = iterator;
  }

  private Object handle( int opcode, Object... args ) {
    Object result = null;
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1256:
        result = iterator.hasNext();
        break;
      case 1506: {
        Map.Entry<K,Object> entry = iterator.next();
        // The wrapper receives the original entry and a null second argument.
        result = entry.getValue() instanceof MapEntryValue ? new MapEntryWrapper<K>( entry, null ) : entry;
        break;
      }
      case 1921:
        // Removal goes to the wrapped iterator, so that iterator's rules on calling next first
        // still apply.
        iterator.remove();
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public final boolean hasNext() {
    return (Boolean) handle( 179932 );
  }

  @Override
  public final Object next() {
    return handle( 187235 );
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }

  @Override
  public final void remove() {
    handle( 234670 );
  }
}
