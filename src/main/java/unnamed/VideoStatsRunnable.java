/*
 * Runnable that keeps a subscriber together with a video-stats snapshot and, when run, passes both
 * to SubscriberKit.m through a private opcode dispatcher.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class VideoStatsRunnable implements Runnable {

    public final SubscriberKit subscriber;
    /**
     * Captured at construction time, so run delivers the stats as they were when the task was
     * created.
     */
    public final SubscriberKit.SubscriberVideoStats videoStats;

    public VideoStatsRunnable(SubscriberKit subscriber, SubscriberKit.SubscriberVideoStats videoStats) {
        this.subscriber = subscriber;
        this.videoStats = videoStats;
    }

    /**
     * Branch 1969 hands the subscriber and stats together to SubscriberKit.m; other remainders do
     * nothing.
     */
    private Object runStats(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key to select the action.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                SubscriberKit.m(this.subscriber, this.videoStats);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return runStats(opcode, args);
    }

    @Override
    public final void run() {
        // The stats are delivered only if this fixed opcode's remainder selects branch 1969.
        runStats(27830);
    }
}
