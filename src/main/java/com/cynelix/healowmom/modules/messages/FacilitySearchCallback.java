/*
 * Applies the facility search outcome to FacilitySearchActivity. onResult swaps in a fresh list,
 * copies any returned facilities into it, sets the no-data view when none came back, and refreshes
 * the adapter; a null response leaves the screen unchanged. onMessage shows the given text in a
 * dialog, building a fallback text at run time when it receives null.
 */
package com.cynelix.healowmom.modules.messages;

import android.app.Dialog;
import android.widget.ListView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.messages.RoutingFacilitiy;
import com.cynelix.healowmom.pojo.messages.RoutingFacilitiyResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.Callback5;
import unnamed.DialogHelper;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedSource;

/** A callback used to receive data upon server response */
public class FacilitySearchCallback implements Callback5 {

    private final FacilitySearchActivity activity;


    public FacilitySearchCallback(FacilitySearchActivity v) {
        this.activity = v;
    }

    @Override
    public void onResult(Object result) {
        RoutingFacilitiyResponse response = (RoutingFacilitiyResponse) result;
        if (response != null) {
            // A new list on each response drops earlier results, and after an empty response the
            // list stays empty.
            activity.facilities = new ArrayList<RoutingFacilitiy>();
            List<RoutingFacilitiy> facilities = response.getResponse();
            if(facilities == null || facilities.isEmpty()){
                ListView lv = (ListView) activity.findViewById(R.id.providerListView);
                // The empty view is set only here, but once set the ListView keeps showing it
                // whenever the adapter is empty, including after later responses.
                lv.setEmptyView(activity.findViewById(R.id.noData));
            }else{
                activity.facilities.addAll(facilities);
            }
            // Runs in both branches so the list redraws with the new contents or as empty.
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessage(String pMsg) {

        if (pMsg == null) {
            // The fallback text is built like the query parameter name in search: each decoded
            // value gets keys[i] ^ (2 * base + i * step) added.
            short messageBase = (short) (SeedSource.getSeed() ^ 0xffff9558);
            short messageStep = (short) (SeedSource.getSeed() ^ 0xffff8217);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                int decoded = strategy.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                messageChars[messageLength] = strategy.encode((keys[messageLength % keys.length] ^ messageBase + messageBase + messageLength * messageStep) + decoded);
                messageLength++;
            }
            pMsg = new String(messageChars, 0, messageLength);
        }

        Dialog dialog = DialogHelper.createSimpleMessage(pMsg, activity);
        // Shown through showDialogSafely rather than directly on the dialog.
        CommonUtilities.showDialogSafely(activity, dialog);
    }

    /** Routes an encoded call code to the matching callback method */
    public Object dispatchCallback(int code, Object... args) {
        // Same modulo dispatch as the activity; unknown codes are ignored, and every path returns
        // null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223:
                onMessage((String) args[0]);
                break;
            case 560:
                onResult(args[0]);
                break;
            default:
                break;
        }
        return null;
    }

}
