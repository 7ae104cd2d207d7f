/*
 * Click listener that captures a provider profile screen together with two calendars, facility
 * details, a layout and a label, and replays them on each click. onClick sends a fixed code and
 * the clicked view to the private switch, which reduces the code modulo a value from
 * Entropy.lazyHash and calls navigateWeek with the captured values and the view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.integrity.Entropy;

import java.util.Calendar;

public final class WeekNavigationClickListener implements View.OnClickListener {
  public final ProviderProfileActivity providerProfileActivity;
  /**
   * Holds the startDate argument; it is passed to navigateWeek first, ahead of the end calendar.
   */
  public final Calendar calendar;
  public final FacilityDetails facilityDetails;
  public final RelativeLayout relativeLayout;
  public final String text;
  /**
   * Holds the endDate argument, passed to navigateWeek after the label and before the clicked
   * view.
   */
  public final Calendar calendar1;

  private Object dispatch(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1604: {
        View view = (View) args[0];
        // Argument order matters: start calendar, facility, layout, label, end calendar, and then
        // the clicked view.
        this.providerProfileActivity.navigateWeek(this.calendar,
                this.facilityDetails,
                this.relativeLayout,
                this.text,
                this.calendar1,
                view);
        return null;
      }
      default:
        return null;
    }
  }

  /**
   * The calendars are kept by reference, so changes made to them elsewhere before a click show up
   * in the navigation.
   */
  public WeekNavigationClickListener(final ProviderProfileActivity activity,
                              final Calendar startDate,
                              final FacilityDetails facility,
                              final RelativeLayout container,
                              final String label,
                              final Calendar endDate) {
    this.providerProfileActivity = activity;
    this.calendar = startDate;
    this.facilityDetails = facility;
    this.relativeLayout = container;
    this.text = label;
    this.calendar1 = endDate;
  }

  @Override
  public final void onClick(final View view) {
    dispatch(140313, view);
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatch(type, args);
  }
}
