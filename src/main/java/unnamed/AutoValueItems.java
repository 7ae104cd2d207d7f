/*
 * Declares an AutoValue value class that holds a list of AutoValueFactory items and has an
 * abstract builder. Each type takes an integer op and reduces it modulo a seed-derived value, and
 * the remainder picks the case to run. The static factoryOp returns a new generated builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;

import java.util.List;

@AutoValue
public abstract class AutoValueItems {

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Remainders with no matching case fall through and return null, and callers that cast the
     * result must allow for that.
     */
    private Object builderOp(int op, Object... args) {
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 10:
          return (Builder) dispatch(232419, (String) args[0]);
        case 9:
          return (Builder) dispatch(56192, (int) args[0]);
      }
      return null;
    }

    public abstract AutoValueItems.Builder setItems(List<AutoValueFactory> arg1);

    public Object dispatch(int arg1, Object... arg2) {
      return this.builderOp(arg1, arg2);
    }
  }

  public abstract List<AutoValueFactory> items();

  public abstract Object dispatch(int arg1, Object... arg2);

  public static Object factoryOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 9:
        return new AutoValue_AutoValueItems.Builder();
    }
    return null;
  }

}
