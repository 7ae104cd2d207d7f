/*
 * Presents a SnapshotList as a random-access java.util.List by forwarding reads to the wrapped
 * delegate. Each public method, and the static getDelegate accessor, passes a fixed op code to a
 * dispatcher. The dispatcher takes that code modulo a divisor computed from Entropy.lazyHash() and
 * picks a case from the remainder. Item reads, the item list and size go to the delegate, one case
 * returns the view itself, and the iterator cases build KeyIterator or SnapshotListIterator.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.integrity.Entropy;

public final class LazyStringListView extends AbstractList implements SnapshotList, RandomAccess {
   public final SnapshotList delegate;

   public LazyStringListView(SnapshotList delegate) {
      this.delegate = delegate;
   }

   public static SnapshotList getDelegate(LazyStringListView view) {
      return (SnapshotList) dispatchStatic(30565, view);
   }

   @Override
   public final List<?> getItems() {
      return (List) this.dispatchInternal(124938);
   }

   @Override
   public final Object getItem(int index) {
      return this.dispatchInternal(134537, index);
   }

   @Override
   public final void addField(zzdu field) {
      this.dispatchInternal(43603, field);
   }

   @Override
   public final SnapshotList snapshot() {
      return (SnapshotList) this.dispatchInternal(24253);
   }

   @Override
   public final Iterator<String> iterator() {
      return (Iterator) this.dispatchInternal(203567);
   }

   @Override
   public final ListIterator<String> listIterator(int index) {
      return (ListIterator) this.dispatchInternal(158958, index);
   }

   @Override
   public final int size() {
      return (Integer) this.dispatchInternal(35026);
   }

   @Override
   public final Object get(int index) {
      return this.dispatchInternal(104393, index);
   }

   @Override
   public Object dispatch(int op, Object... args) {
      return this.dispatchInternal(op, args);
   }

   private Object dispatchInternal(int op, Object... args) {
      Object item = null;
      Object result = null;
      // Remainders with no case return null; size() unboxes its result, so a null there would
      // throw NullPointerException.
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 335:
            result = this.delegate.getItems();
            return result;
         case 530:
            result = this.delegate.getItem(((Integer) args[0]).intValue());
            return result;
         case 743:
            // Returns this view itself, not a copy of the delegate's contents.
            result = this;
            return result;
         case 949:
            // Reads through the delegate's List.get and casts the element to String, so a
            // non-String element throws ClassCastException.
            item = this.delegate.get(((Integer) args[0]).intValue());
            return (String) item;
         case 1285:
            // Throws without touching the delegate, so any op routed here cannot change the
            // wrapped list.
            throw new UnsupportedOperationException();
         case 1381:
            // Both iterator cases are built over this view rather than over the delegate.
            result = new KeyIterator(this);
            return result;
         case 1441:
            result = new SnapshotListIterator(this, ((Integer) args[0]).intValue());
            return result;
         case 2112:
            result = this.delegate.size();
            return result;
         default:
            result = null;
            return result;
      }
   }

   public static Object dispatchStatic(int op, Object... args) {
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 2:
            // Exposes the wrapped delegate; getDelegate depends on this case.
            return ((LazyStringListView) args[0]).delegate;
         default:
            return null;
      }
   }

}
