/*
 * Holds process-wide static state for the journal screens: cached entry lists grouped by period,
 * category and sync state, a kick timer listener, and flags that other classes read and write.
 * Nothing here synchronizes or resets the fields, so their values last as long as the process
 * unless code elsewhere changes them.
 */
package unnamed;

import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;
import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;

import java.util.List;

public class JournalCache {

    public static List<JournalEntries> weekEntries, monthEntries, yearEntries, allEntries, pendingEntries, syncedEntries;
    public static KickCounterActivity.KickTimer kickCounterListener;
    public static boolean dirty, loaded, visible, refreshing, expanded, updated,
            loading, ready, empty;
    /**
     * It starts at -1, which is outside any valid list index.
     */
    public static int selectedPosition = -1;
    public static List<JournalEntries> sortedEntries;
    public static List<JournalEntries> filteredEntries;
    public static List<JournalEntries> latestEntries, appointmentNotesEntries, bellyPicEntries, generalEntries,
            memoriesEntries, namestormingEntries, toDoEntries;
    public static boolean hasActivePregnancy, pregnancyLoaded, reloadPregnancy, pendingResume, pastUpdated,
            refreshPending, provideFoodCache, provideFoodCacheExpanded;
}
