/*
 * Holds one default configuration, built when the class loads. It gets a builder from
 * staticDispatch, chains six coded invoke calls that each pass one value, and ends with an invoke
 * that yields the CacheConfig.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;

@AutoValue
public abstract class CacheConfig {

  public static final CacheConfig DEFAULT =
      (CacheConfig) ((Builder) ((Builder) ((Builder) ((Builder) ((Builder) ((Builder) staticDispatch(114938))
          .invoke(250298, 10485760L))
          .invoke(163460, 200))
          .invoke(211984, 10000))
          .invoke(122595, 604800000L))
          .invoke(160907, 81920))
          .invoke(130255);

  // Runs the operation selected by the given code.
  public static Object staticDispatch(int id, Object... args) {
      // The divisor is a constant XORed with a runtime seed, so which case a code reaches depends
      // on that seed; any code that does not land on case 8 yields null.
      switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
          case 8:
              return new CacheConfigImpl.Builder();
          default:
              return null;
      }
  }

  public abstract Object invoke(int id, Object... args);

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Object invoke(int id, Object... args);
  }
}
