/*
 * Forwards an IntListener selection to a PinFlowController.LoginStepCallback: onSelected and
 * dispatch both feed one private switch, and its matching branch passes the selected int on
 * through the callback's dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CallbackBridge implements IntListener {
    public final PinFlowController.LoginStepCallback callback;
    
    public CallbackBridge(PinFlowController.LoginStepCallback callback) {
        this.callback = callback;
    }
    
    private Object handleCallback(int what, Object... args) {
        switch(what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 391:
                // args[0] must be an Integer, and this branch forwards it unchanged.
                int state = (Integer) args[0];
                callback.dispatch(56189, state);
                break;
        }
        return null;
    }
    
    @Override
    public final void onSelected(int state) {
        handleCallback(197049, state);
    }
    
    @Override
    public Object dispatch(int what, Object... args) {
        return handleCallback(what, args);
    }
}
