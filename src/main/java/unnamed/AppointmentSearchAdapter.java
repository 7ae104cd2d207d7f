/*
 * Turns a list of appointment availabilities into provider cards, each with a collapsible
 * three-day grid of bookable times. getView binds a card and attaches an
 * AppointmentCardClickListener. fetchAvailability sends a search Request through ServiceCallTask,
 * stores a successful response on the item and calls populateAvailabilityTable, which builds
 * either three scrollable day columns or a no-availability row. Scrolling a column to its end
 * calls fetchMoreSlots, which requests the next page for that day and passes it to
 * appendSlotCells. The calls are linked by adapter-wide state: lastSearchTerm, slotsLoading, and
 * the provider name and facility fields saved by the latest successful search.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;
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

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.KeyTable;
import app.loader.KeyedDecoder;
import app.loader.LaunchGuard;
import app.loader.LibraryLoader;
import app.loader.MaskSource;
import app.loader.NonceSource;
import app.loader.PcgRandom;
import app.loader.PhraseDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SaltSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * It also registers as a View.OnClickListener, but its own onClick is empty. Card clicks go to
 * AppointmentCardClickListener.
 */
public class AppointmentSearchAdapter extends ArrayAdapter<AppointmentAvailability> implements View.OnClickListener {

	/**
	 * Obtained in the constructor and used only to inflate whole card rows. Grid rows and cells
	 * use the activity's inflater instead.
	 */
	public final LayoutInflater layoutInflater;
	public Activity activity;
	/**
	 * Sent as an extra to the booking and profile screens. It stays null until setSearchParams is
	 * called.
	 */
	public ApptSearchParams searchParams;
	/**
	 * The search type sent with every availability and paging request. It starts with the value
	 * built in the constructor, and searchFromDate replaces it.
	 */
	public String lastSearchTerm;
	/**
	 * providerFname, providerLname and facilityDetails are overwritten by each successful
	 * fetchAvailability and copied into paged responses by fetchMoreSlots. With several cards
	 * open, they hold whichever card's search answered last.
	 */
	public String providerFname;
	public String providerLname;
	public FacilityDetails facilityDetails;
	/**
	 * Used through call(68982, npi) to look up provider images for the cache below.
	 */
	public AssetDatabaseHelper apiClient;

	/**
	 * Keyed by provider NPI. Only non-null images are stored, so a provider without an image is
	 * looked up again on every bind.
	 */
	public Map<String, ProviderImage> providerImageCache = new HashMap<String, ProviderImage>();

	/**
	 * Keeps one card's views so that a recycled row, found through its view tag, skips the
	 * findViewById lookups.
	 */
	public static class AppointmentCardHolder {

		public final ImageView providerPic;
		public final TextView providerName;
		public final TextView facilityName;
		public final TextView facilityAddress;
		public final TextView facilityDistance;
		public final TextView availableFrom;
		public final RelativeLayout availabilities;
		public final TextView toggleAvailabilities;
		public final TextView or;
		public final TextView sendApptRequestBottomView;
		public final RelativeLayout facilityDetails;
		public final RadioGroup doctorVisit;
		public final RadioButton anytime;
		public final RadioButton morning;
		public final RadioButton afternoon;
		public final RadioButton evening;
		public final ImageView search;
		public final RelativeLayout apptActionsSendRequest;

		public AppointmentCardHolder(ImageView providerPic, TextView providerName, TextView facilityName, TextView facilityAddress, TextView facilityDistance, TextView availableFrom,
				RelativeLayout availabilities, TextView toggleAvailabilities, TextView or, TextView sendApptRequestBottomView, RelativeLayout facilityDetails, RadioGroup doctorVisit,
				RadioButton anytime, RadioButton morning, RadioButton afternoon, RadioButton evening, ImageView search, RelativeLayout apptActionsSendRequest) {
			this.providerPic = providerPic;
			this.providerName = providerName;
			this.facilityName = facilityName;
			this.facilityAddress = facilityAddress;
			this.facilityDistance = facilityDistance;
			this.availableFrom = availableFrom;
			this.availabilities = availabilities;
			this.toggleAvailabilities = toggleAvailabilities;
			this.or = or;
			this.sendApptRequestBottomView = sendApptRequestBottomView;
			this.facilityDetails = facilityDetails;
			this.doctorVisit = doctorVisit;
			this.anytime = anytime;
			this.morning = morning;
			this.afternoon = afternoon;
			this.evening = evening;
			this.search = search;
			this.apptActionsSendRequest = apptActionsSendRequest;
		}
	}

	/**
	 * Paging cursor for one day column. It is stored as the column's scroll-view tag and read back
	 * when the column is scrolled to its end.
	 */
	public static class AvailabilitySlotTag {

		/**
		 * Column number 1, 2 or 3. fetchMoreSlots and appendSlotCells choose the container and
		 * cell layout from it, and any other value selects none.
		 */
		public final int timeslot;
		public final String date;
		public final Integer apuId;
		public final Integer facilityId;
		public final Integer providerNpi;
		/**
		 * The only mutable field. It is advanced to the slot's next start time as further cells
		 * arrive, so each page request continues where the previous one stopped.
		 */
		public String nextStartTime;
		public final String visitType;

		public AvailabilitySlotTag(int timeslot, String date, Integer apuId, Integer facilityId, Integer providerNpi, String nextStartTime, String visitType) {
			this.timeslot = timeslot;
			this.date = date;
			this.apuId = apuId;
			this.facilityId = facilityId;
			this.providerNpi = providerNpi;
			this.nextStartTime = nextStartTime;
			this.visitType = visitType;
		}
	}

	/**
	 * Returns the adapter's own map, so callers see and affect the same cache getView uses.
	 */
	public Map<String, ProviderImage> getProviderImageCache() {
		return this.providerImageCache;
	}

	public AppointmentSearchAdapter(Activity activity, List<AppointmentAvailability> appointmentAvailabilities) {
		super(activity, 0, appointmentAvailabilities);
		// The initial search term is built by subtracting termKey XOR the index from each
		// character code.
		short termKey = (short) (SaltSource.value() ^ 0xfffff0b1);
		int[] termCodes = new int["".length()];
		CharStream termStream = new CharStream("");
		int termIndex = 0;
		while (termStream.hasNext()) {
			int ch = termStream.next();
			Codec codec = Codec.forChar(ch);
			termCodes[termIndex] = codec.encode(codec.decode(ch) - (termKey ^ termIndex));
			termIndex++;
		}
		this.lastSearchTerm = new String(termCodes, 0, termIndex);
		// The service name's codes are each reduced by (index * serviceStep) XOR serviceKey.
		// Multiplication binds tighter than XOR here.
		short serviceKey = (short) (NonceSource.value() ^ 0xffff9ad7);
		short serviceStep = (short) (NonceSource.value() ^ 0xffff807e);
		int[] serviceCodes = new int["".length()];
		CharStream serviceStream = new CharStream("");
		int serviceIndex = 0;
		while (serviceStream.hasNext()) {
			int ch = serviceStream.next();
			Codec codec = Codec.forChar(ch);
			serviceCodes[serviceIndex] = codec.encode(codec.decode(ch) - (serviceIndex * serviceStep ^ serviceKey));
			serviceIndex++;
		}
		// The system service obtained under the built name is cast to LayoutInflater for inflating
		// card rows.
		layoutInflater = (LayoutInflater) activity.getSystemService(new String(serviceCodes, 0, serviceIndex));
		this.apiClient = AssetDatabaseHelper.getInstance();
		this.activity = activity;
	}

	/**
	 * Thin wrapper that always fetches with autoExpand false. It is reached through
	 * showAvailabilities.
	 */
	private void loadAvailabilities(AppointmentAvailability appointmentAvailability, String startDate, RelativeLayout availabilities, View toggleButton) {
		final boolean autoExapnd = false;
		this.fetchAvailability(appointmentAvailability, startDate, availabilities, autoExapnd);
	}

	/**
	 * Requests the slots for a three-day window that begins at startDate, or at the current moment
	 * when startDate has no text. The request carries the facility ids, the window bounds, the
	 * provider NPI, lastSearchTerm, the visit type and the device time zone. Arrow clicks on the
	 * grid call this method again with a shifted start.
	 */
	public void fetchAvailability(final AppointmentAvailability appointmentAvailability, final String startDate, final RelativeLayout availabilities, final boolean autoExpand) {
		// defining resultcallback will send the request to Service call task.And
		// will include the onsuccess and onfailure callbacks of the web service call.
		final Calendar startCalendar;
		final Calendar endCalendar;

		final String fMthdCalUrl;
		final String mthDtFrmtStr;

		// Joins the endpoint path to the base search URL from Global.
		String url = Global.getAppointmentSearchUrl() + ElfUtils.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffffa39f));

		// Parameters are attached below one at a time through dispatch2, each as a name and a
		// value.
		final Request request = new Request(2, 0x000B, url);
		FacilityDetails fd = appointmentAvailability.getFacilityDetails();
		// The APU and facility ids are sent only when the item carries facility details. Otherwise
		// the request goes out without them.
		if (fd != null) {
			String str = String.valueOf(fd.getApuId());
			short apuKey = (short) (PcgRandom.nextSeed() ^ 0xffffa9b8);
			int[] apuCodes = new int["".length()];
			CharStream apuStream = new CharStream("");
			int apuIndex = 0;
			while (apuStream.hasNext()) {
				int ch = apuStream.next();
				Codec codec = Codec.forChar(ch);
				// Each code of this parameter name is reduced by three times apuKey plus the
				// index.
				apuCodes[apuIndex] = codec.encode(codec.decode(ch) - (apuKey + apuKey + apuKey + apuIndex));
				apuIndex++;
			}
			request.dispatch2(166014, new String(apuCodes, 0, apuIndex), str);
			str = String.valueOf(fd.getFacId());
			short facKey = (short) (NonceSource.value() ^ 0xffffac4d);
			int[] facCodes = new int["".length()];
			CharStream facStream = new CharStream("");
			int facIndex = 0;
			while (facStream.hasNext()) {
				int ch = facStream.next();
				Codec codec = Codec.forChar(ch);
				int value = codec.decode(ch);
				short[] masks = KeyTable.MASKS;
				// Addition binds tighter than XOR, so each code gains mask XOR (2*facKey + index).
				// The mask index wraps modulo KeyTable.MASKS.length, so names longer than the
				// table reuse masks from the start.
				facCodes[facIndex] = codec.encode((masks[facIndex % masks.length] ^ facKey + facKey + facIndex) + value);
				facIndex++;
			}
			request.dispatch2(20436, new String(facCodes, 0, facIndex), str);
		}
		Date date = new Date();

		final String searchDate = startDate;
		// When startDate has no text, the window starts at the Date created just above, which is
		// the current moment.
		boolean isDateUs = UrlHelper.hasText(searchDate);
		short formatKey = (short) (RandomSource.nextInt() ^ 0xffffbea4);
		short formatStep = (short) (RandomSource.nextInt() ^ 0xffffe30b);
		int[] formatCodes = new int["".length()];
		CharStream formatStream = new CharStream("");
		int formatIndex = 0;
		while (formatStream.hasNext()) {
			int ch = formatStream.next();
			Codec codec = Codec.forChar(ch);
			formatCodes[formatIndex] = codec.encode(codec.decode(ch) - (formatKey + formatIndex) - formatStep);
			formatIndex++;
		}
		// The same format parses the incoming start date and formats both window bounds, so
		// callers must pass dates written in it.
		final String dateFormat = new String(formatCodes, 0, formatIndex);

		final Date searchDateObject = isDateUs ? (Date) DateUtils.dateOpDispatch(242654, searchDate, dateFormat) : date;

		startCalendar = new GregorianCalendar();
		startCalendar.setTime(searchDateObject);
		endCalendar = new GregorianCalendar();
		endCalendar.setTime(searchDateObject);
		// Field 5 is Calendar.DATE, so the end is two days after the start. A start on the 10th
		// gives an end on the 12th, covering the three columns 10, 11 and 12. Calendar handles
		// rollover, so 30 April plus two days is 2 May.
		endCalendar.add(5, 2);

		// The formatted start date also passes through CommonUtilities.invoke(86947) before it is
		// attached as a parameter.
		mthDtFrmtStr = (String) CommonUtilities.invoke(86947, (String) DateUtils.dateOpDispatch(234973, startCalendar, dateFormat));
		short startKey = (short) (RandomSource.nextInt() ^ 0xffffb557);
		short startStep = (short) (RandomSource.nextInt() ^ 0xffffad89);
		int[] startCodes = new int["".length()];
		CharStream startStream = new CharStream("");
		int startIndex = 0;
		while (startStream.hasNext()) {
			int ch = startStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code here gains startKey + index + startStep.
			startCodes[startIndex] = codec.encode(startKey + startIndex + codec.decode(ch) + startStep);
			startIndex++;
		}
		request.dispatch2(245188, new String(startCodes, 0, startIndex), mthDtFrmtStr);
		fMthdCalUrl = (String) CommonUtilities.invoke(86947, (String) DateUtils.dateOpDispatch(234973, endCalendar, dateFormat));
		short endKey = (short) (RandomSource.nextInt() ^ 0xffffee6a);
		int[] endCodes = new int["".length()];
		CharStream endStream = new CharStream("");
		int endIndex = 0;
		while (endStream.hasNext()) {
			int ch = endStream.next();
			Codec codec = Codec.forChar(ch);
			int value = codec.decode(ch);
			short[] masks = KeyTable.MASKS;
			// Each code here loses the column mask XOR (endKey + index).
			endCodes[endIndex] = codec.encode(value - (masks[endIndex % masks.length] ^ endKey + endIndex));
			endIndex++;
		}
		request.dispatch2(150690, new String(endCodes, 0, endIndex), fMthdCalUrl);
		String providerNpi = appointmentAvailability.getProviderNPI();
		short npiKey = (short) (MaskSource.value() ^ 0xad9);
		short npiStep = (short) (MaskSource.value() ^ 0x122d);
		int[] npiCodes = new int["".length()];
		CharStream npiStream = new CharStream("");
		int npiIndex = 0;
		while (npiStream.hasNext()) {
			int ch = npiStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code here gains npiKey + index and loses npiStep.
			npiCodes[npiIndex] = codec.encode(npiKey + npiIndex + codec.decode(ch) - npiStep);
			npiIndex++;
		}
		request.dispatch2(84286, new String(npiCodes, 0, npiIndex), providerNpi);
		short termKey = (short) (MaskSource.value() ^ 0x12eb);
		int[] termCodes = new int["".length()];
		CharStream termStream = new CharStream("");
		int termIndex = 0;
		while (termStream.hasNext()) {
			int ch = termStream.next();
			Codec codec = Codec.forChar(ch);
			termCodes[termIndex] = codec.encode(codec.decode(ch) - (termKey + termIndex));
			termIndex++;
		}
		// Sending the stored term lets a time-of-day choice from searchFromDate shape this and
		// every later fetch.
		request.dispatch2(158352, new String(termCodes, 0, termIndex), this.lastSearchTerm);

		String val;
		// The visit-type value depends on the item's PST flag, which the card's yes/no radio group
		// sets before it refetches.
		if (appointmentAvailability.isPSTBroadCast()) {
			val = ApkSignatures.decodeString("", (short) (MaskSource.value() ^ 0x7d0d));
		} else {
			short valKey = (short) (SaltSource.value() ^ 0xfffffca0);
			int[] valCodes = new int["".length()];
			CharStream valStream = new CharStream("");
			int valIndex = 0;
			while (valStream.hasNext()) {
				int ch = valStream.next();
				Codec codec = Codec.forChar(ch);
				// Each code here loses 2*valKey + index.
				valCodes[valIndex] = codec.encode(codec.decode(ch) - (valKey + valKey + valIndex));
				valIndex++;
			}
			val = new String(valCodes, 0, valIndex);
		}
		short visitKey = (short) (NonceSource.value() ^ 0xffffa4e6);
		short visitStep = (short) (NonceSource.value() ^ 0xffffc251);
		int[] visitCodes = new int["".length()];
		CharStream visitStream = new CharStream("");
		int visitIndex = 0;
		while (visitStream.hasNext()) {
			int ch = visitStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code here gains (index * visitStep) XOR visitKey.
			visitCodes[visitIndex] = codec.encode((visitIndex * visitStep ^ visitKey) + codec.decode(ch));
			visitIndex++;
		}
		request.dispatch2(43422, new String(visitCodes, 0, visitIndex), val);
		// A fixed name and value pair is attached with every availability request.
		request.dispatch2(66408, StringDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff83fe)),
				KeyedDecoder.decodePair("", (short) (RandomSource.nextInt() ^ 0xfffffebe), (short) (RandomSource.nextInt() ^ 0xffffdba5)));

		// device time zone
		String timeZoneId = TimeZone.getDefault().getID();
		// The device's default zone id is sent so the server can place the window in local time.
		// The null check skips the parameter rather than failing.
		if (timeZoneId != null) {
			short zoneKey = (short) (SaltSource.value() ^ 0xffffd082);
			short zoneStep = (short) (SaltSource.value() ^ 0xffffabf5);
			int[] zoneCodes = new int["".length()];
			CharStream zoneStream = new CharStream("");
			int zoneIndex = 0;
			while (zoneStream.hasNext()) {
				int ch = zoneStream.next();
				Codec codec = Codec.forChar(ch);
				int value = codec.decode(ch);
				short[] masks = KeyTable.MASKS;
				// Each code here gains mask XOR (2*zoneKey + index*zoneStep).
				zoneCodes[zoneIndex] = codec.encode((masks[zoneIndex % masks.length] ^ zoneKey + zoneKey + zoneIndex * zoneStep) + value);
				zoneIndex++;
			}
			request.dispatch2(66408, new String(zoneCodes, 0, zoneIndex), timeZoneId);
		}

		ResultCallback3 resultCallback = new ResultCallback3() {

			@Override
			public void onSuccess(Object result) {
				ProviderAppointmentSlotsResponse response = (ProviderAppointmentSlotsResponse) result;

				// A null response and a status other than the expected string both fall through to
				// the generic failure message below.
				if (null != response) {
					String status = response.getStatus();
					short statusKey = (short) (RandomSource.nextInt() ^ 0xffff9202);
					short statusStep = (short) (RandomSource.nextInt() ^ 0xffffca52);
					int[] statusCodes = new int["".length()];
					CharStream statusStream = new CharStream("");
					int statusIndex = 0;
					while (statusStream.hasNext()) {
						int ch = statusStream.next();
						Codec codec = Codec.forChar(ch);
						// The expected status is built by subtracting zoneKey-style terms:
						// statusKey plus the index, then statusStep.
						statusCodes[statusIndex] = codec.encode(codec.decode(ch) - (statusKey + statusIndex) - statusStep);
						statusIndex++;
					}
					if (new String(statusCodes, 0, statusIndex).equals(status)) {
						String dateStr = ReflectionUtils.dispatch("", (short) (EntropyState.getCachedValue() ^ 0xffffda30), (short) (EntropyState.getCachedValue() ^ 0xfffffef3));
						// The first slot date is set from the requested start, not from the
						// server's data. The grid headers, the column lookups and searchFromDate
						// all treat this date as column one.
						String val1 = (String) DateUtils.dateOpDispatch(158354, searchDateObject, dateStr);
						response.setFirstApptSlotDate(val1);
						ProviderApptSlotsResponse slotsResponse = response.getResponse();
						if (slotsResponse != null) {
							// These adapter-wide fields are later copied into paged responses by
							// fetchMoreSlots.
							AppointmentSearchAdapter.this.providerFname = slotsResponse.getProviderFname();
							AppointmentSearchAdapter.this.providerLname = slotsResponse.getProviderLname();
							AppointmentSearchAdapter.this.facilityDetails = slotsResponse.getFacilityDetails();
							// The degree is copied from the item because the scroll listener reads
							// it from this response when it requests more slots.
							slotsResponse.setDegree(appointmentAvailability.getProviderDegree());
						}
						// The response is stored before drawing so that getView can redraw the
						// grid from the item when the row is rebound.
						appointmentAvailability.setSearchResponse(response);
						if (autoExpand && slotsResponse != null) {
							boolean hasSlots = false;
							List<ApptSlot> innerList = slotsResponse.getApptSlots();
							if (innerList != null && !innerList.isEmpty()) {
								for (ApptSlot apptSlot : innerList) {
									List<ApptSlotListItem> list = apptSlot.getApptSlots();
									if (list != null && !list.isEmpty()) {
										hasSlots = true;
										break;
									}
								}
							}
							if (!hasSlots && UrlHelper.hasText(slotsResponse.getNextApptDate())) {
								String scheduleDate = slotsResponse.getNextApptDate();
								Date newApptStartDate = (Date) DateUtils.dateOpDispatch(242654, scheduleDate, dateStr);
							}
						}
						// The grid is rebuilt from scratch for the new window. Earlier rows are
						// cleared inside populateAvailabilityTable.
						AppointmentSearchAdapter.this.populateAvailabilityTable(response, availabilities, appointmentAvailability);
						return;
					}
				}
				CommonUtilities.showMessageResource(AppointmentSearchAdapter.this.activity, R.string.appt_availibility_failure_msg);
			}

			@Override
			public void onFailure(String message) {
				// A null failure message is replaced by the standard availability-failure string
				// before it is shown.
				if (message == null) {
					message = CommonUtilities.getResourceString(AppointmentSearchAdapter.this.activity, R.string.appt_availibility_failure_msg);
				}
				CommonUtilities.showMessage(AppointmentSearchAdapter.this.activity, message);
			}

			@Override
			public Object dispatch(int id, Object... args) {
				// After the same modulo, remainder 247 routes to onFailure and 649 routes to
				// onSuccess. Any other remainder returns null.
				switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
				case 247:
					onFailure((String) args[0]);
					break;
				case 649:
					onSuccess(args[0]);
					break;
				default:
					return null;
				}
				return null;
			}

		};
		Dialog dialog = (Dialog) DialogFactory.createDialog(130263, activity);
		// The class passed to execute is the type the callback casts its result to. The
		// DialogFactory dialog is handed to the task together with the callback and the request.
		new ServiceCallTask(activity, resultCallback, dialog, request).execute(ProviderAppointmentSlotsResponse.class);

		// The arrow listener captures the two calendars of this fetch's window and shifts them in
		// place.
		View.OnClickListener arrowClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int id = v.getId();
				short ddKey = (short) (SaltSource.value() ^ 0xfffff393);
				int[] ddCodes = new int["".length()];
				CharStream ddStream = new CharStream("");
				int ddIndex = 0;
				while (ddStream.hasNext()) {
					int ch = ddStream.next();
					Codec codec = Codec.forChar(ch);
					// The date format is built by subtracting ddKey XOR the index from each code.
					ddCodes[ddIndex] = codec.encode(codec.decode(ch) - (ddKey ^ ddIndex));
					ddIndex++;
				}
				String dd = new String(ddCodes, 0, ddIndex);
				if (id == R.id.arrow_left) {
					// Left moves three days back from the window start. For a window of the 10th
					// to the 12th, it fetches from the 7th, giving the 7th to the 9th.
					startCalendar.add(5, -3);
					String start = (String) DateUtils.dateOpDispatch(234973, startCalendar, dd);
					fetchAvailability(appointmentAvailability, start, availabilities, false);

				} else if (v.getId() == R.id.next) {
					// Next moves one day past the window end. For a window of the 10th to the
					// 12th, it fetches from the 13th, giving the 13th to the 15th.
					endCalendar.add(5, 1);
					String end = (String) DateUtils.dateOpDispatch(234973, endCalendar, dd);
					fetchAvailability(appointmentAvailability, end, availabilities, false);
				}
			}
		};
		// setOnClickListener replaces any earlier listener, so after each fetch the arrows act on
		// the newest window's calendars.
		availabilities.findViewById(R.id.arrow_left).setOnClickListener(arrowClickListener);
		availabilities.findViewById(R.id.next).setOnClickListener(arrowClickListener);
	}

	/**
	 * Fetches the next page of slots for one day column after its scroll view reaches the bottom.
	 * The column is identified by slotsTag.timeslot, and openVtRule is the rule taken from that
	 * column's last item.
	 */
	public void fetchMoreSlots(AvailabilitySlotTag slotsTag, RelativeLayout availabilities, String openVtRule, String degree, AppointmentAvailability appointmentAvailability) {
		final LinearLayout slotsHolder;
		if (slotsTag.timeslot == 1) {
			slotsHolder = (LinearLayout) availabilities.findViewById(R.id.time1Container);
		} else if (slotsTag.timeslot == 2) {
			slotsHolder = (LinearLayout) availabilities.findViewById(R.id.time2Container);
		} else if (slotsTag.timeslot == 3) {
			slotsHolder = (LinearLayout) availabilities.findViewById(R.id.time3Container);
		} else {
			slotsHolder = null;
		}
		if (slotsHolder != null) {
			// The container's tag holds the server's getMore flag for that day. An explicit false
			// clears the loading guard and stops. Null or true continues with a request.
			Boolean hasMore = (Boolean) slotsHolder.getTag();
			if (hasMore != null && !hasMore.booleanValue()) {
				this.slotsLoading = false;
				return;
			}
		}
		// Final copies are made so the anonymous callback can use the arguments after this method
		// returns.
		final AppointmentAvailability fAppointmentAvailability = appointmentAvailability;
		final RelativeLayout fAvailabilities = availabilities;
		final AvailabilitySlotTag fSlotsTag = slotsTag;
		final String fDegree = degree;

		short urlKey = (short) (RandomSource.nextInt() ^ 0xffffc7a2);
		int[] urlCodes = new int["".length()];
		CharStream urlStream = new CharStream("");
		int urlIndex = 0;
		while (urlStream.hasNext()) {
			int ch = urlStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code of the path is reduced by urlKey XOR the index.
			urlCodes[urlIndex] = codec.encode(codec.decode(ch) - (urlKey ^ urlIndex));
			urlIndex++;
		}
		String url = Global.getAppointmentSearchUrl() + new String(urlCodes, 0, urlIndex);

		final Request request = new Request(2, 0x000B, url);
		// The tag's date, APU id, facility id, next start time and NPI name the page to load.
		// String.valueOf turns a null Integer into the text null.
		request.dispatch2(153244, LibraryLoader.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa8c0), (short) (RandomSource.nextInt() ^ 0xffffe7ff)), slotsTag.date);
		request.dispatch2(127704, SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffffd5), (short) (SlotStore.initSeed() ^ 0xffffb3a6)), String.valueOf(slotsTag.apuId));
		short facKey = (short) (PcgRandom.nextSeed() ^ 0xffffae83);
		int[] facCodes = new int["".length()];
		CharStream facStream = new CharStream("");
		int facIndex = 0;
		while (facStream.hasNext()) {
			int ch = facStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code here gains facKey XOR the index.
			facCodes[facIndex] = codec.encode((facKey ^ facIndex) + codec.decode(ch));
			facIndex++;
		}
		request.dispatch2(181338, new String(facCodes, 0, facIndex), String.valueOf(slotsTag.facilityId));
		short nextKey = (short) (PcgRandom.nextSeed() ^ 0xffff847f);
		int[] nextCodes = new int["".length()];
		CharStream nextStream = new CharStream("");
		int nextIndex = 0;
		while (nextStream.hasNext()) {
			int ch = nextStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code here gains three times nextKey plus the index.
			nextCodes[nextIndex] = codec.encode(nextKey + nextKey + nextKey + nextIndex + codec.decode(ch));
			nextIndex++;
		}
		request.dispatch2(7666, new String(nextCodes, 0, nextIndex), slotsTag.nextStartTime);
		request.dispatch2(237526, TextDecoder.decodeMasked("", (short) (RandomMixer.nextRandomInt() ^ 0x355b)), String.valueOf(slotsTag.providerNpi));
		short termKey = (short) (EntropyState.getCachedValue() ^ 0xffff9342);
		int[] termCodes = new int["".length()];
		CharStream termStream = new CharStream("");
		int termIndex = 0;
		while (termStream.hasNext()) {
			int ch = termStream.next();
			Codec codec = Codec.forChar(ch);
			int value = codec.decode(ch);
			short[] masks = KeyTable.MASKS;
			// Each code here gains mask XOR (2*termKey + index).
			termCodes[termIndex] = codec.encode((masks[termIndex % masks.length] ^ termKey + termKey + termIndex) + value);
			termIndex++;
		}
		request.dispatch2(143028, new String(termCodes, 0, termIndex), this.lastSearchTerm);
		request.dispatch2(30652, PhraseDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffff34b), (short) (RandomSource.nextInt() ^ 0xffffbdd1)), slotsTag.visitType);
		// The open-VT rule of the column's last displayed item is sent as the paging rule. It may
		// be null when that day had no items.
		request.dispatch2(224756, ReflectionUtils.dispatch("", (short) (SaltSource.value() ^ 0xfffff15c), (short) (SaltSource.value() ^ 0xffffe109)), openVtRule);

		// defining resultcallback will send the request to Servicecall.And will include the onsuccess and onfailure callbacks of the webservice call.
		ResultCallback3 resultCallback = new ResultCallback3() {

			@Override
			public void onSuccess(Object result) {
				// The guard is cleared first, so a later scroll can page again whatever this
				// response contains.
				AppointmentSearchAdapter.this.slotsLoading = false;
				ProviderAppointmentSlotsResponse response = (ProviderAppointmentSlotsResponse) result;
				if (null != response) {
					String status = response.getStatus();
					short statusKey = (short) (RandomMixer.nextRandomInt() ^ 0x2ff0);
					short statusStep = (short) (RandomMixer.nextRandomInt() ^ 0x24);
					int[] statusCodes = new int["".length()];
					CharStream statusStream = new CharStream("");
					int statusIndex = 0;
					while (statusStream.hasNext()) {
						int ch = statusStream.next();
						Codec codec = Codec.forChar(ch);
						int value = codec.decode(ch);
						short[] masks = KeyTable.MASKS;
						// The expected status is built with mask XOR (2*statusKey +
						// index*statusStep) added to each code.
						statusCodes[statusIndex] = codec.encode((masks[statusIndex % masks.length] ^ statusKey + statusKey + statusIndex * statusStep) + value);
						statusIndex++;
					}
					if (new String(statusCodes, 0, statusIndex).equals(status)) {
						ProviderApptSlotsResponse slotsResult = response.getResponse();
						if (slotsResult != null) {
							// Paged responses get the provider and facility fields from the
							// adapter's last successful search, plus the degree passed in.
							slotsResult.setProviderFname(providerFname);
							slotsResult.setProviderLname(providerLname);
							slotsResult.setFacilityDetails(facilityDetails);
							slotsResult.setDegree(fDegree);
						}
						// New cells go into the same column, looked up by the tag's date and
						// column number.
						appendSlotCells(fSlotsTag.date, fSlotsTag.timeslot, response, fAvailabilities, fAppointmentAvailability);
						return;
					}
				}
				CommonUtilities.showMessageResource(AppointmentSearchAdapter.this.activity, R.string.appt_availibility_failure_msg);
			}

			@Override
			public void onFailure(String message) {
				// The guard is also cleared on failure, so a failed page does not block paging for
				// good.
				AppointmentSearchAdapter.this.slotsLoading = false;
				if (message == null) {
					message = (String) CommonUtilities.invoke(242761, activity, Integer.valueOf(R.string.appt_availibility_failure_msg));
				}
				CommonUtilities.showMessage(AppointmentSearchAdapter.this.activity, message);
			}

			@Override
			public Object dispatch(int id, Object... args) {
				switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
				case 247:
					onFailure((String) args[0]);
					break;
				case 649:
					onSuccess(args[0]);
					break;
				default:
					return null;
				}
				return null;
			}

		};
		Dialog dialog = (Dialog) DialogFactory.createDialog(130263, activity);
		new ServiceCallTask(activity, resultCallback, dialog, request).execute(ProviderAppointmentSlotsResponse.class);
	}

	/**
	 * Changes the search type and refetches the same window. It restarts from the stored first
	 * slot date, so only the filter changes and not the days shown. Nothing happens before a
	 * response with that date exists.
	 */
	public void searchFromDate(AppointmentAvailability appointmentAvailability, RelativeLayout availabilities, String apptSearchType) {
		ProviderAppointmentSlotsResponse response = appointmentAvailability.getSearchResponse();
		if (null != response) {
			String startDate = response.getFirstApptSlotDate();
			if (startDate != null) {
				this.lastSearchTerm = apptSearchType;
				this.fetchAvailability(appointmentAvailability, startDate, availabilities, false);
			}
		}
	}

	/**
	 * Attached to the slot columns so they keep vertical drags inside the card's list.
	 */
	public static class ScrollTouchListener implements View.OnTouchListener {

		public ScrollTouchListener() {
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Asking the parent not to intercept stops the enclosing list from taking the drag
			// away from the inner column.
			v.getParent().requestDisallowInterceptTouchEvent(true);
			// Returning false leaves the event unconsumed, so the scroll view still scrolls
			// normally.
			return false;
		}

		/**
		 * A remainder of 1943 after the same modulo routes to onTouch. Any other remainder returns
		 * null.
		 */
		public Object dispatch(int id, Object... args) {
			switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
			case 1943:
				return onTouch((View) args[0], (MotionEvent) args[1]);
			default:
				return null;
			}
		}
	}

	/**
	 * Shared by every column of every card, so only one page request runs at a time. The scroll
	 * listener sets it, and fetchMoreSlots clears it on early exit, success and failure.
	 */
	public boolean slotsLoading = false;

	@Override
	public View getView(int pos, View rowView, ViewGroup parent) {
		View view = rowView;
		final AppointmentCardHolder holder;
		// A new row is inflated only when there is no recycled view. The holder is stored as the
		// view tag, so later binds take the else branch.
		if (view == null) {
			view = this.layoutInflater.inflate(R.layout.list_item_appointment_search_result, null);
			// The time-of-day buttons and the search icon are looked up inside the actions layout
			// rather than the whole row.
			final RelativeLayout actions = (RelativeLayout) view.findViewById(R.id.actions);
			holder = new AppointmentCardHolder((ImageView) view.findViewById(R.id.provider_pic),
					(TextView) view.findViewById(R.id.provider_name),
					(TextView) view.findViewById(R.id.facility_name),
					(TextView) view.findViewById(R.id.facility_address),
					(TextView) view.findViewById(R.id.facility_distance),
					(TextView) view.findViewById(R.id.available_from),
					(RelativeLayout) view.findViewById(R.id.availabilities),
					(TextView) view.findViewById(R.id.toggle_availabilities),
					(TextView) view.findViewById(R.id.or),
					(TextView) view.findViewById(R.id.send_appt_request_bottom_view),
					(RelativeLayout) view.findViewById(R.id.facility_details),
					(RadioGroup) view.findViewById(R.id.doctorVisit),
					(RadioButton) actions.findViewById(R.id.anytime),
					(RadioButton) actions.findViewById(R.id.morning),
					(RadioButton) actions.findViewById(R.id.afternoon),
					(RadioButton) actions.findViewById(R.id.evening),
					(ImageView) actions.findViewById(R.id.search),
					(RelativeLayout) view.findViewById(R.id.appt_actions_sendRequest));
			view.setTag(holder);
		} else {
			holder = (AppointmentCardHolder) view.getTag();
		}
		final AppointmentAvailability availability = this.getItem(pos);
		// A null item leaves the recycled row showing whatever it held before.
		if (null != availability) {

			StringBuilder sb = new StringBuilder().append(availability.getProviderName());
			String degreeText;
			// When a degree has text, it is wrapped as prefix + degree + suffix after the name.
			// Otherwise the name stands alone.
			if (UrlHelper.hasText(availability.getProviderDegree())) {
				short prefixKey = (short) (RandomMixer.nextRandomInt() ^ 0x30ea);
				int[] prefixCodes = new int["".length()];
				CharStream prefixStream = new CharStream("");
				int prefixIndex = 0;
				while (prefixStream.hasNext()) {
					int ch = prefixStream.next();
					Codec codec = Codec.forChar(ch);
					int value = codec.decode(ch);
					short[] masks = KeyTable.MASKS;
					// Each prefix code loses mask XOR (prefixKey + index).
					prefixCodes[prefixIndex] = codec.encode(value - (masks[prefixIndex % masks.length] ^ prefixKey + prefixIndex));
					prefixIndex++;
				}
				StringBuilder degreeBuilder = new StringBuilder().append(new String(prefixCodes, 0, prefixIndex)).append(availability.getProviderDegree());
				short suffixKey = (short) (EntropyState.getCachedValue() ^ 0xffff9800);
				short suffixStep = (short) (EntropyState.getCachedValue() ^ 0xffffac64);
				int[] suffixCodes = new int["".length()];
				CharStream suffixStream = new CharStream("");
				int suffixIndex = 0;
				while (suffixStream.hasNext()) {
					int ch = suffixStream.next();
					Codec codec = Codec.forChar(ch);
					// Each suffix code gains suffixKey + index and loses suffixStep.
					suffixCodes[suffixIndex] = codec.encode(suffixKey + suffixIndex + codec.decode(ch) - suffixStep);
					suffixIndex++;
				}
				degreeText = degreeBuilder.append(new String(suffixCodes, 0, suffixIndex)).toString();
			} else {
				degreeText = "";
			}
			// CommonUtilities.invoke(173716) turns the combined text into a Spanned before it is
			// shown.
			holder.providerName.setText((Spanned) CommonUtilities.invoke(173716, sb.append(degreeText).toString()));

			String providerNpi = availability.getProviderNPI();
			// Cache first. On a miss, the image comes from apiClient and is cached only when
			// found.
			ProviderImage pImg = this.providerImageCache.get(providerNpi);
			if (pImg == null) {
				pImg = (ProviderImage) this.apiClient.call(68982, providerNpi);
				if (pImg != null) {
					this.providerImageCache.put(providerNpi, pImg);
				}
			}
			if (pImg != null) {
				holder.providerPic.setImageBitmap(pImg.getRoundedShapeImage(this.activity));
				holder.providerPic.setPadding(0, 0, 0, 0);
			} else {
				holder.providerPic.setImageResource(R.drawable.home_dropdown_avatar);
			}
			final FacilityDetails fd = availability.getFacilityDetails();
			if (fd != null) {
				holder.facilityName.setText(fd.getName());
				holder.facilityAddress.setText(fd.getFullAddress());
				// The distance is formatted by NumberParser before being placed into the miles
				// string resource.
				holder.facilityDistance.setText(this.activity.getString(R.string.miles2, (String) NumberParser.formatNumber(35757, fd.getDistance().doubleValue(), 1)));
			}
			String availDate = availability.getApptDate();
			// The available-from line is hidden when the date is null or equals
			// UrlHelper.NO_VALUE. Otherwise it is reformatted with two format strings.
			if (availDate != null && !UrlHelper.NO_VALUE.equals(availDate)) {
				holder.availableFrom.setVisibility(0);
				holder.availableFrom.setText(this.activity.getString(R.string.val_sp_val, this.activity.getString(R.string.available_from),
						(String) DateUtils.dateOpDispatch(160921, availDate, ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x6799)),
								ApkSignatures.decodeString("", (short) (SaltSource.value() ^ 0xffffa3d3)))));
			} else {
				holder.availableFrom.setVisibility(8);
			}
			String acceptRequests = availability.getAcceptRequests();
			// The request buttons show only when acceptRequests equals the fixed value. A null
			// acceptRequests compares unequal and hides them.
			if (!KeyedDecoder.decodeSingle("", (short) (NonceSource.value() ^ 0xffffc5c5)).equals(acceptRequests)) {
				holder.sendApptRequestBottomView.setVisibility(8);
				holder.apptActionsSendRequest.setVisibility(8);
			} else {
				holder.sendApptRequestBottomView.setVisibility(0);
				holder.apptActionsSendRequest.setVisibility(0);
			}
			// A shown grid is rebuilt on every bind because a recycled row may hold cells from a
			// different item.
			if (availability.isSearchResponseShown()) {
				populateAvailabilityTable(availability.getSearchResponse(), holder.availabilities, availability);
				holder.availabilities.setVisibility(0);
				holder.toggleAvailabilities.setText(R.string.hide_availabilities);
			} else {
				holder.availabilities.setVisibility(8);
				holder.toggleAvailabilities.setText(R.string.show_availabilities);
				final TableLayout tl = (TableLayout) holder.availabilities.findViewById(R.id.appt_availabilities_table);
				// Removing a child shifts later indices down, so the count is re-read and the
				// index reset before scanning continues. The header row is kept.
				int c = tl.getChildCount();
				for (int loop = 0; loop < c; loop++) {
					final View child = tl.getChildAt(loop);
					if (child.getId() != R.id.header_row) {
						tl.removeView(child);
						c = tl.getChildCount();
						loop = 0;
					}
				}
			}

			// The card listener is rebuilt each bind so it refers to this item, its facility
			// details and this holder.
			final AppointmentCardClickListener clickListener = new AppointmentCardClickListener(this, holder, availability, fd);

			holder.toggleAvailabilities.setOnClickListener(clickListener);
			holder.facilityDetails.setOnClickListener(clickListener);
			holder.sendApptRequestBottomView.setOnClickListener(clickListener);

			holder.anytime.setOnClickListener(clickListener);
			holder.morning.setOnClickListener(clickListener);
			holder.afternoon.setOnClickListener(clickListener);
			holder.evening.setOnClickListener(clickListener);
			holder.search.setOnClickListener(clickListener);

			final RadioGroup.OnCheckedChangeListener visitTypeListener = new RadioGroup.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// Only the yes and no buttons change the PST flag. Either way, a refetch
					// follows once a response exists.
					if (checkedId == R.id.yes) {
						availability.setPSTBroadCast(true);
					} else if (checkedId == R.id.no) {
						availability.setPSTBroadCast(false);
					}
					ProviderAppointmentSlotsResponse response = availability.getSearchResponse();
					if (null != response) {
						String startDate = response.getFirstApptSlotDate();
						if (startDate != null) {
							final String apptSearchType = lastSearchTerm;
							AppointmentSearchAdapter.this.lastSearchTerm = apptSearchType;
							String newApptStartDate = null;
							// The refetch starts from the user's picked date on the facility
							// calendar when present, otherwise from the response's first slot
							// date.
							if (fd.getFacilitycalendar() == null) {
								newApptStartDate = startDate;
							} else {
								final String dd = ReflectionUtils.dispatch("", (short) (EntropyState.getCachedValue() ^ 0xffffa4d6), (short) (EntropyState.getCachedValue() ^ 0xffffe8ef));
								newApptStartDate = (String) DateUtils.dateOpDispatch(234973, fd.getFacilitycalendar(), dd);
							}
							fetchAvailability(availability, newApptStartDate, holder.availabilities, false);
						}
					}
				}
			};
			// The listener is removed before the saved choice is checked in code, so restoring the
			// state does not trigger a fetch. It is reattached afterwards.
			holder.doctorVisit.setOnCheckedChangeListener(null);
			if (availability.isPSTBroadCast()) {
				((RadioButton) holder.doctorVisit.findViewById(R.id.yes)).setChecked(true);
			} else {
				((RadioButton) holder.doctorVisit.findViewById(R.id.no)).setChecked(true);
			}
			holder.doctorVisit.setOnCheckedChangeListener(visitTypeListener);
		}
		return view;
	}

	/**
	 * Fills the three weekday and day-month labels in the header row, for the first slot date and
	 * the two days after it.
	 */
	public void populateWeekdayHeaders(ProviderAppointmentSlotsResponse response, TableLayout tl) {
		short monthKey = (short) (EntropyState.getCachedValue() ^ 0xffff9b02);
		short monthStep = (short) (EntropyState.getCachedValue() ^ 0xffff8b91);
		int[] monthCodes = new int["".length()];
		CharStream monthStream = new CharStream("");
		int monthIndex = 0;
		while (monthStream.hasNext()) {
			int ch = monthStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code of the day-month format gains (index * monthStep) XOR monthKey.
			monthCodes[monthIndex] = codec.encode((monthIndex * monthStep ^ monthKey) + codec.decode(ch));
			monthIndex++;
		}
		String fDateFormat = new String(monthCodes, 0, monthIndex);
		String weekdaySuffix = StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x9f3));
		short weekdayKey = (short) (RandomMixer.nextRandomInt() ^ 0x89f);
		short weekdayStep = (short) (RandomMixer.nextRandomInt() ^ 0x39bb);
		int[] weekdayCodes = new int["".length()];
		CharStream weekdayStream = new CharStream("");
		int weekdayIndex = 0;
		while (weekdayStream.hasNext()) {
			int ch = weekdayStream.next();
			Codec codec = Codec.forChar(ch);
			int value = codec.decode(ch);
			short[] masks = KeyTable.MASKS;
			// Each code of the weekday format loses mask XOR (index * weekdayStep + weekdayKey).
			weekdayCodes[weekdayIndex] = codec.encode(value - (masks[weekdayIndex % masks.length] ^ weekdayIndex * weekdayStep + weekdayKey));
			weekdayIndex++;
		}
		String fDateFormat2 = new String(weekdayCodes, 0, weekdayIndex);

		String nextApptDate = response != null ? response.getFirstApptSlotDate() : null;
		// When the UrlHelper check on the first slot date returns true, the labels keep their
		// previous text.
		if ((Boolean) UrlHelper.dispatch(163459, nextApptDate)) {
			return;
		}
		short formatKey = (short) (NonceSource.value() ^ 0xffffb26f);
		short formatStep = (short) (NonceSource.value() ^ 0xffff89ba);
		int[] formatCodes = new int["".length()];
		CharStream formatStream = new CharStream("");
		int formatIndex = 0;
		while (formatStream.hasNext()) {
			int ch = formatStream.next();
			Codec codec = Codec.forChar(ch);
			int value = codec.decode(ch);
			short[] masks = KeyTable.MASKS;
			// Each code of the parse format gains mask XOR (2*formatKey + index*formatStep).
			formatCodes[formatIndex] = codec.encode((masks[formatIndex % masks.length] ^ formatKey + formatKey + formatIndex * formatStep) + value);
			formatIndex++;
		}
		String dateFormat = new String(formatCodes, 0, formatIndex);
		TextView weekday = null;
		final Date baseDate;
		final Calendar calendar;
		try {
			final Calendar tomorrow;
			final Calendar tomorrow2;
			baseDate = (Date) DateUtils.dateOpDispatch(242654, nextApptDate, dateFormat);
			calendar = new GregorianCalendar();
			calendar.setTime(baseDate);

			weekday = (TextView) tl.findViewById(R.id.weekday_1);
			weekday.setText((String) DateUtils.dateOpDispatch(2562, calendar.getTime(), fDateFormat2) + weekdaySuffix);
			weekday = (TextView) tl.findViewById(R.id.date_month1);
			weekday.setText((String) DateUtils.dateOpDispatch(2562, calendar.getTime(), fDateFormat));
			tomorrow = new GregorianCalendar();
			tomorrow.setTime(calendar.getTime());
			// Separate copies of the base calendar give the second and third columns, at one and
			// two days later.
			tomorrow.add(5, 1);
			weekday = (TextView) tl.findViewById(R.id.weekday_2);
			weekday.setText((String) DateUtils.dateOpDispatch(2562, tomorrow.getTime(), fDateFormat2) + weekdaySuffix);
			weekday = (TextView) tl.findViewById(R.id.date_month2);
			weekday.setText((String) DateUtils.dateOpDispatch(2562, tomorrow.getTime(), fDateFormat));
			tomorrow2 = new GregorianCalendar();
			tomorrow2.setTime(calendar.getTime());
			tomorrow2.add(5, 2);
			weekday = (TextView) tl.findViewById(R.id.weekday_3);
			weekday.setText((String) DateUtils.dateOpDispatch(2562, tomorrow2.getTime(), fDateFormat2) + weekdaySuffix);
			weekday = (TextView) tl.findViewById(R.id.date_month3);
			weekday.setText((String) DateUtils.dateOpDispatch(2562, tomorrow2.getTime(), fDateFormat));
		} catch (RuntimeException e) {
			CrashRecoveryHandler.crashDispatch(89393, e, e.getMessage());
		}
	}

	/**
	 * Public entry that fetches a card's window without auto-expansion.
	 */
	public void showAvailabilities(AppointmentAvailability appointmentAvailability, String startDate, RelativeLayout availabilities, View toggleButton) {
		this.loadAvailabilities(appointmentAvailability, startDate, availabilities, toggleButton);
	}

	/**
	 * Adds the row shown when a window has no slots. It offers a booking request when the practice
	 * accepts requests, and a link to the next available date when one can be parsed.
	 */
	public void addNoAvailabilityRow(final Activity activity, TableLayout availabilityTable, final RelativeLayout availabilities, final AppointmentAvailability appointmentAvailability,
			String acceptRequests, String nextApptDate, String nextStartTime) {

		final String fNextStartTime = nextStartTime;
		TableRow row = (TableRow) activity.getLayoutInflater().inflate(R.layout.no_availability_tablerow, null);
		TextView sendRequest = (TextView) row.findViewById(R.id.send_appt_request);
		RelativeLayout actionBar = (RelativeLayout) availabilities.findViewById(R.id.appt_actions_sendRequest);
		short acceptKey = (short) (MaskSource.value() ^ 0x68ca);
		int[] acceptCodes = new int["".length()];
		CharStream acceptStream = new CharStream("");
		int acceptIndex = 0;
		while (acceptStream.hasNext()) {
			int ch = acceptStream.next();
			Codec codec = Codec.forChar(ch);
			// The expected accept value is built by subtracting acceptKey XOR the index from each
			// code.
			acceptCodes[acceptIndex] = codec.encode(codec.decode(ch) - (acceptKey ^ acceptIndex));
			acceptIndex++;
		}
		String acceptReq = new String(acceptCodes, 0, acceptIndex);
		if (acceptReq.equals(acceptRequests)) {
			row.findViewById(R.id.sendApptRequestMessage).setVisibility(0);
			sendRequest.setVisibility(0);
			sendRequest.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(activity, OaAppointmentBookRequestActivity.class);
					// The booking screen gets the integer 2, the availability and the search
					// params under three separately built names.
					i.putExtra(SignatureVerifier.decodeStringAlt("", (short) (SlotStore.initSeed() ^ 0xffff814c), (short) (SlotStore.initSeed() ^ 0xffffb3d5)), 2);
					short extraKey = (short) (NonceSource.value() ^ 0xffff8ad4);
					int[] extraCodes = new int["".length()];
					CharStream extraStream = new CharStream("");
					int extraIndex = 0;
					while (extraStream.hasNext()) {
						int ch = extraStream.next();
						Codec codec = Codec.forChar(ch);
						// Each code of the availability extra name gains extraKey + index.
						extraCodes[extraIndex] = codec.encode(extraKey + extraIndex + codec.decode(ch));
						extraIndex++;
					}
					i.putExtra(new String(extraCodes, 0, extraIndex), appointmentAvailability);
					i.putExtra(KeyedDecoder.decodePair("", (short) (EntropyState.getCachedValue() ^ 0xffffd707), (short) (EntropyState.getCachedValue() ^ 0xffffe4fb)), searchParams);
					// Exceptions from LaunchGuard.check are discarded before the screen starts.
					try {
						LaunchGuard.check();
					} catch (Exception e) {
					}
					activity.startActivity(i);
				}
			});
		} else {
			row.findViewById(R.id.noApptRequestMessage).setVisibility(0);
		}

		String df = LibraryLoader.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffff72), (short) (PcgRandom.nextSeed() ^ 0xffffca84));
		// The server's next appointment date comes first. The parse result is checked for null
		// before use.
		Calendar date = (Calendar) DateUtils.dateOpDispatch(234994, nextApptDate, df);
		if (date != null) {
			showNextAvailabilityDate(availabilities, appointmentAvailability, acceptRequests, nextApptDate, row, sendRequest, actionBar, date);
		} else if (UrlHelper.hasText(fNextStartTime)) {
			date = (Calendar) DateUtils.dateOpDispatch(234994, fNextStartTime, df);
			showNextAvailabilityDate(availabilities, appointmentAvailability, acceptRequests, (String) DateUtils.dateOpDispatch(234973, date, df), row,
					sendRequest, actionBar, date);
		} else {
			// With neither date, the action bar is hidden and the send button is shown only for
			// practices accepting requests.
			actionBar.setVisibility(8);
			if (acceptReq.equals(acceptRequests)) {
				sendRequest.setVisibility(0);
			}
		}

		// The row is added last, after all of its visibility has been settled.
		availabilityTable.addView(row);
	}

	/**
	 * Turns the no-availability row into a link to the next available date. Tapping it hands that
	 * date to AppointmentClickListener2.
	 */
	private void showNextAvailabilityDate(final RelativeLayout availabilities, final AppointmentAvailability appointmentAvailability, String acceptRequests, String nextApptDate, TableRow row,
			TextView sendRequest, RelativeLayout actionBar, Calendar cal) {
		row.findViewById(R.id.noApptRequestMessage).setVisibility(0);
		row.findViewById(R.id.sendApptRequestMessage).setVisibility(8);

		short valKey = (short) (MaskSource.value() ^ 0x1b9c);
		short valStep = (short) (MaskSource.value() ^ 0x4764);
		int[] valCodes = new int["".length()];
		CharStream valStream = new CharStream("");
		int valIndex = 0;
		while (valStream.hasNext()) {
			int ch = valStream.next();
			Codec codec = Codec.forChar(ch);
			// Each code here loses valKey + index and gains valStep.
			valCodes[valIndex] = codec.encode(codec.decode(ch) - (valKey + valIndex) + valStep);
			valIndex++;
		}
		if (new String(valCodes, 0, valIndex).equals(acceptRequests)) {
			actionBar.setVisibility(0);
		}

		TextView nextAvailableDate = (TextView) row.findViewById(R.id.nextApptAvailabilityDate);
		nextAvailableDate.setPaintFlags(nextAvailableDate.getPaintFlags() | 8); // underline
		nextAvailableDate.setVisibility(0);
		// The calendar is formatted and appended to the label's existing text.
		String date = (String) DateUtils.dateOpDispatch(234973, cal, TextDecoder.decode("", (short) (NonceSource.value() ^ 0xffffcea2)));
		nextAvailableDate.append(date);
		nextAvailableDate.setOnClickListener(new AppointmentClickListener2(this, appointmentAvailability, nextApptDate, availabilities));
		sendRequest.setVisibility(8);
		// The action bar always ends visible on this path, whatever the accept-requests comparison
		// above decided.
		actionBar.setVisibility(0);
	}

	/**
	 * Rebuilds a card's grid from a response: it clears old rows, sizes the grid from the longest
	 * day, and adds either the scrollable three-column row or a no-availability row.
	 */
	public void populateAvailabilityTable(final ProviderAppointmentSlotsResponse response, final RelativeLayout availabilities, final AppointmentAvailability appointmentAvailability) {
		TableLayout availabilityTable = (TableLayout) availabilities.findViewById(R.id.appt_availabilities_table);

		// Removing a child shifts indices, so the count is refreshed and the index reset after
		// each removal. The header row stays.
		int c = availabilityTable.getChildCount();
		for (int loop = 0; loop < c; loop++) {
			View child = availabilityTable.getChildAt(loop);
			if (child.getId() != R.id.header_row) {
				availabilityTable.removeView(child);
				c = availabilityTable.getChildCount();
				loop = 0;
			}
		}

		Map<String, List<ApptSlot>> apptSlotsMap = null;
		final ProviderApptSlotsResponse slotsResponse = response != null ? response.getResponse() : null;
		if (slotsResponse != null) {
			apptSlotsMap = slotsResponse.getApptSlotsMap();
		}

		if (apptSlotsMap != null) {
			int xSlots = 0;
			String nextAvailableDate = null;
			ApptSlot tmpSlot;
			List<ApptSlotListItem> tmpApptSlotList;
			// Only the first ApptSlot of each date is examined, both for the first date with items
			// and for the row count.
			for (Map.Entry<String, List<ApptSlot>> entry : apptSlotsMap.entrySet()) {
				List<ApptSlot> list = entry.getValue();
				tmpSlot = list != null && !list.isEmpty() ? list.get(0) : null;

				if (tmpSlot != null && (Boolean) UrlHelper.dispatch(163459, nextAvailableDate) && !tmpSlot.getApptSlots().isEmpty()) {
					nextAvailableDate = entry.getKey();
				}
				tmpApptSlotList = tmpSlot != null ? tmpSlot.getApptSlots() : null;
				// The row count is the longest day. With days holding 3, 5 and 2 items, xSlots is
				// 5, and shorter columns simply receive fewer cells.
				final int maxSlots = tmpApptSlotList != null ? tmpApptSlotList.size() : 0;
				if (xSlots < maxSlots) {
					xSlots = maxSlots;
				}
			}
			String nextApptDate = response.getFirstApptSlotDate();
			// The stored calendar is cloned so that adding two days does not move the response's
			// own first slot date.
			Calendar nextApptDateCal = (Calendar) response.getFirstApptSlotCalendar().clone();
			nextApptDateCal.add(5, 2);
			String dateFormat = SignatureVerifier.decodeString("", (short) (SaltSource.value() ^ 0xffffc173), (short) (SaltSource.value() ^ 0xffff889f));
			// When calendarOp(66405) reports true for the first date with slots against the
			// window's last day, the grid is treated as empty and the no-availability row is
			// shown.
			boolean nDateAf2WeeksNdAv = (Boolean) CalendarUtils.calendarOp(66405, (Calendar) DateUtils.dateOpDispatch(234994, nextAvailableDate, dateFormat), nextApptDateCal);
			if (nDateAf2WeeksNdAv) {
				xSlots = 0;
			}
			this.populateWeekdayHeaders(response, availabilityTable);
			if (xSlots == 0) {
				String acceptRequests = appointmentAvailability.getAcceptRequests();
				this.addNoAvailabilityRow(activity, availabilityTable, availabilities, appointmentAvailability, acceptRequests, slotsResponse.getNextApptDate(), nextAvailableDate);
			} else {
				// The three columns are the first slot date and the next two days. They are
				// formatted with the same format as the map's keys so the lookups below match.
				Date firstDate = (Date) DateUtils.dateOpDispatch(242654, nextApptDate, dateFormat);
				Calendar nextApptDateNextDateCal = new GregorianCalendar();
				nextApptDateNextDateCal.setTime(firstDate);
				nextApptDateNextDateCal.add(5, 1);
				String nextApptDateNextDate = (String) DateUtils.dateOpDispatch(2562, nextApptDateNextDateCal.getTime(), dateFormat);
				nextApptDateNextDateCal.add(5, 1);
				String nextApptDateAfterNextApptDateNextDate = (String) DateUtils.dateOpDispatch(2562, nextApptDateNextDateCal.getTime(), dateFormat);

				List<ApptSlot> firstSlotList = apptSlotsMap.get(nextApptDate);
				final ApptSlot firstSlot = firstSlotList != null ? firstSlotList.get(0) : null;
				final List<ApptSlotListItem> firstSlotItems = firstSlot != null ? firstSlot.getApptSlots() : null;
				// Each column's last item supplies the open-VT rule that fetchMoreSlots sends when
				// that column is scrolled to its end.
				ApptSlotListItem openVtRuleObj = firstSlotItems != null && !firstSlotItems.isEmpty() ? firstSlotItems.get(firstSlotItems.size() - 1) : null;
				final String nextApptExpiryOpenVTRule = openVtRuleObj != null ? openVtRuleObj.getOpenVtRule() : null;

				List<ApptSlot> secondSlotList = apptSlotsMap.get(nextApptDateNextDate);
				final ApptSlot secondSlot = secondSlotList != null ? secondSlotList.get(0) : null;
				final List<ApptSlotListItem> secondSlotItems = secondSlot != null ? secondSlot.getApptSlots() : null;
				openVtRuleObj = secondSlotItems != null && !secondSlotItems.isEmpty() ? secondSlotItems.get(secondSlotItems.size() - 1) : null;
				final String nextNextApptExpiryOpenVTRule = openVtRuleObj != null ? openVtRuleObj.getOpenVtRule() : null;

				List<ApptSlot> thirdSlotList = apptSlotsMap.get(nextApptDateAfterNextApptDateNextDate);
				final ApptSlot thirdSlot = thirdSlotList != null ? thirdSlotList.get(0) : null;
				final List<ApptSlotListItem> thirdSlotItems = thirdSlot != null ? thirdSlot.getApptSlots() : null;
				openVtRuleObj = thirdSlotItems != null && !thirdSlotItems.isEmpty() ? thirdSlotItems.get(thirdSlotItems.size() - 1) : null;
				final String nextNextApptNextDateExpiryOpenVTRule = openVtRuleObj != null ? openVtRuleObj.getOpenVtRule() : null;

				LayoutInflater la = activity.getLayoutInflater();

				// A single scrollable row holds all three day columns. Cells are added into its
				// containers, not as separate table rows.
				TableRow row = (TableRow) la.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_row, null);
				availabilityTable.addView(row);

				// One touch listener and one scroll listener are shared by the three columns. The
				// scroll listener tells the columns apart by view id.
				final ScrollTouchListener touchListener = new AppointmentSearchAdapter.ScrollTouchListener();
				final ObservableScrollView.ScrollListener scrollListener = new ObservableScrollView.ScrollListener() {

					@Override
					public void onScrollChanged2(ObservableScrollView p_scrollView, int x, int y, int oldx, int oldy) {
						dispatchScroll(431, p_scrollView, x, y, oldx, oldy);
					}

					public Object dispatchScroll(int id, Object... args) {
						switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
						case 431: {
							ObservableScrollView scrollView = (ObservableScrollView) args[0];
							if (!AppointmentSearchAdapter.this.slotsLoading) {
								// The bottom is reached when the last child's bottom equals the
								// visible height plus the scroll offset. For example, a bottom of
								// 900 with a height of 600 and a scrollY of 300 gives 0 and starts
								// loading.
								final int childH = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
								final int scrollViewHeight = scrollView.getHeight() + scrollView.getScrollY();
								if ((childH - scrollViewHeight) == 0) {
									AvailabilitySlotTag slotTag = (AvailabilitySlotTag) scrollView.getTag();
									// A column that never received a cell has no tag, so it cannot
									// request more slots.
									if (null != slotTag) {
										// The guard is set before the request, so further scroll
										// events do nothing until a callback clears it.
										AppointmentSearchAdapter.this.slotsLoading = true;
										String nxtApptNxtDate = null;
										int viewId = scrollView.getId();
										if (viewId == R.id.time1ScrollableContainer) {
											nxtApptNxtDate = nextApptExpiryOpenVTRule;
										} else if (viewId == R.id.time2ScrollableContainer) {
											nxtApptNxtDate = nextNextApptExpiryOpenVTRule;
										} else if (viewId == R.id.time3ScrollableContainer) {
											nxtApptNxtDate = nextNextApptNextDateExpiryOpenVTRule;
										}

										AppointmentSearchAdapter.this.fetchMoreSlots(slotTag, availabilities, nxtApptNxtDate, response.getResponse().getDegree(), appointmentAvailability);
									}
								}
							}
							return null;
						}
						default:
							return null;
						}
					}
				};
				ObservableScrollView scrollView1 = (ObservableScrollView) row.findViewById(R.id.time1ScrollableContainer);
				scrollView1.setOnTouchListener(touchListener);
				scrollView1.setScrollViewListener(scrollListener);

				ObservableScrollView scrollView2 = (ObservableScrollView) row.findViewById(R.id.time2ScrollableContainer);
				scrollView2.setOnTouchListener(touchListener);
				scrollView2.setScrollViewListener(scrollListener);

				ObservableScrollView scrollView3 = (ObservableScrollView) row.findViewById(R.id.time3ScrollableContainer);
				scrollView3.setOnTouchListener(touchListener);
				scrollView3.setScrollViewListener(scrollListener);

				LinearLayout time1Container = (LinearLayout) scrollView1.findViewById(R.id.time1Container);
				// Each container's tag holds the day's getMore flag. fetchMoreSlots reads it to
				// stop paging once the server reports no more.
				time1Container.setTag(firstSlot != null ? firstSlot.getMore() : null);
				LinearLayout time2Container = (LinearLayout) scrollView2.findViewById(R.id.time2Container);
				time2Container.setTag(secondSlot != null ? secondSlot.getMore() : null);
				LinearLayout time3Container = (LinearLayout) scrollView3.findViewById(R.id.time3Container);
				time3Container.setTag(thirdSlot != null ? thirdSlot.getMore() : null);

				for (int loop = 0; loop < xSlots; loop++) {
					ApptSlotListItem apptSlotListItem = firstSlotItems != null && firstSlotItems.size() > loop ? firstSlotItems.get(loop) : null;
					ApptSlotListItem nextApptExpiryApptSlotListItem = secondSlotItems != null && secondSlotItems.size() > loop ? secondSlotItems.get(loop) : null;
					ApptSlotListItem nextNextApptExpiryApptSlotListItem = thirdSlotItems != null && thirdSlotItems.size() > loop ? thirdSlotItems.get(loop) : null;

					short formatKey = (short) (SaltSource.value() ^ 0xfffffaa7);
					int[] formatCodes = new int["".length()];
					CharStream formatStream = new CharStream("");
					int formatIndex = 0;
					while (formatStream.hasNext()) {
						int ch = formatStream.next();
						Codec codec = Codec.forChar(ch);
						// The display format's codes each gain formatKey XOR the index. It is
						// rebuilt on each iteration.
						formatCodes[formatIndex] = codec.encode((formatKey ^ formatIndex) + codec.decode(ch));
						formatIndex++;
					}
					String format = new String(formatCodes, 0, formatIndex);
					short parseKey = (short) (EntropyState.getCachedValue() ^ 0xffffc4d6);
					int[] parseCodes = new int["".length()];
					CharStream parseStream = new CharStream("");
					int parseIndex = 0;
					while (parseStream.hasNext()) {
						int ch = parseStream.next();
						Codec codec = Codec.forChar(ch);
						// The parse format's codes each gain three times parseKey plus the index.
						parseCodes[parseIndex] = codec.encode(parseKey + parseKey + parseKey + parseIndex + codec.decode(ch));
						parseIndex++;
					}
					String timeDisplayFormat = new String(parseCodes, 0, parseIndex);

					Date time = null;
					RelativeLayout layout;

					if (apptSlotListItem != null) {
						// Times are parsed with one format and shown with another. Each cell's
						// click starts booking through ApptBookClickListener.
						time = (Date) DateUtils.dateOpDispatch(242654, apptSlotListItem.getTime(), timeDisplayFormat);
						layout = (RelativeLayout) la.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
						time1Container.addView(layout);
						TextView tv = (TextView) layout.findViewById(R.id.time);
						tv.setText((String) DateUtils.dateOpDispatch(158354, time, format));
						tv.setVisibility(0);
						tv.setOnClickListener(new ApptBookClickListener(1, apptSlotListItem, activity, AppointmentSearchAdapter.this.searchParams, appointmentAvailability));
						// The first cell creates the column's paging tag from its item and the
						// day's next start time. Later cells only refresh nextStartTime.
						AvailabilitySlotTag slotsTag = (AvailabilitySlotTag) scrollView1.getTag();
						if (null == slotsTag) {
							scrollView1.setTag(new AvailabilitySlotTag(1, apptSlotListItem.getDate(), apptSlotListItem.getApuId(), slotsResponse.getFacilityId(), slotsResponse.getProviderNpi(), firstSlot
									.getNextStartTime(), apptSlotListItem.getVisitType()));
						} else {
							slotsTag.nextStartTime = firstSlot.getNextStartTime();
						}
					}
					if (nextApptExpiryApptSlotListItem != null) {
						time = (Date) DateUtils.dateOpDispatch(242654, nextApptExpiryApptSlotListItem.getTime(), timeDisplayFormat);
						layout = (RelativeLayout) la.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
						time2Container.addView(layout);
						TextView tv = (TextView) layout.findViewById(R.id.time);
						tv.setText((String) DateUtils.dateOpDispatch(158354, time, format));
						tv.setVisibility(0);
						tv.setOnClickListener(new ApptBookClickListener(1, nextApptExpiryApptSlotListItem, activity, AppointmentSearchAdapter.this.searchParams, appointmentAvailability));
						AvailabilitySlotTag slotsTag = (AvailabilitySlotTag) scrollView2.getTag();
						if (null == slotsTag) {
							scrollView2.setTag(new AvailabilitySlotTag(2, nextApptExpiryApptSlotListItem.getDate(), nextApptExpiryApptSlotListItem.getApuId(), slotsResponse.getFacilityId(), slotsResponse
									.getProviderNpi(), secondSlot.getNextStartTime(), nextApptExpiryApptSlotListItem.getVisitType()));
						} else {
							slotsTag.nextStartTime = secondSlot.getNextStartTime();
						}
					}
					if (nextNextApptExpiryApptSlotListItem != null) {
						time = (Date) DateUtils.dateOpDispatch(242654, nextNextApptExpiryApptSlotListItem.getTime(), timeDisplayFormat);
						layout = (RelativeLayout) la.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
						time3Container.addView(layout);
						TextView tv = (TextView) layout.findViewById(R.id.time);
						tv.setText((String) DateUtils.dateOpDispatch(158354, time, format));
						tv.setVisibility(0);
						tv.setOnClickListener(new ApptBookClickListener(1, nextNextApptExpiryApptSlotListItem, activity, AppointmentSearchAdapter.this.searchParams, appointmentAvailability));
						AvailabilitySlotTag slotsTag = (AvailabilitySlotTag) scrollView3.getTag();
						if (null == slotsTag) {
							scrollView3.setTag(new AvailabilitySlotTag(3, nextNextApptExpiryApptSlotListItem.getDate(), nextNextApptExpiryApptSlotListItem.getApuId(), slotsResponse.getFacilityId(), slotsResponse
									.getProviderNpi(), thirdSlot.getNextStartTime(), nextNextApptExpiryApptSlotListItem.getVisitType()));
						} else {
							slotsTag.nextStartTime = thirdSlot.getNextStartTime();
						}
					}
				}
			}
		} else {
			// Without a slot map, the headers are still filled and the no-availability row uses
			// the server's next date, with no fallback start time.
			String acceptRequests = null;
			String nextApptDate = slotsResponse != null ? slotsResponse.getNextApptDate() : null;
			acceptRequests = appointmentAvailability.getAcceptRequests();
			populateWeekdayHeaders(response, availabilityTable);
			this.addNoAvailabilityRow(activity, availabilityTable, availabilities, appointmentAvailability, acceptRequests, nextApptDate, null);
		}
	}

	/**
	 * Adds a page of slot cells to an existing column, chosen by timeslot, after fetchMoreSlots
	 * succeeds. It returns early when the day has no items in the response.
	 */
	public void appendSlotCells(String slotDate, int timeslot, ProviderAppointmentSlotsResponse response, RelativeLayout availabilities, AppointmentAvailability appointmentAvailability) {

		TableLayout doctorAvailabilityTable = null;

		Map<String, List<ApptSlot>> apptSlotsMap = null;

		ProviderApptSlotsResponse slotsResponse = response != null ? response.getResponse() : null;
		if (slotsResponse != null) {
			apptSlotsMap = slotsResponse.getApptSlotsMap();
		}

		if (apptSlotsMap != null) {

			ApptSlot tmpSlot;
			List<ApptSlotListItem> tmpApptSlots = null;

			List<ApptSlot> slotList = apptSlotsMap.get(slotDate);
			// Only the first ApptSlot of the day is used, as in populateAvailabilityTable.
			tmpSlot = slotList != null ? slotList.get(0) : null;
			tmpApptSlots = tmpSlot != null ? tmpSlot.getApptSlots() : null;
			int maxSlots = tmpApptSlots != null ? tmpApptSlots.size() : 0;
			if (maxSlots == 0) {
				return;
			}

			doctorAvailabilityTable = (TableLayout) availabilities.findViewById(R.id.appt_availabilities_table);

			ObservableScrollView scrollView = null;
			if (timeslot == 1) {
				scrollView = (ObservableScrollView) doctorAvailabilityTable.findViewById(R.id.time1ScrollableContainer);
			} else if (timeslot == 2) {
				scrollView = (ObservableScrollView) doctorAvailabilityTable.findViewById(R.id.time2ScrollableContainer);
			} else if (timeslot == 3) {
				scrollView = (ObservableScrollView) doctorAvailabilityTable.findViewById(R.id.time3ScrollableContainer);
			}

			LinearLayout time1Container = null;
			if (timeslot == 1) {
				time1Container = (LinearLayout) scrollView.findViewById(R.id.time1Container);
			} else if (timeslot == 2) {
				time1Container = (LinearLayout) scrollView.findViewById(R.id.time2Container);
			} else if (timeslot == 3) {
				time1Container = (LinearLayout) scrollView.findViewById(R.id.time3Container);
			}
			if (time1Container != null) {
				// The container's flag is refreshed from this page, so an explicit false ends
				// further paging for the column.
				time1Container.setTag(tmpSlot != null ? tmpSlot.getMore() : null);
			}

			LayoutInflater la = activity.getLayoutInflater();

			Date time = null;
			for (int loop = 0; loop < maxSlots; loop++) {
				ApptSlotListItem apptSlotListItem = tmpApptSlots != null && tmpApptSlots.size() > loop ? tmpApptSlots.get(loop) : null;
				if (apptSlotListItem != null) {
					time = (Date) DateUtils.dateOpDispatch(242654, apptSlotListItem.getTime(), TextDecoder.decodeMasked("", (short) (SlotStore.initSeed() ^ 0xfffff1bb)));

					RelativeLayout layout = null;
					if (timeslot == 1) {
						layout = (RelativeLayout) la.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
					} else if (timeslot == 2) {
						layout = (RelativeLayout) la.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
					} else if (timeslot == 3) {
						layout = (RelativeLayout) la.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
					}
					time1Container.addView(layout);

					TextView tv = (TextView) layout.findViewById(R.id.time);
					// Each time is parsed with one format and displayed with another, both built
					// for this call.
					tv.setText((String) DateUtils.dateOpDispatch(158354, time, StringDecoder.decodeShifted("", (short) (RandomMixer.nextRandomInt() ^ 0x79ac))));

					tv.setVisibility(0);
					tv.setOnClickListener(new ApptBookClickListener(1, apptSlotListItem, activity, AppointmentSearchAdapter.this.searchParams, appointmentAvailability));

					AvailabilitySlotTag slotsTag = (AvailabilitySlotTag) scrollView.getTag();

					if (null == slotsTag) {
						// A column without a tag gets one using this item's time as the next
						// start. An existing tag is advanced to the slot's next start time.
						scrollView.setTag(new AvailabilitySlotTag(timeslot, apptSlotListItem.getDate(), apptSlotListItem.getApuId(), slotsResponse.getFacilityId(), slotsResponse.getProviderNpi(), apptSlotListItem
								.getTime(), apptSlotListItem.getVisitType()));

					} else {
						slotsTag.nextStartTime = tmpSlot.getNextStartTime();
					}
				}
			}
		}
	}

	/**
	 * Required by the interface; the adapter itself reacts to no clicks.
	 */
	@Override
	public void onClick(View v) {
	}

	/**
	 * Must be called before cards launch booking screens, or those screens receive null params.
	 */
	public void setSearchParams(ApptSearchParams searchParams) {
		this.searchParams = searchParams;
	}
}
