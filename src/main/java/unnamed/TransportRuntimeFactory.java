/*
 * Provider-based factory that assembles a ScheduledWorkDispatcher from four providers: an
 * Executor, an EventStore, a Dispatchable and a TaskRunner5. get and dispatch both go through
 * createInternal. Its first case calls get on each provider once and builds the dispatcher through
 * the static dispatchInternal. create builds the factory itself through the same static switch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory implements ResultSource {
    public final Provider<TaskRunner5> runtimeConfigProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Dispatchable> clockProvider;
    public final Provider<Executor> executorProvider;

    public TransportRuntimeFactory(Provider<Executor> executorProvider, Provider<EventStore> eventStoreProvider, Provider<Dispatchable> clockProvider, Provider<TaskRunner5> runtimeConfigProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.runtimeConfigProvider = runtimeConfigProvider;
    }

    public static TransportRuntimeFactory create(Provider<Executor> executorProvider, Provider<EventStore> eventStoreProvider, Provider<Dispatchable> clockProvider, Provider<TaskRunner5> runtimeConfigProvider) {
        // Unmatched opcodes make dispatchInternal return null, so this cast can yield null instead
        // of a factory.
        return (TransportRuntimeFactory) TransportRuntimeFactory.dispatchInternal(102163, executorProvider, eventStoreProvider, clockProvider, runtimeConfigProvider);
    }

    public static Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 3: {
                // The argument order matches the constructor: executor, event store, Dispatchable,
                // TaskRunner5.
                return new TransportRuntimeFactory((Provider<Executor>) args[0], (Provider<EventStore>) args[1], (Provider<Dispatchable>) args[2], (Provider<TaskRunner5>) args[3]);
            }
            case 4: {
                // Each argument is cast to its parameter type; a value of the wrong type throws
                // ClassCastException.
                return new ScheduledWorkDispatcher((Executor) args[0], (EventStore) args[1], (Dispatchable) args[2], (TaskRunner5) args[3]);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.createInternal(opcode, args);
    }

    private Object createInternal(int opcode, Object... args) {
        ScheduledWorkDispatcher dispatcher;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 1:
                // The providers are queried in the order executor, store, Dispatchable,
                // TaskRunner5 each time this case runs.
                dispatcher = (ScheduledWorkDispatcher) TransportRuntimeFactory.dispatchInternal(117488, (Executor) this.executorProvider.get(), (EventStore) this.eventStoreProvider.get(), (Dispatchable) this.clockProvider.get(), (TaskRunner5) this.runtimeConfigProvider.get());
                break;
            case 1089:
                // Delegates through dispatch with another opcode and returns whatever that case
                // yields, cast to the dispatcher type.
                dispatcher = (ScheduledWorkDispatcher) this.dispatch(135363);
                break;
            default:
                return null;
        }
        return dispatcher;
    }

    @Override
    public Object get() {
        return this.createInternal(1089);
    }
}
