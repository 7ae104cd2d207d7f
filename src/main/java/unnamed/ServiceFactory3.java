/*
 * Stores four suppliers and builds a ServiceComponent from their current values each time a
 * component is requested. create, provideComponent, get and invoke all go through code-keyed
 * dispatchers: the static one constructs the factory, and the instance one constructs components.
 */
package unnamed;

import java.util.concurrent.Executor;

import codec.DispatchKey;

/**
 * Factory creating {@link ServiceComponent}s from suppliers.
 */
public final class ServiceFactory3 implements ServiceFactory2 {
    public final Supplier2<Executor> executor;
    public final Supplier2<Scheduler> scheduler;
    public final Supplier2<Storage> store;
    public final Supplier2<TaskRunner> taskRunner;

    public ServiceFactory3(
            Supplier2<Executor> executor,
            Supplier2<Scheduler> scheduler,
            Supplier2<Storage> store,
            Supplier2<TaskRunner> taskRunner) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.store = store;
        this.taskRunner = taskRunner;
    }

    public static ServiceFactory3 create(Supplier2<Executor> executor,
                                         Supplier2<Scheduler> scheduler,
                                         Supplier2<Storage> store,
                                         Supplier2<TaskRunner> taskRunner) {
        // The four suppliers are passed in constructor order, and dispatchStatic reads them back
        // by index 0 to 3.
        return (ServiceFactory3) dispatchStatic(218646, executor, scheduler, store, taskRunner);
    }

    // Routes a static call by its operation code, reduced modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ DispatchKey.key())) {
            // Because of erasure these casts check only for Supplier2, so a supplier of the wrong
            // element type surfaces only when its value is used.
            case 3: return new ServiceFactory3(
                    (Supplier2<Executor>) args[0],
                    (Supplier2<Scheduler>) args[1],
                    (Supplier2<Storage>) args[2],
                    (Supplier2<TaskRunner>) args[3]);
            default: return null;
        }
    }

    public ServiceComponent provideComponent() {
        return (ServiceComponent) dispatch(206889);
    }

    @Override
    public Object get() {
        return dispatch(8001);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // Routes a call by its operation code, reduced modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        ServiceComponent component;
        switch (code % (0x5eca1f1a ^ DispatchKey.key())) {
            case 1:
                // Calls each supplier's get once per request, in the order executor, scheduler,
                // store, taskRunner, and builds a new component every time.
                component = new ServiceComponent(executor.get(), scheduler.get(), store.get(), taskRunner.get());
                break;
            case 948:
                // Delegates to provideComponent, which re-enters dispatch with its own code.
                component = provideComponent();
                break;
            default:
                return null;
        }
        return component;
    }
}
