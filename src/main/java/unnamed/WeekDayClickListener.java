/*
 * Passes each click on a week view to the WeekViewHolder given at construction by calling its
 * onItemClicked. onClick and invoke both go through dispatch, whose single case makes that call
 * and whose default returns null without doing anything.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.timeline.WeekFragment;

import integrity.RuntimeSeed;

public final class WeekDayClickListener
    implements View.OnClickListener
{

    public final WeekFragment.WeekViewHolder holder;

    public WeekDayClickListener(WeekFragment.WeekViewHolder c1)
    {
        holder = c1;
    }

    private Object dispatch(int i, Object... args)
    {
        switch (i % (0x5eca1f1a ^ RuntimeSeed.get()))
        {
        case 1604:
        {
            View view = (View) args[0];
            holder.onItemClicked(view);
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public final void onClick(View view)
    {
        dispatch(105048, view);
    }

    public Object invoke(int i, Object... args)
    {
        return dispatch(i, args);
    }
}
