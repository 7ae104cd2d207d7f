/*
 * Forwards a view click to PastPregnancyDetailActivity.onFieldClicked, together with the TextView
 * captured at construction. onClick passes a fixed code to handleClick, which reduces it by a
 * runtime key. Only the matching branch calls the activity; any other code returns null without
 * effect.
 */
package unnamed;

import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

public final class PastPregnancyClickListener11 implements android.view.View.OnClickListener {

    public PastPregnancyClickListener11(PastPregnancyDetailActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    private Object handleClick(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 1604:{
                android.view.View v = (android.view.View) args[0];
                activity.onFieldClicked(textView, v);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(android.view.View v) {
        handleClick(234353, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public final PastPregnancyDetailActivity activity;
    public final TextView textView;
}
