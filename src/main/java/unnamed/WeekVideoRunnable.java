/*
 * Defers showing a week's video card. run calls a private handler, which hands the stored card and
 * listener to WeekFragment.VideoHelper.showVideo when the code's remainder modulo a run-time value
 * selects that branch. dispatch exposes the same handler for any code, and other remainders do
 * nothing.
 */
package unnamed;

import com.cynelix.healowmom.mom.pojo.timeline.VideoCard;
import com.cynelix.healowmom.mom.timeline.WeekFragment;

import app.integrity.Entropy;

public final class WeekVideoRunnable implements Runnable {
    public final VideoCard video;
    public final WeekFragment.VideoListener listener;

    public WeekVideoRunnable(VideoCard video, WeekFragment.VideoListener listener) {
        this.video = video;
        this.listener = listener;
    }

    private Object notifyCard(int ignored, Object... params) {
        switch (ignored % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                ((WeekFragment.VideoHelper) null).showVideo(video, listener);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int signal, Object... args) {
        return notifyCard(signal, args);
    }

    @Override
    public final void run() {
        notifyCard(0x38BAF);
    }
}
