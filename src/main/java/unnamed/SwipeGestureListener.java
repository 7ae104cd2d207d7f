/*
 * Turns a fling into a swipe in one of four directions, using three thresholds fixed at
 * construction. onFling hands both events and both velocities to dispatch, which measures
 * horizontal and vertical travel and calls the matching onSwipe method. That method's result
 * becomes the fling's result, and subclasses may override the onSwipe methods.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import integrity.DispatchKey;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int swipeMinDistance;
    public final int swipeMaxOffPath;
    public final int swipeMinVelocity;

    public SwipeGestureListener(int swipeMinDistance, int swipeMaxOffPath, int swipeMinVelocity) {
        this.swipeMinDistance = swipeMinDistance;
        this.swipeMaxOffPath = swipeMaxOffPath;
        this.swipeMinVelocity = swipeMinVelocity;
    }

    // Routes each call to its body by selector code.
    public Object dispatch(int i, Object... objArr) {
        Boolean result;
        switch (i % (0x5eca1f1a ^ DispatchKey.value())) {
            case 1:
                throw null;
            case 2:
                result = false;
                break;
            case 3:
                result = false;
                break;
            case 4:
                throw null;
            case 1646:
                {
                    MotionEvent motionEvent = (MotionEvent) objArr[0];
                    MotionEvent motionEvent2 = (MotionEvent) objArr[1];
                    float floatValue = (Float) objArr[2];
                    float floatValue2 = (Float) objArr[3];
                    float distanceX;
                    // A null event on either side sets both distances to 0, so no swipe matches
                    // unless swipeMinDistance is zero or below.
                    if (motionEvent != null && motionEvent2 != null) {
                        distanceX = motionEvent2.getX() - motionEvent.getX();
                    } else {
                        distanceX = 0.0F;
                    }
                    float distanceY;
                    if (motionEvent != null && motionEvent2 != null) {
                        // The first Y minus the second, so upward movement on screen, where Y
                        // decreases, gives a positive distance and leads to onSwipeUp.
                        distanceY = motionEvent.getY() - motionEvent2.getY();
                    } else {
                        distanceY = 0.0F;
                    }
                    // Horizontal is checked first: vertical drift under swipeMaxOffPath,
                    // horizontal velocity of at least swipeMinVelocity and horizontal travel of at
                    // least swipeMinDistance. Example: thresholds 120, 250 and 200 with dx -150,
                    // dy 30 and velocityX 400 call onSwipeLeft. If that fails, the vertical test
                    // runs with the roles swapped, and when neither passes the result is false.
                    result = Math.abs(distanceY) < this.swipeMaxOffPath && Math.abs(floatValue) >= swipeMinVelocity && Math.abs(distanceX) >= swipeMinDistance
                            ? distanceX > 0.0F ? onSwipeRight() : onSwipeLeft()
                            : Math.abs(distanceX) < this.swipeMaxOffPath && Math.abs(floatValue2) >= swipeMinVelocity && Math.abs(distanceY) >= swipeMinDistance
                            ? distanceY > 0.0F ? onSwipeUp() : onSwipeDown() : false;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Unboxes dispatch's result, so a null result throws a NullPointerException.
        return (Boolean) dispatch(79229, motionEvent, motionEvent2, f, f2);
    }

    public boolean onSwipeRight() {
        return (Boolean) dispatch(54076);
    }

    public boolean onSwipeLeft() {
        return (Boolean) dispatch(2);
    }

    public boolean onSwipeUp() {
        return (Boolean) dispatch(185733);
    }

    public boolean onSwipeDown() {
        return (Boolean) dispatch(162220);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
