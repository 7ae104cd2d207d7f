/*
 * Runnable that passes its stored Session and Stream to the static Session.x method through a
 * selector dispatcher, so the call can be queued and run later.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamRunnable implements Runnable {

	public final Stream stream;

	public SessionStreamRunnable(Session session, Stream stream) {
		super();

		// session is a final field declared at the end of the class, so it must be assigned here.
		this.session = session;
		this.stream = stream;
	}

	@Override
	public final void run() {
		dispatch(32532);
	}

	private Object dispatch(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1969:
				// Both arguments come from final fields, so each run repeats the same call.
				Session.x(session, stream);
				return null;
			default:
				return null;
		}
	}

	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}

	public final Session session;
}
