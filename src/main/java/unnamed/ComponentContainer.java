/*
 * Holds dependency-injection state. It gathers components from the given list and from registrar
 * providers, checks their dependency graph, and wraps each component in a lazy provider. It then
 * maps every contract class to a provider and every set contract to a SetFactory, and it can force
 * providers to create their instances. Almost every method passes a fixed id to dispatch. The
 * remainder of that id by a divisor built from a runtime seed picks the case, so a caller can't
 * see which body runs. The shared maps are guarded by locking on the container. The initialized
 * field is written at most once through compareAndSet.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.components.MissingDependencyException;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentContainer extends ComponentBase implements ComponentRuntimeApi {
    /**
     * Handed out by set lookups when no SetFactory is registered for the class.
     */
    public static final Provider3<Set<Object>> emptySetProvider = EmptySetProvider.INSTANCE;
    /**
     * Holds one lazy provider per registered component. Its key set joins each later batch when
     * the dependency graph is checked.
     */
    public final Map<Component<?>, Provider3<?>> componentProviders = new HashMap<>();
    /**
     * Maps a contract class to a provider. An entry may be a ProviderFactory placeholder for a
     * dependency that is not registered yet, which a ProviderBinding fills later.
     */
    public final Map<Class<?>, Provider3<?>> providersByClass = new HashMap<>();
    /**
     * Maps a contract class to a SetFactory that collects the providers of every component
     * offering that contract.
     */
    public final Map<Class<?>, SetFactory<?>> setProviders = new HashMap<>();
    /**
     * Stays null until the first eager-initialization request. After that it holds the eager flag,
     * so components registered later can be initialized with the same flag.
     */
    public final AtomicReference<Boolean> initialized = new AtomicReference<>();
    /**
     * Holds registrar providers still waiting to be loaded. Registration removes them through the
     * iterator once loaded or found invalid, so this list must allow removal.
     */
    public final List<Provider3<ComponentRegistrar>> registrarProviders;
    public final EventBus executorHolder;

    public ComponentContainer(Executor defaultExecutor,
                              Iterable<Provider3<ComponentRegistrar>> registrarProviders,
                              Collection<Component<?>> components) {
        // Wraps the default executor and is registered under three contracts: EventBus,
        // SubscriptionApi and PublisherApi.
        executorHolder = new EventBus(defaultExecutor);
        List<Component<?>> allComponents = new ArrayList<>();
        allComponents.add(
                Component.ofWith(executorHolder, EventBus.class, SubscriptionApi.class, PublisherApi.class));
        // The container registers itself, so components can declare a dependency on
        // ComponentRuntimeApi.
        allComponents.add(Component.ofWith(this, ComponentRuntimeApi.class));
        for (Component<?> component : components) {
            // Null entries are skipped silently instead of failing registration.
            if (component != null) {
                allComponents.add(component);
            }
        }
        this.registrarProviders = toList(registrarProviders);

        // Registration runs in the constructor, so a container is usable as soon as it is built.
        registerComponents(allComponents);
    }

    /**
     * Collects an executor, registrar providers and components, then builds a container from them.
     * Its add cases return the builder so calls can be chained.
     */
    public static final class ComponentContainerBuilder {
        public final Executor executor;
        public final List<Provider3<ComponentRegistrar>> registrars = new ArrayList<>();
        public final List<Component<?>> components = new ArrayList<>();

        public ComponentContainerBuilder(Executor executor) {
            this.executor = executor;
        }

        public ComponentContainerBuilder addRegistrars(
                Collection<Provider3<ComponentRegistrar>> providers) {
            registrars.addAll(providers);
            return this;
        }

        public ComponentContainerBuilder addComponent(Component<?> component) {
            components.add(component);
            return this;
        }

        public Object dispatch(int id, Object... args) {
            Object result;
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    result = this;
                    components.add((Component<?>) args[0]);
                    break;
                case 2:
                    result = this;
                    // A bare registrar is wrapped in RegistrarWrapper so it can sit in the same
                    // list as registrar providers.
                    registrars.add(new RegistrarWrapper((ComponentRegistrar) args[0]));
                    break;
                case 3:
                    result = this;
                    registrars.addAll((Collection) args[0]);
                    break;
                case 4:
                    // The constructor copies the components into its own list, so adding to the
                    // builder later doesn't change a container that was already built.
                    result = new ComponentContainer(executor, registrars, components);
                    break;
                default:
                    return null;
            }
            return result;
        }

        /**
         * The only handled case returns its argument cast to ComponentRegistrar. Any other
         * remainder gives null.
         */
        public static Object staticDispatch(int id, Object... args) {
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 6:
                    return (ComponentRegistrar) args[0];
                default:
                    return null;
            }
        }
    }

    /**
     * Each lookup below forwards to dispatch with a fixed id. The body that runs depends on the
     * id's remainder, not on the method name.
     */
    @Override
    public <T> Provider3<T> getProvider(Class<T> anInterface) {
        return (Provider3) dispatch(220357, anInterface);
    }

    @Override
    public Object get(Class anInterface) {
        return dispatch(242975, anInterface);
    }

    @Override
    public Set getSet(Class aClass) {
        return (Set) dispatch(89999, aClass);
    }

    @Override
    public <T> Provider3<Set<T>> getSetProvider(Class<T> anInterface) {
        return (Provider3) dispatch(72372, anInterface);
    }

    /**
     * Any result of the dispatched case is discarded.
     */
    public final void registerComponents(List<Component<?>> allComponents) {
        dispatch(214537, allComponents);
    }

    public final void initializeProviders(Map<Component<?>, Provider3<?>> components,
                                          boolean eager) {
        dispatch(191552, components, eager);
    }

    public final List<Runnable> collectRunnables(List<Component<?>> allComponents) {
        return (List) dispatch(125153, allComponents);
    }

    public final List<Runnable> pendingRunnables() {
        return (List) dispatch(8);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        Object result = null;
        // Any remainder with no case below goes to the superclass dispatch. The superclass
        // receives the remainder, not the original id.
        int index = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            // Registers a batch while holding the container lock. It loads each pending registrar
            // and adds its components to the list, checks the graph of existing plus new
            // components, and creates a lazy provider per new component. It then gathers binding
            // tasks, which run after the lock is released.
            case 1:
                List<Runnable> lazyRegistrations;
                List list = (List) args[0];
                List<Runnable> leftovers = new ArrayList<>();
                synchronized (ComponentContainer.this) {
                    Iterator<Provider3<ComponentRegistrar>> it = ComponentContainer.this.registrarProviders.iterator();
                    while (it.hasNext()) {
                        Provider3<ComponentRegistrar> registrarProvider = it.next();
                        try {
                            ComponentRegistrar componentRegistrar = registrarProvider.get();
                            // A registrar provider that yields null is not removed, so it is tried
                            // again on the next registration.
                            if (componentRegistrar != null) {
                                list.addAll(componentRegistrar.getComponents());
                                it.remove();
                            }
                        } catch (InvalidRegistrarException e) {
                            it.remove();
                            String tag = ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffe80f));
                            short key = (short) (PcgRandom.nextSeed() ^ 0xffffd35f);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode(key + key + key + length + codec.decode(ch));
                                length++;
                            }
                            Log.w(tag, new String(codes, 0, length), e);
                        }
                    }
                    // On the first batch only the new components are checked. Later batches also
                    // include the existing keys, so a new component that depends on one registered
                    // earlier is checked against it.
                    if (ComponentContainer.this.componentProviders.isEmpty()) {
                        DependencySorter.validateGraph(list);
                    } else {
                        Set<Component<?>> keySet = ComponentContainer.this.componentProviders.keySet();
                        ArrayList<Component<?>> arrayList = new ArrayList<>(keySet);
                        arrayList.addAll(list);
                        DependencySorter.validateGraph(arrayList);
                    }
                    for (Component component : (List<Component>) list) {
                        // The component's factory isn't called here. LazyProvider defers creation
                        // until get is first called.
                        LazyProvider lazyProvider = new LazyProvider(new ProviderLambda(ComponentContainer.this, component));
                        ComponentContainer.this.componentProviders.put(component, lazyProvider);
                    }
                    // Binding tasks from both calls are gathered in one list so they can all run
                    // outside the lock.
                    leftovers.addAll(ComponentContainer.this.collectRunnables(list));
                    leftovers.addAll(ComponentContainer.this.pendingRunnables());
                    ComponentContainer.this.dispatch(10222);
                    lazyRegistrations = leftovers;
                }
                // These run after the synchronized block ends, so the container lock isn't held
                // while the bindings execute.
                for (Runnable runnable : lazyRegistrations) {
                    runnable.run();
                }
                ComponentContainer.this.dispatch(117489);
                break;
            // Forces creation through value.get() for each component whose first queried flag is
            // true, or whose second flag is true when eager is true. Other components stay lazy.
            // For example, with eager false only components with the first flag set are created.
            case 2:
                Map<Component<?>, Provider3<?>> containers = (Map) args[0];
                boolean eager = (Boolean) args[1];
                for (Map.Entry<Component<?>, Provider3<?>> entry : containers.entrySet()) {
                    Component<?> component = entry.getKey();
                    Provider3<?> value = entry.getValue();
                    if (!((Boolean) component.dispatch(17883)).booleanValue() && (!((Boolean) component.dispatch(206880)).booleanValue() || !eager)) {
                    } else {
                        value.get();
                    }
                }
                // After the loop the event bus is signalled by id.
                executorHolder.dispatch(188997);
                break;
            // Only the first call changes initialized from null, so later calls do nothing even if
            // they pass a different flag. The provider map is copied under the lock, so
            // initialization walks a snapshot while registration may continue.
            case 3:
                boolean enabled = (Boolean) args[0];
                if (initialized.compareAndSet(null, enabled)) {
                    Map components;
                    synchronized (ComponentContainer.this) {
                        components = new HashMap(componentProviders);
                    }
                    initializeProviders(components, enabled);
                    break;
                }
                break;
            case 4:
                Component<?> requested = (Component) args[0];
                result = dispatch(28109, requested);
                break;
            // Does nothing until eager initialization has happened. After that, each call re-runs
            // initialization with the stored flag over the live provider map, not over a copy.
            case 5:
                Boolean initializedFlag = initialized.get();
                if (initializedFlag != null) {
                    initializeProviders(componentProviders, initializedFlag);
                    break;
                }
                break;
            // Checks every dependency of every registered component. A set dependency with no
            // SetFactory gets an empty one. Any other dependency with no provider entry, depending
            // on two flags of the dependency, either throws MissingDependencyException naming the
            // component and type, gets a ProviderFactory placeholder, or is left alone.
            case 6:
                for (Component<?> dependent : componentProviders.keySet()) {
                    for (ComponentDependency dependency : dependent.getDependencies()) {
                        if (((Boolean) dependency.dispatch(30653)).booleanValue() && !setProviders.containsKey(dependency.getType())) {
                            setProviders.put(dependency.getType(), SetFactory.ofProviders(Collections.emptySet()));
                        } else if (!providersByClass.containsKey(dependency.getType())) {
                            if (!((Boolean) dependency.dispatch(15328)).booleanValue()) {
                                if (!((Boolean) dependency.dispatch(112381)).booleanValue()) {
                                    providersByClass.put(dependency.getType(), ProviderFactory.create());
                                }
                            } else {
                                short key = (short) (RandomSource.nextInt() ^ 0xffffb05f);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.of(ch);
                                    codes[length] = codec.encode(codec.decode(ch) - (key + key + key + length));
                                    length++;
                                }
                                throw new MissingDependencyException(String.format(new String(codes, 0, length), dependent, dependency.getType()));
                            }
                        }
                    }
                }
                break;
            // For each component that passes the flag check, maps each of its contract classes to
            // the component's provider. If a class already has an entry, that entry is cast to
            // ProviderFactory and a ProviderBinding is collected instead. The collected bindings
            // are returned so the caller can run them later.
            case 7: {
                List delegatedProviders;
                List<Component<?>> componentList = (List) args[0];
                List toDelegate = new ArrayList<>();
                for (Component<?> candidate : componentList) {
                    if (((Boolean) candidate.dispatch(153247)).booleanValue()) {
                        Provider3<Object> provider = (Provider3) componentProviders.get(candidate);
                        for (Class<?> cls : candidate.getContracts()) {
                            if (!providersByClass.containsKey(cls)) {
                                providersByClass.put(cls, provider);
                            } else {
                                ProviderFactory factory = (ProviderFactory) providersByClass.get(cls);
                                toDelegate.add(new ProviderBinding(factory, provider));
                            }
                        }
                    }
                }
                delegatedProviders = toDelegate;
                result = delegatedProviders;
                break;
            }
            // Groups the providers of components whose flag is false by contract class. A class
            // with no SetFactory gets a new one built from its group. A class that already has one
            // gets a SetProviderBinding per provider instead. For example, two components offering
            // contract X and no existing factory give one SetFactory over both providers; with an
            // existing factory they give two bindings.
            case 8: {
                List delegatedProviders;
                List toDelegate = new ArrayList<>();
                Map map = new HashMap();
                for (Map.Entry<Component<?>, Provider3<?>> entry : componentProviders.entrySet()) {
                    Component<?> component = entry.getKey();
                    if (!((Boolean) component.dispatch(229867)).booleanValue()) {
                        Provider3<?> provider = entry.getValue();
                        for (Class<?> contract : component.getContracts()) {
                            if (!map.containsKey(contract)) {
                                map.put(contract, new HashSet());
                            }
                            Set set = (Set) map.get(contract);
                            set.add(provider);
                        }
                    }
                }
                for (Map.Entry grouped : (Set<Map.Entry>) map.entrySet()) {
                    if (!setProviders.containsKey(grouped.getKey())) {
                        setProviders.put((Class) grouped.getKey(), SetFactory.ofProviders((Collection) grouped.getValue()));
                    } else {
                        SetFactory<?> context = setProviders.get(grouped.getKey());
                        Iterator iterator = ((Set) grouped.getValue()).iterator();
                        while (iterator.hasNext()) {
                            toDelegate.add(new SetProviderBinding(context, (Provider3) iterator.next()));
                        }
                    }
                }
                delegatedProviders = toDelegate;
                result = delegatedProviders;
                break;
            }
            // Creates the component's instance by calling its factory with a ComponentInitializer
            // that wraps this container.
            case 15:
                Component target = (Component) args[0];
                result = target.getFactory().create(new ComponentInitializer(target, this));
                break;
            case 345:
                result = super.get((Class) args[0]);
                break;
            case 609:
                result = super.getSet((Class) args[0]);
                break;
            // Rejects a null class through checkNotNullWithMessage before the lookup, and returns
            // null when the class has no entry. The break inside the synchronized block leaves the
            // switch.
            case 713:
                synchronized (ComponentContainer.this) {
                    Class cls = (Class) args[0];
                    ComponentChecker.checkNotNullWithMessage(cls, SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 22899), (short) (SeedGenerator.currentSeed() ^ 10156)));
                    result = providersByClass.get(cls);
                    break;
                }
            case 860:
                synchronized (ComponentContainer.this) {
                    Class cls = (Class) args[0];
                    Object valueProvider = setProviders.get(cls);
                    // An unknown class gets the shared empty-set provider instead of null.
                    if (valueProvider == null) {
                        valueProvider = emptySetProvider;
                    }
                    result = valueProvider;
                    break;
                }
            default:
                result = super.dispatch(index, args);
                break;
        }
        return result;
    }

    /**
     * Static helpers: create a builder from an executor, copy an iterable into an ArrayList, point
     * a ProviderFactory at a provider, and add a provider to a SetFactory.
     */
    public static Object staticDispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 13:
                Executor executor = (Executor) args[0];
                result = new ComponentContainerBuilder(executor);
                break;
            case 14:
                Iterable iterable = (Iterable) args[0];
                List arrayList = new ArrayList<>();
                // Keeps iteration order. An empty iterable gives an empty list.
                for (Object item : iterable) {
                    arrayList.add(item);
                }
                result = arrayList;
                break;
            case 16:
                ((ProviderFactory) args[0]).delegate((Provider3) args[1]);
                break;
            case 17:
                ((SetFactory) args[0]).addProvider((Provider3) args[1]);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public static <T> List<T> toList(Iterable<T> iterable) {
        return (List) staticDispatch(145592, iterable);
    }

}
