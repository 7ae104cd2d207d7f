/*
 * Dependency component that wires the providers of an event transport runtime. The Context
 * constructor passes its context into dispatch with a fixed key. The wiring case builds every
 * provider in dependency order: executor and context first, then config and backend factories,
 * storage, the event store, and the scheduler config and factory. The dispatcher, uploader, work
 * dispatcher and transport factory that consume them come last. Other cases return the transport
 * factory or the event store, and unmatched remainders go to ComponentHolder's dispatch. The
 * nested Builder binds a context, checks it, and constructs the component.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class TransportRuntimeComponent extends ComponentHolder{

    /**
     * Every provider field stays null until the wiring case runs, and the getter cases dereference
     * them.
     */
    public LazyProvider configFactoryProvider;
    public LazyProvider backendFactoryProvider;
    public LazyProvider storageProvider;
    public LazyProvider<Context> contextProvider;
    public LazyProvider<Dispatchable11> schedulerFactoryProvider;
    public LazyProvider<SchedulerConfig> schedulerConfigProvider;
    public LazyProvider<Exceptions> eventStoreProvider;
    public LazyProvider<Dispatcher11> dispatcherProvider;
    public LazyProvider<Uploader> uploaderProvider;
    public LazyProvider<TransportFactory> transportFactoryProvider;
    public LazyProvider<Executor> executorProvider;
    public LazyProvider<ScheduledWorkDispatcher> workDispatcherProvider;

    public TransportRuntimeComponent(Context context, BuilderTag tag) {
        // The tag is ignored, and construction delegates to the Context constructor.
        this(context);
    }

    public static Object createBuilder(int i, Object... objects) {
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                // Returns a fresh Builder through its tagged constructor, with a null tag.
                return new Builder((BuilderTag)null);
        }
        return null;
    }


    private Object configure(int i, Object... objects){
        // The remainder is kept in mask so that unmatched keys forward it to the superclass, not
        // the raw key.
        int mask = i%(0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (mask) {
            case 1:
                return (TransportFactory) this.transportFactoryProvider.get();
            case 2:
                return (EventStore) this.eventStoreProvider.get();
            case 3:
                Context builderContext = (Context) objects[0];
                // Each later step reads fields assigned by earlier ones, so reordering these
                // assignments would hand null providers to the factories.
                this.executorProvider = ScopedProviders.wrap((GmsExecutorProvider) GmsExecutorProvider.createExecutor(2557));
                // Holder.of takes the context passed in objects[0].
                this.contextProvider = Holder.of(builderContext);
                this.configFactoryProvider = ConfigFactory.create(contextProvider, (LazyProvider2) LazyProvider2.dispatchStatic(99609), (LazyProvider3) LazyProvider3.resolveStatic(130257));
                this.backendFactoryProvider = ScopedProviders.wrap(BackendFactory.of(contextProvider, configFactoryProvider));
                
                this.storageProvider = StorageFactory.create(contextProvider, (ValueProvider2) ValueProvider2.resolveInstance(40867), (IntegerProvider) IntegerProvider.dispatchStaticInteger(51083));
                // The event store is built before the scheduler factory, dispatcher, uploader and
                // work dispatcher, each of which receives it in two argument positions.
                this.eventStoreProvider = ScopedProviders.wrap(TrackerSetFactory.create((LazyProvider2) LazyProvider2.dispatchStatic(99609), (LazyProvider3) LazyProvider3.resolveStatic(130257), (ConfigProvider2) ConfigProvider2.createConfig(201769), storageProvider));
                this.schedulerConfigProvider = SchedulerConfigProvider.of((LazyProvider2) LazyProvider2.dispatchStatic(99609));
                this.schedulerFactoryProvider = SchedulerFactory2.create(contextProvider, (LazyProvider) eventStoreProvider, schedulerConfigProvider, (LazyProvider3) LazyProvider3.resolveStatic(130257));
                this.dispatcherProvider = TransportFactoryProvider.of(executorProvider, backendFactoryProvider, schedulerFactoryProvider, (LazyProvider) eventStoreProvider, (LazyProvider) eventStoreProvider);
                this.uploaderProvider = ServiceFactory2.create(contextProvider, backendFactoryProvider, (LazyProvider) eventStoreProvider, schedulerFactoryProvider, executorProvider, (LazyProvider) eventStoreProvider, (LazyProvider2) LazyProvider2.dispatchStatic(99609));
                this.workDispatcherProvider = TransportRuntimeFactory.create(executorProvider, (LazyProvider) eventStoreProvider, schedulerFactoryProvider, (LazyProvider) eventStoreProvider);
                // Assigned last because it consumes dispatcherProvider, uploaderProvider and
                // workDispatcherProvider.
                this.transportFactoryProvider = ScopedProviders.wrap(ComponentFactory.of((LazyProvider2) LazyProvider2.dispatchStatic(99609), (LazyProvider3) LazyProvider3.resolveStatic(130257), (LazyProvider) dispatcherProvider, uploaderProvider, workDispatcherProvider));
                return null;
        }
        return super.dispatch(mask, objects);
    }

    public TransportRuntimeComponent(Context context) {
        // Passes the context to dispatch with a fixed key. The providers are populated only if
        // that key reaches the wiring case.
        dispatch(120041, context);
    }

    @Override
    public final Object dispatch(int i, Object... objects) {
        return configure(i, objects);
    }

    /**
     * Collects a Context and constructs the component, exposed as a ComponentHolder.Factory.
     */
    public static final class Builder implements ComponentHolder.Factory {
        public Context context;

        public Builder() {
        }

        public Builder(BuilderTag tag) {
            this();
        }

        private Object buildComponent(int i, Object... objects) {
            Context context2;
            switch(i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    context2 = (Context) objects[0];
                    // Stores what ExecutorFactory3.bindInstance returns for the context, then
                    // returns the builder so calls can chain.
                    this.context = ExecutorFactory3.bindInstance(context2);
                    return this;
                case 614:
                    // Re-enters dispatch with another key and the same context, and casts the
                    // result to Builder.
                    return (Builder) dispatch(25541, (Context) objects[0]);
                case 373:
                    context2 = this.context;
                    // The stored context is passed to ExecutorFactory3.checkRequirement before
                    // use. The null tag on the next line only selects the constructor that
                    // delegates.
                    ExecutorFactory3.checkRequirement(context2, Context.class);
                    return new TransportRuntimeComponent(context2, null);

                default:
                    return null;
            }
        }

        @Override
        public final Object dispatch(int i, Object... objects){
            return buildComponent(i, objects);
        }
    }
}
