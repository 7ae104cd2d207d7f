/*
 * Dialog click listener that passes the dialog and the chosen button to the KickCounterActivity's
 * onConfirmDialog. onClick packs both values into dispatch, and the matching body unboxes them by
 * position.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;

import app.integrity.Entropy;

public final class KickCounterClickListener implements DialogInterface.OnClickListener {

  public final KickCounterActivity activity;

  public KickCounterClickListener(KickCounterActivity activity) {
    this.activity = activity;
  }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatch(177928, dialog, which);
    }
    
    // Runs the body selected by the id, reduced by a runtime key.
    private Object dispatch(int id, Object... args) {
    	switch(id%(0x5eca1f1a^Entropy.lazyHash())) {
		case 1603:
			{
				DialogInterface dialog = (DialogInterface)args[0];
				// which is the int button code that DialogInterface.OnClickListener supplies,
				// boxed as an Integer by onClick.
				int which = (Integer)args[1];
				KickCounterClickListener.this.activity.onConfirmDialog(dialog, which);
				return null;
			}
		default:
			// Reduced ids other than 1603 do nothing and return null.
			return null;
    	}
    }


	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}
