/*
 * Draws each lab category as a row showing its name and a radio button the user cannot tap
 * directly, and flips a category's selection on request. Every entry point sends an integer code
 * to dispatch, which chooses a case from that code. The toggle path writes into the owning
 * activity's categories list, then updates its select-all button and redraws through the
 * activity's adapter, so the activity must have built its list and header first.
 */
package com.cynelix.healowmom.modules.messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.messages.LabCategoryPojo;

import java.util.List;

import unnamed.LabCategoryClickListener;

import app.integrity.Entropy;

public class SelectLabCategoryActivity$CategoryAdapter extends ArrayAdapter<LabCategoryPojo> {
    /**
     * Owning screen; the toggle path reads and writes its categories, selectAllButton and adapter
     * fields.
     */
    public final SelectLabCategoryActivity activity;

    public SelectLabCategoryActivity$CategoryAdapter(SelectLabCategoryActivity activity, Context context, int resource, int textViewResourceId, List<LabCategoryPojo> objects) {
        super(context, resource, textViewResourceId, objects);
        this.activity = activity;
    }

    /**
     * The case that runs depends on the code modulo a runtime value mixed with Entropy.lazyHash(),
     * not on the code alone; unmatched codes do nothing and return null.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                bindView((LabCategoryPojo) args[0], (Integer) args[1], (View) args[2]);
                break;
            case 1215:
                int position = (Integer) args[0];
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                // Only a new row is inflated by ArrayAdapter; a recycled row is reused, and the
                // text and check state below overwrite what it showed before.
                if (convertView == null) {
                    convertView = super.getView(position, convertView, parent);
                }
                LabCategoryPojo item = getItem(position);
                ((TextView) convertView.findViewById(R.id.itemName)).setText(item.categoryName);
                RadioButton select = (RadioButton) convertView.findViewById(R.id.itemChecked);
                // The radio button ignores taps, so a tap lands on the row and reaches the click
                // listener set below.
                select.setClickable(false);
                if (item.isSelect) {
                    select.setChecked(true);
                } else {
                    select.setChecked(false);
                }
                convertView.setOnClickListener(new LabCategoryClickListener(this, item, position));
                return convertView;
            // Toggle the clicked category and sync the "select all" button
            case 3:
                LabCategoryPojo item2 = (LabCategoryPojo) args[0];
                View view = (View) args[2];
                // The current state is read from the passed item, but the write goes to the
                // activity's list at the given index; a null item counts as unselected and becomes
                // selected.
                if (item2 == null || !item2.isSelect) {
                    this.activity.categories.get((Integer) args[1]).isSelect = true;
                } else {
                    this.activity.categories.get((Integer) args[1]).isSelect = false;
                }
                // Select-all shows checked only when every category is selected, e.g. 3 of 3; 2 of
                // 3 clears it.
                if (this.activity.getSelectedCount() == this.activity.categories.size()) {
                    this.activity.selectAllButton.setChecked(true);
                } else {
                    this.activity.selectAllButton.setChecked(false);
                }
                // Redraws the rows so their radio buttons show the new flag.
                this.activity.adapter.notifyDataSetChanged();
                break;
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatch(29427, position, convertView, parent);
    }

    private void bindView(final LabCategoryPojo item, final int position, final View view) {
        dispatch(86990, item, position, view);
    }

    public void toggleItemSelection(final LabCategoryPojo item, final int position, final View view) {
        dispatch(162220, item, position, view);
    }

    public Object dispatchAdapterCall(int code, Object... params) {
        return dispatch(code, params);
    }
}
