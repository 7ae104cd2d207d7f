/*
 * Exposes AppSettings.primarySetting() through the ValueProvider interface, using one shared
 * INSTANCE.
 */
package unnamed;

public final class PrimarySettingProvider implements ValueProvider {
	public static final ValueProvider INSTANCE = new PrimarySettingProvider();

	@Override
	public final Object get() {
		return AppSettings.primarySetting();
	}
}
