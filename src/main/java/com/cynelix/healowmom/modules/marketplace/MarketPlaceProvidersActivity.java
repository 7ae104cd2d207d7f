/*
 * Shows a grid of device vendors for one vendor id and lets the user open a vendor's connect page
 * or choose manual tracking. onCreate reads the vendor id and the selected action ids from the
 * intent. onResume calls fetchVendors, whose web task hands the response to responseCallback,
 * which caches every vendor, keeps those whose action id was selected and installs a
 * ProviderAdapter. The adapter's getView draws each row from cached logo bytes or starts a logo
 * load, whose LogoCallback stores the bytes and refreshes the grid. Opening a vendor page sets
 * launchedWebView, which makes later responses also return the filtered list as the activity
 * result.
 */
package com.cynelix.healowmom.modules.marketplace;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogFactory;
import unnamed.Dialogs;
import unnamed.DialogHelper;
import unnamed.GlideHolder;
import unnamed.ImageLoader;
import unnamed.JournalCache;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.VendorClickListener;
import unnamed.VendorListUtils;

import integrity.CharCodec;
import integrity.CharCursor;
import integrity.DispatchSeed;
import integrity.ExtraSeed;
import integrity.KeyDecoder;
import integrity.KeyTable;
import integrity.LabelSeed;
import integrity.LiteralDecoder;
import integrity.MaskSeed;
import integrity.NameDecoder;
import integrity.OffsetSeed;
import integrity.ResultSeed;
import integrity.RuntimeGuard;
import integrity.ShiftSeed;
import integrity.StringDecoder;
import integrity.TextDecoder;
import integrity.ValueDecoder;

public class MarketPlaceProvidersActivity extends CustomNewTitleWithFragmentActivity {

    /**
     * Set in onCreate; it receives a new adapter on each successful vendor response.
     */
    public GridView gridView;
    /**
     * Null until the first usable response and replaced on each later one. LogoCallback reads it
     * directly to refresh rows after a logo is cached.
     */
    public ProviderAdapter adapter;

    /**
     * Held so that onClick can dismiss the same dialog that showTrackManuallyDialog last created.
     */
    public Dialog trackManuallyDialog;
    /**
     * Device action ids chosen by the caller; only vendors whose action id appears here are shown.
     */
    public ArrayList<Integer> selectedActionIds;

    /**
     * Stays -1 when the launching intent carries no vendor id. It is appended to both the vendor
     * list URL and the vendor page URL.
     */
    public int vendorId;
    /**
     * Set once a vendor page is opened and never cleared here, so every later vendor response also
     * sets the activity result.
     */
    public boolean launchedWebView;

    /**
     * Receives the outcome of fetchVendors: onResult gets the parsed response and onMessage gets
     * an error text.
     */
    public Callback5 responseCallback = new Callback5() {
        @Override
        public void onResult(Object result) {
            // Any exception while reading the response or building the list is swallowed, leaving
            // the previous grid and adapter in place.
            try {
                SessionManager session = SessionManager.getInstance();
                VendorInfoResponseAndStatus response = (VendorInfoResponseAndStatus) result;
                VendorListUtils.filterVendorData(response);
                VendorInfoResponse data = response != null ? response.getResponse() : null;
                // A missing response or body leaves the current grid untouched.
                if (data == null) return;

                List<VendorInfoResponseData> allData = data.getData();
                ArrayList<VendorInfoResponseData> displayList = new ArrayList<>();

                for (VendorInfoResponseData item : allData) {
                    // Every vendor is cached in the session, whether or not it is selected.
                    session.cacheVendor(item);
                    // Integer.parseInt throws on a non-numeric id; the outer catch then drops the
                    // rest of this response, so no new grid is built.
                    int actionId = Integer.parseInt(item.getDevice_action_id());
                    if (selectedActionIds.contains(actionId)) {
                        displayList.add(item);
                    }
                }

                // Only after a vendor page was opened does each response also set result code 2,
                // with the filtered list attached as a parcelable extra.
                if (launchedWebView) {
                    Intent intent = new Intent();
                    // decode the extra key for the returned vendor list
                    short seed = (short) (ResultSeed.value() ^ 0x3692);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Each character of the extra key has three times the seed plus its position
                    // added to its value.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.encode(seed + seed + seed + index + codec.decode(ch));
                        index++;
                    }
                    intent.putParcelableArrayListExtra(new String(codes, 0, index), displayList);

                    setResult(2, intent);
                }

                // A fresh adapter replaces the old one each time, so the rows reflect the latest
                // linked state.
                adapter = new ProviderAdapter(displayList);
                gridView.setAdapter(adapter);
            } catch (Exception e) {
            }
        }

        @Override
        public void onMessage(String message) {
            // A null message is replaced by a decoded fallback text before the dialog is built.
            String msg = message != null ? message : TextDecoder.decode("", (short) (DispatchSeed.value() ^ 0x246d));
            Dialog dialog = DialogHelper.createSimpleMessage(msg, MarketPlaceProvidersActivity.this);
            CommonUtilities.showDialogSafely(MarketPlaceProvidersActivity.this, dialog);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            // The same modulus scheme as the other dispatchers; ids that match no case return null
            // without calling anything.
            switch (id % (0x5eca1f1a ^ DispatchSeed.value())) {
                case 223:
                    onMessage((String) args[0]); return null;
                case 560:
                    onResult(args[0]); return null;
                default: return null;
            }
        }
    };

    /**
     * Only one remainder is routed, to loadVendorLogo, with the activity, URL and action name
     * taken from args in that order.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ DispatchSeed.value())) {
            case 10:
                ((MarketPlaceProvidersActivity) args[0]).loadVendorLogo((String) args[1], (String) args[2]); return null;
            default: return null;
        }
    }

    /**
     * getView calls this to start a logo load for a row whose logo is not cached yet.
     */
    public static void requestLogo(MarketPlaceProvidersActivity activity, String url, String actionName) { activity.loadVendorLogo(url, actionName); }

    /**
     * For a linked vendor the tap just goes back from this screen. Otherwise the vendor page opens
     * in MarketPlaceSimpleWebView.
     */
    public void openVendorPage(boolean isLinked, String actionName) {
        if (isLinked) {
            onBackPressed();
            return;
        }

        Intent intent = new Intent(this, MarketPlaceSimpleWebView.class);
        // decode the vendor page path
        short pathSeed = (short) (OffsetSeed.value() ^ 0x3777);
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathIndex = 0;
        // Each character gets the key-table entry for its position, XORed with twice the seed plus
        // the position, added to its value. Note that + binds tighter than ^.
        while (pathCursor.hasNext()) {
            int ch = pathCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short[] table = KeyTable.keys;
            pathCodes[pathIndex] = codec.encode((table[pathIndex % table.length] ^ pathSeed + pathSeed + pathIndex) + value);
            pathIndex++;
        }
        // The URL is laid out as server URL, decoded path, vendor id, a second decoded fragment,
        // then the action name.
        String url = Global.getHealowServerUrl() + new String(pathCodes, 0, pathIndex) + vendorId
                + StringDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffcbbd)) + actionName;

        // decode the extra key for the page url
        short keySeed = (short) (MaskSeed.value() ^ 0xffffe4b1);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        // Here the shift is subtracted: each character loses three times the seed plus its
        // position.
        while (keyCursor.hasNext()) {
            int ch = keyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            keyCodes[keyIndex] = codec.encode(codec.decode(ch) - (keySeed + keySeed + keySeed + keyIndex));
            keyIndex++;
        }
        intent.putExtra(new String(keyCodes, 0, keyIndex), url);

        // Any exception from the runtime check is ignored, so the page still opens.
        try { RuntimeGuard.check(); } catch (Exception e) { }
        startActivity(intent);
        // Set after startActivity, so responses from the fetch in the next onResume also set the
        // activity result.
        launchedWebView = true;
    }

    /**
     * Each call creates its own LogoCallback bound to actionName, so loads for different vendors
     * are cached under their own names.
     */
    public final void loadVendorLogo(String url, final String actionName) {
        final SessionManager sessionManager = SessionManager.getInstance();
        GlideHolder.requestManager(this).asBitmap().load(url).into(new LogoCallback(this, sessionManager, actionName));
    }

    // maps dispatch ids onto the handlers of this screen
    
    public Object invoke(int id, Object... args) {
        // The remainder selects the handler; unmatched remainders go to the parent's dispatch with
        // the reduced key.
        int key = id % (0x5eca1f1a ^ DispatchSeed.value());
        switch (key) {
            case 1:
                openVendorPage((Boolean) args[0], (String) args[1]); return null;
            case 2:
                loadVendorLogo((String) args[0], (String) args[1]); return null;
            case 3:
                showTrackManuallyDialog(); return null;
            case 4:
                fetchVendors(); return null;
            case 11:
                onCreate((Bundle) args[0]); return null;
            case 12:
                onResume(); return null;
            case 1604:
                onClick((View) args[0]); return null;
            default:
                return super.dispatch(key, args);
        }
    }

    /**
     * Holds a row's four views in the row's tag, so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public final TextView connectedLabel;
        public final TextView connectButton;
        public final ImageView logoImage;
        public final LinearLayout connectLayout;

        public ViewHolder(TextView connectedLabel, TextView connectButton, ImageView logoImage, LinearLayout connectLayout) {
            this.connectedLabel = connectedLabel;
            this.connectButton = connectButton;
            this.logoImage = logoImage;
            this.connectLayout = connectLayout;
        }

        /**
         * Returns the field of the holder in args[0] chosen by the reduced id, or null when no
         * case matches.
         */
        public static Object dispatchView(int id, Object... args) {
            switch (id % (0x5eca1f1a ^ DispatchSeed.value())) {
                case 2: return ((ViewHolder) args[0]).logoImage;
                case 3: return ((ViewHolder) args[0]).connectLayout;
                case 4: return ((ViewHolder) args[0]).connectButton;
                case 5: return ((ViewHolder) args[0]).connectedLabel;
            }
            return null;
        }

        /**
         * Each getter passes a fixed id whose remainder under the seed-derived modulus must land
         * on the case for its field. Changing the seed changes which field these constants reach.
         */
        public static ImageView getLogoImage(ViewHolder holder) { return (ImageView) dispatchView(155168, holder); }
        public static LinearLayout getConnectLayout(ViewHolder holder) { return (LinearLayout) dispatchView(129308, holder); }
        public static TextView getConnectButton(ViewHolder holder) { return (TextView) dispatchView(195137, holder); }
        public static TextView getConnectedLabel(ViewHolder holder) { return (TextView) dispatchView(39972, holder); }
    }

    /**
     * Renders the filtered vendors as grid rows; items is the list built in responseCallback, held
     * by reference.
     */
    public class ProviderAdapter extends BaseAdapter {
        public List<VendorInfoResponseData> items;
        public LayoutInflater inflater;

        public ProviderAdapter(List<VendorInfoResponseData> items) {
            this.items = items;
            // The inflater comes from the application context, through a system service whose name
            // is decoded at construction.
            this.inflater = (LayoutInflater) getApplicationContext().getSystemService(NameDecoder.decode("", (short) (ShiftSeed.value() ^ 0x7209)));
        }

        @Override
        public int getCount() { return items.size(); }

        @Override
        public Object getItem(int position) { return items.get(position); }

        @Override
        public long getItemId(int position) { return 0; }

        /**
         * Row taps end here and reach openVendorPage with only the vendor's action name; the view
         * argument is not used.
         */
        private void rowClicked(boolean isLinked, VendorInfoResponseData data, View view) {
            openVendorPage(isLinked, data.getDevice_action_name());
        }

        /**
         * Public entry point that behaves exactly like rowClicked.
         */
        public void bindRow(boolean isLinked, VendorInfoResponseData data, View view) {
            rowClicked(isLinked, data, view);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            ViewHolder holder;

            // A new row is inflated and its views are captured once; a recycled row reuses the
            // holder stored in its tag.
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.device_vendor_row_layout, null);
                holder = new ViewHolder(
                        (TextView) itemView.findViewById(R.id.txtConnectedLabel),
                        (TextView) itemView.findViewById(R.id.txtConnect),
                        (ImageView) itemView.findViewById(R.id.imgDeviceLogo),
                        (LinearLayout) itemView.findViewById(R.id.linConnect));
                itemView.setTag(holder);
            } else {
                holder = (ViewHolder) itemView.getTag();
            }

            VendorInfoResponseData data = items.get(position);

            SessionManager session = SessionManager.getInstance();
            byte[] cached = session.getCachedLogo(data.getDevice_action_name());
            // A cached logo is decoded from the stored bytes on every bind. Without one, the image
            // is cleared first so a recycled row does not keep another vendor's logo, then a load
            // starts. When LogoCallback caches the bytes and notifies the adapter, this row binds
            // again and takes the cached branch.
            if (cached != null) {
                ViewHolder.getLogoImage(holder).setImageBitmap(BitmapFactory.decodeByteArray(cached, 0, cached.length));
            } else {
                ViewHolder.getLogoImage(holder).setImageBitmap(null);
                String logoUrl = Global.getHealowServerUrl() + data.getVendor_large_logo_path();
                requestLogo(MarketPlaceProvidersActivity.this, logoUrl, data.getDevice_action_name());
            }

            // Linked rows get their own rounded background, a decoded button text and a visible
            // connected label. Unlinked rows get the orange background, another decoded text and
            // an INVISIBLE label, which keeps its layout space so the row layout does not shift.
            boolean isLinked = data.is_linked();
            if (isLinked) {
                ViewHolder.getConnectLayout(holder).setBackgroundResource(R.drawable.all_rounded_corner_9982d6);
                // decode the text for a linked vendor
                short seed = (short) (ShiftSeed.value() ^ 0x18de);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // The same scheme as the vendor page path: each character gets the key-table entry
                // for its position, XORed with twice the seed plus the position, added to its
                // value.
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.keys;
                    codes[index] = codec.encode((table[index % table.length] ^ seed + seed + index) + value);
                    index++;
                }
                ViewHolder.getConnectButton(holder).setText(new String(codes, 0, index));
                ViewHolder.getConnectedLabel(holder).setVisibility(View.VISIBLE);
            } else {
                ViewHolder.getConnectLayout(holder).setBackgroundResource(R.drawable.all_rounded_corner_orange);
                ViewHolder.getConnectButton(holder).setText(StringDecoder.decode("", (short) (LabelSeed.value() ^ 0xffffdd3b)));
                ViewHolder.getConnectedLabel(holder).setVisibility(View.INVISIBLE);
            }
            // A new listener is attached on every bind, so a recycled row carries the current
            // vendor and link state.
            ViewHolder.getConnectLayout(holder).setOnClickListener(new VendorClickListener(this, isLinked, data));
            return itemView;
        }

        /**
         * Maps reduced ids onto the adapter's methods. getItemId's result is widened to long, and
         * unmatched ids return null.
         */
        public Object dispatchCall(int id, Object... args) {
            switch (id % (0x5eca1f1a ^ DispatchSeed.value())) {
                case 1:    rowClicked((boolean) args[0], (VendorInfoResponseData) args[1], (View) args[2]); return null;
                case 3:    openVendorPage((boolean) args[0], ((VendorInfoResponseData) args[1]).getDevice_action_name()); return null;
                case 1006: return getCount();
                case 1083: return getItem((int) args[0]);
                case 1086: return (long) getItemId((int) args[0]);
                case 1215: return getView((int) args[0], (View) args[1], (ViewGroup) args[2]);
            }
            return null;
        }
    }

    /**
     * A new dialog is built on each call and replaces the stored reference; both links are
     * underlined and routed to the activity's onClick.
     */
    public void showTrackManuallyDialog() {
        trackManuallyDialog = Dialogs.createLayoutDialog(this, R.layout.market_place_track_manually_dialog);

        TextView trackBtn = (TextView) trackManuallyDialog.findViewById(R.id.trackManually);
        trackBtn.setPaintFlags(trackBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        TextView linkTextView = (TextView) trackManuallyDialog.findViewById(R.id.linkADevice);
        linkTextView.setPaintFlags(linkTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        linkTextView.setOnClickListener(this);
        trackBtn.setOnClickListener(this);

        CommonUtilities.showDialogSafely(MarketPlaceProvidersActivity.this, trackManuallyDialog);
    }

    /**
     * Builds the vendor info URL from the API base URL, a decoded path, the vendor id and a
     * decoded suffix. It then runs the request behind a loading dialog, with the outcome delivered
     * to responseCallback.
     */
    public void fetchVendors() {
        // decode the vendor info path
        short seed = (short) (ShiftSeed.value() ^ 0x68ae);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short[] table = KeyTable.keys;
            // Unlike the page path, the key-table term is subtracted and the seed is added only
            // once: value minus (entry XOR (seed plus position)).
            codes[index] = codec.encode(value - (table[index % table.length] ^ seed + index));
            index++;
        }
        String url = Global.getApiBaseUrl() + new String(codes, 0, index) + vendorId
                + LiteralDecoder.decode("", (short) (DispatchSeed.value() ^ 0x27df), (short) (DispatchSeed.value() ^ 0x1953));
        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
        RequestData request = new RequestData(1, 11, url);
        // The class passed to execute must match the type that onResult casts its result to.
        new BaseWebServiceTask(this, responseCallback, loadingDialog, request).execute(VendorInfoResponseAndStatus.class);
    }

    @Override
    public void onClick(View v) {
        // txtTrackManually opens the dialog. trackManually marks the journal cache updated, sets
        // RESULT_OK, dismisses the dialog and leaves the screen. linkADevice only dismisses the
        // dialog, and other views go to the parent.
        if (v.getId() == R.id.txtTrackManually) {
            showTrackManuallyDialog();
        } else if (v.getId() == R.id.trackManually) {
            JournalCache.updated = true;
            setResult(RESULT_OK);
            CommonUtilities.dismissDialog(trackManuallyDialog);
            super.onBackPressed();
        } else if (v.getId() == R.id.linkADevice) {
            CommonUtilities.dismissDialog(trackManuallyDialog);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_place_providers_activity);
        setTitle(ValueDecoder.decode("", (short) (ExtraSeed.value() ^ 0xffffa86b)));
        hideRightAction();
        TextView trackManually = (TextView) findViewById(R.id.txtTrackManually);
        trackManually.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing vendor id extra yields -1.
        vendorId = intent.getIntExtra(KeyDecoder.decode("", (short) (ExtraSeed.value() ^ 0xffffea84)), -1);

        // decode the extra key for the selected action ids
        short seed = (short) (OffsetSeed.value() ^ 0x6172);
        short offset = (short) (OffsetSeed.value() ^ 0x58ad);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each character gets the seed, its position and the offset added to its value.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(seed + index + codec.decode(ch) + offset);
            index++;
        }
        // Stays null when the intent has no such extra.
        selectedActionIds = intent.getIntegerArrayListExtra(new String(codes, 0, index));

        gridView = (GridView) findViewById(R.id.gridDeviceVendor);
    }

    @Override
    public void onResume() {
        // Fetching on every resume refreshes the grid after returning from a vendor page, but only
        // while the application reports no PIN set. RuntimeExceptions from the check or the fetch
        // are ignored.
        super.onResume();
        try {
            if (!((HealowApplication) getApplication()).isPinSet()) {
                fetchVendors();
            }
        } catch (RuntimeException e) { }
    }
}
