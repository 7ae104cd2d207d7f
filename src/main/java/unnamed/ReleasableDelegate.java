/*
 * A GuardedAction whose execute step releases one unit of the wrapped ResourceHolder; codes it
 * does not handle go to the parent's dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ReleasableDelegate extends GuardedAction {
    public final ResourceHolder delegate;

    public ReleasableDelegate(ResourceHolder resourceHolder, ConnectionContext connectionContext) {
        super(connectionContext);
        this.delegate = resourceHolder;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        int reduced = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 1:
                this.delegate.release(1);
                return null;
            default:
                // The already reduced code goes up, so the parent switches on the remainder rather
                // than on the raw code.
                return super.dispatch(reduced, objArr);
        }
    }

    @Override
    public final void execute() {
        dispatchEvent(84283, new Object[0]);
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
