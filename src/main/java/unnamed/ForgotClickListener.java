package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

/** The login screen's "can't access your account" link: opens the account help page. */
public final class ForgotClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ForgotClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                this.fragment.invoke(2734, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(6877, view);
    }
}
