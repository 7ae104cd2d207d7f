/*
 * Clickable span that opens MarketPlaceSimpleWebView with the stored url when tapped, then hands
 * the fragment's current dialog to a CommonUtilities helper. The click and draw overrides both
 * route through handleEvent, which picks a case from the id reduced by a seed-built modulus.
 * Drawing applies the app text colour and an underline.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceSimpleWebView;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;

public class WebLinkSpan extends ClickableSpan {

    public final BmiMarketPlaceFragment fragment;
    /**
     * Placed into the intent under a runtime-built key; it is not checked for null here.
     */
    public final String url;

    public WebLinkSpan(BmiMarketPlaceFragment fragment ,String url) {
        this.fragment = fragment;
        this.url = url;
    }

    private Object handleEvent(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                View view1 = (View) args[0];
                // fragment.getActivity() supplies the intent's context, so the span must be tapped
                // while the fragment is attached.
                Intent linkIntent = new Intent(fragment.getActivity(), MarketPlaceSimpleWebView.class);
                String link = url;
                String key = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd62e), (short) (EntropyState.getCachedValue() ^ 0xffffef7c));
                linkIntent.putExtra(key, link);
                fragment.startActivity(linkIntent);
                // Runs after startActivity, so the dialog is handed on only once the web view has
                // been requested.
                CommonUtilities.invoke(66413, fragment.dialog);
                break;
            case 3:
                TextPaint ds = (TextPaint) args[0];
                // Unboxes the colour returned by CommonUtilities.getColor for the fragment's
                // activity.
                ds.setColor(((Integer) CommonUtilities.getColor(fragment.getActivity(), R.color.healow_mom_text_color)).intValue());
                ds.setUnderlineText(true);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View widget) {
        handleEvent(250294, widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        handleEvent(240079, ds);
    }

    public Object invoke(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }

}
