/*
 * Runnable that passes a Session, a Stream and an int index to the static Session.O when run.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.Session;
import com.opentok.android.Stream;

public final class StreamTask
implements Runnable {
    public final Session session;
    public final Stream stream;
    public final int index;

    public StreamTask(Session sessionRef, Stream streamRef, int index) {
        this.session = sessionRef;
        this.stream = streamRef;
        this.index = index;
    }

    private Object runStream(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                // The index was captured at construction and is passed unchanged; this task does
                // no range check on it.
                Session.O(this.session, this.stream, this.index);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runStream(code, args);
    }

    @Override
    public final void run() {
        // The call happens only if 18426 reduces to the 1969 case.
        this.runStream(18426, new Object[0]);
    }
}
