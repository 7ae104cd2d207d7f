package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.CreatePINActivity;

/** The delete key of the PIN pad: removes the last digit entered. */
public final class DeleteClickListener implements View.OnClickListener {
    public final CreatePINActivity activity;

    public DeleteClickListener(CreatePINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onDeleteClick(view);
    }
}
