/*
 * Describes a component for a container: the contract types it is registered under, its
 * dependencies, a kind flag, an eager flag, a value provider and a set of public types. The static
 * factories go through dispatchStatic. They return either a fresh Builder or a descriptor built at
 * once around a provider that wraps a ready instance. The Builder collects state in mutable sets,
 * and build copies those sets into a descriptor that exposes them as unmodifiable views. Builder
 * methods return the same builder so calls chain, and each one goes through dispatchImpl, which
 * checks a precondition before it changes state.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LabelDecoder;
import loader.MessageDecoder;
import loader.PairKeyDecoder;
import app.loader.RandomMixer;
import loader.SaltSource;
import app.loader.SeedGenerator;
import loader.SeedManager;
import loader.ShortKeyDecoder;
import loader.TextDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Describes components registered in this container. Use {@link #builder(Class)} and
 * {@link #builderWith(Class, Class[])} to create a descriptor.
 *
 * @param <T> type for whom the descriptor is registered
 */
public final class ComponentDescriptor<T> {
    /**
     * In the instance cases, args[0] is the ready instance, wrapped in ValueHolder or ValueWrapper
     * as the factory. The contract and any extra classes follow it, and build runs immediately, so
     * those descriptors carry no dependencies.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
            default:
                return null;
            case 10: return new Builder((Class) args[0], new Class[0]);
            case 13: return (Builder) Builder.dispatchStatic(160913, builder((Class) args[0]));
            case 16: return builderWith((Class) args[1], (Class[]) args[2]).withFactory(new ValueHolder(args[0])).build();
            case 11: return new Builder((Class) args[0], (Class[]) args[1]);
            case 15: {
                ServiceLocator locator = (ServiceLocator) args[1];
                return args[0];
            }
            case 12: return newBuilder((Class) args[1]).withFactory(new ValueWrapper(args[0])).build();
            case 14: {
                ServiceLocator locator = (ServiceLocator) args[1];
                return args[0];
            }
        }
    }

    public static <T> Builder<T> newBuilder(Class<T> contract) {
        return (Builder<T>) dispatchStatic(237535, contract);
    }

    @SafeVarargs
    public static <T> Builder<T> builderWith(Class<T> contract, Class<? super T>... extra) {
        return (Builder<T>) dispatchStatic(33213, contract, extra);
    }

    public static <T> Builder<T> builder(Class<T> contract) {
        return (Builder<T>) dispatchStatic(204330, contract);
    }

    /**
     * The instance and its contract plus the extras become a finished descriptor in one call.
     */
    @SafeVarargs
    public static <T> ComponentDescriptor<T> ofWith(T instance, Class<T> contract, Class<? super T>... extra) {
        return (ComponentDescriptor<T>) dispatchStatic(43434, instance, contract, extra);
    }

    public static <T> ComponentDescriptor<T> of(T instance, Class<T> contract) {
        return (ComponentDescriptor<T>) dispatchStatic(76632, instance, contract);
    }

    /**
     * depth is filled from the builder's eager field, so a descriptor built without eager() has
     * depth 0 and reports true here.
     */
    private boolean isLazy() {
        return (depth == 0);
    }

    /**
     * Kind 0 is the builder's starting value. This test and isSingleton compare against the two
     * other values that withKind is given.
     */
    private boolean isSet() {
        return (kind == 2);
    }

    private boolean isSingleton() {
        return (kind == 1);
    }

    /**
     * Unmodifiable views over the copies that build passes in.
     */
    public final Set<Class<? super T>> contracts;
    public final Set<ClassHandle> dependencies;
    public final int kind;
    /**
     * Holds the builder's eager flag, which is 0 by default and 1 after eager().
     */
    public final int depth;
    public final ValueProvider<T> factory;
    public final Set<Class<?>> publicTypes;
    /**
     * Interleaves label strings with contracts, kind, depth and dependencies, each set rendered
     * through Arrays.toString, then appends a suffix built from a keyed code-point stream.
     * Elements appear in set iteration order and are not sorted.
     */
    private String nameImpl() {
        StringBuilder builder =
                new StringBuilder(TextDecoder.decode("", (short) (RandomMixer.current() ^ 0xffff93dd)))
                        .append(Arrays.toString(contracts.toArray()))
                        .append(LabelDecoder.decode("", (short) (SeedGenerator.current() ^ 0xffffbe16)))
                        .append(kind)
                        .append(PairKeyDecoder.decode("", (short) (EntropyState.current() ^ 0x7f58), (short) (EntropyState.current() ^ 0x6c04)))
                        .append(depth)
                        .append(ShortKeyDecoder.decode("", (short) (FastRandomSource.current() ^ 0x1e2b)))
                        .append(Arrays.toString(dependencies.toArray()));
        short key = (short) (RandomMixer.current() ^ 0xffffef16);
        short step = (short) (RandomMixer.current() ^ 0xffff9740);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            codePoints[length] = codec.encode(decoded - (keys[length % keys.length] ^ length * step + key));
            length++;
        }
        return builder.append(new String(codePoints, 0, length)).toString();
    }
    /**
     * The instance switch behind the getters and toString; a code that matches no case returns
     * null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
            default:
                return null;
            case 5: return isSingleton();
            case 2: return factory;
            case 4: return publicTypes;
            case 6: return isSet();
            case 3: return contracts;
            case 1: return dependencies;
            case 7: return isLazy();
            case 2411: return nameImpl();
        }
    }
    public static class Builder<T> {
        @SafeVarargs
        public Builder(Class<T> contract, Class<? super T>... classes) {
            String message = ShortKeyDecoder.decode("", (short) (FastRandomSource.current() ^ 0x50cf));
            Preconditions.checkNotNullWithMessage(contract, message);
            contracts.add(contract);
            for (Class<? super T> cls : classes) {
                Preconditions.checkNotNullWithMessage(cls, message);
            }
            // contracts is a set, so a repeated class collapses to one entry.
            Collections.addAll(contracts, classes);
        }
        /**
         * Its only case calls singleton on the builder passed in args[0].
         */
        public static Object dispatchStatic(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
                default:
                    return null;
                case 11: return ((Builder) args[0]).singleton();
            }
        }

        /**
         * The chaining cases return this, build returns a new descriptor, and unknown codes return
         * null without touching state.
         */
        private Object dispatchImpl(int code, Object... args) {
            Object result = null;
            switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
                case 1: {
                    // The dependency must be non-null, and its type must not be one of this
                    // builder's contracts, so a component cannot depend on a type it provides. A
                    // repeated dependency is absorbed by the set.
                    ClassHandle dependency = (ClassHandle) args[0];
                    result = this;
                    short key = (short) (EntropyState.current() ^ 0x7124);
                    short step = (short) (EntropyState.current() ^ 0x7262);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        codePoints[length] = codec.encode(decoded - (keys[length % keys.length] ^ length * step + key));
                        length++;
                    }
                    Preconditions.checkNotNullWithMessage(dependency, new String(codePoints, 0, length));
                    requireAbsent(dependency.getType());
                    dependencies.add(dependency);
                    break;
                }
                case 2:
                    result = withKind(1);
                    break;
                case 3: {
                    // build requires a factory, and that check runs before anything is
                    // constructed. Contracts and dependencies are copied, so later builder changes
                    // don't reach the descriptor. publicTypes is passed without a copy, so the
                    // descriptor's view reflects the builder's set.
                    boolean hasFactory = factory != null;
                    short key = (short) (RandomMixer.current() ^ 0xffffa2bb);
                    short step = (short) (RandomMixer.current() ^ 0xffff853d);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        codePoints[length] = codec.encode((keys[length % keys.length] ^ key + key + length * step) + decoded);
                        length++;
                    }
                    String message = new String(codePoints, 0, length);
                    Preconditions.dispatchPrecondition(89394, hasFactory, message);
                    result = new ComponentDescriptor<>(
                            new HashSet<>(contracts),
                            new HashSet<>(dependencies),
                            kind,
                            eager,
                            factory,
                            publicTypes);
                    break;
                }
                case 4:
                    result = withKind(2);
                    break;
                case 5: {
                    // A null provider fails the check. On a second call the last provider replaces
                    // the first.
                    ValueProvider provider = (ValueProvider) args[0];
                    result = this;
                    factory = Preconditions.checkNotNullWithMessage(provider, MessageDecoder.decode("", (short) (RandomMixer.current() ^ 0xffff9858)));
                    break;
                }
                case 6:
                    result = this;
                    // Repeated calls leave eager at 1.
                    this.eager = 1;
                    break;
                case 7: {
                    int newKind = (Integer) args[0];
                    result = this;
                    // Kind may change only while it is still 0. For example, starting from 0,
                    // withKind(1) passes; a later withKind(2) sees kind 1 and fails the
                    // precondition.
                    boolean transientState = this.kind == 0;
                    short key = (short) (SaltSource.current() ^ 0xffff8d95);
                    short step = (short) (SaltSource.current() ^ 0xffffa474);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        codePoints[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
                        length++;
                    }
                    String message = new String(codePoints, 0, length);
                    Preconditions.dispatchPrecondition(89394, transientState, message);
                    this.kind = newKind;
                    break;
                }
                case 8: {
                    Class iface = (Class) args[0];
                    // Used by addDependency to reject a dependency on one of the builder's own
                    // contracts.
                    boolean absent = !contracts.contains(iface);
                    String message = PairKeyDecoder.decodeMixed("",
                            (short) (SaltSource.current() ^ 0xffff9411), (short) (SaltSource.current() ^ 0xfffff6a0));
                    Preconditions.dispatchPrecondition(176227, absent, message);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public Builder<T> addDependency(ClassHandle dependency) {
            return (Builder<T>) dispatchImpl(214537, dependency);
        }
        public ValueProvider<T> factory;
        public final Set<Class<? super T>> contracts = new HashSet<>();
        public final Set<ClassHandle> dependencies = new HashSet<>();
        /**
         * 0 means no kind has been chosen yet, which is the state withKind requires.
         */
        public int kind = 0;
        public int eager = 0;
        public Set<Class<?>> publicTypes = new HashSet<>();

        public Builder<T> eager() {
            return (Builder<T>) dispatchImpl(204324);
        }
        public ComponentDescriptor<T> build() {
            return (ComponentDescriptor<T>) dispatchImpl(5111);
        }
        public Builder<T> optional() {
            return (Builder<T>) dispatchImpl(155796);
        }
        public Builder<T> withFactory(ValueProvider<T> factory) {
            return (Builder<T>) dispatchImpl(58747, factory);
        }
        public final Builder<T> singleton() {
            return (Builder<T>) dispatchImpl(68964);
        }
        public final Builder<T> withKind(int kind) {
            return (Builder<T>) dispatchImpl(33209, kind);
        }

        public final void requireAbsent(Class<?> iface) {
            dispatchImpl(181342, iface);
        }

        public Object dispatch(int code, Object... args) {
            return dispatchImpl(code, args);
        }
    }

    /**
     * The sets are wrapped, not copied. build passes fresh copies of contracts and dependencies.
     */
    public ComponentDescriptor(
            Set<Class<? super T>> contracts,
            Set<ClassHandle> dependencies,
            int kind,
            int depth,
            ValueProvider<T> factory,
            Set<Class<?>> publicTypes) {
        this.contracts = Collections.unmodifiableSet(contracts);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.kind = kind;
        this.depth = depth;
        this.factory = factory;
        this.publicTypes = Collections.unmodifiableSet(publicTypes);
    }
    /**
     * Each getter returns a field through the instance dispatch switch.
     */
    public ValueProvider<T> getFactory() {
        return (ValueProvider<T>) dispatch(181336);
    }
    public Set<ClassHandle> getDependencies() {
        return (Set<ClassHandle>) dispatch(214537);
    }
    public Set<Class<? super T>> getContracts() {
        return (Set<Class<? super T>>) dispatch(166013);
    }
    public Set<Class<?>> getPublicTypes() {
        return (Set<Class<?>>) dispatch(15328);
    }
    @Override
    public String toString() {
        return (String) dispatch(58599);
    }
}
