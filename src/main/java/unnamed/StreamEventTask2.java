/*
 * Runnable that keeps a Session and a Stream from construction and, when run, passes both to the
 * static Session.v through its opcode switch. Opcodes that match no case do nothing and return
 * null.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class StreamEventTask2
implements Runnable {
    public final Session session;
    public final Stream stream;

    /**
     * Both references are stored exactly as given, with no null checks.
     */
    public StreamEventTask2(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 2146: {
                Session.v(this.session, this.stream);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatchInternal(211574);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }
}
