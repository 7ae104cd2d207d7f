/*
 * Keeps a TextPaint set up from a TextAppearanceStyle and caches one measured text width. It tells
 * a weakly held StateChangeListener when the style changes or a font load finishes. The inner
 * fontCallback reaches back into the helper through the static accessField to pass true toward the
 * width-cache flag and to read the listener reference. Every other operation goes through
 * handleText, keyed by reduced codes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.loader.FastRandomSource;

import java.lang.ref.WeakReference;

public class TextAppearanceHelper {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    /**
     * Font callback for the style. A failed load, and a load whose second argument is false, both
     * pass true to accessField and call onChanged on the listener if it is still reachable.
     */
    public final FontCallback fontCallback = new FontCallback() {

        private Object handleFontCallback(int code, Object... args) {
            switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
                case 1 -> {
                    // The failure reason is unpacked but not read. The Boolean that accessField
                    // returns is unboxed, so the case the code reaches must return one.
                    int reason = (int) args[0];
                    ((Boolean) TextAppearanceHelper.accessField(148142, TextAppearanceHelper.this, true)).booleanValue();
                    StateChangeListener listener = (StateChangeListener) ((WeakReference) TextAppearanceHelper.accessField(222209, TextAppearanceHelper.this)).get();
                    if (listener != null) {
                        listener.onChanged();
                    }
                }
                case 2 -> {
                    Typeface typeface = (Typeface) args[0];
                    Boolean isFallback = (Boolean) args[1];

                    // onFontLoaded puts fontResolvedSynchronously in this slot. A true value skips
                    // the refresh entirely.
                    if (!isFallback) {
                        ((Boolean) TextAppearanceHelper.accessField(148142, TextAppearanceHelper.this, true)).booleanValue();
                        StateChangeListener listener = (StateChangeListener) ((WeakReference) TextAppearanceHelper.accessField(222209, TextAppearanceHelper.this)).get();
                        if (listener != null) {
                            listener.onChanged();
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onFontLoaded(Typeface font, boolean fontResolvedSynchronously) {
            handleFontCallback(196660, font, fontResolvedSynchronously);
        }

        @Override
        public void onFailed(int reason) {
            handleFontCallback(166011, reason);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handleFontCallback(code, args);
        }
    };
    /**
     * Starts true so the first width query measures instead of returning the zero in textSize.
     */
    public boolean textSizeDirty = true;
    /**
     * Held weakly so the helper does not keep the listener alive. get() may return null at any
     * time, and every use checks for that.
     */
    public WeakReference<TextAppearanceHelper.StateChangeListener> callbackRef;
    public TextAppearanceStyle font;
    /**
     * Holds the last width measured by the caching case, not a font size.
     */
    public float textSize;

    /**
     * The empty reference is set first so callbackRef is never null, then the callback is stored
     * through dispatch with code 81733.
     */
    public TextAppearanceHelper(StateChangeListener callback) {
        this.callbackRef = new WeakReference<>(null);
        dispatch(81733, callback);
    }

    /**
     * Case 10 assigns args[1] to the instance's textSizeDirty and returns it, and case 11 returns
     * its callbackRef. Other values return null.
     */
    public static Object accessField(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 10 -> {

                TextAppearanceHelper instance = (TextAppearanceHelper) args[0];

                return instance.textSizeDirty = (Boolean) args[1];
            }
            case 11 -> {

                TextAppearanceHelper instance = (TextAppearanceHelper) args[0];

                return instance.callbackRef;
            }
        }
        return null;
    }

    private Object handleText(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

            case 1 -> {

                CharSequence text = (CharSequence) args[0];
                // Null text measures as 0.0F rather than failing.
                if (text == null) {
                    return 0.0F;
                }

                return this.paint.measureText(text, 0, text.length());
            }
            case 2 -> {
                return font;
            }
            case 3 -> {
                return this.paint;
            }
            // Cached width: a clean cache returns the stored width whatever text is passed. For
            // example, a first call might measure 30.5, and later calls return 30.5 for any text
            // until the flag is set again.
            case 4 -> {

                String text = (String) args[0];

                float width;

                if (!textSizeDirty) {
                    width = textSize;

                } else {
                    // Measurement goes through dispatch with code 178781, and the result is
                    // unboxed as a float.
                    width = (float) dispatch(178781, text);

                    textSize = width;
                    textSizeDirty = false;
                }

                return width;
            }
            // Replaces the listener reference; the old listener is no longer notified.
            case 5 -> {
                TextAppearanceHelper.StateChangeListener callback = (StateChangeListener) args[0];
                this.callbackRef = new WeakReference<>(callback);
            }

            case 6 -> {
                TextAppearanceStyle font = (TextAppearanceStyle) args[0];

                Context context = (Context) args[1];

                // Styles are compared by identity, so passing the current instance again changes
                // nothing and notifies nobody.
                if (this.font != font) {
                    this.font = font;

                    if (font != null) {

                        font.invoke(33210, context, this.paint, this.fontCallback);

                        // initial state sync
                        StateChangeListener listener = this.callbackRef.get();
                        if (listener != null) {
                            // drawableState is set between the two invoke calls, so the second
                            // call runs with the listener's current state on the paint.
                            this.paint.drawableState = listener.getState();
                        }

                        font.invoke(219651, context, this.paint, this.fontCallback);

                        // A new style invalidates the cached width so the next cached query
                        // measures again.
                        this.textSizeDirty = true;
                    }

                    // notify listener only if font actually changed
                    StateChangeListener listener = this.callbackRef.get();
                    // The listener is also notified when the new style is null, after this.font
                    // has been cleared.
                    if (listener != null) {
                        listener.onChanged();
                        listener.onStateChange(listener.getState());
                    }
                }
            }

            case 7 -> {

                // Lets callers force or skip the next measurement in the caching case.
                boolean dirty = (boolean) args[0];

                this.textSizeDirty = dirty;

            }
            case 8 -> {

                Context context = (Context) args[0];

                // Requires a style set through case 6 first; with this.font null, the call throws
                // NullPointerException.
                this.font.invoke(214543, context, this.paint, this.fontCallback);

            }
        }
        // Only the cases with a return statement yield a value; the others fall out of the switch
        // and return null.
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleText(code, args);
    }

    /**
     * Listener the helper notifies. getState supplies the array assigned to the paint's
     * drawableState.
     */
    public interface StateChangeListener {
        boolean onStateChange(int[] stateSet);

        int[] getState();

        void onChanged();

        Object dispatch(int code, Object... args);
    }
}
