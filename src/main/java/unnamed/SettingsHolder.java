/*
 * Builder host whose constructor starts the base builder from a PregnancyHistoryList returned by a
 * static dispatch call.
 */
package unnamed;

public final class SettingsHolder extends BaseBuilder<PregnancyHistoryList, SettingsHolder> implements ScreenHost {
   public SettingsHolder(ConfigParams params) {
      super((PregnancyHistoryList) PregnancyHistoryList.dispatchStatic6(214544));
   }
}
