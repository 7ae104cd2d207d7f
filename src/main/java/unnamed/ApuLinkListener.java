package unnamed;

import android.graphics.Bitmap;

/** Shows the logo of the practice chosen on the login screen once it is on the device. */
public final class ApuLinkListener implements PracticeImageCallback {
    public final LoginFragment fragment;

    public ApuLinkListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onResult(Bitmap image) {
        this.fragment.invoke(2730, image);
    }
}
