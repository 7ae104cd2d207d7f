/*
 * Lets the user pick lab categories and hands the whole list, with its flags, back to the caller.
 * onCreate takes the categories from the launching intent. When that list is empty it asks the
 * user's portal server for names, and the callback fills the list and calls refreshList.
 * refreshList attaches the row adapter and a select-all header, and onHeaderClicked and the
 * adapter's toggle keep each category's isSelect flag in step with the select-all button. A child
 * screen that finishes with OK also closes this one.
 */
package com.cynelix.healowmom.modules.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.LabCategoryPojo;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.LabCategoryClickListener2;
import unnamed.LabCategoryClickListener3;
import unnamed.DialogHelper;
import unnamed.RequestData;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.AppEnvironment;
import app.integrity.PcgRandom;
import integrity.KeyTable;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

public class SelectLabCategoryActivity extends CustomNewTitleActivity {

    /**
     * Shared with the row adapter and the fetch callback; each item's isSelect flag is the
     * selection state that gets returned.
     */
    public ArrayList<LabCategoryPojo> categories;
    /**
     * Set by refreshList and null until then, which onHeaderClicked checks.
     */
    public ArrayAdapter<LabCategoryPojo> adapter;
    /**
     * Header radio button, also created in refreshList; checked when every category is selected.
     */
    public RadioButton selectAllButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lab_category_message);
        setTitle(getString(R.string.selectcategoriestext));
        // The done action gets its listener here but stays hidden at start.
        setLeftActionText(R.string.done, new LabCategoryClickListener2(this));
        hideLeftActionText();
        Intent intent = getIntent();
        // Decode the key of the categories extra
        short key = (short) (PcgRandom.state() ^ 0x1bf5);
        short step = (short) (PcgRandom.state() ^ 0x53f3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Each output code point adds the input's value to a KeyTable entry chosen by
            // position, XORed with a term that grows with position times step.
            codes[length] = strategy.fromValue((keys[length % keys.length] ^ (key + key + length * step)) + value);
            length++;
        }
        // The categories passed in by the caller; an empty list means they must be fetched.
        categories = intent.getParcelableArrayListExtra(new String(codes, 0, length));
        if (categories.isEmpty()) {
            LocalPortalUser portalUser = CommonUtilities.getPortalUser();
            // Without a signed-in portal user no request is made and the list is never built.
            if (portalUser != null) {
                SelectLabCategoryActivity$CategoryListCallback callback = new SelectLabCategoryActivity$CategoryListCallback(this);
                String url = portalUser.getPortalUrl() + Global.getAppServlet();
                // The target is the portal URL joined with the app servlet path; the request
                // carries an action, the portal user id and the access token.
                RequestData requestData = new RequestData(2, 11, url);
                final String actionKey = Utils.decodeString("", (short) (XorShiftRandom.value() ^ 0xffff9f58));
                final String actionValue = AppEnvironment.decodeString("", (short) (Entropy.lazyHash() ^ 0x2780));
                requestData.putParam(actionKey, actionValue);
                int pUid = portalUser.getPortalUid();
                final String uidKey = SignatureUtil.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x208), (short) (Entropy.lazyHash() ^ 0x7181));
                requestData.putIntParam(uidKey, pUid);
                String at = portalUser.getAccessToken();
                // Decode the key of the access token parameter
                short tokenKey = (short) (TwisterRandom.seed() ^ 0x245);
                int[] tokenCodes = new int["".length()];
                CharCursor tokenCursor = new CharCursor("");
                int tokenLength = 0;
                while (tokenCursor.hasNext()) {
                    int codePoint = tokenCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // Each code point's value is shifted down by tokenKey plus its position.
                    tokenCodes[tokenLength] = strategy.fromValue(strategy.toValue(codePoint) - (tokenKey + tokenLength));
                    tokenLength++;
                }
                requestData.putParam(new String(tokenCodes, 0, tokenLength), at);
                // Runs with a loading dialog and the CategoryListCallback, whose handlers either
                // show an error or fill categories and call refreshList.
                new BaseWebServiceTask(this, callback, DialogHelper.createLoadingDialog(this), requestData).execute(new Class[]{List.class});
            }
        } else {
            // Categories that were passed in keep their incoming isSelect flags.
            refreshList();
        }
    }

    /**
     * Flips select-all, then copies its new state to every category. So a partly selected list,
     * whose header is unchecked, becomes fully selected.
     */
    private void onHeaderClicked(View header) {
        if (this.selectAllButton.isChecked()) {
            this.selectAllButton.setChecked(false);
        } else {
            this.selectAllButton.setChecked(true);
        }
        for (int i=0; i<this.categories.size(); i++) {
            this.categories.get(i).isSelect = this.selectAllButton.isChecked();
        }
        // The adapter exists only once refreshList has run.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }


    public void refreshList(){
        // A new adapter and header are created on each call; rows use the item layout with
        // itemName as their text view.
        adapter = new SelectLabCategoryActivity$CategoryAdapter(this, this, R.layout.select_lab_category_message_item, R.id.itemName, categories);
        ListView lv = (ListView) findViewById(R.id.list);
        lv.setAdapter(adapter);
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.header_lab_category_message_item, lv, false);
        TextView headerTextView = (TextView) headerView.findViewById(R.id.itemName);
        headerTextView.setText(R.string.selectalltext);
        // The header cannot be selected as a list item; taps on it go to the listener set below.
        lv.addHeaderView(headerView, null, false);
        selectAllButton = (RadioButton) headerView.findViewById(R.id.itemChecked);
        // As with the row buttons, taps reach the header view rather than the radio button.
        selectAllButton.setClickable(false);
        headerView.setOnClickListener(new LabCategoryClickListener3(this));
        // With no categories, the select-all state is left as it was.
        if (!categories.isEmpty()) {
            if (getSelectedCount() == categories.size()) {
                selectAllButton.setChecked(true);
            } else {
                selectAllButton.setChecked(false);
            }
        }
        // Shows the no-result view when the list has no items.
        lv.setEmptyView(findViewById(R.id.noResultFound));
    }


    /**
     * Counts the categories whose isSelect is set; e.g. flags true, false, true give 2.
     */
    public int getSelectedCount() {
        int count = 0;
        for (int i=0, size=categories.size(); i<size; i++) {
            if (categories.get(i).isSelect) {
                count++;
            }
        }
        return count;
    }

    public void onSelectAllClicked(View view) {
        onHeaderClicked(view);
    }

    public void onDoneClicked(View view) {
        returnSelection(view);
    }

    /**
     * Packs the full list, not just the selected entries, so the caller must read isSelect on each
     * item.
     */
    private void returnSelection(View view) {
        Intent intent = new Intent();
        // Decode the key of the result extra
        short key = (short) (TwisterRandom.seed() ^ 0x2b3a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Each code point's value is offset by key XOR its position.
            codes[length] = strategy.fromValue((key ^ length) + strategy.toValue(codePoint));
            length++;
        }
        final String extraKey = new String(codes, 0, length);
        intent.putParcelableArrayListExtra(extraKey, categories);
        setResult(RESULT_OK, intent);
        // Closes the screen through the override, which only calls super.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is passed on: this screen also reports OK, with no data, and closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    // Routes a call code to its handler; unknown codes go to the superclass
    public Object dispatchCall(int code, Object... args) {
        // The reduced index, not the raw code, is matched below and is also what gets forwarded to
        // super.dispatch.
        int index = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1:
                return getSelectedCount();
            // Codes that reduce to 2 or 6 both return the selection, and 3 or 7 both toggle
            // select-all.
            case 2:
                returnSelection((View) args[0]);
                break;
            case 3:
                onHeaderClicked((View) args[0]);
                break;
            case 4:
                refreshList();
                break;
            case 6:
                returnSelection((View) args[0]);
                break;
            case 7:
                onHeaderClicked((View) args[0]);
                break;
            case 8:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 9:
                // Goes straight to the superclass and skips this class's onBackPressed.
                super.onBackPressed();
                break;
            case 10:
                onCreate((Bundle) args[0]);
                break;
            case 1604:
                super.onClick((View) args[0]);
                break;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

}
