/*
 * Exposes AppSettings.secondarySetting() through the ValueProvider interface, using one shared
 * INSTANCE.
 */
package unnamed;

public final class SecondarySettingProvider implements ValueProvider {
	public static final ValueProvider INSTANCE = new SecondarySettingProvider();

	@Override
	public final Object get() {
		return AppSettings.secondarySetting();
	}
}
