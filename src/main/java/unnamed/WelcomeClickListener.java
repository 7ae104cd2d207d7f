/*
 * Click listener that passes the clicked view to the WelcomeScreenActivity's onLogoClick through a
 * selector-driven handle method.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;

public final class WelcomeClickListener implements View.OnClickListener
{
    public final WelcomeScreenActivity activity;

    public WelcomeClickListener(WelcomeScreenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) { handle(67432, v); }

    private Object handle(int index, Object... args)
    {
        // Only a remainder of 1604, from the selector modulo a constant XORed with
        // Entropy.lazyHash(), calls onLogoClick; any other remainder returns null.
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash()))
        {
            case 1604: { View view = (View) args[0];
                activity.onLogoClick(view);
                return null; }
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... args) { return handle(index, args); }
}
