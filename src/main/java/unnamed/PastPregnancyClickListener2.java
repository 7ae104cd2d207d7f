/*
 * Click listener that holds three TextViews from a PastPregnancyCreateActivity and, on a click,
 * passes them along with the clicked view to that activity's handleBirthDateClick.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyCreateActivity;

import app.integrity.Entropy;

public final class PastPregnancyClickListener2 implements View.OnClickListener
{
    public final PastPregnancyCreateActivity activity;
    public final TextView labelView;
    public final TextView dateView;
    public final TextView valueView;

    /**
     * The three views are captured once here, so each click refers to the same views it was built
     * with.
     */
    public PastPregnancyClickListener2(PastPregnancyCreateActivity activity, TextView labelView, TextView dateView, TextView valueView) {

        this.activity = activity;
        this.labelView = labelView;
        this.dateView = dateView;
        this.valueView = valueView;
    }

    @Override
    public final void onClick(View v) { handle(177929, v); }

    private Object handle(int index, Object... args)
    {
        // The fixed selector is reduced modulo a constant XORed with Entropy.lazyHash(). Only a
        // remainder of 1604 reaches the activity, and any other remainder returns null.
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash()))
        {
            case 1604: { View view = (View) args[0];
                activity.handleBirthDateClick(labelView, dateView, valueView, view);
                return null; }
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... args) { return handle(index, args); }
}
