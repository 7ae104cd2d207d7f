/*
 * Shows a paged list of open appointment availability, found either by specialty or by a doctor
 * query near a location passed in the launching intent. onCreate copies the mode, query or
 * specialty and location from the intent into the shared ApptSearchParams and starts the first
 * search. Each filter handler (sort radio, gender listener, distance seek bar, language dialog)
 * edits those params, resets to page 1 and calls searchAppointments again. searchAppointments
 * turns the params into a web-service request whose reply reaches onResult, which swaps in the
 * server's copy of the params, replaces or appends adapter rows and sets the load-more flag.
 * onScroll reads that flag to request the next page, and lastScrollTotal keeps one list size from
 * requesting a page twice.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.AppointmentSearchResult;
import com.cynelix.healowmom.pojo.openaccess.AppointmentSearchResultResponse;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;
import com.cynelix.healowmom.pojo.openaccess.GeoDetail;
import com.cynelix.healowmom.pojo.openaccess.OAProviderLanguageResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppointmentAvailabilityAdapter;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.ExpandAnimation;
import unnamed.PeerSyncTask;
import unnamed.RequestData;
import unnamed.SingleChoiceDialog2;
import unnamed.UrlVersionUtils;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCodec;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class OaAppointmentAvailabilitySearchActivity extends
		CustomNewTitleActivity implements RadioGroup.OnCheckedChangeListener,
		AbsListView.OnScrollListener, SeekBar.OnSeekBarChangeListener,
		SingleChoiceDialog2.OnChoiceListener, Callback5 {

	/**
	 * One mutable parameter object read and written by every handler and by GenderRadioListener;
	 * onResult replaces it with the instance from the server reply, so code should read this field
	 * each time rather than keep the old reference.
	 */
	public ApptSearchParams searchParams = new ApptSearchParams();
	public AppointmentAvailabilityAdapter adapter;
	/**
	 * List item count at which the last load-more request was sent; onScroll skips a request while
	 * the count has not grown, and every filter change resets it to 0 so the first bottom reach
	 * after a new search can page again.
	 */
	public int lastScrollTotal;
	/**
	 * Created on the first tap on the language label and reused afterwards; languageCallback casts
	 * it to SingleChoiceDialog2 to fill its items.
	 */
	public Dialog languageDialog;
	/**
	 * Handles only the provider-language request started from onClick; appointment search replies
	 * go to the activity's own onResult and onMessage.
	 */
	public Callback5 languageCallback = new Callback5() {

		@Override
		public void onResult(Object result) {
			OAProviderLanguageResponse response = (OAProviderLanguageResponse) result;
			if (response != null) {
				String status = response.getStatus();
				// Only a status equal to the expected success string fills the dialog; a null
				// response or any other status falls through to the error path below.
				if (BitHash.decode("", (short) (SeedStore.seed() ^ 0x246f))
						.equals(status)) {
					List<OAProviderLanguageResponse.OAProviderLanguage> languages = response
							.getProviderLanguages();
					SingleChoiceDialog2 dd = (SingleChoiceDialog2) languageDialog;
					// Fills the dialog created in onClick with the returned languages.
					dd.setItems(languages);
					return;
				}
			}
			// A RuntimeException thrown by this call is caught and ignored, so it does not
			// propagate out of the callback.
			try {
				CommonUtilities.openUrlInBrowser(
						OaAppointmentAvailabilitySearchActivity.this,
						getResources().getString(
								R.string.prov_lang_error));
			} catch (RuntimeException e) {
			}
		}

		@Override
		public void onMessage(String message) {
			// A null message is replaced with the generic language-error text before it is used
			// and logged below.
			if (message == null)
				message = getResources().getString(
						R.string.prov_lang_error);
			try {
				CommonUtilities.openUrlInBrowser(
						OaAppointmentAvailabilitySearchActivity.this,
						message);
			} catch (RuntimeException e) {
			}
			// The log tag is decoded at runtime
			short tagKey = (short) (Entropy.seed() ^ 0xfffff768);
			// Each source code point is mapped to a value by its CharCodec, offset by a key-table
			// entry mixed with tagKey and the position, and mapped back; the output array has one
			// slot per source character.
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagLength = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] keys = KeyTable.KEYS;
				tagCodes[tagLength] = codec.fromValue((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + value);
				tagLength++;
			}
			// Logs the message under the tag built above.
			CrashHandler.logTagged(new String(tagCodes, 0, tagLength), message);

		}

		// Routes numbered calls to the callback methods above
		@Override
		public Object dispatch(int code, Object... args) {
			// The remainder of code over a seed-derived modulus selects the case; 223 and 560 are
			// the same numbers the activity's dispatch uses for its own onMessage and onResult,
			// and any other remainder returns null.
			switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
			case 223:
				onMessage((String) args[0]);
				break;
			case 560:
				onResult(args[0]);
				break;
			default:
				return null;
			}
			return null;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oa_appt_availability_search);
		setTitle(R.string.search);
		setRightAction(R.drawable.find_appt_search_result_filter_icon, this);
		hideLeftActionText();
		// The adapter starts with an empty list and is attached before the first search so
		// onResult can clear and fill it.
		adapter = new AppointmentAvailabilityAdapter(this,
				new ArrayList<AppointmentAvailability>(0));
		ListView lv = (ListView) findViewById(R.id.appt_availability_list);
		lv.setAdapter(adapter);
		// Scroll events drive paging through onScroll.
		lv.setOnScrollListener(this);
		final RadioGroup topNavRadio = (RadioGroup) findViewById(R.id.top_nav_radio);
		// Sort radio changes go to this activity's onCheckedChanged; the gender group below uses
		// its own listener.
		topNavRadio.setOnCheckedChangeListener(this);
		// Both search-mode flags come from boolean intent extras and default to false when the
		// extra is absent.
		searchParams.setSearchBySpecialty(getIntent().getBooleanExtra(
				SignatureUtil.unscramble("", (short) (Prng.seed() ^ 0xffffdf07),
						(short) (Prng.seed() ^ 0xffff93fc)),
				false));
		// Builds the extra name for the by-doctor flag by shifting each code point down by docKey
		// plus its position.
		short docKey = (short) (Prng.seed() ^ 0xfffff7c6);
		int[] docCodes = new int["".length()];
		CharCursor docCursor = new CharCursor("");
		int docLength = 0;
		while (docCursor.hasNext()) {
			int codePoint = docCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			docCodes[docLength] = codec.fromValue(codec.toValue(codePoint) - (docKey + docLength));
			docLength++;
		}
		searchParams.setSearchByDoc(getIntent().getBooleanExtra(
				new String(docCodes, 0, docLength),
				false));
		// The location extra may be absent; the header text is set only when it is present, but
		// setLocationParams below receives it either way, null included.
		GeoDetail geo = getIntent().getParcelableExtra(
				SignatureUtil.decode("", (short) (XorShiftRandom.seed() ^ 0xffff84a6)));
		if (geo != null) {
			final TextView searchedItem = (TextView) findViewById(R.id.searcheditem);
			final boolean searchBySpecialty = searchParams.isSearchBySpecialty();
			// closing, inString and itemBy are text pieces joined with the city and state
			// abbreviation into the header for both search modes.
			short closingKey = (short) (PcgRandom.seed() ^ 0x5e89);
			int[] closingCodes = new int["".length()];
			CharCursor closingCursor = new CharCursor("");
			int closingLength = 0;
			while (closingCursor.hasNext()) {
				int codePoint = closingCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				closingCodes[closingLength] = codec.fromValue(codec.toValue(codePoint) - (closingKey ^ closingLength));
				closingLength++;
			}
			String closing = new String(closingCodes, 0, closingLength);
			String inString = BitHash.unscramble("", (short) (SeedStore.seed() ^ 0x8e4));
			short itemByKey = (short) (XorShiftRandom.seed() ^ 0xffff8def);
			int[] itemByCodes = new int["".length()];
			CharCursor itemByCursor = new CharCursor("");
			int itemByLength = 0;
			while (itemByCursor.hasNext()) {
				int codePoint = itemByCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] keys = KeyTable.KEYS;
				itemByCodes[itemByLength] = codec.fromValue(value - (keys[itemByLength % keys.length] ^ itemByKey + itemByLength));
				itemByLength++;
			}
			String itemBy = new String(itemByCodes, 0, itemByLength);
			String nearText;
			// In specialty mode the category name and id come from intent extras and are stored in
			// the params before the header is built.
			if (searchBySpecialty) {
				String searchedCategory = getIntent().getStringExtra(
						CodeStrategy.decode("", (short) (AppEnvironment.seed() ^ 0x1e41),
								(short) (AppEnvironment.seed() ^ 0x70fc)));
				searchParams.setSpecialtyName(searchedCategory);
				short specialtyIdKey = (short) (TwisterRandom.seed() ^ 0xffffcfcb);
				int[] specialtyIdCodes = new int["".length()];
				CharCursor specialtyIdCursor = new CharCursor("");
				int specialtyIdLength = 0;
				while (specialtyIdCursor.hasNext()) {
					int codePoint = specialtyIdCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					specialtyIdCodes[specialtyIdLength] = codec.fromValue(codec.toValue(codePoint) - (specialtyIdKey + specialtyIdKey + specialtyIdLength));
					specialtyIdLength++;
				}
				searchParams.setSpecialtyId(getIntent().getStringExtra(
						new String(specialtyIdCodes, 0, specialtyIdLength)));
				short prefixKey = (short) (AppEnvironment.seed() ^ 0x1b1d);
				int[] prefixCodes = new int["".length()];
				CharCursor prefixCursor = new CharCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int codePoint = prefixCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixKey + prefixLength + codec.toValue(codePoint));
					prefixLength++;
				}
				// Piece order is prefix, category, itemBy, city, inString, state abbreviation,
				// closing; the result is rendered through Html.fromHtml.
				nearText = new String(prefixCodes, 0, prefixLength) + searchedCategory + itemBy +
						geo.getCity() + inString + geo.getStateAbbr()
						+ closing;
				searchedItem.setText(Html.fromHtml(nearText));
			} else {
				short queryKey = (short) (TwisterRandom.seed() ^ 0xffffc013);
				short queryShift = (short) (TwisterRandom.seed() ^ 0xffffc32f);
				int[] queryCodes = new int["".length()];
				CharCursor queryCursor = new CharCursor("");
				int queryLength = 0;
				while (queryCursor.hasNext()) {
					int codePoint = queryCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					queryCodes[queryLength] = codec.fromValue(queryKey + queryLength + codec.toValue(codePoint) + queryShift);
					queryLength++;
				}
				String query = getIntent().getStringExtra(
						new String(queryCodes, 0, queryLength));
				searchParams.setQuery(query);
				short prefixKey = (short) (XorShiftRandom.seed() ^ 0xfffff237);
				short prefixStep = (short) (XorShiftRandom.seed() ^ 0xffffb2ad);
				int[] prefixCodes = new int["".length()];
				CharCursor prefixCursor = new CharCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int codePoint = prefixCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					prefixCodes[prefixLength] = codec.fromValue((prefixLength * prefixStep ^ prefixKey) + codec.toValue(codePoint));
					prefixLength++;
				}
				nearText = new String(prefixCodes, 0, prefixLength) + query + itemBy + geo.getCity()
						+ inString + geo.getStateAbbr() + closing;
				searchedItem.setText(Html.fromHtml(nearText));
			}

		}
		searchParams.setLocationParams(geo);
		// The first search runs only after the intent values are copied, so its request carries
		// the mode, query or specialty and location.
		searchAppointments(searchParams);
		final SeekBar distanceSeekbar = (SeekBar) findViewById(R.id.distanceSeekbar);
		// The seek bar updates the miles label while dragging and changes the radius in
		// onStopTrackingTouch.
		distanceSeekbar.setOnSeekBarChangeListener(this);
		TextView provLanguage = (TextView) findViewById(R.id.prov_language);
		// The label starts from whatever language the new params hold; tapping it opens the dialog
		// in onClick.
		provLanguage.setText(searchParams.getLanguage());
		provLanguage.setOnClickListener(this);
		final RadioGroup rgDoctorsGenders = (RadioGroup) findViewById(R.id.doctors_gender_group);
		rgDoctorsGenders
				.setOnCheckedChangeListener(new GenderRadioListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes visible rows when the screen comes back to the foreground.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds a request from params and runs it as a BaseWebServiceTask with a loading dialog,
	 * passing this activity as the task's Callback5 argument, whose onResult and onMessage handle
	 * the reply.
	 */
	public void searchAppointments(ApptSearchParams params) {
		// The URL stays empty unless one of the two modes is set; specialty mode wins when both
		// flags are true.
		String url = "";
		if (params.isSearchBySpecialty()) {
			short pathKey = (short) (SeedStore.seed() ^ 0x192a);
			short pathShift = (short) (SeedStore.seed() ^ 0x3b16);
			int[] pathCodes = new int["".length()];
			CharCursor pathCursor = new CharCursor("");
			int pathLength = 0;
			while (pathCursor.hasNext()) {
				int codePoint = pathCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				pathCodes[pathLength] = codec.fromValue(codec.toValue(codePoint) - (pathKey + pathLength) + pathShift);
				pathLength++;
			}
			// Appends the specialty-search path to the base appointment search URL.
			url = Global.getAppointmentSearchUrl()
					+ new String(pathCodes, 0, pathLength);
		} else if (params.isSearchByDoc()) {
			short pathKey = (short) (PcgRandom.seed() ^ 0x1474);
			short pathStep = (short) (PcgRandom.seed() ^ 0x25ec);
			int[] pathCodes = new int["".length()];
			CharCursor pathCursor = new CharCursor("");
			int pathLength = 0;
			while (pathCursor.hasNext()) {
				int codePoint = pathCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] keys = KeyTable.KEYS;
				pathCodes[pathLength] = codec.fromValue(value - (keys[pathLength % keys.length] ^ pathLength * pathStep + pathKey));
				pathLength++;
			}
			// Appends the by-doctor path to the same base URL.
			url = Global.getAppointmentSearchUrl()
					+ new String(pathCodes, 0, pathLength);
		}
		RequestData data = new RequestData(2, 11, url);
		short nameKey = (short) (Prng.seed() ^ 0xffff9062);
		short nameShift = (short) (Prng.seed() ^ 0xffffa6e1);
		int[] nameCodes = new int["".length()];
		CharCursor nameCursor = new CharCursor("");
		int nameLength = 0;
		while (nameCursor.hasNext()) {
			int codePoint = nameCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			nameCodes[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(codePoint) - nameShift);
			nameLength++;
		}
		// Specialty name, location, zip and query pass through escapeForJson; ids, coordinates,
		// radius, language, gender, paging, sort and date fields are sent as they are.
		data.putParam(
				new String(nameCodes, 0, nameLength),
				CommonUtilities.escapeForJson(params.getSpecialtyName()));
		data.putParam(
				ApkSignatures.decode("", (short) (SeedStore.seed() ^ 0x6895)),
				params.getSpecialtyId());
		// Each parameter name in this method is built by the same per-character loop with its own
		// key, step or key-table mix.
		short locationKey = (short) (SeedSource.seed() ^ 0x48d);
		short locationStep = (short) (SeedSource.seed() ^ 0x7878);
		int[] locationCodes = new int["".length()];
		CharCursor locationCursor = new CharCursor("");
		int locationLength = 0;
		while (locationCursor.hasNext()) {
			int codePoint = locationCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			short[] keys = KeyTable.KEYS;
			locationCodes[locationLength] = codec.fromValue((keys[locationLength % keys.length] ^ locationKey + locationKey + locationLength * locationStep) + value);
			locationLength++;
		}
		data.putParam(
				new String(locationCodes, 0, locationLength),
				CommonUtilities.escapeForJson(params.getLocation()));
		short latKey = (short) (Entropy.seed() ^ 0xffffc47c);
		int[] latCodes = new int["".length()];
		CharCursor latCursor = new CharCursor("");
		int latLength = 0;
		while (latCursor.hasNext()) {
			int codePoint = latCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			latCodes[latLength] = codec.fromValue(latKey + latLength + codec.toValue(codePoint));
			latLength++;
		}
		data.putParam(
				new String(latCodes, 0, latLength),
				params.getLat());
		data.putParam(
				ByteHelper.decode("", (short) (XorShiftRandom.seed() ^ 0xffffd4d9)),
				params.getLng());
		data.putParam(
				SignatureUtil.unscramble("", (short) (SeedSource.seed() ^ 0x94b),
						(short) (SeedSource.seed() ^ 0x65ba)),
				CommonUtilities.escapeForJson(params.getZip()));
		short radiusKey = (short) (XorShiftRandom.seed() ^ 0xffff99d2);
		int[] radiusCodes = new int["".length()];
		CharCursor radiusCursor = new CharCursor("");
		int radiusLength = 0;
		while (radiusCursor.hasNext()) {
			int codePoint = radiusCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			radiusCodes[radiusLength] = codec.fromValue(codec.toValue(codePoint) - (radiusKey + radiusLength));
			radiusLength++;
		}
		data.putParam(
				new String(radiusCodes, 0, radiusLength),
				params.getRadius());
		data.putParam(
				SignatureUtil.decode("", (short) (SeedStore.seed() ^ 0x4137)),
				params.getLanguage());
		short languageIdKey = (short) (XorShiftRandom.seed() ^ 0xffffc5ac);
		int[] languageIdCodes = new int["".length()];
		CharCursor languageIdCursor = new CharCursor("");
		int languageIdLength = 0;
		while (languageIdCursor.hasNext()) {
			int codePoint = languageIdCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			languageIdCodes[languageIdLength] = codec.fromValue(codec.toValue(codePoint) - (languageIdKey ^ languageIdLength));
			languageIdLength++;
		}
		data.putParam(
				new String(languageIdCodes, 0, languageIdLength),
				params.getLanguageId());
		short genderKey = (short) (TwisterRandom.seed() ^ 0xffffe534);
		int[] genderCodes = new int["".length()];
		CharCursor genderCursor = new CharCursor("");
		int genderLength = 0;
		while (genderCursor.hasNext()) {
			int codePoint = genderCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			genderCodes[genderLength] = codec.fromValue(codec.toValue(codePoint) - (genderKey + genderKey + genderKey + genderLength));
			genderLength++;
		}
		data.putParam(
				new String(genderCodes, 0, genderLength),
				params.getProviderGender());
		short pageKey = (short) (AppEnvironment.seed() ^ 0xd1);
		int[] pageCodes = new int["".length()];
		CharCursor pageCursor = new CharCursor("");
		int pageLength = 0;
		while (pageCursor.hasNext()) {
			int codePoint = pageCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			short[] keys = KeyTable.KEYS;
			pageCodes[pageLength] = codec.fromValue(value - (keys[pageLength % keys.length] ^ pageKey + pageLength));
			pageLength++;
		}
		// The page is held as an int and sent as its decimal string; onScroll raises it by one per
		// load-more, and each filter change resets it to 1.
		data.putParam(
				new String(pageCodes, 0, pageLength),
				String.valueOf(params.getPage()));
		data.putParam(
				CodeStrategy.decode("", (short) (TwisterRandom.seed() ^ 0xffffa381),
						(short) (TwisterRandom.seed() ^ 0xfffff2ff)),
				params.getLimit());
		short sortByKey = (short) (SeedStore.seed() ^ 0x3e34);
		int[] sortByCodes = new int["".length()];
		CharCursor sortByCursor = new CharCursor("");
		int sortByLength = 0;
		while (sortByCursor.hasNext()) {
			int codePoint = sortByCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			sortByCodes[sortByLength] = codec.fromValue(codec.toValue(codePoint) - (sortByKey + sortByKey + sortByLength));
			sortByLength++;
		}
		data.putParam(
				new String(sortByCodes, 0, sortByLength),
				params.getSortBy());
		short sortOrderKey = (short) (SeedStore.seed() ^ 0x28d6);
		int[] sortOrderCodes = new int["".length()];
		CharCursor sortOrderCursor = new CharCursor("");
		int sortOrderLength = 0;
		while (sortOrderCursor.hasNext()) {
			int codePoint = sortOrderCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			sortOrderCodes[sortOrderLength] = codec.fromValue(sortOrderKey + sortOrderKey + sortOrderLength + codec.toValue(codePoint));
			sortOrderLength++;
		}
		data.putParam(
				new String(sortOrderCodes, 0, sortOrderLength),
				params.getSortOrder());
		data.putParam(
				ApkUtils.decode("", (short) (TwisterRandom.seed() ^ 0xffffecf7),
						(short) (TwisterRandom.seed() ^ 0xffff875f)),
				params.getStartDate());
		data.putParam(
				ByteHelper.unscramble("", (short) (AppEnvironment.seed() ^ 0x7cfd),
						(short) (AppEnvironment.seed() ^ 0xac3)),
				params.getEndDate());
		data.putParam(
				CodeStrategy.unscramble("", (short) (TwisterRandom.seed() ^ 0xffff99d2),
						(short) (TwisterRandom.seed() ^ 0xffff84ca)),
				params.getDays());
		// The query parameter is added only when isSearchByDoc is true, so a specialty-only search
		// never sends it.
		if (params.isSearchByDoc()) {
			data.putParam(
					AppUtils.decode("", (short) (TwisterRandom.seed() ^ 0xffff98d2),
							(short) (TwisterRandom.seed() ^ 0xffffad95)),
					CommonUtilities.escapeForJson(params.getQuery()));
		}
		// Three integer parameters are sent as 0 in every request, alongside the client version
		// constant.
		data.putIntParam(
				AppUtils.unscramble("", (short) (PcgRandom.seed() ^ 0x4fa8),
						(short) (PcgRandom.seed() ^ 0x2f13)),
				0);
		data.putIntParam(
				ApkSignatures.decode("", (short) (SeedStore.seed() ^ 0x7137)),
				0);
		data.putParam(
				ApkUtils.unscramble("", (short) (PcgRandom.seed() ^ 0x4f36),
						(short) (PcgRandom.seed() ^ 0x710c)),
				UrlVersionUtils.VERSION);
		data.putIntParam(
				Utils.decode("", (short) (Entropy.seed() ^ 0xffffdfc0)),
				0);
		// AppointmentSearchResultResponse.class passed to execute is the type onResult later casts
		// the result to.
		Dialog dialog = DialogHelper.createLoadingDialog(this);
		BaseWebServiceTask task = new BaseWebServiceTask(this, this, dialog,
				data);
		task.execute(AppointmentSearchResultResponse.class);
	}

	/**
	 * Shows the no-results text when the adapter holds no rows and hides it otherwise; returns
	 * quietly if the adapter or view is missing, so any callback can call it.
	 */
	public void updateNoResultsView() {
		if (adapter == null)
			return;
		TextView noResultView = (TextView) findViewById(R.id.noResultFound);
		if (noResultView == null)
			return;
		if (adapter.isEmpty()) {
			noResultView.setVisibility(View.VISIBLE);
		} else
			noResultView.setVisibility(View.GONE);
	}

	/**
	 * Only a non-null response whose status matches the expected success string changes state; a
	 * null response or any other status just refreshes the no-results view at the end.
	 */
	@Override
	public void onResult(Object result) {
		AppointmentSearchResultResponse appointmentSearchResponse = (AppointmentSearchResultResponse) result;
		if (appointmentSearchResponse != null) {
			String status = appointmentSearchResponse.getStatus();
			short statusKey = (short) (PcgRandom.seed() ^ 0x4b1e);
			int[] statusCodes = new int["".length()];
			CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while (statusCursor.hasNext()) {
				int codePoint = statusCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				statusCodes[statusLength] = codec.fromValue(statusKey + statusKey + statusLength + codec.toValue(codePoint));
				statusLength++;
			}
			if (new String(statusCodes, 0, statusLength)
					.equals(status)) {
				AppointmentSearchResult appResult = appointmentSearchResponse
						.getAppointmentSearchResult();
				// The load-more flag is read from the old params before they are replaced, because
				// it tells whether this reply is a next page to append or a fresh result.
				boolean wasLoadMore = searchParams != null ? searchParams
						.isLoadMore() : false;
				// The server's copy replaces the local params; a null copy is replaced by a new
				// default instance.
				searchParams = appResult.getSearchParams();
				if (searchParams == null)
					searchParams = new ApptSearchParams();

				searchParams.setLoadMore(wasLoadMore);
				// The mode flags, and in by-doctor mode the query, are read again from the intent
				// rather than taken from the server copy.
				searchParams.setSearchBySpecialty(getIntent().getBooleanExtra(
						ApkUtils.decode("", (short) (Prng.seed() ^ 0xffff8e26),
								(short) (Prng.seed() ^ 0xfffffffa)),
						false));
				short docKey = (short) (SeedStore.seed() ^ 0x6645);
				short docStep = (short) (SeedStore.seed() ^ 0x2e3f);
				int[] docCodes = new int["".length()];
				CharCursor docCursor = new CharCursor("");
				int docLength = 0;
				while (docCursor.hasNext()) {
					int codePoint = docCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					docCodes[docLength] = codec.fromValue((docLength * docStep ^ docKey) + codec.toValue(codePoint));
					docLength++;
				}
				searchParams.setSearchByDoc(getIntent().getBooleanExtra(
						new String(docCodes, 0, docLength),
						false));
				if (searchParams.isSearchByDoc()) {
					searchParams.setQuery(getIntent().getStringExtra(
							CodeStrategy.unscramble("", (short) (AppEnvironment.seed() ^ 0x1b73),
									(short) (AppEnvironment.seed() ^ 0x6d73))));
				}
				// The sort key is set again from the checked sort radio, so the next request keeps
				// the user's choice; if the group is not found, the server's sort value stays.
				RadioGroup topNavRadio = (RadioGroup) findViewById(R.id.top_nav_radio);
				if (topNavRadio != null) {
					final int id = topNavRadio.getCheckedRadioButtonId();

					if (id == R.id.distanceRadio) {
						searchParams
								.setSortBy(AppUtils.decode("", (short) (Entropy.seed() ^ 0xffff894e),
										(short) (Entropy.seed() ^ 0xffff8f99)));
					} else {
						searchParams
								.setSortBy(AppUtils.unscramble("", (short) (Entropy.seed() ^ 0xffff8d07),
										(short) (Entropy.seed() ^ 0xffffe1d6)));
					}
				}
				// The adapter gets the same params instance the activity now holds.
				adapter.setSearchParams(searchParams);
				List<AppointmentAvailability> apptAvailabilities = appResult
						.getApptAvailabilities();
				if (apptAvailabilities != null) {
					// A load-more reply keeps existing rows and clears the flag; a fresh reply
					// clears the adapter and attaches it to the list again before the new rows are
					// added.
					if (searchParams.isLoadMore()) {
						searchParams
								.setLoadMore(false);
					} else {
						adapter.clear();
						ListView lv = (ListView) findViewById(R.id.appt_availability_list);
						lv.setAdapter(adapter);
					}
					for (AppointmentAvailability appointmentAvailability : apptAvailabilities) {
						String visitType = appointmentAvailability
								.getVisittypeKey();
						// Each row's visit type is compared case-insensitively with one fixed key,
						// and the result is stored as its PST broadcast flag before the row is
						// added.
						boolean flag = ApkSignatures
								.decode("", (short) (AppEnvironment.seed() ^ 0x5449))
								.equalsIgnoreCase(visitType);
						appointmentAvailability.setPSTBroadCast(flag);
						adapter.add(appointmentAvailability);

					}
					updateNoResultsView();
					adapter.notifyDataSetChanged();
					// NPIs go into a set so each provider is fetched once; three rows for two
					// providers give a two-entry set, and PeerSyncTask gets the adapter to update.
					Set<String> npiSet = new HashSet<String>(
							apptAvailabilities.size());
					for (AppointmentAvailability avail : apptAvailabilities) {
						npiSet.add(avail.getProviderNPI());
					}
					PeerSyncTask task = new PeerSyncTask(this, adapter);
					task.fetchAll(npiSet);
				}
				// The server's more-results flag becomes the flag onScroll checks; it runs after
				// the loop, so the flag cleared above for an appended page is set here again.
				searchParams.setLoadMore(appResult.isMore());
			}

		}
		// Runs for every reply, including null responses and other statuses.
		updateNoResultsView();
	}

	@Override
	public void onMessage(String message) {
		// A null message is replaced with the generic search error before being shown in a simple
		// dialog.
		if (message == null)
			message = getResources().getString(
					R.string.appt_search_error_msg);
		CommonUtilities.showDialogSafely(this,
				DialogHelper.createSimpleMessage(message, this));
		updateNoResultsView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_action:
			final LinearLayout mainLview = (LinearLayout) findViewById(R.id.filter_drawer);
			final int visibility = mainLview.getVisibility();
			// The drawer's current visibility picks the third ExpandAnimation argument: 0 when it
			// is GONE, 1 otherwise.
			final ExpandAnimation anim = visibility == View.GONE ? new ExpandAnimation(
					mainLview, 0x50, 0, this)
					: new ExpandAnimation(mainLview, 0x50, 1, this);
			mainLview.startAnimation(anim);
			break;
		case R.id.prov_language:
			// The dialog and its language request are created only on the first tap; later taps
			// reuse the dialog and the items already loaded into it.
			if (languageDialog == null) {
				languageDialog = DialogHelper.createChoiceDialogFull(this,
						getString(R.string.select_language), null, -1, this,
						findViewById(R.id.prov_language), false);
				short pathKey = (short) (XorShiftRandom.seed() ^ 0xffffcfe3);
				int[] pathCodes = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasNext()) {
					int codePoint = pathCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					pathCodes[pathLength] = codec.fromValue(pathKey + pathKey + pathKey + pathLength + codec.toValue(codePoint));
					pathLength++;
				}
				String url = Global.getAppointmentSearchUrl()
						+ new String(pathCodes, 0, pathLength);
				RequestData data = new RequestData(1, 11,
						url);
				BaseWebServiceTask task = new BaseWebServiceTask(this,
						languageCallback, data);
				task.execute(OAProviderLanguageResponse.class);
			}
			// The dialog is shown on every tap, just after the request is started on the first
			// one.
			CommonUtilities.showDialogSafely(this, languageDialog);
			break;
		default:
			// Views not handled here go to the superclass click handler.
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The distance button sets one sort key and any other checked id sets another; both paths
		// then restart the search.
		switch (checkedId) {
		case R.id.distanceRadio:
			short distanceKey = (short) (Prng.seed() ^ 0xfffffc8b);
			short distanceStep = (short) (Prng.seed() ^ 0xffff9c47);
			int[] distanceCodes = new int["".length()];
			CharCursor distanceCursor = new CharCursor("");
			int distanceLength = 0;
			while (distanceCursor.hasNext()) {
				int codePoint = distanceCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] keys = KeyTable.KEYS;
				distanceCodes[distanceLength] = codec.fromValue((keys[distanceLength % keys.length] ^ distanceKey + distanceKey + distanceLength * distanceStep) + value);
				distanceLength++;
			}
			searchParams
					.setSortBy(new String(distanceCodes, 0, distanceLength));
			break;
		default:
			short otherSortKey = (short) (Prng.seed() ^ 0xffffd5f3);
			int[] otherSortCodes = new int["".length()];
			CharCursor otherSortCursor = new CharCursor("");
			int otherSortLength = 0;
			while (otherSortCursor.hasNext()) {
				int codePoint = otherSortCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				otherSortCodes[otherSortLength] = codec.fromValue(otherSortKey + otherSortLength + codec.toValue(codePoint));
				otherSortLength++;
			}
			searchParams
					.setSortBy(new String(otherSortCodes, 0, otherSortLength));
			break;
		}
		// Load-more off, lastScrollTotal at 0 and page 1 make the reply replace the list, and let
		// onScroll page again from the new list size.
		searchParams.setLoadMore(false);
		lastScrollTotal = 0;
		searchParams.setPage(1);
		searchAppointments(searchParams);
	}

	@Override
	public void onBackPressed() {
		// After super runs, each cached provider image releases its memory (null entries are
		// skipped), the map is emptied and the adapter is cleared and invalidated.
		super.onBackPressed();
		if (adapter != null) {
			final Map<String, ProviderImage> images = adapter
					.getProviderImages();
			Iterator<Map.Entry<String, ProviderImage>> iterator = images.entrySet()
					.iterator();
			Map.Entry<String, ProviderImage> entry;
			ProviderImage image;
			while (iterator.hasNext()) {
				entry = iterator.next();
				image = entry.getValue();
				if (image != null) {
					image.releaseMemory();
				}

			}

			images.clear();
			adapter.clear();
			adapter.notifyDataSetInvalidated();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only the miles label changes while dragging; the search waits for onStopTrackingTouch,
		// so one drag sends one request rather than one per step.
		final TextView miles = (TextView) findViewById(R.id.miles);
		miles.setText(getString(R.string.val_miles, String.valueOf(progress)));
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The final position becomes the radius string, so progress 25 is sent as "25", and the
		// search restarts from page 1.
		final int radius = seekBar.getProgress();
		searchParams.setRadius(String.valueOf(radius));
		searchParams.setLoadMore(false);
		lastScrollTotal = 0;
		searchParams.setPage(1);
		searchAppointments(searchParams);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// True once the last row is visible: first 0, visible 10, total 10 gives 10 >= 10, so with
		// load-more set the page goes from 1 to 2.
		boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
		if (searchParams.isLoadMore() && loadMore) {
			// After that request lastScrollTotal is 10, so further scroll events at total 10 are
			// ignored until appended rows raise the total.
			if (lastScrollTotal == totalItemCount) {
				return;
			}
			searchParams.setPage(searchParams.getPage() + 1);
			// The flag is set to true before the call so onResult appends the reply instead of
			// replacing the list.
			searchParams.setLoadMore(true);
			searchAppointments(searchParams);
			lastScrollTotal = totalItemCount;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onChoiceSelected(final int choice, Object item, View tag) {
		// item must be an OAProviderLanguage and tag the TextView given when the dialog was built;
		// the name fills both the label and the params, and the id is sent as a string.
		OAProviderLanguageResponse.OAProviderLanguage language = (OAProviderLanguageResponse.OAProviderLanguage) item;
		TextView tv = (TextView) tag;
		tv.setText(language.getName());
		searchParams.setLanguage(language.getName());
		searchParams.setLanguageId(String.valueOf(language.getId()));
		searchParams.setLoadMore(false);
		lastScrollTotal = 0;
		searchParams.setPage(1);
		searchAppointments(searchParams);
	}

	// Routes numbered calls to the handlers above; other codes go to the superclass
	@Override
	public Object dispatch(int code, Object... args) {
		// The index is the remainder of code over a seed-derived modulus; unmatched remainders,
		// not the original code, are passed to super.dispatch, and numbers shared with
		// GenderRadioListener and languageCallback reach the same-named methods here.
		int index = code % (0x5eca1f1a ^ SeedSource.seed());
		switch (index) {
		case 1:
			updateNoResultsView();
			break;
		case 2:
			searchAppointments((ApptSearchParams) args[0]);
			break;
		case 4:
			onBackPressed();
			break;
		case 5:
			onCreate((Bundle) args[0]);
			break;
		case 6:
			onResume();
			break;
		case 223:
			onMessage((String) args[0]);
			break;
		case 363:
			onChoiceSelected((Integer) args[0], args[1], (View) args[2]);
			break;
		case 560:
			onResult(args[0]);
			break;
		case 1598:
			onCheckedChanged((RadioGroup) args[0], (Integer) args[1]);
			break;
		case 1604:
			onClick((View) args[0]);
			break;
		case 1713:
			onProgressChanged((SeekBar) args[0], (Integer) args[1], (Boolean) args[2]);
			break;
		case 1729:
			onScroll((AbsListView) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
			break;
		case 1731:
			onScrollStateChanged((AbsListView) args[0], (Integer) args[1]);
			break;
		case 1750:
			onStartTrackingTouch((SeekBar) args[0]);
			break;
		case 1753:
			onStopTrackingTouch((SeekBar) args[0]);
			break;
		default:
			return super.dispatch(index, args);
		}
		return null;
	}

}
