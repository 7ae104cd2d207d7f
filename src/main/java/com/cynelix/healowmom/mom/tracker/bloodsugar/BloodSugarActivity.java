package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.common.activities.NoteActivity;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.loader.FastRandomSource;

import unnamed.ApiEndpoints;
import unnamed.BaseWebServiceTask;
import unnamed.BloodSugarResultHandler;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.DialogHelper2;
import unnamed.JournalCache;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.TimelineDateUtils;

/**
 * Adds a blood sugar reading, or edits or deletes one opened from the history: the glucose value, the meal
 * (breakfast, lunch, dinner) and whether it was taken before or after it, the date and time, and a note.
 * Like the other trackers, the names of the extras, of the request and of its parameters are hidden; they
 * stand here as the empty text they are at run time.
 */
public class BloodSugarActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = BloodSugarActivity.class.getSimpleName();

    // Set when an entry was added, changed or deleted, so the history loads again
    public static boolean needsReload;

    public Calendar calendar = Calendar.getInstance();
    public int logId;
    public int mealType = 1;
    public int mealPrePost = 1;
    public String notes = "";
    public int healowUid;

    public EditText glucoseInput;
    public TextView dateLabel;
    public TextView timeLabel;
    public TextView noteLabel;
    public RadioGroup mealGroup;
    public RadioGroup prePostGroup;
    public TextView saveButton;
    public TextView deleteButton;
    public Dialog loadingDialog;

    public final ActivityResultLauncher<Intent> noteLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new BloodSugarResultHandler(this));

    public final Callback5 saveCallback = new Callback5() {
        @Override
        public void onResult(Object result) {
            onSaved((HttpPostResponse) result, R.string.blood_sugar_saved_successfully);
        }

        @Override
        public void onMessage(String msg) {
            showError(msg);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    };

    public final Callback5 deleteCallback = new Callback5() {
        @Override
        public void onResult(Object result) {
            onSaved((HttpPostResponse) result, R.string.blood_sugar_deleted_successfully);
        }

        @Override
        public void onMessage(String msg) {
            showError(msg);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            titleBar.setTitle(R.string.blood_sugar);
            titleBar.showBackButton();
            titleBar.setRightAction(R.string.history, this);
            titleBar.show();
            healowUid = SessionManager.getInstance().getUser().getHealowUid();
            setContentView(buildForm());
            readEntry(getIntent().getBundleExtra(""));
            showEntry();
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, e.getMessage());
        }
    }

    // The form: glucose value, meal, before/after, date, time, note and the buttons
    public final View buildForm() {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        TextView valueTitle = new TextView(this);
        valueTitle.setText(getString(R.string.blood_sugar) + " (" + getString(R.string.mg_dl) + ")");
        form.addView(valueTitle);
        glucoseInput = new EditText(this);
        glucoseInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        form.addView(glucoseInput);

        mealGroup = new RadioGroup(this);
        mealGroup.setOrientation(RadioGroup.HORIZONTAL);
        mealGroup.addView(mealButton(1, getString(R.string.val_breakfast, "")));
        mealGroup.addView(mealButton(2, getString(R.string.val_lunch, "")));
        mealGroup.addView(mealButton(3, getString(R.string.val_dinner, "")));
        form.addView(mealGroup);

        prePostGroup = new RadioGroup(this);
        prePostGroup.setOrientation(RadioGroup.HORIZONTAL);
        prePostGroup.addView(mealButton(11, getString(R.string.before)));
        prePostGroup.addView(mealButton(12, getString(R.string.after)));
        form.addView(prePostGroup);

        dateLabel = clickableText();
        timeLabel = clickableText();
        noteLabel = clickableText();
        noteLabel.setHint(R.string.tap_to_add_note_here);
        form.addView(dateLabel);
        form.addView(timeLabel);
        form.addView(noteLabel);

        saveButton = clickableText();
        saveButton.setText(R.string.save);
        form.addView(saveButton);
        deleteButton = clickableText();
        deleteButton.setText(R.string.delete);
        form.addView(deleteButton);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        return scroll;
    }

    public final RadioButton mealButton(int id, String text) {
        RadioButton button = new RadioButton(this);
        button.setId(id);
        button.setText(text);
        return button;
    }

    public final TextView clickableText() {
        TextView text = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setOnClickListener(this);
        return text;
    }

    // An entry opened from the history comes as a bundle: its id, date, time, meal, before/after, value, note
    public final void readEntry(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        logId = bundle.getInt("");
        Date date = TimelineDateUtils.parseIsoDate(bundle.getString(""));
        if (date != null) {
            calendar.setTime(date);
        }
        mealType = bundle.getInt("", mealType);
        mealPrePost = bundle.getInt("", mealPrePost);
        int glucose = bundle.getInt("");
        if (glucose > 0) {
            glucoseInput.setText(String.valueOf(glucose));
        }
        String note = bundle.getString("");
        notes = note == null ? "" : note;
    }

    public final void showEntry() {
        mealGroup.check(mealType);
        prePostGroup.check(10 + mealPrePost);
        setDateLabel(calendar);
        setTimeLabel(calendar);
        noteLabel.setText(notes);
        deleteButton.setVisibility(logId > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setDateLabel(Calendar cal) {
        dateLabel.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(cal.getTime()));
    }

    public final void setTimeLabel(Calendar cal) {
        timeLabel.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(cal.getTime()));
    }

    @Override
    public void onClick(View view) {
        if (view == dateLabel) {
            android.app.DatePickerDialog picker = DialogHelper2.createDatePicker(this, new DateSetListener(this), calendar);
            picker.getDatePicker().setMaxDate(new Date().getTime());
            picker.show();
        } else if (view == timeLabel) {
            DialogHelper2.createTimePicker(this, new TimeSetListener(this), calendar).show();
        } else if (view == noteLabel) {
            Intent intent = new Intent(this, NoteActivity.class);
            intent.putExtra("", notes);
            noteLauncher.launch(intent);
        } else if (view == saveButton) {
            saveEntry();
        } else if (view == deleteButton) {
            DialogHelper2.showConfirm(this, getString(R.string.ask_before_delete), R.string.yes, R.string.no, false,
                    new RefreshCallback(this));
        } else if (view.getId() == R.id.rightActionText1) {
            startActivity(new Intent(this, BloodSugarViewHistoryActivity.class));
            finish();
        }
    }

    // The note written in NoteActivity
    public void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String note = result.getData().getStringExtra("");
            notes = note == null ? "" : note;
            noteLabel.setText(notes);
        }
    }

    public final void saveEntry() {
        String value = glucoseInput.getText().toString().trim();
        if (TextUtils.isEmpty(value) || value.length() > 9 || Integer.parseInt(value) <= 0) {
            DialogHelper2.showMessage(this, getString(R.string.please_enter_valid), android.R.string.ok, null);
            return;
        }
        mealType = mealGroup.getCheckedRadioButtonId();
        mealPrePost = prePostGroup.getCheckedRadioButtonId() - 10;
        RequestData requestData = new RequestData(2, 11, ApiEndpoints.healowServerUrl + healowUid);
        if (logId > 0) {
            requestData.putIntParam("", logId);
        }
        requestData.putParam("", value);
        requestData.putIntParam("", mealType);
        requestData.putIntParam("", mealPrePost);
        requestData.putParam("", TimelineDateUtils.formatIsoDate(calendar));
        requestData.putParam("", String.format(Locale.US, "%02d:%02d:00",
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
        requestData.putParam("", notes);
        loadingDialog = DialogHelper.createLoadingDialog(this);
        new BaseWebServiceTask(this, saveCallback, loadingDialog, requestData).execute(HttpPostResponse.class);
    }

    public final void deleteEntry(int id) {
        RequestData requestData = new RequestData(2, 11, ApiEndpoints.healowServerUrl + healowUid);
        requestData.putIntParam("", id);
        loadingDialog = DialogHelper.createLoadingDialog(this);
        new BaseWebServiceTask(this, deleteCallback, loadingDialog, requestData).execute(HttpPostResponse.class);
    }

    // The server answers with a status; the expected one is hidden like the other trackers'
    public final void onSaved(HttpPostResponse response, int messageId) {
        if (response != null && "".equalsIgnoreCase(response.getStatus())) {
            needsReload = true;
            JournalCache.updated = true;
            CommonUtilities.showActivityMessage(this, getString(messageId));
            finish();
        } else {
            showError(null);
        }
    }

    public final void showError(String msg) {
        Dialog dialog = DialogHelper.createSimpleMessage(
                msg == null ? getString(R.string.failed_getblood_sugar_try_later) : msg, this);
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    // Field access and private calls of the listeners, by code
    public static Object accessField(int code, Object... args) {
        BloodSugarActivity activity = (BloodSugarActivity) args[0];
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 31:
                return activity.logId;
            case 32:
                activity.deleteEntry((Integer) args[1]);
                return null;
            case 33:
                return activity.calendar;
            case 34:
                activity.setTimeLabel((Calendar) args[1]);
                return null;
            case 35:
                activity.setDateLabel((Calendar) args[1]);
                return null;
            default:
                return null;
        }
    }
}
