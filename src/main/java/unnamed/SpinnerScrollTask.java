/*
 * Timer task that moves a time spinner onto the nearest line after a scroll. On its first run it
 * works out the remaining shift. Each run then moves scrollOffset by about a tenth of what is left
 * and sends message 1000 to the view's handler, until the shift is used up, when it cancels the
 * future and sends 3000.
 */
package unnamed;

import com.cynelix.healowmom.utilities.timepicker.TimeSpinnerView;

import java.util.TimerTask;

import app.integrity.Entropy;

public final class SpinnerScrollTask extends TimerTask {

    public final TimeSpinnerView spinnerView;
    public int offset;
    public int pendingShift;
    public int step;

    public SpinnerScrollTask(TimeSpinnerView spinnerView, int offset) {
        this.spinnerView = spinnerView;
        this.offset = offset;
        // MAX_VALUE marks that the shift has not been computed yet.
        this.pendingShift = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        // First run only. It wraps offset into one line's extent and takes the shorter way to a
        // boundary: with extent 60, offset 40 gives +20 and offset 20 gives -20.
        if (pendingShift == Integer.MAX_VALUE) {
            float extent = spinnerView.lineSpacing * spinnerView.maxTextHeight;
            offset = (int) ((offset + extent) % extent);
            if (offset > extent / 2.0f) {
                pendingShift = (int) (extent - offset);
            } else {
                pendingShift = -offset;
            }
        }

        step = (int) (pendingShift * 0.1f);

        // Truncation gives 0 once fewer than 10 pixels remain, so a unit step in the right
        // direction keeps the shift moving until it reaches zero.
        if (step == 0) {
            if (pendingShift < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(pendingShift) <= 0) {
            spinnerView.cancelFuture();
            spinnerView.handler.sendEmptyMessage(3000);
        } else {
            spinnerView.scrollOffset += step;
            spinnerView.handler.sendEmptyMessage(1000);
            pendingShift -= step;
        }
    }

    public Object invoke(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }
}
