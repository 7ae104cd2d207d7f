/*
 * A TimerTask that animates one fling of a TimeSpinnerView. Each run moves the view's scrollOffset
 * by a step taken from the current velocity, slows that velocity by 20 and posts message 1000 to
 * the view's handler. Once the speed is 20 or less, it cancels the view's future and posts 2000
 * instead. Velocity lives in the task and the offset lives in the view, so the motion builds up
 * only as the same instance runs again and again.
 */
package unnamed;

import app.integrity.Entropy;

import com.cynelix.healowmom.utilities.timepicker.TimeSpinnerView;

import java.util.TimerTask;

// Handles fling/scroll timing for TimeSpinnerView
public final class FlingTask extends TimerTask {
    public final TimeSpinnerView view;
    /**
     * 2.14748365E9f marks the fling as not yet started; the first run replaces it with
     * initialVelocity clamped to ±2000, so 3500 becomes 2000.
     */
    public float velocity;
    public final float initialVelocity;

    public FlingTask(TimeSpinnerView view, float velocity) {
        this.view = view;
        this.initialVelocity = velocity;
        this.velocity = 2.14748365E9f;
    }

    private Object scrollStep(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                int dy;
                if (this.velocity == 2.14748365E9f) {
                    if (Math.abs(this.initialVelocity) > 2000.0f) {
                        this.velocity = this.initialVelocity > 0.0f ? 2000.0f : -2000.0f;
                    } else {
                        this.velocity = this.initialVelocity;
                    }
                }
                if (Math.abs(this.velocity) >= 0.0f && Math.abs(this.velocity) <= 20.0f) {
                    this.view.cancelFuture();
                    this.view.handler.sendEmptyMessage(2000);
                } else {
                    // The step is velocity × 10 / 1000, truncated toward zero: 2000 moves 20, 1980
                    // moves 19 (19.8), and 40 moves 0.
                    dy = (int) ((this.velocity * 10.0f) / 1000.0f);
                    TimeSpinnerView timeSpinnerView = this.view;
                    timeSpinnerView.scrollOffset -= dy;
                    // Without looping, the offset is pinned at the first item (-initPosition × vh)
                    // or the last ((size-1-initPosition) × vh). Hitting an edge sets velocity to
                    // 40 or -40, which the decay below brings to 20 or -20, so the next run stops.
                    if (!this.view.loop) {
                        float vh = this.view.lineSpacing * this.view.maxTextHeight;
                        if (this.view.scrollOffset <= (int) ((-this.view.initPosition) * vh)) {
                            this.velocity = 40.0f;
                            this.view.scrollOffset = (int) ((-this.view.initPosition) * vh);
                        } else {
                            timeSpinnerView = this.view;
                            if (timeSpinnerView.scrollOffset >= (int) ((this.view.items.size() - 1 - this.view.initPosition) * vh)) {
                                this.view.scrollOffset = (int) (((this.view.items.size() - 1) - this.view.initPosition) * vh);
                                this.velocity = -40.0f;
                            }
                        }
                    }
                    // Decays toward zero by 20 per run, whatever the sign.
                    if (this.velocity < 0.0f) {
                        this.velocity += 20.0f;
                    } else {
                        this.velocity -= 20.0f;
                    }
                    this.view.handler.sendEmptyMessage(1000);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return scrollStep(code, args);
    }

    @Override
    public final void run() {
        scrollStep(201804);
    }
}
