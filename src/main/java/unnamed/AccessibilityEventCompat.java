package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

import integrity.DispatchKey;

public final class AccessibilityEventCompat {

  public static Object dispatch(int code, Object... args) {
    Integer result = null;
    switch (code % (0x5eca1f1a ^ DispatchKey.value())) {
      case 1: {
        AccessibilityEvent event = (AccessibilityEvent) args[0];
        result = Build.VERSION.SDK_INT >= 19 ? event.getContentChangeTypes() : 0;
        break;
      }
      case 2: {
        AccessibilityEvent event = (AccessibilityEvent) args[0];
        int contentChangeTypes = (Integer) args[1];
        if (Build.VERSION.SDK_INT >= 19) {
          event.setContentChangeTypes(contentChangeTypes);
        }
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * Gets the change types of the event.
   *
   * @return The change types, or 0 below API level 19.
   */
  public static int getContentChangeTypes(AccessibilityEvent event) {
    return (Integer) dispatch(49372,event);

  }

  /**
   * Sets the change types for the event; does nothing below API level 19.
   *
   * @param contentChangeTypes The change types.
   */
  public static void setContentChangeTypes(
      AccessibilityEvent event, int contentChangeTypes) {
    dispatch(47022,event,contentChangeTypes);

  }
}
