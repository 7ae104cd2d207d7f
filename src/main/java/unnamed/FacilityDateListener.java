/*
 * A date-set listener that holds a profile activity, a facility, a layout and a text string, all
 * captured at construction. When the picker reports a date, a fixed opcode carries the picker and
 * the year, month and day into handle. Its listed branch passes all seven values to the activity's
 * onDateSet.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.integrity.Entropy;

public final class FacilityDateListener implements DatePickerDialog.OnDateSetListener {
  public final ProviderProfileActivity activity;
  public final FacilityDetails         facility;
  public final RelativeLayout          layout;
  /**
   * This is fixed at construction, so every callback from this listener passes the same text.
   */
  public final String                  dateText;

  public FacilityDateListener( ProviderProfileActivity activity,FacilityDetails facility,RelativeLayout layout,String dateText ) {
  this.activity = activity;
  this.facility = facility;
  this.layout = layout;
  this.dateText = dateText;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1621: {
        DatePicker view = (DatePicker) args[0];
        int year = (Integer) args[1];
        // DatePicker months are zero-based, so March arrives as 2. The value is passed on
        // unchanged.
        int month = (Integer) args[2];
        int dayOfMonth = (Integer) args[3];
        activity.onDateSet( facility, layout, dateText, view, year, month, dayOfMonth );
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final void onDateSet( DatePicker view,int year,int month,int dayOfMonth ) {
    handle( 166191, view, year, month, dayOfMonth );
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
