/*
 * Forwards a view click to TelevisitCallActivity.onCloseClicked. onClick passes a fixed code to
 * handleClick, which reduces it by a runtime key. Only the matching branch calls the activity;
 * other codes return null, and dispatch exposes the same routing.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallClickListener5 implements android.view.View.OnClickListener {

    public TelevisitCallClickListener5(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 1604:{
                android.view.View v = (android.view.View) args[0];
                activity.onCloseClicked(v);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(android.view.View v) {
        handleClick(149717, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public final TelevisitCallActivity activity;
}
