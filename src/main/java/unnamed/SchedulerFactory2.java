/*
 * Builds an UploadScheduler from four lazily supplied dependencies. get and dispatch go through
 * handle, whose creation branch pulls a Context, EventStore, SchedulerConfig and Dispatchable18
 * from the providers and passes them to getInstance. In one branch getInstance constructs this
 * factory; in another it creates the scheduler through SchedulerFactory.createScheduler and passes
 * it with a decoded string to ExecutorFactory3.provide. Branches are chosen by id modulo a divisor
 * derived from FastRandomSource.getSeed(), and ids that match no case return null.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.loader.ApkFormat;
import app.loader.EntropyPool;
import app.loader.FastRandomSource;

public final class SchedulerFactory2 implements ResultSource {
    public final LazyProvider<Context> contextProvider;
    public final LazyProvider<EventStore> eventStoreProvider;
    public final LazyProvider<SchedulerConfig> configProvider;
    public final LazyProvider<Dispatchable18> clockProvider;

    public SchedulerFactory2(LazyProvider<Context> contextProvider, LazyProvider<EventStore> eventStoreProvider, LazyProvider<SchedulerConfig> configProvider, LazyProvider<Dispatchable18> clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    private Object handle(int id, Object... args) {
        UploadScheduler scheduler;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Each call into this branch calls every provider's get again, in the order
                // context, store, config, clock.
                scheduler = (UploadScheduler) getInstance(74070, (Context) contextProvider.get(), (EventStore) eventStoreProvider.get(), (SchedulerConfig) configProvider.get(), (Dispatchable18) clockProvider.get());
                break;
            case 1089:
                // Re-enters through dispatch with another id instead of building the scheduler
                // directly.
                scheduler = (UploadScheduler) dispatch(68959);
                break;
            default:
                return null;
        }
        return scheduler;
    }

    public static Object getInstance(int id, Object... args) {
        Object result;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                {
                    LazyProvider context = (LazyProvider) args[0];
                    LazyProvider eventStore = (LazyProvider) args[1];
                    LazyProvider config = (LazyProvider) args[2];
                    LazyProvider clock = (LazyProvider) args[3];
                    result = new SchedulerFactory2(context, eventStore, config, clock);
                    break;
                }
            case 4:
                // The scheduler from createScheduler is handed to ExecutorFactory3.provide with a
                // decoded name, and provide's return value, cast to UploadScheduler, becomes the
                // result.
                result = (UploadScheduler) ExecutorFactory3.provide((UploadScheduler) SchedulerFactory.createScheduler(171119, (Context) args[0], (EventStore) args[1], (SchedulerConfig) args[2],
                        (Dispatchable18) args[3]),
                        ApkFormat.decodeName("",
                        (short) (EntropyPool.read() ^ 0xffff9a36), (short) (EntropyPool.read() ^ 0xffffc14d)));
                break;
            default:
                return null;
        }
        return result;
    }

    public static SchedulerFactory2 create(LazyProvider<Context> contextProvider, LazyProvider<EventStore> eventStoreProvider, LazyProvider<SchedulerConfig> configProvider, LazyProvider<Dispatchable18> clockProvider) {
        // Goes through getInstance with the providers in constructor order and casts the result to
        // this class.
        return (SchedulerFactory2) getInstance(112379, contextProvider, eventStoreProvider, configProvider, clockProvider);
    }

    @Override
    public Object get() {
        return handle(77709);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
