/*
 * Holds executor settings copied once from an ExecutorConfigBuilder, and fills in a default for
 * each null component. The defaults are a fixed thread pool for the task and IO executors, a
 * default worker factory and registry, and a MainHandler. Reads go through invoke, which maps an
 * event code, reduced by a seed-dependent modulus, to a field value or to a factory action. The
 * nested builder holds mutable fields with numeric defaults and builds the config from its own
 * invoke.
 */
package unnamed;

import android.os.Build;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExecutorConfig {
    public final WorkerFactory cache;
    public final Registry2 converter;
    public final Executor ioExecutor;
    public final ErrorCallback listener;
    public final String name;
    public final int priority;
    public final int queueSize;
    public final Executor taskExecutor;
    public final int maxPoolSize;
    public final int minThreads;
    /**
     * True only when the IO executor was created here rather than taken from the builder.
     */
    public final boolean usesDefaultExecutor;
    public final Dispatcher10 handler;

    public ExecutorConfig(ExecutorConfigBuilder builder) {
        Executor executor = builder.taskExecutor;
        if (executor == null) {
            // The default is created through invoke with a Boolean as args[0]. The only cases that
            // read that argument are the one building a fixed pool and the one building a
            // CountingThreadFactory. Either receives this object before its later fields are
            // assigned.
            executor = (Executor) invoke(117485, false);
        }
        this.taskExecutor = executor;
        executor = builder.ioExecutor;
        if (executor == null) {
            this.usesDefaultExecutor = true;
            // Passes true here and false for the task executor. In the pool case this flag reaches
            // CountingThreadFactory as its prefixed choice, so the two pools name threads
            // differently.
            executor = (Executor) invoke(217091, true);
        } else {
            this.usesDefaultExecutor = false;
        }
        this.ioExecutor = executor;
        WorkerFactory workerFactory = builder.cache;
        if (workerFactory == null) {
            workerFactory = (WorkerFactory) WorkerFactory.dispatchStatic(61302);
        }
        this.cache = workerFactory;
        Registry2 registry = builder.converter;
        if (registry == null) {
            registry = (Registry2) Registry2.newDefault(224756);
        }
        this.converter = registry;
        Dispatcher10 handler = builder.handler;
        if (handler == null) {
            handler = new MainHandler();
        }
        this.handler = handler;
        // Numeric settings are copied without range checks, so the builder defaults of 4, 0,
        // Integer.MAX_VALUE and 20 apply unless overwritten.
        this.minThreads = builder.minThreads;
        this.priority = builder.priority;
        this.maxPoolSize = builder.maxPoolSize;
        this.queueSize = builder.queueSize;
        this.listener = builder.listener;
        this.name = builder.name;
    }

    // The operation code is reduced by a runtime key before dispatching.
    public Object invoke(int event, Object ... args) {
        switch (event % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 12: {
                return this.ioExecutor;
            }
            case 8: {
                // On API level 23 the reported size is halved by integer division: 20 gives 10 and
                // 21 also gives 10.
                return Build.VERSION.SDK_INT == 23 ? this.queueSize / 2 : this.queueSize;
            }
            case 3: {
                return this.name;
            }
            case 9: {
                return this.priority;
            }
            case 1: {
                boolean prefixed = (Boolean)args[0];
                // Pool size is processors minus one, capped at 4 and raised to at least 2. For
                // example, 1 core gives 2, 4 cores give 3 and 8 cores give 4.
                return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), (ThreadFactory)this.invoke(132810, prefixed));
            }
            case 4: {
                return this.listener;
            }
            case 5: {
                return this.taskExecutor;
            }
            case 13: {
                return this.cache;
            }
            case 6: {
                return this.converter;
            }
            case 11: {
                return this.handler;
            }
            case 2: {
                boolean prefixed = (Boolean)args[0];
                return new CountingThreadFactory(this, prefixed);
            }
            case 7: {
                return this.maxPoolSize;
            }
            case 10: {
                return this.minThreads;
            }
        }
        // A code matching no case yields null, and the constructor's casts would store that null
        // as a field.
        return null;
    }

    public static interface ConfigProvider {
        public ExecutorConfig getConfig();

        public Object invoke(int event, Object ... args);
    }

    /**
     * Read once by the ExecutorConfig constructor, so reassigning a field afterwards does not
     * change a config already built.
     */
    public static final class ExecutorConfigBuilder {
        public WorkerFactory cache;
        public Registry2 converter;
        public ErrorCallback listener;
        public Dispatcher10 handler;
        public Executor taskExecutor;
        public Executor ioExecutor;
        public String name;
        public int minThreads = 4;
        public int priority = 0;
        public int maxPoolSize = Integer.MAX_VALUE;
        public int queueSize = 20;

        public Object invoke(int event, Object ... args) {
            switch (event % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    return new ExecutorConfig(this);
                }
            }
            return null;
        }
    }

}
