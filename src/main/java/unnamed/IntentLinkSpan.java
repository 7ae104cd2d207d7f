/*
 * Clickable span that starts a stored intent from the fragment when tapped, then hands the
 * fragment's current dialog to a CommonUtilities helper. Both overrides route through handleEvent,
 * which picks a case from the id reduced by a seed-built modulus.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

public class IntentLinkSpan extends ClickableSpan {

    public final BmiMarketPlaceFragment fragment;
    public final Intent intent;

    public IntentLinkSpan(BmiMarketPlaceFragment fragment ,Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    private Object handleEvent(int methodId, Object... args) {
        // A remainder that matches no case does nothing and returns null.
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                View view1 = (View) args[0];
                // Starts the intent through the fragment rather than through the tapped widget.
                fragment.startActivity(intent);
                CommonUtilities.invoke(66413, fragment.dialog);
                break;
            case 3:
                TextPaint ds = (TextPaint) args[0];
                // The colour comes from CommonUtilities for the fragment's activity, and the
                // underline marks the text as a link.
                ds.setColor(((Integer) CommonUtilities.dispatch(232803, fragment.getActivity(), R.color.healow_mom_text_color)).intValue());
                ds.setUnderlineText(true);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View widget) {
        handleEvent(224754, widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        handleEvent(48529, ds);
    }

    public Object invoke(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }
}
