/*
 * Sends a click on a patient row to PatientListAdapter.onRowClick, together with the row position
 * fixed at construction. The call goes through dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.PatientActivity;

import codec.DispatchKey;

public final class PatientClickListener implements View.OnClickListener {
  public final PatientActivity.PatientListAdapter listener;
  public final int position;

  public PatientClickListener(PatientActivity.PatientListAdapter listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // The click reaches the adapter only when this fixed op reduces to 1604. Any other remainder
    // does nothing and returns null.
    dispatch(48624, v);
  }

  public Object dispatch(int op, Object... args) {
    Object result = null;
    int code = op % (0x5eca1f1a ^ DispatchKey.value());
    switch (code) {
      case 1604: {
        View v = (View) args[0];
        this.listener.onRowClick(this.position, v);
        break;
      }
    }
    return result;
  }
}
