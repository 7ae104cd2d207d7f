/*
 * Keeps MessagesFragment's static currentTab and its pager in step with the selected tab.
 * onPageScrolled, onPageScrollStateChanged and onPageSelected each pass a fixed code and boxed
 * arguments to route. The scroll cases do nothing. The selection case writes a decoded tab marker
 * for position 0 or 1, moves the pager to that page and then tells the pager's adapter to refresh.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;

public class MessagesPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MessagesFragment fragment;

    public MessagesPageChangeListener(MessagesFragment messagesFragment) {
        this.fragment = messagesFragment;
    }

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 883:
                // Scroll events are accepted and ignored.
                return null;
            case 1281:
                return null;
            case 1516: {
                int position = ((Integer) args[0]).intValue();
                // Only positions 0 and 1 change currentTab; any other position skips straight to
                // the adapter refresh.
                if (position == 0) {
                    MessagesFragment.currentTab = StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x45d6), (short) (Entropy.lazyHash() ^ 0x59f2));
                    MessagesFragment.getViewPager(this.fragment).setCurrentItem(0);
                } else if (position == 1) {
                    short offset = (short) (TwisterRandom.getSeed() ^ 21831);
                    short factor = (short) (TwisterRandom.getSeed() ^ 11253);
                    // Builds the page-1 marker one code point at a time. Each code point is turned
                    // into a code by its CodeStrategy, and the KeyTable key cycles by position.
                    // Because ^ binds looser than + and *, the value subtracted is key ^ (count *
                    // factor + offset).
                    int[] codes = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                        int code = strategy.codeOf(nextChar);
                        short[] keys = KeyTable.keys;
                        codes[count] = strategy.charOf(code - (keys[count % keys.length] ^ count * factor + offset));
                        count++;
                    }
                    // Uses the code-point String constructor, taking only the first count entries.
                    MessagesFragment.currentTab = new String(codes, 0, count);
                    MessagesFragment.getViewPager(this.fragment).setCurrentItem(1);
                }
                // MessagesPagerAdapter's notifyDataSetChanged refreshes the list on the current
                // page; a pager with no adapter is left alone.
                if (MessagesFragment.getViewPager(this.fragment).getAdapter() != null) {
                    MessagesFragment.getViewPager(this.fragment).getAdapter().notifyDataSetChanged();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        route(163102, Integer.valueOf(i), Float.valueOf(f), Integer.valueOf(i2));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        route(104725, Integer.valueOf(i));
    }

    @Override
    public void onPageSelected(int i) {
        route(102609, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
