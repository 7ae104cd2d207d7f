/*
 * Handles a dialog button press that clears the current referral selection and reopens the
 * referral list. It dismisses the dialog, unmarks each referral in the activity's
 * selectedReferrals, resets the referral label and the message body, then starts
 * ReferralsListRequestActivity with the selected list and the list mode as extras, asking for a
 * result.
 */
package com.cynelix.healowmom.modules.messages;

import android.content.DialogInterface;
import android.content.Intent;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.referrals.Referrals;

import app.loader.CharStream;
import app.loader.RandomSource;
import app.loader.Codec;
import app.loader.FastRandomSource;

public class ReferralClearListener implements DialogInterface.OnClickListener {
    final private NewMessageActivity activity;

    public ReferralClearListener(final NewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the selection flag is cleared; the referrals stay in the list, so these same
        // objects are still sent as an extra below.
        for (Referrals score : activity.selectedReferrals) {
            score.setIsselect(false);
        }
        activity.selectReferralView.setText(R.string.pastreferraltext);
        activity.messageBodyEdit.setText(null);
        Intent i = new Intent(activity, ReferralsListRequestActivity.class);
        String referralsKey;
        {
            // The extra key is built character by character, each value shifted by three times the
            // seed plus its position.
            short seed = (short) (RandomSource.nextInt() ^ 0xffffb76b);
            int[] decoded = new int["".length()];
            CharStream source = new CharStream("");
            int count = 0;
            while (source.hasNext()) {
                int c = source.next();
                Codec codec = Codec.forChar(c);
                decoded[count] = codec.toChar(seed + seed + seed + count + codec.getValue(c));
                count++;
            }
            referralsKey = new String(decoded, 0, count);
        }
        i.putParcelableArrayListExtra(referralsKey, activity.selectedReferrals);
        String referralTypeKey;
        {
            short seed = (short) (RandomSource.nextInt() ^ 0xffff92f4);
            int[] decoded = new int["".length()];
            CharStream source = new CharStream("");
            int count = 0;
            while (source.hasNext()) {
                int c = source.next();
                Codec codec = Codec.forChar(c);
                // Unlike the first key, the seed-and-position offset is subtracted from each
                // character value.
                decoded[count] = codec.toChar(codec.getValue(c) - (seed + seed + seed + count));
                count++;
            }
            referralTypeKey = new String(decoded, 0, count);
        }
        i.putExtra(referralTypeKey, activity.referralListMode);
        // The result comes back to the activity's onActivityResult with request code 1002.
        activity.startActivityForResult(i, 1002);
    }

    /**
     * Calls onClick with os[0] as the dialog and os[1] as the button index only when the modulus
     * test on i matches; the return value is null either way.
     */
    public Object handle(int i, Object... os) {
        if (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()) == 1768) {
            onClick((DialogInterface) os[0], (Integer) os[1]);
        }
        return null;
    }
}
