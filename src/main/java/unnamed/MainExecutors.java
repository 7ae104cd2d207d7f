/*
 * Adapts an Android Handler into a java.util.concurrent Executor. The static dispatch builds a
 * HandlerExecutor from the Handler in args[0] when the seed-reduced opcode is 1 and returns null
 * otherwise. Its execute method then posts each command to that handler's message queue, so the
 * commands run on the handler's looper thread. A post that the handler refuses becomes a
 * RejectedExecutionException, as the Executor contract asks.
 */
package unnamed;

import android.os.Handler;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainExecutors {

    public static java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Handler handler = (Handler) args[0];
                return new HandlerExecutor(handler);

            default:
                return null;
        }
    }

    public static class HandlerExecutor implements Executor {

        public final Handler handler;

        private java.lang.Object handle(int opcode, java.lang.Object... args) {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 999:
                    Runnable command = (Runnable) args[0];
                    // The command is null-checked before posting; Handler.post returns false when
                    // the message cannot be queued, for example once the looper is quitting.
                    if (!handler.post(NullChecks.checkNotNull(command))) {
                        StringBuilder builder = new StringBuilder().append(handler);
                        short seed = (short) (RandomMixer.getSeed() ^ 0x68e4);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codePoints[length] = codec.encode(seed + seed + length + codec.decode(ch));
                            length++;
                        }
                        // The exception text is the handler's string form followed by text decoded
                        // at runtime with a seed plus position shift.
                        String message = builder.append(new String(codePoints, 0, length)).toString();
                        throw new RejectedExecutionException(message);
                    }

                    break;
            }

            return null;
        }

        public HandlerExecutor(Handler handler) {
            // Rejecting a null handler at construction lets execute post without checking it
            // again.
            this.handler = NullChecks.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable command) {
            handle(169563, command);
        }

        public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
            return handle(opcode, args);
        }
    }
}
