package unnamed;

/**
 * Finishes an unlock of the PIN flow: once the step is done, the flow asks for the portals linked
 * to the user.
 */
public final class UnlockCallback implements FinishCallback {
    public final PinFlowController controller;
    public final int userUid;

    public UnlockCallback(PinFlowController controller, int userUid) {
        this.controller = controller;
        this.userUid = userUid;
    }

    @Override
    public void onDone() {
        controller.dispatch(2580, userUid);
    }

    @Override
    public Object dispatch(int action, Object... params) {
        return null;
    }
}
