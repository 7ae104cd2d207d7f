/*
 * Click listener that hands every clicked view to its AppointmentUpcomingActivity's
 * handleNotesTouch, so the handling stays in the activity and the listener only holds the
 * reference.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.appointments.AppointmentUpcomingActivity;

public final class AppointmentClickListener implements View.OnClickListener {
  public final AppointmentUpcomingActivity activity;

  public AppointmentClickListener(AppointmentUpcomingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.handleNotesTouch(view);
  }
}
