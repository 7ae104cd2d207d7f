/*
 * Fit-system-windows listener that overwrites the top of the caller's insets Rect in place with a
 * value the popup computes.
 */
package unnamed;

import android.graphics.Rect;

import app.loader.FastRandomSource;

public class TopInsetListener implements FitSystemWindowsHost.FitSystemWindowsListener {
    public final PopupController popup;

    public TopInsetListener(PopupController mPopup) {
        this.popup = mPopup;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 409:
                Rect insets = (Rect) args[0];
                // The popup receives null for the wrapper and the Rect itself, the reverse of
                // InsetsListener's call, so each listener feeds the same popup computation from
                // its own kind of insets.
                insets.top = (int) popup.dispatch(247757, null, insets);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch2(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
