/*
 * TouchDelegate that fans touch events out to a list of child delegates. A down event is offered
 * to the delegates in insertion order, and the one that accepts it receives the rest of that
 * gesture until an up or cancel. Nothing is routed until setEnabled(true), and every public method
 * goes through dispatchInternal by code.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

import app.integrity.Entropy;

public class MultiTouchDelegate extends TouchDelegate {
    /**
     * Shared by every instance and passed to the base constructor, so the base TouchDelegate gets
     * an empty rectangle; the routing here does not use it.
     */
    public static final Rect tempRect = new Rect();
    public TouchDelegate activeDelegate;
    /**
     * Starts false, so onTouchEvent returns false and forwards nothing until the delegate is
     * enabled.
     */
    public boolean enabled;
    public final ArrayList<TouchDelegate> delegates = new ArrayList<>();

    public MultiTouchDelegate(View view) {
        super(tempRect, view);
    }

    private Object dispatchInternal(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    TouchDelegate delegate = (TouchDelegate) args[0];
                    this.delegates.add(delegate);
                    break;
                }
            case 2:
                // Also drops the active delegate, so a gesture in progress is not routed to a
                // removed child.
                this.delegates.clear();
                activeDelegate = null;
                break;
            case 3:
                this.enabled = (Boolean) args[0];
                break;
            case 6:
                {
                    MotionEvent event = (MotionEvent) args[0];
                    boolean isEnabled = this.enabled;
                    boolean handled = false;
                    search: {
                        if (isEnabled) {
                            int action = event.getAction();
                            TouchDelegate delegate = null;
                            // Actions 0, 1, 2 and 3 are MotionEvent's down, up, move and cancel;
                            // any other value leaves delegate null and the result false.
                            if (action == 0) {
                                // A down event goes to the first delegate that accepts it, which then keeps the gesture
                                for (int index = 0; index < this.delegates.size(); index++) {
                                    TouchDelegate candidate = this.delegates.get(index);
                                    if (candidate.onTouchEvent(event)) {
                                        activeDelegate = candidate;
                                        handled = true;
                                        break search;
                                    }
                                }
                            } else if (action != 1) {
                                if (action == 2) {
                                    delegate = activeDelegate;
                                } else if (action == 3) {
                                    delegate = activeDelegate;
                                    activeDelegate = null;
                                }
                            } else {
                                // Up and cancel still deliver the event to the active delegate but
                                // clear it first, so the next gesture must begin with a new down.
                                delegate = activeDelegate;
                                activeDelegate = null;
                            }
                            // Example: with delegates A and B, if B accepts the down it becomes
                            // active; a later move goes only to B, and B's return value decides
                            // the result.
                            if (delegate != null && delegate.onTouchEvent(event)) {
                                handled = true;
                            }
                        }
                    }
                    result = handled;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void addDelegate(TouchDelegate delegate) {
        dispatchInternal(157518, delegate);
    }

    public void clearDelegates() {
        dispatchInternal(72883);
    }

    public void setEnabled(boolean enabled) {
        dispatchInternal(51725, enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInternal(21165, event);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
