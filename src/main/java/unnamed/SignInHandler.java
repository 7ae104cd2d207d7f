/*
 * Adds no behaviour of its own; dispatch defers entirely to SignInCallbacksStub.
 */
package unnamed;

public class SignInHandler extends SignInCallbacksStub {

    @Override
    public Object dispatch(int id, Object... args) {
        return super.dispatch(id, args);
    }
}
