/*
 * Reads or writes an AccessibilityEvent's content change types through one command-dispatched
 * entry point. Each access is guarded by SDK level, so older platforms get a no-op or a zero.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

import app.loader.FastRandomSource;

public final class AccessibilityContentChanges {
    // case 1 reads, case 2 writes the event's content change types (API 19+)
    public static Object accessContentChangeTypes(int command, Object... args) {
        // The command is reduced modulo a value mixed from a runtime seed, so the case that runs
        // depends on that seed as well as the argument; any other remainder returns null.
        switch (command % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                AccessibilityEvent event = (AccessibilityEvent) args[0];
                // args[1] must be a boxed Integer; a null or any other type throws here, before
                // the SDK check.
                int contentChangeTypes = ((Integer) args[1]).intValue();
                if (Build.VERSION.SDK_INT >= 19) {
                    event.setContentChangeTypes(contentChangeTypes);
                    return null;
                }
                return null;
            }
            case 1: {
                AccessibilityEvent event2 = (AccessibilityEvent) args[0];
                if (Build.VERSION.SDK_INT >= 19) {
                    return Integer.valueOf(event2.getContentChangeTypes());
                }
                // Below API 19 the read reports a boxed 0 rather than null, so callers can always
                // unbox the result.
                return 0;
            }
            default:
                return null;
        }
    }
}
