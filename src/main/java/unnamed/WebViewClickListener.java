/*
 * A click listener that hands each clicked View to SimpleWebViewActivity.onViewTapped through
 * dispatch. The case is chosen by the remainder of a fixed code against a divisor derived from
 * Entropy.getSeed(), and other remainders do nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.views.SimpleWebViewActivity;

import app.integrity.Entropy;

public final class WebViewClickListener implements View.OnClickListener {
	public final SimpleWebViewActivity activity;

	public WebViewClickListener(SimpleWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) { dispatch(107_399, v); }

	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 1_604 -> { activity.onViewTapped((View)b[0]); }
			default -> { return null; }
		}
		return null;
	}
}
