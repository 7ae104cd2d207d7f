/*
 * Wraps each Runnable handed to execute in a LoggingRunnable before passing it to the delegate
 * Executor. LoggingRunnable catches an Exception thrown by the task and sends it, with a decoded
 * tag and message, to LogUtil.log instead of letting it escape. execute and run both route through
 * private id-keyed switches, and ids that match no case do nothing and return null.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SignatureVerifier;

import java.util.concurrent.Executor;

public class LoggingExecutor implements Executor {
    /**
     * Runs the wrapped tasks, so threading and queueing are whatever this executor provides.
     */
    public final Executor delegate;

    public LoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 999:
                {
                    Runnable runnable = (Runnable) args[0];
                    // A new wrapper is built for each call, so tasks never share one.
                    delegate.execute(new LoggingRunnable(runnable));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        dispatch(80173, runnable);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public static class LoggingRunnable implements Runnable {
        public final Runnable delegate;

        public LoggingRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        private Object dispatch(int id, Object... args) {
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2146:
                    // Only Exception is caught; an Error thrown by the task still propagates.
                    try {
                        delegate.run();
                    } catch (Exception e) {
                        String tag = SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffea58),
                                (short) (FastRandomSource.getSeed() ^ 0xfffff0c6));
                        // Key for the inline message decoding below, taken from the low 16 bits of
                        // a RandomMixer value.
                        short key = (short) (RandomMixer.nextRandomInt() ^ 0x3174);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            // Each character is decoded by its Codec, shifted by the key plus its
                            // index, then re-encoded. With key 5 the character at index 2 gains 7.
                            chars[length] = codec.encode(key + length + codec.decode(ch));
                            length++;
                        }
                        // The caught exception is passed as the last argument with the decoded tag
                        // and message.
                        LogUtil.log(102163, tag, new String(chars, 0, length), e);
                    }
                    // Reached after logging as well, so run returns normally even when the task
                    // threw.
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public void run() {
            dispatch(237114);
        }

        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }
    }
}
