/*
 * Applies the day chosen in a card's date picker to its facility calendar and, when the card
 * already has a search response, refetches the three-day window starting on that day.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.KeyTable;
import app.loader.MaskSource;
import app.loader.PcgRandom;

import java.util.Calendar;

/**
 * This is the listener class for the date picker dialog for selecting the calendar date.
 */
public class SearchDatePickerListener implements DatePickerDialog.OnDateSetListener {

	public final AppointmentCardClickListener clickListener;

	public SearchDatePickerListener(AppointmentCardClickListener appointmentCardClickListener) {
		this.clickListener = appointmentCardClickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {

		// The search button creates this calendar before opening the dialog, so it is present
		// here.
		Calendar cal = this.clickListener.details.getFacilitycalendar();
		cal.set(Calendar.YEAR, year);
		// DatePicker months are zero-based like Calendar.MONTH, so the value is stored unchanged.
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, day);
		final ProviderAppointmentSlotsResponse response = clickListener.availability.getSearchResponse();
		if (null != response) {
			short formatKey = (short) (MaskSource.value() ^ 0x3bca);
			int[] formatCodes = new int["".length()];
			CharStream formatStream = new CharStream("");
			int formatIndex = 0;
			while (formatStream.hasNext()) {
				int ch = formatStream.next();
				Codec codec = Codec.forChar(ch);
				int value = codec.decode(ch);
				short[] masks = KeyTable.MASKS;
				// Each code of the date format loses mask XOR (formatKey + index).
				formatCodes[formatIndex] = codec.encode(value - (masks[formatIndex % masks.length] ^ formatKey + formatIndex));
				formatIndex++;
			}
			final String startDate = (String) DateUtils.dateOpDispatch(234973, cal, new String(formatCodes, 0, formatIndex));
			clickListener.adapter.fetchAvailability(clickListener.availability, startDate, clickListener.holder.availabilities, false);
		}
		// The same calendar object is stored back, so later toggles and visit-type changes start
		// from the picked day.
		this.clickListener.details.setFacilitycalendar(cal);
	}

	/**
	 * A remainder of 1786 after the modulo routes to onDateSet. Any other remainder returns null.
	 */
	public Object dispatch(int id, Object... args) {
		switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
		case 1786:
			onDateSet((DatePicker) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
			return null;
		default:
			return null;
		}
	}
}
