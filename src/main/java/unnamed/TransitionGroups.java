/*
 * Tells whether a ViewGroup acts as one unit during transitions, returned as a Boolean when the
 * seed-reduced opcode is 1 and as null otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import app.loader.FastRandomSource;

public final class TransitionGroups {

    public static java.lang.Object isTransitionGroup(int opcode, java.lang.Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                ViewGroup group = (ViewGroup) args[0];
                boolean isTransitionGroup;
                // From API 21 the platform answers; older versions count a group that has a true
                // transition-group tag, a background, or a non-null string from
                // TextAppearanceUtils, so an untagged group with a background on API 19 counts.
                if (Build.VERSION.SDK_INT >= 21) isTransitionGroup = group.isTransitionGroup(); else {
                    Boolean transitionGroup = (Boolean) group.getTag(ViewIds.tag_transition_group);
                    isTransitionGroup = (transitionGroup != null && transitionGroup) || group.getBackground() != null || (String) TextAppearanceUtils.dispatchStatic(252868, group) != null;
                }
                return isTransitionGroup;

            default:
                return null;
        }
    }
}
