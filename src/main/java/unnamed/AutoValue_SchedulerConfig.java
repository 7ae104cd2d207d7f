/*
 * Holds a fixed scheduler configuration made of a SettingsStore and a map from Priority to
 * SchedulerConfig.b entries, and gives it value-style equals, hashCode and toString. The
 * constructor rejects null for both fields. Each accessor and Object method then passes a fixed
 * operation code to one private dispatch method. That method picks a case from the remainder of
 * the code modulo a runtime key. invokeMethod exposes the same dispatch to callers that hold an
 * arbitrary code.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Map;
import java.util.Objects;

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.SeedStore;
import integrity.TextDecoder;
import app.integrity.XorShiftRandom;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {
  public final SettingsStore clock;
  public final Map<Priority, SchedulerConfig.b> priorityConfigs;

  public AutoValue_SchedulerConfig(SettingsStore clock, Map<Priority, SchedulerConfig.b> priorityConfigs) {
    // Null fails fast here with a NullPointerException, so the equals and hashCode cases can call
    // clock and map methods without null checks; the message text is produced by a runtime decode
    // call.
    Objects.requireNonNull(clock,
        AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffffa402), (short) (XorShiftRandom.nextInt() ^ 0xffff9ce7)));
    this.clock = clock;
    Objects.requireNonNull(priorityConfigs,
        TextDecoder.decode("", (short) (SeedStore.nextInt() ^ 0xffffd1b3), (short) (SeedStore.nextInt() ^ 0xffffff19)));
    this.priorityConfigs = priorityConfigs;
  }

  private Object dispatch(int op, Object... args) {
    // A code whose remainder matches no case returns null.
    switch (op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
      case 2:
        return this.clock;
      case 4:
        return this.priorityConfigs;
      case 861: {
        Object o = args[0];
        if (o == this) {
          return true;
        }
        // Compares through the other object's d() and g() accessors rather than its fields, so any
        // SchedulerConfig implementation holding equal values counts as equal.
        if (o instanceof SchedulerConfig) {
          SchedulerConfig that = (SchedulerConfig) o;
          return this.clock.equals(that.d()) && this.priorityConfigs.equals(that.g());
        }
        return false;
      }
      case 1264:
        // Mixes the two field hashes with the constant 1000003: the clock hash is XORed with it,
        // multiplied by it, then XORed with the map hash, so equal configurations always hash
        // alike.
        return (1000003 * (this.clock.hashCode() ^ 1000003)) ^ this.priorityConfigs.hashCode();
      case 2217: {
        StringBuilder string = new StringBuilder();
        short base = (short) (XorShiftRandom.nextInt() ^ 0xffff96a3);
        short step = (short) (XorShiftRandom.nextInt() ^ 0xffffe0aa);
        int[] chars = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int index = 0;
        // Builds the leading label one character at a time, subtracting a KeyTable.KEYS entry
        // XORed with the position times step plus base; index doubles as the output length.
        while (charCursor3.hasNext()) {
          int nextChar = charCursor3.nextChar();
          CodeStrategy strategyFor = CodeStrategy.strategyFor(nextChar);
          int decoded = strategyFor.decode(nextChar);
          short[] keys = KeyTable.KEYS;
          chars[index] = strategyFor.encode(decoded - (keys[index % keys.length] ^ index * step + base));
          index++;
        }
        // The text reads label, clock, a decoded middle string, the map and a decoded closing
        // string, in that order.
        return string.append(new String(chars, 0, index)).append(this.clock)
            .append(ApkSignatures.decodeStringAlt("", (short) (XorShiftRandom.nextInt() ^ 0xffffcc5d), (short) (XorShiftRandom.nextInt() ^ 0xffffcde4)))
            .append(this.priorityConfigs)
            .append(AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffee50))).toString();
      }
      default:
        return null;
    }
  }

  @Override
  public SettingsStore d() {
    return (SettingsStore) dispatch(192784);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(207749, o);
  }

  @Override
  public Map<Priority, SchedulerConfig.b> g() {
    return (Map) dispatch(136362);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(156430);
  }

  public Object invokeMethod(int op, Object... args) {
    return dispatch(op, args);
  }

  @Override
  public String toString() {
    return (String) dispatch(232615);
  }
}
