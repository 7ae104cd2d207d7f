/*
 * Abstract AutoValue-annotated type whose static dispatcher creates a CreationContext from a
 * Context, two Dispatchable18 values and a String. The arguments must appear in that order and
 * with those types, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;

@AutoValue
public abstract class SessionFactory {
  // Routes an operation code to its handler; unknown codes yield null.
  public static Object dispatch(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 6:
        return new CreationContext(
            (Context) args[0],
            (Dispatchable18) args[1],
            (Dispatchable18) args[2],
            (String) args[3]);
      default:
        return null;
    }
  }

  public abstract Object invoke(int op, Object... args);
}
