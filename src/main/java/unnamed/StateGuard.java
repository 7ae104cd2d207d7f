/*
 * Holds a stop flag that one operation sets and another checks. Once the flag is true, the check
 * throws IllegalStateException with a decoded message. The static dispatch can create a
 * StoppableState, and the abstract dispatch is the single entry point for instance operations.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.SeedSource;

public abstract class StateGuard {
    // the case label is the operation code reduced by a runtime key
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ SeedSource.getSeed())) {
            case 5:
                return new StoppableState();
            default:
                return null;
        }
    }

    public static class StoppableState extends StateGuard {
        /**
         * volatile, so a stop set on one thread is seen by a checking thread without locking.
         */
        public volatile boolean stopped;

        public StoppableState() {}

        private Object handleEvent(int op, Object... args) {
            switch (op % (0xdfb3eda4 ^ SeedSource.getSeed())) {
                case 1:
                    // args[0] must be a non-null Boolean; unboxing null throws
                    // NullPointerException.
                    this.stopped = (Boolean) args[0];
                    break;
                case 2:
                    // The check does nothing while the flag is false and throws only once it has
                    // been set.
                    if (this.stopped) {
                        short s = (short) (EntropyState.getCachedValue() ^ 0xffff8de0);
                        short s2 = (short) (EntropyState.getCachedValue() ^ 0xfffffd27);
                        // decode the message text
                        int i = 0;
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        while (stream.hasNext()) {
                            int next = stream.nextChar();
                            // Each output code point is the decoded input plus (index times s2)
                            // XOR s, so the adjustment changes with position.
                            int scaled = i * s2;
                            Codec codec = Codec.select(next);
                            codePoints[i] = codec.encode((scaled ^ s) + codec.decode(next));
                            i++;
                        }
                        throw new IllegalStateException(new String(codePoints, 0, i));
                    }
                    break;
                default:
                    return null;
            }
            return null;
        }

        @Override
        public Object dispatch(int op, Object... args) {
            return handleEvent(op, args);
        }
    }

    /**
     * A private constructor means only nested classes such as StoppableState can extend
     * StateGuard.
     */
    private StateGuard() {}

    public abstract Object dispatch(int op, Object... args);
}
