/*
 * Exposes a single-argument reader that sends its argument through the shared integer-keyed
 * handler, whose one case casts it to SQLiteDatabase and returns Exceptions.mapRows on it as a
 * List.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import app.loader.FastRandomSource;

import java.util.List;

public final class DatabaseListMapper implements Exceptions.Reader {
   public static final DatabaseListMapper INSTANCE = new DatabaseListMapper();

   /**
    * The selector is reduced modulo a value mixed from FastRandomSource.getSeed(); any selector
    * that misses the listed case returns null.
    */
   private Object handle(final int n, final Object... array) {
      switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
         default: {
            return null;
         }
         case 346: {
            return (List)Exceptions.mapRows(135390, new Object[] { (SQLiteDatabase)array[0] });
         }
      }
   }

   @Override
   public final Object apply(final Object o) {
      return this.handle(140816, new Object[] { o });
   }

   @Override
   public Object dispatch2(final int n, final Object... array) {
      return this.handle(n, array);
   }
}
