/*
 * Click listener for one vendor row. It passes the stored enabled flag, the vendor data and the
 * clicked view to ProviderAdapter.bindRow.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.modules.marketplace.MarketPlaceProvidersActivity;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

public final class VendorClickListener
implements View.OnClickListener {
    public final MarketPlaceProvidersActivity.ProviderAdapter host;
    /**
     * enabled is fixed at construction, so bindRow sees a change in it only through a new
     * listener.
     */
    public final boolean enabled;
    public final VendorInfoResponseData vendor;

    public VendorClickListener(MarketPlaceProvidersActivity.ProviderAdapter providerAdapter, boolean enabled, VendorInfoResponseData vendorInfoResponseData) {
        this.host = providerAdapter;
        this.enabled = enabled;
        this.vendor = vendorInfoResponseData;
    }

    private Object handleClick(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View)args[0];
                // The arguments go in the order flag, vendor, view, unlike the constructor's order
                // of adapter, flag, vendor.
                this.host.bindRow(this.enabled, this.vendor, view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(69783, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.handleClick(code, args);
    }
}
