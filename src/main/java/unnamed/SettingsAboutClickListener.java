/*
 * Click listener tied to one SettingsAbout instance. Each click passes the view through the
 * code-dispatch method, whose matching case forwards that instance and the view to the static
 * SettingsAbout.dispatch2.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.settings.SettingsAbout;

import app.loader.FastRandomSource;

public final class SettingsAboutClickListener implements View.OnClickListener {
   public final SettingsAbout settingsAbout;

   public SettingsAboutClickListener(SettingsAbout settingsAbout) {
      this.settingsAbout = settingsAbout;
   }

   private Object dispatch(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
         case 1769:
            View v = (View)args[0];
            // The SettingsAbout instance goes first and the view second; other selector results do
            // nothing.
            SettingsAbout.dispatch2(112381, this.settingsAbout, v);
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void onClick(View v) {
      this.dispatch(93713, v);
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
