/*
 * Shows a grid of marketplace devices for one client and category. The devices are fetched from a
 * web service into the shared devices list and drawn by DeviceGridAdapter, and each cell offers
 * setup or add depending on whether vendorInfos marks that device action as linked. onResume
 * chooses where vendorInfos comes from and calls refreshAdapter, which either redraws the cached
 * list or starts the request whose onResult fills the grid. Taps lead to the providers screen,
 * product detail, a buy page or setup dialogs, and onActivityResult routes request codes 7, 8 and
 * 2 back into those flows. The dialog field holds whichever dialog is current, and actionBusy
 * blocks a second setup dialog until one is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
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

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceProductDetail;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceProvidersActivity;
import com.cynelix.healowmom.modules.marketplace.MarketPlaceSimpleWebView;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.MarketPlaceDeviceResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import stringdecoder.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import stringdecoder.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class MarketPlaceBmiFragment extends ActivityCallbacks implements View.OnClickListener, WebServiceCallback, GridView.OnScrollListener {

	/**
	 * Owning activity, cast in onAttach. It holds the pending vendor id, name and URL for the
	 * add-device dialog and the shared vendor list, and it is re-enabled after a link starts.
	 */
	public VendorInfoView host;
	/**
	 * Built in onCreateView and nulled in onDestroy. It keeps no list of its own; it reads and
	 * replaces the outer devices list.
	 */
	public DeviceGridAdapter adapter;
	/**
	 * Backing list for the grid. Grid positions index it directly, so a position carried through
	 * an intent only points at the right device while this list is unchanged.
	 */
	public List<MarketPlaceDeviceResponse> devices;
	/**
	 * Thumbnail loader, created in onCreate only when an activity is present. It is paused while
	 * the grid flings and released in onDestroy.
	 */
	public BitmapDiskCache imageLoader;
	public GridView deviceGrid;
	public TextView emptyView;
	/**
	 * clientId and category come from the fragment arguments in onCreateView. A missing argument
	 * reads as 0, which getAccountName treats as the first category.
	 */
	public int clientId;
	public int category;
	/**
	 * The most recently opened dialog. Every open overwrites it, and dismiss calls from clicks and
	 * spans act on whatever it holds at that moment.
	 */
	public Dialog dialog;
	/**
	 * Set by VendorInfoCallback after a device is linked. onResult opens setup for pendingPosition
	 * once the reloaded list arrives, then resets the pair to false and -1.
	 */
	public boolean pendingSelect;
	public int pendingPosition;
	/**
	 * Numeric vendor ids of the loaded devices, collected by setDevices. Because it is a set, a
	 * repeated id appears once in the list handed to the providers screen.
	 */
	public HashSet<Integer> vendorIds;
	/**
	 * Link status per device action name. onResume takes it from the activity intent or the host,
	 * and VendorInfoCallback replaces it; isLinked and onItemClick search it.
	 */
	public List<VendorInfoResponseData> vendorInfos;
	/**
	 * True from a setup tap until the resulting dialog is dismissed, so repeated taps cannot stack
	 * dialogs.
	 */
	public boolean actionBusy;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			host = (VendorInfoView) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + ApkUtils.decodeWithKeys("", (short) (XorShiftRandom.getSeed() ^ 0xffffa807), (short) (XorShiftRandom.getSeed() ^ 0xffff862e)));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no attached activity no image loader is built, but devices and vendorIds are still
		// created.
		FragmentActivity activity = getActivity();
		if (activity != null) {
			String cacheName = Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x603e));
			// Cache options get a memory share of 0.25. The loader works at the thumbnail
			// dimension in pixels and shows empty_photo until an image arrives.
			BitmapPool.ImageLoadOptionsBuilder optionsBuilder = new BitmapPool.ImageLoadOptionsBuilder(activity, cacheName);
			float memoryPercent = 0.25F;
			optionsBuilder.setMemoryPercent(memoryPercent);
			int sizePx = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
			imageLoader = new BitmapDiskCache(activity, sizePx);
			imageLoader.setPlaceholder(R.drawable.empty_photo);
			imageLoader.init(activity.getSupportFragmentManager(), optionsBuilder);
		}
		devices = new ArrayList<MarketPlaceDeviceResponse>();
		vendorIds = new HashSet<>();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.market_place_bmi_fragment_layout, container, false);

		deviceGrid = (GridView) view.findViewById(R.id.gridBmiMarketPlace);
		emptyView = (TextView) view.findViewById(R.id.messages_content_empty);
		// The adapter constructor registers itself as the grid's item click listener, so
		// deviceGrid has to be assigned above before the adapter is built.
		adapter = new DeviceGridAdapter();

		deviceGrid.setAdapter(adapter);

		deviceGrid.setOnScrollListener(this);
		view.findViewById(R.id.txtTrackManually).setOnClickListener(this);

		// requireArguments throws if the fragment was created without arguments, and getInt
		// returns 0 for an absent key.
		Bundle args = requireArguments();
		this.clientId = args.getInt(SignatureUtil.decodeString("", (short) (PcgRandom.getSeed() ^ 0x3327)));
		this.category = args.getInt(SignatureUtil.decodeWithShift("", (short) (SeedStore.getSeed() ^ 0x28d1)));


		return view;
	}

	@Override
	public void onDestroy() {
		// Clearing through the adapter empties the shared devices list before the adapter is
		// dropped. Then the loader is released and a ClosableHost activity is told to close.
		if (this.adapter != null) {
			this.adapter.clearDevices();
			this.adapter = null;
		}
		imageLoader.release();
		imageLoader = null;
		if (getActivity() instanceof ClosableHost) {
			((ClosableHost) getActivity()).close();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// On pause the loader is left unpaused with refreshing on and is resumed, so loading does
		// not stay paused after a fling.
		imageLoader.setPaused(false);
		imageLoader.setRefreshing(true);
		imageLoader.resume();
	}

	/**
	 * Reloads only when the grid is empty. A fixed account name shows the empty view with no
	 * request, and any other name starts a web request for this client. A non-empty list is
	 * redrawn instead, and updateEmptyState offers the add-device dialog.
	 */
	public final void refreshAdapter() {
		if (this.adapter.getDevices().isEmpty()) {
			Activity activity = getActivity();
			// For a category outside 0 to 2, accountName is null, the equals check is false, and
			// the text null ends up at the end of the URL.
			String accountName = getAccountName();
			String byKeyShortcherDecoder = ApkUtils.decodeWithKeys("", (short) (PcgRandom.getSeed() ^ 0x7d45), (short) (PcgRandom.getSeed() ^ 0x5ede));
			if (byKeyShortcherDecoder.equals(accountName)) {
				deviceGrid.setEmptyView(emptyView);
				return;
			} else {
				StringBuilder stringBuilder= new StringBuilder();
				// The URL is laid out as the API base URL, a path, clientId, a query segment and
				// then accountName.
				String urlPrefix = Global.getApiBaseUrl();
				byKeyShortcherDecoder = Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffff8053));
				stringBuilder.append(urlPrefix);
				stringBuilder.append(byKeyShortcherDecoder  );
				stringBuilder.append(clientId);
				// decode the obfuscated query part
				short queryKey = (short) (XorShiftRandom.getSeed() ^ 0xffffbcbe);
				// The query segment is built one code point at a time. Each code point is raised
				// by three times queryKey plus its index, through the CodeStrategy chosen for that
				// character. The array is sized to the source, and only the first queryLength
				// entries are used.
				int[] queryCodes = new int["".length()];
				CharCursor queryCursor = new CharCursor("");
				int queryLength = 0;
				while (queryCursor.hasNext()) {
					int ch = queryCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					queryCodes[queryLength] = strategy.encode(queryKey + queryKey + queryKey + queryLength + strategy.decode(ch));
					queryLength++;
				}
				byKeyShortcherDecoder = new String(queryCodes, 0, queryLength);
				stringBuilder.append(byKeyShortcherDecoder );
				stringBuilder.append(accountName);
				String url = stringBuilder.toString();
				RequestData data = new RequestData(1, 11, url);
				Dialog progress = DialogHelper.createLoadingDialog(activity);
				// This fragment is the callback, so its onResult receives the parsed
				// MarketPlaceDeviceResponseAndStatus; the loading dialog is handed to the task.
				BaseWebServiceTask task = new BaseWebServiceTask(activity, this, progress, data);
				task.execute(new Class[]{MarketPlaceDeviceResponseAndStatus.class});
				return;
			}
		} else {
			// Cached devices are redrawn without a request; refreshing is turned off on the loader
			// first.
			imageLoader.setRefreshing(false);
			adapter.notifyDataSetChanged();
			updateEmptyState();
		}
	}

	@Override
	public void onResult(Object data) {
		// The empty view is attached only now, so an empty grid shows its message after the reply
		// arrives and not while loading.
		if (deviceGrid != null) {
			deviceGrid.setEmptyView(emptyView);
		}
		MarketPlaceDeviceResponseAndStatus deviceResponse = (MarketPlaceDeviceResponseAndStatus) data;
		List<MarketPlaceDeviceResponse> deviceList = null;
		if (deviceResponse != null) {
			deviceList = deviceResponse.getResponse();
		}
		if (deviceList != null) {
			// Drops at most one device: the first whose action matches a fixed name, ignoring
			// case. Breaking right after list.remove stops the iterator from advancing over a
			// modified list, which would throw ConcurrentModificationException.
			for (Iterator<MarketPlaceDeviceResponse> iterator = deviceList.iterator(); iterator.hasNext(); ) {
				MarketPlaceDeviceResponse dResoponseData = iterator.next();
				String byKeyShortcherDecoder = dResoponseData.getDevice_action();
				// The comparison name is rebuilt on each pass, with each code point lowered by
				// actionKey XORed with its index.
				short actionKey = (short) (SeedSource.getSeed() ^ 0xfffffc81);
				int[] actionCodes = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					actionCodes[actionLength] = strategy.encode(strategy.decode(ch) - (actionKey ^ actionLength));
					actionLength++;
				}
				String is = new String(actionCodes, 0, actionLength);
				if (byKeyShortcherDecoder.equalsIgnoreCase(is)) {
					deviceList.remove(dResoponseData);
					break;
				}
			}
		}
		if (deviceList != null && this.adapter != null) {
			// addDevices replaces the shared devices list with the reply, so a null reply leaves
			// the grid as it was.
			this.adapter.addDevices(deviceList);
			this.adapter.notifyDataSetChanged();
		}

		// setDevices and updateEmptyState run even for a null reply; setDevices then collects
		// nothing.
		setDevices(deviceList);
		updateEmptyState();

		if (pendingSelect) {
			// A pendingPosition of -1, which is used when the result intent held no position, or
			// an empty list skips setup. Either way both pending fields are reset.
			if (pendingPosition >= 0 && !devices.isEmpty()) {
				MarketPlaceDeviceResponse device = devices.get(pendingPosition);
				// Setup reopens with that device's current link state, read through isLinked.
				openDeviceSetup(isLinked(device), pendingPosition, device, getActivity());
			}
			pendingSelect = false;
			pendingPosition = -1;
		}
	}

	@Override
	public void onClick(View view) {
		// Handles four sources: the two choices of the track-manually dialog, the track-manually
		// text in the layout, and the title bar's right action.
		Dialog currentDialog;
		switch (view.getId()) {
			case R.id.trackManually:
				// Choosing track manually turns MoreFragment history off, dismisses the dialog and
				// leaves this screen. If the back stack has an entry it is popped and a
				// ClosableHost activity is closed; otherwise back is pressed.
				MoreFragment.historyEnabled = false;
				currentDialog = dialog;
				if (currentDialog != null && currentDialog.isShowing()) {
					dialog.dismiss();
				}
				if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
					getFragmentManager().popBackStack();
					if (getActivity() instanceof ClosableHost) {
						((ClosableHost) getActivity()).close();
					}
				} else if (getActivity() != null) {
					getActivity().onBackPressed();
				}
				break;
			case R.id.linkADevice:
				// Choosing link a device only closes the dialog and leaves the grid in place.
				CommonUtilities.dismissDialog(dialog);
				break;
			case R.id.txtTrackManually:
				FragmentActivity activity = getActivity();
				// Opens the providers screen with clientId and the collected vendor ids, expecting
				// a result under request code 7.
				Intent intent = new Intent(activity, MarketPlaceProvidersActivity.class);
				short clientKey = (short) (TwisterRandom.getSeed() ^ 0x5309);
				int[] clientCodes = new int["".length()];
				CharCursor clientCursor = new CharCursor("");
				int clientLength = 0;
				while (clientCursor.hasNext()) {
					int ch = clientCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					clientCodes[clientLength] = strategy.encode(clientKey + clientKey + clientKey + clientLength + strategy.decode(ch));
					clientLength++;
				}
				String byKeyShortcherDecoder = new String(clientCodes, 0, clientLength);
				intent.putExtra(byKeyShortcherDecoder, clientId);
				HashSet<Integer> ids = this.vendorIds;
				// The set is copied to an ArrayList so it can travel as a serializable extra. Its
				// order follows HashSet iteration and is not defined.
				ArrayList<Integer> vendorIds = new ArrayList<Integer>(ids);
				byKeyShortcherDecoder = SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffffe995), (short) (SeedSource.getSeed() ^ 0xffffbea1));
				intent.putExtra(byKeyShortcherDecoder , vendorIds);
				this.startActivityForResult(intent, 7);
				break;
			case R.id.rightActionText1:
				BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) getActivity();
				if (fragmentActivity != null) {
					String trackManually = getString(R.string.track_manually);
					// The choice dialog opens only when the title bar's right text reads
					// track_manually, ignoring case. With no activity the check is skipped and the
					// dialog opens anyway.
					if (!trackManually.equalsIgnoreCase(fragmentActivity.titleBar.getRightActionText())) {
						break;
					}
				}
				openProviders();
				break;
			default:
				break;
		}
	}

	/**
	 * Despite the name, this shows the add-device dialog once for a vendor the host has recorded.
	 * It needs the vendor id, name and URL all non-null, and it clears all three afterwards, so
	 * later calls do nothing until the host sets them again.
	 */
	public void updateEmptyState() {
		String vendorAction = host.getVendorId();
		String vendorName = host.getVendorName();
		String vendorUrl = host.getVendorUrl();
		if (vendorAction != null && vendorName != null && vendorUrl != null) {
			dialog = Dialogs.createLayoutDialog(getActivity(), R.layout.market_place_add_device_dialog);

			RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.relNumbers);
			relativeLayout.setVisibility(View.VISIBLE);
			TextView linked = (TextView) dialog.findViewById(R.id.txtLinked);
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(vendorName);
			// Each text in the dialog is the vendor name wrapped in fixed strings built at
			// runtime. The loops build those strings one code point at a time, each with its own
			// key arithmetic.
			short linkedKey = (short) (Prng.getSeed() ^ 0xffffb009);
			int[] linkedCodes = new int["".length()];
			CharCursor linkedCursor = new CharCursor("");
			int linkedLength = 0;
			while (linkedCursor.hasNext()) {
				int ch = linkedCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				linkedCodes[linkedLength] = strategy.encode(strategy.decode(ch) - (linkedKey + linkedKey + linkedKey + linkedLength));
				linkedLength++;
			}
			stringBuilder.append(new String(linkedCodes, 0, linkedLength));
			linked.setText(stringBuilder.toString());

			TextView linkAccount = (TextView) dialog.findViewById(R.id.linkVendorAccount);
			linkAccount.setText(Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x2f1e)) + vendorName
					+ StringDecoder.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x782d), (short) (PcgRandom.getSeed() ^ 0x7373)));

			TextView linkedMsg = (TextView) dialog.findViewById(R.id.linkedMsg);
			stringBuilder = new StringBuilder();
			stringBuilder.append(ApkUtils.decodeString("", (short) (SeedStore.getSeed() ^ 0x2a54)));
			stringBuilder.append(vendorName);
			short messageKey = (short) (BitHash.getSeed() ^ 0x35a2);
			int[] messageCodes = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int ch = messageCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				messageCodes[messageLength] = strategy.encode(messageKey + messageKey + messageLength + strategy.decode(ch));
				messageLength++;
			}
			stringBuilder.append(new String(messageCodes, 0, messageLength));
			String text = stringBuilder.toString();
			linkedMsg.setText(text);

			stringBuilder = new StringBuilder();
			short prefixKey = (short) (SeedSource.getSeed() ^ 0xffff8aa3);
			short prefixOffset = (short) (SeedSource.getSeed() ^ 0xfffffcbb);
			int[] prefixCodes = new int["".length()];
			CharCursor prefixCursor = new CharCursor("");
			int prefixLength = 0;
			while (prefixCursor.hasNext()) {
				int ch = prefixCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				prefixCodes[prefixLength] = strategy.encode(prefixKey + prefixLength + strategy.decode(ch) + prefixOffset);
				prefixLength++;
			}
			stringBuilder.append(new String(prefixCodes, 0, prefixLength));
			stringBuilder.append(vendorName);

			short suffixKey = (short) (TwisterRandom.getSeed() ^ 0x6348);
			short suffixStep = (short) (TwisterRandom.getSeed() ^ 0xb83);
			int[] suffixCodes = new int["".length()];
			CharCursor suffixCursor = new CharCursor("");
			int suffixLength = 0;
			while (suffixCursor.hasNext()) {
				int ch = suffixCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				suffixCodes[suffixLength] = strategy.encode((suffixLength * suffixStep ^ suffixKey) + strategy.decode(ch));
				suffixLength++;
			}
			stringBuilder.append(new String(suffixCodes, 0, suffixLength));
			String html = stringBuilder.toString();

			// Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. The link covers the first ten
			// characters, so the assembled text must have at least ten or setSpan throws. Tapping
			// the link opens vendorUrl in the web view and dismisses this dialog.
			SpannableString spannable = new SpannableString(html);
			spannable.setSpan(new UrlClickableSpan(this, vendorUrl), 0, 10, 18);
			TextView linkBtn = (TextView) dialog.findViewById(R.id.txtLinkBtn);
			linkBtn.setText(spannable);
			linkBtn.setMovementMethod(LinkMovementMethod.getInstance());

			ImageView imgDeviceLogo = (ImageView) dialog.findViewById(R.id.imgDeviceLogo);
			// The logo comes from the session's cached image bytes, keyed by vendor id. With no
			// cached bytes the layout's default image stays.
			byte[] imageBytes = SessionManager.getInstance().getCachedImage(vendorAction);
			if (imageBytes != null) {
				imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
			}
			// Dismissing the dialog clears actionBusy, so the next setup tap is accepted.
			dialog.setOnDismissListener(this::onAddDeviceDismissed);
			CommonUtilities.showDialogSafely(getActivity(), dialog);
			host.setVendorId(null);
			host.setVendorName(null);
			host.setVendorUrl(null);
		}
	}

	/**
	 * The try wraps the whole loop, so the first vendor id that fails to parse ends collection:
	 * ids before it are kept and later ones are never added. A null list also lands in the catch.
	 * Example: ids 12, x, 40 add only 12.
	 */
	public final void setDevices(List<MarketPlaceDeviceResponse> list) {
		try {
			for (MarketPlaceDeviceResponse response : list) {
				this.vendorIds.add(Integer.parseInt(response.getDevice_vendor_id()));
			}
		} catch (Exception e) {
			// devices without a numeric vendor id are skipped
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Turns MoreFragment history back on; the track-manually choice in onClick turns it off.
		MoreFragment.historyEnabled = true;
		Activity activity = getActivity();
        int t=R.string.track_manually;
		// Sets the title bar's right action to track_manually, with this fragment as listener.
		setRightActionText(t, this);
		Intent intent = activity.getIntent();
		short flagKey = (short) (BitHash.getSeed() ^ 0x7dda);
		int[] flagCodes = new int["".length()];
		CharCursor flagCursor = new CharCursor("");
		int flagLength = 0;
		while (flagCursor.hasNext()) {
			int ch = flagCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			flagCodes[flagLength] = strategy.encode(strategy.decode(ch) - (flagKey + flagLength));
			flagLength++;
		}
		String key = new String(flagCodes, 0, flagLength);
        // onActivityResult sets this boolean in the activity's intent for request code 7, and the
        // vendor list travels in that same intent. When the flag is absent, the host's list is
        // used.
        boolean b = intent.getBooleanExtra(key, false);
        if (b) {
			short listKey = (short) (BitHash.getSeed() ^ 0x1fe3);
			int[] listCodes = new int["".length()];
			CharCursor listCursor = new CharCursor("");
			int listLength = 0;
			while (listCursor.hasNext()) {
				int ch = listCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				int value = strategy.decode(ch);
				short[] keys = KeyTable.KEYS;
				listCodes[listLength] = strategy.encode((keys[listLength % keys.length] ^ listKey + listKey + listLength) + value);
				listLength++;
			}
			this.vendorInfos = intent.getParcelableArrayListExtra(new String(listCodes, 0, listLength));
		} else {
			this.vendorInfos = host.getVendors();
		}
		// refreshAdapter runs on every resume. A returning user sees the cached grid and, if the
		// host holds vendor details, the add-device dialog.
		refreshAdapter();
	}

	public String getAccountName() {
		// Categories 0, 1 and 2 each map to a fixed account name; any other value returns null.
		int category = this.category;
		return category == 0 ? SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffff8b2c), (short) (SeedSource.getSeed() ^ 0xffffef2e))
				: category == 1 ? SignatureUtil.decodeString("", (short) (PcgRandom.getSeed() ^ 0x1feb))
				: category == 2 ? SignatureUtil.decodeWithShift("", (short) (TwisterRandom.getSeed() ^ 0xb58)) : null;
	}

	/**
	 * Both dismiss handlers only clear actionBusy, so the next setup tap is accepted.
	 */
	public void onTrackDialogDismissed(DialogInterface dialog) {
		actionBusy = false;
	}

	public void onAddDeviceDismissed(DialogInterface dialog) {
		actionBusy = false;
	}

	public void openProviders() {
		// Shows a two-choice dialog. Both choices are underlined and handled by onClick under
		// R.id.trackManually and R.id.linkADevice.
		this.dialog = Dialogs.createLayoutDialog(getActivity(), R.layout.market_place_track_manually_dialog);
		TextView trackManually = (TextView) dialog.findViewById(R.id.trackManually);
		trackManually.setPaintFlags(trackManually.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		TextView linkADevice = (TextView) dialog.findViewById(R.id.linkADevice);
		linkADevice.setPaintFlags(linkADevice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		linkADevice.setOnClickListener(this);
		trackManually.setOnClickListener(this);
		CommonUtilities.showDialogSafely(getActivity(), dialog);
	}

	/**
	 * Adapter over the outer devices list that also handles cell taps. It must be created while
	 * the fragment has an activity, because the inflater field is fetched from that activity at
	 * construction.
	 */
	public class DeviceGridAdapter extends BaseAdapter implements GridView.OnItemClickListener {

		/**
		 * Device of the most recently bound cell. Every getView overwrites it, so it does not
		 * identify a clicked cell.
		 */
		public MarketPlaceDeviceResponse device;
		public LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(AppEnvironment.decodeString("", (short) (SeedStore.getSeed() ^ 0x67f5)));

		public DeviceGridAdapter() {
			deviceGrid.setOnItemClickListener(this);
		}

		@Override
		public int getCount() {
			return devices.size();
		}

		@Override
		public Object getItem(int i) {
			return devices.get(i);
		}

		@Override
		public long getItemId(int i) {
			// Every item reports id 0; onItemClick ignores the id and uses the position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DeviceViewHolder holder;
			// A new cell's views are found once and kept in a DeviceViewHolder tag, and recycled
			// cells reuse that holder.
			if (convertView == null) {
				int layout = R.layout.market_place_bmi_grid_item_layout;
				convertView = inflater.inflate(layout, parent, false);
				ImageView productImage = (ImageView) convertView.findViewById(R.id.imgProduct);
				TextView nameView = (TextView) convertView.findViewById(R.id.txtProductName);
				TextView costView = (TextView) convertView.findViewById(R.id.txtProductRate);
				RelativeLayout container = (RelativeLayout) convertView.findViewById(R.id.relSetUp);
				TextView numberView = (TextView) convertView.findViewById(R.id.txtPosition);
				LinearLayout buyLayout = (LinearLayout) convertView.findViewById(R.id.linCartTotalBackground);
				TextView actionView = (TextView) convertView.findViewById(R.id.txtSetUp);
				holder = new DeviceViewHolder(productImage, nameView, costView, container, numberView, buyLayout, actionView);
				convertView.setTag(holder);
			} else {
				holder = (DeviceViewHolder) convertView.getTag();
			}

			device = devices.get(position);
			String deviceName = device.getDisplayName();
			// The image URL is the server URL plus the device's image path. Below, every
			// occurrence of one runtime-built string in it is replaced by another before loading.
			String deviceUrl = Global.getHealowServerUrl() + device.getDevice_image_path();

			try {
				short fromKey = (short) (BitHash.getSeed() ^ 0x3084);
				int[] fromCodes = new int["".length()];
				CharCursor fromCursor = new CharCursor("");
				int fromLength = 0;
				while (fromCursor.hasNext()) {
					int ch = fromCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					fromCodes[fromLength] = strategy.encode(strategy.decode(ch) - (fromKey + fromLength));
					fromLength++;
				}
				String from = new String(fromCodes, 0, fromLength);
				short toKey = (short) (SeedStore.getSeed() ^ 0x14a5);
				int[] toCodes = new int["".length()];
				CharCursor toCursor = new CharCursor("");
				int toLength = 0;
				while (toCursor.hasNext()) {
					int ch = toCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					int value = strategy.decode(ch);
					short[] keys = KeyTable.KEYS;
					toCodes[toLength] = strategy.encode((keys[toLength % keys.length] ^ toKey + toKey + toLength) + value);
					toLength++;
				}
				String to = new String(toCodes, 0, toLength);
				// The loader is given the grid as well as the target image view.
				imageLoader.loadInto(new URL(deviceUrl.replace(from, to)), DeviceViewHolder.getProductImage(holder), deviceGrid);
			} catch (MalformedURLException e) {
				// A malformed URL is only logged under a runtime-built tag. No image load starts
				// for the cell, but its text and buttons are still filled.
				short tagKey = (short) (Prng.getSeed() ^ 0xffffceb3);
				int[] tagCodes = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int ch = tagCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					tagCodes[tagLength] = strategy.encode(strategy.decode(ch) - (tagKey ^ tagLength));
					tagLength++;
				}
				String exceptionLogs = ByteHelper.decodeString("", (short) (BitHash.getSeed() ^ 0x47f4));
				CrashHandler.logTagged(new String(tagCodes, 0, tagLength), exceptionLogs);
			}
			DeviceViewHolder.getNameView(holder).setText(deviceName);
			TextView costView = DeviceViewHolder.getCostView(holder);
			String cost = device.getDevice_cost();
			costView.setText(cost);
			// The cell's position is written here as text and parsed back by onBuyClick to find
			// the device, so this view must hold the plain integer.
			holder.numberView.setText(Integer.toString(position));

			// The container's tag records the link state that onSetupClick reads, so it is set on
			// every bind before the click listener.
			if (isLinked(device)) {
				holder.container.setTag(Boolean.TRUE);
				DeviceViewHolder.getActionView(holder).setText(R.string.add_this_device);
			} else {
				DeviceViewHolder.getActionView(holder).setText(R.string.setup);
				holder.container.setTag(Boolean.FALSE);
			}
			// The lambda captures this bind's position. Rebinding a recycled cell replaces the
			// listener, so taps follow the current item.
			holder.container.setOnClickListener(v -> onSetupClick(holder, position, v));
			short prefKey = (short) (Prng.getSeed() ^ 0xfffffba7);
			int[] prefCodes = new int["".length()];
			CharCursor prefCursor = new CharCursor("");
			int prefLength = 0;
			while (prefCursor.hasNext()) {
				int ch = prefCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				int value = strategy.decode(ch);
				short[] keys = KeyTable.KEYS;
				prefCodes[prefLength] = strategy.encode(value - (keys[prefLength % keys.length] ^ prefKey + prefLength));
				prefLength++;
			}
			// Prices show only when a stored preference flag is on. With it on, a cost equal to
			// one fixed string shows the cost but hides buying, and an empty cost hides both, with
			// the cost view INVISIBLE to keep its space. Any other cost shows both and wires the
			// buy button. With the flag off, buying is hidden and the cost is invisible.
			if (Prefs.getDefault().getBoolean(new String(prefCodes, 0, prefLength), false)) {
				String byKeyShortcherDecoder = device.getDevice_cost();
				short costKey = (short) (Entropy.getSeed() ^ 0xffffb3c4);
				short costStep = (short) (Entropy.getSeed() ^ 0xffffbb11);
				int[] costCodes = new int["".length()];
				CharCursor costCursor = new CharCursor("");
				int costLength = 0;
				while (costCursor.hasNext()) {
					int ch = costCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					costCodes[costLength] = strategy.encode(strategy.decode(ch) - (costLength * costStep ^ costKey));
					costLength++;
				}
				String PRODUCT_COST_NON_USD = new String(costCodes, 0, costLength);
				if (PRODUCT_COST_NON_USD.equalsIgnoreCase(byKeyShortcherDecoder)) {
					DeviceViewHolder.getBuyLayout(holder).setVisibility(View.GONE);
					costView.setVisibility(View.VISIBLE);
				} else {
					if (UrlVersionUtils.isEmpty(device.getDevice_cost())) {
						DeviceViewHolder.getBuyLayout(holder).setVisibility(View.GONE);
						costView.setVisibility(View.INVISIBLE);
					} else {
						costView.setVisibility(View.VISIBLE);
						DeviceViewHolder.getBuyLayout(holder).setVisibility(View.VISIBLE);
						// The buy listener reads the position back from numberView rather than
						// capturing it.
						DeviceViewHolder.getBuyLayout(holder).setOnClickListener(v -> onBuyClick(holder, v));
					}
				}
			} else {
				DeviceViewHolder.getBuyLayout(holder).setVisibility(View.GONE);
				costView.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}

		private void onBuyClick(DeviceViewHolder holder, View view) {
			// Recovers the item from the position text in numberView, then opens its buy link in
			// the web view under a runtime-built extra key.
			Activity activity = getActivity();
			Intent intent = new Intent(activity, MarketPlaceSimpleWebView.class);
			Integer position = Integer.parseInt(holder.numberView.getText().toString());
			MarketPlaceDeviceResponse deviceData = (MarketPlaceDeviceResponse) getItem(position);
			String buyLink = deviceData.getDevice_buy_link();
			short linkKey = (short) (BitHash.getSeed() ^ 0x490a);
			short linkOffset = (short) (BitHash.getSeed() ^ 0x1051);
			int[] linkCodes = new int["".length()];
			CharCursor linkCursor = new CharCursor("");
			int linkLength = 0;
			while (linkCursor.hasNext()) {
				int ch = linkCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				linkCodes[linkLength] = strategy.encode(strategy.decode(ch) - (linkKey + linkLength) - linkOffset);
				linkLength++;
			}
			intent.putExtra(new String(linkCodes, 0, linkLength), buyLink);
			MarketPlaceBmiFragment.this.startActivity(intent);
		}

		private void onSetupClick(DeviceViewHolder viewHolder, int position, View view) {
			// Ignores taps while a setup dialog from an earlier tap is open. Only the dialogs'
			// dismiss listeners clear the flag.
			if (actionBusy) {
				return;
			}
			actionBusy = true;
			// getView sets the tag to Boolean.TRUE or Boolean.FALSE before wiring this listener,
			// so the unboxing has a value for a bound cell.
			boolean isLinked = (Boolean) viewHolder.container.getTag();
			MarketPlaceDeviceResponse deviceResponse = (MarketPlaceDeviceResponse) getItem(position);
			openDeviceSetup(isLinked, position, deviceResponse, getActivity());
		}

		public void clearDevices() {
			// Empties the shared list in place and keeps the same list object, so callers of
			// getDevices see the change.
			devices.clear();
		}

		public void addDevices(List<MarketPlaceDeviceResponse> list) {
			// The old entries are cleared before copying. Passing the devices list itself would
			// therefore leave the grid empty.
			clearDevices();
			if (null != list) {
				devices.addAll(list);
			}
		}

		public List<MarketPlaceDeviceResponse> getDevices() {
			return devices;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Activity activity = getActivity();
			Intent intent = new Intent(activity, MarketPlaceProductDetail.class);
			MarketPlaceDeviceResponse deviceClick = (MarketPlaceDeviceResponse) getItem(position);
			// The display name is the provider and device name joined by a space.
			String deviceName = deviceClick.getDevice_provider() + " " + deviceClick.getDevice_name();
			short nameKey = (short) (XorShiftRandom.getSeed() ^ 0xffff9a37);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				nameCodes[nameLength] = strategy.encode(strategy.decode(ch) - (nameKey + nameKey + nameLength));
				nameLength++;
			}
            String PRODUCT_NAME = new String(nameCodes, 0, nameLength);
			intent.putExtra(PRODUCT_NAME, deviceName);
			String deviceDescription = deviceClick.getDevice_description();
            String PRODUCT_DETAILS = AppUtils.decodeText("", (short) (XorShiftRandom.getSeed() ^ 0xfffffabd));
			intent.putExtra(PRODUCT_DETAILS, deviceDescription);
			String cost = deviceClick.getDevice_cost();
			short costKey = (short) (XorShiftRandom.getSeed() ^ 0xffff9575);
			short costOffset = (short) (XorShiftRandom.getSeed() ^ 0xffff964a);
			int[] costCodes = new int["".length()];
			CharCursor costCursor = new CharCursor("");
			int costLength = 0;
			while (costCursor.hasNext()) {
				int ch = costCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				costCodes[costLength] = strategy.encode(costKey + costLength + strategy.decode(ch) + costOffset);
				costLength++;
			}
			String PRODUCT_COST = new String(costCodes, 0, costLength);
			intent.putExtra(PRODUCT_COST, cost);
			String link = deviceClick.getDevice_buy_link();
            String PRODUCT_LINK = AppEnvironment.decodeWithKeys("", (short) (BitHash.getSeed() ^ 0x56ce), (short) (BitHash.getSeed() ^ 0x5234));
			intent.putExtra( PRODUCT_LINK, link);
			String action = deviceClick.getDevice_action();
            String PRODUCT_ACTION_NAME = StringDecoder.decodeAlt("", (short) (SeedStore.getSeed() ^ 0x6cba), (short) (SeedStore.getSeed() ^ 0x4946));
			intent.putExtra(PRODUCT_ACTION_NAME, action);
			String s = Global.getHealowServerUrl();
			String deviceUrl = s + deviceClick.getDevice_image_path();
			short imageKey = (short) (BitHash.getSeed() ^ 0x4b1e);
			short imageStep = (short) (BitHash.getSeed() ^ 0x31fd);
			int[] imageCodes = new int["".length()];
			CharCursor imageCursor = new CharCursor("");
			int imageLength = 0;
			while (imageCursor.hasNext()) {
				int ch = imageCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				int value = strategy.decode(ch);
				short[] keys = KeyTable.KEYS;
				imageCodes[imageLength] = strategy.encode(value - (keys[imageLength % keys.length] ^ imageLength * imageStep + imageKey));
				imageLength++;
			}
            String PRODUCT_IMAGE_URL = new String(imageCodes, 0, imageLength);
			intent.putExtra(PRODUCT_IMAGE_URL, deviceUrl);
			List<VendorInfoResponseData> list = vendorInfos;
			// Same lookup as isLinked: the first vendor entry whose action name matches, ignoring
			// case, decides. No list or no match means not linked.
			boolean isLinked = false;
			if (list != null) {
				Iterator<VendorInfoResponseData> iterator = list.iterator();
				while (iterator.hasNext()) {
					VendorInfoResponseData e = iterator.next();
					if (e.getDevice_action_name().equalsIgnoreCase(deviceClick.getDevice_action())) {
						isLinked = e.is_linked();
						break;
					}
				}
			}
			short helpKey = (short) (PcgRandom.getSeed() ^ 0x2bfa);
			short helpOffset = (short) (PcgRandom.getSeed() ^ 0x5f6d);
			int[] helpCodes = new int["".length()];
			CharCursor helpCursor = new CharCursor("");
			int helpLength = 0;
			while (helpCursor.hasNext()) {
				int ch = helpCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				helpCodes[helpLength] = strategy.encode(helpKey + helpLength + strategy.decode(ch) - helpOffset);
				helpLength++;
			}
			String DEVICE_HELP = new String(helpCodes, 0, helpLength);
			// A linked device passes its own help text. An unlinked one gets a URL built from the
			// server URL, a path, clientId, a parameter segment and the device action.
			if (isLinked) {
				String help = deviceClick.getDevice_help();
				intent.putExtra(DEVICE_HELP, help);
			} else {
				StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Global.getHealowServerUrl());
				String url_acion_params = AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffffc045));
                stringBuilder.append(url_acion_params);
				stringBuilder.append(clientId);
				short paramKey = (short) (Prng.getSeed() ^ 0xffffbd79);
				short paramStep = (short) (Prng.getSeed() ^ 0xffffb59e);
				int[] paramCodes = new int["".length()];
				CharCursor paramCursor = new CharCursor("");
				int paramLength = 0;
				while (paramCursor.hasNext()) {
					int ch = paramCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					int value = strategy.decode(ch);
					short[] keys = KeyTable.KEYS;
					paramCodes[paramLength] = strategy.encode((keys[paramLength % keys.length] ^ paramKey + paramKey + paramLength * paramStep) + value);
					paramLength++;
				}
				String pram = new String(paramCodes, 0, paramLength);
                stringBuilder.append(pram);
				stringBuilder.append(deviceClick.getDevice_action());
				String linkUrl = stringBuilder.toString();
				intent.putExtra(DEVICE_HELP, linkUrl);
			}
			String IS_ALREADY_LINKED = Utils.decodeString("", (short) (Entropy.getSeed() ^ 0xffff95ad));
			intent.putExtra(IS_ALREADY_LINKED, isLinked);
			short positionKey = (short) (Prng.getSeed() ^ 0xffffadab);
			int[] positionCodes = new int["".length()];
			CharCursor positionCursor = new CharCursor("");
			int positionLength = 0;
			while (positionCursor.hasNext()) {
				int ch = positionCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				positionCodes[positionLength] = strategy.encode(positionKey + positionKey + positionKey + positionLength + strategy.decode(ch));
				positionLength++;
			}
            String POSITION = new String(positionCodes, 0, positionLength);
			intent.putExtra(POSITION, position);
			MarketPlaceBmiFragment.this.startActivityForResult(intent, 8);
		}
	}

	/**
	 * Shows one of two dialogs for a device and prepares a web view intent for it. Unlinked: the
	 * intent gets a setup URL for this client and action, and the setup dialog's button hands it
	 * to onLinkedDeviceClicked, which waits for a result. Linked: the intent gets the device help
	 * URL, and a span in the add-device dialog opens it directly with no result. Both dialogs
	 * clear actionBusy when dismissed.
	 */
	public void openDeviceSetup(boolean isLinked, int position, MarketPlaceDeviceResponse device, Activity activity) {
		Intent intent = new Intent(getActivity(), MarketPlaceSimpleWebView.class);
		String deviceAction = device.getDevice_action();
		String deviceProvider = device.getDevice_provider();
		short suffixKey = (short) (TwisterRandom.getSeed() ^ 0x1e6d);
		int[] suffixCodes = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			int ch = suffixCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			suffixCodes[suffixLength] = strategy.encode(strategy.decode(ch) - (suffixKey ^ suffixLength));
			suffixLength++;
		}
		// This runtime-built suffix ends the linked-account line in the setup dialog and the
		// message in the add-device dialog.
		String suffix = new String(suffixCodes, 0, suffixLength);
		String urlKey = ByteHelper.decodeString("", (short) (BitHash.getSeed() ^ 0x287e));
		// The intent is created from getActivity(), while the dialogs are built and shown on the
		// activity argument.
		if (!isLinked) {
			intent.putExtra(urlKey, Global.getHealowServerUrl()
					+ Utils.decodeWithKey("", (short) (XorShiftRandom.getSeed() ^ 0xffffe30f)) + this.clientId
					+ StringDecoder.decodeWithKey("", (short) (SeedStore.getSeed() ^ 0x6d29), (short) (SeedStore.getSeed() ^ 0x1c35))
					+ device.getDevice_action());
			// The setup dialog names the provider in its step text, button, connect line and
			// linked-account line.
			this.dialog = Dialogs.createLayoutDialog(activity, R.layout.market_place_setup_dialog);
			((TextView) this.dialog.findViewById(R.id.linkStep2)).setText(getString(R.string.set_up_device_step_2, deviceProvider));
			TextView linkBtn = (TextView) this.dialog.findViewById(R.id.txtLinkBtn);
			short buttonKey = (short) (XorShiftRandom.getSeed() ^ 0xffffa497);
			int[] buttonCodes = new int["".length()];
			CharCursor buttonCursor = new CharCursor("");
			int buttonLength = 0;
			while (buttonCursor.hasNext()) {
				int ch = buttonCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				buttonCodes[buttonLength] = strategy.encode(strategy.decode(ch) - (buttonKey + buttonKey + buttonLength));
				buttonLength++;
			}
			linkBtn.setText(new StringBuilder().append(new String(buttonCodes, 0, buttonLength)).append(deviceProvider)
					.append(AppUtils.decodeText("", (short) (SeedStore.getSeed() ^ 0x6871))).toString());
			((TextView) this.dialog.findViewById(R.id.txtConnect))
					.setText(ApkUtils.decodeWithTable("", (short) (SeedStore.getSeed() ^ 0x42e7), (short) (SeedStore.getSeed() ^ 0x2f7)) + deviceProvider);
			((TextView) this.dialog.findViewById(R.id.linkedAccount))
					.setText(AppEnvironment.decodeWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x3e0e), (short) (TwisterRandom.getSeed() ^ 0x5ed0)) + deviceProvider + suffix);
			ImageView imgDeviceLogo = (ImageView) this.dialog.findViewById(R.id.imgDeviceLogo);
			byte[] imageBytes = SessionManager.getInstance().getCachedImage(deviceAction);
			if (imageBytes != null) {
				imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
			}
			// The button captures this intent, so the extras onLinkedDeviceClicked adds go onto
			// the same intent that holds the setup URL.
			linkBtn.setOnClickListener(v -> onLinkedDeviceClicked(intent, deviceProvider, device, position, v));
			this.dialog.setOnDismissListener(this::onTrackDialogDismissed);
			CommonUtilities.showDialogSafely(activity, this.dialog);
			// Returning here keeps the unlinked path from also building the add-device dialog
			// below.
			return;
		}
		this.dialog = Dialogs.createLayoutDialog(activity, R.layout.market_place_add_device_dialog);
		intent.putExtra(urlKey, device.getDevice_help());
		TextView linked = (TextView) this.dialog.findViewById(R.id.txtLinked);
		StringBuilder stringBuilder = new StringBuilder().append(deviceProvider);
		short linkedKey = (short) (BitHash.getSeed() ^ 0x1943);
		short linkedOffset = (short) (BitHash.getSeed() ^ 0xb78);
		int[] linkedCodes = new int["".length()];
		CharCursor linkedCursor = new CharCursor("");
		int linkedLength = 0;
		while (linkedCursor.hasNext()) {
			int ch = linkedCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			linkedCodes[linkedLength] = strategy.encode(strategy.decode(ch) - (linkedKey + linkedLength) + linkedOffset);
			linkedLength++;
		}
		linked.setText(stringBuilder.append(new String(linkedCodes, 0, linkedLength)).toString());
		TextView linkedMsg = (TextView) this.dialog.findViewById(R.id.linkedMsg);
		short messageKey = (short) (PcgRandom.getSeed() ^ 0x5395);
		short messageStep = (short) (PcgRandom.getSeed() ^ 0x2a06);
		int[] messageCodes = new int["".length()];
		CharCursor messageCursor = new CharCursor("");
		int messageLength = 0;
		while (messageCursor.hasNext()) {
			int ch = messageCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			int value = strategy.decode(ch);
			short[] keys = KeyTable.KEYS;
			messageCodes[messageLength] = strategy.encode(value - (keys[messageLength % keys.length] ^ messageLength * messageStep + messageKey));
			messageLength++;
		}
		linkedMsg.setText(new StringBuilder().append(new String(messageCodes, 0, messageLength)).append(deviceProvider).append(suffix).toString());
		short prefixKey = (short) (BitHash.getSeed() ^ 0x5fd4);
		short prefixOffset = (short) (BitHash.getSeed() ^ 0x7e2e);
		int[] prefixCodes = new int["".length()];
		CharCursor prefixCursor = new CharCursor("");
		int prefixLength = 0;
		while (prefixCursor.hasNext()) {
			int ch = prefixCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			prefixCodes[prefixLength] = strategy.encode(prefixKey + prefixLength + strategy.decode(ch) - prefixOffset);
			prefixLength++;
		}
		String html = new StringBuilder().append(new String(prefixCodes, 0, prefixLength)).append(deviceProvider)
				.append(AppUtils.decodeTextAlt("", (short) (BitHash.getSeed() ^ 0x561f))).toString();
		SpannableString spannable = new SpannableString(html);
		// The first ten characters become a link that starts the help intent and dismisses this
		// dialog; flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
		spannable.setSpan(new IntentClickableSpan(this, intent), 0, 10, 18);
		TextView linkBtn = (TextView) this.dialog.findViewById(R.id.txtLinkBtn);
		linkBtn.setText(spannable);
		linkBtn.setMovementMethod(LinkMovementMethod.getInstance());
		ImageView imgDeviceLogo = (ImageView) this.dialog.findViewById(R.id.imgDeviceLogo);
		byte[] imageBytes = SessionManager.getInstance().getCachedImage(deviceAction);
		if (imageBytes != null) {
			imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
		}
		this.dialog.setOnDismissListener(this::onTrackDialogDismissed);
		CommonUtilities.showDialogSafely(activity, this.dialog);
	}

	/**
	 * Refetches vendor info for the logged-in user. VendorInfoCallback receives the reply together
	 * with this result intent and takes the grid position from it; a null intent simply means
	 * there is no position.
	 */
	public final void handleVendorLinkResult(Intent intent) {
		int healowUid = SessionManager.getInstance().getLoggedInUser().getHealowUid();
		CommonUtilities.fetchVendorInfo(getActivity(), healowUid, new VendorInfoCallback(this, intent));
	}

	/**
	 * Adds the provider name, device action, help text and grid position to the setup intent, then
	 * starts it under request code 2, whose OK result leads to handleVendorLinkResult. The dialog
	 * is dismissed after the start, which clears actionBusy, and the host is re-enabled.
	 */
	public void onLinkedDeviceClicked(Intent intent, String actionName, MarketPlaceDeviceResponse deviceResponse, int position, View view) {
		MarketPlaceDeviceResponse response = deviceResponse;
		String ACTION_NAME = StringDecoder.decodeWithKey("", (short) (Entropy.getSeed() ^ 0xffffade6), (short) (Entropy.getSeed() ^ 0xffffd381));
		intent.putExtra(ACTION_NAME, actionName);
		String device_action = response.getDevice_action();
		String DEVICE_ACTION_NAME = ApkUtils.decodeString("", (short) (BitHash.getSeed() ^ 0x1e48));
		intent.putExtra(DEVICE_ACTION_NAME, device_action);
		String device_help = response.getDevice_help();
		short helpKey = (short) (SeedSource.getSeed() ^ 0xfffff2f9);
		int[] helpCodes = new int["".length()];
		CharCursor helpCursor = new CharCursor("");
		int helpLength = 0;
		while (helpCursor.hasNext()) {
			int ch = helpCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			helpCodes[helpLength] = strategy.encode(helpKey + helpKey + helpLength + strategy.decode(ch));
			helpLength++;
		}
        String DEVICE_HELP = new String(helpCodes, 0, helpLength);
		intent.putExtra(DEVICE_HELP, device_help);
		short positionKey = (short) (PcgRandom.getSeed() ^ 0x7436);
		short positionOffset = (short) (PcgRandom.getSeed() ^ 0x7801);
		int[] positionCodes = new int["".length()];
		CharCursor positionCursor = new CharCursor("");
		int positionLength = 0;
		while (positionCursor.hasNext()) {
			int ch = positionCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			positionCodes[positionLength] = strategy.encode(positionKey + positionLength + strategy.decode(ch) + positionOffset);
			positionLength++;
		}
		String POSITION = new String(positionCodes, 0, positionLength);
		intent.putExtra(POSITION, position);

		startActivityForResult(intent, 2);
		CommonUtilities.dismissDialog(dialog);
		host.setEnabled(true);
	}

	/**
	 * Returns the link state of the first vendor entry whose action name matches the device
	 * action, ignoring case. No list or no match counts as not linked.
	 */
	public final boolean isLinked(MarketPlaceDeviceResponse device) {
		if (vendorInfos != null) {
			for (VendorInfoResponseData responseData : vendorInfos) {
				if (responseData.getDevice_action_name().equalsIgnoreCase(device.getDevice_action())) {
					return responseData.is_linked();
				}
			}
		}
		return false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Image loading pauses during a fling unless DebugConfig is enabled, and resumes on any
		// other scroll state, such as idle or touch scroll.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
			if(!DebugConfig.isEnabled()){
				imageLoader.setPaused(true);
			}
		} else {
			imageLoader.setPaused(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {

			// Providers screen result: code 2 stores a flag and the returned vendor list in the
			// activity's intent. onActivityResult runs before onResume, which then reads them to
			// choose vendorInfos.
			case 7: {
				Activity activity = getActivity();

				if (resultCode == 2 && activity !=   null) {
					Intent intent = activity.getIntent();
					short flagKey = (short) (BitHash.getSeed() ^ 0x36c3);
					short flagOffset = (short) (BitHash.getSeed() ^ 0x3863);
					int[] flagCodes = new int["".length()];
					CharCursor flagCursor = new CharCursor("");
					int flagLength = 0;
					while (flagCursor.hasNext()) {
						int ch = flagCursor.next();
						CodeStrategy strategy = CodeStrategy.of(ch);
						flagCodes[flagLength] = strategy.encode(strategy.decode(ch) - (flagKey + flagLength) + flagOffset);
						flagLength++;
					}
					intent.putExtra(new String(flagCodes, 0, flagLength), true);
					short listKey = (short) (XorShiftRandom.getSeed() ^ 0xffffcf3d);
					short listStep = (short) (XorShiftRandom.getSeed() ^ 0xffffcdc2);
					int[] listCodes = new int["".length()];
					CharCursor listCursor = new CharCursor("");
					int listLength = 0;
					while (listCursor.hasNext()) {
						int ch = listCursor.next();
						CodeStrategy strategy = CodeStrategy.of(ch);
						int value = strategy.decode(ch);
						short[] keys = KeyTable.KEYS;
						listCodes[listLength] = strategy.encode(value - (keys[listLength % keys.length] ^ listLength * listStep + listKey));
						listLength++;
					}
					String VENDOR_INFO_DATA = new String(listCodes, 0, listLength);
					if (data != null) {
						ArrayList<VendorInfoResponseData> vendorResponseData = data.getParcelableArrayListExtra(VENDOR_INFO_DATA);
						intent.putParcelableArrayListExtra(VENDOR_INFO_DATA, vendorResponseData);
					} else {
						// With no result data an empty list is stored, so onResume gets a non-null
						// vendorInfos and treats every device as unlinked.
						intent.putParcelableArrayListExtra(VENDOR_INFO_DATA, new ArrayList<VendorInfoResponseData>(0));
					}
				}

				break;
			}
			case 8:
				// Product detail result: the selected position and a boolean extra are read, and
				// setup reopens for that device with the boolean passed as the linked-state
				// argument.
				if (resultCode == Activity.RESULT_OK && data != null) {
					short positionKey = (short) (Entropy.getSeed() ^ 0xffffeeea);
					short positionOffset = (short) (Entropy.getSeed() ^ 0xffffeb5f);
					int[] positionCodes = new int["".length()];
					CharCursor positionCursor = new CharCursor("");
					int positionLength = 0;
					while (positionCursor.hasNext()) {
						int ch = positionCursor.next();
						CodeStrategy strategy = CodeStrategy.of(ch);
						positionCodes[positionLength] = strategy.encode(positionKey + positionLength + strategy.decode(ch) - positionOffset);
						positionLength++;
					}
					String SELECTED_POSITION = new String(positionCodes, 0, positionLength);
					int selectedPosition = data.getIntExtra(SELECTED_POSITION, -1);
					String KEY_IS_SHOW_DIALOG = AppUtils.decodeTextAlt("", (short) (TwisterRandom.getSeed() ^ 0x315e));
					boolean isShowDialog = data.getBooleanExtra(KEY_IS_SHOW_DIALOG, false);
					MarketPlaceDeviceResponse response = devices.get(selectedPosition);
					openDeviceSetup(isShowDialog, selectedPosition, response, getActivity());
				}
				break;
			case 2:
				// Setup result: on OK, vendor info is fetched again so the link states and the
				// grid refresh.
				if (resultCode == Activity.RESULT_OK) {
					handleVendorLinkResult(data);
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void onMessage(String result) {
		deviceGrid.setEmptyView(emptyView);
		String suffix = AppEnvironment.decodeWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x4019), (short) (TwisterRandom.getSeed() ^ 0x603d));
		short prefixKey = (short) (XorShiftRandom.getSeed() ^ 0xffffdc5c);
		short prefixOffset = (short) (XorShiftRandom.getSeed() ^ 0xffff9190);
		int[] prefixCodes = new int["".length()];
		CharCursor prefixCursor = new CharCursor("");
		int prefixLength = 0;
		while (prefixCursor.hasNext()) {
			int ch = prefixCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			prefixCodes[prefixLength] = strategy.encode(strategy.decode(ch) - (prefixKey + prefixLength) + prefixOffset);
			prefixLength++;
		}
		String prefix = new String(prefixCodes, 0, prefixLength);
		if (result == null) {
			result = prefix + getAccountName() + suffix;
		}
		String title = ApkSignatures.decodeKeyed("", (short) (SeedStore.getSeed() ^ 0x6cc), (short) (SeedStore.getSeed() ^ 0xc6a));
		if (!title.equalsIgnoreCase(result)) {
			Dialog messageDialog = DialogHelper.createSimpleMessage(result, getActivity());
			CommonUtilities.showDialogSafely(getActivity(), messageDialog);
		}

		// The account name is compared with three fixed strings in turn. The first match picks its
		// replacement, and no match keeps the name unchanged, with a null name appearing as the
		// text null.
		String account = getAccountName();
		short firstKey = (short) (Entropy.getSeed() ^ 0xffffe861);
		short firstOffset = (short) (Entropy.getSeed() ^ 0xffffbb18);
		int[] firstCodes = new int["".length()];
		CharCursor firstCursor = new CharCursor("");
		int firstLength = 0;
		while (firstCursor.hasNext()) {
			int ch = firstCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			firstCodes[firstLength] = strategy.encode(firstKey + firstLength + strategy.decode(ch) - firstOffset);
			firstLength++;
		}
		if (new String(firstCodes, 0, firstLength).equals(account)) {
			account = AppUtils.decodeTextAlt("", (short) (Entropy.getSeed() ^ 0xffff8bfd));
		} else {
			short secondKey = (short) (XorShiftRandom.getSeed() ^ 0xffffd47e);
			short secondStep = (short) (XorShiftRandom.getSeed() ^ 0xfffffcc6);
			int[] secondCodes = new int["".length()];
			CharCursor secondCursor = new CharCursor("");
			int secondLength = 0;
			while (secondCursor.hasNext()) {
				int ch = secondCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				int value = strategy.decode(ch);
				short[] keys = KeyTable.KEYS;
				secondCodes[secondLength] = strategy.encode((keys[secondLength % keys.length] ^ secondKey + secondKey + secondLength * secondStep) + value);
				secondLength++;
			}
			if (new String(secondCodes, 0, secondLength).equals(account)) {
				account = Utils.decodeString("", (short) (SeedStore.getSeed() ^ 0x4e));
			} else {
				short thirdKey = (short) (SeedStore.getSeed() ^ 0x278);
				int[] thirdCodes = new int["".length()];
				CharCursor thirdCursor = new CharCursor("");
				int thirdLength = 0;
				while (thirdCursor.hasNext()) {
					int ch = thirdCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					thirdCodes[thirdLength] = strategy.encode(thirdKey + thirdKey + thirdKey + thirdLength + strategy.decode(ch));
					thirdLength++;
				}
				if (new String(thirdCodes, 0, thirdLength).equals(account)) {
					account = SignatureUtil.decodeKeyed("", (short) (SeedStore.getSeed() ^ 0x1d2c), (short) (SeedStore.getSeed() ^ 0x4177));
				}
			}
		}
		emptyView.setText(prefix + account + suffix);
		// The empty view is attached again, so it shows while the grid holds no devices.
		deviceGrid.setEmptyView(emptyView);
	}

	/**
	 * Holds the seven views of one grid cell, so getView looks them up only when a cell is first
	 * inflated. The static getters return the fields as they are.
	 */
	public static class DeviceViewHolder {
		public final TextView nameView;
		public final TextView costView;
		public final TextView actionView;
		public final TextView numberView;
		public final LinearLayout buyLayout;
		public final RelativeLayout container;
		public ImageView productImage;

		public DeviceViewHolder(ImageView productImage, TextView nameView, TextView costView, RelativeLayout container, TextView numberView, LinearLayout buyLayout, TextView actionView) {
			this.productImage = productImage;
			this.nameView = nameView;
			this.costView = costView;
			this.container = container;
			this.numberView = numberView;
			this.buyLayout = buyLayout;
			this.actionView = actionView;
		}

		public static ImageView getProductImage(DeviceViewHolder holder) {
			return holder.productImage;
		}

		public static TextView getNameView(DeviceViewHolder holder) {
			return holder.nameView;
		}

		public static TextView getCostView(DeviceViewHolder holder) {
			return holder.costView;
		}

		public static TextView getActionView(DeviceViewHolder holder) {
			return holder.actionView;
		}

		public static LinearLayout getBuyLayout(DeviceViewHolder holder) {
			return holder.buyLayout;
		}


	}
}
