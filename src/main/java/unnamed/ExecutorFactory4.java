/*
 * Builds an executor service that runs tasks on at most one thread made by a caller-supplied
 * ThreadFactory, selected through int dispatch codes.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactory4 implements Handler2 {
	/**
	 * The options argument is accepted but not kept.
	 */
	public ExecutorFactory4(ExecutorOptions executorOptions) {
	}

	@Override
	public Object dispatch(int randing, Object... params) {

		return createExecutor(randing, params);
	}

	private Object createExecutor(int randing, Object... params) {

		switch (randing % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

		case 361:

			// Expects params[0] to be a ThreadFactory and params[1] an Integer; the Integer is
			// unboxed but its value is not used.
			ThreadFactory threadFactory = (ThreadFactory) params[0];
			((Integer) params[1]).intValue();
			ExecutorService executor = (ExecutorService) createSingleThreadExecutor(240078, 1, threadFactory, 1);

			return executor;

		}

		return null;
	}

	public static Object createSingleThreadExecutor(int random, Object... params) {

		java.util.concurrent.ThreadPoolExecutor factory = null;

		switch (random % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

		case 2:

			((Integer) params[0]).intValue();

			ThreadFactory threadFactory = (ThreadFactory) params[1];
			((Integer) params[2]).intValue();
			int alt = 1;
			
			
			// Core and maximum size are both 1, so tasks run one at a time, and the unbounded
			// LinkedBlockingQueue lets pending tasks pile up without rejection.
			factory = new java.util.concurrent.ThreadPoolExecutor(alt,
					alt, 60L,
					java.util.concurrent.TimeUnit.SECONDS,
					new java.util.concurrent.LinkedBlockingQueue(),
					threadFactory);

			// With a 60-second keep-alive, the single thread exits after a minute idle and is
			// recreated for the next task.
			factory.allowCoreThreadTimeOut(true);

			// The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change
			// the pool size.
			return java.util.concurrent.Executors.unconfigurableExecutorService(factory);

		}

		return null;
	}

}
