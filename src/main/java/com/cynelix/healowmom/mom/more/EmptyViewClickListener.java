/*
 * Makes a tap on the empty view act like a tap on the activity's addImage by replaying that view's
 * click.
 */
package com.cynelix.healowmom.mom.more;

import android.view.View;

public class EmptyViewClickListener implements View.OnClickListener
{
    private final LaborAnnounceActivity mom;

    public EmptyViewClickListener(LaborAnnounceActivity mom)
    {
        this.mom = mom;
    }

    @Override
    public void onClick(View view)
    {
        mom.addImage.performClick();
    }
}
