/*
 * Holds one key/value pair tied to an owning EntryMap and implements Map.Entry and Comparable on
 * it. Each overridden method forwards a numeric id to the private handle method, which reduces the
 * id modulo a seed-derived value and runs the matching case. The static dispatchStatic uses the
 * same reduction for a null-safe equality test that equality relies on. Entries order by key
 * alone, while equality and hash cover both key and value. The value is the only mutable field,
 * and replacing it first hands the owner to EntryMap's static dispatcher.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.SeedSource;

import java.util.Map;

public final class MapEntry
    implements Map.Entry, Comparable
{
 public static Object dispatchStatic(int id,Object ... args)
{
	switch(id % (0xdfb3eda4 ^ FastRandomSource.seed())){
	case 3:
		Object o1 = (Object) args[0];
		Object o2 = (Object) args[1];
		// Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
		// the first argument's equals decides.
		return o1 == null ? o2 == null : o1.equals(o2);
	default:
		return null;
	}
}
  private Object handle(int id,Object... args)
{
	switch(id % (0xdfb3eda4 ^ FastRandomSource.seed())){
	case 805:
		// Orders by key only, so two entries with equal keys and different values compare as 0.
		// The argument must be a MapEntry or the cast throws ClassCastException.
		return this.key.compareTo(((MapEntry)args[0]).key);
	case 992:
		// Identity short-circuits. Any Map.Entry implementation, not only MapEntry, compares equal
		// when both key and value match.
		if (args[0] == this)
		      return true;
		    else if (!(args[0]instanceof Map.Entry))
		      return false;
		    Map.Entry entry = (Map.Entry)args[0];
		    return (boolean) dispatchStatic(168567,this.key, entry.getKey()) && (boolean) dispatchStatic(168567,this.value, entry.getValue());
	case 1234:
		return this.key;
	case 1358:
		return this.value;
	case 1416:
		// Key hash XOR value hash, with null counting as 0, matching the equality case. For
		// example, key hash 6 with a null value gives 6.
		return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
	case 2287:
		// The owner goes to EntryMap's static dispatcher before the field changes, and the
		// previous value is returned.
		EntryMap.dispatchStatic(104726,this.owner);
		Object old = this.value;
		this.value = args[0];
		return old;
	case 2411: {
		String keyText = String.valueOf(this.key);
		String valueText = String.valueOf(this.value);
		// Capacity is the key length plus one separator character plus the value length. The
		// separator is built below from the stream using seed-derived shifts.
		StringBuilder builder = new StringBuilder(keyText
				.length() + 1 + valueText
				.length()).append(keyText);
		// separator between key and value
		short mask = (short) (SeedSource.seed() ^ 0xffff9ea9);
		short step = (short) (SeedSource.seed() ^ 0xffffc1ba);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int count = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			// Each character is shifted, in the codec's decoded space, by its position times step
			// XORed with mask.
			codes[count] = codec.encode((count * step ^ mask) + codec.decode(ch));
			count++;
		}
		return builder
				.append(new String(codes, 0, count))
				.append(valueText)
				.toString();
	}
		case 1:
			return this.key;
		default:
			return null;
	}
}
  public final EntryMap owner;
  /**
   * The reference is final, so the entry's ordering key never changes.
   */
  public final Comparable key;
  public Object value;
 
  
  @Override
  public final int compareTo(Object other) {
	  return (int)handle(110627,other);
  }

  public MapEntry(EntryMap map, Comparable key, Object value)
  {
    this.owner = map;
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object object) {
	  return (boolean) handle(189988,object);
  }

  @Override
  public final int hashCode() {
	  return (int)handle(231276);
  }

  @Override
  public final Object setValue(Object newValue) {
    return handle(86569,newValue);
  }

  @Override
  public final Object getKey() {
    return handle(80408);
  }

  @Override
  public final Object getValue() {
    return handle(141828);
  }

  @Override
  public final String toString() {
	 return (String) handle(209285);
  }

  public Object dispatch(int id, Object... args) {
	  return handle(id, args);
  }
}
