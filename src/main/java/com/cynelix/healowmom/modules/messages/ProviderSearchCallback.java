/*
 * Receives the result of a provider search request and applies it to the ProviderSearchActivity
 * passed to the constructor. A response replaces the activity's provider list and refreshes its
 * adapter, and a message is shown in a dialog.
 */
package com.cynelix.healowmom.modules.messages;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.messages.RoutingProvider;
import com.cynelix.healowmom.pojo.messages.RoutingProviderResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.WebServiceCallback;

import app.integrity.Entropy;
import guard.KeySource;
import guard.ShiftDecoder;

public class ProviderSearchCallback implements WebServiceCallback
{
    public final ProviderSearchActivity activity;
    
    public ProviderSearchCallback(final ProviderSearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(final Object serviceResponse) {
        // A null response changes nothing, so the list keeps its previous results.
        final RoutingProviderResponse response = (RoutingProviderResponse)serviceResponse;
        if (response != null) {
            // Replaces the list instead of clearing it; the adapter reads the activity's field on
            // each call, so it picks up the new list.
            this.activity.providers = new ArrayList<RoutingProvider>();
            final List<RoutingProvider> providersList = response.getResponse();
            if (providersList != null && !providersList.isEmpty()) {
                this.activity.providers.addAll(providersList);
            } else {
                // With a null or empty result the list stays empty, and the noData view is set as
                // the list's empty view so it shows in place of the blank list.
                final ListView providersTable = (ListView)this.activity.findViewById(R.id.providerListView);
                final View emptyView = this.activity.findViewById(R.id.noData);
                providersTable.setEmptyView(emptyView);
            }
            this.activity.adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onMessage(final String messageString) {
        // A null message falls back to text decoded at run time, so the dialog is never built with
        // null.
        final String message = (messageString != null) ? messageString : ShiftDecoder.decode("", (short) (KeySource.value() ^ 0xffffccfe));

            final Dialog dialog = DialogHelper.createSimpleMessage(message, this.activity);
            CommonUtilities.showDialogSafely(this.activity, dialog);

    }

    // Routes obfuscated call codes to the matching callback member.
    @Override
    public Object dispatch(final int code, final Object... args) {
        // Only two codes are handled, and every path returns null.
        switch (code % (0x5eca1f1a ^ Entropy.value())) {
            case 223:
                onMessage((String) args[0]);
                break;
            case 560:
                onResult(args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
