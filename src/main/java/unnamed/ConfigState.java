package unnamed;

import app.loader.FastRandomSource;

/**
 * Immutable value holder; equals and hashCode cover the same nine fields, so equal instances hash
 * alike.
 */
public final class ConfigState implements ConfigTypes.ConfigValues {

    /**
     * The instance whose flags are all false and whose other fields are all null.
     */
    public static final ConfigState DEFAULT = new ConfigState(
            false, false, null, false, null,
            null, false,
            null, null,
            null
    );

    public final boolean analyticsEnabled;
    public final boolean crashReportingEnabled;
    public final String userId;
    public final boolean debugMode;
    public final String sessionToken;
    public final String deviceId;
    public final boolean verboseLogging;
    public final Long startTime;
    public final Long endTime;

    // Each argument is stored in the field of the same name.
    public ConfigState(boolean analyticsEnabled, boolean crashReportingEnabled, String userId,
                       boolean debugMode, String sessionToken,
                       String deviceId, boolean verboseLogging,
                       Long startTime, Long endTime,
                       ConstructorMarker ignore) {
        this.analyticsEnabled = analyticsEnabled;
        this.crashReportingEnabled = crashReportingEnabled;
        this.userId = userId;
        this.debugMode = debugMode;
        this.verboseLogging = verboseLogging;
        this.sessionToken = sessionToken;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object o) {
        // Unboxing fails with NullPointerException if this key reaches no case; hashCode has the
        // same rule.
        return (boolean) invoke(177218, o);
    }

    @Override
    public final int hashCode() {
        return (int) invoke(169980);
    }

    public Object invoke(int what, Object... args) {
        int k = what % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (k) {
            case 1416: {
                // Must list the same fields as equals, or equal instances could hash differently.
                return (int) ValueUtils.compute(71514, (Object) new Object[]{
                        analyticsEnabled, crashReportingEnabled, userId, debugMode, verboseLogging,
                        sessionToken, deviceId, startTime, endTime
                });
            }

            case 992: {
                Object value = args[0];
                // The same instance is equal; null and other types fail instanceof.
                if (value == this) return true;
                if (!(value instanceof ConfigState)) return false;
                ConfigState other = (ConfigState) value;
                // Flags compare with ==; the String and Long fields go through ValueUtils.compute,
                // since == on them compares references.
                return other.analyticsEnabled == this.analyticsEnabled
                        && other.crashReportingEnabled == this.crashReportingEnabled
                        && (Boolean) ValueUtils.compute(68959, other.userId, this.userId)
                        && other.debugMode == this.debugMode
                        && other.verboseLogging == this.verboseLogging
                        && (Boolean) ValueUtils.compute(68959, other.sessionToken, this.sessionToken)
                        && (Boolean) ValueUtils.compute(68959, other.deviceId, this.deviceId)
                        && (Boolean) ValueUtils.compute(68959, other.startTime, this.startTime)
                        && (Boolean) ValueUtils.compute(68959, other.endTime, this.endTime);
            }

            default:
                return null;
        }
    }

}
