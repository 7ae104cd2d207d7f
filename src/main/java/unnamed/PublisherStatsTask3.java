/*
 * Captures a PublisherKit and a PublisherRtcStats array so that run can later pass both to the
 * static PublisherKit.p.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherStatsTask3 implements Runnable {
    public final PublisherKit publisher; public final PublisherKit.PublisherRtcStats[] stats;
    public PublisherStatsTask3(PublisherKit publisher, PublisherKit.PublisherRtcStats[] stats){ this.publisher = publisher; this.stats = stats; }
    @Override public final void run(){ PublisherKit.p(publisher, stats); }
}
