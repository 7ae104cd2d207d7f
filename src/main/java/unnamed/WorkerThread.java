/*
 * A named thread that drains a queue of PrioritizedTask items for a SerialTaskExecutor, running
 * each at a priority the task chooses. Its public methods forward fixed codes to dispatch, which
 * picks the case by a remainder against a divisor derived from Entropy.getSeed(). The run loop
 * takes a permit from the executor before draining and calls finish when it exits. The releasing
 * case gives the permit back once and clears whichever executor slot points at this thread.
 * Another case wakes a thread waiting on lock.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.XorShiftRandom;

public final class WorkerThread extends Thread {
	public final SerialTaskExecutor executor;
	/**
	 * stopped is read and set only under the executor's lock, so the permit is released at most
	 * once per thread.
	 */
	public boolean                  stopped = false;
	public final Object lock;

	public final BlockingQueue<PrioritizedTask<?>> queue;

	public WorkerThread(SerialTaskExecutor executor, String name, BlockingQueue queue) {
		this.executor = executor;
		Checks.checkNotNull(name);
		Checks.checkNotNull(queue);
		lock = new Object();
		this.queue = queue;
		setName(name);
	}

	@Override
	public final void run() { dispatch(41_936); }

	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 1_969 -> {
				int permitIndex = 0;
				// Interruption while waiting for a permit is logged and the acquire retried, so
				// the loop never starts without a permit.
				while (permitIndex == 0) {
					try {
						SerialTaskExecutor.getPermits(executor).acquire();
						permitIndex = 1;
					} catch (InterruptedException e) {
						handleInterrupt(e);
					}
				}

				try {
					// The starting priority is saved so high-priority tasks run at it; other tasks
					// run at 10, which is Android's background priority.
					int highPriority = Process.getThreadPriority(Process.myTid());

					while (true) {
						PrioritizedTask<?> task;
						if ((task = queue.poll()) != null) {
							Process.setThreadPriority(task.highPriority ? highPriority : 10);
							task.run();
						} else {
							synchronized (lock) {
								// The queue is rechecked under lock before waiting, so a notify
								// issued under lock after work is queued is not missed. The wait
								// is bounded at 30 seconds in any case.
								if (queue.peek() == null && !SerialTaskExecutor.isShutdown(executor)) {
									try {
										lock.wait(30000L);
									} catch (InterruptedException e) {
										handleInterrupt(e);
									}
								}
							}

							synchronized (SerialTaskExecutor.getLock(executor)) {
								// The final emptiness check runs under the executor's lock. If
								// FINISH_WHEN_IDLE is enabled, finish runs here and again in
								// finally, and the stopped flag makes the second call do nothing.
								if (queue.peek() == null) {
									if (executor.getTracker().isEnabled(AppSettings.FINISH_WHEN_IDLE)) {
										finish();
									}
									break;
								}
							}
						}
					}
				} finally {
					finish();
				}

				return null;
			}
			case 2 -> {
				InterruptedException error = (InterruptedException)b[0];
				LogChannel channel = executor.getLogger().getWarnLogDetailed();
				String threadName = String.valueOf(getName());
				short base = (short)(XorShiftRandom.getSeed() ^ 0xfffff56a);
				short offset = (short)(XorShiftRandom.getSeed() ^ 0xfffffa16);
				// decode the masked message suffix
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					codes[length] = strategy.toChar(base + length + strategy.toValue(ch) + offset);
					length++;
				}
				// Logs the thread name joined with a decoded suffix, together with the exception,
				// at the detailed warning level.
				channel.logWithArg(threadName.concat(new String(codes, 0, length)), error);
			}
			case 3 -> {
				synchronized (SerialTaskExecutor.getLock(executor)) {
					if (!stopped) {
						SerialTaskExecutor.getPermits(executor).release();
						SerialTaskExecutor.getLock(executor).notifyAll();

						// A thread found in neither executor slot is logged instead of clearing a
						// slot; stopped is set in all three branches.
						if (this == SerialTaskExecutor.getPriorityThread(executor)) {
							SerialTaskExecutor.setPriorityThread(executor, null);
						} else if (this == SerialTaskExecutor.getBackgroundThread(executor)) {
							SerialTaskExecutor.setBackgroundThread(executor, null);
						} else {
							LogChannel channel = executor.getLogger().getChannel();
							short base = (short)(PcgRandom.getSeed() ^ 0x6e4c);
							short step = (short)(PcgRandom.getSeed() ^ 0x6c09);
							// decode the masked message
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CodeStrategy strategy = CodeStrategy.of(ch);
								codes[length] = strategy.toChar((length * step ^ base) + strategy.toValue(ch));
								length++;
							}
							channel.log(new String(codes, 0, length));
						}
						stopped = true;
					}
				}
			}
			case 1 -> {
				synchronized (lock) {
					// Ends the loop's timed wait early so it rechecks the queue and the executor's
					// shutdown state.
					lock.notifyAll();
				}
			}
		}
		return null;
	}

	public final void handleInterrupt(InterruptedException e) { dispatch(171_625, e); }

	public final void finish() { dispatch(39_970); }

	public final void shutdown() { dispatch(98_743); }
}
