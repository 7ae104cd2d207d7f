package unnamed;

import app.loader.KeyProvider;

public final class DelayedAction implements java.lang.Runnable {
	public final WakeLockHolder owner;

	public DelayedAction(WakeLockHolder outer) {
		owner = outer;
	}

	private Object execute(int id, Object... args) {
		switch (id % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
			case 2146:
				WakeLockHolder.dispatchStatic(61307, owner, 0);
				break;
		}
		return null;
	}

	@Override
	public final void run() {
		execute(99198);
	}

	public Object dispatch(int action, Object... args) {
		return execute(action, args);
	}
}
