/*
 * Click listener that passes the clicked view to ChangeRelationActivity.onSaveClick through a
 * selector-based handle method.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.ChangeRelationActivity;

import app.integrity.Entropy;

public final class ChangeRelationClickListener2 implements View.OnClickListener {
    public final ChangeRelationActivity activity;
    public ChangeRelationClickListener2(ChangeRelationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The selector is reduced in handle. Only a matching remainder reaches the activity call.
        this.handle(133260, view);
    }

    private Object handle(int n, Object ... args) {
        // Default returns null without acting. The one case falls out of the switch to the call
        // below.
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 1604:
        }
        View view = (View)args[0];
        this.activity.onSaveClick(view);
        return null;
    }

    public Object dispatch(int n, Object... args) {
        return this.handle(n, args);
    }
}
