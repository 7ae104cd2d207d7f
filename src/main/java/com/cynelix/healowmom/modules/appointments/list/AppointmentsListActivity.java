/*
 * Shows a portal user's appointments in one list that mixes SectionItem2 header rows with
 * appointment rows. On create it checks menu-visibility keys. If upcoming appointments are
 * visible, it requests them; that callback starts a fresh items list, binds the adapter, asks for
 * each distinct facility's details, and then requests past appointments, whose callback appends to
 * the same list and rebinds. Otherwise it loads only past appointments, or shows a no-data view
 * when both keys are hidden. Tapping an appointment opens a detail screen with request code 11; a
 * result of 100 writes the returned notes and reminder flag back into the list.
 */
package com.cynelix.healowmom.modules.appointments.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.AppointmentPastActivity;
import com.cynelix.healowmom.modules.appointments.AppointmentUpcomingActivity;
import com.cynelix.healowmom.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.appointments.AppointmentsResponse;
import com.cynelix.healowmom.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.appointments.MyAppointmentResponse;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import unnamed.AppointmentListAdapter;
import unnamed.AppointmentRow;
import unnamed.AppointmentsListClickListener;
import unnamed.AppointmentsParser;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.ListEntry;
import unnamed.MenuVisibility;
import unnamed.RequestData;
import unnamed.ViewDecorator;
import unnamed.SectionItem2;
import unnamed.SessionManager;

import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.Entropy;
import integrity.KeyDecoder;
import integrity.KeySource;
import integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MaskSource;
import integrity.NameDecoder;
import integrity.OffsetSource;
import app.integrity.PayloadLoader;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftSource;
import integrity.StringDecoder;
import integrity.TextDecoder;
import integrity.TokenDecoder;
import integrity.ValueDecoder;
import integrity.WordDecoder;

public class AppointmentsListActivity extends CustomNewTitleActivity {
	
	/**
	 * The items list is shared by both appointment callbacks and by showMessage, and the click
	 * listener indexes into it by adapter position, so its order must match the adapter's.
	 */
	public ListView listView;
	public List<ListEntry> items;
	public AppointmentListAdapter adapter;
	/**
	 * Position of the last tapped appointment, set by the click listener or updateSelection and
	 * read back in onActivityResult to find the row to update.
	 */
	public int selectedIndex;
	public LocalPortalUser portalUser;
	/**
	 * These are copied from the portal user only when one exists; otherwise the URL stays null and
	 * portalUid stays 0, and both load methods treat that as "no request".
	 */
	public String portalUrl, accessToken;
	public int portalUid;
	public LocalHealowUser healowUser;
	
	/**
	 * pendingRequests is the number of distinct facility IDs in the current batch;
	 * completedRequests is raised by both facility callbacks, and the batch finishes when the two
	 * are equal.
	 */
	public int pendingRequests = 0;
	public int completedRequests = 0;
	/**
	 * Facility details keyed by the integer form of each facility's id; it is handed to the
	 * adapter once the batch finishes.
	 */
	public SparseArray<FacilityDetails> facilityDetailsMap;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointments_list_activity);
		setTitle(R.string.title_appointments);
		hideLeftActionText();
		
		portalUser = CommonUtilities.getPortalUser();
		
		healowUser = SessionManager.getInstance().getHealowUser();

		// The search icon's listener gets this activity, and onViewClicked is a public method it
		// can call.
		setRightAction(R.drawable.appointment_search_white_icon, new AppointmentsListClickListener(this));
		
		if (portalUser != null) {
			portalUrl = portalUser.getPortalUrl();
			accessToken = portalUser.getAccessToken();
			portalUid = portalUser.getPortalUid();
		}
		
		listView = (ListView) findViewById(R.id.apptListView);
		listView.setOnItemClickListener(itemClickListener);
		
		// First menu key; its visibility decides between the upcoming-then-past path and the
		// past-only path below.
		String menuKey = TextDecoder.decodeAlternate("", (short) (Entropy.value() ^ 0x232b));
		// When the first menu is hidden, a second key is checked; if that one is hidden too, the
		// list is swapped for the no-data view and no request is sent.
		if (!MenuVisibility.isMenuVisible(this, menuKey)) {
			// decode the second menu key
			short key = (short) (SaltSource.value() ^ 0xfffff633);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				short[] table = KeyTable.KEYS;
				codes[index] = codec.fromCode(code - (table[index % table.length] ^ key + index));
				index++;
			}
			// Only the decoded characters [0, index) form the key, so the array length and the
			// count written always agree.
			if (!MenuVisibility.isMenuVisible(this, new String(codes, 0, index))) {
				findViewById(R.id.apptListView).setVisibility(View.GONE);
				findViewById(R.id.noDataPublished).setVisibility(View.VISIBLE);
				return;
			}
		}
		
		// The upcoming path does not call loadPastAppointments directly, because upcomingCallback
		// chains to it after its own rows are bound.
		if (MenuVisibility.isMenuVisible(this, menuKey)) {
			loadUpcomingAppointments();
		} else {
			loadPastAppointments();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		String tag = LabelDecoder.decodeAlternate("", (short) (MaskSource.value() ^ 0xffffc464));
		short key = (short) (KeySource.value() ^ 0xffffa2a1);
		short step = (short) (KeySource.value() ^ 0xffff8c16);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Each character is shifted up by key + step + its position, so position 2 adds key +
			// step + 2.
			codes[index] = codec.fromCode(key + index + codec.toCode(ch) + step);
			index++;
		}
		CrashHandler.logTagged(tag, new String(codes, 0, index));
	}

	@Override
	public void onPause() {
		short key = (short) (SeedStore.value() ^ 0xffffe404);
		short step = (short) (SeedStore.value() ^ 0xfffffacc);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Multiplication binds before XOR, so position 3 subtracts (3 * step) ^ key from the
			// code point.
			codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
			index++;
		}
		CrashHandler.logTagged(new String(codes, 0, index), ValueDecoder.decodeAlternate("", (short) (ShiftSource.value() ^ 0x171d)));
		super.onPause();
	}

	/**
	 * Any exception from refreshing payloads is swallowed so that the provider search screen still
	 * opens.
	 */
	private void onSearchClicked(View view) {
		Intent intent = new Intent(this, AvailableAppointmentsProvidersActivity.class);
		try {
			PayloadLoader.refreshPayloads();
		}
		catch (Exception e) {
		}
		startActivity(intent);
	}

	public void onViewClicked(View view) {
		onSearchClicked(view);
	}

	/**
	 * Builds the past-appointments section. A header and placeholder are added when the first
	 * key's menu is hidden, and the server is queried only when a portal user exists and the
	 * second key's menu is visible.
	 */
	public final void loadPastAppointments() {
		// decode the section title
		short key = (short) (SeedStore.value() ^ 0xffffac9e);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Each character is raised by three times the key plus its position; at position 4
			// that is code + 3*key + 4.
			codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
			index++;
		}
		// showMessage adds rows only when its key's menu is hidden, so this call may add nothing.
		showMessage(new String(codes, 0, index),
				NameDecoder.decode("", (short) (SeedSource.value() ^ 0x6b97), (short) (SeedSource.value() ^ 0x3ea8)),
				R.string.upcoming_appts_not_published);

		// decode the menu key
		short key2 = (short) (SeedStore.value() ^ 0xffffd242);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int index2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.of(ch);
			codes2[index2] = codec.fromCode(codec.toCode(ch) - (key2 + index2));
			index2++;
		}
		String menuKey = new String(codes2, 0, index2);
		// The visibility result is read once and used for both the request guard and the fallback
		// below.
		boolean menuVisible = MenuVisibility.isMenuVisible(this, menuKey);

		// All three conditions are required. If the URL or uid is missing but the menu is visible,
		// the method adds no rows at all.
		if (portalUrl != null && portalUid > 0 && menuVisible) {
			String finalUrl = portalUrl + Global.getAppServlet();
			RequestData request = new RequestData(2, 22, finalUrl);

			request.putParam(Global.getParamAccessToken(), accessToken);
			String requestKey = NameDecoder.decodeAlternate("", (short) (Entropy.value() ^ 0x4bd3));
			short key3 = (short) (KeySource.value() ^ 0xffffdc26);
			int[] codes3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int index3 = 0;
			while (cursor3.hasNext()) {
				int ch = cursor3.next();
				CharCodec codec = CharCodec.of(ch);
				// Each character is lowered by key3 XOR its position, not by their sum.
				codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 ^ index3));
				index3++;
			}
			request.putParam(requestKey, new String(codes3, 0, index3));
			// The portal uid goes in as an int parameter; the user's time zone ID is added next so
			// the server can place visit times.
			request.putIntParam(TextDecoder.decodeAlternate("", (short) (SeedSource.value() ^ 0x3f10)), portalUid);
			String timeZoneId = TimeZone.getDefault().getID();
			short key4 = (short) (SeedStore.value() ^ 0xffffb03f);
			int[] codes4 = new int["".length()];
			CharCursor cursor4 = new CharCursor("");
			int index4 = 0;
			while (cursor4.hasNext()) {
				int ch = cursor4.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				short[] table = KeyTable.KEYS;
				codes4[index4] = codec.fromCode(code - (table[index4 % table.length] ^ key4 + index4));
				index4++;
			}
			request.putParam(new String(codes4, 0, index4), timeZoneId);
			// AppointmentsParser is set as the request's callback, and visitSummaryCallback
			// receives the result typed as AppointmentsResponse.
			request.setCallback(new AppointmentsParser());

			new BaseWebServiceTask(AppointmentsListActivity.this, visitSummaryCallback, DialogHelper.createLoadingDialog(this), request).execute(AppointmentsResponse.class);
			// Returning here skips the placeholder branch, which is only for a hidden menu.
			return;
		}

		// Here menuVisible is false, so showMessage's own check passes and it always adds the
		// title row and the past-not-published row.
		if (!menuVisible) {
			showMessage(TokenDecoder.decode("", (short) (OffsetSource.value() ^ 0xa8), (short) (OffsetSource.value() ^ 0x67fe)),
					menuKey, R.string.past_appts_not_published);
		}
	}

	/**
	 * Needs a portal user with a URL and a positive uid. With none, it sends nothing, and the past
	 * list is not loaded through the callback chain either.
	 */
	public final void loadUpcomingAppointments() {
		if (portalUrl != null && portalUid > 0) {
			String finalUrl = portalUrl + Global.getAppServlet();
			RequestData request = new RequestData(2, 11, finalUrl);

			String requestKey = ValueDecoder.decodeAlternate("", (short) (SeedSource.value() ^ 0x27f));
			short key = (short) (ShiftSource.value() ^ 0x5206);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				// Each character is raised by twice the key plus its position.
				codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
				index++;
			}
			request.putParam(requestKey, new String(codes, 0, index));

			// portalUser is non-null here because portalUrl is only set when it was.
			int uid = portalUser.getPortalUid();
			request.putIntParam(ValueDecoder.decode("", (short) (ShiftSource.value() ^ 0x3991), (short) (ShiftSource.value() ^ 0x2669)), uid);

			int apuId = portalUser.getPortalApuId();
			short key2 = (short) (OffsetSource.value() ^ 0xbf3);
			short step2 = (short) (OffsetSource.value() ^ 0x7e9d);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasNext()) {
				int ch = cursor2.next();
				CharCodec codec = CharCodec.of(ch);
				// Multiplication binds before XOR, so position 3 adds (3 * step2) ^ key2.
				codes2[index2] = codec.fromCode((index2 * step2 ^ key2) + codec.toCode(ch));
				index2++;
			}
			request.putIntParam(new String(codes2, 0, index2), apuId);

			String userAccessToken = portalUser.getAccessToken();
			short key3 = (short) (KeySource.value() ^ 0xfffff199);
			short step3 = (short) (KeySource.value() ^ 0xffffd180);
			int[] codes3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int index3 = 0;
			while (cursor3.hasNext()) {
				int ch = cursor3.next();
				CharCodec codec = CharCodec.of(ch);
				// Lowered by key3 + position, then raised by step3.
				codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + index3) + step3);
				index3++;
			}
			request.putParam(new String(codes3, 0, index3), userAccessToken);

			request.putParam(WordDecoder.decode("", (short) (OffsetSource.value() ^ 0xd02), (short) (OffsetSource.value() ^ 0x6998)),
					WordDecoder.decodeAlternate("", (short) (SaltSource.value() ^ 0xffffe1d4),
							(short) (SaltSource.value() ^ 0xffff8b8e)));

			// The healow user comes from SessionManager in onCreate, so it must be present
			// whenever a portal user is.
			int healowUid = healowUser.getHealowUid();
			short key4 = (short) (OffsetSource.value() ^ 0x25b6);
			int[] codes4 = new int["".length()];
			CharCursor cursor4 = new CharCursor("");
			int index4 = 0;
			while (cursor4.hasNext()) {
				int ch = cursor4.next();
				CharCodec codec = CharCodec.of(ch);
				codes4[index4] = codec.fromCode((key4 ^ index4) + codec.toCode(ch));
				index4++;
			}
			request.putIntParam(new String(codes4, 0, index4), healowUid);

			short key5 = (short) (KeySource.value() ^ 0xffff9949);
			short step5 = (short) (KeySource.value() ^ 0xffffcce7);
			int[] codes5 = new int["".length()];
			CharCursor cursor5 = new CharCursor("");
			int index5 = 0;
			while (cursor5.hasNext()) {
				int ch = cursor5.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				short[] table = KeyTable.KEYS;
				// Inside the parentheses, + and * bind before ^, so the table entry is XORed with
				// (2*key5 + index5*step5) before the code point is added.
				codes5[index5] = codec.fromCode((table[index5 % table.length] ^ key5 + key5 + index5 * step5) + code);
				index5++;
			}
			String paramName = new String(codes5, 0, index5);
			short key6 = (short) (SeedSource.value() ^ 0x1d50);
			int[] codes6 = new int["".length()];
			CharCursor cursor6 = new CharCursor("");
			int index6 = 0;
			while (cursor6.hasNext()) {
				int ch = cursor6.next();
				CharCodec codec = CharCodec.of(ch);
				codes6[index6] = codec.fromCode(key6 + index6 + codec.toCode(ch));
				index6++;
			}
			request.putParam(paramName, new String(codes6, 0, index6));

			String timeZoneId = TimeZone.getDefault().getID();
			short key7 = (short) (MaskSource.value() ^ 0xffffc0a2);
			int[] codes7 = new int["".length()];
			CharCursor cursor7 = new CharCursor("");
			int index7 = 0;
			while (cursor7.hasNext()) {
				int ch = cursor7.next();
				CharCodec codec = CharCodec.of(ch);
				codes7[index7] = codec.fromCode(key7 + key7 + key7 + index7 + codec.toCode(ch));
				index7++;
			}
			request.putParam(new String(codes7, 0, index7), timeZoneId);

			// The loading dialog is passed to the task, and the response is read as
			// MyAppointmentResponse by upcomingCallback.
			new BaseWebServiceTask(this, upcomingCallback,
					DialogHelper.createLoadingDialog(this), request)
					.execute(MyAppointmentResponse.class);
		}
		
	}

	public Callback5 visitSummaryCallback = new Callback5() {
		@Override
		public void onResult(Object result) {
			// Appends the past section after any rows already present. The list is only recreated
			// when null or empty, so upcoming rows added earlier are kept above it.
			AppointmentsResponse appointmentResponse = (AppointmentsResponse) result;
			// decode the section title
			short key = (short) (SeedSource.value() ^ 0x381c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
				index++;
			}
			SectionItem2 pastAppointments = new SectionItem2(new String(codes, 0, index), null, false);
			if (items == null || items.isEmpty()) {
				items = new ArrayList<ListEntry>();
			}
			items.add(pastAppointments);
			List<Appointment> apptList = appointmentResponse.getVisitSummaries();
			// A null or empty list gives a single no-data row. A non-empty list is shown only if a
			// further menu key is visible; otherwise one not-published row is shown.
			if (apptList != null && !apptList.isEmpty()) {
				short key2 = (short) (Entropy.value() ^ 0x6a7a);
				int[] codes2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int index2 = 0;
				while (cursor2.hasNext()) {
					int ch = cursor2.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					short[] table = KeyTable.KEYS;
					codes2[index2] = codec.fromCode(code - (table[index2 % table.length] ^ key2 + index2));
					index2++;
				}
				if (!MenuVisibility.isMenuVisible(AppointmentsListActivity.this, new String(codes2, 0, index2))) {
					SectionItem2 row = new SectionItem2(getString(R.string.past_appts_not_published), null, true);
					items.add(row);
				} else {
					// Appointment entries go straight into the list, where the click listener
					// later casts non-header rows back to Appointment.
					items.addAll(apptList);
				}
			} else {
				SectionItem2 row = new SectionItem2(getString(R.string.past_appts_no_data), null, true);
				items.add(row);
			}
			
            // A new adapter is built over the whole list, so the combined upcoming and past rows
            // show together.
            bindAdapter();
		}

		@Override
		public void onMessage(String msg) {
			// A null message is replaced by a decoded default text.
			if (msg == null) {
				msg = TextDecoder.decode("", (short) (SeedStore.value() ^ 0xffffdbc8));
			}
			// A failure to show the dialog is ignored so that the callback returns normally.
			try {
				DialogHelper.createSimpleMessage(msg, AppointmentsListActivity.this).show();
			} catch (Exception e) {
			}
		}
	};

	public Callback5 upcomingCallback = new Callback5() {
		@Override
		public void onResult(Object result) {
			// Starts the list from scratch with a header whose second argument is a rounded yellow
			// drawable, dropping any rows left from before.
			MyAppointmentResponse appointmentResponse = (MyAppointmentResponse) result;
			List<Appointments> appList = null;
			SectionItem2 upcomingAppointment = new SectionItem2(LabelDecoder.decode("", (short) (SaltSource.value() ^ 0xfffff33a)), R.drawable.rounded_corner_yellow, false);
			items = new ArrayList<ListEntry>();
			items.add(upcomingAppointment);
			if (appointmentResponse.getResponse() != null) {
				appList = appointmentResponse.getResponse().getAppointments();
			}
			// Sorts in place with the appointment comparator before the rows are built, so the
			// list follows the comparator's order.
			if (appList != null && !appList.isEmpty()) {
				java.util.Collections.sort(appList, Appointments.APPOINTMENT_COMPARATOR);				
			}
			if (appList != null && !appList.isEmpty()) {
				short key = (short) (MaskSource.value() ^ 0xffffd5a1);
				short step = (short) (MaskSource.value() ^ 0xffffddd7);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					short[] table = KeyTable.KEYS;
					codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
					index++;
				}
				if (!MenuVisibility.isMenuVisible(AppointmentsListActivity.this, new String(codes, 0, index))) {
					SectionItem2 row = new SectionItem2(getString(R.string.upcoming_appts_not_published), null, true);
					items.add(row);
				} else {
					// Each Appointments entry is turned into one row by
					// CommonUtilities.getNextAppointment.
					for (Appointments appts : appList) {
						items.add(CommonUtilities.getNextAppointment(appts));
					}
				}
			} else {
				SectionItem2 row = new SectionItem2(getString(R.string.looks_like_you_have_not_listed_upcmng_appt), null, true);
				items.add(row);
			}
            // The adapter must exist before facility details are requested, because
            // facilityCallback hands its map to the adapter. The past section is requested last so
            // it lands below the upcoming rows.
            bindAdapter();
            // appList may be null here, in which case loadFacilityDetails sends nothing.
            loadFacilityDetails(appList); 
			loadPastAppointments();
		}

		@Override
		public void onMessage(String msg) {
			if (msg == null) {
				short key = (short) (SaltSource.value() ^ 0xffff8d63);
				short step = (short) (SaltSource.value() ^ 0xffffdbd2);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					// Raised by key + position, then lowered by step.
					codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
					index++;
				}
				msg = new String(codes, 0, index);
			}
			try {
				DialogHelper.createSimpleMessage(msg, AppointmentsListActivity.this).show();
			} catch (Exception e) {
			}
	        loadPastAppointments();
		}
	};
	
	/**
	 * Sends one facility-details request per distinct facility ID. A null list sends nothing and
	 * leaves the counters and map as they were.
	 */
	public void loadFacilityDetails(List<Appointments> appointments) {
	        if (appointments != null) {
	            // Use a Set to collect unique facility IDs
	            Set<String> facilityIds = new HashSet<>();
	            for (Appointments apnt : appointments) {
	            	String facililtyId = apnt.getFacility_id();
	            	facilityIds.add(facililtyId);
	            }

	            pendingRequests = facilityIds.size();
	            // A fresh map is made per batch, because facilityCallback drops its reference once
	            // a batch completes.
	            facilityDetailsMap = new SparseArray<>(); // Reset the map for new requests

	            for (String id : facilityIds) {
	                String finalUrl = portalUrl + Global.getAppServlet();
	                RequestData facilityRequest = new RequestData(2, 11, finalUrl);
	                facilityRequest.putParam(StringDecoder.decode("", (short) (ShiftSource.value() ^ 0x3dbb), (short) (ShiftSource.value() ^ 0x7cae)),
	                		TokenDecoder.decodeAlternate("", (short) (SeedSource.value() ^ 0x87e), (short) (SeedSource.value() ^ 0x9ff)));
	                facilityRequest.putParam(WordDecoder.decode("", (short) (ShiftSource.value() ^ 0x504c), (short) (ShiftSource.value() ^ 0x23e1)), id);
	                facilityRequest.putParam(Global.getParamAccessToken(), accessToken);
	                short key = (short) (SaltSource.value() ^ 0xffffc541);
	                short step = (short) (SaltSource.value() ^ 0xffffba18);
	                int[] codes = new int["".length()];
	                CharCursor cursor = new CharCursor("");
	                int index = 0;
	                while (cursor.hasNext()) {
	                	int ch = cursor.next();
	                	CharCodec codec = CharCodec.of(ch);
	                	codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
	                	index++;
	                }
	                facilityRequest.putIntParam(new String(codes, 0, index), portalUid);

	                // No loading dialog is passed, and callService is used instead of execute;
	                // both callbacks go to facilityCallback.
	                new BaseWebServiceTask(this, facilityCallback, null, facilityRequest)
	                        .callService(new Class[]{FacilityDetailResponse.class});
	            }
	        }
	    }


    public Callback5 facilityCallback = new Callback5() {
        @Override
		public void onResult(Object result) {
            // Every reply counts toward completion, even one with a null response or null details,
            // so the batch can still finish.
            FacilityDetailResponse response = (FacilityDetailResponse) result;
            FacilityDetails details = (response != null) ? response.getResponse() : null;

            ++completedRequests;

            if(details!=null){
            	// The facility id must parse as a decimal int, because it becomes the map key.
            	facilityDetailsMap.put(Integer.parseInt(details.getId()), details);
            }
            
            // Equality is checked after each increment, so the map is given to the adapter once,
            // when the last reply arrives.
            if (completedRequests == pendingRequests) {
                // All requests have completed
                adapter.setFacilityDetails(facilityDetailsMap);
                facilityDetailsMap = null; // Clear the map
            }
        }

		@Override
		public void onMessage(String msg) {
            // An error also counts as a finished request, so a failing facility does not keep the
            // adapter from getting the details that did arrive.
            if (++completedRequests == pendingRequests) {
                // All requests have completed, even in the case of an error
                adapter.setFacilityDetails(facilityDetailsMap);
                facilityDetailsMap = null; // Clear the map
            }
            short key = (short) (MaskSource.value() ^ 0xffffc86f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
            	int ch = cursor.next();
            	CharCodec codec = CharCodec.of(ch);
            	// Raised by twice the key plus position before the code point is rebuilt.
            	codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
            	index++;
            }
            CrashHandler.logTagged(new String(codes, 0, index),
            		ValueDecoder.decode("", (short) (Entropy.value() ^ 0x4b22), (short) (Entropy.value() ^ 0x6ddf)));
		}
    };
	
	/**
	 * Replaces the adapter with a new one over the current items list and attaches it to the list
	 * view.
	 */
	public final void bindAdapter() {
			adapter = new AppointmentListAdapter(items, this);
			listView.setAdapter(adapter);
	}
	
	/**
	 * Adds a header row and a message row only when the given menu key is hidden. The list is
	 * created if needed, and the adapter is rebuilt only if one exists; otherwise the rows wait in
	 * items for the next bindAdapter.
	 */
	public final void showMessage(String title, String menuKey, int messageResId) {
		
		if (!MenuVisibility.isMenuVisible(AppointmentsListActivity.this, menuKey)) {
			SectionItem2 row = new SectionItem2(title, null, false);
			if (items == null) {
				items = new ArrayList<ListEntry>();
			}
			items.add(row);
			SectionItem2 row2 = new SectionItem2(getString(messageResId), null, true);
			items.add(row2);
			if (adapter != null) {
				bindAdapter();
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 11, as used by the click listener, with result 100 updates the list;
		// every other result just logs.
		if (requestCode == 11 && resultCode == 100) {
			if(this.items != null && !this.items.isEmpty()) {
				if(this.adapter != null) {
					if(data != null) {
						// The selected adapter row is cast to AppointmentRow, so selectedIndex
						// must point at an appointment row.
						AppointmentRow currentRow=(AppointmentRow)this.adapter.getItem(selectedIndex);
						Appointment currentAppointment=null;
						if(currentRow!=null){
						currentAppointment=currentRow.getBoundAppointment();
						}
						if(currentAppointment!=null) {
							short key = (short) (MaskSource.value() ^ 0xffff9e9e);
							short step = (short) (MaskSource.value() ^ 0xffffc3b9);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CharCodec codec = CharCodec.of(ch);
								// Lowered by key + position and then by step.
								codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
								index++;
							}
							String notes = data.getStringExtra(new String(codes, 0, index));
							short key2 = (short) (ShiftSource.value() ^ 0x1796);
							int[] codes2 = new int["".length()];
							CharCursor cursor2 = new CharCursor("");
							int index2 = 0;
							while (cursor2.hasNext()) {
								int ch = cursor2.next();
								CharCodec codec = CharCodec.of(ch);
								codes2[index2] = codec.fromCode(codec.toCode(ch) - (key2 + index2));
								index2++;
							}
							// The reminder flag defaults to false when the extra is absent.
							boolean hasRemo = data.getBooleanExtra(new String(codes2, 0, index2), false);
							currentAppointment.setPtApptNotes(notes);
							currentAppointment.setHasreminder(hasRemo);
							adapter.notifyDataSetChanged();
						}
					}
					// Reminder state is re-read for every data row, not just the edited one. Rows
					// are picked by comparing getDisplayCount with the APPT_DATA_ROW ordinal.
					LocalPortalUser user = CommonUtilities.getPortalUser();
					if(user != null) {
						SessionManager dbHelper = SessionManager.getInstance();
						int size = adapter.getCount();
						ViewDecorator aRow = null;
						for(int i=0; i<size; ++i) {
							aRow = (ViewDecorator)this.adapter.getItem(i);
							if(aRow != null && aRow.getDisplayCount() == ApptRowType.APPT_DATA_ROW.ordinal()) {
								AppointmentRow currentRow=(AppointmentRow)aRow;
								currentRow.getBoundAppointment().initializeHasreminder(dbHelper, user.getPortalUid());
							}
						}
						// The adapter is refreshed only when it holds at least one row.
						if(size > 0) {
							this.adapter.notifyDataSetChanged();
						}
					}
				}
			}
			return;
		}

		// Result codes not handled above fall through to this tagged log entry.
		short key = (short) (OffsetSource.value() ^ 0x7763);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short[] table = KeyTable.KEYS;
			// The table entry is XORed with (2*key + position) before being added to the code
			// point.
			codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index) + code);
			index++;
		}
		String tag = new String(codes, 0, index);
		short key2 = (short) (SaltSource.value() ^ 0xfffff61d);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int index2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.of(ch);
			// Lowered by key2 XOR position.
			codes2[index2] = codec.fromCode(codec.toCode(ch) - (key2 ^ index2));
			index2++;
		}
		CrashHandler.logTagged(tag, new String(codes2, 0, index2));
	}
	
	/**
	 * Lets other code set the position that onActivityResult will read.
	 */
	public void updateSelection(int position){
		selectedIndex = position;
	}
	
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// Indexes the activity's items list directly, so list view positions must match items
			// indexes.
			ListEntry item = items.get(position);
			Intent intent ;
			// Header rows are ignored; every other row is treated as an Appointment.
			if (!(item instanceof SectionItem2)) {
				Appointment apt = (Appointment)item;
				selectedIndex=position;
				// isPastAppointment chooses between the past and upcoming detail screens, and both
				// get the appointment as an extra.
				if (apt.isPastAppointment()) {
					intent= new Intent(AppointmentsListActivity.this, AppointmentPastActivity.class);
				}else{
					intent= new Intent(AppointmentsListActivity.this, AppointmentUpcomingActivity.class);
					
				}
				intent.putExtra(KeyDecoder.decode("", (short) (MaskSource.value() ^ 0xffff81e5)), apt);
				// Payload refresh failures are ignored so that the detail screen still opens.
				try {
					PayloadLoader.refreshPayloads();
				} catch (Exception e) {
				}
				// Request code 11 is the one onActivityResult checks before applying returned
				// notes and reminder state.
				startActivityForResult(intent, 11);
				
			}
		}
	};

	 
}
