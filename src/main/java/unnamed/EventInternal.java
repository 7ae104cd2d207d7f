/*
 * Models an event whose extras are a string-to-string map, adding typed getters and a builder that
 * stores every value as a string. Subclasses supply the map and the core fields through the
 * abstract getters and setters. The concrete getters and toBuilder route fixed ids through handle,
 * where the id modulo a divisor derived from Entropy.value() picks the case. Values are parsed
 * back on read, so putInt(key, 42) stores "42" and getInt(key) returns 42.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.integrity.Entropy;

public abstract class EventInternal {

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 15:
                // Starts the builder with an empty HashMap, so getValues has a map for the put
                // methods to write into.
                return new AutoValue_MessageEvent.Builder().setExtras(new HashMap<>());
            default:
                return null;
        }
    }

    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                {
                    String key = (String) args[0];
                    result = getExtras().get(key);
                    // A missing key, or a key mapped to null, gives the empty string instead of
                    // null.
                    if (result == null) {
                        result = "";
                    }
                    break;
                }
            case 6:
                {
                    String key = (String) args[0];
                    String value = getExtras().get(key);
                    // A missing key gives 0. A stored value that is not a valid int, such as
                    // "9000000000", makes Integer.valueOf throw NumberFormatException.
                    result = value == null ? 0 : Integer.valueOf(value).intValue();
                    break;
                }
            case 7:
                {
                    String key = (String) args[0];
                    String value = getExtras().get(key);
                    // A missing key gives 0L. Non-numeric text makes Long.valueOf throw
                    // NumberFormatException.
                    result = value == null ? 0L : Long.valueOf(value).longValue();
                    break;
                }
            case 8:
                // This is a view rather than a copy, so changes to the underlying extras map still
                // show through it.
                result = Collections.unmodifiableMap(getExtras());
                break;
            case 11:
                // Copies every core field, and puts the extras in a new HashMap so edits made
                // through the builder do not change this event.
                result = new AutoValue_MessageEvent.Builder().setTransportName(getTransportName()).setPriority(getPriority()).setEncoding(getEncoding()).setEventMillis(getEventMillis()).setUptimeMillis(getUptimeMillis()).setExtras(new HashMap<>(getExtras()));
                break;
            default:
                return null;
        }
        return result;
    }

    public static Builder builder() {
        return (Builder) dispatchStatic(110512);
    }

    public final String getString(String key) {
        return (String) handle(188081, key);
    }

    public abstract Map<String, String> getExtras();

    public abstract Integer getPriority();

    public abstract KeyedBytes getEncoding();

    public abstract long getEventMillis();

    public final int getInt(String key) {
        return (Integer) handle(164576, key);
    }

    public final long getLong(String key) {
        return (Long) handle(176332, key);
    }

    /** Read-only view of the extras. */
    @SuppressWarnings("unchecked")
    public final Map<String, String> getExtrasCopy() {
        return (Map<String, String>) handle(155174);
    }

    public abstract String getTransportName();

    public abstract long getUptimeMillis();

    public Builder toBuilder() {
        return (Builder) handle(94051);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public abstract static class Builder {
        private Object handle(int id, Object... args) {
            switch (id % (0x5eca1f1a ^ Entropy.value())) {
                case 1:
                    {
                        String key = (String) args[0];
                        int value = (Integer) args[1];
                        // The int and long cases convert with String.valueOf, matching what the
                        // typed getters parse back. The string case stores the value as given.
                        getValues().put(key, String.valueOf(value));
                        break;
                    }
                case 2:
                    {
                        String key = (String) args[0];
                        long value = (Long) args[1];
                        getValues().put(key, String.valueOf(value));
                        break;
                    }
                case 3:
                    {
                        String key = (String) args[0];
                        String value = (String) args[1];
                        getValues().put(key, value);
                        break;
                    }
                default:
                    return null;
            }
            // Each handled case returns the builder for chaining, while an unmatched id gives
            // null.
            return this;
        }

        public final Builder putInt(String key, int value) {
            return (Builder) handle(206889, key, value);
        }

        public final Builder putLong(String key, long value) {
            return (Builder) handle(218645, key, value);
        }

        public final Builder putString(String key, String value) {
            return (Builder) handle(3, key, value);
        }

        public abstract EventInternal build();

        public abstract Map<String, String> getValues();

        public abstract Builder setExtras(Map<String, String> extras);

        public abstract Builder setPriority(Integer priority);

        public abstract Builder setEncoding(KeyedBytes encoding);

        public abstract Builder setEventMillis(long eventMillis);

        public abstract Builder setTransportName(String transportName);

        public abstract Builder setUptimeMillis(long uptimeMillis);

        public Object dispatch(int id, Object... args) {
            return handle(id, args);
        }
    }
}
