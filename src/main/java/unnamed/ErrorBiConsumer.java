/*
 * Stateless shared BiConsumer-style callback that passes its two arguments to CallbackRegistry's
 * static dispatch, the second cast to DispatchCallback.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ErrorBiConsumer implements ResultCallback9 {
  public static final ErrorBiConsumer INSTANCE = new ErrorBiConsumer();

  @Override
  public final void accept(Object obj, Object obj2) {
    dispatch(171574, obj, obj2);
  }

  private Object dispatchAccept(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 456:
        {
          Object obj = (Object) args[0];
          Object obj2 = (Object) args[1];
          // The second argument must be a DispatchCallback, or the cast throws ClassCastException
          // before the call.
          CallbackRegistry.staticDispatch(140482, obj, (DispatchCallback) obj2);
          // If the static call returns, throw null raises a NullPointerException, so this case
          // never completes normally.
          throw null;
        }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchAccept(opcode, args);
  }
}
