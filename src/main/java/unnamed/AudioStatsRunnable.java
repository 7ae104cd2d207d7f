/*
 * Holds a SubscriberKit and its audio stats. When run, it passes both to the static
 * SubscriberKit.B through a selector-based router.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.integrity.Entropy;

public final class AudioStatsRunnable implements Runnable {
    public final SubscriberKit subscriber;
    public final SubscriberKit.SubscriberAudioStats audioStats;

    public AudioStatsRunnable(SubscriberKit subscriber, SubscriberKit.SubscriberAudioStats audioStats) {
        this.subscriber = subscriber;
        this.audioStats = audioStats;
    }

    private Object notifyAudioStats(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; other remainders do
        // nothing.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                SubscriberKit.B(subscriber, audioStats);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return notifyAudioStats(i, objArr);
    }

    @Override
    public final void run() {
        // No arguments are passed because the captured fields supply the data.
        notifyAudioStats(107764);
    }
}
