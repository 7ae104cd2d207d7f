/*
 * Value object implementing SchedulerConfig that holds a scheduling policy and a map from Priority
 * to config values. The constructor rejects null for either argument, each with its own decoded
 * message, and then stores them. equals, hashCode, toString and the accessors e and h all route
 * through handle by code. Equality compares both fields against any SchedulerConfig through its e
 * and h accessors, and the hash mixes both field hashes.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RawDecoder;
import app.loader.SeedSource;

import java.util.Map;
import java.util.Objects;

public final class SchedulerSettings extends SchedulerConfig {
    public final SchedulerPolicy policy;
    public final Map<Priority, ConfigValue> priorityConfigs;

    public SchedulerSettings(SchedulerPolicy policy, Map<Priority, ConfigValue> map) {
        // Decode the message with the shared key table.
        short key = (short) (RandomMixer.nextRandomInt() ^ 0x6647);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            int index = codec.toIndex(c);
            short[] keys = KeyTable.keys;
            // The KeyTable entry is chosen by position modulo the table length, so the table
            // repeats; for n 5 and a table of length 3, keys[2] is used. Since ^ binds looser than
            // +, that entry is XORed with key + key + n before the index is added.
            codes[n] = codec.fromIndex((keys[n % keys.length] ^ key + key + n) + index);
            n++;
        }
        // When policy is null this throws NullPointerException with the decoded text as its
        // message, and nothing is stored.
        Objects.requireNonNull(policy, new String(codes, 0, n));
        this.policy = policy;
        short mapKey = (short) (SeedSource.nextSeed() ^ 0xffffc588);
        short mapOffset = (short) (SeedSource.nextSeed() ^ 0xffffe15b);
        int[] mapCodes = new int["".length()];
        CharStream mapStream = new CharStream("");
        int m = 0;
        while (mapStream.hasNext()) {
            int c = mapStream.next();
            Codec codec = Codec.of(c);
            // Each character is shifted down by mapKey plus its position and then by mapOffset.
            mapCodes[m] = codec.fromIndex(codec.toIndex(c) - (mapKey + m) - mapOffset);
            m++;
        }
        // A null map throws in the same way, after policy has already been assigned.
        Objects.requireNonNull(map, new String(mapCodes, 0, m));
        this.priorityConfigs = map;
    }

    private Object handle(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 3:
                return this.policy;
            case 5:
                return this.priorityConfigs;
            case 992: {
                Object other = args[0];
                boolean equal = true;
                // The same reference is equal at once, and anything that is not a SchedulerConfig,
                // null included, is unequal.
                if (other != this) {
                    if (other instanceof SchedulerConfig) {
                        SchedulerConfig schedulerConfig = (SchedulerConfig) other;
                        // The other object is read through its accessors, so any SchedulerConfig
                        // implementation with equal fields compares equal, not only this class.
                        if (!this.policy.equals(schedulerConfig.e()) || !this.priorityConfigs.equals(schedulerConfig.h())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return Boolean.valueOf(equal);
            }
            case 1416:
                // The multiplication wraps in int arithmetic, and since both field hashes enter
                // the result, objects that are equal by the two fields get equal hashes.
                return (this.policy.hashCode() ^ 1000003) * 1000003 ^ this.priorityConfigs.hashCode();
            case 2411: {
                // The result is a decoded prefix, then the policy, a decoded separator, the map
                // and a decoded suffix, in that order.
                StringBuilder builder = new StringBuilder();
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffe359);
                short offset = (short) (FastRandomSource.getSeed() ^ 0xffffd50a);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    // The prefix adds its offset, while the suffix loop below subtracts its own.
                    codes[n] = codec.fromIndex(key + n + codec.toIndex(c) + offset);
                    n++;
                }
                builder.append(new String(codes, 0, n));
                builder.append(this.policy);
                builder.append(RawDecoder.decodeRaw("", (short) (EntropyState.getCachedValue() ^ 0xffff8546)));
                builder.append(this.priorityConfigs);
                short tailKey = (short) (PcgRandom.nextSeed() ^ 0xffff9f4a);
                short tailOffset = (short) (PcgRandom.nextSeed() ^ 0xffffff4d);
                int[] tailCodes = new int["".length()];
                CharStream tailStream = new CharStream("");
                int m = 0;
                while (tailStream.hasNext()) {
                    int c = tailStream.next();
                    Codec codec = Codec.of(c);
                    tailCodes[m] = codec.fromIndex(tailKey + m + codec.toIndex(c) - tailOffset);
                    m++;
                }
                return builder.append(new String(tailCodes, 0, m)).toString();
            }
            default:
                return null;
        }
    }

    @Override // com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
    public SchedulerPolicy e() {
        return (SchedulerPolicy) handle(148135, new Object[0]);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // The literal 992 only reaches the equality case when the seed-derived divisor's magnitude
        // exceeds 992, since a remainder is always smaller than the divisor.
        return ((Boolean) handle(992, other)).booleanValue();
    }

    @Override // com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
    public Map<Priority, ConfigValue> h() {
        return (Map) handle(74071, new Object[0]);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The result is unboxed, so a null from the default case throws NullPointerException.
        return ((Integer) handle(57604, new Object[0])).intValue();
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) handle(181191, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
