/*
 * An abstract factory for log event builders whose setters return the builder, so calls can be
 * chained. builder() obtains a concrete builder from LogEventBuilderFactoryImpl with the event
 * code preset to Integer.MIN_VALUE. The with methods route through dispatch to the abstract
 * setters, so subclasses supply the behaviour.
 */
package unnamed;

import com.google.android.datatransport.cct.a.zzaa;
import com.google.android.datatransport.cct.a.zzq;

import java.util.List;

import integrity.DispatchKey;

public abstract class LogEventBuilderFactory {
    // Routes each call to its body by selector code.
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x5eca1f1a ^ DispatchKey.value())) {
            case 8:
                // The builder starts with event code Integer.MIN_VALUE until setEventCode is
                // called.
                return new LogEventBuilderFactoryImpl.Builder().setEventCode(Integer.MIN_VALUE);
            default:
                return null;
        }
    }

    public static LogEventBuilder builder() {
        return (LogEventBuilder) dispatch(112856);
    }

    /**
     * Subclasses implement the setters and build; the nested dispatch only forwards to
     * setEventCode or setLogSourceName, so the with methods return whatever those overrides
     * return.
     */
    public abstract static class LogEventBuilder {
        // Routes each call to its body by selector code.
        private Object dispatch(int i, Object... objArr) {
            LogEventBuilder logEventBuilder;
            switch (i % (0x5eca1f1a ^ DispatchKey.value())) {
                case 8:
                    // The Integer argument is unboxed, so passing null throws a
                    // NullPointerException.
                    logEventBuilder = setEventCode((Integer) objArr[0]);
                    break;
                case 10:
                    logEventBuilder = setLogSourceName((String) objArr[0]);
                    break;
                default:
                    return null;
            }
            return logEventBuilder;
        }

        public abstract LogEventBuilderFactory build();

        public abstract LogEventBuilder setClientInfo(zzq clientInfo);

        public abstract LogEventBuilder setEventCode(int i);

        public abstract LogEventBuilder setEventTimeMs(long timeMs);

        public abstract LogEventBuilder setEventUptimeMs(long timeMs);

        public abstract LogEventBuilder setLogEvents(List<LogEvent> list);

        public abstract LogEventBuilder setLogSourceName(String str);

        public abstract LogEventBuilder setNetworkConnectionInfo(zzaa networkInfo);

        public LogEventBuilder withEventCode(int i) {
            return (LogEventBuilder) dispatch(204545, i);
        }

        public LogEventBuilder withLogSourceName(String str) {
            return (LogEventBuilder) dispatch(47030, str);
        }

        /**
         * Selector codes without a matching case return null instead of throwing.
         */
        public Object invoke(int i, Object... objArr) {
            return dispatch(i, objArr);
        }
    }
}
