/*
 * Wraps a SettingsMessage taken from SettingsMessage.dispatch46 and changes it through integer
 * opcodes instead of named setters. Each handled opcode first clears the isBuilt flag, after
 * re-entering this dispatcher with another opcode. It then passes one argument and the wrapped
 * instance to SettingsMessage.dispatch46, and returns this so calls can be chained. Opcodes that
 * reduce to keys other than 1 to 4 go to BaseBuilder.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ConfigBuilder extends BaseBuilder<SettingsMessage, ConfigBuilder> implements ScreenHost {
    public ConfigBuilder() {
        super((SettingsMessage) SettingsMessage.dispatch46(250306));
    }

    /**
     * The type argument is not read, so this matches the no-argument constructor.
     */
    public ConfigBuilder(final ConfigType type) {
        super((SettingsMessage) SettingsMessage.dispatch46(250306));
    }

    private Object dispatchInternal(final int opcode, final Object... args) {
        // The opcode is reduced modulo a value computed at runtime, so the case taken depends on
        // that value and not on the raw opcode.
        final int key = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1: {
                final int sharedId = (int) args[0];
                if (isBuilt) {
                    // This re-enters dispatchInternal with another opcode; what it does depends on
                    // which key that opcode reduces to.
                    this.dispatchCall(245256);
                    isBuilt = false;
                }
                SettingsMessage.dispatch46(25555, (SettingsMessage) instance, sharedId);
                break;
            }
            case 2: {
                final JournalBuilder builder = (JournalBuilder) args[0];
                if (isBuilt) {
                    this.dispatchCall(63922);
                    isBuilt = false;
                }
                // The JournalBuilder is built here and its result is cast to HistogramRecord, so
                // its build must yield that type.
                SettingsMessage.dispatch46(173688, (SettingsMessage) instance, (HistogramRecord) builder.build());
                break;
            }
            case 3: {
                final HistogramRecord record = (HistogramRecord) args[0];
                if (isBuilt) {
                    this.dispatchCall(191622);
                    isBuilt = false;
                }
                SettingsMessage.dispatch46(150703, (SettingsMessage) instance, record);
                break;
            }
            case 4: {
                final boolean isSecured = (boolean) args[0];
                if (isBuilt) {
                    this.dispatchCall(189068);
                    isBuilt = false;
                }
                SettingsMessage.dispatch46(104732, (SettingsMessage) instance, isSecured);
                break;
            }
            default: {
                // BaseBuilder receives the reduced key, not the original opcode.
                return super.dispatchCall(key, args);
            }
        }
        return this;
    }

    @Override
    public final Object dispatchCall(final int n, final Object... array) {
        return this.dispatchInternal(n, array);
    }
}
