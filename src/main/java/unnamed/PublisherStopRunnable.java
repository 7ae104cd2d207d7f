/*
 * Runnable that passes its stored PublisherKit to the static PublisherKit.l method through a
 * selector dispatcher, so the call can be queued on a thread or handler.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

public final class PublisherStopRunnable implements Runnable {

	public final PublisherKit publisher;

	public PublisherStopRunnable(PublisherKit publisher) {
		super();
		// Fixed at construction, so each run acts on the same publisher.
		this.publisher = publisher;
	}

	@Override
	public final void run() {
		dispatch(34883);
	}

	private Object dispatch(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1969:
				PublisherKit.l(publisher);
				return null;
			default:
				return null;
		}
	}

	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
}
