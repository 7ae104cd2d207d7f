/*
 * Renders each Relation as a row showing its display name, with a check mark on the row whose
 * position equals the owning activity's selectedId. Every row gets a ChangeRelationClickListener
 * for its position. onItemClick stores that position in the activity, where it is returned as the
 * result, and then refreshes the adapter.
 */
package com.cynelix.healowmom.authentication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.Relation;

import java.util.List;

import unnamed.ChangeRelationClickListener;

public class RelationListAdapter extends ArrayAdapter<Relation> {
    public final ChangeRelationActivity owner;

    public RelationListAdapter(ChangeRelationActivity owner, Context context, int layout, int textViewResourceId, List objects) {
        super(context, layout, textViewResourceId, objects);
        this.owner = owner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a missing row is inflated by ArrayAdapter; recycled rows are reused, so the
            // name, image and click state are all reset below.
            convertView = super.getView(position, convertView, parent);
        }

        Relation entity = getItem(position);
        TextView name = convertView.findViewById(R.id.itemName);
        name.setText(entity.getDisplay_name());

        ImageView done = convertView.findViewById(R.id.itemChecked);
        if (ChangeRelationActivity.getSelectedId(owner) == position) {
            convertView.setClickable(false);
            done.setImageResource(R.drawable.add_note_done);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep an earlier check mark.
            // For example, with selectedId 2 only position 2 shows the drawable.
            done.setImageResource(0);
            convertView.setClickable(true);
        }
        convertView.setOnClickListener(new ChangeRelationClickListener(this, position));

        return convertView;
    }

    public void onItemClick(int position, View v) {
        selectItem(position, v);
    }

    private void selectItem(int position, View v) {
        // setSelectedId also sets the result and leaves the screen; the refresh afterwards redraws
        // the check mark on the new row.
        ChangeRelationActivity.setSelectedId(owner, position);
        ChangeRelationActivity.getAdapter(owner).notifyDataSetChanged();
    }
}
