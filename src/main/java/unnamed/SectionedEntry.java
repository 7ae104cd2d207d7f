package unnamed;

import app.loader.FastRandomSource;

public class SectionedEntry implements ListEntry {

   public final String text;
   public final Integer position;
   public final boolean section;

   public SectionedEntry(String text, Integer position, boolean section) {
      this.text = text;
      this.position = position;
      this.section = section;
   }

   @Override
   public boolean isSection() {
      return ((Boolean)this.handle(65366)).booleanValue();
   }

   public Object invoke(int selector, Object... args) {
      return this.handle(selector, args);
   }

   private Object handle(int selector, Object... args) {
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         return this.text;
      case 2:
         return Boolean.valueOf(this.section);
      case 1516:
         return Boolean.valueOf(true);
      default:
         return null;
      }
   }
}
