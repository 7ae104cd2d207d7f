/*
 * A singleton ClassRegistry that accepts only classes assignable to MessageBase. isRegistered
 * reports that test. getAdapter rejects any other class with IllegalArgumentException; for an
 * accepted class it takes that subclass's MessageBase instance and dispatches to it for an object
 * cast to FlagProvider6. Any exception in that step is rethrown as a RuntimeException naming the
 * class. getInstance yields the singleton for one code only.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SeedGenerator;

public final class SubclassResolver implements ClassRegistry {
    public static final SubclassResolver INSTANCE = new SubclassResolver();

    /**
     * Codes that do not match return null rather than the singleton.
     */
    public static Object getInstance(int param, Object... a) {
        switch (param % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                return INSTANCE;
        }

        return null;
    }

    @Override
    public final boolean isRegistered(Class<?> msgClass) {
        return (boolean) compute(227805, msgClass);
    }

    @Override
    public final FlagProvider6 getAdapter(Class<?> msgClass) {
        return (FlagProvider6) compute(156412, msgClass);
    }

    private Object compute(int param, Object... a) {
        switch (param % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 499:
                boolean diff = MessageBase.class.isAssignableFrom((Class) a[0]);
                return diff;
            case 618:
                Class<MessageBase> param1 = MessageBase.class;
                Class<?> msgClass = (Class) a[0];
                if (!param1.isAssignableFrom(msgClass)) {
                    String className = msgClass.getName();
                    short seed = (short) (RandomMixer.nextRandomInt() ^ 0x719a);
                    short offset = (short) (RandomMixer.nextRandomInt() ^ 0x18bb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[i] = codec.fromCode(seed + i + codec.toCode(ch) - offset);
                        i++;
                    }
                    String prefix = new String(codes, 0, i);
                    // The message is the decoded prefix followed by the class name; an empty name
                    // gives a fresh copy of the prefix alone.
                    throw new IllegalArgumentException(className.length() != 0 ? prefix.concat(className) : new String(prefix));
                }

                try {
                    // A ClassCastException from the FlagProvider6 cast is also caught below and
                    // wrapped.
                    return (FlagProvider6) (Object) MessageBase.instanceFor(msgClass.asSubclass(MessageBase.class))
                            .dispatch(140538, 3, null, null);
                } catch (Exception e) {
                    String className = msgClass.getName();
                    short seed = (short) (SeedGenerator.currentSeed() ^ 0x7d94);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[i] = codec.fromCode(codec.toCode(ch) - (seed + i));
                        i++;
                    }
                    String prefix = new String(codes, 0, i);
                    // The original exception is kept as the cause.
                    throw new RuntimeException(className.length() != 0 ? prefix.concat(className) : new String(prefix), e);
                }
        }

        return null;
    }

    @Override
    public Object dispatch(int param, Object... a) {
        return compute(param, a);
    }
}
