/*
 * Handles the outcome of the category fetch started by the activity. A failure message is shown in
 * a dialog. A result list becomes unselected categories that are added to the activity's list, and
 * then the list view is rebuilt.
 */
package com.cynelix.healowmom.modules.messages;

import android.app.Dialog;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.messages.LabCategoryPojo;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.List;

import unnamed.DialogHelper;
import unnamed.Callback5;

import app.integrity.Entropy;

public class SelectLabCategoryActivity$CategoryListCallback implements Callback5 {
    public final SelectLabCategoryActivity activity;

    public SelectLabCategoryActivity$CategoryListCallback(SelectLabCategoryActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Request failed: show the error message
            case 223:
                // A null message falls back to the generic failed-to-get-category text.
                Dialog errorDialog = DialogHelper.createSimpleMessage(args[0] == null ? this.activity.getString(R.string.failed_to_get_category) : (String) args[0], this.activity);
                CommonUtilities.showDialogSafely(this.activity, errorDialog);
                break;
            // Request succeeded: add the received category names
            case 560:
                // Each element is cast to String; entries are appended after anything already in
                // categories, so that list must be non-null.
                List list = (List) args[0];
                for (int i = 0; i < list.size(); i++) {
                    this.activity.categories.add(new LabCategoryPojo((String) list.get(i), false));
                }
                // The adapter and header are built only after the data has arrived.
                this.activity.refreshList();
                break;
        }
        return null;
    }

    @Override
    public void onMessage(String errorMsg) {
        dispatch(35488, errorMsg);
    }

    @Override
    public void onResult(Object result) {
        dispatch(47580, result);
    }

    public Object dispatchCallback(int code, Object... params) {
        return dispatch(code, params);
    }
}
