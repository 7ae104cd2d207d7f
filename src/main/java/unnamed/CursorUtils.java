/*
 * Two cursor helpers sit behind one static op dispatcher. One copies the remaining rows of a
 * cursor into an in-memory MatrixCursor and always closes the source. The other looks up a column
 * index and, if the name is missing, retries with the name wrapped in a decoded string, throwing
 * if that also fails.
 */
package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.ReflectionUtils;

public class CursorUtils {

  public static Object cursorOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        Cursor original = (Cursor) args[0];
        try {
          // The row count is only a capacity hint. Copying starts from the cursor's current
          // position, so rows already passed are not copied.
          MatrixCursor result =
              new MatrixCursor(original.getColumnNames(), original.getCount());
          while (original.moveToNext()) {
            Object[] row = new Object[original.getColumnCount()];
            for (int i = 0; i < original.getColumnCount(); i++) {
              int type = original.getType(i);
              // Each cell keeps its storage type: integers become Long and floats become Double.
              switch (type) {
                case Cursor.FIELD_TYPE_BLOB:
                  row[i] = original.getBlob(i);
                  break;
                case Cursor.FIELD_TYPE_INTEGER:
                  row[i] = original.getLong(i);
                  break;
                case Cursor.FIELD_TYPE_FLOAT:
                  row[i] = original.getDouble(i);
                  break;
                case Cursor.FIELD_TYPE_STRING:
                  row[i] = original.getString(i);
                  break;
                case Cursor.FIELD_TYPE_NULL:
                  row[i] = null;
                  break;
                default:
                  // A type code outside the five Cursor constants aborts the copy, but the finally
                  // block still closes the source.
                  throw new IllegalStateException();
              }
            }
            result.addRow(row);
          }
          return result;
        } finally {
          // The source is closed on both success and failure, so callers must not use it
          // afterward.
          original.close();
        }
      case 2:
        Cursor cursor = (Cursor) args[0];
        String columnName = (String) args[1];
        int idx = cursor.getColumnIndex(columnName);
        if (idx < 0) {
          String escapedName = ReflectionUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa284));
          // getColumnIndexOrThrow throws an IllegalArgumentException when the wrapped name is also
          // absent.
          idx = cursor.getColumnIndexOrThrow(escapedName + columnName + escapedName);
        }
        return idx;
      default:
        return null;
    }
  }

  public static int columnIndexOf(Cursor cursor, String column) {
    // Returns a valid index or throws, and the cast needs the op to reach the lookup case.
    return (int) ((cursorOp(227308, cursor, column)));
  }
}
