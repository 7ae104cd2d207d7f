/*
 * An abstract action tied to one owner context. Its dispatch case takes a LockHolder, locks that
 * holder's lock, runs execute only if the holder's current context is that same owner, and unlocks
 * afterwards. Subclasses supply execute, and that method runs only while the lock is held.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.locks.Lock;

public abstract class GuardedAction {
   public final ConnectionContext owner;

   private Object dispatch(int id, Object... args) {
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
         LockHolder holder = (LockHolder)args[0];
         ((Lock)LockHolder.dispatch(168572, holder)).lock();

         // Runs only while the holder still points at this action's owner.
         try {
            // This is an identity comparison, so an equal but distinct context object does not
            // count.
            if((ConnectionContext)LockHolder.dispatch(186449, holder) == this.owner) {
               this.execute();
            }
         } finally {
            Lock lock = (Lock)LockHolder.dispatch(168572, holder);
            lock.unlock();
         }
      // Case 2 has no break and falls into default, so dispatch returns null on every path.
      default:
         return null;
      }
   }

   public GuardedAction(ConnectionContext owner) {
      this.owner = owner;
   }

   public abstract void execute();

   public Object dispatch2(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
