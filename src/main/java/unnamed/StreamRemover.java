/*
 * Runnable holding a Session and a Stream, both fixed at construction. run routes through
 * dispatch, which passes both to Session.k when the opcode's remainder is 1969 and otherwise does
 * nothing.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class StreamRemover implements Runnable {

    public final Session session;
    public final Stream stream;

    public StreamRemover(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                Session.k(this.session, this.stream);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(16075);
    }
}
