package unnamed;

/** The OK of the "we need your due date" prompt: opens the pregnancy profile to enter it. */
public final class DueDatePromptCallback implements Dialogs.SingleButtonCallback {
    public final DashboardFragment fragment;

    public DueDatePromptCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        DashboardFragment.launchPregnancyProfile(fragment);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
