package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;

import app.integrity.TwisterRandom;
import integrity.TextCodec;

import java.util.Calendar;

/** Moves a search result's slot table three days back (left arrow) or one day on (next). */
public final class DateArrowClickListener implements View.OnClickListener {
    public final AppointmentAvailabilityAdapter adapter;
    public final Calendar startCal;
    public final AppointmentAvailability availability;
    public final RelativeLayout facilityLayout;
    public final Calendar endCal;

    public DateArrowClickListener(AppointmentAvailabilityAdapter adapter, Calendar startCal,
                                  AppointmentAvailability availability, RelativeLayout facilityLayout, Calendar endCal) {
        this.adapter = adapter;
        this.startCal = startCal;
        this.availability = availability;
        this.facilityLayout = facilityLayout;
        this.endCal = endCal;
    }

    @Override
    public void onClick(View v) {
        // the same date format the adapter reads a start date with
        String dateFormat = TextCodec.unmask("", (short) (TwisterRandom.getSeed() ^ 0xe26));
        if (v.getId() == R.id.arrow_left) {
            startCal.add(Calendar.DATE, -3);
            adapter.showSlotsForDate(availability, DateUtils.formatCalendar(startCal, dateFormat), facilityLayout, false);
        } else if (v.getId() == R.id.next) {
            endCal.add(Calendar.DATE, 1);
            adapter.showSlotsForDate(availability, DateUtils.formatCalendar(endCal, dateFormat), facilityLayout, false);
        }
    }
}
