package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Calendar;

import app.loader.FastRandomSource;

/**
 * The current pregnancy page of the pregnancy profile: its due date, the father's name, the chosen
 * OB/GYN and delivery practice, the baby's gender and the planned type of delivery. Save creates the
 * profile when there is none yet, else updates it; leaving with unsaved changes asks first. The request
 * path and the names of its parameters are hidden: they stand here as the empty text they are at run time.
 */
public class PregnancyDetailFragment extends Fragment {
    public static final String TAG = PregnancyDetailFragment.class.getSimpleName();

    public static PregnancyProfileActivity hostActivity;

    public PregnancyData profile;
    public final Calendar dueDate = Calendar.getInstance();
    public TextView dueDateView;
    public EditText fatherNameView;
    public EditText obGynView;
    public EditText deliveryPracticeView;
    public TextView genderView;
    public TextView deliveryTypeView;
    public TextView saveButton;

    public static PregnancyDetailFragment newInstance(PregnancyProfileActivity activity) {
        hostActivity = activity;
        return new PregnancyDetailFragment();
    }

    public static Activity getHostActivity() {
        return hostActivity;
    }

    public static PregnancyData getProfile(PregnancyDetailFragment fragment) {
        return fragment.profile;
    }

    public static void createProfile(PregnancyDetailFragment fragment) {
        fragment.saveProfile(true);
    }

    public static void updateProfile(PregnancyDetailFragment fragment) {
        fragment.saveProfile(false);
    }

    // The code is reduced by a runtime modulus to pick the call.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 169:
                return getProfile((PregnancyDetailFragment) args[0]);
            case 178:
                createProfile((PregnancyDetailFragment) args[0]);
                return null;
            case 179:
                updateProfile((PregnancyDetailFragment) args[0]);
                return null;
            case 182:
                return getHostActivity();
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 9:
                onDueDateResult((ActivityResult) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        dueDateView = pickerField(form, R.string.due_date);
        dueDateView.setOnClickListener(new DueDateClickListener());
        fatherNameView = textField(form);
        obGynView = textField(form);
        deliveryPracticeView = textField(form);
        genderView = pickerField(form, R.string.pick_a_gender);
        genderView.setOnClickListener(new ProfileClickListener(this, genderView));
        deliveryTypeView = pickerField(form, R.string.select_valid_type_of_delivery);
        deliveryTypeView.setOnClickListener(new TextClickListener(this, deliveryTypeView));

        saveButton = new TextView(inflater.getContext());
        saveButton.setPadding(0, padding, 0, padding);
        saveButton.setText(R.string.save);
        saveButton.setOnClickListener(new SaveClickListener());
        form.addView(saveButton);

        showProfile(PregnancyStore.getInstance().getPregnancyData());
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(form);
        return scroll;
    }

    public final TextView pickerField(LinearLayout form, int hintId) {
        TextView field = new TextView(form.getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        field.setPadding(0, padding, 0, padding);
        field.setHint(hintId);
        field.addTextChangedListener(new ChangeWatcher());
        form.addView(field);
        return field;
    }

    public final EditText textField(LinearLayout form) {
        EditText field = new EditText(form.getContext());
        field.addTextChangedListener(new ChangeWatcher());
        form.addView(field);
        return field;
    }

    public final void showProfile(PregnancyData data) {
        profile = data;
        if (data != null) {
            dueDateView.setText(data.getDueDate());
            fatherNameView.setText(data.getFatherName());
            obGynView.setText(data.getObGynName());
            deliveryPracticeView.setText(data.getPlannedDeliveryPractice());
            deliveryTypeView.setText(data.getTypeOfDelivery());
        }
        PregnancyProfileActivity.isDirty = false;
    }

    // The due date worked out by the due date calculator
    public final void onDueDateResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String date = result.getData().getStringExtra("");
            if (date != null) {
                dueDateView.setText(date);
            }
        }
    }

    public final void saveProfile(boolean create) {
        RequestData requestData = new RequestData(2, 11, ApiEndpoints.healowServerUrl
                + SessionManager.getInstance().getUser().getHealowUid());
        if (!create && profile.getPregnancyId() != null) {
            requestData.putIntParam("", profile.getPregnancyId());
        }
        requestData.putParam("", dueDateView.getText().toString());
        requestData.putParam("", fatherNameView.getText().toString());
        requestData.putParam("", obGynView.getText().toString());
        requestData.putParam("", deliveryPracticeView.getText().toString());
        requestData.putParam("", genderView.getText().toString());
        requestData.putParam("", deliveryTypeView.getText().toString());
        Dialog dialog = DialogHelper.createLoadingDialog(getActivity());
        new BaseWebServiceTask(getActivity(), saveCallback, dialog, requestData).execute(HttpPostResponse.class);
    }

    public final Callback5 saveCallback = new Callback5() {
        @Override
        public void onResult(Object result) {
            HttpPostResponse response = (HttpPostResponse) result;
            // the status that means success is hidden like the other screens'
            if (response != null && "".equalsIgnoreCase(response.getStatus())) {
                PregnancyProfileActivity.isDirty = false;
                JournalCache.reloadPregnancy = true;
            } else {
                onMessage(null);
            }
        }

        @Override
        public void onMessage(String msg) {
            Activity activity = getActivity();
            if (activity != null) {
                DialogHelper2.showMessage(activity, msg == null ? getString(R.string.update_error_message) : msg,
                        android.R.string.ok, null);
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    };

    // Leaving with unsaved changes asks whether to save them first
    public final boolean confirmLeave() {
        if (!PregnancyProfileActivity.isDirty || getActivity() == null) {
            return false;
        }
        DialogHelper2.showConfirm(getActivity(), getString(R.string.do_you_want_to_save_this_entry), R.string.yes,
                R.string.no, true, new PregnancyDialogCallback(this));
        return true;
    }

    public class DueDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Dialogs.showDatePicker(getActivity(), dueDateView, dueDate);
        }
    }

    public class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            saveProfile(profile == null);
        }
    }

    public static class ChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            PregnancyProfileActivity.isDirty = true;
        }
    }
}
