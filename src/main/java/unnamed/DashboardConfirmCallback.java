package unnamed;

import app.integrity.Entropy;

/**
 * Dialog callback that passes the confirmation to a DashboardFragment.
 */
public final class DashboardConfirmCallback implements Dialogs.SingleButtonCallback {

    public final DashboardFragment owner;

    public DashboardConfirmCallback(DashboardFragment owner) {
        this.owner = owner;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 358:
                DashboardFragment.launchPregnancyProfile(owner);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onConfirm() {
        route(214299);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
