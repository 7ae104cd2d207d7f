/*
 * Runnable that, when run, passes a captured PublisherKit and its array of RTC stats to the static
 * PublisherKit.p, so that call runs on whichever thread executes it. Both values are fixed at
 * construction.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.loader.FastRandomSource;

public final class PublisherStatsReporter implements Runnable {
    public final PublisherKit publisher;
    /**
     * The array reference is stored as given, so changes the caller makes to its elements are seen
     * when run executes.
     */
    public final PublisherKit.PublisherRtcStats[] stats;

    public PublisherStatsReporter(PublisherKit pub, PublisherKit.PublisherRtcStats[] stats) {
        this.publisher = pub;
        this.stats = stats;
    }

    @Override
    public final void run() {
        report(7254);
    }

    private Object report(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                PublisherKit.p(publisher, stats);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return report(i, args);
    }
}
