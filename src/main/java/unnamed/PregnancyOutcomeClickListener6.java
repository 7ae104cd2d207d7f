/*
 * Sends each click to the activity's onDeliveryTypeSelected together with the TextView supplied at
 * construction, so each listener instance is tied to one delivery-type field. onClick and invoke
 * both go through dispatch, which reduces the code modulo a RuntimeSeed-derived key; a code that
 * matches no case is ignored and returns null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import integrity.RuntimeSeed;

public final class PregnancyOutcomeClickListener6
    implements View.OnClickListener
{

    public final PregnancyOutcomeActivity activity;
    public final TextView pregnancyDeliveryType;

    public PregnancyOutcomeClickListener6(PregnancyOutcomeActivity pregnancyoutcomeactivity, TextView textview)
    {
        activity = pregnancyoutcomeactivity;
        pregnancyDeliveryType = textview;
    }

    private Object dispatch(int i, Object... args)
    {
        switch (i % (0x5eca1f1a ^ RuntimeSeed.get()))
        {
        case 1604:
        {
            View view = (View) args[0];
            activity.onDeliveryTypeSelected(pregnancyDeliveryType, view);
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public final void onClick(View view)
    {
        dispatch(140313, view);
    }

    public Object invoke(int i, Object... args)
    {
        return dispatch(i, args);
    }
}
