/*
 * Produces an ExtensionRegistry instance for a requested registry class. It first tries to load a
 * generated factory class whose name is built from the requested class, constructs it with its
 * public no-argument constructor and calls createInstance. Only when that class is not found does
 * it fall back to the ServiceFactory4 providers that ServiceLoader finds. A single provider result
 * is returned directly, several are combined by a reflectively found static method of the
 * requested class, and none yields null. The work runs in the static resolve method, which create
 * calls.
 */
package unnamed;

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides an instance of {@link ExtensionRegistry}, either from a generated factory class
 * or, when that class is missing, from the factories found by {@link ServiceLoader}.
 */
public abstract class ServiceFactory4<T extends ExtensionRegistry> {
    /**
     * Picks a case by the action id modulo a divisor computed at run time. An id that lands on no
     * case returns null without loading anything.
     */
    private static Object resolve(int actionId, Object... args) {
        switch (actionId % (0xdfb3eda4 ^ FastRandomSource.getCachedValue())) {
            case 4: {
                Class extensionRegistryClass = (Class) args[0];
                ClassLoader classLoader = ServiceFactory4.class.getClassLoader();
                String msg;
                // The base registry class maps to a fixed class name. Any other class must be in
                // this package or an IllegalArgumentException naming it is thrown, and its
                // generated name is formatted from its package name and simple name.
                if (extensionRegistryClass.equals(ExtensionRegistry.class)) {
                    msg = DEFAULT_IMPL_NAME;
                } else {
                    if (!extensionRegistryClass.getPackage().equals(ServiceFactory4.class.getPackage())) {
                        throw new IllegalArgumentException(extensionRegistryClass.getName());
                    }
                    Object[] objArr = {extensionRegistryClass.getPackage().getName(), extensionRegistryClass.getSimpleName()};
                    msg = String.format(
                            ApkSignatures.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x7237)),
                            objArr);
                }
                ExtensionRegistry factory;
                try {
                    // forName with initialize set to true runs the class's static initializers.
                    // Only ClassNotFoundException switches to the ServiceLoader path; other errors
                    // propagate.
                    Class<?> generatedFactory = Class.forName(msg, true, classLoader);
                    ServiceFactory4 instanceFactory;
                    try {
                        // Each of the four reflective construction failures is rethrown as
                        // IllegalStateException, so callers see one unchecked type.
                        instanceFactory = (ServiceFactory4) generatedFactory.getConstructor().newInstance();
                    } catch (NoSuchMethodException e2) {
                        throw new IllegalStateException(e2);
                    } catch (InstantiationException e2) {
                        throw new IllegalStateException(e2);
                    } catch (IllegalAccessException e2) {
                        throw new IllegalStateException(e2);
                    } catch (InvocationTargetException e2) {
                        throw new IllegalStateException(e2);
                    }
                    // Class.cast throws ClassCastException if the created instance is not of the
                    // requested registry type.
                    factory = (ExtensionRegistry) extensionRegistryClass.cast(instanceFactory.createInstance());
                } catch (ClassNotFoundException e) {
                    // Providers are instantiated as the iterator advances. A
                    // ServiceConfigurationError while getting or building one is logged at SEVERE
                    // and that provider is skipped, so the remaining providers are still tried.
                    Iterator iterator = ServiceLoader.load(ServiceFactory4.class, classLoader).iterator();
                    ArrayList factories = new ArrayList<>();
                    while (iterator.hasNext()) {
                        try {
                            factories.add(extensionRegistryClass.cast(((ServiceFactory4) iterator.next()).createInstance()));
                        } catch (ServiceConfigurationError e2) {
                            Logger logger = LOG;
                            Level level = Level.SEVERE;
                            String simpleName = extensionRegistryClass.getSimpleName();
                            String concat = SecurityUtils.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffc743));
                            // The log message is a prefix followed by the registry's simple name;
                            // with an empty simple name the prefix alone is used.
                            String valueOf = simpleName.length() != 0 ? concat.concat(simpleName) : new String(concat);
                            short s = (short) (PcgRandom.nextSeed() ^ 0xffffcdfe);
                            short step = (short) (PcgRandom.nextSeed() ^ 0xffffcc73);
                            int[] iArr = new int["".length()];
                            CharStream bf = new CharStream("");
                            int i = 0;
                            while (bf.hasNext()) {
                                int nextChar = bf.nextChar();
                                Codec om = Codec.select(nextChar);
                                iArr[i] = om.encode((i * step ^ s) + om.decode(nextChar));
                                i++;
                            }
                            String sourceClass = new String(iArr, 0, i);
                            short offset = (short) (FastRandomSource.getCachedValue() ^ 0xffffb524);
                            int[] iArr2 = new int["".length()];
                            CharStream bf2 = new CharStream("");
                            int i2 = 0;
                            while (bf2.hasNext()) {
                                int nextChar2 = bf2.nextChar();
                                Codec om2 = Codec.select(nextChar2);
                                iArr2[i2] = om2.encode(offset + i2 + om2.decode(nextChar2));
                                i2++;
                            }
                            logger.logp(level, sourceClass, new String(iArr2, 0, i2), valueOf, e2);
                        }
                    }
                    // Exactly one result is returned as is. With none, the factory stays null and
                    // create returns null.
                    if (factories.size() == 1) {
                        factory = (ExtensionRegistry) factories.get(0);
                    } else {
                        factory = null;
                        if (factories.size() != 0) {
                            // Several factories: let the registry class combine them
                            short s2 = (short) (SeedGenerator.nextValue() ^ 0x44d2);
                            short s3 = (short) (SeedGenerator.nextValue() ^ 0x1073);
                            int[] iArr3 = new int["".length()];
                            CharStream bf3 = new CharStream("");
                            int i3 = 0;
                            while (bf3.hasNext()) {
                                int nextChar3 = bf3.nextChar();
                                Codec om3 = Codec.select(nextChar3);
                                int decode3 = om3.decode(nextChar3);
                                short[] keys = KeyTable.values;
                                iArr3[i3] = om3.encode(decode3 - (keys[i3 % keys.length] ^ i3 * s3 + s2));
                                i3++;
                            }
                            String str2 = new String(iArr3, 0, i3);
                            try {
                                // invoke with a null receiver requires the method found by
                                // getMethod to be public and static and to accept a Collection.
                                // Its reflective failures are rethrown as IllegalStateException.
                                factory = (ExtensionRegistry) extensionRegistryClass.getMethod(str2, Collection.class).invoke(null, factories);
                            } catch (NoSuchMethodException e3) {
                                throw new IllegalStateException(e3);
                            } catch (IllegalAccessException e3) {
                                throw new IllegalStateException(e3);
                            } catch (InvocationTargetException e3) {
                                throw new IllegalStateException(e3);
                            }
                        }
                    }
                }
                return factory;
            }
            default:
                return null;
        }
    }

    /**
     * Logger keyed by another class's name; in this class it only records provider failures.
     */
    public static final Logger LOG = Logger.getLogger(CodedWriter.class.getName());

    /**
     * Class name tried when the base ExtensionRegistry class itself is requested; it is computed
     * once, at class initialization.
     */
    public static final String DEFAULT_IMPL_NAME = ByteUtils.decode("",
            (short) ((RandomSource.nextInt()) ^ 0xffffad6d));

    /** Returns a compatible factory for {@code extensionRegistryClass}. */
    public static <T extends ExtensionRegistry> T create(Class<T> extensionRegistryClass) {
        // The unchecked cast returns null when neither a generated class nor any provider was
        // found.
        return (T) resolve(107272, extensionRegistryClass);
    }

    /**
     * Every factory, whether generated or provided, must return an instance the requested class
     * can cast, or resolve throws.
     */
    public abstract T createInstance();

    public abstract Object dispatch(int actionId, Object... args);

}
