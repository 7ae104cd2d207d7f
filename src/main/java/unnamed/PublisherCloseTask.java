/*
 * A Runnable that, when run, passes its stored PublisherKit to the static PublisherKit.h through
 * an id-keyed switch. An id that matches no case does nothing.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.loader.FastRandomSource;

public final class PublisherCloseTask implements Runnable {
    /**
     * Fixed at construction and used for every run.
     */
    public final PublisherKit publisher;

    public PublisherCloseTask(PublisherKit publisher) {
        this.publisher = publisher;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                PublisherKit.h(publisher);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(221790);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
