/*
 * Wraps a TelevisitCallActivity so PinchToZoomLayout can report each new scale. The float is boxed
 * into the Object varargs of a private dispatch switch, which calls the activity's
 * onZoomScaleChanged.
 */
package unnamed;

import app.integrity.Entropy;

import com.cynelix.healowmom.modules.televisit.PinchToZoomLayout;
import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

/** Forwards scale changes to the televisit call activity. */
public final class PinchZoomListener implements PinchToZoomLayout.ScaleChangeListener {

  public final TelevisitCallActivity activity;

  public PinchZoomListener(TelevisitCallActivity televisitCallActivity) {
    activity = televisitCallActivity;
  }


    @Override
    public final void onScaleChanged(float v) {
        dispatch(45028, v);
    }

    public final Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 359:
                // The Float in args[0] is unboxed again before the call, and a non-Float argument
                // passed through invoke fails this cast.
                activity.onZoomScaleChanged(((Float) args[0]).floatValue());
                return null;
            default:
                return null;
        }
    }
}
