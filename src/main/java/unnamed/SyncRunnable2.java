/*
 * Runnable whose branch initializes the given MeasurementManager with the settings object and then
 * calls startUp on it. Both run and dispatch go through the same op-code switch, and every path
 * returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class SyncRunnable2 implements Runnable {
	public final MeasurementManager worker;
	public final AppMeasurementSettings request;

	public SyncRunnable2(MeasurementManager worker, AppMeasurementSettings request) {
		this.worker = worker;
		this.request = request;
	}

	private Object runSteps(int op, Object... args) {
		switch (op % (1590304538 ^ Entropy.lazyHash())) {
		case 1969:
			MeasurementManager.initialize(this.worker, this.request);
			this.worker.startUp();
			return null;
		default:
			return null;
		}
	}

	public Object dispatch(int op, Object... args) {
		return runSteps(op, args);
	}

	@Override
	public final void run() {
		runSteps(234718);
	}
}
