/*
 * Lets a press on a host view be handed over to a popup as part of the same gesture. On
 * ACTION_DOWN, shouldStartForwarding schedules two delayed callbacks: one stops the parent from
 * intercepting touches, the other runs onLongPress. A drag past the touch slop starts forwarding
 * at once. Once forwarding is set, onTouch sends each event to the popup's content through
 * forwardTouchToPopup, after moving it from host coordinates to screen coordinates to content
 * coordinates. Subclasses supply the popup and decide whether forwarding is allowed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View host;

    public final float touchSlop;
    public final int tapTimeout;
    // Halfway between the tap timeout and the system long-press timeout.
    public final int longPressTimeout;

    /**
     * True while a gesture is being sent to the popup; onTouch writes it for every event and
     * detaching the view clears it.
     */
    public boolean forwarding;
    /**
     * Pointer id taken from the ACTION_DOWN, so later moves and the popup follow the same finger
     * when several are down.
     */
    public int activePointerId;

    /**
     * One buffer shared by both coordinate conversions; each call overwrites it, so its contents
     * only hold until the next conversion.
     */
    public final int[] screenLocation = new int[2];
    public Runnable pendingDisallowRunnable;
    public Runnable pendingLongPressRunnable;

    public ForwardingTouchListener(View host) {
        this.host = host;
        host.setLongClickable(true);
        host.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // With a 100 ms tap timeout and a 500 ms long-press timeout this gives (100 + 500) / 2 =
        // 300 ms, so the popup takes over before the view's own long press fires.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract PopupHandle getPopup();
    public abstract boolean canForwardTouch();

    /**
     * Always returns true, so in onTouch the term !stopForwarding() is false and forwarding ends
     * as soon as the popup stops consuming events.
     */
    public boolean stopForwarding() {
        final PopupHandle handle = getPopup();
        if (handle != null && handle.isShowing()) {
            handle.dismiss();
        }
        return true;
    }

    /**
     * Runs from LongPressRunnable. It sends the host a synthetic ACTION_CANCEL so the host drops
     * its own press handling, then marks the gesture as forwarded.
     */
    public void onLongPress() {
        cancelPendingCallbacks();
        final View view = host;
        if (view.isEnabled() && !view.isLongClickable() && canForwardTouch()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            final long now = SystemClock.uptimeMillis();
            final MotionEvent ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            view.onTouchEvent(ev);
            ev.recycle();
            forwarding = true;
        }
    }

    /**
     * Takes x and y in the view's local coordinates and widens the bounds by slop on every side;
     * for a 100-pixel-wide view with slop 8, x passes from -8 up to but not including 108.
     */
    public static boolean isPointInView(View view, float x, float y, float slop) {
        return x >= -slop && y >= -slop && x < ((view.getRight() - view.getLeft()) + slop) && y < ((view.getBottom() - view.getTop()) + slop);
    }

    /**
     * Works on a copy without history so the host's event stays as it was; the copy is recycled
     * after use.
     */
    public final boolean forwardTouchToPopup(MotionEvent event) {
        final View view = host;
        final PopupHandle handle = getPopup();
        if (handle != null && handle.isShowing()) {
            final PopupContent content = (PopupContent) handle.getContent();
            if (content != null && content.isShown()) {
                MotionEvent eventCopy = MotionEvent.obtainNoHistory(event);
                toScreenCoordinates(view, eventCopy);
                toLocalCoordinates(content, eventCopy);
                final boolean consumed = (content.forwardTouch(eventCopy, activePointerId));
                eventCopy.recycle();

                final int motionAction = event.getActionMasked();
                // Don't keep forwarding once the gesture is released or cancelled.
                return consumed && (motionAction != MotionEvent.ACTION_UP) && (motionAction != MotionEvent.ACTION_CANCEL);
            }
        }
        return false;
    }

    /**
     * Returns true only when an ACTION_MOVE leaves the host's bounds plus the touch slop; the
     * callbacks scheduled on ACTION_DOWN can still start forwarding later through onLongPress.
     */
    public final boolean shouldStartForwarding(MotionEvent event) {
        final View view = host;
        if (!view.isEnabled()) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // The runnables are created lazily and reused, so repeated presses post the same
                // instances.
                if (pendingDisallowRunnable == null) {
                    pendingDisallowRunnable = new ParentDisallowRunnable();
                }
                view.postDelayed(pendingDisallowRunnable, tapTimeout);
                if (pendingLongPressRunnable == null) {
                    pendingLongPressRunnable = new LongPressRunnable();
                }
                view.postDelayed(pendingLongPressRunnable, longPressTimeout);
                break;
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                // findPointerIndex gives -1 once the tracked pointer is no longer in the event;
                // such moves are ignored.
                if (activePointerIndex >= 0 && !isPointInView(view, event.getX(activePointerIndex), event.getY(activePointerIndex), touchSlop)) {
                    cancelPendingCallbacks();
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelPendingCallbacks();
                break;
        }
        return false;
    }

    public final boolean toScreenCoordinates(View view, MotionEvent event) {
        view.getLocationOnScreen(screenLocation);
        event.offsetLocation(screenLocation[0], screenLocation[1]);
        return true;
    }

    public final boolean toLocalCoordinates(View view, MotionEvent event) {
        view.getLocationOnScreen(screenLocation);
        event.offsetLocation(-screenLocation[0], -screenLocation[1]);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The result is wasForwarding or the new state, so the event that ends forwarding is still
        // reported as handled.
        final boolean wasForwarding = this.forwarding;
        final boolean forwarding;
        if (wasForwarding) {
            forwarding = forwardTouchToPopup(event) || !stopForwarding();
        } else {
            // On the event that starts forwarding, the host gets a synthetic cancel so it does not
            // also act on the press, such as firing a click.
            forwarding = shouldStartForwarding(event) && canForwardTouch();
            if (forwarding) {
                final long now = SystemClock.uptimeMillis();
                final MotionEvent ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                host.onTouchEvent(ev);
                ev.recycle();
            }
        }

        this.forwarding = forwarding;
        return forwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View view) {

    }

    /**
     * Resets the gesture state so a view attached again does not resume forwarding with an old
     * pointer id.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (pendingDisallowRunnable != null) {
            host.removeCallbacks(pendingDisallowRunnable);
        }
    }

    /**
     * Posted tapTimeout after ACTION_DOWN so that scrolling parents stop taking the gesture once
     * the press is held.
     */
    public class ParentDisallowRunnable implements Runnable {
        @Override
        public void run() {
            final ViewParent parent = host.getParent();
            // The view may have been detached before the callback runs, and then it has no parent
            // to notify.
            if (parent == null) return;

            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Called on release, cancel, drag-out and long press so neither delayed callback fires after
     * the gesture has been handled.
     */
    public final void cancelPendingCallbacks() {
        if (pendingLongPressRunnable != null) {
            host.removeCallbacks(pendingLongPressRunnable);
        }
        if (pendingDisallowRunnable != null) {
            host.removeCallbacks(pendingDisallowRunnable);
        }
    }

    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            onLongPress();
        }
    }
}
