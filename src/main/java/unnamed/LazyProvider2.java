/*
 * Singleton ResultSource whose get passes a selector to route. route either fetches an
 * ExecutorPool through dispatchStatic or re-enters its own dispatch with another selector. The
 * single instance lives in the nested Holder class, so it is created the first time Holder is
 * initialized. dispatchStatic can return that singleton through Holder.route, or build an
 * ExecutorPool by passing ObjectFactory output and a decoded string to ExecutorFactory3.provide.
 * Selectors that match no case give null.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;

public final class LazyProvider2 implements ResultSource {

    public static final class Holder {
        /**
         * The JVM initializes Holder once and under its class-initialization lock, so every caller
         * sees this same instance.
         */
        public static final LazyProvider2 INSTANCE = new LazyProvider2();

        public static Object route(int i, Object... args) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    LazyProvider2 instance = Holder.INSTANCE;
                    return instance;

            }
            return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                // Goes through Holder.route instead of reading INSTANCE directly, so the nested
                // class is only touched here.
                return (LazyProvider2) Holder.route(209430);
            case 4:
                ExecutorPool objectCandidates = (ExecutorPool) ObjectFactory.create(104715);
                ExecutorPool executorPool = (ExecutorPool) ExecutorFactory3.provide(objectCandidates,
                        ByteUtils.decodeKeyed("", (short) (PcgRandom.getSeed() ^ 0xffffa59e)));
                return executorPool;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
    private Object route(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return (ExecutorPool) LazyProvider2.dispatchStatic(33206);
            case 1089:
                // Re-enters through the virtual dispatch, so the result depends on whichever case
                // the new selector reduces to, and it is null if none matches.
                return (ExecutorPool) this.dispatch(240077);
        }
        return null;
    }

    @Override
    public Object get() {
        return route(210517);
    }
}
