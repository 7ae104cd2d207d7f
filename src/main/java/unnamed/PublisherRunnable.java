/*
 * Runnable that, when run, passes the captured PublisherKit to the static PublisherKit.u. This
 * lets the call be queued and run later on whatever thread executes the task.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

public final class PublisherRunnable implements Runnable {
    public final PublisherKit publisher;

    public PublisherRunnable(PublisherKit p) {
        publisher = p;
    }

    @Override
    public final void run() {
        route(190049);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            // The one case; other keys return null.
            case 1969: {
                PublisherKit.u(publisher);
                return null;
            }
        }
        return null;
    }
}
