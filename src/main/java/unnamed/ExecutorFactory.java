/*
 * Builds executors that run tasks one at a time on a thread named through NamedThreadFactory. The
 * two no-argument getters each derive a thread name at run time and pass it to
 * createNamedExecutor, so these paths end in the same pool construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SignatureUtil;

public final class ExecutorFactory {
    public static Executor getDefaultExecutor() {
        return (Executor) dispatch(195134);
    }

    public static Executor getAlternateExecutor() {
        return (Executor) dispatch(216295);
    }

    public static Executor createNamedExecutor(String name) {
        return (Executor) dispatch(89340, name);
    }

    // Selects the operation by the code's remainder against the runtime key.
    public static Object dispatch(int code, Object... args) {
        // The remainder against the runtime key picks the operation; a code with no matching case
        // returns null rather than an executor.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                short seed = (short) (Entropy.lazyHash() ^ 0x4517);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                    chars[index] = strategy.encode(seed + seed + seed + index + strategy.decode(next));
                    index++;
                }
                // The name built from the loop above goes through createNamedExecutor, so it
                // shares that method's pool settings.
                return createNamedExecutor(new String(chars, 0, index));
            case 2:
                String name = (String) args[0];
                // With a core size of zero and an unbounded queue, ThreadPoolExecutor queues every
                // task and starts a single worker when none is alive, so tasks run one at a time
                // in submission order and the thread ends after 30 seconds idle.
                return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(name));
            case 3:
                return createNamedExecutor(SignatureUtil.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffffc593), (short) (BitHash.getKey() ^ 0xffffb1c4)));
            default:
                return null;
        }
    }
}
