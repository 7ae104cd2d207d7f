/*
 * A fixed-capacity pool that keeps offered objects in an array and returns them last-in,
 * first-out. offer, poll and offerAll forward fixed codes to dispatch, where a remainder against a
 * divisor derived from Entropy.getSeed() selects the push, pop or bulk-push case. size counts
 * filled slots from index 0, and the slots at size and above hold null.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;

public class BoundedPool<T> implements androidx.core.util.Pools.Pool<T> {
	public final Object[] elements;
	public int size;

	public BoundedPool(int maxSize) {
		// A capacity of zero or less is rejected with an IllegalArgumentException whose message
		// comes from the loop below.
		if (maxSize > 0) {
			elements = new Object[maxSize];
		} else {
			short base = (short)(PcgRandom.getSeed() ^ 0x4271);
			// decode the masked error message
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				int value = strategy.toValue(ch);
				short[] keys = KeyTable.keys;
				// Because + binds tighter than ^, the amount subtracted is keys[i % keys.length]
				// XOR (base + i), so the table key cycles by position.
				codes[length] = strategy.toChar(value - (keys[length % keys.length] ^ base + length));
				length++;
			}
			throw new IllegalArgumentException(new String(codes, 0, length));
		}
	}

	@Override
	public boolean offer(T instance) { return (boolean)dispatch(21_591, instance); }

	@Override
	public T poll() { return (T)dispatch(148_642); }

	@Override
	public void offerAll(T[] instances, int length) { dispatch(151_095, instances, length); }

	@Override
	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 432 -> {
				boolean result;
				// When the pool is full the object is refused and false returned, leaving it with
				// the caller.
				if ((this.size < this.elements.length)) {
					this.elements[this.size] = b[0];
					++this.size;
					result = true;
				} else {
					result = false;
				}

				return result;
			}
			case 529 -> {
				Object result;
				if (this.size > 0) {
					int index = this.size - 1;
					result = this.elements[index];
					// Clearing the slot drops the pool's reference to the returned object; for
					// example, with size 3 it returns elements[2], nulls that slot, and leaves
					// size 2.
					this.elements[index] = null;
					--this.size;
				} else {
					result = null;
				}

				return result;
			}
			case 631 -> {
				int length = (int)b[1];
				// The count is clamped to the array length, and items past capacity are silently
				// skipped: with capacity 2, size 1 and three items, only the first is stored.
				if (length > ((Object[])b[0]).length) {
					length = ((Object[])b[0]).length;
				}

				for (int ix = 0; ix < length; ++ix) {
					Object instance = ((Object[])b[0])[ix];
					if (this.size < this.elements.length) {
						this.elements[this.size] = instance;
						++this.size;
					}
				}
			}
		}
		return null;
	}
}
