/*
 * Handles clicks on one appointment card's controls. The availability toggle shows or hides the
 * slot grid, and showing it starts a fetch through the adapter. The request and facility buttons
 * start the booking-request or provider-profile activity, passing the card's availability and the
 * adapter's search params as extras. The time-of-day buttons re-run the search with a new search
 * type. The search icon opens a date picker whose SearchDatePickerListener refetches from the
 * chosen day. All work is delegated to AppointmentSearchAdapter, which creates one listener per
 * bind in getView.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;
import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.LaunchGuard;
import app.loader.LibraryLoader;
import app.loader.NonceSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import java.util.GregorianCalendar;

/**
 * One instance is created on each getView bind, so its fields always point at the row's current
 * item and the views of a possibly recycled card.
 */
public class AppointmentCardClickListener implements View.OnClickListener {

	/**
	 * Supplies the activity, the search params and the fetch methods used by every branch below.
	 */
	public final AppointmentSearchAdapter adapter;
	public final AppointmentSearchAdapter.AppointmentCardHolder holder;
	/**
	 * The card's item. Its searchResponseShown flag is what getView reads to decide whether to
	 * redraw the grid after the row is recycled.
	 */
	public final AppointmentAvailability availability;
	/**
	 * The facility details passed from getView. Its facility calendar doubles as the date the
	 * search and date picker start from.
	 */
	public final FacilityDetails details;

	public AppointmentCardClickListener(AppointmentSearchAdapter adapter, AppointmentSearchAdapter.AppointmentCardHolder holder, AppointmentAvailability availability, FacilityDetails details) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		this.availability = availability;
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		// The toggle works only from the two states it sets itself. A panel that is INVISIBLE
		// matches neither branch, and the click then does nothing.
		if (v.getId() == R.id.toggle_availabilities) {
			if (this.holder.availabilities.getVisibility() == View.VISIBLE) {
				this.holder.availabilities.setVisibility(View.GONE);
				this.holder.toggleAvailabilities.setText(R.string.show_availabilities);
				// Recording the hidden state on the item keeps a recycled row from reopening the
				// grid when getView binds it again.
				availability.setSearchResponseShown(false);
			} else if (this.holder.availabilities.getVisibility() == View.GONE) {
				this.holder.availabilities.setVisibility(View.VISIBLE);
				this.holder.toggleAvailabilities.setText(R.string.hide_availabilities);
				availability.setSearchResponseShown(true);
				String ad = null;

				// A date the user picked earlier (stored on the facility calendar) takes
				// precedence. Otherwise the item's own appointment date starts the three-day
				// window.
				if (this.details.getFacilitycalendar() != null) {
					ad = (String) DateUtils.dateOpDispatch(234973, this.details.getFacilitycalendar(),
							LibraryLoader.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffe5d1), (short) (SlotStore.initSeed() ^ 0xffff86db)));
				} else {
					ad = availability.getApptDate();
				}
				// autoExpand is true only on this path. The time-of-day, picker and arrow
				// refetches all pass false.
				adapter.fetchAvailability(availability, ad, holder.availabilities, true);
			}
		} else {
			// Both extra names are built before the branch because the booking and profile intents
			// share them.
			int id = v.getId();
			String appointmentParams = SignatureVerifier.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe091), (short) (RandomSource.nextInt() ^ 0xffff8401));
			String providerApptAvailability = TextDecoder.decode("", (short) (NonceSource.value() ^ 0xfffffa23));
			if (id == R.id.send_appt_request_bottom_view) {

				Intent i = new Intent(adapter.activity, OaAppointmentBookRequestActivity.class);
				// Each character code of the extra name is shifted by three times extraKey plus
				// its index. For example, the character at index 2 gets 3*extraKey + 2 added
				// before being re-encoded.
				short extraKey = (short) (RandomMixer.nextRandomInt() ^ 0x7054);
				int[] extraCodes = new int["".length()];
				CharStream extraStream = new CharStream("");
				int extraIndex = 0;
				while (extraStream.hasNext()) {
					int ch = extraStream.next();
					Codec codec = Codec.forChar(ch);
					extraCodes[extraIndex] = codec.encode(extraKey + extraKey + extraKey + extraIndex + codec.decode(ch));
					extraIndex++;
				}
				// The extra under the built name carries the integer 2. The booking-request screen
				// launched from addNoAvailabilityRow receives the same integer.
				i.putExtra(new String(extraCodes, 0, extraIndex), 2);
				i.putExtra(providerApptAvailability, availability);
				i.putExtra(appointmentParams, adapter.searchParams);
				Activity activity = adapter.activity;
				// Any exception from LaunchGuard.check is discarded, so startActivity runs
				// whatever the check reports.
				try {
					LaunchGuard.check();
				} catch (Exception e) {
				}
				activity.startActivity(i);

			} else if (v.getId() == R.id.facility_details) {

				// The profile screen gets the same availability and search-params extras, but not
				// the integer extra that the booking request carries.
				Intent i = new Intent(adapter.activity, ProviderProfileActivity.class);
				i.putExtra(providerApptAvailability, availability);
				i.putExtra(appointmentParams, adapter.searchParams);
				Activity activity = adapter.activity;
				try {
					LaunchGuard.check();
				} catch (Exception e) {
				}
				activity.startActivity(i);

			} else if (v.getId() == R.id.anytime) {
				// The four time-of-day buttons pass a search-type string to searchFromDate. That
				// call does nothing until the item holds a search response with a first slot date.
				adapter.searchFromDate(availability, holder.availabilities, TextDecoder.decodeMasked("", (short) (PcgRandom.nextSeed() ^ 0xffffced7)));
			} else if (v.getId() == R.id.morning) {
				adapter.searchFromDate(availability, holder.availabilities, StringDecoder.decodeShifted("", (short) (RandomSource.nextInt() ^ 0xffff98ee)));
			} else if (v.getId() == R.id.afternoon) {
				// The afternoon type is built inline: each code is reduced by typeKey plus its
				// index and then by typeStep.
				short typeKey = (short) (EntropyState.getCachedValue() ^ 0xffffd3e3);
				short typeStep = (short) (EntropyState.getCachedValue() ^ 0xffffd379);
				int[] typeCodes = new int["".length()];
				CharStream typeStream = new CharStream("");
				int typeIndex = 0;
				while (typeStream.hasNext()) {
					int ch = typeStream.next();
					Codec codec = Codec.forChar(ch);
					typeCodes[typeIndex] = codec.encode(codec.decode(ch) - (typeKey + typeIndex) - typeStep);
					typeIndex++;
				}
				adapter.searchFromDate(availability, holder.availabilities, new String(typeCodes, 0, typeIndex));
			} else if (v.getId() == R.id.evening) {
				adapter.searchFromDate(availability, holder.availabilities, ReflectionUtils.dispatch("", (short) (RandomSource.nextInt() ^ 0xffff9e14), (short) (RandomSource.nextInt() ^ 0xffffc275)));
			} else if (v.getId() == R.id.search) {
				// A calendar is created on first use so the picker has an initial date.
				// SearchDatePickerListener relies on it being non-null.
				if (this.details.getFacilitycalendar() == null) {
					this.details.setFacilitycalendar(new GregorianCalendar());
				}
				// Create an instance of the Dialog with the SearchDatePickerListener callback

				SearchDatePickerListener callback = new SearchDatePickerListener(this);

				// The picker opens only after a search has answered, because the chosen date is
				// applied by refetching that response's window.
				if (availability.getSearchResponse() != null) {
					DatePickerDialog pickerDialog = (DatePickerDialog) DialogFactory2.createDatePickerDialog(158350, adapter.activity, callback, this.details.getFacilitycalendar());
					// Setting the minimum to the current time keeps days before today from being
					// selected.
					pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
					CommonUtilities.showDialog(adapter.activity, pickerDialog);
				}
			}
		}
	}

	/**
	 * Routes a numeric id to onClick when the id, taken modulo a value mixed from
	 * PcgRandom.nextSeed(), equals 1769. Any other remainder returns null without acting.
	 */
	public Object dispatch(int id, Object... args) {
		switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
		case 1769:
			onClick((View) args[0]);
			return null;
		default:
			return null;
		}
	}
}
