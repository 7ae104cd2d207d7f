/*
 * A string-keyed map of Value objects that is itself a Value and a FontCache. Every public method
 * passes a fixed seed and its arguments to dispatch. dispatch picks a case from the seed's
 * remainder against a divisor derived at run time, and returns null for a remainder with no case.
 * Every case reads or changes the one shared entries map. The cases cover lookup, insert or
 * remove, key listing, equality, hashing, copying, text rendering and resolving a named call.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PropertyMap implements Value, FontCache
{

	/**
	 * Backed by a HashMap, so the keySet order used by key listing and text output is unspecified.
	 */
	public final Map<String, Value> entries;
	
	public PropertyMap()
	{
		this.entries = new HashMap<String, Value>();
	}

	private Object dispatch(int seed, Object... args) {
		int seed1 = 0xdfb3eda4 ^ FastRandomSource.getSeed();
		Object result = null;

		switch(seed % seed1)
		{
			// Copies the keys into a new ArrayList, so later changes to the map do not alter the
			// returned list.
			case 1:
				Set<String> set = this.entries.keySet();
				List<String> list = new ArrayList<>(set);
				result = list;
				break;
			case 351:
				result = ReflectionUtils.decodeString("", (short)(SeedGenerator.currentSeed() ^ 0x39ce));
				break;
			case 600:
				result = Double.NaN;;
				break;
			case 704:
				result = true;;
				break;
			case 992:
				// Equal references short-cut to true. Otherwise only another PropertyMap whose
				// entries map is equal counts as equal, so a different Value type holding the same
				// data is unequal.
				result =
						(Object)(this == args[0]);
				if(!(boolean) result)
				{
					if(!(args[0]
							instanceof PropertyMap))
					{
						result = false;
					}
					else
					{
						final PropertyMap other = (PropertyMap) args[0];
						result = (Boolean)(this.entries.equals(other.entries));
					}
				}
				break;
			case 1073:
				// A missing key yields Value.UNDEFINED instead of null. Case 1583 never stores
				// null, so a present key always yields a non-null Value.
				result = this.entries.containsKey(args[0]) ?
						(Value) this.entries.get(args[0]) : Value.UNDEFINED;
				break;
			case 1416:
				// The hash depends on entries alone, which matches case 992, where equality also
				// compares only entries.
				result = this.entries.hashCode();;
				break;
			case 1433:
				result = FunctionEvaluator.keyIterator(this.entries);
				break;
			case 1543:
				// Builds a copy. Values that are FontCache instances are shared by reference, and
				// every other value is replaced by what its own dispatch2(34745) returns. For
				// example, a nested PropertyMap is itself a FontCache, so the copy and the
				// original end up holding the same nested map.
				final PropertyMap dup = new PropertyMap();
				result = dup;;
				for(final Map.Entry<String, Value> e : this.entries.entrySet())
				{
					if(e.getValue() instanceof FontCache)
					{
						dup.entries.put(e.getKey(), (Value)e.getValue());
					}
					else
					{
						dup.entries.put(e.getKey(), (Value)((Value)e.getValue()).
								dispatch2(34745));
					}
				}
				break;
			case 1583:
				String key = (String) args[0];
				Value value = (Value) args[1];
				// A null value removes the key instead of being stored, which keeps every stored
				// value non-null.
				if(value == null)
				{
					this.entries.remove(key);
				}
				else
				{
					this.entries.put(key, value);
				}
				break;
			case 1654:
				result =
					(Object)(this.entries.containsKey(args[0]));
				break;
			case 1680:
			{
				// Resolves a named call. If key2 equals the string built below, the result is this
				// map's toString wrapped in a StringValue. Any other name goes to
				// FunctionEvaluator.invokeFunction with this map as the receiver and the same
				// scope and parameter list.
				String key2 = (String) args[0];
				VariableScope use = (VariableScope) args[1];
				List<Value> param =
						(List<Value>) args[2];
				short mask = (short) (RandomMixer.nextRandomInt() ^ 0x267b);
				// Decode the obfuscated function name
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.forChar(ch);
					int code = codec.decode(ch);
					short[] keys = KeyTable.keys;
					chars[count] = codec.encode((keys[count % keys.length] ^ mask + mask + count) + code);
					count++;
				}
				if(new String(chars, 0, count).equals(key2))
				{
					result = new StringValue(this.toString());
				}
				else
				{
					result = FunctionEvaluator.invokeFunction(this, new StringValue(key2), use, param);
				}
			}
				break;
			case 2411:
			{
				// Builds the text form from an opening string, one piece per entry, and a closing
				// string. Each piece is made by String.format with the key and its value as the
				// two format arguments.
				short mask = (short) (SeedGenerator.currentSeed() ^ 0x7bac);
				short offset = (short) (SeedGenerator.currentSeed() ^ 0x7d99);
				// Decode the obfuscated opening text
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.forChar(ch);
					chars[count] = codec.encode(codec.decode(ch) - (mask + count) - offset);
					count++;
				}
				String result1 = new String(chars, 0, count);
				StringBuilder sb = null;
				sb = new StringBuilder(result1);
				// An empty map skips both the per-entry loop and the character removal, so its
				// text is only the opening and closing parts.
				if (!this.entries.isEmpty()) {
					for (String e : this.entries.keySet()) {
						Object[] formatArgs = new Object[]{e, this.entries.get(e)};
						short entryMask = (short) (RandomSource.nextInt() ^ 0xffffad5f);
						short entryOffset = (short) (RandomSource.nextInt() ^ 0xffff9a56);
						// Decode the obfuscated entry format
						int[] entryChars = new int["".length()];
						CharStream entryStream = new CharStream("");
						int entryCount = 0;
						while (entryStream.hasNext()) {
							int ch = entryStream.nextChar();
							Codec codec = Codec.forChar(ch);
							entryChars[entryCount] = codec.encode(entryMask + entryCount + codec.decode(ch) + entryOffset);
							entryCount++;
						}
						sb.append(String.format(new String(entryChars, 0, entryCount), formatArgs));
					}

					// Removes the single character at the last index where the KeyedDecoder string
					// occurs. If that string is absent, lastIndexOf gives -1, and deleteCharAt
					// throws StringIndexOutOfBoundsException.
					sb.deleteCharAt(sb.lastIndexOf(KeyedDecoder.decodeKeyed
							("", (short) (SlotStore.initSeed() ^ 0xffff864b))));
				}
				short endMask = (short) (PcgRandom.nextSeed() ^ 0xffffaef8);
				short endOffset = (short) (PcgRandom.nextSeed() ^ 0xffffd2f0);
				// Decode the obfuscated closing text
				int[] endChars = new int["".length()];
				CharStream endStream = new CharStream("");
				int endCount = 0;
				while (endStream.hasNext()) {
					int ch = endStream.nextChar();
					Codec codec = Codec.forChar(ch);
					endChars[endCount] = codec.encode(endMask + endCount + codec.decode(ch) - endOffset);
					endCount++;
				}
				result = sb.append(new String(endChars, 0, endCount)).
				toString();
			}
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		return (Boolean)this.dispatch(41856, other);
	}

	@Override
	public final Value getEntry(String key) {
		return (Value)this.dispatch(34275, key);
	}
	
	@Override
	public final int hashCode() {
		return (Integer)this.dispatch(24402);
	}
	
	@Override
	public final Iterator<Value> iterator() {
		return
		(Iterator<Value>)this.dispatch(177659);
	}
	
	public final List<String> keys() {
		return
		(List<String>)this.dispatch(145579);
	}
	
	@Override
	public final void putEntry(String key, Value value) {
		
		this.dispatch(88419, key, value);
	}
	
	@Override
	public final boolean hasEntry(String key) {
		return (Boolean)this.dispatch(37410, key);
	}

	@Override
	public final String toString() {
		return ((String)this.dispatch(68815));
	}

	@Override
	public Value resolve(String key_name, VariableScope scope, List<Value> args) {
		return (Value)this.dispatch(98732, key_name, scope, args);
	}

	@Override
	public Object dispatch2(int seed, Object... args) {
		return this.dispatch(seed, args);
	}
}
