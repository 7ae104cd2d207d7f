/*
 * Holds an event code, a payload and a priority as an immutable value that implements the
 * PrioritizedEvent accessors, value-based equality, hashing and a text form. The constructor
 * rejects a null payload or priority with a message it builds at runtime, while the event code may
 * be null. Each public method forwards a fixed id to dispatch. Dispatch picks a branch by the id's
 * remainder modulo a runtime divisor, so which branch a method reaches depends on that divisor.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.Objects;

import app.integrity.AppEnvironment;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.ConfigConstants;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.XorShiftRandom;

public final class PriorityItem<T> extends PrioritizedEvent<T> {
  public final Integer eventCode;
  public final T payload;
  public final Priority priority;

  public PriorityItem(Integer eventCode, T payload, Priority priority) {
    this.eventCode = eventCode;
    // Decode the message for the payload null check
    short payloadKey = (short) (SeedSource.value() ^ 0xffffb30f);
    // Sized to the source length, since each input code point yields exactly one output entry.
    int[] payloadChars = new int["".length()];
    CharCursor payloadCursor = new CharCursor("");
    int payloadLength = 0;
    while (payloadCursor.hasNext()) {
      int codePoint = payloadCursor.next();
      CodeStrategy strategy = CodeStrategy.of(codePoint);
      payloadChars[payloadLength] = strategy.encode((payloadKey ^ payloadLength) + strategy.decode(codePoint));
      payloadLength++;
    }
    // A null payload throws NullPointerException carrying the built text. The text is built before
    // the check, whether or not it is needed.
    this.payload = Objects.requireNonNull(payload, new String(payloadChars, 0, payloadLength));
    // Decode the message for the priority null check
    short priorityKey = (short) (SeedSource.value() ^ 0xfffff005);
    short priorityStep = (short) (SeedSource.value() ^ 0xffffd191);
    int[] priorityChars = new int["".length()];
    CharCursor priorityCursor = new CharCursor("");
    int priorityLength = 0;
    while (priorityCursor.hasNext()) {
      int codePoint = priorityCursor.next();
      CodeStrategy strategy = CodeStrategy.of(codePoint);
      int decoded = strategy.decode(codePoint);
      short[] table = KeyTable.VALUES;
      // Java binds + and * before ^, so the KeyTable entry at index modulo the table length is
      // XORed with the whole sum priorityKey + priorityKey + index * priorityStep. At index 2 the
      // XOR operand is 2 * priorityKey + 2 * priorityStep.
      priorityChars[priorityLength] = strategy.encode(
          (table[priorityLength % table.length] ^ priorityKey + priorityKey + priorityLength * priorityStep) + decoded);
      priorityLength++;
    }
    // Same null rule as the payload. eventCode is stored without any check.
    this.priority = Objects.requireNonNull(priority, new String(priorityChars, 0, priorityLength));
  }

  @Override
  public Integer getCode() {
      return (Integer) dispatch(112849);
  }

  @Override
  public T getPayload() {
      return (T) dispatch(70532);
  }

  @Override
  public Priority getPriority() {
      return (Priority) dispatch(56427);
  }

  @Override
  public boolean equals(Object obj) {
      return (Boolean) dispatch(207749, obj);
  }

  @Override
  public int hashCode() {
      return (Integer) dispatch(198748);
  }

  @Override
  public Object invoke(int id, Object... args) {
      return dispatch(id, args);
  }

  @Override
  public String toString() {
      return (String) dispatch(138575);
  }

  private Object dispatch(int id, Object... args) {
        // Ids whose remainder matches no case fall through to the final null.
        switch (id % (0x5eca1f1a ^ ConfigConstants.value())) {
            case 1: {
                return eventCode;
            }
            case 2: {
                return payload;
            }
            case 3: {
                return priority;
            }
            case 861: {
                // args[0] is the object that equals passed in.
                Object obj = args[0];
               if (obj == this) {
                   return true;
               } else if (!(obj instanceof PrioritizedEvent)) {
                   return false;
               } else {
                   PrioritizedEvent that = (PrioritizedEvent) obj;
                   // Only eventCode needs a null-safe comparison. Payload and priority cannot be
                   // null after the constructor, so they are called directly.
                   return (eventCode == null ? that.getCode() == null : eventCode.equals(that.getCode()))
                           && payload.equals(that.getPayload())
                           && priority.equals(that.getPriority());
               }
            }
            case 1264: {
                // Folds the fields with the constant 1000003, and int overflow wraps. With a null
                // code, h starts as 0 ^ 1000003 = 1000003, and 1000003 * 1000003 wraps to
                // -721379959 before the payload hash is XORed in.
                int h = ((eventCode == null) ? 0 : eventCode.hashCode()) ^ 1000003;
                h *= 1000003;
                h ^= payload.hashCode();
                h *= 1000003;
                return h ^ priority.hashCode();
            }
            case 2217: {
                // The text is assembled in order: a prefix, eventCode, a separator from
                // AppEnvironment.decodeString, payload, a priority label, priority, and a trailing
                // piece from SignatureUtil.decodeString. Each piece is produced at call time from
                // its own key.
                short prefixKey = (short) (Prng.value() ^ 0xffffa846);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    prefixChars[prefixLength] = strategy.encode(prefixKey + prefixLength + strategy.decode(codePoint));
                    prefixLength++;
                }
                StringBuilder builder = new StringBuilder().append(new String(prefixChars, 0, prefixLength)).append(eventCode)
                        .append(AppEnvironment.decodeString("", (short) (PcgRandom.value() ^ 0x42E9)))
                        .append(payload);
                short priorityKey = (short) (XorShiftRandom.value() ^ 0xffff8110);
                short priorityStep = (short) (XorShiftRandom.value() ^ 0xfffff1ef);
                int[] priorityChars = new int["".length()];
                CharCursor priorityCursor = new CharCursor("");
                int priorityLength = 0;
                while (priorityCursor.hasNext()) {
                    int codePoint = priorityCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // This loop shifts the other way: it subtracts key plus index and then the
                    // step from each decoded code point.
                    priorityChars[priorityLength] = strategy.encode(strategy.decode(codePoint) - (priorityKey + priorityLength) - priorityStep);
                    priorityLength++;
                }
                return builder.append(new String(priorityChars, 0, priorityLength))
                        .append(priority)
                        .append(SignatureUtil.decodeString("", (short) (SeedStore.value() ^ 0x3931)))
                        .toString();
            }
        }
        return null;
    }
}
