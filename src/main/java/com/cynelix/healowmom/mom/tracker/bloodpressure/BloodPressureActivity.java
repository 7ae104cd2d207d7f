/*
 * Hosts the blood pressure entry screen and its title bar, and keeps the list of linked vendor
 * devices for the VendorInfoView interface. onCreate reads a bundle extra, creates the entry
 * fragment and sets up the title bar through refreshDevices. It then creates an empty vendor list
 * and passes the user's healow uid and vendorInfoCallback to CommonUtilities.showChoiceDialog. The
 * static MoreFragment.historyEnabled flag and the fragment's detailFragment decide what Back and
 * onResume show. onCreate, onResume, setTitleRes, onBackPressed and both callback methods catch
 * any Exception and log it instead of letting it propagate.
 */
package com.cynelix.healowmom.mom.tracker.bloodpressure;

import android.content.Intent;
import android.os.Bundle;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.BloodPressureEntryFragment;
import unnamed.BundleUtils;
import unnamed.DialogHelper;
import unnamed.JournalCache;
import unnamed.MoreFragment;
import unnamed.Callback5;
import unnamed.SessionManager;
import unnamed.VendorInfoView;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import integrity.CharCursor;
import integrity.Checker;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyDecoder;
import integrity.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;

public class BloodPressureActivity extends BaseFragmentActivity implements VendorInfoView {

    /**
     * The bundle read from the intent in onCreate. When it is null, refreshDevices shows the
     * history button instead of the Back and Delete title.
     */
    public Bundle extras;
    /**
     * Set by refreshDevices from extras, defaulting to an empty string when the key is absent.
     */
    public String extraValue;
    public BloodPressureEntryFragment contentFragment;
    /**
     * The callback and setVendors clear this list and then replace the reference, so anyone still
     * holding the old list sees it empty. onDestroy sets it to null.
     */
    public List<VendorInfoResponseData> vendorList;
    /**
     * onMessage handles the failure path and shows a message dialog; onResult casts its argument
     * to VendorInfoResponseAndStatus and extracts the vendor list from it.
     */
    public Callback5 vendorInfoCallback = new Callback5() {
        @Override
        public void onMessage(String msg) {
            try {
                BloodPressureActivity.this.vendorList.clear();
                // A null message falls back to the linked-devices failure string, so the dialog
                // always has text to show.
                if (msg == null) {
                    msg = BloodPressureActivity.this.getString(R.string.failed_to_get_linked_devices_data);
                }
                DialogHelper.createSimpleMessage(msg, BloodPressureActivity.this).show();
            } catch (Exception e) {
                // decode the log message prefix
                short seed = (short) (PcgRandom.getSeed() ^ 0x2af4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[index] = strategy.fromCode(seed + seed + index + strategy.toCode(ch));
                    index++;
                }
                CommonUtilities.logException(e, false, BaseFragmentActivity.TAG, new String(codes, 0, index) + e.getMessage());
            }
        }

        @Override
        public void onResult(Object obj) {
            try {
                // If the cast or the extraction throws, the old list has already been cleared and
                // stays in place, empty.
                BloodPressureActivity.this.vendorList.clear();
                BloodPressureActivity.this.vendorList = CommonUtilities.extractVendorList((VendorInfoResponseAndStatus) obj);
            } catch (Exception e) {
                CommonUtilities.logException(e, true, BaseFragmentActivity.TAG, ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x61cb), (short) (Entropy.lazyHash() ^ 0x3090)) + e.getMessage());
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.mom_blood_pressure);
            //Fetch the intent , Extracting values.
            Intent intent = getIntent();
            String extrasKey = AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x75dc), (short) (TwisterRandom.getSeed() ^ 0x2e67));
            this.extras = intent.getBundleExtra(extrasKey);
            // The fragment must exist before refreshDevices runs, because refreshDevices and
            // setTitleRes can register it as the right-button handler.
            this.contentFragment = new BloodPressureEntryFragment();
            refreshDevices(false);
            // The list must exist before showChoiceDialog is given the callback, because both
            // callback methods clear it first.
            this.vendorList = new ArrayList<>();
            CommonUtilities.showChoiceDialog(this, SessionManager.getInstance().getUser().getHealowUid(), this.vendorInfoCallback);
            CommonUtilities.addFragmentWithTag(this, R.id.rlContainer, this.contentFragment, "");
            // The screen starts outside history mode, so the first Back press runs the default
            // back handling.
            MoreFragment.historyEnabled = false;
        } catch (Exception e) {
            // decode the log message prefix
            short seed = (short) (SeedStore.nextInt() ^ 0x2f4a);
            short offset = (short) (SeedStore.nextInt() ^ 0x3d1f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // This loop differs from the others: it subtracts the seed plus the position from
                // each code and then adds a second offset.
                codes[index] = strategy.fromCode(strategy.toCode(ch) - (seed + index) + offset);
                index++;
            }
            CommonUtilities.logException(e, false, BaseFragmentActivity.TAG, new String(codes, 0, index) + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // When the static JournalCache.updated flag is set and a detail fragment exists, that
            // fragment is swapped in. Both the flag and the fragment reference are then reset, so
            // the swap happens once per update.
            if (JournalCache.updated && this.contentFragment.detailFragment != null) {
                CommonUtilities.replaceFragment(this, R.id.rlContainer, this.contentFragment.detailFragment);
                JournalCache.updated = false;
                this.contentFragment.detailFragment = null;
            }
            // Runs with the button enabled, so after a resume the Delete button can appear when
            // extraValue matches.
            refreshDevices(true);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, BaseFragmentActivity.TAG, PairDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffff9226), (short) (SeedSource.getSeed() ^ 0xffffde5c)) + e.getMessage());
        }
    }

    /**
     * The title is always set to Blood Pressure. An idstr of -1 hides the right button; any other
     * value becomes the button's string resource, with the entry fragment as its handler.
     */
    public void setTitleRes(int idstr) {
        try {
            this.titleBar.setTitle(R.string.blood_pressure);
            this.titleBar.showTitle();
            if (idstr == -1) {
                this.titleBar.hideRightButton();
                return;
            }
            this.titleBar.setRightButton(idstr, this.contentFragment);
            this.titleBar.showRightButton();
        } catch (Exception e) {
            CommonUtilities.logException(e, false, BaseFragmentActivity.TAG, KeyDecoder.decode("", (short) (Entropy.lazyHash() ^ 0xb2b)) + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        this.extraValue = null;
        this.extras = null;
        this.vendorList = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // In history mode, Back leaves history mode, restores the right button and shows the
            // detail fragment if there is one. The default Back runs only when there is no detail
            // fragment or when the screen is outside history mode.
            if (MoreFragment.historyEnabled) {
                MoreFragment.historyEnabled = false;
                this.titleBar.showRightButton();

                if (this.contentFragment.detailFragment != null) {
                    CommonUtilities.replaceFragment(this, R.id.rlContainer, this.contentFragment.detailFragment);
                }
                else {
                    super.onBackPressed();
                }
            }
            else
                super.onBackPressed();
        } catch (Exception e) {
            CommonUtilities.logException(e, false, BaseFragmentActivity.TAG, ApkUtils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffe7cf), (short) (SeedSource.getSeed() ^ 0xffffc4cf)) + e.getMessage());
        }
    }

    /**
     * With extras present, the title bar changes only when extraValue equals the built string,
     * ignoring case; the title then becomes Back, and isEnabled decides whether a Delete right
     * button wired to the entry fragment is shown. For example, onCreate passes false, so the
     * button starts hidden, while onResume passes true. Without extras, setTitleRes is called with
     * the history string.
     */
    public final void refreshDevices(boolean isEnabled) {
        if (this.extras != null) {
            this.extraValue = BundleUtils.getStringOrDefault(this.extras, Checker.decode("", (short) (StringDecoder.getSeed() ^ 0xffffcce2), (short) (StringDecoder.getSeed() ^ 0xffff906f)), "");
            if (ApkUtils.decodeShortKey("", (short) (PcgRandom.getSeed() ^ 0x4aef)).equalsIgnoreCase(this.extraValue)) {
                this.titleBar.showTitle();
                this.titleBar.setTitle(R.string.back);
                if (isEnabled) {
                    this.titleBar.showRightButton();
                    this.titleBar.setRightButton(R.string.delete, this.contentFragment);
                } else {
                    this.titleBar.hideRightButton();
                }
            }
        } else {
            setTitleRes(R.string.history);
        }
    }

    /**
     * Returns the held list itself, not a copy, and returns null after onDestroy.
     */
    @Override
    public List<VendorInfoResponseData> getVendors() {
        return this.vendorList;
    }

    @Override
    public void setVendors(List<VendorInfoResponseData> list) {
        // The old list is emptied before the reference is swapped, so earlier holders of it see no
        // vendors.
        this.vendorList.clear();
        this.vendorList = list;
    }

    /**
     * Vendor id, url and name are not stored here: the getters return null, and the setters, like
     * setEnabled, discard their argument.
     */
    @Override
    public String getVendorId() {
        return null;
    }

    @Override
    public void setVendorId(String str) {
    }

    @Override
    public String getVendorUrl() {
        return null;
    }

    @Override
    public void setVendorUrl(String str) {
    }

    @Override
    public String getVendorName() {
        return null;
    }

    @Override
    public void setVendorName(String str) {
    }

    @Override
    public void setEnabled(boolean linked) {
    }

    /**
     * Refreshes the title bar the same way onResume does, with the Delete button allowed.
     */
    public void refreshTitleBar() {
        refreshDevices(true);
    }

    /**
     * Ignores what and args and always returns null.
     */
    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
