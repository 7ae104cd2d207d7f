package unnamed;

import dalvik.system.PathClassLoader;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.SeedGenerator;

/**
 * Child-first loader: classes come from its own dex path before the parent, except names with
 * either decoded prefix.
 */
public final class FilteringClassLoader extends PathClassLoader {

    public FilteringClassLoader(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }

    @Override
    public final Class loadClass(String name, boolean allowCache) throws ClassNotFoundException {
        return (Class) invoke(143026, name, allowCache);
    }


    public Object invoke(int what, Object ...args) throws ClassNotFoundException {
        // The case depends on the runtime seed; with another seed loadClass gets null instead of a
        // class.
        int k = what % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (k) {
            case 2: {
                String name = (String) args[0];
                boolean allowCache = (boolean) args[1];
                // Decode the first prefix that is left to the parent classloader
                short firstShift = (short) (SeedGenerator.currentSeed() ^ 0x730f);
                int[] firstChars = new int["B:P<\n".length()];
                CharStream firstStream = new CharStream("B:P<\n");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int c = firstStream.next();
                    Codec codec = Codec.of(c);
                    // Each character is shifted down by the seed-based shift plus its position.
                    firstChars[firstLength] = codec.fromCode(codec.toCode(c) - (firstShift + firstLength));
                    firstLength++;
                }
                if (!name.startsWith(new String(firstChars, 0, firstLength))) {
                    // Decode the second prefix that is left to the parent classloader
                    short secondShift = (short) (PcgRandom.nextSeed() ^ 0xffffb230);
                    int[] secondChars = new int["\\h]jf_Y\"".length()];
                    CharStream secondStream = new CharStream("\\h]jf_Y\"");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int c = secondStream.next();
                        Codec codec = Codec.of(c);
                        // Here the shift is added twice plus the position, not subtracted.
                        secondChars[secondLength] = codec.fromCode(secondShift + secondShift + secondLength + codec.toCode(c));
                        secondLength++;
                    }
                    if (!name.startsWith(new String(secondChars, 0, secondLength))) {
                        // Local lookup first; ClassNotFoundException here is not fatal and leads
                        // to the parent lookup.
                        try {
                            return findClass(name);
                        } catch (ClassNotFoundException ignored) {
                            // Fall through to parent classloader
                        }
                    }
                }
                // Prefixed names, and names not found locally, use the normal parent-first lookup.
                return super.loadClass(name, allowCache);
            }


            default: {
                return null;
            }
        }

    }
}
