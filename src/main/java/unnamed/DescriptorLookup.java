/*
 * Builds a Descriptor for a DescriptorType made from two strings, reached through handle, which
 * returns null for any remainder other than 1.
 */
package unnamed;

import app.integrity.Entropy;

public class DescriptorLookup {
   // Routes each call by its id modulo a runtime key.
   public static Object handle(int id, Object... args) {
      switch (id % (0x5eca1f1a ^ Entropy.get())) {
      case 1:
         return Descriptor.of(DescriptorType.create((String) args[0], (String) args[1]), DescriptorType.class);
      default:
         return null;
      }
   }

   public static Descriptor<?> getDescriptor(String name, String value) {
      return (Descriptor) handle(204538, name, value);
   }
}
