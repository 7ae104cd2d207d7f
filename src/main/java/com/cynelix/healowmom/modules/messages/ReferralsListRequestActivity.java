/*
 * Shows a pageable, multi-select list of referrals and returns the choice to its caller. onCreate
 * reads any referrals and next page number from the launching Intent, then checks portal settings
 * and menu visibility. It either shows a not-published view or wires up the ListView, the adapter
 * and a select-all header. Pages are fetched with BaseWebServiceTask: the callback appends results
 * to the shared referrals list and updates nextPage, and onScroll asks for more when the last row
 * is visible. The adapter and the three listener classes all work on that same list, each toggling
 * items' isselect flags.
 */
package com.cynelix.healowmom.modules.messages;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.referrals.Referrals;
import com.cynelix.healowmom.pojo.referrals.ReferralsList;
import com.cynelix.healowmom.pojo.referrals.ReferralsResponse;
import com.cynelix.healowmom.pojo.referrals.Response;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CrashHandler;
import unnamed.MenuVisibility;
import unnamed.BaseWebServiceTask;
import unnamed.NumberParser;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.Callback5;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import integrity.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.KeyTable;
import app.integrity.Utils;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.ByteHelper;
import app.integrity.BitHash;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

public class ReferralsListRequestActivity extends CustomNewTitleActivity implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
	/**
	 * Null unless onCreate passes the feature check, which is why the listeners and the callback
	 * test it before notifying.
	 */
	public ReferralsAdapter adapter;
	public ListView listView;
	public LinearLayout emptyView;
	/**
	 * Page to request next. It is overwritten from the Intent in onCreate and from each response,
	 * and a value of 0 or less stops scroll paging.
	 */
	public int nextPage = 1;
	public ArrayList<Referrals> referrals;
	/**
	 * Row count at which the last scroll-triggered request was made, so reaching the bottom fires
	 * at most one request per list size.
	 */
	public int lastEndIndex = 1;
	/**
	 * Only assigned in the feature-enabled branch of onCreate.
	 */
	public RadioButton selectAllBox;
	/**
	 * Cached from the active user each time a page request is built.
	 */
	public String portalUrl;

	// routes each call to its handler by opcode
	public Object dispatch(int opcode, Object... args) {
		// Each entry point passes a fixed opcode. The remainder after dividing by 0x5eca1f1a XOR
		// Entropy.lazyHash() picks the case, and unmatched remainders go to the superclass
		// dispatch.
		int code = opcode % (0x5eca1f1a ^ Entropy.lazyHash());
		switch (code) {
		// Counts referrals whose isselect flag is set. For example, flags true, false, true give
		// 2.
		case 1: {
			int count = 0;

			for (int i = 0; i < referrals.size(); i++) {
				if (referrals.get(i).isselect()) {
					count++;
				}
			}

			return count;
		}
		case 2: {
			// Without an active portal user, no request is made and no state changes.
			LocalPortalUser activeUser = CommonUtilities.getPortalUser();
			if (activeUser != null) {
				String url = activeUser.getPortalUrl();
				portalUrl = url;
				String authkey = activeUser.getAccessToken();
				int uid = activeUser.getPortalUid();

				// The request path is rebuilt from code points, each lowered by pathKey plus its
				// index plus pathStep, and then appended to the portal URL.
				short pathKey = (short) (Prng.seed() ^ 0xffffb17e);
				short pathStep = (short) (Prng.seed() ^ 0xffff99a4);
				int[] pathCodes = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasNext()) {
					int current = pathCursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(current);
					pathCodes[pathLength] = strategy.fromCode(strategy.toCode(current)
							- (pathKey + pathLength) - pathStep);
					pathLength++;
				}
				RequestData requestData = new RequestData(2, 11,
						url + new String(pathCodes, 0, pathLength));

				// The token parameter's name is rebuilt the same way, lowering each code by
				// tokenKey plus its index.
				short tokenKey = (short) (SeedSource.seed() ^ 0xfffff101);
				int[] tokenCodes = new int["".length()];
				CharCursor tokenCursor = new CharCursor("");
				int tokenLength = 0;
				while (tokenCursor.hasNext()) {
					int current = tokenCursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(current);
					tokenCodes[tokenLength] = strategy.fromCode(strategy.toCode(current)
							- (tokenKey + tokenLength));
					tokenLength++;
				}
				requestData.putParam(new String(tokenCodes, 0, tokenLength), authkey);
				requestData
						.putParam(
								SignatureUtil.decode(
										"",
										(short) (Entropy.lazyHash() ^ 0x221c)),
								ByteHelper.decode("",
										(short) (SeedSource.seed() ^ 0xffffa0f6)));
				// Adds an integer parameter of 10, then the current nextPage and the user's portal
				// uid, each under its own computed name.
				requestData
						.putIntParam(
								ByteHelper.decodeWithShift("",
										(short) (Entropy.lazyHash() ^ 0x2911)),
								10);
				requestData
						.putIntParam(
								Utils.decode("",
										(short) (BitHash.seed() ^ 0xffffc5be)),
								nextPage);
				requestData
						.putIntParam(
								StringDecoder.decodeWithKeys("",
										(short) (Entropy.lazyHash() ^ 0x4c0c),
										(short) (Entropy.lazyHash() ^ 0x6506)),
								uid);

				// The task gets the loading dialog and callback, which receives either the parsed
				// ReferralsResponse or an error message.
				Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
				new BaseWebServiceTask(this, callback, loadingDialog, requestData)
						.execute(ReferralsResponse.class);
			}
			return null;
		}
		case 5: {
			Bundle savedInstanceState = (Bundle) args[0];

			// super.onCreate has to run before setContentView and the view lookups that follow.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.refferals_tab);
			hideTitleBar();
			setTitle(getString(R.string.selectreftext));
			referrals = new ArrayList<Referrals>();

			// Done hands the list and nextPage back through DoneListener.
			setLeftActionText(R.string.done,
					new DoneListener(this));

			listView = (ListView)

			findViewById(R.id.refferalsList);
			emptyView = (LinearLayout)

			findViewById(R.id.noData);

			short listKey = (short) (Entropy.lazyHash() ^ 0x633e);
			short listStep = (short) (Entropy.lazyHash() ^ 0x5fa1);
			int[] listCodes = new int["".length()];
			CharCursor listCursor = new CharCursor("");
			int listLength = 0;
			while (listCursor.hasNext()) {
				int current = listCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(current);
				int value = strategy.toCode(current);
				short[] keys = KeyTable.keys;
				// Each code point gets a KeyTable entry chosen cyclically by index, XORed with
				// twice listKey plus index times listStep, since + binds tighter than ^. The
				// result is added to the code.
				listCodes[listLength] = strategy.fromCode((keys[listLength % keys.length]
						^ listKey + listKey + listLength * listStep) + value);
				listLength++;
			}
			referrals = getIntent().getParcelableArrayListExtra(
					new String(listCodes, 0, listLength));

			short pageKey = (short) (PcgRandom.seed() ^ 0x1878);
			int[] pageCodes = new int["".length()];
			CharCursor pageCursor = new CharCursor("");
			int pageLength = 0;
			while (pageCursor.hasNext()) {
				int current = pageCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(current);
				pageCodes[pageLength] = strategy.fromCode(pageKey + pageLength
						+ strategy.toCode(current));
				pageLength++;
			}
			// Defaults to 0 when the extra is absent, which blocks scroll paging until a response
			// supplies a page.
			nextPage = getIntent().getIntExtra(
					new String(pageCodes, 0, pageLength), 0);
			LocalPortalUser activeUser = CommonUtilities
					.getPortalUser();

			if (activeUser != null) {

				PortalSettings portalSettings = SessionManager
						.getInstance().getSettings(
								activeUser.getPortalApuId());

				// the list needs a compatible portal version and the feature enabled
				int hVersion = portalSettings == null ? -1 : portalSettings
						.getHealowCompatibilityVersion();
				// A missing settings object gives -1, which fails the version test and leads to
				// the not-published view.
				if (!(hVersion >= 1 && MenuVisibility
						.isMenuVisible(
								this,
								AppEnvironment.decodeHash("",
										(short) (Prng.seed() ^ 0xffffe327))))) {

					// Both the list and its empty view are hidden so only the not-published
					// message shows.
					listView.setVisibility(View.GONE);
					emptyView.setVisibility(View.GONE);
					findViewById(R.id.noDataPublished).setVisibility(
							View.VISIBLE);

				} else {
					listView.setOnItemClickListener(this);
					listView.setOnScrollListener(this);
					adapter = new ReferralsAdapter(this);
					listView.setAdapter(adapter);
					ViewGroup selectall = (ViewGroup) getLayoutInflater()
							.inflate(R.layout.header_lab_category_message_item,
									listView, false);
					((TextView) selectall.findViewById(R.id.itemName))
							.setText(R.string.selectalltext);
					// Added as a non-selectable header, so ListView positions run one ahead of
					// adapter positions.
					listView.addHeaderView(selectall, null, false);

					selectAllBox = (RadioButton) selectall
							.findViewById(R.id.itemChecked);
					// Clicks land on the header row, whose SelectAllListener toggles this button.
					selectAllBox.setClickable(false);

					selectall.setOnClickListener(new SelectAllListener(this));

					// Starts checked only when a passed-in, non-empty list is fully selected.
					if (referrals.size() > 0) {
						if (countSelected() == referrals.size()) {
							selectAllBox.setChecked(true);
						} else {
							selectAllBox.setChecked(false);
						}
					}
					// Fetches the first page only when the caller passed no referrals; otherwise
					// the passed list and nextPage are reused.
					if (referrals.isEmpty()) {
						loadPage();
					}

				}
			}
			return null;
		}
		case 1667: {
			// row clicks are handled by each row's own listener
			AdapterView<?> adapterView = (AdapterView<?>) args[0];
			View item = (View) args[1];
			int position = (Integer) args[2];
			long id = (Long) args[3];

			return null;
		}
		case 1729: {
			AbsListView listView = (AbsListView) args[0];
			int firstVisibleItem = (Integer) args[1];
			int visibleItemCount = (Integer) args[2];
			int totalItemCount = (Integer) args[3];

			// Fires when the last row is visible, for example first 5 plus 10 visible equals 15
			// total. lastEndIndex then becomes 15, so later events at 15 rows don't refire until
			// new results grow the count.
			boolean isLastItem = totalItemCount > 0
					&& (firstVisibleItem + visibleItemCount == totalItemCount);
			if (isLastItem && lastEndIndex != totalItemCount && nextPage > 0) {
				loadPage();
				lastEndIndex = totalItemCount;
			}
			return null;
		}
		case 1731: {
			// Scroll state changes need no action.
			AbsListView absListView = (AbsListView) args[0];
			int scrollState = (Integer) args[1];
			return null;
		}
		default:
			return super.dispatch(code, args);
		}
	}

	public static String TAG = "";

	// decodes the log tag
	static {
		// Builds the log tag once at class load, using the same KeyTable scheme as the list
		// extra's name.
		short tagKey = (short) (BitHash.seed() ^ 0xffff94a6);
		short tagStep = (short) (BitHash.seed() ^ 0xffffb040);
		int[] tagCodes = new int["".length()];
		CharCursor tagCursor = new CharCursor("");
		int tagLength = 0;
		while (tagCursor.hasNext()) {
			int current = tagCursor.next();
			CodeStrategy strategy = CodeStrategy.forCode(current);
			int value = strategy.toCode(current);
			short[] keys = KeyTable.keys;
			tagCodes[tagLength] = strategy.fromCode((keys[tagLength % keys.length]
					^ tagKey + tagKey + tagLength * tagStep) + value);
			tagLength++;
		}

		TAG = new String(tagCodes, 0, tagLength);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatch(68184, savedInstanceState);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		dispatch(192162, view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		dispatch(114577, view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

	
	public Object invoke(int opcode, Object... args) {
		return dispatch(opcode, args);
	}

	/**
	 * Counts and lookups read the activity's current referrals field, so items the callback
	 * appends show up after notifyDataSetChanged.
	 */
	public class ReferralsAdapter extends ArrayAdapter {
		public LayoutInflater inflater;
		final ReferralsListRequestActivity outer = ReferralsListRequestActivity.this;

		public ReferralsAdapter(Context context) {
			super(context, 0, referrals);
			// The inflater is fetched as a system service under a computed name.
			inflater = (LayoutInflater) context.getSystemService(SignatureUtil.decodeWithKeys("",
					(short) (TwisterRandom.seed() ^ 0x79d0),
					(short) (TwisterRandom.seed() ^ 0x5503)));
		}

		// routes each adapter call to its handler by opcode
		private Object dispatch(int opcode, Object... args) {
			switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1: {
				int position = (Integer) args[0];
				ArrayList<Referrals> list = referrals;
				// A null list yields null, while an out-of-range position still throws from
				// ArrayList.get.
				if (list != null) {
					return list.get(position);
				}
				return null;
			}
			case 1006:
				return referrals != null ? referrals.size() : 0;
			case 1083:
				return getReferral((Integer) args[0]);
			case 1086: {
				int position = (Integer) args[0];
				// A row's id is simply its position.
				return (long) position;
			}
			case 1215: {
				int position = (Integer) args[0];
				View convertView = (View) args[1];

				ViewGroup parent = (ViewGroup) args[2];

				ViewHolder holder;
				// Only new rows are inflated and given a ViewHolder tag; recycled rows reuse the
				// tag they already carry.
				if (convertView == null) {

					convertView = inflater.inflate(
							R.layout.list_items_referral_request, null);
					holder = new ViewHolder(
							((TextView) convertView
									.findViewById(R.id.txtReferenceFrom)),
							((TextView) convertView.findViewById(R.id.txtDate)),
							((TextView) convertView
									.findViewById(R.id.txtReferenceTo)),
							((TextView) convertView.findViewById(R.id.txtReason)),
							((TextView) convertView
									.findViewById(R.id.txtStartDate)),
							((TextView) convertView.findViewById(R.id.txtEndDate)),
							((RadioButton) convertView
									.findViewById(R.id.itemChecked)));
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				Referrals referral = getReferral(position);
				holder.referenceFrom.setText(referral.getRef_from());
				// The radio button only mirrors isselect, so clicks pass through to the row's
				// listener.
				holder.checkBox.setClickable(false);

				// Input and output date patterns are computed once per bind and reused for all
				// three dates.
				String inputPattern = SignatureUtil.decodeMasked("",
						(short) (SeedSource.seed() ^ 0xffffe393));
				short patternKey = (short) (SeedStore.seed() ^ 0x6896);
				int[] patternCodes = new int["".length()];
				CharCursor patternCursor = new CharCursor("");
				int patternLength = 0;
				while (patternCursor.hasNext()) {
					int current = patternCursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(current);
					int value = strategy.toCode(current);
					short[] keys = KeyTable.keys;
					patternCodes[patternLength] = strategy.fromCode((keys[patternLength % keys.length]
							^ patternKey + patternKey + patternLength) + value);
					patternLength++;
				}
				String outputPattern = new String(patternCodes, 0, patternLength);

				holder.date
						.setText(DateUtils
								.formatWithPattern(
										referral.getDate(),
										inputPattern,
										outputPattern));

				holder.referenceTo.setText(referral.getRef_to());

				String reason = referral.getReason();

				// Stays empty when reason is null, so the row shows blank text.
				StringBuilder listReason = new StringBuilder();

				if (reason != null) {
					short delimiterKey = (short) (SeedStore.seed() ^ 0x61d1);
					int[] delimiterCodes = new int["".length()];
					CharCursor delimiterCursor = new CharCursor("");
					int delimiterLength = 0;
					while (delimiterCursor.hasNext()) {
						int current = delimiterCursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(current);
						delimiterCodes[delimiterLength] = strategy.fromCode(strategy.toCode(current)
								- (delimiterKey ^ delimiterLength));
						delimiterLength++;
					}
					String delimeter = new String(delimiterCodes, 0, delimiterLength);
					// split treats the delimiter as a regular expression. Each part is trimmed and
					// joined with a computed separator, with none after the last part, so parts "a
					// " and " b" become "a", the separator, then "b".
					String[] tokens = reason.split(delimeter);

					for (int i = 0; i < tokens.length; i++) {
						listReason.append(tokens[i].trim());
						if (i != tokens.length - 1) {
							listReason.append(ByteHelper.decodeWithShift("",
									(short) (TwisterRandom.seed() ^ 0xd50)));

						}
					}

				}
				holder.reason.setText(listReason);
				holder.startDate.setText(DateUtils.formatWithPattern(
						referral.getRef_date(),
						inputPattern,
						outputPattern));
				holder.endDate
						.setText(DateUtils
								.formatWithPattern(
										referral.getRef_to_date(),
										inputPattern,
										outputPattern));
				if (referral.isselect()) {
					holder.checkBox.setChecked(true);
				} else {
					holder.checkBox.setChecked(false);
				}
				// A fresh listener on each bind ties the row to the referral it now shows.
				convertView.setOnClickListener(new ItemClickListener(this, referral));
				return convertView;
			}
			default:
				return null;
			}
		}

		/**
		 * Casts the dispatched lookup to Referrals for getView and other callers.
		 */
		public Referrals getReferral(int position) {
			return (Referrals) dispatch(58776, position);
		}

		public class ViewHolder {

			public final TextView referenceFrom;
			public final TextView date;
			public final TextView referenceTo;
			public final TextView reason;
			public final TextView startDate;
			public final TextView endDate;
			public final RadioButton checkBox;

			public ViewHolder(TextView referenceFrom, TextView date,
					TextView referenceTo, TextView reason,
					TextView startDate, TextView endDate,
					RadioButton checkBox) {
				this.referenceFrom = referenceFrom;
				this.date = date;
				this.referenceTo = referenceTo;
				this.reason = reason;
				this.startDate = startDate;
				this.endDate = endDate;
				this.checkBox = checkBox;

			}
		}

		@Override
		 public int getCount()

		{
			return (Integer) dispatch(102099);
		}

		@Override
		 public Object getItem(int position)

		{
			return (Object) dispatch(64560, position);
		}

		@Override
		 public long getItemId(int position)

		{
			return (Long) dispatch(189166, position);
		}

		@Override
		 public View getView(int position, View convertView, ViewGroup parent)

		{
			return (View) dispatch(135222, position, convertView, parent);
		}

		public Object invoke(int opcode, Object... args) {
			return dispatch(opcode, args);
		}

	}

	/**
	 * Receives either an error message or the parsed response from BaseWebServiceTask, and both
	 * paths work on the activity's shared fields.
	 */
	public Callback5 callback = new Callback5() {
		// routes each callback to its handler by opcode
		public Object dispatch(int opcode, Object... args) {
			switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 223: {
				String error = (String) args[0];
				// A null message is replaced by a default text and logged instead of shown.
				if (error == null) {
					error = ReferralsListRequestActivity.this
							.getString(R.string.problem_occurred_fetching_refferals);
					CrashHandler.logTagged(TAG, error);
					return null;
				}
				// A failure while building or showing the dialog is swallowed.
				try {
					Dialog errDialog = DialogHelper
							.createSimpleMessage(error, ReferralsListRequestActivity.this);
					errDialog.show();

				} catch (Exception e) {
					// the dialog can't be shown, nothing else to do
				}
				return null;
			}
			case 560: {
				Object result = args[0];
				// The empty view is attached only once a response arrives, so the no-data layout
				// doesn't appear during the first load.
				if (listView != null) {
					listView.setEmptyView(emptyView);
				}
				ReferralsResponse response = (ReferralsResponse) result;

				// Any level of the response may be null, and a missing list leaves both referrals
				// and nextPage unchanged.
				Response res = response != null ? response.getResponse() : null;

				ReferralsList referralList = res != null ? res.getReferral_list()
						: null;
				List<Referrals> referal = referralList != null ? referralList
						.getReferrals() : null;
				if (referal != null && referrals != null) {
					for (Referrals refal : referal) {
						// New items arrive unselected and are appended after the existing ones, so
						// earlier selections are kept.
						refal.setIsselect(false);
					}
					referrals.addAll(referal);
				}
				if (referralList != null) {
					// A missing or unparsable next page becomes 0, which stops further scroll
					// loads.
					nextPage = NumberParser.parseIntOrDefault(
							referralList.getNext_page(), 0);
				}

				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				return null;
			}
			default:
				return null;
			}
		}

		@Override
		public void onResult(Object response) {
			dispatch(165130, response);
		}

		@Override
		public void onMessage(String errorMessage) {
			dispatch(26084, errorMessage);
		}

		
		public Object invoke(int opcode, Object... args) {
			return dispatch(opcode, args);
		}

	};

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			final int position, long id) {
		dispatch(163886, parent, view, position, id);
	}

	/**
	 * Called by onCreate for the first page and by onScroll for later ones.
	 */
	public void loadPage() {
		dispatch(155168);
	}

	/**
	 * onCreate and ItemClickListener use this count to set the select-all button.
	 */
	public int countSelected() {
		return (Integer) dispatch(30564);
	}

}
