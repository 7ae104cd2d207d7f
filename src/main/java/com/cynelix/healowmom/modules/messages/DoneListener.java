/*
 * Handles the Done action of the referrals picker. On click it packs the activity's referral list
 * and next page number into a result Intent, sets RESULT_OK and closes the screen through
 * onBackPressed. Both onClick and invoke forward to a private dispatch. That method takes the
 * opcode modulo a divisor mixed with Entropy.lazyHash() and switches on the remainder, so any
 * remainder other than 1604 does nothing and returns null. The listener keeps only a reference to
 * the activity it reads from.
 */
package com.cynelix.healowmom.modules.messages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import integrity.CharCursor;
import integrity.StringDecoder;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.Entropy;

public class DoneListener implements View.OnClickListener {
	/**
	 * Source of the referrals list and nextPage that are handed back to the caller.
	 */
	public final ReferralsListRequestActivity activity;

	public DoneListener(ReferralsListRequestActivity referralsListRequestActivity) {
		activity = referralsListRequestActivity;
	}

	// routes each call to its handler by opcode
	private Object dispatch(int opcode, Object... args) {
		// The divisor is 0x5eca1f1a XOR the hash, and the remainder picks the case.
		switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
		case 1604: {
			View v = (View) args[0];

			Intent returningIntent = new Intent();
			// The whole list is passed, selected and unselected entries alike, and each Referrals
			// carries its own isselect flag.
			returningIntent
					.putParcelableArrayListExtra(
							StringDecoder.decodeWithKeys(
									"",
									(short) (Prng.seed() ^ 0xffffa50f),
									(short) (Prng.seed() ^ 0xfffff414)),
							activity.referrals);
			int page = activity.nextPage;
			// The extra's name is rebuilt one code point at a time. Each code is lowered by twice
			// pageKey plus its index, then turned back through the CodeStrategy chosen for it.
			short pageKey = (short) (Prng.seed() ^ 0xffff83bc);
			int[] pageCodes = new int["".length()];
			CharCursor pageCursor = new CharCursor("");
			int pageLength = 0;
			while (pageCursor.hasNext()) {
				int current = pageCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(current);
				pageCodes[pageLength] = strategy.fromCode(strategy.toCode(current)
						- (pageKey + pageKey + pageLength));
				pageLength++;
			}
			returningIntent
					.putExtra(
							new String(pageCodes, 0, pageLength),
							page);
			// setResult comes before onBackPressed so the result is already attached when the
			// activity closes.
			activity.setResult(Activity.RESULT_OK, returningIntent);
			activity.onBackPressed();
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		dispatch(62730, v);
	}

	public Object invoke(int opcode, Object... args) {
		return dispatch(opcode, args);
	}

}
