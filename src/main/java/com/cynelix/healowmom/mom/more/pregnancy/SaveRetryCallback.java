/*
 * Confirming follows the same guarded path as SaveCallback: a null guard opens an error dialog,
 * while otherwise the listener calls with 0 and a Boolean result chooses between refreshing the
 * layout and another call. Declining calls selector 72 on the owner instead of 191627.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import com.cynelix.healowmom.R;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class SaveRetryCallback implements DialogHelper2.DialogListener {
    public final PastPregnancyDetailActivity owner;

    public SaveRetryCallback(PastPregnancyDetailActivity activity) {
        owner = activity;
    }

    @Override
    public void onPositive() {
        // pregnancy data present
        if (PastPregnancyDetailActivity.invoke(135412, owner) != null) {
            PastPregnancyDetailActivity.invoke(104759, owner, 0);
            // Unboxing requires a non-null Boolean here.
            if ((Boolean) PastPregnancyDetailActivity.invoke(69029, owner)) {
                owner.refreshLayout();
            } else {
                PastPregnancyDetailActivity.invoke(102213, owner);
            }
        } else {
            // Passes the localized update error text, with null as the last argument.
            DialogHelper2.invoke(135374, owner, owner.getString(R.string.update_error_message), null);
        }
    }

    @Override
    public void onNegative() {
        // This decline handler is the only difference from SaveCallback.
        PastPregnancyDetailActivity.invoke(72, owner);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Remainder 388 runs onPositive and 622 runs onNegative; every path returns null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 388:
                onPositive();
                break;
            case 622:
                onNegative();
                break;
            default:
                return null;
        }
        return null;
    }

}
