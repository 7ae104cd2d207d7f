/*
 * Holds a lazily created shared instance wrapping a SlideAnimator, first built as a BounceAnimator
 * for the given API version and content view. Instance cases forward values, ranges, shifts, an
 * animated flag or a target view with distance and delay to the delegate, or replace the delegate.
 * The static getter creates the instance on first use and returns it. Arguments passed on later
 * calls do not replace the existing instance.
 */
package unnamed;

import android.view.View;

import app.loader.RandomMixer;

public class ViewBridge {
    public static ViewBridge instance;
    /**
     * Receives every forwarded call and can be swapped at runtime, so it is the object actually
     * driving the animation.
     */
    public SlideAnimator delegate;

    private Object dispatchBridge(int _op, Object... _parvars) {
        switch (_op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt())){
        	case 1:
        	    int value = (Integer) _parvars[0];
        	    delegate.dispatch(140471, value);
        		break;
        	case 2:
        		int start = (int) _parvars[0];
        	    int end = (Integer) _parvars[1];
        	    delegate.dispatch(173674, start, end);
        		break;
        	case 3:
        	    int shift = (int) _parvars[0];
        	    delegate.dispatch(127703, shift);
        		break;
        	case 4:
        		delegate = (SlideAnimator) _parvars[0];
        		break;
        	case 5:
        		boolean animated = (boolean) _parvars[0];
        	    delegate.dispatch(201770, animated);
        		break;
        	case 6:
        		View targetView = (View) _parvars[0];
        	    int thresholdDistance = (int) _parvars[1];
        	    int animDelay = (int) _parvars[2];
        	    delegate.dispatch(38315, targetView, thresholdDistance, animDelay);
        		break;
        }
        return null;
    }

    public static Object dispatchStatic(int _op, Object... _parvars) {
    	switch (_op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt())) {
        case 9:
    	    int buildApiVersion = (int) _parvars[0];
    	    View contentView = (View) _parvars[1];
    	    // Locking on the class stops two threads from each creating an instance; the first
    	    // caller's API version and view are the ones kept.
    	    synchronized (ViewBridge.class) {
    	        if (instance == null) {
    	            instance = new ViewBridge(buildApiVersion, contentView);
    	        }
    	    }
    	    return null;
        case 10:
        	int buildApiVersion1 = (int) _parvars[0];
    	    View contentView1 = (View) _parvars[1];
    	    // Ensures the instance exists before returning it; the returned instance may come from
    	    // an earlier call with other arguments.
    	    dispatchStatic(28103, buildApiVersion1, contentView1);
    	    return instance;
    	}
    	return null;
    }

    public Object dispatch(int _op, Object... _parvars) {
 	   return dispatchBridge(_op, _parvars);
    }


    public ViewBridge(int buildApiVersion, View contentView) {
        this.delegate = new BounceAnimator(buildApiVersion, contentView);
    }
}
