/*
 * Runs tasks on a fixed pool of four background threads and posts tasks to the main thread through
 * a Handler that is created on first use. post sends work to the pool. postToMain builds the
 * main-thread Handler once and reuses it. isMainThread compares the calling thread with the main
 * Looper's thread, and the dispatch methods map an integer code to one of these operations.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.Entropy;

public class AppExecutors extends TaskRunner {
    public final Object lock = new Object();
    public final ExecutorService backgroundExecutor;
    /**
     * Volatile so that a Handler assigned under the lock by one thread is seen fully built by
     * threads reading it in the unlocked first check.
     */
    public volatile Handler mainHandler;

    public AppExecutors() {
        BackgroundThreadFactory backgroundThreadFactory = new BackgroundThreadFactory();
        // At most four tasks run at once and further posts wait in the pool's queue.
        backgroundExecutor = Executors.newFixedThreadPool(4, backgroundThreadFactory);
    }

        @Override
        public void post(Runnable runnable) {
            backgroundExecutor.execute(runnable);
        }

        @Override
        public boolean isMainThread() {
            return Looper.getMainLooper().getThread() == Thread.currentThread();
        }

        @Override
        public void postToMain(Runnable runnable) {
            // Double-checked: the outer test skips locking once the Handler exists, and the inner
            // test stops two threads that both saw null from each creating one.
            if (mainHandler == null) {
                synchronized (lock) {
                    if (mainHandler == null) {
                        mainHandler = newHandler(Looper.getMainLooper());
                    }
                }
            }
            mainHandler.post(runnable);
        }

    public static Handler newHandler(Looper looper) {
        // API 28 and up use the public async factory, and 16 to 27 try the constructor by
        // reflection. Anything lower, or a reflective lookup or access failure, ends at the plain
        // Handler at the bottom. For example, SDK 23 takes the reflective path and SDK 14 goes
        // straight to the fallback.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        } else if (Build.VERSION.SDK_INT >= 16) { // below 28, use the hidden async constructor
            try {
                Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                        Looper.class, Handler.Callback.class, boolean.class);
                return constructor.newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
                // ignored
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
        }
        // fallback when createAsync unavailable
        return new Handler(looper);
    }

    /*
     Routes an encoded operation code to the matching static method.
     */
    public static Object dispatchStatic(int code, Object... args) {
        // Java's % keeps the sign of code, so a negative code gives a negative or zero remainder
        // and falls to default, returning null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                return newHandler((Looper) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                post((Runnable) args[0]);
                return null;
            case 2:
                return isMainThread();
            case 3:
                postToMain((Runnable) args[0]);
                return null;
            default:
                return null;
        }
    }

    private class BackgroundThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCount = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // getAndIncrement numbers threads 0, 1, 2 and so on in creation order, per
            // AppExecutors instance, and that number is the argument for the decoded name pattern.
            thread.setName(String.format(ByteHelper.decode("",
                    (short) (BitHash.hash() ^ 0xffffc5b6)), threadCount.getAndIncrement()));
            return thread;
        }

        public Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1504:
                    return newThread((Runnable) args[0]);
                default:
                    return null;
            }
        }
    }
}
