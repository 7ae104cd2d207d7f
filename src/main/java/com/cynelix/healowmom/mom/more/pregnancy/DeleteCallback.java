/*
 * Dialog listener that passes a confirmation to one static invoke call on its
 * PastPregnancyDetailActivity and ignores a decline.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class DeleteCallback implements DialogHelper2.DialogListener {
    public final PastPregnancyDetailActivity owner;

    public DeleteCallback(PastPregnancyDetailActivity activity) {
        owner = activity;
    }

    @Override
    public void onPositive() {
        // Passes only the owner and reads no result.
        PastPregnancyDetailActivity.invoke(140540, owner);
    }

    @Override
    public void onNegative() { }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Remainder 388 runs onPositive and 622 runs onNegative; any other value does nothing, and
        // each path returns null.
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
