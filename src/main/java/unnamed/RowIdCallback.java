/*
 * Exceptions.Reader that captures one row id. apply passes the given database object and the
 * stored id to Exceptions.applyRowId and returns its Integer result; an unmatched code returns
 * null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class RowIdCallback implements Exceptions.Reader {
  public final long rowId;

  public RowIdCallback(long rowId) {
    this.rowId = rowId;
  }

  private Object execute(int _op, Object... _args) {
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 346:
        {
          Object db = (Object) _args[0];
          long rowId = this.rowId;
          // The argument must be a SQLiteDatabase, otherwise the cast throws ClassCastException.
          SQLiteDatabase database = (SQLiteDatabase) db;
          return (Integer) Exceptions.applyRowId(76640, rowId, database);
        }
      default:
        return null;
    }
  }

  @Override
  public final Object apply(Object db) {
    return (Object) execute(115276, db);
  }

  @Override
  public Object dispatch(int _op, Object... _args) {
    return execute(_op, _args);
  }
}
