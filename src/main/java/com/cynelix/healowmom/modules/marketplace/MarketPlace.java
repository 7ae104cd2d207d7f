/*
 * Holds the vendor state used by the marketplace screens: the vendor list, the selected vendor's
 * id and name, a referral code and a reload flag, all exposed through the VendorInfoView getters
 * and setters. Creation sets the layout and title, hides the right title action and starts with an
 * empty vendor list. A result for request code 2 carries a vendor name, URL and id in its extras,
 * and these are applied together. Every method forwards to dispatch with a numeric id; the case is
 * picked by the runtime modulo scheme, and unmatched ids go to the superclass.
 */
package com.cynelix.healowmom.modules.marketplace;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.VendorInfoView;

import app.integrity.CharCursor;
import app.integrity.AppEnvironment;
import app.integrity.SeedStore;
import app.integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.SeedSource;
import app.integrity.BitHash;
import app.integrity.Entropy;

public class MarketPlace extends CustomNewTitleWithFragmentActivity implements VendorInfoView {

    /**
     * Starts true and changes only through the Boolean case of dispatch.
     */
    public boolean reloadNeeded = true;

    /**
     * All three start null and are written only through dispatch. The result handler sets name and
     * id together.
     */
    public String vendorId = null, referralCode = null, vendorName = null;

    /**
     * Replaced by an empty list on creation and by the list passed in afterwards. The getter case
     * returns that same reference.
     */
    public List<VendorInfoResponseData> vendors;
    public ViewPager pager;

    // Routes the numeric call ids to their handlers.
    public Object dispatch(int a, Object... arg) {
        Object result = null;
        int caseId = a%(0x5eca1f1a^Entropy.lazyHash());
        switch (caseId) {
            case 2:
                {
                    int requestCode = ((Integer) (arg[0])).intValue();
                    int resultCode = ((Integer) (arg[1])).intValue();
                    Intent data = ((Intent) (arg[2]));
                    super.onActivityResult(requestCode, resultCode, data);
                    // Only a successful result for request code 2 is processed.
                    if (requestCode == 2 && resultCode == RESULT_OK) {
                        // Decodes the key of the first extra.
                        short key = (short)(BitHash.getKey()^0xffffbb3b);
                        short step = (short)(BitHash.getKey()^0xfffff9ac);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int value = strategy.decode(code);
                            short[] keys = KeyTable.KEYS;
                            // By Java precedence this is keys[count % length] XOR (2 * key + count
                            // * step), added to the decoded code point. For count 0 the addend is
                            // keys[0] XOR (2 * key).
                            codes[count] = strategy.encode((keys[count % keys.length] ^ key + key + count * step) + value);
                            count++;
                        }
                        String vendorName = data.getStringExtra(new String(codes, 0, count));
                        // Decodes the key of the second extra.
                        short urlKey = (short)(SeedSource.getSeed()^0xffffb47a);
                        int[] urlCodes = new int["".length()];
                        CharCursor urlCursor = new CharCursor("");
                        int urlCount = 0;
                        while (urlCursor.hasNext()) {
                            int code = urlCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            // Each code point is raised by urlKey plus its index.
                            urlCodes[urlCount] = strategy.encode(urlKey + urlCount + strategy.decode(code));
                            urlCount++;
                        }
                        String vendorUrl = data.getStringExtra(new String(urlCodes, 0, urlCount));
                        String vendorId = data.getStringExtra(AppEnvironment.decodeString("", (short)(XorShiftRandom.nextInt()^0xffff83fb)));
                        // The three values are applied only when all are present, so a partial
                        // result leaves the previous vendor untouched.
                        if (vendorName != null && vendorUrl != null && vendorId != null) {
                            setVendorName(vendorName);
                            setVendorUrl(vendorUrl);
                            setVendorId(vendorId);
                        }
                    }
                    break;
                }
            case 3:
                {
                    super.onCreate((Bundle) arg[0]);
                    setContentView(R.layout.market_place_activity);
                    // Decodes the screen title.
                    short key = (short)(SeedStore.nextInt()^0x7fbe);
                    short offset = (short)(SeedStore.nextInt()^0x49f8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        // Each code point is lowered by key plus its index, and then by offset.
                        codes[count] = strategy.encode(strategy.decode(code) - (key + count) - offset);
                        count++;
                    }
                    setTitle(new String(codes, 0, count));
                    hideRightAction();
                    // Starting with an empty list means getVendors returns a non-null list before
                    // any list is supplied.
                    vendors = new ArrayList<>();
                    break;
                }
            case 4:
                // The pager reference is dropped before the superclass teardown.
                pager = null;
                super.onDestroy();
                break;
            case 213:
                {
                    // Stores the caller's list as is, without a type check on its elements.
                    vendors = (List) arg[0];
                    break;
                }
            case 216:
                result = vendorId;
                break;
            // This id is accepted and does nothing.
            case 231:
                break;
            case 942:
                // The argument must be a non-null Boolean, since it is unboxed here.
                reloadNeeded = (Boolean) arg[0];
                break;
            case 1247:
                vendorId = (String) arg[0];
                break;
            case 1494:
                referralCode = (String) arg[0];
                break;
            case 1799:
                result = vendors;
                break;
            case 1977:
                result = vendorName;
                break;
            case 2269:
                vendorName = (String) arg[0];
                break;
            case 2331:
                result = referralCode;
                break;
            default:
                return super.dispatch(caseId, arg);
        }
        return result;
    }

    
    public Object invoke(int a, Object... arg) {
        return this.dispatch(a, arg);
    }

    @Override
    public void setVendors(List<VendorInfoResponseData> vendors) {
        this.dispatch(150677, vendors);
    }

    @Override
    public List<VendorInfoResponseData> getVendors() {
        return (List<VendorInfoResponseData>)this.dispatch(37064);
    }

    @Override
    public String getVendorId() {
        return (String)this.dispatch(73097);
    }

    @Override
    public void setVendorId(String vendorId) {
        this.dispatch(121148, vendorId);
    }

    @Override
    public String getVendorName() {
        return (String)this.dispatch(91315);
    }

    @Override
    public void setVendorName(String vendorName) {
        this.dispatch(122170, vendorName);
    }

    @Override
    public String getVendorUrl() {
        return (String)this.dispatch(131636);
    }

    @Override
    public void setVendorUrl(String vendorUrl) {
        this.dispatch(201329, vendorUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Arguments are boxed in the order the result case unpacks them: request code, result
        // code, then the intent.
        this.dispatch(28214, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.dispatch(84639, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        this.dispatch(63481);
    }

    @Override
    public void setEnabled(boolean enabled) {

        this.dispatch(179618, enabled);
    }

    @Override
    public void flush() {

        this.dispatch(129536);
    }
}
