package unnamed;

import android.graphics.Color;

/** Text colours the lists use for their states. */
public final class ColorPalette {
    /** Text of a choice that can't be picked. */
    public static final int disabledTextColor = Color.GRAY;

    private ColorPalette() {
    }
}
