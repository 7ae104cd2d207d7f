/*
 * Task that holds a ScheduledWorkDispatcher and, when called, routes a fixed key into its own
 * keyed switch, which may call the delegate's dispatch with another key.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CallbackTask2 implements TaskRunner5.Task{

    public final ScheduledWorkDispatcher delegate;

    public CallbackTask2(ScheduledWorkDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object call() {
        this.invokeCallback(15666);
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return invokeCallback(i, objects);
    }

    private Object invokeCallback(int i, Object... objects){
        // The divisor mixes a constant with FastRandomSource.getSeed(), so the seed decides which
        // case a key reaches; keys that match no case return null.
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 342:
                 Object out = delegate.dispatch(217092);
                 break;
            default:break;
        }
        return null;
    }

}
