/*
 * Holds a ViewPager2, a PageChangeListener and a RecyclerView. Its only behavior is an id switch
 * whose single case asks the listener's invoke for a Boolean.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.loader.FastRandomSource;

public final class ViewPagerHolder {
    public final ViewPager2 viewPager;
    public final PageChangeListener source;
    public final RecyclerView recyclerView;

    public ViewPagerHolder(ViewPager2 viewPager, PageChangeListener source, RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.source = source;
        this.recyclerView = recyclerView;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // The cast and booleanValue unbox the result, and returning it boxes it again. If
                // source.invoke returns null, this throws NullPointerException.
                return ((Boolean) source.invoke(186451)).booleanValue();
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
