/*
 * A contract for a vendor view: callers enable or disable it, supply the vendor list, and read or
 * set the chosen vendor's id, name and URL.
 */
package unnamed;

import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.util.List;

public interface VendorInfoView {
    
    void setEnabled(boolean enable);

    
    void setVendors(List<VendorInfoResponseData> vendorInfoListResponse);

    
    String getVendorId();

    
    String getVendorName();

    
    String getVendorUrl();

    
    void setVendorId(String id);

    
    void setVendorName(String name);

    
    void setVendorUrl(String url);

    
    List<VendorInfoResponseData> getVendors();

    public Object dispatch(int __cipher_key, Object... args);
}
