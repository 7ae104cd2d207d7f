/*
 * Answers whether a ListView can scroll further in a given direction, and scrolls it by a given
 * amount, on top of EdgeAutoScroller. All operations go through invoke; an id whose reduced value
 * matches none of the branches is passed on to the superclass invoke.
 */
package unnamed;

import android.widget.ListView;

import app.loader.FastRandomSource;

public class ListViewScrollChecker extends EdgeAutoScroller {
    public final ListView listView;

    public ListViewScrollChecker(ListView view) {
        super(view);
        this.listView = view;
    }

    private Object dispatch(int id, Object... args) {
        Boolean result = null;
        int key = id % (0xdfb3eda4 ^ FastRandomSource.next());
        switch (key) {
            case 1:
                {
                    // Always reports that it cannot scroll
                    ((Integer) args[0]).intValue();
                    result = false;
                    break;
                }
            case 2:
                {
                    int direction = (Integer) args[0];
                    boolean canScroll = false;

                    ListView listView = this.listView;
                    final int itemCount = listView.getCount();
                    // An empty list reports false for either direction.
                    if (itemCount != 0) {
                        final int visibleChildCount = listView.getChildCount();
                        final int firstVisiblePosition = listView.getFirstVisiblePosition();

                        if (direction > 0) {
                            // 判断是否还未滚动到底部
                            canScroll = firstVisiblePosition + visibleChildCount < itemCount
                                    || listView.getChildAt(visibleChildCount - 1).getBottom() > listView.getHeight();
                        } else if (direction < 0) {
                            // 判断是否还未滚动至顶部
                            canScroll = firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
                        }
                    }
                    result = canScroll;
                    break;
                }
            case 8:
                {
                    ((Integer) args[0]).intValue();
                    int position = (Integer) args[1];
                    // The scroll is delegated to ListViewScroller.scrollListBy, and result stays
                    // null.
                    ListViewScroller.scrollListBy(listView, position);
                    break;
                }
            default:
                // The superclass receives the reduced key, not the original id.
                return super.invoke(key, args);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
