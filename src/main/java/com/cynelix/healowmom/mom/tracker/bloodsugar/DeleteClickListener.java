/*
 * Handles a tap on a history row's delete control by showing a yes/no confirmation dialog in the
 * history activity. The listener keeps the row's pojo and its row listeners, so the
 * DeleteConfirmListener it creates can reach both once the user answers.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2;

public class DeleteClickListener implements View.OnClickListener {
    public final BloodSugarAllDevicesPojo pojo;
    public final BloodSugarViewHistoryActivity.HistoryRowListeners rowListeners;

    public DeleteClickListener(BloodSugarViewHistoryActivity.HistoryRowListeners rowListeners2, BloodSugarAllDevicesPojo pojo2) {
        this.rowListeners = rowListeners2;
        this.pojo = pojo2;
    }

    @Override
    public void onClick(View view) {
        handleDeleteClick(180549, view);
    }

    private Object handleDeleteClick(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                View view = (View) args[0];
                BloodSugarViewHistoryActivity.HistoryRowListeners historyRowListeners = this.rowListeners;
                // The question and both button labels come from string resources. The new
                // DeleteConfirmListener holds a reference back to this object, which is how the
                // row's log id reaches the confirm handler.
                DialogHelper2.invoke(43429, historyRowListeners.activity, historyRowListeners.activity.getString(R.string.ask_before_delete), R.string.yes, R.string.no, false, new DeleteConfirmListener(this));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDeleteClick(i, objArr);
    }
}
