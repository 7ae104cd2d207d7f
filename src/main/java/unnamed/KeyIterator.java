/*
 * Iterates over the strings in the delegate list of a LazyStringListView. hasNext, next and remove
 * each pass a fixed selector to one dispatcher, which acts on an iterator taken once in the
 * constructor.
 */
package unnamed;

import java.util.Iterator;

import app.integrity.Entropy;

public final class KeyIterator implements Iterator {

	public final LazyStringListView owner;
	public Iterator<String> keys;

	public KeyIterator(LazyStringListView owner) {
		super();
		this.owner = owner;
		// The iterator is taken here, so each KeyIterator walks the delegate list from its start
		// once.
		this.keys = LazyStringListView.getDelegate(owner).iterator();
	}

	@Override
	public final Object next() {
		return dispatch(203692);
	}

	private Object dispatch(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1256:
				return this.keys.hasNext();
			case 1506:
				return this.keys.next();
			case 1921:
				// Removal is not supported, so this branch throws instead of changing the
				// delegate.
				throw new UnsupportedOperationException();
			default:
				return null;
		}
	}

	@Override
	public final boolean hasNext() {
		return ((Boolean) dispatch(201091)).booleanValue();
	}

	@Override
	public final void remove() {
		dispatch(81855);
	}

	/**
	 * Lets other code reach any dispatcher case by selector, passing its own arguments.
	 */
	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
}
