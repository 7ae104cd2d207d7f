/*
 * Wraps CursorMapping's Throwable conversion as a single shared Mapper. Both getInstance and map
 * pass a fixed code to a static switch that keys on the code's remainder modulo a value derived
 * from Entropy.lazyHash. A remainder matching no branch yields null instead of a mapper or a
 * result.
 */
package unnamed;

import app.integrity.Entropy;

public final class ExceptionMapper implements CursorMapping.Mapper {
  public static final ExceptionMapper INSTANCE = new ExceptionMapper();

  public static CursorMapping.Mapper getInstance() {
    return (CursorMapping.Mapper) lookupInstance(178679);
  }

  @Override
  public Object map(final Object input) {
    return mapException(211917, input);
  }

  public static Object lookupInstance(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 3 -> {
        return INSTANCE;
      }
    }
    return null;
  }

  private static Object mapException(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 327 -> {
        // The argument must be a Throwable, because any other object fails the cast below with
        // ClassCastException rather than returning null.
        Object input = args[0];
        return CursorMapping.map((Throwable) input);
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return mapException(code, args);
  }
}
