/*
 * Click listener that forwards each click to the given OaAppointmentBookRequestActivity's
 * onPatientGenderClick with the clicked view. onClick passes a fixed code to handle, which selects
 * the forwarding case by remainder.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.integrity.Entropy;

public final class OaBookClickListener2 implements View.OnClickListener {
  public final OaAppointmentBookRequestActivity activity;

  public OaBookClickListener2(OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity) {
    this.activity = oaAppointmentBookRequestActivity;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
        View view = (View) os[0];
        activity.onPatientGenderClick(view);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onClick(View view) {
    handle(46273, view);
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
