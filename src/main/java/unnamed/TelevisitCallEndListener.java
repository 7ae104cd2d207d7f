/*
 * Call-event callback that asks the TelevisitCallActivity to resume its video when onAccept fires.
 * onAccept sends a fixed id into dispatch, and only reduced id 358 acts; every id returns null,
 * whether or not it matched.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class TelevisitCallEndListener implements TelevisitCallActivity.CallEventCallback {

  public final TelevisitCallActivity activity;

  public TelevisitCallEndListener(TelevisitCallActivity activity) {
    this.activity = activity;
  }

    @Override
    public final void onAccept() {
        dispatch(77941);
    }
    
     
	// Runs the body selected by the id, reduced by a runtime key.
	public Object dispatch(int id, Object... args) {
		switch(id%(0x5eca1f1a^Entropy.lazyHash())) {
			case 358:
				TelevisitCallEndListener.this.activity.resumeVideo();
				return null;
			default:
				return null;
		}
	}


	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}
