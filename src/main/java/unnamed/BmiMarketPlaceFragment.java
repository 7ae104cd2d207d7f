/*
 * Shows a profile's marketplace devices in a grid, fetches them from the server when the adapter
 * is empty, and opens setup, add-device, detail and provider screens for them. Lifecycle, click,
 * scroll and service callbacks each forward an id to dispatchEvent. That method reduces the id by
 * a modulus made from a constant and a runtime seed, then switches on the remainder; the adapter
 * and view holder route their ids the same way. The fragment and its adapter share one devices
 * list, while vendorInfos, flag and dialog tie the dialogs, result launchers and grid rebinding
 * together. onAttach needs a VendorListScreen host, and onCreate must run before onCreateView
 * builds the adapter.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceProductDetail;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceProvidersActivity;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceSimpleWebView;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextCodec;
import loader.UrlCodec;
import app.loader.ZipUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click listener, service-result callback and grid scroll listener; each listener
 * method only forwards its arguments to dispatchEvent.
 */
public class BmiMarketPlaceFragment extends BaseFragmentDelegate
        implements View.OnClickListener, ResultCallback3, AbsListView.OnScrollListener {

    /**
     * Static route for callers that hold only an instance reference. One case runs an action on
     * the fragment, one unboxes the link-status result for a device, and one returns setupLauncher
     * so the adapter can start the detail screen with it.
     */
    public static Object dispatchStatic(int methodId, Object... args) {
        // The divisor is a fixed constant XOR the current seed, so which case an id reaches
        // depends on that seed; a remainder that matches no case returns null.
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 162:
                ((BmiMarketPlaceFragment) args[0]).dispatch(79179);
                return null;
            case 163:
                return ((Boolean) ((BmiMarketPlaceFragment) args[0]).dispatch(28102, (MarketPlaceDeviceResponse) args[1])).booleanValue();
            case 164:
                return ((BmiMarketPlaceFragment) args[0]).setupLauncher;
        }
        return null;
    }

    // Routes each dispatched call to its handler by the reduced index.
    private Object dispatchEvent(int methodId, Object... args) {
        // A remainder that matches no case goes to super.dispatch as the remainder, not the
        // original id, so the base class receives an already reduced value.
        int index = methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            // Builds the track-manually dialog and stores it in dialog. This fragment becomes the
            // click listener for both options, so taps come back through onClick to the view-id
            // switch further down.
            case 1: {
                dialog = (Dialog) DialogFactory2.createDialog(40867, getActivity(), R.layout.market_place_track_manually_dialog);
                TextView trackManually = (TextView) dialog.findViewById(R.id.trackManually);
                // OR-ing in the underline flag keeps whatever paint flags the layout already set.
                trackManually.setPaintFlags(trackManually.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                TextView linkDevice = (TextView) dialog.findViewById(R.id.linkADevice);
                linkDevice.setPaintFlags(linkDevice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                linkDevice.setOnClickListener(this);
                trackManually.setOnClickListener(this);
                CommonUtilities.showDialog(getActivity(), dialog);
                break;
            }
            // Add-device dialog driven by the host's subtitle, label and name. If any of the three
            // is null, no dialog is built and nothing on the host changes.
            case 2: {
                String deviceType = host.getSubtitle();
                String vendorName = host.getLabel();
                String deviceName = host.getName();
                if (deviceType != null && vendorName != null && deviceName != null) {
                    dialog = (Dialog) DialogFactory2.createDialog(97053, getActivity(), R.layout.market_place_add_device_dialog);
                    RelativeLayout relNumbers = (RelativeLayout) dialog.findViewById(R.id.relNumbers);
                    relNumbers.setVisibility(View.VISIBLE);
                    TextView txtLinked = (TextView) dialog.findViewById(R.id.txtLinked);
                    // Each loop of this shape walks a source string one code point at a time,
                    // shifts each value through its Codec by a seed-derived amount, and collects
                    // the results. The output array is sized by the source's char count, which is
                    // always enough because a string never has more code points than chars.
                    short linkedSeed = (short) (RandomSource.nextInt() ^ 0xffffc22d);
                    int[] linkedChars = new int["".length()];
                    CharStream linkedStream = new CharStream("");
                    int linkedCount = 0;
                    while (linkedStream.hasNext()) {
                        int cp = linkedStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        // The shift here adds three times the seed plus the index, so with a seed
                        // of 2 the code point at index 2 moves up by 8.
                        linkedChars[linkedCount] = codec.toCodePoint(linkedSeed + linkedSeed + linkedSeed + linkedCount + codec.toValue(cp));
                        linkedCount++;
                    }
                    // The vendor name comes first, followed by the built suffix.
                    txtLinked.setText(vendorName + new String(linkedChars, 0, linkedCount));
                    TextView LinkVendorAccount = (TextView) dialog.findViewById(R.id.linkVendorAccount);
                    short accountSeed = (short) (RandomSource.nextInt() ^ 0xffffa35c);
                    int[] accountChars = new int["".length()];
                    CharStream accountStream = new CharStream("");
                    int accountCount = 0;
                    while (accountStream.hasNext()) {
                        int cp = accountStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        accountChars[accountCount] = codec.toCodePoint(codec.toValue(cp) - (accountSeed + accountSeed + accountSeed + accountCount));
                        accountCount++;
                    }
                    LinkVendorAccount.setText(new String(accountChars, 0, accountCount) + vendorName
                            + StringDecoder.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x3c08)));
                    TextView linkedMsg = (TextView) dialog.findViewById(R.id.linkedMsg);
                    // The message places the vendor name between two pieces of text built at
                    // runtime.
                    linkedMsg.setText(BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffcf9f), (short) (FastRandomSource.getSeed() ^ 0xffff8703))
                            + vendorName + ReflectUtil.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffe4eb), (short) (PcgRandom.nextSeed() ^ 0xffff8d42)));
                    short buttonSeed = (short) (EntropyState.getCachedValue() ^ 0xffffcd90);
                    int[] buttonChars = new int["".length()];
                    CharStream buttonStream = new CharStream("");
                    int buttonCount = 0;
                    while (buttonStream.hasNext()) {
                        int cp = buttonStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        short[] keys = KeyTable.keys;
                        // Java binds + tighter than ^, so each code point is lowered by keys[i %
                        // keys.length] XOR (seed + i). The key table repeats once the index passes
                        // its length.
                        buttonChars[buttonCount] = codec.toCodePoint(value - (keys[buttonCount % keys.length] ^ buttonSeed + buttonCount));
                        buttonCount++;
                    }
                    String str = new String(buttonChars, 0, buttonCount)
                            + vendorName + ApkFormat.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffff8b72), (short) (EntropyState.getCachedValue() ^ 0xffff874e));
                    // The span makes the first ten characters clickable. The built string must
                    // have at least ten characters, or SpannableString.setSpan throws
                    // IndexOutOfBoundsException.
                    SpannableString ss = new SpannableString(str);
                    // The span receives the host's name value as the address that the web view
                    // opens.
                    ClickableSpan clickableSpan = new WebLinkSpan(this, deviceName);
                    ss.setSpan(clickableSpan, 0, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    TextView linkBtn = (TextView) dialog.findViewById(R.id.txtLinkBtn);
                    linkBtn.setText(ss);
                    // Without LinkMovementMethod, the TextView would not pass taps to the
                    // ClickableSpan.
                    linkBtn.setMovementMethod(LinkMovementMethod.getInstance());
                    ImageView imgDeviceLogo = (ImageView) dialog.findViewById(R.id.imgDeviceLogo);
                    AssetDatabaseHelper helper = AssetDatabaseHelper.getInstance();
                    // The logo bytes come from AssetDatabaseHelper, keyed by the subtitle value. A
                    // null result leaves the ImageView with its layout default.
                    byte[] byteArray = (byte[]) helper.dispatch(53668, deviceType);
                    if (byteArray != null) {
                        imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                    DialogDismissListener onDismissListener = new DialogDismissListener(this);
                    dialog.setOnDismissListener(onDismissListener);
                    CommonUtilities.showDialog(getActivity(), dialog);
                    // The host's address, phone and email are cleared only after the dialog is
                    // shown, and only when all three inputs were non-null.
                    host.setAddress(null);
                    host.setPhone(null);
                    host.setEmail(null);
                }
                break;
            }
            // Adds each device's vendor id, parsed as an int, to linkedVendorIds, and the set
            // drops duplicates. A bad id stops the loop, and the exception is swallowed, so only
            // ids added before it are kept: for ids "4", "4", "x", "7" the set ends as {4}. A null
            // list is swallowed the same way.
            case 3: {
                List<MarketPlaceDeviceResponse> devices = (List<MarketPlaceDeviceResponse>) args[0];
                try {
                    for (MarketPlaceDeviceResponse device : devices) {
                        linkedVendorIds.add(Integer.parseInt(device.getDevice_vendor_id()));
                    }
                } catch (Exception e) {
                }
                break;
            }
            // Shows the setup or add-device dialog for one grid item. The arguments are the linked
            // flag, the item position, the device and the activity that hosts the dialog. Both
            // branches prepare an intent for MarketPlaceSimpleWebView under the same runtime-built
            // key, but with different targets.
            case 4: {
                final boolean isLinked = (Boolean) args[0];
                final int position = (Integer) args[1];
                final MarketPlaceDeviceResponse mp = (MarketPlaceDeviceResponse) args[2];
                final Activity activity = (Activity) args[3];
                final DialogInterface.OnDismissListener dlDimissListener = new DialogDismissListener(this);
                FragmentActivity activityTemp = getActivity();
                Intent intent = new Intent(activityTemp, MarketPlaceSimpleWebView.class);
                String deviceProvider = mp.getDevice_provider();
                String deviceAction = mp.getDevice_action();

                // str4 is a trailing phrase appended after the provider name in both dialogs.
                String str4 = ReflectionUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff9e30));
                String keyProfileId = StringDecoder.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffb9e7));
                // When not linked, the intent gets a setup URL and the dialog's button hands it to
                // DeviceClickListener. When linked, the intent gets the device's help link and a
                // clickable span opens it directly.
                if (!isLinked) {
                    // setup
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getHealowServerUrl());
                    short pathSeed = (short) (PcgRandom.nextSeed() ^ 0xffffd034);
                    short pathOffset = (short) (PcgRandom.nextSeed() ^ 0xffffeec6);
                    int[] pathChars = new int["".length()];
                    CharStream pathStream = new CharStream("");
                    int pathCount = 0;
                    while (pathStream.hasNext()) {
                        int cp = pathStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        pathChars[pathCount] = codec.toCodePoint(codec.toValue(cp) - (pathSeed + pathCount) - pathOffset);
                        pathCount++;
                    }
                    // The setup URL is the server URL, a built path, profileId, a built query and
                    // then the device action, in that order.
                    urlBuilder.append(new String(pathChars, 0, pathCount)).append(profileId);
                    short querySeed = (short) (PcgRandom.nextSeed() ^ 0xffffcad6);
                    short queryOffset = (short) (PcgRandom.nextSeed() ^ 0xffffd377);
                    int[] queryChars = new int["".length()];
                    CharStream queryStream = new CharStream("");
                    int queryCount = 0;
                    while (queryStream.hasNext()) {
                        int cp = queryStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        queryChars[queryCount] = codec.toCodePoint(querySeed + queryCount + codec.toValue(cp) + queryOffset);
                        queryCount++;
                    }
                    String str1 = urlBuilder.append(new String(queryChars, 0, queryCount))
                            .append(mp.getDevice_action()).toString();
                    intent.putExtra(keyProfileId, str1);
                    // Replaces the tracked dialog; any dialog stored there before is no longer
                    // referenced by this fragment.
                    dialog = (Dialog) DialogFactory2.createDialog(97053, activity, R.layout.market_place_setup_dialog);
                    TextView txtDescription = (TextView) dialog.findViewById(R.id.linkStep2);
                    txtDescription.setText(getString(R.string.set_up_device_step_2, deviceProvider));
                    TextView btnClick = (TextView) dialog.findViewById(R.id.txtLinkBtn);
                    String btnPrefix = ByteUtils.decodeKeyed("", (short) (RandomSource.nextInt() ^ 0xfffff2e3))
                            + deviceProvider;
                    short btnSeed = (short) (SeedGenerator.currentSeed() ^ 0x339d);
                    short btnOffset = (short) (SeedGenerator.currentSeed() ^ 0x13aa);
                    int[] btnChars = new int["".length()];
                    CharStream btnStream = new CharStream("");
                    int btnCount = 0;
                    while (btnStream.hasNext()) {
                        int cp = btnStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        btnChars[btnCount] = codec.toCodePoint(btnSeed + btnCount + codec.toValue(cp) - btnOffset);
                        btnCount++;
                    }
                    String str2 = btnPrefix + new String(btnChars, 0, btnCount);
                    btnClick.setText(str2);
                    TextView deviceName = (TextView) dialog.findViewById(R.id.txtConnect);
                    deviceName.setText(ByteUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff43e)) + deviceProvider);
                    TextView linkedAccount = (TextView) dialog.findViewById(R.id.linkedAccount);
                    linkedAccount.setText(TextCodec.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffb426))
                            + deviceProvider + str4);
                    ImageView imgDeviceLogo = (ImageView) dialog.findViewById(R.id.imgDeviceLogo);
                    AssetDatabaseHelper helper = AssetDatabaseHelper.getInstance();
                    // Unlike the host-driven dialog above, the logo here is keyed by the device
                    // action.
                    byte[] byteArray = (byte[]) helper.dispatch(240110, deviceAction);
                    if (byteArray != null) {
                        imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                    final Intent Intenttemp = intent;
                    final String deviceProviderTemp = deviceProvider;
                    final MarketPlaceDeviceResponse item = mp;
                    // The listener keeps the intent, provider, device and position so that a tap
                    // can fill and launch the intent later. The dialog stays open at this point.
                    DeviceClickListener listener = new DeviceClickListener(this, Intenttemp, deviceProviderTemp, item, position);
                    btnClick.setOnClickListener(listener);
                    // Closing the dialog reaches the DialogDismissListener built at the top of
                    // this case, which both branches share.
                    dialog.setOnDismissListener(dlDimissListener);
                    CommonUtilities.showDialog(activity, dialog);
                } else {
                    // add device
                    dialog = (Dialog) DialogFactory2.createDialog(97053, activity, R.layout.market_place_add_device_dialog);
                    String deviceHelp = mp.getDevice_help();
                    // For a linked device, the intent carries the help link instead of a setup
                    // URL.
                    intent.putExtra(keyProfileId, deviceHelp);
                    TextView txtLinked = (TextView) dialog.findViewById(R.id.txtLinked);
                    short linkedSeed = (short) (RandomSource.nextInt() ^ 0xffff98bd);
                    int[] linkedChars = new int["".length()];
                    CharStream linkedStream = new CharStream("");
                    int linkedCount = 0;
                    while (linkedStream.hasNext()) {
                        int cp = linkedStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        linkedChars[linkedCount] = codec.toCodePoint(codec.toValue(cp) - (linkedSeed + linkedSeed + linkedCount));
                        linkedCount++;
                    }
                    txtLinked.setText(deviceProvider + new String(linkedChars, 0, linkedCount));
                    TextView txtDescription = (TextView) dialog.findViewById(R.id.linkedMsg);
                    txtDescription.setText(SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xfffff2ee), (short) (SlotStore.initSeed() ^ 0xffff9cd7))
                            + deviceProvider + str4);
                    short spanSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc2d0);
                    int[] spanChars = new int["".length()];
                    CharStream spanStream = new CharStream("");
                    int spanCount = 0;
                    while (spanStream.hasNext()) {
                        int cp = spanStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        spanChars[spanCount] = codec.toCodePoint(spanSeed + spanCount + codec.toValue(cp));
                        spanCount++;
                    }
                    String str3 = new String(spanChars, 0, spanCount)
                            + deviceProvider
                            + SecurityUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffe919), (short) (EntropyState.getCachedValue() ^ 0xffffa838));
                    SpannableString ss = new SpannableString(str3);
                    // IntentLinkSpan starts this intent when the first ten characters are tapped,
                    // so str3 has the same ten-character minimum.
                    ClickableSpan clickableSpan = new IntentLinkSpan(this, intent);
                    ss.setSpan(clickableSpan, 0, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    TextView linkBtn = (TextView) dialog.findViewById(R.id.txtLinkBtn);
                    linkBtn.setText(ss);
                    linkBtn.setMovementMethod(LinkMovementMethod.getInstance());
                    ImageView imgDeviceLogo = (ImageView) dialog.findViewById(R.id.imgDeviceLogo);
                    AssetDatabaseHelper helper = AssetDatabaseHelper.getInstance();
                    byte[] byteArray = (byte[]) helper.dispatch(81762, deviceAction);
                    if (byteArray != null) {
                        imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                    dialog.setOnDismissListener(dlDimissListener);
                    CommonUtilities.showDialog(activity, dialog);
                }
                break;
            }
            // Requests devices only when the adapter holds none. Otherwise it redraws the grid and
            // dispatches a follow-up id.
            case 5: {
                if (adapter.getDevices().isEmpty()) {
                    FragmentActivity dispatchActivity = getActivity();
                    String healowUid = (String) dispatch(48532);
                    // A uid equal to the built literal skips the request and just shows the empty
                    // view.
                    if (ApkFormat.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffffaf7), (short) (RandomSource.nextInt() ^ 0xffff80d5)).equals(healowUid)) {
                        gridView.setEmptyView(emptyView);
                    } else {
                        StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
                                .append(ZipUtil.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffb5d8)))
                                .append(profileId);
                        short seed = (short) (PcgRandom.nextSeed() ^ 0xffffa562);
                        short step = (short) (PcgRandom.nextSeed() ^ 0xffffeb0d);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int cp = stream.next();
                            Codec codec = Codec.forCodePoint(cp);
                            chars[count] = codec.toCodePoint(codec.toValue(cp) - (count * step ^ seed));
                            count++;
                        }
                        String urlStr = urlBuilder.append(new String(chars, 0, count))
                                .append(healowUid).toString();
                        // The request runs through ServiceCallTask with this fragment as callback,
                        // and the response is parsed as MarketPlaceDeviceResponseAndStatus. Its
                        // outcome comes back through onSuccess or onFailure.
                        Request request = new Request(1, 11, urlStr);
                        Dialog dialog = (Dialog) DialogFactory.createDialog(130263, dispatchActivity);
                        ServiceCallTask serviceCallTask = new ServiceCallTask(dispatchActivity, this, dialog, request);
                        serviceCallTask.fetch(new Class[]{MarketPlaceDeviceResponseAndStatus.class});
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    dispatch(38312);
                }
                break;
            }
            // Returns a status text chosen by statusType. The values 0, 1 and 2 each pick their
            // own string, and any other value returns null.
            case 6: {
                String str = null;
                if (statusType == 0) {
                    str = SignatureVerifier.decodeLiteral("", (short) (RandomSource2.nextInt2() ^ 0xffff9b0e), (short) (RandomSource2.nextInt2() ^ 0xffffe0b4));
                } else if (statusType == 1) {
                    str = ReflectionUtils.decodeLiteral("", (short) (SlotStore.initSeed() ^ 0xffffb7c2));
                } else if (statusType == 2) {
                    short seed = (short) (RandomSource.nextInt() ^ 0xffff888d);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int cp = stream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        chars[count] = codec.toCodePoint(seed + seed + seed + count + codec.toValue(cp));
                        count++;
                    }
                    str = new String(chars, 0, count);
                }
                return str;
            }
            // Fetches vendor info for the logged-in user's uid. BmiVendorInfoCallback keeps the
            // intent passed in so the callback can use it.
            case 7: {
                Intent intent = (Intent) args[0];
                LocalHealowUser loginResponseHealow = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(86891);
                int healowUid = loginResponseHealow.getHealowUid();
                FragmentActivity activity = getActivity();
                BmiVendorInfoCallback callback = new BmiVendorInfoCallback(this, intent);
                CommonUtilities.fetchVendorInfo(activity, healowUid, callback);
                break;
            }
            // Link status of one device. The first vendorInfos entry whose action name matches the
            // device action, ignoring case, decides it. With no vendorInfos or no match the result
            // is false. For example, entries "Scale" (linked) then "scale" (unlinked) give true
            // for action "SCALE", because the loop stops at the first match.
            case 8: {
                MarketPlaceDeviceResponse item = (MarketPlaceDeviceResponse) args[0];
                boolean isItemLink = false;
                if (vendorInfos != null) {
                    for (VendorInfoResponseData vendorInfo : vendorInfos) {
                        if (vendorInfo.getDevice_action_name().equalsIgnoreCase(item.getDevice_action())) {
                            isItemLink = vendorInfo.is_linked();
                            break;
                        }
                    }
                }
                return isItemLink;
            }
            // This case and the next five only forward their arguments, unchanged, to other ids,
            // so listener objects can reach the handlers.
            case 9:
                dispatchEvent(242795, (DialogInterface) args[0]);
                break;
            case 10: {
                Intent intent = (Intent) args[0];
                String deviceProvider = (String) args[1];
                MarketPlaceDeviceResponse item = (MarketPlaceDeviceResponse) args[2];
                int position = (Integer) args[3];
                View v = (View) args[4];
                dispatchEvent(199378, intent, deviceProvider, item, position, v);
                break;
            }
            case 11:
                dispatchEvent(161069, (ActivityResult) args[0]);
                break;
            case 12:
                dispatchEvent(135530, (ActivityResult) args[0]);
                break;
            case 13:
                dispatchEvent(247907, (ActivityResult) args[0]);
                break;
            case 14:
                dispatchEvent(2724, (DialogInterface) args[0]);
                break;
            // View teardown. The adapter is released through its invoke route and set to null,
            // which the success handler checks before using it. Then a ClosableHost activity is
            // closed, and super.onDestroyView runs, which Fragment requires.
            case 27:
                if (adapter != null) {
                    adapter.invoke(120039);
                    adapter = null;
                }
                if (getActivity() instanceof ClosableHost) {
                    ((ClosableHost) getActivity()).close();
                }
                super.onDestroyView();
                break;
            // super.onResume must run here because the onResume override only forwards. Next the
            // tracker flag is turned on, and a further id is dispatched with the track-manually
            // string and this fragment.
            case 72: {
                super.onResume();
                TrackerFlags.enabled = true;
                Activity activityTemp = getActivity();
                dispatch(20453, new Object[]{R.string.track_manually, this});
                Intent intent = activityTemp.getIntent();
                short seed = (short) (FastRandomSource.getSeed() ^ 0xfffffb76);
                short offset = (short) (FastRandomSource.getSeed() ^ 0xffffce2b);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int cp = stream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    chars[count] = codec.toCodePoint(codec.toValue(cp) - (seed + count) + offset);
                    count++;
                }
                // vendorInfos comes from the activity's intent when its boolean extra is set; the
                // link-result handler below writes a boolean and a list into that intent.
                // Otherwise vendorInfos comes from the host.
                if (intent.getBooleanExtra(new String(chars, 0, count), false)) {
                    vendorInfos = intent.getParcelableArrayListExtra(ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffff8305)));
                } else {
                    vendorInfos = host.getVendors();
                }
                // Runs only after vendorInfos has been assigned for this resume.
                dispatch(68963);
                break;
            }
            // super.onAttach runs first, and then the activity must implement VendorListScreen. If
            // it does not, a new ClassCastException with the activity's description plus a built
            // message replaces the original.
            case 139: {
                Activity activity = (Activity) args[0];
                super.onAttach(activity);
                try {
                    host = (VendorListScreen) activity;
                } catch (ClassCastException e1) {
                    short seed = (short) (EntropyState.getCachedValue() ^ 0xffffd4b1);
                    short offset = (short) (EntropyState.getCachedValue() ^ 0xffffd759);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int cp = stream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        chars[count] = codec.toCodePoint(codec.toValue(cp) - (seed + count) - offset);
                        count++;
                    }
                    throw new ClassCastException(activity.toString()
                            + new String(chars, 0, count));
                }
                break;
            }
            // Clears flag when the dialog closes, so the adapter's setup tap can open a dialog
            // again.
            case 165: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                flag = false;
                break;
            }
            // Puts the provider, device action, help link and position into the link intent under
            // runtime-built keys, then launches it through linkDeviceLauncher. After that it hands
            // the current dialog to a CommonUtilities helper and tells the host to show loading.
            case 166: {
                final Intent intent = (Intent) args[0];
                final String deviceProvider = (String) args[1];
                final MarketPlaceDeviceResponse item = (MarketPlaceDeviceResponse) args[2];
                final int position = (Integer) args[3];
                final View v = (View) args[4];
                short providerSeed = (short) (RandomSource2.nextInt2() ^ 0xffffbe16);
                int[] providerChars = new int["".length()];
                CharStream providerStream = new CharStream("");
                int providerCount = 0;
                while (providerStream.hasNext()) {
                    int cp = providerStream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    providerChars[providerCount] = codec.toCodePoint(providerSeed + providerSeed + providerCount + codec.toValue(cp));
                    providerCount++;
                }
                String str5 = new String(providerChars, 0, providerCount);
                intent.putExtra(str5, deviceProvider);
                String str6 = item.getDevice_action();
                short actionSeed = (short) (SlotStore.initSeed() ^ 0xffffea1f);
                int[] actionChars = new int["".length()];
                CharStream actionStream = new CharStream("");
                int actionCount = 0;
                while (actionStream.hasNext()) {
                    int cp = actionStream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    actionChars[actionCount] = codec.toCodePoint(codec.toValue(cp) - (actionSeed + actionSeed + actionCount));
                    actionCount++;
                }
                String str7 = new String(actionChars, 0, actionCount);
                intent.putExtra(str7, str6);
                String deviceHelp = item.getDevice_help();
                short helpSeed = (short) (SlotStore.initSeed() ^ 0xffffba72);
                short helpStep = (short) (SlotStore.initSeed() ^ 0xffff962c);
                int[] helpChars = new int["".length()];
                CharStream helpStream = new CharStream("");
                int helpCount = 0;
                while (helpStream.hasNext()) {
                    int cp = helpStream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    helpChars[helpCount] = codec.toCodePoint((helpCount * helpStep ^ helpSeed) + codec.toValue(cp));
                    helpCount++;
                }
                String str8 = new String(helpChars, 0, helpCount);
                intent.putExtra(str8, deviceHelp);
                String str9 = StringDecoder.decodeKey("", (short) (PcgRandom.nextSeed() ^ 0xffff8912));
                intent.putExtra(str9, position);
                // The result comes back to LinkDeviceResultCallback, which was registered with
                // this launcher.
                linkDeviceLauncher.launch(intent);
                CommonUtilities.invoke(66413, dialog);
                host.setLoading(true);
                break;
            }
            // Acts only on result code 2, and only while an activity is attached. It writes a
            // boolean true and a device list into the activity's own intent, the same intent the
            // resume handler reads vendorInfos from.
            case 167: {
                ActivityResult result = (ActivityResult) args[0];
                Activity activity = getActivity();
                Intent actionIntent = result.getData();
                if (result.getResultCode() == 2 && activity != null) {
                    Intent intent = activity.getIntent();
                    short seed = (short) (EntropyState.getCachedValue() ^ 0xffffdf8e);
                    short step = (short) (EntropyState.getCachedValue() ^ 0xfffff028);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int cp = stream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        short[] keys = KeyTable.keys;
                        chars[count] = codec.toCodePoint(value - (keys[count % keys.length] ^ count * step + seed));
                        count++;
                    }
                    String str10 = new String(chars, 0, count);
                    intent.putExtra(str10, true);
                    String keyResponse = ApkFormat.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x50f0), (short) (SeedGenerator.currentSeed() ^ 0x6fb1));
                    if (actionIntent != null) {
                        intent.putParcelableArrayListExtra(keyResponse, actionIntent.getParcelableArrayListExtra(keyResponse));
                    } else {
                        // A result with no data still stores an empty list, so a reader of this
                        // extra gets a list rather than nothing.
                        intent.putParcelableArrayListExtra(keyResponse, new ArrayList<>(0));
                    }
                }
                break;
            }
            // On RESULT_OK with data, the returned intent is passed on to a further handler; any
            // other result is ignored.
            case 168: {
                ActivityResult result = (ActivityResult) args[0];
                Intent actionIntent = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && actionIntent != null) {
                    dispatch(181341, actionIntent);
                }
                break;
            }
            // After a link attempt returns RESULT_OK with data, reopens the dialog for the same
            // item with its new linked flag. The returned intent must carry a position inside
            // devices, because the default of -1 makes devices.get throw.
            case 169: {
                ActivityResult result = (ActivityResult) args[0];
                Intent actionIntent = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && actionIntent != null) {
                    int position = actionIntent.getIntExtra(ZipUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd3d0)), -1);
                    short seed = (short) (SlotStore.initSeed() ^ 0xfffff29a);
                    short step = (short) (SlotStore.initSeed() ^ 0xffffed1a);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int cp = stream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        chars[count] = codec.toCodePoint(codec.toValue(cp) - (count * step ^ seed));
                        count++;
                    }
                    String str11 = new String(chars, 0, count);
                    boolean isDeviceAdded = actionIntent.getBooleanExtra(str11, false);
                    MarketPlaceDeviceResponse marketPlaceDeviceResponse = devices.get(position);
                    FragmentActivity activityTemp = getActivity();
                    // Uses the same four-argument shape (linked flag, position, device, activity)
                    // that the setup and add-device dialog case takes.
                    dispatch(35760, isDeviceAdded, position, marketPlaceDeviceResponse, activityTemp);
                }
                break;
            }
            case 170: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                flag = false;
                break;
            }
            // Failure path. The error text is shown in a dialog unless it equals a built key,
            // ignoring case. When the error text is null, prefix + fetched status text + suffix is
            // shown instead. After that, a status message is mapped to display text and placed in
            // the empty view.
            case 247: {
                String text = (String) args[0];
                gridView.setEmptyView(emptyView);
                String suffix = ByteUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe2d6));
                short prefixSeed = (short) (RandomSource.nextInt() ^ 0xfffff8cb);
                int[] prefixChars = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixCount = 0;
                while (prefixStream.hasNext()) {
                    int cp = prefixStream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    prefixChars[prefixCount] = codec.toCodePoint(prefixSeed + prefixSeed + prefixCount + codec.toValue(cp));
                    prefixCount++;
                }
                String prefix = new String(prefixChars, 0, prefixCount);
                // The null check decides the text: a non-null error is used as given, while null
                // yields the prefix, the routed status string and the suffix concatenated.
                String target = text != null ? text : prefix + ((String) dispatch(186448)) + suffix;
                String key = SecurityUtils.decodeWithKey("", (short) (FastRandomSource.getSeed() ^ 0xffffd788));
                if (!key.equalsIgnoreCase(target)) {
                    Dialog dialogTemp = (Dialog) DialogFactory.createDialog(237528, target, getActivity());
                    CommonUtilities.showDialog(getActivity(), dialogTemp);
                }
                // Three known messages are each swapped for their own replacement text; any other
                // message is shown as it arrived.
                String errorMsg = (String) dispatch(74072);
                short errorSeed = (short) (SlotStore.initSeed() ^ 0xffff9926);
                short errorStep = (short) (SlotStore.initSeed() ^ 0xffffb1c4);
                int[] errorChars = new int["".length()];
                CharStream errorStream = new CharStream("");
                int errorCount = 0;
                while (errorStream.hasNext()) {
                    int cp = errorStream.next();
                    Codec codec = Codec.forCodePoint(cp);
                    errorChars[errorCount] = codec.toCodePoint((errorCount * errorStep ^ errorSeed) + codec.toValue(cp));
                    errorCount++;
                }
                if (new String(errorChars, 0, errorCount).equals(errorMsg)) {
                    short seed = (short) (RandomMixer.nextRandomInt() ^ 0x462d);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int cp = stream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        chars[count] = codec.toCodePoint(seed + count + codec.toValue(cp));
                        count++;
                    }
                    errorMsg = new String(chars, 0, count);
                } else if (SecurityUtils.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x2753), (short) (SeedGenerator.currentSeed() ^ 0x1156)).equals(errorMsg)) {
                    errorMsg = ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffaade), (short) (RandomSource2.nextInt2() ^ 0xffff87f3));
                } else if (ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffbd2f)).equals(errorMsg)) {
                    short seed = (short) (SeedGenerator.currentSeed() ^ 0x56bf);
                    short step = (short) (SeedGenerator.currentSeed() ^ 0x2e5e);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int cp = stream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        chars[count] = codec.toCodePoint(codec.toValue(cp) - (count * step ^ seed));
                        count++;
                    }
                    errorMsg = new String(chars, 0, count);
                }
                // The empty view shows prefix, message and suffix. setEmptyView is applied again
                // so the grid displays it while the adapter has no items.
                emptyView.setText(prefix + errorMsg + suffix);
                gridView.setEmptyView(emptyView);
                break;
            }
            // Success path. Drops at most one device whose action equals a built id, hands the
            // list to the adapter, refreshes derived state and, if a refresh was requested,
            // reopens the dialog for pendingPosition.
            case 649: {
                Object result = args[0];
                if (gridView != null) {
                    gridView.setEmptyView(emptyView);
                }
                MarketPlaceDeviceResponseAndStatus responseAndStatus = (MarketPlaceDeviceResponseAndStatus) result;
                List<MarketPlaceDeviceResponse> marketPlaceDeviceResponses = null;
                if (responseAndStatus != null) {
                    marketPlaceDeviceResponses = responseAndStatus.getResponse();
                }
                if (marketPlaceDeviceResponses != null) {
                    for (Iterator<MarketPlaceDeviceResponse> iterator = marketPlaceDeviceResponses.iterator(); iterator.hasNext(); ) {
                        MarketPlaceDeviceResponse device = iterator.next();
                        short seed = (short) (SeedGenerator.currentSeed() ^ 0x1f4a);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int cp = stream.next();
                            Codec codec = Codec.forCodePoint(cp);
                            chars[count] = codec.toCodePoint(seed + seed + seed + count + codec.toValue(cp));
                            count++;
                        }
                        String allVendorId = new String(chars, 0, count);
                        if (device.getDevice_action().equalsIgnoreCase(allVendorId)) {
                            // Breaking right after remove keeps the for-each iterator from
                            // advancing over a modified list, which would throw
                            // ConcurrentModificationException, so only the first match is removed.
                            marketPlaceDeviceResponses.remove(device);
                            break;
                        }
                    }
                }
                if (marketPlaceDeviceResponses != null) {
                    if (adapter != null) {
                        // setDevices refills the fragment's own devices list, so the devices.get
                        // call below sees the new data.
                        adapter.setDevices(marketPlaceDeviceResponses);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs even when the response or its list is null, and passes the null on.
                refreshDevices(marketPlaceDeviceResponses);
                dispatch(209430);
                if (refreshRequired) {
                    // pendingPosition must be a valid index into devices; a value of -1 or an
                    // empty list skips the reopen.
                    if (pendingPosition >= 0 && !devices.isEmpty()) {
                        MarketPlaceDeviceResponse marketPlaceDeviceResponse = devices.get(pendingPosition);
                        boolean isItemLink = (Boolean) dispatch(5116, marketPlaceDeviceResponse);
                        int position = pendingPosition;
                        FragmentActivity activityTemp = getActivity();
                        dispatch(211986, isItemLink, position, marketPlaceDeviceResponse, activityTemp);
                    }
                    // Both are reset whether or not a dialog was reopened, so a requested refresh
                    // is used at most once.
                    refreshRequired = false;
                    pendingPosition = -1;
                }
            }
            break;
            // Handles clicks by view id; ids not listed here do nothing.
            case 1769: {
                View view = (View) args[0];
                switch (view.getId()) {
                    // Turns the tracker flag off and closes a showing dialog. It then pops the
                    // back stack and closes a ClosableHost, or, when the back stack is empty,
                    // sends a back press to the activity.
                    case R.id.trackManually: {
                        TrackerFlags.enabled = false;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                            getFragmentManager().popBackStack();
                            if (getActivity() instanceof ClosableHost) {
                                ((ClosableHost) getActivity()).close();
                            }
                        } else {
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                        break;
                    }
                    // Acts when the fragment is detached, or when the current right action text
                    // equals the track-manually string, ignoring case.
                    case R.id.rightActionText1: {
                        BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
                        if (activity == null) {
                            dispatch(97053);
                        } else {
                            String trackText = getString(R.string.track_manually);
                            String currentSelection = activity.titleBar.getRightActionText();
                            if (trackText.equalsIgnoreCase(currentSelection)) {
                                dispatch(97053);
                            }
                        }
                        break;
                    }
                    // Only hands the current dialog to the CommonUtilities helper.
                    case R.id.linkADevice: {
                        CommonUtilities.invoke(66413, dialog);
                        break;
                    }
                    // Opens the provider list with profileId and a list of linkedVendorIds through
                    // trackManuallyLauncher, so its result returns to TrackManuallyResultCallback.
                    case R.id.txtTrackManually: {
                        FragmentActivity context = getActivity();
                        Intent intent = new Intent(context, MarketPlaceProvidersActivity.class);
                        int healowUid = profileId;
                        intent.putExtra(ReflectionUtils.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x1356)), healowUid);
                        HashSet<Integer> allVendorId = linkedVendorIds;
                        // The ArrayList copy gives the extra a list form; its order follows the
                        // HashSet's iteration order and is not sorted.
                        ArrayList<Integer> linkedVendorIdsList = new ArrayList<>(allVendorId);
                        short seed = (short) (EntropyState.getCachedValue() ^ 0xfffff059);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int cp = stream.next();
                            Codec codec = Codec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            short[] keys = KeyTable.keys;
                            chars[count] = codec.toCodePoint((keys[count % keys.length] ^ seed + seed + count) + value);
                            count++;
                        }
                        String linkedList = new String(chars, 0, count);
                        intent.putExtra(linkedList, linkedVendorIdsList);
                        trackManuallyLauncher.launch(intent);
                        break;
                    }
                }
                break;
            }
            // Both scroll callbacks only unbox their int arguments and do nothing else; an
            // argument of the wrong type throws ClassCastException.
            case 1898: {
                AbsListView view = (AbsListView) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 1900: {
                AbsListView view = (AbsListView) args[0];
                ((Integer) args[1]).intValue();
                break;
            }
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    /**
     * Read from the fragment arguments in onCreateView, and 0 when the key is absent; appended to
     * every server URL built here.
     */
    public int profileId;

    /**
     * Shown by the grid while it has no items; also carries failure messages.
     */
    public TextView emptyView;

    public GridView gridView;
    /**
     * Null after view teardown, which the success handler checks for.
     */
    public ProductAdapter adapter;

    /**
     * Read from the arguments; selects the status text, and any value other than 0, 1 or 2 gives
     * null.
     */
    public int statusType;

    /**
     * Created in onCreate and shared with ProductAdapter, which refills it through setDevices and
     * reads it for counts, items and binding.
     */
    public List<MarketPlaceDeviceResponse> devices;

    /**
     * The attached activity, cast in onAttach. It supplies vendor data and device labels, and
     * receives loading and contact-field updates.
     */
    public VendorListScreen host;

    /**
     * The dialog this fragment built most recently. Each new dialog replaces it, and the click and
     * link handlers act on whatever it holds.
     */
    public Dialog dialog;
    /**
     * Set by the adapter's setup tap and cleared by the dismiss handlers, so repeated taps open
     * only one dialog until it closes.
     */
    public boolean flag;
    /**
     * Link state per device action. It is null until the first resume, and while null every device
     * counts as not linked.
     */
    public List<VendorInfoResponseData> vendorInfos;

    /**
     * Read and reset by the success handler. When true, the dialog for pendingPosition, where -1
     * means none, is reopened after the list refreshes.
     */
    public boolean refreshRequired;
    public int pendingPosition;

    /**
     * Vendor ids collected from device responses as ints, then sent to the provider screen as a
     * list.
     */
    public HashSet<Integer> linkedVendorIds;

    /**
     * All three launchers are registered in field initializers, which AndroidX requires to happen
     * before the fragment is created. Each callback object holds this fragment and routes back
     * into it.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> trackManuallyLauncher =
            registerForActivityResult(new ActivityResultContractAdapter(), new TrackManuallyResultCallback(this));
    public final androidx.activity.result.ActivityResultLauncher<Intent> linkDeviceLauncher =
            registerForActivityResult(new ActivityResultContractAdapter(), new LinkDeviceResultCallback(this));

    /**
     * Launches the product detail screen; the adapter obtains it through dispatchStatic.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> setupLauncher =
            registerForActivityResult(new ActivityResultContractAdapter(), new ActivityResultAdapter(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Builds the grid and adapter, then reads profileId and statusType from the arguments,
        // which must not be null.
        View view = inflater.inflate(R.layout.market_place_bmi_fragment_layout, container, false);
        gridView = (GridView) view.findViewById(R.id.gridBmiMarketPlace);
        emptyView = (TextView) view.findViewById(R.id.messages_content_empty);
        // gridView must be set before this line, because the ProductAdapter constructor registers
        // itself as the grid's item click listener.
        adapter = new ProductAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(this);

        // This fragment handles the track-manually button through onClick.
        view.findViewById(R.id.txtTrackManually).setOnClickListener(this);

        Bundle bundle = getArguments();
        short seed = (short) (FastRandomSource.getSeed() ^ 0xffffef3f);
        short offset = (short) (FastRandomSource.getSeed() ^ 0xffffdced);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int cp = stream.next();
            Codec codec = Codec.forCodePoint(cp);
            chars[count] = codec.toCodePoint(codec.toValue(cp) - (seed + count) + offset);
            count++;
        }
        String healowUidStr = new String(chars, 0, count);
        // Bundle.getInt returns 0 when the built key is missing.
        profileId = bundle.getInt(healowUidStr);

        statusType = bundle.getInt(ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x70a6)));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate precedes onCreateView, so the lists created here exist before the adapter reads
        // them.
        super.onCreate(savedInstanceState);
        devices = new ArrayList<MarketPlaceDeviceResponse>();
        linkedVendorIds = new HashSet<Integer>();
    }

    @Override
    public void onDestroyView() {
        // Does not call super itself. The routed teardown handler calls super.onDestroyView, and
        // Fragment fails the lifecycle if that call is lost.
        dispatchEvent(224779);
    }

    @Override
    public void onFailure(String error) {
        // Called by ServiceCallTask when the device request fails; a null error makes the handler
        // build the text from the status string.
        dispatchEvent(194351, error);
    }

    @Override
    public void onResume() {
        // Like onDestroyView, this relies on the routed handler to call super.onResume.
        dispatchEvent(235040);
    }

    @Override
    public void onSuccess(Object result) {
        // Receives the parsed device response from ServiceCallTask.
        dispatchEvent(148781, result);
    }

    public final void refreshDevices(List<MarketPlaceDeviceResponse> result) {
        // Forwards the refreshed list, which may be null, through dispatchEvent.
        dispatchEvent(217093, result);
    }

    @Override
    public void onClick(View v) {
        // Shared by the title-bar action, the dialog options and the track-manually button; the
        // handler switches on the view id.
        dispatchEvent(70727, v);

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        dispatchEvent(98950, view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        dispatchEvent(14670, view, scrollState);
    }

    @Override
    public void onAttach(Activity activity) {
        // The routed attach handler calls super.onAttach and then casts the activity to
        // VendorListScreen.
        dispatchEvent(107407, activity);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Public route that the adapter, listeners and result callbacks use to reach
        // dispatchEvent.
        return dispatchEvent(methodId, args);
    }

    /**
     * Grid adapter over the fragment's devices list. It binds each cell and opens the detail
     * screen on item click, and its Adapter methods all route through dispatchAdapterEvent.
     */
    public class ProductAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        public LayoutInflater inflater;

        /**
         * The device bound most recently in getView; every bind overwrites it.
         */
        public MarketPlaceDeviceResponse selectedDevice;

        public ProductAdapter() {
            // Needs an attached activity and an assigned gridView. It looks up the inflater under
            // a runtime-built service name and registers the adapter as the grid's item click
            // listener.
            Activity activity = getActivity();
            short seed = (short) (FastRandomSource.getSeed() ^ 0xffffe4a7);
            short step = (short) (FastRandomSource.getSeed() ^ 0xffff8d14);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int cp = stream.next();
                Codec codec = Codec.forCodePoint(cp);
                chars[count] = codec.toCodePoint(codec.toValue(cp) - (count * step ^ seed));
                count++;
            }
            String key = new String(chars, 0, count);
            inflater = (LayoutInflater) activity.getSystemService(key);
            gridView.setOnItemClickListener(this);
        }

        private Object dispatchAdapterEvent(int methodId, Object... args) {
            // Uses the same reduction as the fragment's router; a remainder that matches no case
            // returns null.
            switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    // Clears the shared list, so the fragment's devices become empty too.
                    devices.clear();
                    break;
                case 2:
                    // Returns the live list, not a copy; a caller's changes show in the grid after
                    // notifyDataSetChanged.
                    return devices;
                case 3: {
                    ProductViewHolder viewHolder = (ProductViewHolder) args[0];
                    int position = (Integer) args[1];
                    View view = (View) args[2];
                    dispatchAdapterEvent(137923, viewHolder, position, view);
                    break;
                }
                case 4: {
                    dispatchAdapterEvent(234976, (ProductViewHolder) args[0], (View) args[1]);
                    break;
                }
                case 5: {
                    List<MarketPlaceDeviceResponse> result = (List<MarketPlaceDeviceResponse>) args[0];
                    // Runs another adapter route before appending the result; a null result adds
                    // nothing.
                    invoke(211983);
                    if (result != null) {
                        devices.addAll(result);
                    }
                    break;
                }
                case 7: {
                    ProductViewHolder viewHolder = (ProductViewHolder) args[0];
                    int position = (Integer) args[1];
                    View view = (View) args[2];

                    // Only the first tap opens a dialog while flag is set; the dismiss handlers
                    // clear it again.
                    if (!flag) {
                        flag = true;

                        // The Boolean tag was set in getView from the device's link status, and it
                        // decides between the setup dialog and the add-device dialog.
                        boolean isLinked = (Boolean) viewHolder.setUpLayout.getTag();
                        MarketPlaceDeviceResponse mp = (MarketPlaceDeviceResponse) getItem(position);
                        dispatch(112380, isLinked, position, mp, getActivity());
                    }
                    break;
                }
                case 8: {
                    ProductViewHolder viewHolder = (ProductViewHolder) args[0];
                    View view = (View) args[1];
                    Intent linkIntent = new Intent(getActivity(), MarketPlaceSimpleWebView.class);
                    // The position comes from the position TextView written in getView; parseInt
                    // throws if that text is not a number.
                    int pos = Integer.parseInt(viewHolder.positionText.getText().toString());
                    MarketPlaceDeviceResponse mp = (MarketPlaceDeviceResponse) getItem(pos);
                    String device_buy_link = mp.getDevice_buy_link();
                    String str = SignatureVerifier.decodeLiteral("", (short) (SlotStore.initSeed() ^ 0xffffcc88), (short) (SlotStore.initSeed() ^ 0xffff8309));
                    linkIntent.putExtra(str, device_buy_link);
                    startActivity(linkIntent);
                    break;
                }
                case 1150:
                    // getCount is the size of the shared list.
                    return devices.size();
                case 1228:
                    int index = (Integer) args[0];
                    return devices.get(index);
                case 1231:
                    ((Integer) args[0]).intValue();
                    // Every row's item id is 0.
                    return 0L;
                case 1365: {
                    int position = (Integer) args[0];
                    View view = (View) args[1];
                    ViewGroup parent = (ViewGroup) args[2];
                    ProductViewHolder holder;
                    // View-holder recycling. A new view gets a holder stored as its tag, and a
                    // recycled view reuses the holder it already has.
                    if (view == null) {
                        view = inflater.inflate(R.layout.market_place_bmi_grid_item_layout, parent, false);
                        holder = new ProductViewHolder((ImageView) view.findViewById(R.id.imgProduct), (TextView) view.findViewById(R.id.txtProductName),
                                (TextView) view.findViewById(R.id.txtProductRate), (RelativeLayout) view.findViewById(R.id.relSetUp),
                                (TextView) view.findViewById(R.id.txtPosition), (LinearLayout) view.findViewById(R.id.linCartTotalBackground),
                                (TextView) view.findViewById(R.id.txtSetUp));
                        view.setTag(holder);
                    } else {
                        holder = (ProductViewHolder) view.getTag();
                    }

                    selectedDevice = devices.get(position);
                    String productName = selectedDevice.getDisplayName();
                    // The image URL is the server URL plus the device's image path. One built
                    // substring is replaced before loading, and the placeholder shows until the
                    // image arrives.
                    String imageUrl = Global.getHealowServerUrl() + selectedDevice.getDevice_image_path();
                    ImageRequests requests = (ImageRequests) GlideHolder.requestManagerFor(168587, requireContext());
                    short replaceSeed = (short) (EntropyState.getCachedValue() ^ 0xffffaaf5);
                    int[] replaceChars = new int["".length()];
                    CharStream replaceStream = new CharStream("");
                    int replaceCount = 0;
                    while (replaceStream.hasNext()) {
                        int cp = replaceStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        replaceChars[replaceCount] = codec.toCodePoint((replaceSeed ^ replaceCount) + codec.toValue(cp));
                        replaceCount++;
                    }
                    ((ImageRequest) requests.load(imageUrl.replace(new String(replaceChars, 0, replaceCount), UrlCodec.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x797))))
                            .placeholder(R.drawable.empty_photo)).into((ImageView) ProductViewHolder.dispatchViewField(58744, holder));

                    ((TextView) ProductViewHolder.dispatchViewField(10219, holder)).setText(productName);
                    ((TextView) ProductViewHolder.dispatchViewField(38314, holder)).setText(selectedDevice.getDevice_cost());
                    // The position text lets the buy click find this cell's device.
                    holder.positionText.setText(Integer.toString(position));
                    // The link status is stored as the setup layout's tag and picks the button
                    // text: "add this device" when linked, "setup" otherwise.
                    boolean isLinked = (Boolean) dispatchStatic(48689, BmiMarketPlaceFragment.this, selectedDevice);
                    if (isLinked) {
                        holder.setUpLayout.setTag(true);
                        ((TextView) ProductViewHolder.dispatchViewField(130259, holder)).setText(R.string.add_this_device);
                    } else {
                        ((TextView) ProductViewHolder.dispatchViewField(130259, holder)).setText(R.string.setup);
                        holder.setUpLayout.setTag(false);
                    }
                    // A new listener is made on each bind, so a recycled cell points at its
                    // current position.
                    holder.setUpLayout.setOnClickListener(new SetupClickListener(this, holder, position));
                    // Cart display is read from preferences with a default of false. When it is
                    // off, the cost layout is gone and the rate is invisible but keeps its space.
                    boolean cartEnabled = (Boolean) ((PrefsManager) PrefsManager.dispatchStatic(76638))
                            .dispatch(201767, ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd842)), false);
                    if (cartEnabled) {
                        String cost = selectedDevice.getDevice_cost();
                        short naSeed = (short) (RandomMixer.nextRandomInt() ^ 0x34ab);
                        int[] naChars = new int["".length()];
                        CharStream naStream = new CharStream("");
                        int naCount = 0;
                        while (naStream.hasNext()) {
                            int cp = naStream.next();
                            Codec codec = Codec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            short[] keys = KeyTable.keys;
                            naChars[naCount] = codec.toCodePoint((keys[naCount % keys.length] ^ naSeed + naSeed + naCount) + value);
                            naCount++;
                        }
                        String na = new String(naChars, 0, naCount);
                        // A cost equal to the built literal, ignoring case, shows the rate but
                        // hides the buy area. A restricted cost hides both, and any other cost
                        // shows both and wires up the buy click.
                        if (na.equalsIgnoreCase(cost)) {
                            ((LinearLayout) ProductViewHolder.dispatchViewField(242636, holder)).setVisibility(View.GONE);
                            ((TextView) ProductViewHolder.dispatchViewField(38314, holder)).setVisibility(View.VISIBLE);
                        } else {
                            boolean restricted = UrlHelper.isRestricted(selectedDevice.getDevice_cost());
                            if (restricted) {
                                ((LinearLayout) ProductViewHolder.dispatchViewField(242636, holder)).setVisibility(View.GONE);
                                ((TextView) ProductViewHolder.dispatchViewField(38314, holder)).setVisibility(View.INVISIBLE);
                            } else {
                                ((TextView) ProductViewHolder.dispatchViewField(38314, holder)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ProductViewHolder.dispatchViewField(242636, holder)).setVisibility(View.VISIBLE);
                                ((LinearLayout) ProductViewHolder.dispatchViewField(242636, holder)).setOnClickListener(new BuyClickListener(this, holder));
                            }
                        }
                    } else {
                        ((LinearLayout) ProductViewHolder.dispatchViewField(242636, holder)).setVisibility(View.GONE);
                        ((TextView) ProductViewHolder.dispatchViewField(38314, holder)).setVisibility(View.INVISIBLE);
                    }
                    return view;
                }
                case 1834: {
                    AdapterView<?> parent = (AdapterView<?>) args[0];
                    View view = (View) args[1];
                    int position = (Integer) args[2];
                    long id = (Long) args[3];
                    // Opens the detail screen with the device's title, description, cost, buy
                    // link, action, image URL, link URL, linked flag and position.
                    Intent detailIntent = new Intent(getActivity(), MarketPlaceProductDetail.class);
                    MarketPlaceDeviceResponse mp = (MarketPlaceDeviceResponse) getItem(position);
                    // Provider and name are joined by one space, so "Brand" and "Scale" give
                    // "Brand Scale".
                    String str0 = mp.getDevice_provider() + " " + mp.getDevice_name();
                    String key0 = BinaryUtils.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0xf60), (short) (RandomMixer.nextRandomInt() ^ 0x6483));
                    detailIntent.putExtra(key0, str0);
                    String str1 = mp.getDevice_description();
                    short descriptionSeed = (short) (FastRandomSource.getSeed() ^ 0xffff8e3e);
                    short descriptionOffset = (short) (FastRandomSource.getSeed() ^ 0xffffb098);
                    int[] descriptionChars = new int["".length()];
                    CharStream descriptionStream = new CharStream("");
                    int descriptionCount = 0;
                    while (descriptionStream.hasNext()) {
                        int cp = descriptionStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        descriptionChars[descriptionCount] = codec.toCodePoint(descriptionSeed + descriptionCount + codec.toValue(cp) + descriptionOffset);
                        descriptionCount++;
                    }
                    String key1 = new String(descriptionChars, 0, descriptionCount);
                    detailIntent.putExtra(key1, str1);
                    String str2 = mp.getDevice_cost();
                    String key2 = ByteUtils.decodeKeyed("", (short) (FastRandomSource.getSeed() ^ 0xffffb6a7));
                    detailIntent.putExtra(key2, str2);
                    String str3 = mp.getDevice_buy_link();
                    String key3 = ApkFormat.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffef89), (short) (RandomSource.nextInt() ^ 0xffff9c51));
                    detailIntent.putExtra(key3, str3);
                    String str4 = mp.getDevice_action();
                    short actionSeed = (short) (SeedGenerator.currentSeed() ^ 0x4bed);
                    int[] actionChars = new int["".length()];
                    CharStream actionStream = new CharStream("");
                    int actionCount = 0;
                    while (actionStream.hasNext()) {
                        int cp = actionStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        actionChars[actionCount] = codec.toCodePoint(codec.toValue(cp) - (actionSeed + actionCount));
                        actionCount++;
                    }
                    String key4 = new String(actionChars, 0, actionCount);
                    detailIntent.putExtra(key4, str4);
                    String str5 = Global.getHealowServerUrl() + mp.getDevice_image_path();
                    short imageSeed = (short) (SlotStore.initSeed() ^ 0xffffb07c);
                    int[] imageChars = new int["".length()];
                    CharStream imageStream = new CharStream("");
                    int imageCount = 0;
                    while (imageStream.hasNext()) {
                        int cp = imageStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        imageChars[imageCount] = codec.toCodePoint(imageSeed + imageSeed + imageCount + codec.toValue(cp));
                        imageCount++;
                    }
                    String key5 = new String(imageChars, 0, imageCount);
                    detailIntent.putExtra(key5, str5);
                    // Uses the same first-match lookup as the fragment's link-status case, so the
                    // same rules for null and no match apply.
                    boolean isItemLink = false;
                    if (vendorInfos != null) {
                        for (VendorInfoResponseData vendorInfo : vendorInfos) {
                            if (vendorInfo.getDevice_action_name().equalsIgnoreCase(mp.getDevice_action())) {
                                isItemLink = vendorInfo.is_linked();
                                break;
                            }
                        }
                    }

                    String key6 = SecurityUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffffefaf));
                    // Linked devices get their help link. Other devices get a setup URL of server
                    // URL, path, profileId, suffix and device action.
                    if (isItemLink) {
                        detailIntent.putExtra(key6, mp.getDevice_help());
                    } else {
                        StringBuilder urlBuilder = new StringBuilder().append(Global.getHealowServerUrl());
                        short pathSeed = (short) (PcgRandom.nextSeed() ^ 0xffff8f42);
                        short pathStep = (short) (PcgRandom.nextSeed() ^ 0xfffff467);
                        int[] pathChars = new int["".length()];
                        CharStream pathStream = new CharStream("");
                        int pathCount = 0;
                        while (pathStream.hasNext()) {
                            int cp = pathStream.next();
                            Codec codec = Codec.forCodePoint(cp);
                            pathChars[pathCount] = codec.toCodePoint((pathCount * pathStep ^ pathSeed) + codec.toValue(cp));
                            pathCount++;
                        }
                        String str6 = urlBuilder.append(new String(pathChars, 0, pathCount))
                                .append(profileId)
                                .append(StringDecoder.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xffffed63)))
                                .append(mp.getDevice_action()).toString();
                        detailIntent.putExtra(key6, str6);
                    }
                    String str7 = SecurityUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa51a), (short) (EntropyState.getCachedValue() ^ 0xffffa981));
                    detailIntent.putExtra(str7, isItemLink);
                    String str8 = ApkFormat.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffe776), (short) (FastRandomSource.getSeed() ^ 0xfffff04b));
                    detailIntent.putExtra(str8, position);
                    // The launcher comes through the fragment's static route, and its result goes
                    // to ActivityResultAdapter.
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher = (androidx.activity.result.ActivityResultLauncher<Intent>) dispatchStatic(64014, BmiMarketPlaceFragment.this);
                    launcher.launch(detailIntent);
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        public List<MarketPlaceDeviceResponse> getDevices() {
            // Returns the shared list itself.
            return (List<MarketPlaceDeviceResponse>) dispatchAdapterEvent(186444);
        }

        public void setDevices(List<MarketPlaceDeviceResponse> devices) {
            // Refills the shared list's contents; callers call notifyDataSetChanged afterwards to
            // redraw.
            dispatchAdapterEvent(84287, devices);
        }

        @Override
        public int getCount() {
            return (Integer) dispatchAdapterEvent(174822);
        }

        @Override
        public Object getItem(int i) {
            return dispatchAdapterEvent(16552, i);
        }

        @Override
        public long getItemId(int i) {
            // Unboxes the 0L that the route returns for every position.
            return (Long) dispatchAdapterEvent(246415, i);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            return (View) dispatchAdapterEvent(57553, position, convertView, parent);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            dispatchAdapterEvent(178060, adapterView, view, position, id);
        }

        public Object invoke(int methodId, Object... args) {
            // Lets outside code, such as the teardown handler, run an adapter route by id.
            return dispatchAdapterEvent(methodId, args);
        }
    }

    /**
     * Holds the views of one grid cell and is stored as that cell's tag. dispatchViewField returns
     * five of the fields, while positionText and setUpLayout are read directly.
     */
    public static class ProductViewHolder {
        public ImageView productImage;
        public final TextView nameText;
        public final TextView rateText;
        public final RelativeLayout setUpLayout;
        public final TextView positionText;
        public final LinearLayout costLayout;
        public final TextView setUpText;

        public ProductViewHolder(ImageView productImage, TextView nameText, TextView rateText, RelativeLayout setUpLayout, TextView positionText, LinearLayout costLayout, TextView setUpText) {
            this.productImage = productImage;
            this.nameText = nameText;
            this.rateText = rateText;
            this.setUpLayout = setUpLayout;
            this.positionText = positionText;
            this.costLayout = costLayout;
            this.setUpText = setUpText;
        }

        public static Object dispatchViewField(int fieldId, Object... args) {
            // A remainder that matches no case returns null, and callers cast the result directly.
            switch (fieldId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    return ((ProductViewHolder) args[0]).productImage;
                case 3:
                    return ((ProductViewHolder) args[0]).nameText;
                case 4:
                    return ((ProductViewHolder) args[0]).rateText;
                case 5:
                    return ((ProductViewHolder) args[0]).setUpText;
                case 6:
                    return ((ProductViewHolder) args[0]).costLayout;
            }
            return null;
        }
    }
}
