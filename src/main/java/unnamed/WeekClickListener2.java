/*
 * Click listener that forwards each click on a week item view to the WeekFragment.ClickHandler it
 * was built with, through a token switch; a remainder with no case leaves the click unhandled.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.timeline.WeekFragment;

import app.integrity.Entropy;

public final class WeekClickListener2 implements View.OnClickListener {
    /**
     * The handler is set once in the constructor and receives the clicked view.
     */
    public final WeekFragment.ClickHandler owner;

    public WeekClickListener2(WeekFragment.ClickHandler handler) {
        this.owner = handler;
    }

    // The token is reduced modulo a runtime key to select the case.
    private Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                this.owner.onItemClicked((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(46273, view);
    }

    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }
}
