/*
 * Clickable text span that, when tapped, starts the intent it was given from the owning
 * MarketPlaceBmiFragment and then dismisses that fragment's current dialog. Its text is drawn
 * underlined in the app text colour.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

public class IntentClickableSpan extends ClickableSpan {

	public IntentClickableSpan(MarketPlaceBmiFragment outer, Intent intent) {
		this.outer = outer;
		this.intent = intent;
	}

	@Override
	public void onClick(View widget) {
		// The activity starts first, then the dialog the fragment holds at tap time is dismissed.
		outer.startActivity(intent);
		CommonUtilities.dismissDialog(outer.dialog);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(CommonUtilities.getDimensionPixels(outer.getActivity() , R.color.healow_mom_text_color));
		ds.setUnderlineText(true);
	}

	private final MarketPlaceBmiFragment outer;
	private final Intent intent;
}
