/*
 * Pairs an int resource id with a label, and routes equals and hashCode through a private opcode
 * switch. Labels are compared and hashed by their string form, so two different CharSequence types
 * with the same text count as the same label.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Arrays;

public class TitledId {
  public final int resId;
  public final CharSequence label;

  public TitledId(int id, CharSequence label) {
    this.resId = id;
    this.label = label;
  }

  private Object dispatch(int opcode, Object... args) {
    switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
      case 1:
        return resId;
      case 2:
        return label;
      case 3:
        CharSequence otherLabel = (CharSequence) args[0];
        String labelStr = (String) toStringOrNull(191555, this.label);
        String otherStr = (String) toStringOrNull(191555, otherLabel);
        // Two null labels match. A null label never matches a non-null one, and otherwise the
        // texts must be equal.
        if (labelStr == null && otherStr == null) {
          return true;
        } else if (labelStr == null || !labelStr.equals(otherStr)) {
          return false;
        }
        return true;
      case 992:
        Object obj = (Object) args[0];
        // Rejects null and non-TitledId arguments before the cast.
        if (!(obj instanceof TitledId)) {
          return false;
        }
        TitledId other = (TitledId) obj;
        boolean result =
            resId == other.resId && (boolean) dispatch2(201769, other.label);
        return result;
      case 1416:
        Object[] arrayOfObjects =
            new Object[] {Integer.valueOf(this.resId), (String) toStringOrNull(191555, label)};
        return Arrays.hashCode(arrayOfObjects);
      default:
        return null;
    }
  }

  public static Object toStringOrNull(int opcode, Object... args) {
    switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
      case 5:
        CharSequence cs = (CharSequence) args[0];
        return (cs != null) ? cs.toString() : null;
      default:
        return null;
    }
  }

  @Override
  public boolean equals(Object paramObject) {
    return (boolean) dispatch(207866, paramObject);
  }

  @Override
  public int hashCode() {
    return (int) dispatch(103576);
  }

  public Object dispatch2(int opcode, Object... args) {
    return dispatch(opcode, args);
  }
}
