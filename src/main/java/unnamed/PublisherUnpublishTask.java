/*
 * Runnable that keeps the publisher it was built with and, when run, passes it to PublisherKit.w
 * through its dispatch branch. The call happens on whatever thread runs the task.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherUnpublishTask implements Runnable {
    public final PublisherKit publisher;

    public PublisherUnpublishTask(PublisherKit publisherKit) {
        this.publisher = publisherKit;
    }


    @Override
    public final void run() {
        dispatchRun(180926);
    }

    private Object dispatchRun(int actionCode, Object... params) {
        switch (actionCode % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 2146:
                PublisherKit.w(this.publisher);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int actionCode, Object... params) {
        return dispatchRun(actionCode, params);
    }
}
