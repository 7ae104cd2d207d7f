/*
 * Tracks two integer offsets chosen by an axis value: axis 1 selects secondOffset and any other
 * axis firstOffset. Commands set an offset, reset one to zero, or re-dispatch with a fixed axis of
 * 0, and one returns both offsets combined.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.loader.RandomSource;

public class ViewOffsets {
    public int firstOffset;
    public int secondOffset;

    public ViewOffsets(ViewGroup viewGroup) {
    }

    public Object invoke(int cmd, Object... args) {
        switch (cmd % (0xdfb3eda4 ^ RandomSource.seedValue())) {
            case 5:
                View child5 = (View) args[0];
                int axis5 = ((Integer) args[1]).intValue();
                // Only axis 1 clears secondOffset; every other axis value, negatives included,
                // clears firstOffset.
                if (axis5 == 1) secondOffset = 0;
                else firstOffset = 0;
                return null;

            case 4:
                View child4 = (View) args[0];
                // Re-dispatches with the axis fixed at 0.
                invoke(158353, child4, 0);
                return null;

            case 3:
                View child = (View) args[0];
                View parent = (View) args[1];
                int baseOffset = ((Integer) args[2]).intValue();
                int axis = ((Integer) args[3]).intValue();

                if (axis == 1) secondOffset = baseOffset;
                else firstOffset = baseOffset;
                return null;

            case 2:
                View child2 = (View) args[0];
                View parent2 = (View) args[1];
                int delta = ((Integer) args[2]).intValue();
                invoke(109825, child2, parent2, delta, 0);
                return null;

            case 1:
                // Combines the offsets with bitwise OR, not a sum: offsets 4 and 1 give 5, but 3
                // and 1 give 3.
                return Integer.valueOf(firstOffset | secondOffset);

            default:    return null;
        }
    }
}
