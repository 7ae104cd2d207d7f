/*
 * VendorListScreen is the contract for a screen that holds a vendor list, display text, contact
 * details and a loading flag, plus the id-based dispatch entry the other classes share.
 */
package unnamed;

import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.util.List;

public interface VendorListScreen {

    Object dispatch(int id, Object... args);

    String getLabel();

    String getSubtitle();

    void setLoading(boolean loading);

    void setAddress(String address);

    void setPhone(String phone);

    void setEmail(String email);

    String getName();

    List<VendorInfoResponseData> getVendors();

    void setVendors(List<VendorInfoResponseData> vendors);
}
