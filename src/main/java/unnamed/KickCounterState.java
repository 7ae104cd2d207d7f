/*
 * Holds state that the whole process shares, as public static fields with no methods. These are a
 * selected index, several flags, a KickTimer listener, and lists of JournalEntries split by
 * period, sync status and recency. Every reader and writer sees the same values. Nothing here
 * guards concurrent access, so callers must coordinate any threads themselves.
 */
package unnamed;

import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;
import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;

import java.util.List;

public class KickCounterState {

    /**
     * Starts at -1. The other fields keep their Java defaults until assigned: lists and the
     * listener null, booleans false.
     */
    public static int selectedIndex = -1;
    public static boolean isDirty;
    public static boolean isRefreshing;
    public static boolean isReady;

    public static KickCounterActivity.KickTimer listener;

    public static List<JournalEntries> allEntries;

    public static List<JournalEntries> weekEntries;
    public static List<JournalEntries> monthEntries;
    public static List<JournalEntries> yearEntries;

    public static List<JournalEntries> pendingEntries;
    public static List<JournalEntries> syncedEntries;

    public static List<JournalEntries> recentEntries;
    public static List<JournalEntries> archivedEntries;

    public static boolean isLoaded;
    public static boolean isEnabled;
    public static boolean isVisible;
    public static boolean isSelected;
    public static boolean isEmpty;
    public static boolean isChecked;
}
