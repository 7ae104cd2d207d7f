/*
 * Registry of transcoders keyed by source and target class. register appends entries;
 * findConverter returns a unit transcoder when the target is a supertype of the source, otherwise
 * the converter of the first entry whose source accepts the given class and whose target fits the
 * requested class, and throws if none does. getConvertibleTypes returns the requested class alone
 * in the supertype case, else the distinct targets of all matching entries in registration order.
 * Each of the three holds the registry's lock while it touches the list.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import loader.SeedSource;
import loader.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class ConverterRegistry {
    /**
     * Kept in registration order; lookup takes the first match, so an earlier registration wins
     * when several entries match.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    // The operation code is reduced by a runtime key to pick the branch.
    private Object registryImpl(int hashedOp, Object... varArgs) {
        Object result = null;
        switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) {
            case 1: {
                Class srcClass = (Class) varArgs[0];
                Class destClass = (Class) varArgs[1];
                // Locking on this pairs with the lock taken by the register branch, so a lookup
                // does not run in the middle of an append made through register.
                synchronized (this) {
                    // Example: srcClass String and destClass Object need no conversion, since
                    // Object accepts String, so the unit transcoder is returned.
                    if (destClass.isAssignableFrom(srcClass)) {
                        result = UnitTranscoder.get();
                        break;
                    }
                    Iterator iterator = entries.iterator();
                    Entry entry;
                    // The loop leaves only on a match; running out of entries throws, with a
                    // message built from decoded text and both class names.
                    do {
                        if (!iterator.hasNext()) {
                            throw new IllegalArgumentException(StringDecoder.decode("",
                                    (short) (SeedSource.nextInt() ^ 0xffffe9c6)) + srcClass + LibraryLoader.decodeString("",
                                    (short) (FastRandomSource.nextInt() ^ 0xffffb9eb), (short) (FastRandomSource.nextInt() ^ 0xffffacf7)) + destClass);
                        }
                        entry = (Entry) iterator.next();
                    } while (!entry.matches(srcClass, destClass));
                    // The break leaves the switch, and the result is returned after the lock is
                    // released.
                    result = entry.converter;
                    break;
                }
            }
            case 2: {
                Class srcClass = (Class) varArgs[0];
                Class destClass = (Class) varArgs[1];
                synchronized (this) {
                    ArrayList transcodableClasses = new ArrayList<>();
                    result = transcodableClasses;
                    // Same shortcut as the lookup branch: a supertype target yields a one-item
                    // list holding destClass.
                    if (destClass.isAssignableFrom(srcClass)) {
                        transcodableClasses.add(destClass);
                        break;
                    }
                    for (Entry<?, ?> entry : entries) {
                        // The contains check drops repeated targets, so two matching entries with
                        // the same target add it once.
                        if (entry.matches(srcClass, destClass) && !transcodableClasses.contains(entry.target)) {
                            transcodableClasses.add(entry.target);
                        }
                    }
                    break;
                }
            }
            case 3: {
                Class sourceClass = (Class) varArgs[0];
                Class targetClass = (Class) varArgs[1];
                ResourceTranscoder converter = (ResourceTranscoder) varArgs[2];
                synchronized (this) {
                    // Nothing checks for duplicates; registering the same pair twice adds a second
                    // entry, which lookup reaches only if the first does not match.
                    entries.add(new Entry(sourceClass, targetClass, converter));
                    break;
                }
            }
            default:
                return null;
        }
        return result;
    }

    public <Z, R> ResourceTranscoder<Z, R> findConverter(Class<Z> srcClass, Class<R> destClass) {
        return (ResourceTranscoder) registryImpl(112377, srcClass, destClass);
    }

    public <Z, R> List<Class<R>> getConvertibleTypes(Class<Z> srcClass, Class<R> destClass) {
        return (List) registryImpl(56190, srcClass, destClass);
    }

    public <Z, R> void register(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> converter) {
        registryImpl(5111, sourceClass, targetClass, converter);
    }

    public Object dispatch(int hashedOp, Object... varArgs) {
        return registryImpl(hashedOp, varArgs);
    }

    /**
     * One registration pairing a source class, a target class and their converter; its fields are
     * final.
     */
    public static final class Entry<Z, R>
    {
        public final Class<Z> source; public final Class<R> target;
        public final ResourceTranscoder<Z, R> converter;

        public Entry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> converter)
        { this.source = sourceClass; this.target = targetClass; this.converter = converter; }

        private Object matchImpl(int hashedOp, Object... varArgs) {
            switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) {
                case 1: {
                    Class sourceClass = (Class) varArgs[0];
                    Class destClass = (Class) varArgs[1];
                    // Example: an entry with source Object and target String matches the pair
                    // (Integer, CharSequence), because Object accepts Integer and CharSequence
                    // accepts String.
                    return source.isAssignableFrom(sourceClass) && destClass.isAssignableFrom(target);
                }
                default:
                    return null;
            }
        }

        public boolean matches(Class<?> sourceClass, Class<?> destClass)
        { return (Boolean) matchImpl(84283, sourceClass, destClass); }

        public Object dispatch(int hashedOp, Object... varArgs) {
            return matchImpl(hashedOp, varArgs);
        }
    }
}
