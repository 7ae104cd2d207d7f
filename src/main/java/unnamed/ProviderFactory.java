package unnamed;

import app.integrity.Entropy;

/**
 * Stateless ValueProvider shared through INSTANCE; get returns AppSettings.read() when dispatch
 * selects that case, otherwise null.
 */
public final class ProviderFactory implements ValueProvider {
  public static final ValueProvider INSTANCE = new ProviderFactory();

  @Override
  public final Object get() {
    return dispatch(77578);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
        return AppSettings.read();
    }
    return null;
  }
}
