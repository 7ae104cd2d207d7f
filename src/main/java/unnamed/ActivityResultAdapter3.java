/*
 * Adapts a result callback to MessageListFragment: onResult feeds the result into handle, whose
 * one real case casts it to ActivityResult and passes it to the fragment's dispatch. Every other
 * opcode does nothing and returns null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

public final class ActivityResultAdapter3 implements ResultCallback8 {
    public final MessageListFragment handler;

    public ActivityResultAdapter3(MessageListFragment handler2) {
        this.handler = handler2;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                this.handler.dispatch(51082, (ActivityResult) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object result) {
        handle(74519, result);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
