/*
 * Holds a row key and a TransportEvent and, when applied to a transaction, passes both with the
 * SQLiteDatabase to Exceptions.runMigration through a seed-keyed dispatch switch; every path
 * returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

public final class DatabaseCallback3 implements Exceptions.Reader {
  public final long rowKey;
  public final TransportEvent target;

  public DatabaseCallback3(long rowKey, TransportEvent target) {
    this.rowKey = rowKey;
    this.target = target;
  }

  @Override
  public final Object apply(Object tx) {
    return (Object) dispatch(140816, tx);
  }

  @Override
  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }

  private Object dispatch(int key, Object... args) {
    // The case is picked by the key's remainder modulo a value mixed with the FastRandomSource
    // seed.
    switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 346: {
        // apply
        SQLiteDatabase tx = (SQLiteDatabase)args[0];
        Exceptions.runMigration(173707, rowKey, target, tx);
      }
      return null;
      default: return null;
    }
  }
}
