/*
 * Runs a transformer on an input one or more times, feeding the input and each result through a
 * combiner that supplies the next input.
 */
package unnamed;

import loader.KeyProvider;

public final class RepeatedApplier  {

public static Object dispatchRepeat(int opcode, Object... args) {
  switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())){
    case 1:
    int times = ((Integer) args[0]).intValue();
    Object input = args[1];
    Transformer<Object, Object, Throwable> transformer = (Transformer<Object, Object, Throwable>) args[2];
    Combiner<Object, Object> combiner = (Combiner<Object, Object>) args[3];
    Object result;
    // A count below 1 still applies the transformer once, so 0 and 1 behave alike.
    if (times < 1) {
      result = transformer.apply(input);
    } else {
      Object accumulator = input;
      // Applies again while the combiner yields a next input.
      do {
        result = transformer.apply(accumulator);
        accumulator = combiner.combine(accumulator, result);
        // A null from the combiner stops early and the latest result is returned; with times 3 and
        // a combiner that never returns null, the transformer runs three times.
        if (accumulator == null) {
          break;
        }
        times--;
      } while (times >= 1);
    }
    return result;
  }
  return null;
}

  public static <TInput, TResult, TException extends Throwable> TResult applyRepeatedly(
      int times,
      TInput input,
      Transformer<TInput, TResult, TException> transformer,
      Combiner<TInput, TResult> combiner) {
    // Only a cast wraps the untyped path, so the result type is not checked here.
    return (TResult) dispatchRepeat(234969, times, input, transformer, combiner);
  }
}
