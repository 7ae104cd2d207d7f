/*
 * Dialog button listener that forwards the dialog and the pressed button index unchanged to
 * PinDialogHandler.onErrorDialogClick, so the handler holds all the logic.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.authentication.PinDialogHandler;

public final class CreatePinClickListener implements DialogInterface.OnClickListener {
	public final PinDialogHandler handler;
	public CreatePinClickListener(PinDialogHandler handler) {
		this.handler = handler;
	}
	@Override
	public final void onClick(DialogInterface dialog,int which) {
		handler.onErrorDialogClick(dialog,which);
	}
}
