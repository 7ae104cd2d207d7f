/*
 * Handles clicks on a past-pregnancy detail screen by passing its stored text view and the clicked
 * view to the activity's pickGender. onClick forwards to handle with a fixed id, reduced modulo a
 * runtime-keyed value to choose the case.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

public final class PregnancyDetailClickListener  implements View.OnClickListener  {
    /**
     * Both references are fixed at construction, so one listener serves one activity and one text
     * view.
     */
    public final PastPregnancyDetailActivity activity;
    public final TextView textView;

    public PregnancyDetailClickListener(PastPregnancyDetailActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view goes in args so handle can pass it on.
        handle(25114, v);
    }

    private Object handle(int methodId, Object... args) {
        int hash = Entropy.lazyHash();
        int cipher = 0x5ECA1F1A ^ hash;
        switch (methodId % cipher) {
            case 0x644:
                View v = (View) args[0];
                // The stored text view is passed first and the clicked view second.
                activity.pickGender(textView, v);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
