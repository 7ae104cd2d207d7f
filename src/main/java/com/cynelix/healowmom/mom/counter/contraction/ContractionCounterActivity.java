package com.cynelix.healowmom.mom.counter.contraction;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ContractionClickListener;
import unnamed.ContractionCounterClickListener;
import unnamed.ContractionDialogClickListener;
import unnamed.ContractionTickListener;
import unnamed.CounterRecordManager;
import unnamed.Dialogs;
import unnamed.PregnancyStore;
import unnamed.TimelineDateUtils;

/**
 * Times contractions: a tap starts one, the next tap ends it. Each contraction shows its start, its
 * duration and the time since the one before (its frequency); a row can be removed. The contractions are
 * stored and sent (grouped into events by {@link CounterRecordManager}) when the screen closes.
 */
public class ContractionCounterActivity extends BaseActivity implements View.OnClickListener {

    public Chronometer chronometer;
    public TextView counterButton;
    public TextView noDataView;
    public LinearLayout recordList;
    public CounterRecordManager recordManager;
    public final List<ContractionCounterDetail> details = new ArrayList<>();
    public long startMillis;
    public boolean running;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            titleBar.setTitle(R.string.contraction_timer);
            titleBar.showBackButton();
            titleBar.setRightAction(R.string.history, this);
            titleBar.show();
            setContentView(buildScreen());
            PregnancyData pregnancy = PregnancyStore.getInstance().getPregnancyData();
            recordManager = new CounterRecordManager(this,
                    pregnancy != null && pregnancy.getPregnancyId() != null ? pregnancy.getPregnancyId() : 0);
            recordManager.checkExpiredCounter(recordManager);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, e.getMessage());
        }
    }

    public final View buildScreen() {
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        screen.setPadding(padding, padding, padding, padding);

        chronometer = new Chronometer(this);
        chronometer.setTextSize(36);
        chronometer.setOnChronometerTickListener(new ContractionTickListener(this));
        screen.addView(chronometer);

        counterButton = new TextView(this);
        counterButton.setGravity(Gravity.CENTER);
        counterButton.setPadding(padding, padding, padding, padding);
        counterButton.setText(R.string.contraction_timer);
        counterButton.setOnClickListener(new ContractionCounterClickListener(this, chronometer));
        screen.addView(counterButton);

        noDataView = new TextView(this);
        noDataView.setText(R.string.no_data_in_contraction_counter);
        screen.addView(noDataView);

        recordList = new LinearLayout(this);
        recordList.setOrientation(LinearLayout.VERTICAL);
        screen.addView(recordList);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(screen);
        return scroll;
    }

    // The start/stop button; the anchor is the chronometer
    public void F0(View anchorView, View clicked) {
        if (running) {
            stopContraction();
        } else {
            startContraction();
        }
    }

    public final void startContraction() {
        running = true;
        startMillis = System.currentTimeMillis();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        counterButton.setText(R.string.contraction_timer_running);
    }

    public final void stopContraction() {
        running = false;
        chronometer.stop();
        long endMillis = System.currentTimeMillis();
        ContractionCounterDetail detail = new ContractionCounterDetail();
        detail.setCurrentDate(startMillis);
        detail.setStartTime(startMillis);
        detail.setEndTime(endMillis);
        detail.setDuration(endMillis - startMillis);
        if (!details.isEmpty()) {
            detail.setTimeInterval(startMillis - details.get(details.size() - 1).getStartTime());
        }
        details.add(detail);
        addRecordView(detail);
        counterButton.setText(R.string.contraction_timer);
    }

    public final void addRecordView(ContractionCounterDetail detail) {
        View row = getLayoutInflater().inflate(R.layout.mom_contraction_counter_view_history_data_list_item, recordList, false);
        ((TextView) row.findViewById(R.id.tvTime)).setText(
                DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(detail.getStartTime())));
        ((TextView) row.findViewById(R.id.tvDuration)).setText(
                getString(R.string.duration) + " " + TimelineDateUtils.formatTimeSpan(detail.getDuration()));
        ((TextView) row.findViewById(R.id.tvFieldName)).setText(detail.getTimeInterval() > 0
                ? getString(R.string.frequency) + " " + TimelineDateUtils.formatTimeSpan(detail.getTimeInterval()) : "");
        row.setTag(detail);
        row.setOnClickListener(new ContractionClickListener(this, row));
        recordList.addView(row, 0);
        noDataView.setVisibility(View.GONE);
    }

    public void onChronometerTick(Chronometer chronometer) {
        // a contraction left running for half an hour ends there, as the counter closes such events
        if (running && System.currentTimeMillis() - startMillis >= 1800000L) {
            stopContraction();
        }
    }

    // Asks before a row is removed; the left button removes it
    public void onRemoveDetail(View row, View clicked) {
        Dialogs.showTwoButtonDialog(this, getString(R.string.ask_before_delete), R.string.delete, R.string.cancel, true,
                new ContractionCounterActivity$RemoveCallback(this, row));
    }

    public static void removeRecordView(ContractionCounterActivity activity, View row) {
        activity.details.remove((ContractionCounterDetail) row.getTag());
        activity.recordList.removeView(row);
        if (activity.details.isEmpty()) {
            activity.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rightActionText1) {
            startActivity(new Intent(this, ContractionViewHistoryActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        if (running) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.contraction_timer_running)
                    .setPositiveButton(R.string.ok, new ContractionDialogClickListener(this))
                    .setNegativeButton(R.string.cancel, new ContractionDialogClickListener(this))
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    // The dialog about a running contraction: OK ends it and leaves
    public void onDialogButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            stopContraction();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (running) {
                stopContraction();
            }
            if (recordManager != null && !details.isEmpty()) {
                for (ContractionCounterDetail detail : details) {
                    recordManager.saveContractionDetail(detail);
                }
                recordManager.saveContractions(this);
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, e.getMessage());
        }
        super.onDestroy();
    }
}
