/*
 * Holds a named event with a timestamp and a property map. clone, equals, hashCode, toString and
 * getProperties all go through dispatchEvent, which reduces each action code modulo a value from
 * KeyProvider.getSeed() and picks a case by the remainder. Each instance owns its own HashMap,
 * filled from a copy of the caller's map. Equality and hashing cover the name, the timestamp and
 * the map.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.SlotStore;

import java.util.HashMap;
import java.util.Map;

public final class TrackedEvent {

    public final long timestamp;
    public final Map<String, Object> properties;
    /**
     * This is the only reassignable field. Renaming an event changes its equals and hashCode
     * results.
     */
    public String name;

    public TrackedEvent(String name, long timestamp, Map<String, Object> properties) {
        this.name = name;
        this.timestamp = timestamp;
        // Copies the caller's entries into a fresh map, so later changes to the argument don't
        // reach this event. A null map leaves it empty.
        this.properties = new HashMap<>();
        if (properties != null) {
            this.properties.putAll(properties);
        }
    }

    private Object dispatchEvent(int action, Object... args) {
        Object result = null;
        switch (action % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1 -> result = timestamp;
            case 2 -> result = name;
            case 3 -> this.name = (String) args[0];
            // Putting a null value removes the key instead, so this path never stores null.
            case 4 -> {
                String key = (String) args[0];
                Object value = args[1];
                if (value == null) {
                    properties.remove(key);
                } else {
                    properties.put(key, value);
                }
            }
            case 5 -> {
                String key = (String) args[0];
                // Behaves like a plain get, since a missing key also yields null.
                result = properties.containsKey(key) ? properties.get(key) : null;
            }
            // Returns the live map, so getProperties callers can change this event's properties
            // and therefore its hash code.
            case 6 -> result = properties;
            // The new HashMap is copied again by the constructor, so the copy shares no map with
            // this event. The property values themselves are shared.
            case 7 -> result = new TrackedEvent(name, timestamp, new HashMap<>(properties));
            case 790 -> result = (TrackedEvent) dispatch(252853);
            case 992 -> {
                Object obj = args[0];
                if (this == obj) {
                    result = true;
                } else if (!(obj instanceof TrackedEvent other)) {
                    result = false;
                } else {
                    // Map equality compares entries regardless of insertion order.
                    result = timestamp == other.timestamp && name.equals(other.name) &&
                            properties.equals(other.properties);
                }
            }
            case 1416 -> {
                int hash = name.hashCode();
                // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves. For
                // example, 0x100000002 gives 3.
                hash = 31 * hash + (int) (timestamp ^ (timestamp >>> 32));
                hash = 31 * hash + properties.hashCode();
                result = hash;
            }
            case 2411 -> {
                String props = String.valueOf(properties);
                // Capacity is the name length plus the property text length plus 55.
                // String.valueOf turns a null name into "null".
                StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 55 + props.length());
                // The output is a decoded prefix, the name, a decoded part, the timestamp, another
                // decoded part, the property map text and a closing brace. Each decoding loop
                // adjusts every code by its key and position before re-encoding it.
                short prefixKey = (short) (RandomSource2.nextInt2() ^ 0xffffd8bb);
                short prefixShift = (short) (RandomSource2.nextInt2() ^ 0xffffc5f9);
                int[] prefixChars = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixLength = 0;
                while (prefixStream.hasNext()) {
                    int code = prefixStream.next();
                    Codec codec = Codec.of(code);
                    prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(code) - prefixShift);
                    prefixLength++;
                }
                sb.append(new String(prefixChars, 0, prefixLength));
                sb.append(name);
                short timestampKey = (short) (PcgRandom.nextSeed() ^ 0xffff84d3);
                int[] timestampChars = new int["".length()];
                CharStream timestampStream = new CharStream("");
                int timestampLength = 0;
                while (timestampStream.hasNext()) {
                    int code = timestampStream.next();
                    Codec codec = Codec.of(code);
                    timestampChars[timestampLength] = codec.encode(codec.decode(code) - (timestampKey + timestampLength));
                    timestampLength++;
                }
                sb.append(new String(timestampChars, 0, timestampLength));
                sb.append(timestamp);
                short propertiesKey = (short) (SlotStore.initSeed() ^ 0xffffc18e);
                int[] propertiesChars = new int["".length()];
                CharStream propertiesStream = new CharStream("");
                int propertiesLength = 0;
                while (propertiesStream.hasNext()) {
                    int code = propertiesStream.next();
                    Codec codec = Codec.of(code);
                    propertiesChars[propertiesLength] = codec.encode(propertiesKey + propertiesKey + propertiesLength + codec.decode(code));
                    propertiesLength++;
                }
                sb.append(new String(propertiesChars, 0, propertiesLength));
                sb.append(props);
                sb.append('}');
                result = sb.toString();
            }
            // Unknown remainders return null, and a case that sets the name also returns null.
            default -> {
                return null;
            }
        }
        return result;
    }

    @Override
    public final Object clone() {
        return dispatchEvent(56978);
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) dispatchEvent(85274, obj);
    }

    public final Map<String, Object> getProperties() {
        return (Map<String, Object>) dispatchEvent(245190);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchEvent(6524);
    }

    @Override
    public final String toString() {
        return (String) dispatchEvent(135219);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchEvent(action, args);
    }
}
