/*
 * Computes RecyclerView scrollbar values from the first and last given child views: extent in the
 * first branch, offset in the second and range in the third. Each branch returns 0 when the layout
 * manager has no children, the state has no items, or either child is null. Without smooth
 * scrollbars, the values count adapter positions. With them, they scale by pixel measures read
 * from LayoutOrientationHelper.dispatch.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.FastRandomSource;

public class ScrollCalculator {
    public static Object dispatchStatic(int selector, Object... args) {
        // Each case sets this and it is boxed on return; the default case returns null instead.
        Integer result;
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    RecyclerView.State state = (RecyclerView.State) args[0];
                    LayoutOrientationHelper orientationHelper = (LayoutOrientationHelper) args[1];
                    View firstChild = (View) args[2];
                    View lastChild = (View) args[3];
                    RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) args[4];
                    boolean smoothScrollbarEnabled = (Boolean) args[5];
                    int extent;
                    // All three cases use this guard, so getPosition is called only when both
                    // views exist and there is something to measure.
                    if (layoutManager.getChildCount() != 0
                            && state.getItemCount() != 0
                            && firstChild != null
                            && lastChild != null) {
                        if (!smoothScrollbarEnabled) {
                            // Counts the positions spanned by the two children, ends included;
                            // positions 4 and 9 give |4 - 9| + 1 = 6.
                            extent = Math.abs(layoutManager.getPosition(firstChild) - layoutManager.getPosition(lastChild)) + 1;
                        } else {
                            // laidOutArea is the difference between two helper measures, one for
                            // lastChild and one for firstChild. The extent is the smaller of that
                            // and a third helper value, so 800 against 1200 gives 800.
                            int laidOutArea = ((Integer) orientationHelper.dispatch(58743, lastChild)).intValue()
                                    - ((Integer) orientationHelper.dispatch(176230, firstChild)).intValue();
                            extent = Math.min(((Integer) orientationHelper.dispatch(48537)).intValue(), laidOutArea);
                        }
                    } else {
                        extent = 0;
                    }
                    result = extent;
                    break;
                }
            case 2:
                {
                    RecyclerView.State state = (RecyclerView.State) args[0];
                    LayoutOrientationHelper orientationHelper = (LayoutOrientationHelper) args[1];
                    View firstChild = (View) args[2];
                    View lastChild = (View) args[3];
                    RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) args[4];
                    boolean smoothScrollbarEnabled = (Boolean) args[5];
                    boolean reverseLayout = (Boolean) args[6];
                    int childCount = layoutManager.getChildCount();
                    int offset = 0;
                    if (childCount != 0
                            && state.getItemCount() != 0
                            && firstChild != null
                            && lastChild != null) {
                        // Taking min and max makes the result the same whichever of the two views
                        // has the lower position.
                        final int minAdapterPosition = Math.min(layoutManager.getPosition(firstChild), layoutManager.getPosition(lastChild));
                        final int maxAdapterPosition = Math.max(layoutManager.getPosition(firstChild), layoutManager.getPosition(lastChild));
                        if (reverseLayout) {
                            // In reverse layout, the offset counts the items after the highest
                            // shown position: 50 items with max position 39 give 50 - 39 - 1 = 10,
                            // and Math.max keeps the result at 0 or more.
                            offset = Math.max(0, state.getItemCount() - maxAdapterPosition - 1);
                        } else {
                            // Otherwise the offset is the lowest shown position, clamped at 0.
                            offset = Math.max(0, minAdapterPosition);
                        }
                        if (smoothScrollbarEnabled) {
                            // The position offset is multiplied by the average pixels per shown
                            // item, and the difference of two more helper values is added before
                            // rounding. For example, positions 10 to 14 spanning 500 px give 100
                            // px per item, so an offset of 10 becomes 1000 plus that difference,
                            // such as 1020.
                            offset = Math.round(offset * ((float) Math.abs(((Integer) orientationHelper.dispatch(217091, lastChild)).intValue()
                                    - ((Integer) orientationHelper.dispatch(33206, firstChild)).intValue())
                                    / (Math.abs(layoutManager.getPosition(firstChild) - layoutManager.getPosition(lastChild)) + 1))
                                    + (((Integer) orientationHelper.dispatch(158358)).intValue()
                                    - ((Integer) orientationHelper.dispatch(168568, firstChild)).intValue()));
                        }
                    }
                    result = offset;
                    break;
                }
            case 3:
                {
                    RecyclerView.State state = (RecyclerView.State) args[0];
                    LayoutOrientationHelper orientationHelper = (LayoutOrientationHelper) args[1];
                    View firstChild = (View) args[2];
                    View lastChild = (View) args[3];
                    RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) args[4];
                    boolean smoothScrollbarEnabled = (Boolean) args[5];
                    // Without smooth scrollbars the range is the item count. With them it is the
                    // pixels per shown item times the item count, truncated by the int cast: 500
                    // px over 5 positions with 40 items gives 100 * 40 = 4000.
                    result = layoutManager.getChildCount() != 0
                            && state.getItemCount() != 0
                            && firstChild != null
                            && lastChild != null
                            ? !smoothScrollbarEnabled ? state.getItemCount()
                            : (int)
                            ((float) (((Integer) orientationHelper.dispatch(68959, lastChild)).intValue()
                                    - ((Integer) orientationHelper.dispatch(7666, firstChild)).intValue())
                                    / (Math.abs(layoutManager.getPosition(firstChild) - layoutManager.getPosition(lastChild)) + 1)
                                    * state.getItemCount())
                            : 0;
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
