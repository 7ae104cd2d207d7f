/*
 * Turns a list of AppointmentAvailability items into search-result rows that show the provider,
 * the facility and up to three days of bookable times. getView fills each recycled row from its
 * item and attaches listener objects built around this adapter. Those listeners and the response
 * handlers call back into showSlotsForDate, loadMoreSlots, expandAvailability, renderSlotTable and
 * addSlotCell. The request methods build a RequestData from the search URL and parameters and hand
 * it to a BaseWebServiceTask. Rendering fills a three-column table whose columns are an anchor day
 * and the two days after it, while selectedDate, providerImages and searchParams carry state
 * across calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;
import com.cynelix.healowmom.pojo.openaccess.ApptSlot;
import com.cynelix.healowmom.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.widget.ObservableScrollView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualKeyCodec;
import app.integrity.Entropy;
import integrity.KeyCodec;
import integrity.KeyTable;
import integrity.MixedCodec;
import integrity.PairCodec;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.SimpleCodec;
import integrity.StringCodec;
import integrity.TableCodec;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * ArrayAdapter whose rows come from getView rather than from a resource id; it also implements
 * OnClickListener, but its own onClick is empty, so each row control gets its own listener.
 */
public class AppointmentAvailabilityAdapter extends ArrayAdapter<AppointmentAvailability> implements
		OnClickListener {

	/**
	 * Used for string and layout lookups, and passed as the owner to dialogs, web-service tasks
	 * and the listeners created for each row.
	 */
	public Activity activity;
	/**
	 * Obtained once in the constructor from a system service; getView inflates new rows with it,
	 * and cells are inflated through the activity's own inflater.
	 */
	public final LayoutInflater inflater;
	public FacilityDetails selectedFacility;
	/**
	 * Per-adapter image cache keyed by provider NPI, filled lazily in getView from imageCache;
	 * getProviderImages exposes the same map.
	 */
	public Map<String, ProviderImage> providerImages;
	/**
	 * Shared SessionManager instance, consulted only when providerImages has no entry for an NPI.
	 */
	public SessionManager imageCache;
	/**
	 * Sent as a request parameter by both showSlotsForDate and loadMoreSlots; set at construction
	 * and replaced by expandAvailability just before it starts a request.
	 */
	public String selectedDate;
	/**
	 * Stays null until setSearchParams is called; each ApptBookClickListener created while
	 * rendering slots receives the value held at that moment.
	 */
	public ApptSearchParams searchParams;
	public String searchLocation;
	public String searchSpecialty;
	/**
	 * Cleared at construction, and cleared again when loadMoreSlots finds that a column reports no
	 * further slots.
	 */
	public boolean slotsPending;

	/**
	 * Passes 0 as the resource id to ArrayAdapter because getView inflates its own row layout and
	 * never falls back to the default view.
	 */
	public AppointmentAvailabilityAdapter(Activity activity,
			List<AppointmentAvailability> appointmentAvailabilities) {
		super(activity, 0, appointmentAvailabilities);
		// The seed and step keys drive a per-character transform whose result becomes the starting
		// value of selectedDate.
		short dateSeed = (short) (SeedStore.nextInt() ^ 0x546e);
		short dateStep = (short) (SeedStore.nextInt() ^ 0x7899);
		int[] dateCodes = new int["".length()];
		CharCursor dateCursor = new CharCursor("");
		int dateLength = 0;
		while (dateCursor.hasNext()) {
			int ch = dateCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			int code = strategy.decode(ch);
			short[] keys = KeyTable.TABLE;
			dateCodes[dateLength] = strategy.encode((keys[dateLength % keys.length] ^ dateSeed + dateSeed + dateLength * dateStep) + code);
			dateLength++;
		}
		this.selectedDate = new String(dateCodes, 0, dateLength);
		// Starts empty; entries are added only as rows are bound in getView.
		this.providerImages = new HashMap<String, ProviderImage>();
		this.slotsPending = false;
		// The service name given to getSystemService is produced at run time, and the result is
		// cast to LayoutInflater for use by getView.
		inflater = (LayoutInflater)activity.getSystemService(StringCodec.decode("", (short) (PcgRandom.getSeed() ^ 0x3d76)));
		// The cache comes from SessionManager.getInstance, so any image it already holds is
		// available here before this adapter has bound a row.
		imageCache = SessionManager.getInstance();
		this.activity = activity;
	}

	/**
	 * Returns the live map, not a copy, so a caller that changes it changes the cache getView
	 * reads.
	 */
	public Map<String, ProviderImage> getProviderImages() {
		return providerImages;
	}

	/**
	 * Requests three days of slots for one provider and facility, starting at the date carried in
	 * providerId when UrlVersionUtils.isTrustedHost accepts it and at today otherwise. The request
	 * carries the facility ids, start and end dates, provider NPI, selectedDate and a broadcast
	 * flag, and its response goes to a SlotsResponseHandler.
	 */
	public void showSlotsForDate(AppointmentAvailability availability,
			String providerId, RelativeLayout facilityLayout, boolean moreClicked) {
		// The text built by this loop is appended to the appointment search URL to form the
		// endpoint for the request.
		short pathKey = (short) (SeedSource.getSeed() ^ 0xffffb1e7);
		int[] pathCodes = new int["".length()];
		CharCursor pathCursor = new CharCursor("");
		int pathLength = 0;
		while (pathCursor.hasNext()) {
			int ch = pathCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			pathCodes[pathLength] = strategy.encode(pathKey + pathKey + pathKey + pathLength + strategy.decode(ch));
			pathLength++;
		}
		String urlStr = Global.getAppointmentSearchUrl() + new String(pathCodes, 0, pathLength);
		RequestData requestData = new RequestData(2, 11, urlStr);
		FacilityDetails facilityDetails = availability.getFacilityDetails();
		// The apu id and facility id parameters are added only when the item has facility details;
		// without them the request is sent without those two parameters.
		if (facilityDetails != null) {
			String apuId = String.valueOf(facilityDetails.getApuId());
			short apuSeed = (short) (BitHash.getKey() ^ 0xffff9495);
			short apuStep = (short) (BitHash.getKey() ^ 0xffff9e29);
			int[] apuCodes = new int["".length()];
			CharCursor apuCursor = new CharCursor("");
			int apuLength = 0;
			while (apuCursor.hasNext()) {
				int ch = apuCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				apuCodes[apuLength] = strategy.encode(strategy.decode(ch) - (apuSeed + apuLength) - apuStep);
				apuLength++;
			}
			requestData.putParam(new String(apuCodes, 0, apuLength), apuId);
			requestData.putParam(TextCodec.decode("", (short) (Entropy.lazyHash() ^ 0xb16)), String.valueOf(facilityDetails.getFacId()));
		}
		// Defaults to the current moment and is replaced only when providerId passes the check
		// below.
		Date startDate = new Date();
		boolean hasStartDate = UrlVersionUtils.isTrustedHost(providerId);
		// One format string serves to parse providerId and to format both the start and end dates,
		// so all three values share one layout.
		String dateFormat = TextCodec.unmask("", (short) (TwisterRandom.getSeed() ^ 0xe26));
		if (hasStartDate) {
			startDate = DateUtils.parseDateWithFormat(providerId, dateFormat);
		}
		Calendar startCal = new GregorianCalendar();
		startCal.setTime(startDate);
		Calendar endCal = new GregorianCalendar();
		endCal.setTime(startDate);
		// The end is two days after the start, e.g. a start on the 10th gives an end on the 12th,
		// which spans the three columns renderSlotTable shows.
		endCal.add(Calendar.DATE, 2);
		String startCalStr = DateUtils.formatCalendar(startCal, dateFormat);
		// The formatted start date goes out under a parameter name produced at run time; the end
		// date follows under its own name.
		requestData.putParam(KeyCodec.decode("", (short) (PcgRandom.getSeed() ^ 0xbac)), startCalStr);
		String endCalStr = DateUtils.formatCalendar(endCal, dateFormat);
		short endKey = (short) (Prng.getSeed() ^ 0xffffd472);
		int[] endCodes = new int["".length()];
		CharCursor endCursor = new CharCursor("");
		int endLength = 0;
		while (endCursor.hasNext()) {
			int ch = endCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			endCodes[endLength] = strategy.encode(strategy.decode(ch) - (endKey + endKey + endKey + endLength));
			endLength++;
		}
		requestData.putParam(new String(endCodes, 0, endLength), endCalStr);
		String providerNpi = availability.getProviderNPI();
		short npiKey = (short) (SeedStore.nextInt() ^ 0x7e8c);
		int[] npiCodes = new int["".length()];
		CharCursor npiCursor = new CharCursor("");
		int npiLength = 0;
		while (npiCursor.hasNext()) {
			int ch = npiCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			int code = strategy.decode(ch);
			short[] keys = KeyTable.TABLE;
			npiCodes[npiLength] = strategy.encode(code - (keys[npiLength % keys.length] ^ npiKey + npiLength));
			npiLength++;
		}
		requestData.putParam(new String(npiCodes, 0, npiLength), providerNpi);
		// selectedDate is read at call time, which is why expandAvailability assigns it before
		// calling this method.
		requestData.putParam(PairCodec.decode("", (short) (SeedSource.getSeed() ^ 0xffffd76c),
				(short) (SeedSource.getSeed() ^ 0xffff947a)), selectedDate);
		// The broadcast parameter takes one of two values produced at run time, chosen by
		// isPSTBroadCast, the same flag that selects the yes or no radio in getView.
		String broadcastValue;
		if (availability.isPSTBroadCast()) {
			broadcastValue = MixedCodec.decode("", (short) (BitHash.getKey() ^ 0xffff9773));
		} else {
			short broadcastKey = (short) (Prng.getSeed() ^ 0xffffed79);
			int[] broadcastCodes = new int["".length()];
			CharCursor broadcastCursor = new CharCursor("");
			int broadcastLength = 0;
			while (broadcastCursor.hasNext()) {
				int ch = broadcastCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				broadcastCodes[broadcastLength] = strategy.encode(broadcastKey + broadcastKey + broadcastLength + strategy.decode(ch));
				broadcastLength++;
			}
			broadcastValue = new String(broadcastCodes, 0, broadcastLength);
		}
		short paramSeed = (short) (TwisterRandom.getSeed() ^ 0x798b);
		short paramStep = (short) (TwisterRandom.getSeed() ^ 0x2f1d);
		int[] paramCodes = new int["".length()];
		CharCursor paramCursor = new CharCursor("");
		int paramLength = 0;
		while (paramCursor.hasNext()) {
			int ch = paramCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			paramCodes[paramLength] = strategy.encode(paramSeed + paramLength + strategy.decode(ch) + paramStep);
			paramLength++;
		}
		requestData.putParam(new String(paramCodes, 0, paramLength), broadcastValue);
		
		final RelativeLayout finalFacilityLayout =facilityLayout;
		final AppointmentAvailability finalAvailabilitiy = availability;
		// One DateArrowClickListener, holding the start and end calendars, the item and the row
		// layout, is attached to both arrow_left and next.
		OnClickListener leftClickListener = new DateArrowClickListener(this, startCal, finalAvailabilitiy, finalFacilityLayout, endCal);
		finalFacilityLayout.findViewById(R.id.arrow_left).setOnClickListener(leftClickListener);
		finalFacilityLayout.findViewById(R.id.next).setOnClickListener(leftClickListener);
		// The handler receives the adapter, startDate, the item, moreClicked and the row layout
		// alongside the response it is given.
		SlotsResponseHandler callback = new SlotsResponseHandler(this, startDate, finalAvailabilitiy, moreClicked, finalFacilityLayout);
		// A new loading dialog is created for each request and passed to the task with the
		// handler; the task is executed with ProviderAppointmentSlotsResponse as its response
		// class.
		Dialog progressDialog = DialogHelper.createLoadingDialog(activity);
		BaseWebServiceTask serviceTask = new BaseWebServiceTask(activity, callback, progressDialog, requestData);
		serviceTask.execute(new Class[]{ProviderAppointmentSlotsResponse.class});
	}

	/**
	 * Requests further slots for one column of an already rendered table; moreSlot is expected to
	 * be a SlotTag of the kind renderSlotTable and addSlotCell store on a column's scroll view.
	 */
	public void loadMoreSlots(SlotTag moreSlot, RelativeLayout facilityLayout, String providerDate, String providerId, AppointmentAvailability availability) {
		LinearLayout moreLayout = null;
		// slotIndex 1, 2 or 3 picks that column's container; any other value leaves moreLayout
		// null and skips the stop check below.
		if (moreSlot.slotIndex == 1) {
			moreLayout = (LinearLayout) facilityLayout.findViewById(R.id.time1Container);
		} else if (moreSlot.slotIndex == 2) {
			moreLayout = (LinearLayout) facilityLayout.findViewById(R.id.time2Container);
		} else if (moreSlot.slotIndex == 3) {
			moreLayout = (LinearLayout) facilityLayout.findViewById(R.id.time3Container);
		}
		if (moreLayout != null) {
			// The container tag holds the Boolean from ApptSlot.getMore stored during rendering.
			// Only an explicit false stops here, clearing slotsPending and sending nothing; a null
			// tag lets the request go out.
			Boolean hasMoreSlots = (Boolean) moreLayout.getTag();
			if (hasMoreSlots != null && !hasMoreSlots) {
				slotsPending = false;
				return;
			}
		}
		
		// Builds the endpoint path in the same role as in showSlotsForDate, appended to the search
		// URL.
		short pathSeed = (short) (TwisterRandom.getSeed() ^ 0x5292);
		short pathStep = (short) (TwisterRandom.getSeed() ^ 0xc10);
		int[] pathCodes = new int["".length()];
		CharCursor pathCursor = new CharCursor("");
		int pathLength = 0;
		while (pathCursor.hasNext()) {
			int ch = pathCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			pathCodes[pathLength] = strategy.encode((pathLength * pathStep ^ pathSeed) + strategy.decode(ch));
			pathLength++;
		}
		String urlStr = Global.getAppointmentSearchUrl() + new String(pathCodes, 0, pathLength);
		RequestData requestData = new RequestData(2, 11, urlStr);
		// The request copies the column's date, apu id, facility id, next start time, provider NPI
		// and visit type from the tag, then adds selectedDate and providerDate.
		requestData.putParam(PairCodec.unmask("", (short) (Entropy.lazyHash() ^ 0x91c), (short) (Entropy.lazyHash() ^ 0x69e4)), moreSlot.date);
		String apuId = String.valueOf(moreSlot.apuId);
		short apuSeed = (short) (Prng.getSeed() ^ 0xfffff418);
		short apuStep = (short) (Prng.getSeed() ^ 0xffff9b69);
		int[] apuCodes = new int["".length()];
		CharCursor apuCursor = new CharCursor("");
		int apuLength = 0;
		while (apuCursor.hasNext()) {
			int ch = apuCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			int code = strategy.decode(ch);
			short[] keys = KeyTable.TABLE;
			apuCodes[apuLength] = strategy.encode(code - (keys[apuLength % keys.length] ^ apuLength * apuStep + apuSeed));
			apuLength++;
		}
		requestData.putParam(new String(apuCodes, 0, apuLength), apuId);
		requestData.putParam(DualKeyCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0x457b), (short) (TwisterRandom.getSeed() ^ 0x1b60)), String.valueOf(moreSlot.facilityId));
		// nextStartTime is the only SlotTag field that rendering changes after creation, so this
		// sends the value left by the latest render of the column.
		requestData.putParam(TableCodec.decode("", (short) (SeedStore.nextInt() ^ 0x73f9)), moreSlot.nextStartTime);
		requestData.putParam(MixedCodec.unmask("", (short) (SeedSource.getSeed() ^ 0xffffc44a), (short) (SeedSource.getSeed() ^ 0xffffdf9d)), String.valueOf(moreSlot.providerNpi));
		requestData.putParam(StringCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0xf6)), selectedDate);
		requestData.putParam(SimpleCodec.decode("", (short) (BitHash.getKey() ^ 0xffffb547)), moreSlot.visitType);
		short dateSeed = (short) (XorShiftRandom.nextInt() ^ 0xffff8d46);
		short dateStep = (short) (XorShiftRandom.nextInt() ^ 0xffffada2);
		int[] dateCodes = new int["".length()];
		CharCursor dateCursor = new CharCursor("");
		int dateLength = 0;
		while (dateCursor.hasNext()) {
			int ch = dateCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			dateCodes[dateLength] = strategy.encode(strategy.decode(ch) - (dateSeed + dateLength) - dateStep);
			dateLength++;
		}
		requestData.putParam(new String(dateCodes, 0, dateLength), providerDate);
		
		final RelativeLayout finalFacilityLayout =facilityLayout;
		final AppointmentAvailability finalAvailability = availability;
		// The callback receives the adapter, providerId, the tag, the row layout and the item, and
		// the task is executed with the same response class as the first request.
		AppointmentSlotsCallback callback = new AppointmentSlotsCallback(this, providerId, moreSlot, finalFacilityLayout, finalAvailability);
		Dialog progressDialog = DialogHelper.createLoadingDialog(activity);
		BaseWebServiceTask serviceTask = new BaseWebServiceTask(activity, callback, progressDialog, requestData);
		serviceTask.execute(new Class[]{ProviderAppointmentSlotsResponse.class});
		
	}

	/**
	 * Re-requests slots for an item that already holds a search response, starting at that
	 * response's first slot date. Nothing happens when the item has no response or the response
	 * has no first slot date.
	 */
	public void expandAvailability(final AppointmentAvailability availability, RelativeLayout facilityLayout, String appointmentDate) {
		ProviderAppointmentSlotsResponse response = availability.getSearchResponse();
		if(response != null) {
			String providerDate = response.getFirstApptSlotDate();
			if (providerDate != null) {
				// Must come before the call below, since showSlotsForDate reads selectedDate while
				// building its request.
				selectedDate = appointmentDate;
				showSlotsForDate(availability, providerDate, facilityLayout, false);
			}
		}
	}

	/**
	 * Affects only booking listeners created after this call; listeners already attached keep the
	 * reference they were built with.
	 */
	public void setSearchParams(ApptSearchParams searchParams) {
		this.searchParams = searchParams;
	}

	/**
	 * Builds or refreshes one row. A new row is inflated and gets a SearchResultViewHolder as its
	 * tag, while a recycled row reuses the holder found in its tag. Views are set or hidden on
	 * each call because convertView may still show another position's item.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		final SearchResultViewHolder viewHolder;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.list_item_appointment_search_result, null);
			RelativeLayout actionsLayout = (RelativeLayout)rowView.findViewById(R.id.actions);
			viewHolder = new SearchResultViewHolder(
					(ImageView) rowView.findViewById(R.id.provider_pic),
					(TextView) rowView.findViewById(R.id.provider_name),
					(TextView) rowView.findViewById(R.id.facility_name),
					(TextView) rowView.findViewById(R.id.facility_address),
					(TextView) rowView.findViewById(R.id.facility_distance),
					(TextView) rowView.findViewById(R.id.available_from),
					(RelativeLayout) rowView.findViewById(R.id.availabilities),
					(TextView) rowView.findViewById(R.id.toggle_availabilities),
					(TextView) rowView.findViewById(R.id.or),
					(TextView) rowView.findViewById(R.id.send_appt_request_bottom_view),
					(RelativeLayout) rowView.findViewById(R.id.facility_details),
					(RadioGroup) rowView.findViewById(R.id.doctorVisit),
					(RadioButton) actionsLayout.findViewById(R.id.anytime),
					(RadioButton) actionsLayout.findViewById(R.id.morning),
					(RadioButton) actionsLayout.findViewById(R.id.afternoon),
					(RadioButton) actionsLayout.findViewById(R.id.evening),
					(ImageView) actionsLayout.findViewById(R.id.search),
					(RelativeLayout) rowView.findViewById(R.id.appt_actions_sendRequest));
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (SearchResultViewHolder) rowView.getTag();
		}

		// getItem may return null; the row is then returned without any of its views being
		// rebound.
		final AppointmentAvailability availability = getItem(position);
		if (availability != null) {
			String title = availability.getProviderName();
			String degree = availability.getProviderDegree();
			// When UrlVersionUtils.isTrustedHost accepts the degree, the title becomes the name, a
			// run-time prefix, the degree and a run-time suffix; otherwise the name alone. The
			// result goes through CommonUtilities.parseHtml before display.
			if (UrlVersionUtils.isTrustedHost(degree)) {
				short prefixKey = (short) (BitHash.getKey() ^ 0xffff98fa);
				int[] prefixCodes = new int["".length()];
				CharCursor prefixCursor = new CharCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int ch = prefixCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					prefixCodes[prefixLength] = strategy.encode(prefixKey + prefixKey + prefixLength + strategy.decode(ch));
					prefixLength++;
				}
				short suffixSeed = (short) (TwisterRandom.getSeed() ^ 0xf0);
				short suffixStep = (short) (TwisterRandom.getSeed() ^ 0x7598);
				int[] suffixCodes = new int["".length()];
				CharCursor suffixCursor = new CharCursor("");
				int suffixLength = 0;
				while (suffixCursor.hasNext()) {
					int ch = suffixCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					suffixCodes[suffixLength] = strategy.encode(suffixSeed + suffixLength + strategy.decode(ch) + suffixStep);
					suffixLength++;
				}
				title = title + new String(prefixCodes, 0, prefixLength) + degree + new String(suffixCodes, 0, suffixLength);

			} else {
				title = title + "";
			}
			viewHolder.providerName.setText(CommonUtilities.parseHtml(title));
			String facilityNpi = availability.getProviderNPI();
			// Images are looked up by provider NPI, first in providerImages and then in
			// imageCache. A null from imageCache is stored as well, so the map still misses for
			// that NPI and imageCache is asked again on the next bind.
			ProviderImage providerImage = providerImages.get(facilityNpi);
			if (providerImage == null) {
				providerImage = imageCache.getProviderImage(facilityNpi);
				providerImages.put(facilityNpi, providerImage);
			}
			// A found image is shown in its rounded form from getRoundedShapeImage with padding
			// cleared; without one the default avatar resource is used.
			if (providerImage != null) {
				viewHolder.providerImage.setImageBitmap(providerImage.getRoundedShapeImage(activity));
				viewHolder.providerImage.setPadding(0, 0, 0, 0);
			} else {
				viewHolder.providerImage.setImageResource(R.drawable.home_dropdown_avatar);
			}
			// Name, address and distance are set only when the item has facility details; the
			// distance is formatted by NumberParser and placed into the miles string resource.
			FacilityDetails facilityDetails = availability.getFacilityDetails();
			if (facilityDetails != null) {
				viewHolder.facilityName.setText(facilityDetails.getName());
				viewHolder.facilityAddress.setText(facilityDetails.getFullAddress());
				viewHolder.facilityDistance.setText(activity.getString(R.string.miles2,
						NumberParser.format(facilityDetails.getDistance().doubleValue(), 1)));
			}
			// availableFrom is hidden for a null date or one equal to
			// UrlVersionUtils.EMPTY_PLACEHOLDER; otherwise it shows the label followed by the date
			// reformatted by DateUtils.formatWithLocale with two format strings produced at run
			// time.
			final String apptAvailabilityDate = availability.getApptDate();
			if (apptAvailabilityDate == null || UrlVersionUtils.EMPTY_PLACEHOLDER.equals(apptAvailabilityDate)) {
				viewHolder.availableFrom.setVisibility(View.GONE);
			} else {
				viewHolder.availableFrom.setVisibility(View.VISIBLE);
				String availableFromLabel = activity.getString(R.string.available_from);
				short fromSeed = (short) (Entropy.lazyHash() ^ 0x7407);
				short fromStep = (short) (Entropy.lazyHash() ^ 0xcad);
				int[] fromCodes = new int["".length()];
				CharCursor fromCursor = new CharCursor("");
				int fromLength = 0;
				while (fromCursor.hasNext()) {
					int ch = fromCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					fromCodes[fromLength] = strategy.encode((fromLength * fromStep ^ fromSeed) + strategy.decode(ch));
					fromLength++;
				}
				viewHolder.availableFrom.setText(activity.getString(R.string.val_sp_val,
						availableFromLabel,
						DateUtils.formatWithLocale(apptAvailabilityDate, new String(fromCodes, 0, fromLength),
								PairCodec.unmask("", (short) (SeedStore.nextInt() ^ 0x3c20), (short) (SeedStore.nextInt() ^ 0x177)))));
			}
			// The send-request views are shown only when acceptRequests equals a value produced at
			// run time; any other value, null included, hides both the bottom link and the request
			// layout.
			String acceptRequests = availability.getAcceptRequests();
			short acceptSeed = (short) (PcgRandom.getSeed() ^ 0x5587);
			short acceptStep = (short) (PcgRandom.getSeed() ^ 0x3181);
			int[] acceptCodes = new int["".length()];
			CharCursor acceptCursor = new CharCursor("");
			int acceptLength = 0;
			while (acceptCursor.hasNext()) {
				int ch = acceptCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				int code = strategy.decode(ch);
				short[] keys = KeyTable.TABLE;
				acceptCodes[acceptLength] = strategy.encode(code - (keys[acceptLength % keys.length] ^ acceptLength * acceptStep + acceptSeed));
				acceptLength++;
			}
			if(!new String(acceptCodes, 0, acceptLength).equals(acceptRequests)) {
				viewHolder.sendRequestBottomView.setVisibility(View.GONE);
				viewHolder.sendRequestLayout.setVisibility(View.GONE);
			} else {
				viewHolder.sendRequestBottomView.setVisibility(View.VISIBLE);
				viewHolder.sendRequestLayout.setVisibility(View.VISIBLE);
			}
			
			// A shown response is rendered into the row's table and the toggle reads as hide;
			// otherwise the table is hidden and its slot rows are removed so a recycled row cannot
			// keep another item's times.
			boolean shown = availability.isSearchResponseShown();
			if (shown) {
				renderSlotTable(availability.getSearchResponse(), viewHolder.availabilitiesLayout,availability);
				viewHolder.availabilitiesLayout.setVisibility(View.VISIBLE);
				viewHolder.toggleAvailabilities.setText(R.string.hide_availabilities);
			} else {
				viewHolder.availabilitiesLayout.setVisibility(View.GONE);
				viewHolder.toggleAvailabilities.setText(R.string.show_availabilities);
				// Removes rows other than header_row; after each removal i is reset and count
				// re-read, because removing a child shifts the later children down.
				TableLayout availabilitiesTbl = (TableLayout) viewHolder.availabilitiesLayout.findViewById(R.id.appt_availabilities_table);
				int count = availabilitiesTbl.getChildCount();
				for (int i=0; i < count; i++) {
					View v = availabilitiesTbl.getChildAt(i);
					if (v.getId() != R.id.header_row) {
						availabilitiesTbl.removeView(v);
						i = 0;
						count = availabilitiesTbl.getChildCount();
					}
				}
			}
			// A single AvailabilityClickListener serves the toggle, facility details, request
			// link, the four time-of-day buttons and the search icon for this item.
			OnClickListener clickListener = new AvailabilityClickListener(this, viewHolder, availability, facilityDetails);
			viewHolder.toggleAvailabilities.setOnClickListener(clickListener);
			viewHolder.facilityDetailsLayout.setOnClickListener(clickListener);
			viewHolder.sendRequestBottomView.setOnClickListener(clickListener);
			viewHolder.anytimeButton.setOnClickListener(clickListener);
			viewHolder.morningButton.setOnClickListener(clickListener);
			viewHolder.afternoonButton.setOnClickListener(clickListener);
			viewHolder.eveningButton.setOnClickListener(clickListener);
			viewHolder.searchIcon.setOnClickListener(clickListener);
			PstCheckListener checkListener = new PstCheckListener(this, availability, facilityDetails, viewHolder);
			// Detach the listener while the stored choice is restored
			viewHolder.doctorVisitGroup.setOnCheckedChangeListener(null);
			// isPSTBroadCast picks the yes or no radio; the check listener is attached only after
			// this, so restoring the choice does not fire it.
			if (availability.isPSTBroadCast()) {
				RadioButton radio = (RadioButton) viewHolder.doctorVisitGroup
						.findViewById(R.id.yes);
				radio.setChecked(true);
			} else {
				RadioButton radio = (RadioButton) viewHolder.doctorVisitGroup
						.findViewById(R.id.no);
				radio.setChecked(true);
			}
			viewHolder.doctorVisitGroup
					.setOnCheckedChangeListener(checkListener);
		}
		return rowView;
	}

	/**
	 * Rebuilds the table for one item from a slot response. Rows other than the header are removed
	 * and the date headers refreshed, then either a no-availability row or one scrollable row of
	 * three time columns is added.
	 */
	public void renderSlotTable(ProviderAppointmentSlotsResponse searchResponse,
			RelativeLayout facilityLayout, AppointmentAvailability availability) {
		TableLayout availabilitiesTbl = (TableLayout) facilityLayout.findViewById(R.id.appt_availabilities_table);
		int count = availabilitiesTbl.getChildCount();
		for (int i=0; i < count; i++) {
			View v = availabilitiesTbl.getChildAt(i);
			if (v.getId() != R.id.header_row) {
				availabilitiesTbl.removeView(v);
				i = 0;
				count = availabilitiesTbl.getChildCount();
			}
		}
		ProviderApptSlotsResponse apiSearchResponse = null;
		if(searchResponse!=null) {
			apiSearchResponse = searchResponse.getResponse();
		}
		// The response, its inner response and the slot map may each be null; any of these
		// reaching null leads to the no-availability branch at the end.
		Map<String, List<ApptSlot>> slotsMap = null;
		if(apiSearchResponse!=null) {
			slotsMap = apiSearchResponse.getApptSlotsMap();
		}
		if (slotsMap != null) {
			// maxSlotsCount is the largest number of slot items found among the map's days,
			// counting only the first ApptSlot of each day, e.g. days with 3, 5 and 0 items give
			// 5.
			int maxSlotsCount = 0;
			Iterator<Map.Entry<String, List<ApptSlot>>> slotsIterator = slotsMap.entrySet().iterator();
			while (slotsIterator.hasNext()) {
				Map.Entry<String, List<ApptSlot>> slotsEntry = slotsIterator.next();
				List<ApptSlot> apptSlots = slotsEntry.getValue();
				ApptSlot apiAvailabilitySlot = null;
				if(apptSlots != null && !apptSlots.isEmpty()){
					apiAvailabilitySlot = apptSlots.get(0);
				}
				List<ApptSlotListItem> apiSlots = null;
				if(apiAvailabilitySlot != null){
					apiSlots = apiAvailabilitySlot.getApptSlots();
				}
				int size = 0;
				if(apiSlots != null){
					size = apiSlots.size();
				}
				if(maxSlotsCount < size) {
					maxSlotsCount = size;
				}
			}
			String firstSlotDate = null;
			// Here searchResponse and apiSearchResponse are non-null, since slotsMap can only have
			// come from them.
			firstSlotDate = searchResponse.getFirstApptSlotDate();
			// Headers are refreshed before the body, so they change even when no slots are found.
			updateDateHeaders(searchResponse, availabilitiesTbl);
			// A map whose days hold no slot items is treated the same as a missing map and gets
			// the no-availability row.
			if (maxSlotsCount == 0) {
				addNoAvailabilityRow(activity, availabilitiesTbl, facilityLayout,
						availability,availability.getAcceptRequests(),apiSearchResponse.getNextApptDate());
			} else {
				ApptSlot apiTimeSlot1 = null;
				ApptSlot apiTimeSlot2 = null;
				ApptSlot apiTimeSlot3 = null;
				short formatSeed = (short) (PcgRandom.getSeed() ^ 0x4810);
				short formatStep = (short) (PcgRandom.getSeed() ^ 0x40d1);
				int[] formatCodes = new int["".length()];
				CharCursor formatCursor = new CharCursor("");
				int formatLength = 0;
				while (formatCursor.hasNext()) {
					int ch = formatCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					formatCodes[formatLength] = strategy.encode(formatSeed + formatLength + strategy.decode(ch) - formatStep);
					formatLength++;
				}
				String date_format = new String(formatCodes, 0, formatLength);
				// firstSlotDate is the anchor; the other two keys are the next two calendar days
				// in the same format, e.g. an anchor on the 10th gives keys for the 11th and 12th.
				// The map is then looked up by these exact strings.
				Date anchorDate = DateUtils.parseDateWithFormat(firstSlotDate, date_format);
				Calendar anchorCal = new GregorianCalendar();
				anchorCal.setTime(anchorDate);
				anchorCal.add(Calendar.DATE, 1);
				String secondDateKey = DateUtils.formatDateWith(anchorCal.getTime(), date_format);
				anchorCal.add(Calendar.DATE, 1);
				String thirdDateKey = DateUtils.formatDateWith(anchorCal.getTime(), date_format);
				// Each column uses only the first ApptSlot of its day; a missing day leaves that
				// column's ApptSlot and item list null.
				List<ApptSlot> apptSlots = slotsMap.get(firstSlotDate);
				if(apptSlots != null){
					apiTimeSlot1 = apptSlots.get(0);
				}
				List<ApptSlotListItem> apiSlots1 = null;
				if(apiTimeSlot1 != null){
					apiSlots1 = apiTimeSlot1.getApptSlots();
				}
				// The openVtRule of the last slot item in each column is collected for the
				// ScrollEndListener; an empty or missing list leaves it null.
				String openVtRuleStr1 = null;
				if(apiSlots1 != null && !apiSlots1.isEmpty()){
					ApptSlotListItem lastSlot1 = apiSlots1.get(apiSlots1.size() -1);
					if(lastSlot1 != null) {
						openVtRuleStr1 = lastSlot1.getOpenVtRule();
					}
				}
				apptSlots = slotsMap.get(secondDateKey);
				if(apptSlots != null){
					apiTimeSlot2 = apptSlots.get(0);
				}
				List<ApptSlotListItem> apiSlots2 = null;
				if(apiTimeSlot2 != null){
					apiSlots2 = apiTimeSlot2.getApptSlots();
				}
				String openVtRuleStr2 = null;
				if(apiSlots2 != null && !apiSlots2.isEmpty()){
					ApptSlotListItem lastSlot2 = apiSlots2.get(apiSlots2.size() -1);
					if(lastSlot2 != null) {
						openVtRuleStr2 = lastSlot2.getOpenVtRule();
					}
				}
				apptSlots = slotsMap.get(thirdDateKey);
				if(apptSlots != null){
					apiTimeSlot3 = apptSlots.get(0);
				}
				List<ApptSlotListItem> apiSlots3 = null;
				if(apiTimeSlot3 != null){
					apiSlots3 = apiTimeSlot3.getApptSlots();
				}
				String openVtRuleStr3 = null;
				if(apiSlots3 != null && !apiSlots3.isEmpty()){
					ApptSlotListItem lastSlot3 = apiSlots3.get(apiSlots3.size()-1);
					if(lastSlot3 != null) {
						openVtRuleStr3 = lastSlot3.getOpenVtRule();
					}
				}
				LayoutInflater layoutInflater = activity.getLayoutInflater();
				// A single table row holds the three scrollable columns, one per day.
				TableRow tableRow = (TableRow) layoutInflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_row, null);
				availabilitiesTbl.addView(tableRow);
				// One touch listener and one ScrollEndListener are shared by all three scroll
				// views; the end listener receives the three rules, the layout, the response and
				// the item.
				OnTouchListener gestureListener = new ScrollTouchListener();
				ScrollEndListener endListener = new ScrollEndListener(this, openVtRuleStr1, openVtRuleStr2 ,openVtRuleStr3,facilityLayout,searchResponse,availability);
				ObservableScrollView scrollableTime1 = (ObservableScrollView) tableRow.findViewById(R.id.time1ScrollableContainer);
				scrollableTime1.setOnTouchListener(gestureListener);
				scrollableTime1.setScrollViewListener(endListener);
				ObservableScrollView scrollableTime2 = (ObservableScrollView) tableRow.findViewById(R.id.time2ScrollableContainer);
				scrollableTime2.setOnTouchListener(gestureListener);
				scrollableTime2.setScrollViewListener(endListener);
				ObservableScrollView scrollableTime3 = (ObservableScrollView) tableRow.findViewById(R.id.time3ScrollableContainer);
				scrollableTime3.setOnTouchListener(gestureListener);
				scrollableTime3.setScrollViewListener(endListener);
				// Each column container's tag is its ApptSlot.getMore value, or null when that day
				// has no ApptSlot; loadMoreSlots reads this tag before asking for more.
				LinearLayout layout1 = (LinearLayout)scrollableTime1.findViewById(R.id.time1Container);
				layout1.setTag(apiTimeSlot1==null?null:apiTimeSlot1.getMore());
				LinearLayout layout2 = (LinearLayout)scrollableTime2.findViewById(R.id.time2Container);
				layout2.setTag(apiTimeSlot2==null?null:apiTimeSlot2.getMore());
				LinearLayout layout3 = (LinearLayout)scrollableTime3.findViewById(R.id.time3Container);
				layout3.setTag(apiTimeSlot3==null?null:apiTimeSlot3.getMore());
				// Pass i adds the i-th slot item to every column that has one, so shorter columns
				// simply get fewer cells, e.g. lists of 3, 5 and 0 items yield 3, 5 and 0 cells.
				for (int slotsCount = 0; slotsCount < maxSlotsCount; slotsCount++) {
					ApptSlotListItem apislot1 = null;
					if(apiSlots1 != null && apiSlots1.size() > slotsCount){
						apislot1 = apiSlots1.get(slotsCount);
					}
					ApptSlotListItem apiSlot2 = null;
					if(apiSlots2 != null && apiSlots2.size() > slotsCount){
						apiSlot2 = apiSlots2.get(slotsCount);
					}
					ApptSlotListItem apiSlot3 = null;
					if(apiSlots3 != null && apiSlots3.size() > slotsCount){
						apiSlot3 = apiSlots3.get(slotsCount);
					}
					// Two format strings are produced on each pass: date_format2 parses a slot's
					// time and date_format1 formats it for the cell text.
					short timeKey = (short) (SeedSource.getSeed() ^ 0xffffe0b4);
					int[] timeCodes = new int["".length()];
					CharCursor timeCursor = new CharCursor("");
					int timeLength = 0;
					while (timeCursor.hasNext()) {
						int ch = timeCursor.next();
						CodeStrategy strategy = CodeStrategy.of(ch);
						timeCodes[timeLength] = strategy.encode((timeKey ^ timeLength) + strategy.decode(ch));
						timeLength++;
					}
					String date_format1 = new String(timeCodes, 0, timeLength);
					short parseSeed = (short) (TwisterRandom.getSeed() ^ 0x399d);
					short parseStep = (short) (TwisterRandom.getSeed() ^ 0x2306);
					int[] parseCodes = new int["".length()];
					CharCursor parseCursor = new CharCursor("");
					int parseLength = 0;
					while (parseCursor.hasNext()) {
						int ch = parseCursor.next();
						CodeStrategy strategy = CodeStrategy.of(ch);
						int code = strategy.decode(ch);
						short[] keys = KeyTable.TABLE;
						parseCodes[parseLength] = strategy.encode((keys[parseLength % keys.length] ^ parseSeed + parseSeed + parseLength * parseStep) + code);
						parseLength++;
					}
					String date_format2 = new String(parseCodes, 0, parseLength);
					// Each cell shows the slot's time and books through an ApptBookClickListener
					// built with the slot, the activity, the current searchParams and the item.
					if (apislot1 != null) {
						Date parsedApptDate1 = DateUtils.parseDateWithFormat(apislot1.getTime(), date_format2);
						RelativeLayout cellLayout1 = (RelativeLayout) layoutInflater
								.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
						layout1.addView(cellLayout1);
						TextView timeTextView1 = (TextView) cellLayout1.findViewById(R.id.time);
						timeTextView1.setText(DateUtils.formatDate(parsedApptDate1, date_format1));
						timeTextView1.setVisibility(View.VISIBLE);
						OnClickListener scheduleApptClickListener = new ApptBookClickListener(1,apislot1, activity,searchParams, availability);
						timeTextView1.setOnClickListener(scheduleApptClickListener);
						// The first cell of a column creates its SlotTag from that slot plus the
						// response's facility id and NPI; later cells only refresh nextStartTime,
						// which comes from the column's ApptSlot and is the same on every pass.
						SlotTag tag = (SlotTag) scrollableTime1.getTag();
						
						if (tag == null) {
							tag = new SlotTag(1, apislot1.getDate(), apislot1.getApuId(), apiSearchResponse.getFacilityId(), apiSearchResponse.getProviderNpi(), apiTimeSlot1.getNextStartTime(), apislot1.getVisitType());
							scrollableTime1.setTag(tag);
						} else {
							tag.nextStartTime = apiTimeSlot1.getNextStartTime();
						}
					}
					// Second column, for the day after the anchor, built with the same steps as
					// the first.
					if (apiSlot2 != null) {
						Date parsedApptDate2 = DateUtils.parseDateWithFormat(apiSlot2.getTime(), date_format2);
						RelativeLayout cellLayout2 = (RelativeLayout) layoutInflater
								.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
						layout2.addView(cellLayout2);
						TextView timeTextView2 = (TextView) cellLayout2.findViewById(R.id.time);
						timeTextView2.setText(DateUtils.formatDate(parsedApptDate2, date_format1));
						timeTextView2.setVisibility(View.VISIBLE);
						OnClickListener scheduleApptClickListener = new ApptBookClickListener(1,apiSlot2, activity,searchParams, availability);
						timeTextView2.setOnClickListener(scheduleApptClickListener);
						SlotTag tag = (SlotTag) scrollableTime2.getTag();
						if (tag == null) {
							tag = new SlotTag(2, apiSlot2.getDate(), apiSlot2.getApuId(), apiSearchResponse.getFacilityId(), apiSearchResponse.getProviderNpi(), apiTimeSlot2.getNextStartTime(), apiSlot2.getVisitType());
							scrollableTime2.setTag(tag);
						} else {
							tag.nextStartTime = apiTimeSlot2.getNextStartTime();
						}
					}
					// Third column, for two days after the anchor, built with the same steps as
					// the first.
					if (apiSlot3 != null) {
						Date parsedApptDate3 = DateUtils.parseDateWithFormat(apiSlot3.getTime(), date_format2);
						RelativeLayout cellLayout3 = (RelativeLayout) layoutInflater
								.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
						layout3.addView(cellLayout3);
						TextView timeTextView3 = (TextView) cellLayout3.findViewById(R.id.time);
						timeTextView3.setText(DateUtils.formatDate(parsedApptDate3, date_format1));
						timeTextView3.setVisibility(View.VISIBLE);
						OnClickListener scheduleApptClickListener = new ApptBookClickListener(1,apiSlot3, activity,searchParams, availability);
						timeTextView3.setOnClickListener(scheduleApptClickListener);
						SlotTag tag = (SlotTag) scrollableTime3.getTag();
						if (tag == null) {
							tag = new SlotTag(3, apiSlot3.getDate(), apiSlot3.getApuId(), apiSearchResponse.getFacilityId(), apiSearchResponse.getProviderNpi(), apiTimeSlot3.getNextStartTime(), apiSlot3.getVisitType());
							scrollableTime3.setTag(tag);
						} else {
							tag.nextStartTime = apiTimeSlot3.getNextStartTime();
						}
					}
				}
			}
		} else {
			updateDateHeaders(searchResponse, availabilitiesTbl);
			addNoAvailabilityRow(activity, availabilitiesTbl, facilityLayout,
					availability, availability.getAcceptRequests(), apiSearchResponse != null ? apiSearchResponse.getNextApptDate() : null);
		}
	}

	/**
	 * Fills the weekday and day-month labels for the anchor day and the two days after it, using
	 * two format strings produced at run time. Nothing changes when the response is null or its
	 * first slot date is empty.
	 */
	public void updateDateHeaders(ProviderAppointmentSlotsResponse searchResponse, TableLayout availabilitiesTbl) {
		short monthKey = (short) (BitHash.getKey() ^ 0xffffb757);
		int[] monthCodes = new int["".length()];
		CharCursor monthCursor = new CharCursor("");
		int monthLength = 0;
		while (monthCursor.hasNext()) {
			int ch = monthCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			monthCodes[monthLength] = strategy.encode(strategy.decode(ch) - (monthKey + monthLength));
			monthLength++;
		}
		String date_format1 = new String(monthCodes, 0, monthLength);
		short weekdayKey = (short) (TwisterRandom.getSeed() ^ 0x544f);
		int[] weekdayCodes = new int["".length()];
		CharCursor weekdayCursor = new CharCursor("");
		int weekdayLength = 0;
		while (weekdayCursor.hasNext()) {
			int ch = weekdayCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			int code = strategy.decode(ch);
			short[] keys = KeyTable.TABLE;
			weekdayCodes[weekdayLength] = strategy.encode((keys[weekdayLength % keys.length] ^ weekdayKey + weekdayKey + weekdayLength) + code);
			weekdayLength++;
		}
		String date_format2 = new String(weekdayCodes, 0, weekdayLength);
		String firstSlotDate = null;
		if(searchResponse != null) {
			firstSlotDate = searchResponse.getFirstApptSlotDate();
		}
		if(!UrlVersionUtils.isEmpty(firstSlotDate)){
			short slotKey = (short) (SeedSource.getSeed() ^ 0xffff92be);
			int[] slotCodes = new int["".length()];
			CharCursor slotCursor = new CharCursor("");
			int slotLength = 0;
			while (slotCursor.hasNext()) {
				int ch = slotCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				slotCodes[slotLength] = strategy.encode(strategy.decode(ch) - (slotKey ^ slotLength));
				slotLength++;
			}
			String date_format = new String(slotCodes, 0, slotLength);
			// Any exception while parsing the date or setting labels is caught and logged through
			// CrashHandler; labels not yet reached keep their previous text.
			try {
				Date firstSlotDay = DateUtils.parseDateWithFormat(firstSlotDate, date_format);
				Calendar providerDate = new GregorianCalendar();
				providerDate.setTime(firstSlotDay);
				((TextView) availabilitiesTbl.findViewById(R.id.weekday_1)).setText(
						activity.getString(R.string.val_comma_sp, DateUtils.formatDateWith(providerDate.getTime(), date_format2)));
				((TextView) availabilitiesTbl.findViewById(R.id.date_month1)).setText(
						DateUtils.formatDateWith(providerDate.getTime(), date_format1));
				// Each later day starts from a fresh copy of the anchor time so the additions do
				// not build on each other: one day for the second column, two for the third.
				Calendar secondDate = new GregorianCalendar();
				secondDate.setTime(providerDate.getTime());
				secondDate.add(Calendar.DATE, 1);
				((TextView) availabilitiesTbl.findViewById(R.id.weekday_2)).setText(
						activity.getString(R.string.val_comma_sp, DateUtils.formatDateWith(secondDate.getTime(), date_format2)));
				((TextView) availabilitiesTbl.findViewById(R.id.date_month2)).setText(
						DateUtils.formatDateWith(secondDate.getTime(), date_format1));
				Calendar thirdDate = new GregorianCalendar();
				thirdDate.setTime(providerDate.getTime());
				thirdDate.add(Calendar.DATE, 2);
				((TextView) availabilitiesTbl.findViewById(R.id.weekday_3)).setText(
						activity.getString(R.string.val_comma_sp, DateUtils.formatDateWith(thirdDate.getTime(), date_format2)));
				((TextView) availabilitiesTbl.findViewById(R.id.date_month3)).setText(
						DateUtils.formatDateWith(thirdDate.getTime(), date_format1));
			} catch (Exception ex) {
				CrashHandler.logException(ex, firstSlotDate == null ? KeyCodec.unmask("", (short) (SeedStore.nextInt() ^ 0x3e0f)) : "");
			}
		}
	}

	/**
	 * Adds a row telling the user there are no slots, with a request link and a
	 * next-available-date link as the data allows. Visibility is decided in two steps: first by
	 * acceptRequests, then by whether nextApptDate yields a calendar.
	 */
	public void addNoAvailabilityRow(Activity activity, TableLayout availabilitiesTbl, RelativeLayout facilityLayout,
			AppointmentAvailability availability, String acceptRequests, String nextApptDate) {
		TableRow noAvailabilityRow = (TableRow) activity.getLayoutInflater()
				.inflate(R.layout.no_availability_tablerow, null);
		TextView sendRequestView = (TextView) noAvailabilityRow.findViewById(R.id.send_appt_request);
		RelativeLayout sendRequestLayout = (RelativeLayout) facilityLayout.findViewById(R.id.appt_actions_sendRequest);
		// Only an acceptRequests equal to this value enables the request message and link; any
		// other value shows the no-request message.
		String acceptedValue = StringCodec.unmask("", (short) (SeedSource.getSeed() ^ 0xffffa077));
		if (acceptedValue.equals(acceptRequests)) {
			noAvailabilityRow.findViewById(R.id.sendApptRequestMessage).setVisibility(View.VISIBLE);
			sendRequestView.setVisibility(View.VISIBLE);
			sendRequestView.setOnClickListener(new SendRequestClickListener(this, activity, availability));
		} else {
			noAvailabilityRow.findViewById(R.id.noApptRequestMessage).setVisibility(View.VISIBLE);
		}
		Calendar nextApptCal = DateUtils.parseCalendar(nextApptDate,
				PairCodec.decode("", (short) (PcgRandom.getSeed() ^ 0x7fb6), (short) (PcgRandom.getSeed() ^ 0x57fb)));
		// With a next date, the underlined date text is appended and shown, and clicking it goes
		// to a NextAvailabilityClickListener; the inline request link is then hidden and the row's
		// send-request layout shown whatever acceptRequests holds.
		if (nextApptCal != null) {
			if (acceptedValue.equals(acceptRequests)) {
				sendRequestLayout.setVisibility(View.VISIBLE);
			}
			TextView nextDateView = (TextView) noAvailabilityRow.findViewById(R.id.nextApptAvailabilityDate);
			nextDateView.setPaintFlags(nextDateView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			nextDateView.setVisibility(View.VISIBLE);
			nextDateView.append(DateUtils.formatCalendar(nextApptCal, MixedCodec.decode("", (short) (SeedStore.nextInt() ^ 0x3351))));
			nextDateView.setOnClickListener(new NextAvailabilityClickListener(this, availability, nextApptDate, facilityLayout));
			sendRequestView.setVisibility(View.GONE);
			sendRequestLayout.setVisibility(View.VISIBLE);
		} else {
			// Without a next date the send-request layout is hidden, and the inline link is shown
			// only when requests are accepted.
			sendRequestLayout.setVisibility(View.GONE);
			if (acceptedValue.equals(acceptRequests)) {
				sendRequestView.setVisibility(View.VISIBLE);
			}
		}
		// The row is added to the table only after every visibility choice above has been made.
		availabilitiesTbl.addView(noAvailabilityRow);
	}

	/**
	 * Appends cells for one day's slots to column slotNo of an already rendered table; slotNo must
	 * be 1, 2 or 3, since it selects both the scroll view and the container. Nothing is added when
	 * the response has no map, the day is missing or it holds no slot items.
	 */
	public void addSlotCell(String providerDate, int slotNo, ProviderAppointmentSlotsResponse resp,
			RelativeLayout facilityLayout, AppointmentAvailability availability) {
		ProviderApptSlotsResponse apiSearchResponse = null;
		if(resp != null) {
			apiSearchResponse = resp.getResponse();
		}
		Map<String, List<ApptSlot>> slotsMap = null;
		if(apiSearchResponse != null) {
			slotsMap = apiSearchResponse.getApptSlotsMap();
		}
		if (slotsMap != null) {
			List<ApptSlot> apptSlots = slotsMap.get(providerDate);
			ApptSlot apiTimeSlot1 = null;
			if(apptSlots != null){
				apiTimeSlot1 = apptSlots.get(0);
			}
			List<ApptSlotListItem> apiSlots = null;
			if(apiTimeSlot1 != null){
				apiSlots = apiTimeSlot1.getApptSlots();
			}
			int size = 0;
			if(apiSlots != null) {
				size = apiSlots.size();
			}
			if (size != 0) {
				RelativeLayout cellLayout = null;
				TableLayout availabilitiesTbl = (TableLayout) facilityLayout.findViewById(R.id.appt_availabilities_table);
				ScrollView scrollableTime = null;
				if (slotNo == 1) {
					scrollableTime = (ObservableScrollView) availabilitiesTbl.findViewById(R.id.time1ScrollableContainer);
				} else if (slotNo == 2) {
					scrollableTime = (ObservableScrollView) availabilitiesTbl.findViewById(R.id.time2ScrollableContainer);
				} else if (slotNo == 3) {
					scrollableTime = (ObservableScrollView) availabilitiesTbl.findViewById(R.id.time3ScrollableContainer);
				}
				LinearLayout layout = null;
				if (slotNo == 1) {
					layout = (LinearLayout) scrollableTime.findViewById(R.id.time1Container);
				} else if (slotNo == 2) {
					layout = (LinearLayout) scrollableTime.findViewById(R.id.time2Container);
				} else if (slotNo == 3) {
					layout = (LinearLayout) scrollableTime.findViewById(R.id.time3Container);
				}
				// The container tag is replaced with the new ApptSlot's getMore value, which
				// loadMoreSlots checks before the next request for this column.
				if (layout != null) {
					layout.setTag(apiTimeSlot1 == null ? null: apiTimeSlot1.getMore());
				}
				LayoutInflater layoutInflater = activity.getLayoutInflater();
				// Cells are appended after those already in the container, one per slot item, with
				// the cell layout chosen by slotNo.
				for (int i = 0; i < size; i++) {
					ApptSlotListItem apiSlot1 = null;
					if(apiSlots != null && apiSlots.size() > i){
						apiSlot1 = apiSlots.get(i);
					}
					if (apiSlot1 != null) {
						String date_format2 = StringCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0x4644));
						Date parsedApptDate1 = DateUtils.parseDateWithFormat(apiSlot1.getTime(), date_format2);
						if (slotNo == 1) {
							cellLayout = (RelativeLayout) layoutInflater
									.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
						} else if (slotNo == 2) {
							cellLayout = (RelativeLayout) layoutInflater
									.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
						} else if (slotNo == 3) {
							cellLayout = (RelativeLayout) layoutInflater
									.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
						}
						layout.addView(cellLayout);
						TextView timeTextView1 = (TextView) cellLayout.findViewById(R.id.time); 
						short timeKey = (short) (Prng.getSeed() ^ 0xffffc054);
						int[] timeCodes = new int["".length()];
						CharCursor timeCursor = new CharCursor("");
						int timeLength = 0;
						while (timeCursor.hasNext()) {
							int ch = timeCursor.next();
							CodeStrategy strategy = CodeStrategy.of(ch);
							timeCodes[timeLength] = strategy.encode(timeKey + timeKey + timeKey + timeLength + strategy.decode(ch));
							timeLength++;
						}
						String date_format1 = new String(timeCodes, 0, timeLength);
						timeTextView1.setText(DateUtils.formatDate(parsedApptDate1, date_format1));
						timeTextView1.setVisibility(View.VISIBLE);
						OnClickListener scheduleApptClickListener = new ApptBookClickListener(1,apiSlot1, activity, searchParams, availability);
						timeTextView1.setOnClickListener(scheduleApptClickListener);
						// When the scroll view has no tag yet, one is created with this slot's
						// time as nextStartTime; an existing tag takes nextStartTime from the
						// day's ApptSlot instead.
						SlotTag tag = (SlotTag) scrollableTime.getTag();
						if (tag == null) {
							tag = new SlotTag(slotNo, apiSlot1.getDate(), apiSlot1.getApuId(), apiSearchResponse.getFacilityId(), apiSearchResponse.getProviderNpi(), apiSlot1.getTime(), apiSlot1.getVisitType());
							scrollableTime.setTag(tag);
						} else {
							tag.nextStartTime = apiTimeSlot1.getNextStartTime();
						}
					}
					// Cleared so each pass inflates and attaches its own cell.
					cellLayout = null;
				}
			}
		}
	}

	/**
	 * Holds the row's views, looked up once at inflation and stored as the row tag so recycled
	 * rows skip the findViewById calls.
	 */
	public static class SearchResultViewHolder {

		public final ImageView providerImage;
		public final TextView providerName;
		public final TextView facilityName;
		public final TextView facilityAddress;
		public final TextView facilityDistance;
		public final TextView availableFrom;
		public final RelativeLayout availabilitiesLayout;
		public final TextView toggleAvailabilities;
		public final TextView orLabel;
		public final TextView sendRequestBottomView;
		public final RelativeLayout facilityDetailsLayout;
		public final RadioGroup doctorVisitGroup;
		public final RadioButton anytimeButton;
		public final RadioButton morningButton;
		public final RadioButton afternoonButton;
		public final RadioButton eveningButton;
		public final ImageView searchIcon;
		public final RelativeLayout sendRequestLayout;

		public SearchResultViewHolder(final ImageView providerImage, final TextView providerName,
							   final TextView facilityName, final TextView facilityAddress,
							   final TextView facilityDistance, final TextView availableFrom,
							   final RelativeLayout availabilitiesLayout, final TextView toggleAvailabilities,
							   final TextView orLabel,final TextView sendRequestMessage,final RelativeLayout facilityDetailsLayout,
							   final RadioGroup doctorVisit,final RadioButton anytime,final RadioButton morning,final RadioButton afternoon,final RadioButton evening,final ImageView search,final RelativeLayout sendRequestLayout) {
			this.providerImage = providerImage;
			this.providerName = providerName;
			this.facilityName = facilityName;
			this.facilityAddress = facilityAddress;
			this.facilityDistance = facilityDistance;
			this.availableFrom = availableFrom;
			this.availabilitiesLayout = availabilitiesLayout;
			this.toggleAvailabilities = toggleAvailabilities;
			this.orLabel = orLabel;
			this.sendRequestBottomView = sendRequestMessage;
			this.facilityDetailsLayout = facilityDetailsLayout;
			this.doctorVisitGroup = doctorVisit;
			this.anytimeButton = anytime;
			this.morningButton = morning;
			this.afternoonButton = afternoon;
			this.eveningButton = evening;
			this.searchIcon = search;
			this.sendRequestLayout = sendRequestLayout;
		}
	}
	
	/**
	 * Touch listener set on each column's scroll view so the column can scroll inside the list
	 * row.
	 */
	public static class ScrollTouchListener implements OnTouchListener {

		public ScrollTouchListener() {
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Asking the parent not to intercept keeps the enclosing views from taking over this
			// gesture; returning false lets the scroll view still handle the event itself.
			v.getParent().requestDisallowInterceptTouchEvent(true);
			return false;
		}

		// Routes an encoded member key to the matching member
		public Object invokeDispatch(int idx, Object... newArgs) {
			// The index is reduced modulo a value computed at run time from Entropy.lazyHash; only
			// the matching result calls onTouch, and any other yields null.
			switch (idx % (0x5eca1f1a ^ Entropy.lazyHash())) {
				case 1774:
					return onTouch((View) newArgs[0], (MotionEvent) newArgs[1]);
				default:
					return null;
			}
		}
		
	}

	/**
	 * Stored as the tag of a column's scroll view; tells loadMoreSlots which column, date, apu,
	 * facility, provider and visit type a further request is for.
	 */
	public static class SlotTag {
		public final int slotIndex;
		public final String date;
		public final Integer apuId;
		public final Integer facilityId;
		public final Integer providerNpi;
		/**
		 * The one field updated after construction, by each render of the column; loadMoreSlots
		 * sends whatever value it holds.
		 */
		public String nextStartTime;
		public final String visitType;

		public SlotTag(int slotIndex, String date, Integer apuId,Integer facilityId, Integer providerNpi, String nextStartTime, String visitType) {
			this.slotIndex = slotIndex;
			this.date = date;
			this.apuId = apuId;
			this.facilityId = facilityId;
			this.providerNpi = providerNpi;
			this.nextStartTime = nextStartTime;
			this.visitType = visitType;
		}

	}

	/**
	 * Adapter-level clicks do nothing; the row controls get their own listeners in getView.
	 */
	@Override
	public void onClick(View v) {
	}
	
	// Routes an encoded member key to the matching member
	public Object invokeDispatch(int idx, Object... newArgs) {
		// The index is reduced modulo a run-time value and the result selects one member, casting
		// newArgs to its parameter types; a wrong type raises ClassCastException and too few
		// arguments an index error. Void members and unmatched results return null.
		switch (idx % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1:
				return getProviderImages();
			case 2:
				showSlotsForDate((AppointmentAvailability) newArgs[0], (String) newArgs[1],
						(RelativeLayout) newArgs[2], (Boolean) newArgs[3]);
				return null;
			case 3:
				loadMoreSlots((SlotTag) newArgs[0], (RelativeLayout) newArgs[1], (String) newArgs[2],
						(String) newArgs[3], (AppointmentAvailability) newArgs[4]);
				return null;
			case 4:
				expandAvailability((AppointmentAvailability) newArgs[0], (RelativeLayout) newArgs[1],
						(String) newArgs[2]);
				return null;
			case 5:
				updateDateHeaders((ProviderAppointmentSlotsResponse) newArgs[0], (TableLayout) newArgs[1]);
				return null;
			case 6:
				addNoAvailabilityRow((Activity) newArgs[0], (TableLayout) newArgs[1], (RelativeLayout) newArgs[2],
						(AppointmentAvailability) newArgs[3], (String) newArgs[4], (String) newArgs[5]);
				return null;
			case 7:
				setSearchParams((ApptSearchParams) newArgs[0]);
				return null;
			case 8:
				renderSlotTable((ProviderAppointmentSlotsResponse) newArgs[0], (RelativeLayout) newArgs[1],
						(AppointmentAvailability) newArgs[2]);
				return null;
			case 9:
				addSlotCell((String) newArgs[0], (Integer) newArgs[1], (ProviderAppointmentSlotsResponse) newArgs[2],
						(RelativeLayout) newArgs[3], (AppointmentAvailability) newArgs[4]);
				return null;
			case 1215:
				return getView((Integer) newArgs[0], (View) newArgs[1], (ViewGroup) newArgs[2]);
			case 1604:
				onClick((View) newArgs[0]);
				return null;
			default:
				return null;
		}
	}

}
