/*
 * Runnable that passes its stored SubscriberKit and OpentokError to the static SubscriberKit.p
 * method through a selector dispatcher, so the call can be queued on another thread.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class SubscriberErrorRunnable implements Runnable {

	public final OpentokError error;

	public final SubscriberKit subscriber;

	/**
	 * Both values are fixed here, so the runnable carries one error for one subscriber.
	 */
	public SubscriberErrorRunnable(SubscriberKit subscriber, OpentokError error) {
		super();
		this.subscriber = subscriber;
		this.error = error;
	}

	@Override
	public final void run() {
		dispatch(201804);
	}

	private Object dispatch(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1969:
				// The subscriber goes first and the error second, matching the order that
				// SubscriberKit.p takes them in.
				SubscriberKit.p(subscriber, error);
				return null;
			default:
				return null;
		}
	}

	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
}
