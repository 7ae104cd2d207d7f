/*
 * Holds seven LazyProviders. On get, it asks each one for its value and builds a new Uploader from
 * the results. The static create and the instance get both route through id-keyed switches: one
 * static case builds the factory, and the other builds an Uploader from values that are already
 * resolved. An id matching no case returns null, which the callers cast to a null factory or
 * Uploader.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements ResultSource {
    /**
     * Nothing is resolved when the factory is built; each provider is asked for its value only
     * when get runs.
     */
    public final LazyProvider<Context> context;
    public final LazyProvider<OpHandler> opHandlerProvider;
    public final LazyProvider<EventStore> eventStoreProvider;
    public final LazyProvider<Dispatchable11> dispatchable11Provider;
    public final LazyProvider<Executor> executorProvider;
    public final LazyProvider<TaskRunner5> taskRunnerProvider;
    public final LazyProvider<Dispatchable18> dispatchable18Provider;

    /**
     * Stores the providers without checks, so a null provider shows up only as an exception when
     * get is called.
     */
    public ServiceFactory2(LazyProvider<Context> context, LazyProvider<OpHandler> opHandlerProvider, LazyProvider<EventStore> eventStoreProvider, LazyProvider<Dispatchable11> dispatchable11Provider, LazyProvider<Executor> executorProvider, LazyProvider<TaskRunner5> taskRunnerProvider, LazyProvider<Dispatchable18> dispatchable18Provider) {
        this.context = context;
        this.opHandlerProvider = opHandlerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.dispatchable11Provider = dispatchable11Provider;
        this.executorProvider = executorProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.dispatchable18Provider = dispatchable18Provider;
    }

    public static Object invokeStatic(int id, Object... args) {
        Object result;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                {
                    // The seven arguments must arrive in constructor order: context, op handler,
                    // event store, Dispatchable11, executor, task runner, Dispatchable18.
                    LazyProvider contextSource = (LazyProvider) args[0];
                    LazyProvider opHandlerSource = (LazyProvider) args[1];
                    LazyProvider eventStoreSource = (LazyProvider) args[2];
                    LazyProvider dispatchable11Source = (LazyProvider) args[3];
                    LazyProvider executorSource = (LazyProvider) args[4];
                    LazyProvider taskRunnerSource = (LazyProvider) args[5];
                    LazyProvider dispatchable18Source = (LazyProvider) args[6];
                    result = new ServiceFactory2(contextSource, opHandlerSource, eventStoreSource, dispatchable11Source, executorSource, taskRunnerSource, dispatchable18Source);
                    break;
                }
            case 4:
                {
                    // Here the arguments are resolved values, not providers, and a fresh Uploader
                    // is built on each call with no caching.
                    Context appContext = (Context) args[0];
                    OpHandler opHandler = (OpHandler) args[1];
                    EventStore eventStore = (EventStore) args[2];
                    Dispatchable11 dispatchable11 = (Dispatchable11) args[3];
                    Executor executor = (Executor) args[4];
                    TaskRunner5 taskRunner = (TaskRunner5) args[5];
                    Dispatchable18 dispatchable18 = (Dispatchable18) args[6];
                    result = new Uploader(appContext, opHandler, eventStore, dispatchable11, executor, taskRunner, dispatchable18);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int id, Object... args) {
        Uploader uploader;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Java evaluates arguments left to right, so the context provider is queried first
                // and the Dispatchable18 provider last. A provider that throws stops the build
                // before any later provider is queried.
                uploader = (Uploader) invokeStatic(227310, (Context) context.get(), (OpHandler) opHandlerProvider.get(), (EventStore) eventStoreProvider.get(), (Dispatchable11) dispatchable11Provider.get(),
                        (Executor) executorProvider.get(), (TaskRunner5) taskRunnerProvider.get(), (Dispatchable18) dispatchable18Provider.get());
                break;
            case 1089:
                // Re-enters invoke with another id, so this case returns whatever that id's case
                // produces.
                uploader = (Uploader) invoke(132809);
                break;
            default:
                return null;
        }
        return uploader;
    }

    public static ServiceFactory2 create(LazyProvider<Context> contextSource, LazyProvider<OpHandler> opHandlerSource, LazyProvider<EventStore> eventStoreSource, LazyProvider<Dispatchable11> dispatchable11Source, LazyProvider<Executor> executorSource, LazyProvider<TaskRunner5> taskRunnerSource,
            LazyProvider<Dispatchable18> dispatchable18Source) {
        // The cast is applied to whatever the static switch returns; an unmatched id gives null
        // here.
        return (ServiceFactory2) invokeStatic(224755, contextSource, opHandlerSource, eventStoreSource, dispatchable11Source, executorSource, taskRunnerSource, dispatchable18Source);
    }

    @Override
    public Object get() {
        // Each call goes through the switch again and may build a new Uploader.
        return dispatch(95587);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
