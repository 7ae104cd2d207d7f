/*
 * Forwards a view click to WeekFragment.WeekHolder.onItemClick. onClick passes a fixed code to
 * handleClick, which reduces it by a runtime key. Only the matching branch calls the holder; other
 * codes return null.
 */
package unnamed;

import com.cynelix.healowmom.mom.timeline.WeekFragment;

public final class WeekClickListener3 implements android.view.View.OnClickListener {

    public WeekClickListener3(WeekFragment.WeekHolder holder) {
        listener = holder;
    }

    private Object handleClick(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 1604:{
                android.view.View v = (android.view.View) args[0];
                listener.onItemClick(v);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(android.view.View v) {
        handleClick(32167, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public final WeekFragment.WeekHolder listener;
}
