/*
 * Handles clicks on a history row's delete control by asking the user to confirm in a
 * DialogHelper2 dialog whose answer goes to a DeleteConfirmListener wrapping this object. The
 * adapter and item fields are public so that confirm listener can reach the owning activity and
 * the row's data.
 */
package com.cynelix.healowmom.mom.tracker.bloodpressure;

import android.app.Activity;
import android.view.View;

import com.cynelix.healowmom.R;

import textcodec.DispatchSeed;

import unnamed.DialogHelper2;

public class DeleteClickListener implements View.OnClickListener {
    public final BloodPressureViewHistoryActivity.BloodPressureListingAdapter adapter;
    public final BloodPressureViewHistoryActivity.HistoryItem item;

    public DeleteClickListener(BloodPressureViewHistoryActivity.BloodPressureListingAdapter adapter,
            BloodPressureViewHistoryActivity.HistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private Object dispatchDeleteClick(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ DispatchSeed.value())) {
            case 1769: {
                // The adapter's owner activity both hosts the dialog and supplies its message text
                // from resources.
                Activity a = adapter.owner;
                String msg = a.getString(R.string.ask_before_delete);
                DeleteConfirmListener dcfl = new DeleteConfirmListener(this);
                // The yes and no strings label the two buttons; code 43429 and the false flag are
                // passed to DialogHelper2 unchanged.
                DialogHelper2.dispatch(43429, a, msg, R.string.yes, R.string.no, false, dcfl);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchDeleteClick(114145, v);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchDeleteClick(i, args);
    }
}
