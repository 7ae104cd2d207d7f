package unnamed;

import android.graphics.Bitmap;

/** Puts a linked portal's practice logo, once stored on the device, into its row of the accounts list. */
public final class PortalIconCallback implements PracticeImageCallback {
    public final MyAccountsRowBinder binder;
    public final MyAccountsRowBinder.ViewHolder holder;

    public PortalIconCallback(MyAccountsRowBinder binder, MyAccountsRowBinder.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onResult(Bitmap image) {
        // the code the binder shows a row's logo with
        binder.dispatch(20435, holder, image);
    }
}
