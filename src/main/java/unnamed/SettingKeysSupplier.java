/*
 * Exposes AppSettings.fetchSettingKeys() as a ValueProvider. get calls it directly, and dispatch
 * calls it only when the code's remainder is 2346, returning null otherwise.
 */
package unnamed;

import app.integrity.Entropy;

public final class SettingKeysSupplier implements ValueProvider {
  public static final ValueProvider INSTANCE = new SettingKeysSupplier();

  @Override
  public Object dispatch(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.get())) {
      case 2346:
        return AppSettings.fetchSettingKeys();
      default:
        return null;
    }
  }

  @Override
  public final Object get() {
    return AppSettings.fetchSettingKeys();
  }
}
