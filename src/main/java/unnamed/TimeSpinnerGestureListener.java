/*
 * Connects a GestureDetector to a TimeSpinnerView by forwarding touch-down and fling events to the
 * view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cynelix.healowmom.utilities.timepicker.TimeSpinnerView;

public final class TimeSpinnerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TimeSpinnerView spinnerView;

    public TimeSpinnerGestureListener(TimeSpinnerView spinnerView) {
        super();
        this.spinnerView = spinnerView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        spinnerView.cancelFuture();
        // Returning true claims the gesture, so the detector keeps delivering its later events,
        // including the fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // Only the vertical velocity is passed on; horizontal motion of the fling is ignored.
        spinnerView.startFling(velocityY);
        return true;
    }
}
