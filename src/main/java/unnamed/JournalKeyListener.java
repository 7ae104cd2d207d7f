/*
 * Shared stateless key listener that hands each key event for a view to the journal entry
 * activity's static access point and returns its boolean as the handled flag.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.loader.FastRandomSource;

public final class JournalKeyListener implements View.OnKeyListener {
   public static final JournalKeyListener INSTANCE = new JournalKeyListener();

   /**
    * The matching case returns the activity's answer; other remainders return null.
    */
   private Object handleKey(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1837: {
         View view = (View)args[0];
         int keyCode = (Integer)args[1];
         KeyEvent event = (KeyEvent)args[2];
         return ((Boolean)JournalAddEntryActivity.access(104767, view, keyCode, event)).booleanValue();
      }
      default:
         return null;
      }
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      return (Boolean)handleKey(241913, view, keyCode, event);
   }

   public Object dispatch(int code, Object... args) {
      return handleKey(code, args);
   }
}
