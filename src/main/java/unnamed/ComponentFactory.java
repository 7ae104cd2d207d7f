/*
 * Holds five lazy providers and, when a component is requested, resolves each one and builds a
 * TransportFactory from two TimeSource values, a WorkScheduler, an Uploader and a
 * ScheduledWorkDispatcher. Instances are made through the static of method. Both object creation
 * and component creation go through integer-coded switch methods, each picking its case from the
 * code modulo a seed-derived value. The providers are not resolved at construction, only when get
 * asks for a component.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ComponentFactory implements InstanceFactory {
    /**
     * Both of the first two providers supply TimeSource and reach TransportFactory in this order,
     * so swapping them swaps which time source fills which parameter.
     */
    public final LazyProvider<TimeSource> firstProvider;
    public final LazyProvider<TimeSource> secondProvider;
    public final LazyProvider<WorkScheduler> nlProvider;
    public final LazyProvider<Uploader> fmProvider;
    public final LazyProvider<ScheduledWorkDispatcher> hmProvider;

    public ComponentFactory(
            LazyProvider<TimeSource> firstProvider,
            LazyProvider<TimeSource> secondProvider,
            LazyProvider<WorkScheduler> nlProvider,
            LazyProvider<Uploader> fmProvider,
            LazyProvider<ScheduledWorkDispatcher> hmProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.nlProvider = nlProvider;
        this.fmProvider = fmProvider;
        this.hmProvider = hmProvider;
    }

    private Object createComponent(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Every pass through this branch constructs a new TransportFactory; whether its
                // dependencies are shared depends on what each provider's get returns.
                return (TransportFactory) createInstance(20436,
                        (TimeSource) firstProvider.get(),
                        (TimeSource) secondProvider.get(),
                        (WorkScheduler) nlProvider.get(),
                        (Uploader) fmProvider.get(),
                        (ScheduledWorkDispatcher) hmProvider.get());
            case 1089:
                // This case re-enters through dispatch with another code and does not build the
                // factory directly.
                return (TransportFactory) dispatch(28095);
            default:
                return null;
        }
    }

    /**
     * Static creation switch: one case builds a ComponentFactory from five providers, another
     * builds a TransportFactory from five resolved dependencies; args must follow the cast order
     * or a ClassCastException results.
     */
    public static Object createInstance(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                LazyProvider<TimeSource> lp1 = (LazyProvider<TimeSource>) args[0];
                LazyProvider<TimeSource> lp2 = (LazyProvider<TimeSource>) args[1];
                LazyProvider<WorkScheduler> lp3 = (LazyProvider<WorkScheduler>) args[2];
                LazyProvider<Uploader> lp4 = (LazyProvider<Uploader>) args[3];
                LazyProvider<ScheduledWorkDispatcher> lp5 = (LazyProvider<ScheduledWorkDispatcher>) args[4];
                return new ComponentFactory(lp1, lp2, lp3, lp4, lp5);
            case 4:
                TimeSource d1 = (TimeSource) args[0];
                TimeSource d2 = (TimeSource) args[1];
                WorkScheduler n = (WorkScheduler) args[2];
                Uploader f = (Uploader) args[3];
                ScheduledWorkDispatcher h = (ScheduledWorkDispatcher) args[4];
                return new TransportFactory(d1, d2, n, f, h);
            default:
                return null;
        }
    }

    public static ComponentFactory of(
            LazyProvider<TimeSource> lp1,
            LazyProvider<TimeSource> lp2,
            LazyProvider<WorkScheduler> lp3,
            LazyProvider<Uploader> lp4,
            LazyProvider<ScheduledWorkDispatcher> lp5) {
        // Builds through createInstance and returns null if the code lands on the default case.
        return (ComponentFactory) createInstance(63853, lp1, lp2, lp3, lp4, lp5);
    }

    @Override
    public Object get() {
        return createComponent(233503);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return createComponent(i, args);
    }
}
