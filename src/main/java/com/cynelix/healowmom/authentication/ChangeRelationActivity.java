/*
 * Lets the user pick a relationship from a list the caller passes in, then hands the choice back.
 * onCreate reads the preselected id and the Relation list from the launch intent, and setupAdapter
 * binds them through RelationListAdapter. The adapter reads selectedId to mark the current row. On
 * a tap it calls setSelectedId, which goes through returnResult: the position is stored, set as an
 * int extra with RESULT_OK, and the screen is left. The id is a list position, so it only lines up
 * with the order of the list the caller sent.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.Relation;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.List;

import unnamed.ChangeRelationClickListener2;
import unnamed.ChangeRelationScreenBinding;

import app.integrity.Gz;
import app.integrity.Xt;
import app.integrity.YC;
import app.integrity.Yl;
import app.integrity.eo;
import app.integrity.lX;
import app.integrity.xz;

public class ChangeRelationActivity extends CustomNewTitleActivity {

    public ChangeRelationScreenBinding binding;
    public int selectedId;
    public List<Relation> relations;
    public ArrayAdapter<Relation> adapter;

    /**
     * RelationListAdapter reads this to decide which row gets the check mark.
     */
    public static int getSelectedId(ChangeRelationActivity activity) {
        return activity.selectedId;
    }

    /**
     * Delegates to returnResult, so besides storing the id it sets the result and leaves the
     * screen.
     */
    public static void setSelectedId(ChangeRelationActivity activity, int selectedId) {
        activity.returnResult(selectedId);
    }

    public static ArrayAdapter<Relation> getAdapter(ChangeRelationActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangeRelationScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        setRightActionText(R.string.cancel, new ChangeRelationClickListener2(this));
        setTitle(R.string.select_relationship);

        if (getIntent() != null) {
            Intent intent = getIntent();
            short key = (short) (xz.XC() ^ 0xffff8079);
            short step = (short) (xz.XC() ^ 0xffffbcdc);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int length = 0;
            while (cursor.Tl()) {
                int codePoint = cursor.zl();
                lX codec = lX.XC(codePoint);
                int value = codec.xh(codePoint);
                short[] table = Yl.XC;
                // Each codec value is offset by a Yl.XC table entry XORed with twice the key plus
                // the position times step, then mapped back to a character of the extra name.
                codes[length] = codec.jh((table[length % table.length] ^ key + key + length * step) + value);
                length++;
            }
            // Defaults to -1 when the extra is missing; -1 matches no list position, so no row
            // starts checked.
            selectedId = intent.getIntExtra(new String(codes, 0, length), -1);
            relations = getIntent().getParcelableArrayListExtra(eo.kC("", (short) (Xt.XC() ^ 0x45a0)));
        }
        setupAdapter();
    }

    public void onSaveClick(View v) {
        onCancelClick(v);
    }

    private void onCancelClick(View v) {
        onBackPressed();
    }

    public void setupAdapter() {
        // With no list from the intent the method returns early, and the list view gets no
        // adapter.
        if (relations == null) {
            return;
        }
        // The item layout must contain R.id.itemName, which ArrayAdapter fills and
        // RelationListAdapter.getView then overwrites with the display name.
        adapter = new RelationListAdapter(this, this, R.layout.change_relationship_item, R.id.itemName, relations);
        binding.relationsList.setAdapter(adapter);
    }

    public final void returnResult(int selectedId) {
        this.selectedId = selectedId;
        Intent resultEntity = new Intent();
        short key = (short) (YC.XC() ^ 0x5b65);
        int[] codes = new int["".length()];
        Gz cursor = new Gz("");
        int length = 0;
        while (cursor.Tl()) {
            int codePoint = cursor.zl();
            lX codec = lX.XC(codePoint);
            // Each character of the extra name is its codec value plus three times the key plus
            // its position.
            codes[length] = codec.jh(key + key + key + length + codec.xh(codePoint));
            length++;
        }
        resultEntity.putExtra(new String(codes, 0, length), this.selectedId);
        // The result is set before onBackPressed so it is already attached when the back handling
        // ends the activity.
        setResult(RESULT_OK, resultEntity);
        onBackPressed();
    }
}
