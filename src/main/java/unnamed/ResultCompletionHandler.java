/*
 * Completes a ResultPromise of AutoValueHolder from installation-related responses. On an
 * exception it hands the error to the promise and reports the event handled. On a response it
 * checks two conditions and, when both hold, builds an AutoValueHolder from three fields of the
 * response and sets it as the promise's result. The Boolean returned by dispatch says whether this
 * handler consumed the input.
 */
package unnamed;

import app.loader.FastRandomSource;

public class ResultCompletionHandler implements Dispatcher4 {
  public final InstallationUtils checker;
  public final ResultPromise<AutoValueHolder> resultSource;

  public ResultCompletionHandler(InstallationUtils checker, ResultPromise<AutoValueHolder> resultSource) {
    this.checker = checker;
    this.resultSource = resultSource;
  }

  private Object dispatchResult(int opcode, Object... args) {
    Boolean result;
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 500:
        {
          Exception e = (Exception) args[0];
          ((Boolean) this.resultSource.dispatch(186446, e)).booleanValue();
          result = Boolean.valueOf(true);
          break;
        }
      case 671:
        {
          ResponseSource cursorStateMachine = (ResponseSource) args[0];
          boolean handled = false;
          // Both must hold: the response's own check is true and the checker's check on it is
          // false; otherwise nothing is set and false is returned.
          if ((Boolean)cursorStateMachine.dispatch(114940)
              && !(Boolean) this.checker.dispatch(38314, cursorStateMachine)) {
            // Starts from a fresh builder, sets one string and two long values read from the
            // response, then builds; a null long from the response would throw on unboxing.
            AutoValueHolder result1 =
                (AutoValueHolder)
                    ((AutoValueHolder.Builder)
                        ((AutoValueHolder.Builder)
                            ((AutoValueHolder.Builder)
                                ((AutoValueHolder.Builder) AutoValueHolder.newBuilder(102167))
                                    .dispatch(120040, (String)cursorStateMachine.dispatch(91945)))
                            .dispatch(4, ((Long) cursorStateMachine.dispatch(17880)).longValue()))
                        .dispatch(219647, ((Long) cursorStateMachine.dispatch(97059)).longValue()))
                    .dispatch(15325);
            // The promise is completed only here, so a false return leaves it open for another
            // handler.
            this.resultSource.setResult(result1);
            handled = true;
          }
          result = Boolean.valueOf(handled);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return this.dispatchResult(opcode, args);
  }
}
