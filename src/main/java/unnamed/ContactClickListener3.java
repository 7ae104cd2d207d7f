/*
 * Click listener that hands each click to the held AddTelevisitContactActivity's onEmailClick,
 * routed through a private dispatch keyed by the seed modulo a value derived from the run seed.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import loader.AppConfigs;

public final class ContactClickListener3 implements View.OnClickListener {

    public final AddTelevisitContactActivity activity;

    public ContactClickListener3(AddTelevisitContactActivity activity) {
        super();
        this.activity = activity;
    }

    private Object dispatch(int seed, Object... params) {
        // If the seed does not reduce to the single handled case, the click is dropped and null is
        // returned.
        int bigCase = seed % (0xdfb3eda4 ^ AppConfigs.getRunSeed());

        switch (bigCase) {
            case 1769: {
                View v = (View) params[0];
                activity.onEmailClick(v);
                return null;
            }
        }
        return null;
    }

    // Interface override
    @Override
    public final void onClick(View v) {
        dispatch(162671, new Object[]{v});
    }

    public Object invoke(int seed, Object... params) {
        return dispatch(seed, params);
    }
}
