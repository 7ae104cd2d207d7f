/*
 * Supplies named threads to an executor: newThread goes through the private dispatcher
 * buildThreadName. That dispatcher builds a name prefix from a character stream and appends a
 * number from a shared atomic counter. Threads from one factory therefore get successive suffixes
 * starting at 1. The prefixed flag chooses which of two code-point transforms produces the prefix.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CountingThreadFactory implements ThreadFactory {
    public final ExecutorConfig config;
    public final boolean prefixed;
    /**
     * Shared by every call on this factory; incrementAndGet gives each new thread the next number
     * (1, 2, 3, ...), even when threads are requested concurrently.
     */
    public final AtomicInteger threadCount;

    public CountingThreadFactory(ExecutorConfig config, boolean isPrefixed) {
        this.config = config;
        this.prefixed = isPrefixed;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // If the reduced event code matches no case, buildThreadName returns null and this method
        // hands that null to the caller.
        Thread thread = (Thread) this.buildThreadName(16989, runnable);
        return thread;
    }

    private Object buildThreadName(int event, Object... args) {
        // The event code is reduced modulo a constant XORed with FastRandomSource's seed, so which
        // case runs depends on that seed at run time.
        switch (event % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1665:
                Runnable runnable = (Runnable) args[0];
                String namePrefix;
                if (this.prefixed) {
                    // Each character value is shifted up by three times the key plus its position;
                    // the key is a PcgRandom value XORed with a constant and cut to a short.
                    short key = (short) (PcgRandom.nextInt() ^ 0xffffbb20);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codePoints[length] = codec.fromValue(key + key + key + length + codec.toValue(ch));
                        length++;
                    }
                    namePrefix = new String(codePoints, 0, length);
                } else {
                    // Same shape as the prefixed branch, but the shift is subtracted and the key
                    // uses a different constant.
                    short key = (short) (PcgRandom.nextInt() ^ 0xffffe1ac);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codePoints[length] = codec.fromValue(codec.toValue(ch) - (key + key + key + length));
                        length++;
                    }
                    namePrefix = new String(codePoints, 0, length);
                }
                Thread thread = new Thread(runnable, namePrefix + this.threadCount.incrementAndGet());
                return thread;
        }
        return null;
    }

    /**
     * Public route into the same dispatcher, so code other than newThread can reach it by event
     * code.
     */
    public Object invoke(int event, Object... args) {
        return buildThreadName(event, args);
    }
}
