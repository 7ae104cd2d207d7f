/*
 * A thread that, when dispatch picks its parking case, lowers its own priority and then waits on
 * its own monitor until interrupted. The name passed to the constructor is discarded and replaced
 * by one built at run time from a character stream and two keys read from EntropyState. run and
 * invoke both go through dispatch, whose case is the call-site number modulo a value derived from
 * FastRandomSource's seed.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

public final class BackgroundWaitThread extends Thread {

    // The thread name is always the decoded one; the name argument is ignored.
    public BackgroundWaitThread(ThreadGroup group, String name) {
        super(group, decodeThreadName());
    }

    /**
     * Builds the name one code point at a time: each is turned into a value by its Codec, shifted
     * by both keys plus its position, and encoded again. The array is sized to the source length,
     * so n never passes its end.
     */
    private static String decodeThreadName() {
        short k1 = (short) (EntropyState.getCachedValue() ^ 0xffff960d);
        short k2 = (short) (EntropyState.getCachedValue() ^ 0xffffa5c4);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int cp = stream.next();
            Codec codec = Codec.of(cp);
            chars[n] = codec.encode(k1 + n + codec.decode(cp) + k2);
            n++;
        }
        return new String(chars, 0, n);
    }

    @Override
    public final void run() {
        dispatch(229452);
    }

    private Object dispatch(int callSite, Object... args) {
        switch (callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // 19 is the lowest priority Android's Process accepts, so this thread yields to
                // nearly all other work while parked.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // The loop puts the thread back to waiting after any notify or spurious
                        // wakeup, so only an interrupt ends it, and the method then returns null.
                        while (true) {
                            this.wait();
                        }
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
            default:
                return null;
        }
    }

    public Object invoke(int callSite, Object... args) {
        return dispatch(callSite, args);
    }
}
