/*
 * Keeps a two-way mapping between three datatransport Priority constants and the integers 0, 1 and
 * 2, filled once in the static initializer. toValue and fromValue forward to dispatch, where a
 * selector (the code modulo a DispatchKey-derived value) chooses the EnumMap lookup or the
 * SparseArray lookup, and an unmatched selector returns null. A failed lookup throws, with a
 * message made of decoded text followed by the offending input.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.EnumMap;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DispatchKey;
import app.integrity.PcgRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/** Maps Priority values to and from integers. */
public final class PriorityMapping {

  public static SparseArray<Priority> priorityByValue = new SparseArray<>();
  public static EnumMap<Priority, Integer> valueByPriority = new EnumMap<>(Priority.class);

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // Builds the reverse table from the forward one, so the two cannot disagree;
    // SparseArray.append still inserts correctly if keys arrive out of order. For example, HIGHEST
    // maps to 2, so a lookup of 2 returns HIGHEST.
    for (Priority p : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(p), p);
    }
  }

  public static int toValue(Priority priority) {
    return (Integer) dispatch(2353,priority);

  }

  public static Priority fromValue(int value) {
    return (Priority) dispatch(37619,value);

  }

  public static Object dispatch(int i, Object... args) {
    switch (i % (0x5eca1f1a ^ DispatchKey.value())) {
      case 2:
        Priority priority = (Priority) args[0];
        Integer integer = (Integer) valueByPriority.get(priority);
        // EnumMap.get returns null for a null key or for a constant never added above, so either
        // case ends in this exception.
        if(integer == null){
          throw new IllegalStateException(
                  Utils.decodeWithKey(
                          "",
                          (short) (PcgRandom.getSeed() ^ 0xed0))
                          + priority);
        }
        return integer.intValue();
      case 3: {
        int value = (int) args[0];
        Priority priority1 =   (Priority) priorityByValue.get(value);
        // SparseArray.get returns null for a key not present, so any value other than 0, 1 or 2
        // falls through to the exception below.
        if(priority1 != null)
          return priority1;
        StringBuilder builder = new StringBuilder();
        short offset = (short) (XorShiftRandom.next() ^ 0xfffff845);
        short step = (short) (XorShiftRandom.next() ^ 0xffff97db);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decodes the message text one character at a time.
        while (cursor.hasNext()) {
          int code = cursor.next();
          CodeStrategy strategy = CodeStrategy.forCode(code);
          // Each character is shifted back by a position-dependent amount, (index * step) ^
          // offset, since multiplication binds tighter than XOR; at index 0 the amount is just
          // offset.
          codes[index] = strategy.encode(strategy.decode(code) - (index * step ^ offset));
          index++;
        }
        throw new IllegalArgumentException(
                builder.append(new String(codes, 0, index)).append(value).toString());
      }
    }
    return null;
  }
}
