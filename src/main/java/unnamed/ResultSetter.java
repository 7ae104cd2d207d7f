/*
 * Runnable that reads a setting value for the current user id from the handler's event store and
 * publishes it into a shared AtomicReference. It then notifies a thread waiting on that
 * reference's monitor. run sends a fixed id to handle, and the id modulo a divisor derived from
 * Entropy.value() picks the case.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import app.integrity.Entropy;

public final class ResultSetter implements Runnable {
	public final AppMeasurementEventHandler eventHandler;
	public final AtomicReference atomicReference;

	public ResultSetter(AppMeasurementEventHandler eventHandler, AtomicReference atomicReference) {
		this.eventHandler = eventHandler;
		this.atomicReference = atomicReference;
	}

	private Object handle(int id, Object... args) {
		switch (id % (0x5eca1f1a ^ Entropy.value())) {
			case 1969:
				// notify is only legal while holding the reference's monitor, hence the
				// synchronized block. The finally block wakes the waiter even when the read
				// throws, though the reference then keeps its previous value.
				synchronized (atomicReference) {
					try {
						atomicReference.set(eventHandler.getEventStore()
									.readValue(
										eventHandler.getUserRepository()
											.getId(),
										AppSettings.SETTING_KEY
									)
						);
					} finally {
						// Wake up the thread waiting on the result.
						atomicReference.notify();
					}
					return null;
				}
			default:
				return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public final void run() {
		handle(215910);
	}
}
