/*
 * Mutable record of flags, a timestamp and a payload, tied to a non-null owner.
 */
package unnamed;

import java.util.Objects;

public final class RecordState {
   public final ExtensionRegistry2 owner;
   public int flags;
   public long timestamp;
   public Object payload;

   public RecordState(ExtensionRegistry2 owner) {
      // Fails at once with NullPointerException on a null owner.
      Objects.requireNonNull(owner);
      this.owner = owner;
   }
}
