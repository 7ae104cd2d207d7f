/*
 * Tests whether a MotionEvent's source has every bit of a mask set. Key 1 returns a Boolean, and
 * any other key returns null.
 */
package unnamed;

import android.view.MotionEvent;

import app.loader.FastRandomSource;

public final class MotionEventUtils {

    public static Object hasSourceFlags(final int opcode, final Object... args) {
        final int value = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (value) {
            case 1: {
                final MotionEvent event = (MotionEvent) args[0];
                final int flags = (int) args[1];
                // For example, mask 0x3 with source 0x2 gives false. A mask of 0 always gives
                // true.
                return (event.getSource() & flags) == flags;
            }
        }
        return null;
    }


}
