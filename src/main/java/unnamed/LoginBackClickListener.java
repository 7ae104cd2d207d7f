package unnamed;

import android.view.View;

/** The login screen's back arrow: goes back to the previous screen. */
public final class LoginBackClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginBackClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.invoke(2733, view);
    }
}
