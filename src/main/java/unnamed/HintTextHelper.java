/*
 * Fills in a missing hint on an EditorInfo from the nearest ancestor view that implements
 * LabelProvider. The given InputConnection is returned unchanged whether or not a hint was found.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.loader.FastRandomSource;

/**
 * Helper class for setting hint text on input views
 */
public class HintTextHelper {

    /**
     * Process input connection and set hint text from parent if needed
     */
    public static Object applyParentHint(int operation, Object... args) {
        // Codes matching no case return null instead of the connection.
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    InputConnection inputConnection = (InputConnection) args[0];
                    EditorInfo info = (EditorInfo) args[1];
                    View sender = (View) args[2];
                    // Acts only when a connection exists and no hint is set yet, so an existing
                    // hint is never overwritten; info must not be null here.
                    if (inputConnection != null && info.hintText == null) {
                        ViewParent parent = sender.getParent();
                        
                        // Climbs the parent chain while parents are Views and stops at the first
                        // LabelProvider; reaching a non-View parent ends the search and leaves
                        // hintText null.
                        while (parent instanceof View) {
                            if (parent instanceof LabelProvider) {
                                LabelProvider labelProvider = (LabelProvider) parent;
                                info.hintText = labelProvider.label();
                                break;
                            }
                            parent = parent.getParent();
                        }
                    }
                    return inputConnection;
                }
            default:
                return null;
        }
    }
}
