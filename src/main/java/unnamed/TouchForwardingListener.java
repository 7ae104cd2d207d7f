package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import app.loader.FastRandomSource;

/**
 * Abstract class that forwards touch events from a host view to the list view
 * of a popup. Forwarding starts after a long press on the host view, or when
 * {@link #onForwardingStarted()} agrees to it.
 */
public abstract class TouchForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /** Touch slop of the host view, used to detect a drag out of its bounds. */
    public final float touchSlop;

    /** Delay before the long-press runnable runs. */
    public final int longPressTimeout;

    /** The view whose touch events are observed. */
    public final View hostView;

    /** The delay to wait before disallow intercept */
    public final int tapTimeout;

    /** Stops the parent of the host view from intercepting touch events. */
    public Runnable disallowInterceptRunnable;

    /** Starts forwarding once the long-press timeout has passed. */
    public Runnable longPressRunnable;

    /** Whether touch events are currently forwarded to the popup. */
    public boolean longPressTriggered;

    /** Identifier for the active pointer. */
    public int activePointerId;

    /** The position of the view on screen. */
    public final int[] screenLocation = new int[2];

    /**
     * Creates a touch forwarding listener for the specified view.
     * 
     * @param hostView The view whose touch events should be forwarded.
     */
    public TouchForwardingListener(View hostView) {
        this.hostView = hostView;

        hostView.setLongClickable(true);
        hostView.addOnAttachStateChangeListener(this);

        final ViewConfiguration vc = ViewConfiguration.get(hostView.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();

        // Use a medium-press timeout. Halfway between tap and long-press.
        this.longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Returns the popup to show when this listener begins forwarding touch
     * events. Forwarded events are passed to the list view of the returned
     * {@link PopupHost}.
     * 
     * @return the popup to show when this listener begins forwarding touch
     *         events
     */
    public abstract PopupHost getPopup();

    /**
     * Called when forwarding would like to start.
     * 
     * @return {@code true} to start forwarding touch events, or {@code false}
     *         to cancel
     */
    public abstract boolean onForwardingStarted();

    /**
     * Runs the listener action selected by {@code disabledDebug}.
     */
    private Object dispatchAction(int disabledDebug, Object... inputs) {
        Boolean result = null;
        switch (disabledDebug % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1: {
            // Stop pending runnables.
            if (longPressRunnable != null) {
                hostView.removeCallbacks(longPressRunnable);
            }
            if (disallowInterceptRunnable != null) {
                hostView.removeCallbacks(disallowInterceptRunnable);
            }
            break;
        }
        case 4: {
            // Dismiss the popup if it is showing.
            final PopupHost hostPopup = getPopup();
            if (hostPopup != null) {
                if (hostPopup.isShowing()) {
                    hostPopup.dismiss();
                }
            }

            return true;
        }
        case 5: {
            // Long press: start forwarding and intercept the touch stream.
            dispatch(240077);
            if (hostView.isEnabled() && !hostView.isLongClickable() && onForwardingStarted()) {
                // Prevent children from blocking our intercept.
                hostView.getParent().requestDisallowInterceptTouchEvent(true);

                // Create a cancel event and pass it back to the target view.
                final long now = SystemClock.uptimeMillis();
                final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                hostView.onTouchEvent(cancel);
                cancel.recycle();

                longPressTriggered = true;
            }
            break;
        }
        case 6: {
            // Forward the event to the popup's list view.
            final MotionEvent event = (MotionEvent) inputs[0];

            final View srcView = hostView;
            final PopupHost popup = getPopup();

            if (popup == null || !popup.isShowing()) {
                return false;
            }

            final ForwardingView dst = (ForwardingView) popup.getListView();
            if (dst == null || !dst.isShown()) {
                return false;
            }

            // Convert event to destination-local coordinates.
            final MotionEvent dstEvent = MotionEvent.obtainNoHistory(event);
            dispatch(51088, srcView, dstEvent);
            dispatch(48535, dst, dstEvent);

            // Forward the converted event to destination view.
            final boolean forwarded = dst.forwardTouch(dstEvent, activePointerId);
            dstEvent.recycle();

            final int action = event.getActionMasked();
            final boolean handled;
            if (forwarded) {
                // The event was successfully forwarded.
                switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Always cancel forwarding when the touch stream ends.
                    handled = false;
                    break;
                default:
                    handled = true;
                    break;
                }

            } else {
                // The event was rejected.
                handled = false;
            }

            return handled;
        }
        case 7: {
            // Check for tap-and-hold or dragging on the host view.
            final MotionEvent origEvent = (MotionEvent) inputs[0];

            final View v = hostView;
            final boolean isEnabled = v.isEnabled();
            boolean handled = false;

            if (!isEnabled) {
                handled = false;
            } else {
                switch (origEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    activePointerId = origEvent.getPointerId(0);

                    if (disallowInterceptRunnable == null) {
                        disallowInterceptRunnable = new DisallowInterceptRunnable();
                    }

                    // Wait for the tap timeout to pass.
                    v.postDelayed(disallowInterceptRunnable, tapTimeout);

                    if (longPressRunnable == null) {
                        longPressRunnable = new LongPressRunnable();
                    }

                    v.postDelayed(longPressRunnable, longPressTimeout);
                }
                    break;
                case MotionEvent.ACTION_MOVE:
                    final int index = origEvent.findPointerIndex(activePointerId);
                    if (index < 0) {
                        handled = false;
                    } else {
                        final float x = origEvent.getX(index);
                        final float y = origEvent.getY(index);

                        final float slop = this.touchSlop;
                        final boolean insideView = (Boolean) isPointInsideView(229871, v, x, y, slop);

                        if (!insideView) {
                            // If the user's finger just left our view, clear
                            // any callbacks we may have posted.
                            dispatch(219645);

                            // Keep the parent from intercepting the rest of the stream.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            handled = true;
                        } else {
                            handled = false;
                        }
                        break;
                    }
                    handled = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Always cancel forwarding when the touch stream ends.
                    dispatch(120039);
                    handled = false;
                    break;
                }
            }

            return handled;
        }
        case 8: {
            // Convert the event from view-local to screen coordinates.
            final View src = (View) inputs[0];
            final MotionEvent e = (MotionEvent) inputs[1];
            final int[] location = screenLocation;
            src.getLocationOnScreen(location);

            e.offsetLocation(location[0], location[1]);

            return true;
        }
        case 9: {
            // Convert the event from screen to view-local coordinates.
            final View dst0 = (View) inputs[0];
            final MotionEvent e0 = (MotionEvent) inputs[1];
            final int[] location0 = screenLocation;
            dst0.getLocationOnScreen(location0);

            e0.offsetLocation(-location0[0], -location0[1]);

            return true;
        }
        case 1943: {
            // Emulate normal touch dispatching.
            final View v0 = (View) inputs[0];
            final MotionEvent event0 = (MotionEvent) inputs[1];
            final boolean wasForwarding = longPressTriggered;
            final boolean forwarding;
            if (wasForwarding) {
                // The user is interacting with the popup window.
                forwarding = (Boolean) dispatch(107274, event0) || !shouldKeepForwarding();
            } else {
                // The user is interacting with the target view.
                forwarding = (Boolean) dispatch(15331, event0) && onForwardingStarted();

                if (forwarding) {
                    // Make sure we cancel any ongoing source event stream.
                    final long now = SystemClock.uptimeMillis();
                    final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    hostView.onTouchEvent(cancel);
                    cancel.recycle();
                }
            }

            longPressTriggered = forwarding;
            return forwarding || wasForwarding;
        }
        case 1959: {
            // Nothing to do on attach.
            final View v1 = (View) inputs[0];
            break;
        }
        case 1960: {
            // Clean-up any lingering forwarding stuff.
            final View v2 = (View) inputs[0];
            longPressTriggered = false;
            activePointerId = MotionEvent.INVALID_POINTER_ID;

            if (disallowInterceptRunnable != null) {
                hostView.removeCallbacks(disallowInterceptRunnable);
            }
            break;
        }
        default:
            return null;
        }

        return result;

    }

    /**
     * Returns true if the point (x, y) lies within the bounds of the view,
     * extended by the slop distance.
     */
    public static Object isPointInsideView(int disableDebug, Object... inputs) {
        switch (disableDebug % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 11:
            final View dst = (View) inputs[0];
            float x = (Float) inputs[1];
            float y = (Float) inputs[2];
            float slopF = (Float) inputs[3];
            final float slop = slopF;
            return (x >= -slop && y >= -slop && x < ((dst.getRight() - dst.getLeft()) + slop) && y < ((dst.getBottom() - dst.getTop()) + slop));
        default:
            return null;
        }

    }

    @Override
    public void onViewAttachedToWindow(View v) {
        dispatchAction(216495, v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        dispatchAction(173078, v);
    }

    /**
     * Stops the parent of the host view from intercepting touch events.
     */
    public class DisallowInterceptRunnable implements Runnable {
        @Override
        public void run() {
            requestParentNoIntercept(221790);
        }

        private Object requestParentNoIntercept(int disableDebug, Object... objects) {
            switch (disableDebug % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                final ViewParent parent = hostView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return null;
            default:
                return null;
            }
        }

        public Object dispatch(int selector, Object... inputs) {
            return requestParentNoIntercept(selector, inputs);
        }
    }

    /**
     * Starts forwarding once the long-press timeout has passed.
     */
    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            runLongPress(35348);
        }

        private Object runLongPress(int disableDebug, Object... objects) {
            switch (disableDebug % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                TouchForwardingListener.this.dispatch(122597);
                return null;
            default:
                return null;
            }
        }

        public Object dispatch(int selector, Object... inputs) {
            return runLongPress(selector, inputs);
        }
    }

    /**
     * Dismisses the popup if it is showing.
     *
     * @return always {@code true}
     */
    public boolean shouldKeepForwarding() {
        return (Boolean) dispatchAction(56192);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = (Boolean) dispatchAction(68347, v, event);
        return handled;
    }

    public Object dispatch(int selector, Object... inputs) {
        return dispatchAction(selector, inputs);
    }

}
