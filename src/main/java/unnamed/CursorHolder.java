/*
 * Keeps one public Cursor field, which either constructor sets to null.
 */
package unnamed;

import android.database.Cursor;

// Holds a Cursor.
public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() { this.cursor = null; }

    public CursorHolder(CursorHolderAccess ignored) { this.cursor = null; }
}
