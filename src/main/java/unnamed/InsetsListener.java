/*
 * Window-insets listener that lets the popup rewrite the top inset before the insets are applied
 * to the view. The other three sides pass through unchanged.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public class InsetsListener implements WindowInsetsListener {
    public final PopupController popup;

    public InsetsListener(PopupController mPopup) {
        this.popup = mPopup;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 335:
                View view = (View) args[0];
                WindowInsetsWrapper originalInsets = (WindowInsetsWrapper) args[1];
                // The popup computes the new top from the wrapper, with null for the Rect
                // argument.
                int top = originalInsets.getTop();
                int newTopInset = (int) popup.dispatch(240095, originalInsets, null);
                // A new wrapper is made only when the top changes. For example, a top of 24 with a
                // computed value of 80 becomes (left, 80, right, bottom), while a computed 24
                // reuses the original object.
                WindowInsetsWrapper windowInsets = top != newTopInset
                        ? originalInsets.replaceInsets(originalInsets.getLeft(), newTopInset, originalInsets.getRight(), originalInsets.getBottom()) : originalInsets;
                // The chosen insets are applied to the view through TextAppearanceUtils, and that
                // call's result is returned to the caller.
                return (WindowInsetsWrapper) TextAppearanceUtils.dispatchStatic(125187, view, windowInsets);
        }
        return null;
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        return (WindowInsetsWrapper) handle(207209, view, windowInsets);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
