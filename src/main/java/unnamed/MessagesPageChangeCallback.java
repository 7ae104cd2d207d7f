/*
 * Handles ViewPager2 page selections for the owning MessagesFragment. A selection made while the
 * fragment's firstSelection flag is set only clears the flag. Later selections pass the page index
 * to the fragment's static dispatcher and to its pager adapter.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import app.loader.FastRandomSource;

public class MessagesPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MessagesFragment owner;

    public MessagesPageChangeCallback(MessagesFragment messagesFragment) {
        this.owner = messagesFragment;
    }

    private Object dispatchPageSelected(int i, Object... objArr) {
        if (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 3) {
            return null;
        }
        int intValue = ((Integer) objArr[0]).intValue();
        // Runs the superclass handling before the index is handed on.
        super.onPageSelected(intValue);
        MessagesFragment messagesFragment = this.owner;
        // Skips exactly one selection while firstSelection is set, then clears it so that the next
        // one is handled.
        if (messagesFragment.firstSelection) {
            messagesFragment.firstSelection = false;
            return null;
        }
        MessagesFragment.dispatchStatic(107272, intValue);
        ((MessagesFragment.MessagesPagerAdapter) MessagesFragment.dispatchStatic(191555, this.owner)).dispatch(168605, intValue);
        return null;
    }

    @Override
    public void onPageSelected(int i) {
        // Any i whose reduced opcode is not 3 does nothing and returns null.
        dispatchPageSelected(53637, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPageSelected(i, objArr);
    }
}
