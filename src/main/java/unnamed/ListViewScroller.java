/*
 * Backports ListView.canScrollList and scrollListBy to API levels below 19 by reading the
 * positions of the laid-out child views, and calls the platform methods directly from API 19 on.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller {

    public static boolean canScrollList(ListView listView, int direction) {
        if (Build.VERSION.SDK_INT >= 19) {
            return listView.canScrollList(direction);
        }
        // With no laid-out children neither direction can scroll, so an empty or not yet laid-out
        // list reports false.
        final int childCount = listView.getChildCount();
        if (childCount == 0) {
            return false;
        }
        boolean result = false;
        final int firstPosition = listView.getFirstVisiblePosition();
        if (direction > 0) {
            final int lastBottom = listView.getChildAt(childCount - 1).getBottom();
            // This is one past the last visible adapter index: a first position of 5 with 4
            // children gives 9, so an adapter count of 10 still has an item below.
            final int lastPosition = firstPosition + childCount;
            result = lastPosition < listView.getCount() || lastBottom > listView.getHeight() - listView.getListPaddingBottom();
        } else {
            final int firstTop = listView.getChildAt(0).getTop();
            result = firstPosition > 0 || firstTop < listView.getListPaddingTop();
        }
        return result;
    }

    public static void scrollListBy(ListView listView, int offset) {
        if (Build.VERSION.SDK_INT >= 19) {
            listView.scrollListBy(offset);
            return;
        }
        final int firstPosition = listView.getFirstVisiblePosition();
        if (firstPosition == -1) {
            return;
        }
        final View firstView = listView.getChildAt(0);
        if (firstView == null) {
            return;
        }
        // Placing the first visible item offset pixels higher than it is now moves the content up,
        // so a positive offset scrolls toward later items.
        final int newTop = firstView.getTop() - offset;
        listView.setSelectionFromTop(firstPosition, newTop);
    }
}
