/*
 * Sets three values on a SwipeDismissBehavior in its constructor, then answers two requests
 * through a code-switched dispatcher: whether a view is a snackbar base layout, and a touch
 * handler. The touch handler sends dismissCallback to the MainThreadHandler2 singleton. On
 * ACTION_DOWN it uses one code, and only when coordinatorLayout.F accepts the view and the touch's
 * truncated x and y. On ACTION_UP or ACTION_CANCEL it uses another code. dismissCallback is public
 * and is not set in this class.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar$SnackbarBaseLayout;

import app.loader.FastRandomSource;

public class SwipeDismissSetup {
    public MainThreadHandler2.TimeoutListener dismissCallback;

    public SwipeDismissSetup(SwipeDismissBehavior<?> swipeDismissBehavior) {
        swipeDismissBehavior.K(0.1f);
        swipeDismissBehavior.J(0.6f);
        swipeDismissBehavior.L(0);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Returns a Boolean. The View cast only fixes the type, and a null argument gives
                // false.
                return (View) args[0] instanceof BaseTransientBottomBar$SnackbarBaseLayout;
            case 2:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) args[0];
                View view = (View) args[1];
                MotionEvent motionEvent = (MotionEvent) args[2];
                int actionMasked = motionEvent.getActionMasked();
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. ACTION_MOVE and
                // other actions make no call.
                if (actionMasked != 0) {
                    if (actionMasked == 1 || actionMasked == 3) {
                        ((MainThreadHandler2) MainThreadHandler2.getInstance(15332)).dispatch(74071, this.dismissCallback);
                    }
                } else if (coordinatorLayout.F(view, (int) motionEvent.getX(), (int) motionEvent.getY())) {
                    ((MainThreadHandler2) MainThreadHandler2.getInstance(15332)).dispatch(186446, this.dismissCallback);
                }
                // Always returns null; the handler calls are the only effect.
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
