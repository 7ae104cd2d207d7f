/*
 * Turns JournalListFragment.compareEntries into a raw Comparator, shared as one stateless instance
 * for sorting JournalEntries. Both arguments are cast to JournalEntries, so any other element type
 * throws ClassCastException.
 */
package unnamed;

import static app.integrity.Entropy.lazyHash;

import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;

import java.util.Comparator;

public final class JournalEntriesComparator implements Comparator {
    public static final JournalEntriesComparator instance = new JournalEntriesComparator();

    private Object compareDispatch(int i, Object... args) {
      Object object = null;
      Object object2 = null;
      switch (i % (0x5eca1f1a ^ lazyHash())) {
        case 689:
          object = args[0];
          object2 = args[1];
          return JournalListFragment.compareEntries((JournalEntries) object, (JournalEntries) object2);
      }
      return null;
    }

   @Override
   public final int compare(Object object, Object object2) {
      // If the dispatcher returns null for an unmatched code, unboxing it here throws
      // NullPointerException.
      return (Integer) compareDispatch(122941, object, object2);
   }

   public Object dispatch(int i, Object... args) {
    return compareDispatch(i, args);
  }

   }
