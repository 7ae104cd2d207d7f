/*
 * Creates named threads. Each task is wrapped in a PriorityRunnable with 0 as its second argument,
 * the JDK default factory builds the thread, and the thread is renamed from the prefix, a decoded
 * infix, a per-factory counter and a decoded suffix. newThread reaches dispatchNewThread with a
 * fixed seed, and invoke exposes the same routing for other seeds, returning null for any case
 * other than 1665.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by every thread this factory makes. getAndIncrement gives each call its own number
     * starting at 0, and it is safe across concurrent newThread calls.
     */
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        // The prefix is checked together with a decoded message before it is stored, so the naming
        // step below works on the value checked here.
        Preconditions2.checkNotNullMessage(namePrefix,
                ApkFormat.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 520),
                        (short) (RandomMixer.nextRandomInt() ^ 10462)));
        this.namePrefix = namePrefix;
    }

    private Object dispatchNewThread(int seed, Object... args) {
        // Only case 1665 builds a thread, so newThread depends on its fixed seed reducing to 1665.
        // Every other case returns null.
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1665: {
                Object[] varargs = (Object[]) args;
                Runnable runnable = (Runnable) varargs[0];
                Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
                String prefix = this.namePrefix;
                // The number is claimed before the name is built, so two threads created at once
                // never share a number.
                int number = this.threadCount.getAndIncrement();

                char[] chars = ("")
                        .toCharArray();
                // Each decoded code point is lowered by its index XORed with seed2. At index 3
                // with seed2 equal to 5, 3 ^ 5 is 6, so the point drops by 6 before it is
                // re-encoded.
                short seed2 = (short) (RandomSource.nextInt() ^ 0xffffc278);
                int[] outputChars = new int[(new String(chars)).length()];

                CharStream charStream = new CharStream(new String(chars));
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.select(nextChar);
                    int decoded = codec.decode(nextChar);

                    int result = decoded - (i ^ seed2);
                    outputChars[i] = codec.encode(result);
                    i++;
                }
                // CharStream can yield fewer items than the text has chars, so only the first i
                // slots form the string.
                String str = new String(outputChars, 0, i);
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(str);
                sb.append(number);
                sb.append(LibraryLoader.decodeString(
                        new String(("")
                                .toCharArray()),
                        (short) (PcgRandom.nextSeed() ^ 0xffff87af),
                        (short) (PcgRandom.nextSeed() ^ 0xffff9f4c)));
                // The order is prefix, infix, counter, suffix. For the third thread the counter
                // part reads "2".
                thread.setName(sb.toString());

                return thread;
            }
            default:
                return null;
        }
    }

    @Override
    public final Thread newThread(Runnable command) {
        // The result is cast back to Thread; the seed must reduce to case 1665 for a thread to
        // come back.
        return (Thread) dispatchNewThread(200877, new Object[]{command});
    }

    public Object invoke(int seed, Object... args) {
        return dispatchNewThread(seed, (Object[]) args);
    }
}
