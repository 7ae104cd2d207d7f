/*
 * Clickable span that opens a link in the web view. On tap it builds an intent to
 * MarketPlaceSimpleWebView, puts the link under an extra key built at runtime, starts it from the
 * owning fragment and dismisses the fragment's current dialog.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceSimpleWebView;
import com.cynelix.healowmom.utilities.CommonUtilities;

import stringdecoder.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.TwisterRandom;

/**
 * Class to create clickable url link at runtime.
 */
public class UrlClickableSpan extends ClickableSpan {

	public UrlClickableSpan(MarketPlaceBmiFragment outer, String link) {
		this.outer = outer;
		this.link = link;
	}

	@Override
	public void onClick(View widget) {
		Intent intent = new Intent(outer.getActivity(), MarketPlaceSimpleWebView.class);
		short linkKey = (short) (TwisterRandom.getSeed() ^ 0x56da);
		short linkStep = (short) (TwisterRandom.getSeed() ^ 0x4fdd);
		// The extra key is built one code point at a time. Each is lowered by its index times
		// linkStep XORed with linkKey, through the CodeStrategy chosen for that character.
		int[] linkCodes = new int["".length()];
		CharCursor linkCursor = new CharCursor("");
		int linkLength = 0;
		while (linkCursor.hasNext()) {
			int ch = linkCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			linkCodes[linkLength] = strategy.encode(strategy.decode(ch) - (linkLength * linkStep ^ linkKey));
			linkLength++;
		}
		String productLink = new String(linkCodes, 0, linkLength);
		intent.putExtra(productLink, link);
		outer.startActivity(intent);
		CommonUtilities.dismissDialog(outer.dialog);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// Same styling as IntentClickableSpan: underlined, and coloured with the value
		// CommonUtilities.getDimensionPixels returns for the text colour resource.
		ds.setColor(CommonUtilities.getDimensionPixels(outer.getActivity(), R.color.healow_mom_text_color));
		ds.setUnderlineText(true);
	}

	private final MarketPlaceBmiFragment outer;
	private final String link;
}
