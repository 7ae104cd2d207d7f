/*
 * Fans ViewPager2 page-change events out to a list of registered callbacks while acting as one
 * callback itself. The overridden callback methods pass their arguments to the private handle as
 * an Object array. handle picks a branch from the code's remainder against a divisor built from
 * FastRandomSource.getSeed(). Other branches add or remove callbacks. A list change made while
 * events are being delivered surfaces as ConcurrentModificationException and is handed back
 * through dispatch. One branch rethrows such an exception as the cause of an IllegalStateException
 * with a generated message.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /**
     * Plain ArrayList with no locking. Registration and delivery share it, and delivery walks it
     * with an iterator that fails fast if the list changes mid-loop.
     */
    public final List<ViewPager2.OnPageChangeCallback> listeners;

    public PageChangeDispatcher(int mLegacyPageChangeCallbackListSize) {
        // The argument is only the initial capacity; the list starts empty.
        this.listeners = new ArrayList<>(mLegacyPageChangeCallbackListSize);
    }

    private Object handle(int d, Object... dArray) {
        switch (d % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Arguments are unboxed by position, so callers must pass an Integer first or the
                // cast fails.
                int position = (Integer) dArray[0];
                try {
                    for (ViewPager2.OnPageChangeCallback listener : listeners) {
                        listener.a(position);
                    }
                } catch (ConcurrentModificationException e) {
                    this.dispatch(97058, e);
                }
                return null;
            case 2:
                int position1 = (Integer) dArray[0];
                float positionOffset = (Float) dArray[1];
                int positionOffsetPixels = (Integer) dArray[2];
                try {
                    for (ViewPager2.OnPageChangeCallback listener : listeners) {
                        listener.onPageScrolled(position1, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    this.dispatch(176232, e);
                }
                return null;
            case 3:
                int position3 = (Integer) dArray[0];
                try {
                    for (ViewPager2.OnPageChangeCallback listener : listeners) {
                        listener.c(position3);
                    }
                } catch (ConcurrentModificationException e) {
                    this.dispatch(168570, e);
                }
                return null;
            case 4:
                ViewPager2.OnPageChangeCallback listener = (ViewPager2.OnPageChangeCallback) dArray[0];
                listeners.add(listener);
                return null;
            case 5:
                ViewPager2.OnPageChangeCallback listener2 = (ViewPager2.OnPageChangeCallback) dArray[0];
                // Removes only the first callback equal to the argument and does nothing if none
                // is registered. Adding the same callback twice makes it receive each event twice.
                listeners.remove(listener2);
                return null;
            case 6:
                ConcurrentModificationException e = (ConcurrentModificationException) dArray[0];
                String message;
                short s = (short) (FastRandomSource.getSeed() ^ 0xffff8570);
                int[] chars = new int["".length()];
                CharStream charStream = new CharStream("");
                int length = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.select(ch);
                    // Each character is shifted down by s XOR its position, so the third one drops
                    // by s ^ 2.
                    chars[length] = codec.encode(codec.decode(ch) - (s ^ length));
                    length++;
                }
                message = new String(chars, 0, length);

                throw new IllegalStateException(message, e);
            default:
                return null;
        }
    }

    @Override
    public void a(int position) {
        this.handle(222199, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.handle(125148, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void c(int position) {
        this.handle(234971, position);
    }

    public Object dispatch(int d, Object... dArray) {
        return this.handle(d, dArray);
    }
}
