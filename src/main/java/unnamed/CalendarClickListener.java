/*
 * Click listener that binds one Calendar to a TimelineTabFragment. Each click passes through the
 * code-dispatch method, and the matching case hands the stored calendar and the clicked view to
 * the fragment's dispatch.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

import java.util.Calendar;

public final class CalendarClickListener implements View.OnClickListener {
   public final TimelineTabFragment target;
   public final Calendar calendar;

   public CalendarClickListener(TimelineTabFragment target, Calendar calendar) {
      this.target = target;
      this.calendar = calendar;
   }

   private Object dispatch(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
         case 1769:
            View v = (View)args[0];
            // The calendar goes first and the view second in the arguments passed to the fragment;
            // any other selector result does nothing and returns null.
            this.target.dispatch(114934, this.calendar, v);
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void onClick(View v) {
      this.dispatch(229075, v);
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
