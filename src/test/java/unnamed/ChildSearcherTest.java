package unnamed;

import static org.junit.Assert.assertSame;

import android.view.View;

import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ChildSearcherTest {

    // A list 100 px long shows three children at 0-40, 40-80 and 80-120. Asked for the first child that lies wholly
    // inside (start at or after the list's start, end at or before its end), the search finds the first one. It
    // compared the children's ends with the child count (3) as the list's end and found none.
    @Test
    public void findsTheFirstWhollyShownChild() {
        View[] children = new View[3];
        for (int i = 0; i < children.length; i++) {
            children[i] = new View(RuntimeEnvironment.getApplication());
            children[i].layout(0, 40 * i, 10, 40 * i + 40);
        }
        ChildSearcher searcher = new ChildSearcher(new ChildSearcher.ChildAccessor() {
            public View getChildAt(int index) { return children[index]; }
            public int getChildCount() { return children.length; }
            public int getParentStart() { return 0; }
            public int getParentEnd() { return 100; }
            public int getDecoratedStart(View view) { return view.getTop(); }
            public int getDecoratedEnd(View view) { return view.getBottom(); }
            public Object dispatchTo(int selector, Object... args) { return null; }
        });

        // case 1: start, end, preferred flags (child start > or = parent start, child end < or = parent end), acceptable
        assertSame(children[0], searcher.dispatchSearch(2555, 0, 3, 0x0003 | 0x6000, 0));
    }
}
