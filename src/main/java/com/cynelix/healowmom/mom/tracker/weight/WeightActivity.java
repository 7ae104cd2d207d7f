package com.cynelix.healowmom.mom.tracker.weight;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import unnamed.ActionCallback;
import unnamed.VendorListScreen;
import unnamed.BmiMarketPlaceFragment;
import unnamed.ResultCallback3;
import unnamed.ActivityLauncher;

/**
 * The activity itself can act as click, editor-action, action-callback and vendor-list handler, so
 * one instance can serve all of those roles.
 */
public class WeightActivity extends BaseFragmentActivity implements View.OnClickListener, TextView.OnEditorActionListener, ActionCallback, VendorListScreen {

    /**
     * This inner class is not static, so every entry needs an enclosing WeightActivity to be
     * created and keeps that activity reachable for as long as the entry is held.
     */
    public class WeightEntry {
        public String key;
        public String value;

        public WeightEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Derived from the class name, so renaming the class changes this tag too.
     */
    public static final String TAG = WeightActivity.class.getSimpleName();

    public long dSelectedTime;
    public boolean isPrePregnancy;

    public ImageView ivSave;
    public TextView tvToolbar, tvAddDevice, tvSetTarget, tvBmi, tvHeightFt, tvPounds, tvDate, tvWeightDesc, tvMonth, tvBmiDesc;
    public EditText etWeight, etWeightDate, etHeightFeet, etHeightInch;
    public RelativeLayout rlDate;

    public Calendar calender;
    public DatePickerDialog datePicker;
    public TimePickerDialog timePickerDialog;

    public Context mContext;

    public WeightInputFragment weightListAdapter;
    public PregnancyData pregnancyData;
    public BmiMarketPlaceFragment dataHelper;

    public long eventId;
    public Bundle mBundle;
    public List<VendorInfoResponseData> listVendors;
    public HashMap<String, String> weightMap;
    public HashMap<String, String> request;

    public long dWeight = 0L;
    public long dCurrentWeightTime = 0L;
    public long dMonthStartDate = 0L;
    public long dMonthEndDate = 0L;

    public int iSelectedPosition = 0;
    public String sComment = "";

    public DecimalFormat df;
    /**
     * Being final, this must be assigned exactly once while the activity is constructed and cannot
     * be swapped later.
     */
    public final TextWatcher weightTextWatcher;

    public List<WeightEntry> weightList, dateList, heightList, bmiList, noteList;

    public int currentIndex;
    /**
     * Final like the watcher, so it is fixed for the life of the activity instance.
     */
    public final ActivityLauncher<Intent> mActivityResultLauncher;

    public ResultCallback3 weightCallback;
    public ResultCallback3 heightCallback;
    public ResultCallback3 bmiCallback;
    public ResultCallback3 noteCallback;
}
