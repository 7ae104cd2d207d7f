package unnamed;

import android.graphics.drawable.Drawable;

import app.loader.FastRandomSource;

/** An entry of an {@link ActionPopupWindow}: position, title, icon and whether it keeps the popup open. */
public class PopupMenuItem {
   public Object dispatch(int opcode, Object... args) {
      int index = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      Object result;
      switch(index) {
      case 1:
         result = Integer.valueOf(this.position);
         break;
      case 2:
         result = this.icon;
         break;
      case 3:
         result = this.title;
         break;
      case 4:
         result = Boolean.valueOf(this.selected);
         break;
      case 5:
         Boolean selected = (Boolean)args[0];
         this.selected = selected;
      default:
         return null;
      }

      return result;
   }

   public PopupMenuItem(int position, String title, Drawable icon) {
      this.title = title;
      this.icon = icon;
      this.position = position;
   }

   public PopupMenuItem() {
      this(-1, (String)null, (Drawable)null);
   }

   public int position = -1;
   public boolean selected;
   public Drawable icon;
   public String title;

   public Object invoke(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }

   public Object call(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }

   public void setDisabled(boolean disabled) {
      this.dispatch(227311, disabled);
   }
}
