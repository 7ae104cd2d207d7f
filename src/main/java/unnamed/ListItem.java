package unnamed;

import android.graphics.drawable.Drawable;

import app.loader.FastRandomSource;

public class ListItem {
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

   public ListItem(int position, String title, Drawable icon) {
      this.title = title;
      this.icon = icon;
      this.position = position;
   }

   public ListItem() {
      this(-1, (String)null, (Drawable)null);
   }

   public int position = -1;
   public boolean selected;
   public Drawable icon;
   public String title;

   public Object invoke(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
