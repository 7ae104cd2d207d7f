/*
 * Thin static wrappers around SQLiteDatabase and DatabaseUtils calls. dispatch picks a branch from
 * the remainder of the selector, unpacks args by position with casts, makes the call, and boxes
 * any int or long result. The typed helpers pack their parameters into that argument array in
 * order and unbox what comes back.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import loader.KeyProvider;

public class SqlDatabaseOps {


    public static Object dispatch(int i, Object... args) {
        // In every branch args[0] is the database and args[1], or args[2] in the distinct query,
        // is the table; a wrong type at any position throws ClassCastException.
        switch (i % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1:
                // A null where clause deletes every row in the table; the result is the number of
                // rows deleted.
                return Integer.valueOf(((SQLiteDatabase) args[0])
                        .delete((String) args[1], null, null));
            case 2:
                // Deletes only the rows that match the selection, with args[3] filling its ?
                // placeholders.
                return Integer.valueOf(((SQLiteDatabase) args[0])
                        .delete((String) args[1], (String) args[2], (String[]) args[3]));
            case 3:
                // Returns the new row id, or -1 if SQLiteDatabase.insert fails.
                return Long.valueOf(((SQLiteDatabase) args[0]).insert((String) args[1],
                        (String) args[2],
                        (ContentValues) args[3]));
            case 4:
                // Arguments after the table are columns, selection, selectionArgs, groupBy, having
                // and orderBy; the next branch adds a limit string, and the one after that puts a
                // distinct flag first.
                return ((SQLiteDatabase) args[0]).query((String) args[1],
                        (String[]) args[2],
                        (String) args[3],
                        (String[]) args[4],
                        (String) args[5],
                        (String) args[6],
                        (String) args[7]);
            case 5:
                return ((SQLiteDatabase) args[0]).query((String) args[1],
                        (String[]) args[2],
                        (String) args[3],
                        (String[]) args[4],
                        (String) args[5],
                        (String) args[6],
                        (String) args[7],
                        (String) args[8]);
            case 6:
                return ((SQLiteDatabase) args[0]).query(((Boolean) args[1]).booleanValue(),
                        (String) args[2],
                        (String[]) args[3],
                        (String) args[4],
                        (String[]) args[5],
                        (String) args[6],
                        (String) args[7],
                        (String) args[8],
                        (String) args[9]);
            case 7:
                // Counts the rows that match the selection, using args[3] as its arguments.
                return Long.valueOf(DatabaseUtils.queryNumEntries((SQLiteDatabase) args[0],
                        (String) args[1],
                        (String) args[2],
                        (String[]) args[3]));
            case 8:
                // Returns the number of rows changed.
                return Integer.valueOf(((SQLiteDatabase) args[0])
                        .update((String) args[1], (ContentValues) args[2], (String) args[3],
                                (String[]) args[4]));
            default:
                return null;
        }
    }

    public static long insert2(SQLiteDatabase database, String table, String nullColumnHack,
            ContentValues values) {
        // Unboxes the Long produced by the insert branch.
        return ((Long) dispatch(35759, database, table, nullColumnHack, values)).longValue();
    }


    public static Cursor query2(SQLiteDatabase database, String table, String[] columns, String selection,
            String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        // Passes the eight values in the order that the limit-free query branch reads them.
        return (Cursor) dispatch(38314, database, table, columns,
                selection, selectionArgs, groupBy, having, orderBy);
    }

    public static long delete2(SQLiteDatabase database, String table, String selection,
            String[] selectionArgs) {
        return ((Long) dispatch(86843, database, table, selection, selectionArgs)).longValue();
    }

    public static int update2(SQLiteDatabase database, String table, ContentValues values,
            String whereClause,
            String[] whereArgs) {
        // Passes whereClause and whereArgs last, in the order the update branch expects.
        return ((Integer) dispatch(145586, database, table, values, whereClause,
                whereArgs)).intValue();
    }
}
