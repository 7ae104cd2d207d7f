/*
 * ThreadFactory that creates threads with the platform default factory and renames each one with a
 * name built by a per-position transform. The AnalyticsCore constructor argument is not stored.
 */
package unnamed;

import app.loader.CodePointReader;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory2(AnalyticsCore analyticsCore) {
    }

    private Object dispatch(int p, Object... objArr) {
        switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1665:
                Thread newThread = defaultFactory.newThread((Runnable) objArr[0]);
                short offset = (short) (SlotStore.initSeed() ^ 0xffffbfca);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    Codec codec = Codec.of(codePoint);
                    // Each code point is raised by offset plus its index, so position changes the
                    // shift; count bounds the resulting String.
                    codes[count] = codec.fromValue(offset + count + codec.toValue(codePoint));
                    count++;
                }
                // The thread comes back unstarted from the default factory, so its name is set
                // before it ever runs.
                newThread.setName(new String(codes, 0, count));
                return newThread;
            default:
                return null;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return (Thread) dispatch(147243, runnable);
    }

    public Object invoke(int p, Object... objArr) {
        return dispatch(p, objArr);
    }
}
