/*
 * Shows the devices linked to an account, grouped under a header row for each account. onResume
 * clears the shared items list and calls loadLinkedDevices, which sends a vendor-info request for
 * the user's uid. LinkCallback.onResult then inserts a SectionRow followed by each linked
 * VendorInfoResponseData into items, and creates DevicesAdapter when the first row arrives.
 * DevicesAdapter draws both row kinds and loads logos from the SessionManager cache or through
 * Glide into DeviceLogoCacheTarget. Its unlink path sends a request whose UnlinkCallback removes
 * the device row and, once the account has no devices left, that account's header. The items list,
 * the adapter and the loading dialog are shared between the activity and all of these callbacks.
 */
package com.cynelix.healowmom.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.trackers.StatusPojo;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healowmom.utils.ListViewRowType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.Glide;
import unnamed.LinkedDeviceClickListener;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.VendorListUtils;

import app.integrity.ApkSignatures;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class SettingsLinkedDevices extends CustomNewTitleActivity {
    public ListView deviceList;
    /**
     * Holds SectionRow headers and VendorInfoResponseData device rows together, in display order.
     * The adapter's row positions index straight into this list, and onDestroy sets it to null.
     */
    public List<Object> items = new ArrayList<Object>();
    /**
     * Stays null until LinkCallback receives the first linked device.
     */
    public DevicesAdapter adapter;
    /**
     * This is the signed-in user's uid, or -1 when there is no user. With -1, onResume never loads
     * anything.
     */
    public int healowUid;
    public static final String TAG = SettingsLinkedDevices.class.getSimpleName();
    /**
     * The loading dialog is built once on the first load and reused on later resumes. LinkCallback
     * dismisses it when its showEmptyView flag is set.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_linked_devices);
        hideLeftActionText();
        setTitle(getString(R.string.linked_devices));
        LocalHealowUser user = SessionManager.getInstance().getUser();
        healowUid = (user != null) ? user.getHealowUid() : -1;

        deviceList = (ListView) findViewById(R.id.listLinkedDevices);
    }


    /**
     * A uid of zero or below does nothing. The empty view is detached first so the empty message
     * stays hidden while the request runs; LinkCallback attaches it again when the response or
     * error arrives.
     */
    public void loadLinkedDevices(int healowUid) {
        deviceList.setEmptyView(null);
        if (healowUid > 0) {
            // The URL is the API base, then a decoded path segment, then the uid, then the decoded
            // suffix appended below.
            StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
                    .append(SignatureUtil.decode("", (short) (Entropy.get() ^ 0x7c20)))
                    .append(healowUid);
            // Runtime string decoding
            short key = (short) (SeedSource.get() ^ 0xffffaa4d);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                // Each code value is lowered by the key XOR its index, so the same stored code
                // decodes differently at different positions.
                chars[n] = strategy.fromValue(strategy.toValue(code) - (key ^ n));
                n++;
            }
            String url = urlBuilder.append(new String(chars, 0, n)).toString();
            // The dialog is created only when missing, so repeated resumes reuse one instance.
            if (dialog == null) {
                dialog = DialogHelper.createLoadingDialog(this);
            }
            CommonUtilities.showDialogSafely(this, dialog);
            RequestData requestData = new RequestData(1, 11, url);
            LocalHealowUser user = SessionManager.getInstance().getUser(healowUid, false);
            // The authorization header is added only when a stored user matches the uid; otherwise
            // the request is sent without it.
            if (user != null) {
                String accessTokenWithType = user.getAccessTokenWithType();
                // Runtime string decoding
                short headerKey = (short) (PcgRandom.get() ^ 0x2f29);
                int[] headerChars = new int["".length()];
                CharCursor headerCursor = new CharCursor("");
                int headerLength = 0;
                while (headerCursor.hasNext()) {
                    int code = headerCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    // Here the subtracted offset is three times the key plus the character index.
                    headerChars[headerLength] = strategy.fromValue(strategy.toValue(code) - (headerKey + headerKey + headerKey + headerLength));
                    headerLength++;
                }
                requestData.putHeader(new String(headerChars, 0, headerLength), accessTokenWithType);
            }
            // The callback gets sort key 0 and showEmptyView set to true, so this response is the
            // one that restores the empty view and dismisses the dialog.
            BaseWebServiceTask batchTask = new BaseWebServiceTask(SettingsLinkedDevices.this, new LinkCallback(0, healowUid, true), null, requestData);

            batchTask.callService(new Class[]{VendorInfoResponseAndStatus.class});
        }
    }

    @Override
    public void onDestroy() {
        // The list is cleared and the adapter invalidated before the references are dropped. A
        // LinkCallback that arrives late then sees items as null and adds no rows.
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetInvalidated();
            adapter = null;
        }
        items = null;
        deviceList = null;
        dialog = null;

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Loading is skipped while the PIN screen is open or when there is no user. Clearing
            // items first stops each resume from adding a second copy of every row.
            if (!((HealowApplication) getApplication()).isPinScreenOpen() && healowUid != -1) {
                items.clear();
                if (adapter != null) {
                    adapter.notifyDataSetInvalidated();
                }
                loadLinkedDevices(healowUid);
            }
        } catch (RuntimeException e) {
            // Runtime string decoding
            short key = (short) (SeedSource.get() ^ 0xffffa0f5);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                // Here the offset is the key plus the index, not the XOR used in
                // loadLinkedDevices.
                chars[n] = strategy.fromValue(strategy.toValue(code) - (key + n));
                n++;
            }
            CrashHandler.logTagged(TAG, new String(chars, 0, n));
        }
    }

    /**
     * Caches the three views of an account header row and is stored as that row's tag.
     */
    public static class SectionViewHolder {
        public final ImageView profilePic;
        public final TextView name;
        public final TextView relationship;
        public SectionViewHolder(ImageView profilePic, TextView name, TextView relationship) {
            this.profilePic = profilePic;
            this.name = name;
            this.relationship = relationship;
        }
    }

    /**
     * Caches the logo, name and unlink button of a device row and is stored as that row's tag.
     */
    public static class DeviceViewHolder {
        public final ImageView logo;
        public final TextView name;
        public final Button unlinkButton;


        public DeviceViewHolder(ImageView logo, TextView name, Button unlinkButton) {
            this.logo = logo;
            this.name = name;
            this.unlinkButton = unlinkButton;
        }
    }

    /**
     * Header for one account. sortKey sets where headers sit among each other in items. A null
     * avatar makes getView show a default icon.
     */
    public static class SectionRow {
        public final int sortKey;
        public final int healowUid;
        public final int relationshipCode;
        public final String fullName;
        public final Bitmap avatar;

        public SectionRow(int sortKey, int healowUid, int relationshipCode, String fullName, Bitmap avatar) {
            this.sortKey = sortKey;
            this.healowUid = healowUid;
            this.relationshipCode = relationshipCode;
            this.fullName = fullName;
            this.avatar = avatar;
        }
    }


    /**
     * position is the index in items of the device row when the unlink began, and healowUid is the
     * account that owns the device.
     */
    public class UnlinkCallback implements Callback5 {
        public final int position;
        public final int healowUid;

        public UnlinkCallback(int healowUid, int position) {
            this.position = position;
            this.healowUid = healowUid;
        }

        // Routes a numbered call to onResult (560) or onMessage (223).
        @Override
        public Object dispatch(int code, Object... args) {
            // Remainders other than the two handled ones are ignored, and every call returns null.
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 560:
                    onResult(args[0]);
                    break;
                case 223:
                    onMessage((String) args[0]);
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            // A null message falls back to the generic unlink-failure text.
            String text = message == null ? getString(R.string.failed_to_unlink_device) : message;
            SettingsLinkedDevices activity = SettingsLinkedDevices.this;
            CommonUtilities.showDialogSafely(activity, DialogHelper.createSimpleMessage(text, activity));
        }

        @Override
        public void onResult(Object response) {
            // A null response leaves the list unchanged.
            if ((StatusPojo) response != null) {
                Activity activity = SettingsLinkedDevices.this;
                CommonUtilities.showMessage(activity, activity.getString(R.string.device_unlinked_successfully));
                // Removal depends on the position captured when the row was drawn, so items must
                // not have shifted between the click and this callback.
                items.remove(position);
                boolean hasOtherDevices = false;
                // Searches for any device row of the same account that is still present.
                for (Object o : items) {
                    if (o instanceof VendorInfoResponseData
                            && ((VendorInfoResponseData) o).getHealowUid() == healowUid) {
                        hasOtherDevices = true;
                        break;
                    }
                }
                // Drop the account's section header once its last device is gone
                if (!hasOtherDevices) {
                    // Only the first matching header is removed. The loop breaks right after
                    // changing the list directly, because advancing the iterator after that change
                    // would throw ConcurrentModificationException.
                    Iterator<Object> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object o = iterator.next();
                        if (o instanceof SectionRow && ((SectionRow) o).healowUid == healowUid) {
                            items.remove(o);
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * sortKey places this account's header among the other headers, and healowUid is the account
     * whose devices the response carries. showEmptyView decides whether this response ends loading
     * by attaching the empty view and dismissing the shared dialog.
     */
    public class LinkCallback implements Callback5 {
        public int sortKey;
        public int healowUid;
        public boolean showEmptyView;

        public LinkCallback(int sortKey,
                     int healowUid,
                     boolean showEmptyView) {
            this.sortKey = sortKey;
            this.healowUid = healowUid;
            this.showEmptyView = showEmptyView;
        }

        // Routes a numbered call to onResult (560) or onMessage (223).
        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 560:
                    onResult(args[0]);
                    break;
                case 223:
                    onMessage((String) args[0]);
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            // A null message falls back to the generic data-failure text.
            if (message == null) {
                message = getString(R.string.failed_to_unlink_device_data);
            }
            Dialog dlg = DialogHelper.createSimpleMessage(message, SettingsLinkedDevices.this);
            CommonUtilities.showDialogSafely(SettingsLinkedDevices.this, dlg);
            // Only the callback flagged to end loading restores the empty view and closes the
            // dialog.
            if (showEmptyView) {
                deviceList.setEmptyView(findViewById(R.id.emptyMessageView));
                CommonUtilities.dismissDialog(dialog);
            }
        }

        @Override
        public void onResult(Object response) {
            VendorInfoResponseAndStatus vendorInfoResponseAndStatus = (VendorInfoResponseAndStatus) response;
            VendorListUtils.filterVendorData(vendorInfoResponseAndStatus);
            VendorInfoResponse vendorInfoResponse = (vendorInfoResponseAndStatus != null) ? vendorInfoResponseAndStatus.getResponse() : null;
            if (vendorInfoResponse != null) {
                SessionManager globalStore = SessionManager.getInstance();

                if (items != null) {
                    int idx = 0;
                    boolean addedAccount = false;

                    // Finds where the new account block goes by counting every device row and
                    // every header with a smaller sortKey, stopping at the first header whose key
                    // is equal or larger. Example: for items [H0, D, D, H2, D] and sortKey 1, the
                    // count reaches 3 at H2 and stops, so the new block goes in just before H2.
                    for (int i = 0; i < items.size(); i++) {
                        Object o = items.get(i);

                        if (o instanceof SectionRow) {
                            SectionRow sr = (SectionRow) o;

                            if (sortKey > sr.sortKey) {
                                idx++;
                            } else {
                                break;
                            }
                        } else {
                            idx++;
                        }
                    }

                    // Each insert moves idx forward, so the account's rows keep the response
                    // order.
                    for (VendorInfoResponseData v : vendorInfoResponse.getData()) {
                        String deviceActionName = v.getDevice_action_name();
                        // Runtime string decoding
                        short key = (short) (SeedStore.get() ^ 0xffffa774);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            chars[n] = strategy.fromValue(strategy.toValue(code) - (key + n));
                            n++;
                        }
                        // A device whose action name matches the decoded string, ignoring case, is
                        // skipped entirely: it is neither stored nor shown.
                        if (deviceActionName.equalsIgnoreCase(new String(chars, 0, n))) {
                            continue;
                        }
                        // Every remaining vendor is recorded in SessionManager whether or not it
                        // is linked; only linked ones become rows.
                        globalStore.updateVendorData(v);
                        if (v.is_linked()) {
                            // The header is added once, just before the account's first linked
                            // device, so an account with no linked device gets no header.
                            if (!addedAccount) {
                                addedAccount = true;

                                LocalHealowUser user = globalStore.getUser(healowUid, true);

                                // The relationship code is worked out against the activity's own
                                // user uid. This is SettingsLinkedDevices.this.healowUid, not the
                                // callback's account uid.
                                items.add(idx, new SectionRow(sortKey,
                                        healowUid,
                                        globalStore.getRelationshipCode(user.getHealowUid(), SettingsLinkedDevices.this.healowUid),
                                        user.getFullName(),
                                        user.getProfileImage().getRoundedBitmap(SettingsLinkedDevices.this)));

                                idx++;
                            }

                            // The device is stamped with the account uid so that the unlink
                            // request and the header cleanup can match it to its account.
                            v.setHealowUid(healowUid);
                            items.add(idx, v);
                            idx++;

                            // The adapter is created on the first linked device; later rows only
                            // notify it.
                            if (adapter == null) {
                                adapter = new DevicesAdapter();
                                deviceList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            // This runs even when the response or its data is null, so a failed parse still ends
            // loading and can show the empty message.
            if (showEmptyView) {
                deviceList.setEmptyView(findViewById(R.id.emptyMessageView));
                CommonUtilities.dismissDialog(dialog);
            }
        }
    }

    /**
     * Presents items as header and device rows and starts the unlink request for a device row.
     */
    public class DevicesAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        // Enclosing activity, reachable from helper classes outside this file
        final SettingsLinkedDevices owner = SettingsLinkedDevices.this;

        /**
         * The inflater is taken from the application context, using a service name decoded at
         * construction.
         */
        public DevicesAdapter() {
            Context applicationContext = getApplicationContext();
            // Runtime string decoding
            short base = (short) (Entropy.get() ^ 0x2514);
            short step = (short) (Entropy.get() ^ 0x323d);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                // Here the added offset is the index times step, XOR base, on top of the stored
                // value.
                chars[n] = strategy.fromValue((n * step ^ base) + strategy.toValue(code));
                n++;
            }
            inflater = (LayoutInflater) applicationContext.getSystemService(new String(chars, 0, n));
        }

        /**
         * Builds the unlink URL from decoded parts around the uid, adds the auth header when the
         * user is found, and sends the uid and device action id as parameters. The response is
         * handled by an UnlinkCallback bound to the row position.
         */
        private void sendUnlinkRequest(int healowUid, String deviceActionID, int position, View view) {
            String url = Global.getApiBaseUrl()
                    + StringDecoder.decode("", (short) (TwisterRandom.get() ^ 0xffff9b16), (short) (TwisterRandom.get() ^ 0xffffaffd))
                    + healowUid
                    + ApkSignatures.unmask("", (short) (XorShiftRandom.get() ^ 0x6072), (short) (XorShiftRandom.get() ^ 0x54bd));
            RequestData requestData = new RequestData(2, 11, url);
            LocalHealowUser user = SessionManager.getInstance().getUser(healowUid, false);
            if (user != null) {
                String accessTokenWithType = user.getAccessTokenWithType();
                requestData.putHeader(ApkSignatures.unscramble("",
                        (short) (SeedStore.get() ^ 0xffffa1f7), (short) (SeedStore.get() ^ 0xffff8c68)),
                        accessTokenWithType);
            }
            // Runtime string decoding
            short uidKey = (short) (SeedSource.get() ^ 0xffff949e);
            int[] uidChars = new int["".length()];
            CharCursor uidCursor = new CharCursor("");
            int uidLength = 0;
            while (uidCursor.hasNext()) {
                int code = uidCursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                uidChars[uidLength] = strategy.fromValue((uidKey ^ uidLength) + strategy.toValue(code));
                uidLength++;
            }
            // The uid is sent both in the URL and as an integer parameter.
            requestData.putIntParam(new String(uidChars, 0, uidLength), healowUid);
            // Runtime string decoding
            short base = (short) (BitHash.get() ^ 0x4910);
            short step = (short) (BitHash.get() ^ 0x2544);
            int[] actionChars = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionLength = 0;
            while (actionCursor.hasNext()) {
                int code = actionCursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                int value = strategy.toValue(code);
                short[] keys = KeyTable.KEYS;
                // Because + binds tighter than ^, each key-table entry, cycled by index, is XORed
                // with base+base+index*step, and the result is then added to the stored value.
                actionChars[actionLength] = strategy.fromValue((keys[actionLength % keys.length] ^ base + base + actionLength * step) + value);
                actionLength++;
            }
            requestData.putParam(new String(actionChars, 0, actionLength), deviceActionID);
            // Each unlink gets a new progress dialog passed to the task, unlike loading, which
            // shows the shared dialog itself.
            Dialog progressDialog = DialogHelper.createLoadingDialog(SettingsLinkedDevices.this);
            new BaseWebServiceTask(SettingsLinkedDevices.this, new UnlinkCallback(healowUid, position), progressDialog, requestData)
                    .execute(new Class[]{StatusPojo.class});
        }

        /**
         * Public entry point that passes straight through to sendUnlinkRequest.
         */
        public void unlinkDevice(int healowUid, String deviceActionID, int position,View vvv){
            sendUnlinkRequest(healowUid, deviceActionID, position, vvv);
        }
        @Override
        public int getCount() {
            // The count and items are read live from the activity's list, so any change there
            // needs a notify call to keep the ListView consistent.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, so ids are not stable across removals.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            Object obj = getItem(position);

            // Any other object type reports -1.
            if (obj instanceof SectionRow) return ListViewRowType.SECTION_ROW.ordinal();
            else if (obj instanceof VendorInfoResponseData) return ListViewRowType.DATA_ROW.ordinal();
            else return -1;
        }

        @Override
        public int getViewTypeCount() {
            return ListViewRowType.TOTAL_TYPES;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // ListView hands back a recycled view only for the same view type, so the tag cast
            // below matches the holder created for that type.
            View rowView = convertView;

            int type = getItemViewType(position);

            if (type == ListViewRowType.SECTION_ROW.ordinal()) {
                SectionViewHolder sectionViewHolder;

                if (rowView == null) {
                    rowView = inflater.inflate(R.layout.list_items_settings_my_accounts_section, null);
                    sectionViewHolder = new SectionViewHolder((ImageView) rowView.findViewById(R.id.AccountOwnerProfilePic),
                                                              (TextView) rowView.findViewById(R.id.AccountOwnerName),
                                                              (TextView) rowView.findViewById(R.id.AccountOwnerRelationship));
                    rowView.setTag(sectionViewHolder);
                } else {
                    sectionViewHolder = (SectionViewHolder) rowView.getTag();
                }

                SectionRow sr = (SectionRow) getItem(position);

                if (sr.avatar != null) {
                    sectionViewHolder.profilePic.setImageBitmap(sr.avatar);
                } else {
                    // Without an avatar, the default user icon is decoded from resources on every
                    // bind.
                    sectionViewHolder.profilePic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dashboard_after_login_user_icon_white));
                }

                sectionViewHolder.name.setText(sr.fullName);
                // The relationship text is looked up by code in Global.relationshipNames.
                sectionViewHolder.relationship.setText(Global.relationshipNames.get(sr.relationshipCode));

            } else if (type == ListViewRowType.DATA_ROW.ordinal()) {
                DeviceViewHolder deviceViewHolder;

                if (rowView == null) {
                    rowView = inflater.inflate(R.layout.settings_linked_devices_single_row, null);
                    deviceViewHolder = new DeviceViewHolder((ImageView) rowView.findViewById(R.id.imgDevice),
                                                            (TextView) rowView.findViewById(R.id.txtDeviceName),
                                                            (Button) rowView.findViewById(R.id.btnDevice));
                    rowView.setTag(deviceViewHolder);
                } else {
                    deviceViewHolder = (DeviceViewHolder) rowView.getTag();
                }

                VendorInfoResponseData vendorInfoResponseData = (VendorInfoResponseData) getItem(position);
                String name = vendorInfoResponseData.getVendor_name();
                String deviceActionId = vendorInfoResponseData.getDevice_action_name();


                // Logo bytes are cached under the device action name. On a hit they are decoded
                // straight into the view.
                byte[] imgBytes = SessionManager.getInstance().getCachedImage(deviceActionId);

                if (imgBytes != null) {
                    deviceViewHolder.logo.setImageBitmap(BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length));
                }
                else {
                    // On a miss, the image is cleared first so a recycled row does not keep
                    // showing the previous device's logo. The Glide target then caches the bytes
                    // and refreshes the adapter, which redraws this row from the cache.
                    deviceViewHolder.logo.setImageBitmap(null);

                    Glide.with(SettingsLinkedDevices.this)
                            .asBitmap()
                            .load(Global.getHealowServerUrl() + vendorInfoResponseData.getVendor_large_logo_path())
                            .into(new DeviceLogoCacheTarget(this, deviceActionId));
                }

                deviceViewHolder.name.setText(name);
                // The unlink button carries the device action id, while the logo cache above is
                // keyed by the action name.
                final String deviceActionID = vendorInfoResponseData.getDevice_action_id();
                final int healowUid = vendorInfoResponseData.getHealowUid();

                // A new listener is attached on every bind so it always holds this row's current
                // position and account.
                deviceViewHolder.unlinkButton.setOnClickListener(new LinkedDeviceClickListener(this,healowUid, deviceActionID,position));
            }

            return rowView;
        }
    }
}
