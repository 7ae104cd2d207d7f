/*
 * Routes key events for activities, dialogs, views and action bars along a fixed order of
 * handlers. Each public static entry passes a fixed code and its arguments to handle. handle's
 * switch on the code's remainder picks a branch, and branches call each other back through those
 * entries. Two static caches hold an ActionBar method and a Dialog field found by reflection.
 * Flags mark the lookup as attempted, so a failed lookup is never retried and its result stays
 * null.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;

public class KeyEventRouter {

  public static boolean dispatchActivityKey(Activity activity, final KeyEvent event) {
    return (boolean) handle(188083, activity, event);
  }

  public static boolean dispatchDialogKey(Dialog dialog, final KeyEvent event) {
    return (boolean) handle(49375, dialog, event);
  }

  public static boolean dispatchViewKey(View view, final KeyEvent event) {
    return (boolean) handle(204542, view, event);
  }

  public static boolean dispatchFallback(KeyEventHandler keyEventHandler, View v, Window.Callback callback, final KeyEvent event) {
    return (boolean) handle(124609, keyEventHandler, v, callback, event);
  }

  public static DialogInterface.OnKeyListener getDialogKeyListener(Dialog dialog) {
    return (DialogInterface.OnKeyListener) handle(218650, dialog);
  }

  public static boolean dispatchActionBarKey(ActionBar actionBar, KeyEvent event) {
    return (boolean) handle(112850, actionBar, event);
  }

  /**
   * Becomes true after the first lookup attempt whether or not the method was found. A missing
   * method therefore leaves onKeyMethod null for every later call.
   */
  public static boolean initialized = false;
  public static Method onKeyMethod;

  /**
   * Becomes true after the first attempt to find the Dialog field, whether or not it succeeded, so
   * a failed lookup is not repeated.
   */
  public static boolean fieldResolved = false;
  public static Field dialogKeyListenerField;

  public static Object handle(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 3 -> {
        var activity = (Activity) args[0];
        var event = (KeyEvent) args[1];
        // The activity is told about the interaction before any handler sees the event.
        activity.onUserInteraction();
        var win = activity.getWindow();
        if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
          var actionBar = activity.getActionBar();
          // Only a MENU key, in a window with FEATURE_ACTION_BAR and an existing action bar, goes
          // to the action bar first. If the action bar consumes it, no later handler sees the
          // event.
          if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null && dispatchActionBarKey(actionBar, event)) {
            return true;
          }
        }
        // Next come the window's view hierarchy, then the decor view's pre-dispatch, and last
        // KeyEvent.dispatch to the activity's own key callbacks. The decor's dispatcher state is
        // passed when a decor exists.
        if (win.superDispatchKeyEvent(event)) {
          return true;
        }
        View decor = win.getDecorView();
        if (ViewKeyEvents.preDispatchKeyEvent(decor, event)) {
          return true;
        }
        return event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : null, activity);
      }
      case 4 -> {
        var dialog = (Dialog) args[0];
        var event = (KeyEvent) args[1];
        // The dialog's own key listener, read reflectively, gets the first chance, before the
        // window hierarchy.
        var listener = getDialogKeyListener(dialog);
        if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
          return true;
        }
        var win = dialog.getWindow();
        if (win.superDispatchKeyEvent(event)) {
          return true;
        }
        View decor = win.getDecorView();
        if (ViewKeyEvents.preDispatchKeyEvent(decor, event)) {
          return true;
        }
        return event.dispatch(dialog, decor != null ? decor.getKeyDispatcherState() : null, dialog);
      }
      case 5 -> {
        var v = (View) args[0];
        var event = (KeyEvent) args[1];
        return ViewKeyEvents.dispatchViewKeyEvent(v, event);
      }
      case 6 -> {
        var keyEventHandler = (KeyEventHandler) args[0];
        var v = (View) args[1];
        var callback = (Window.Callback) args[2];
        var event = (KeyEvent) args[3];
        if (keyEventHandler == null) {
          return false;
        }
        // From API 28 the handler receives the event directly. On older levels, activities and
        // dialogs go through the ordered sequences above instead.
        if (Build.VERSION.SDK_INT >= 28) {
          return keyEventHandler.onKeyEvent(event);
        }
        if (callback instanceof Activity) {
          return dispatchActivityKey((Activity) callback, event);
        }
        if (callback instanceof Dialog) {
          return dispatchDialogKey((Dialog) callback, event);
        }
        // For any other callback, the view's pre-dispatch runs first and the handler runs only if
        // that did not consume the event.
        if ((v != null && ViewKeyEvents.preDispatchKeyEvent(v, event)) || keyEventHandler.onKeyEvent(event)) {
          return true;
        }
        return false;
      }
      case 7 -> {
        var dialog = (Dialog) args[0];
        // The field name is assembled character by character through CodeStrategy.
        // NoSuchFieldException leaves the field null, so every later call returns null.
        if (!fieldResolved) {
          try {
            short key = (short) (Prng.getSeed() ^ 0xEA4D);
            short step = (short) (Prng.getSeed() ^ 0xC426);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.next();
              CodeStrategy strategy = CodeStrategy.forChar(ch);
              chars[length] = strategy.fromValue((length * step ^ key) + strategy.toValue(ch));
              length++;
            }
            var dialogKeyListenerFieldName = new String(chars, 0, length);
            dialogKeyListenerField = Dialog.class.getDeclaredField(dialogKeyListenerFieldName);
            dialogKeyListenerField.setAccessible(true);
          } catch (NoSuchFieldException ignored) {
          }
          fieldResolved = true;
        }
        if (dialogKeyListenerField != null) {
          try {
            // An IllegalAccessException is swallowed and null returned, so the dialog branch then
            // skips straight to the window.
            return dialogKeyListenerField.get(dialog);
          } catch (IllegalAccessException ignored) {
          }
        }
        return null;
      }
      case 2 -> {
        var actionBar = (ActionBar) args[0];
        var event = (KeyEvent) args[1];
        // The method name is assembled through CodeStrategy and looked up on the runtime class of
        // the first action bar seen. That Method is then reused for all later action bars.
        if (!initialized) {
          try {
            short key = (short) (Entropy.lazyHash() ^ 0x65F3);
            short offset = (short) (Entropy.lazyHash() ^ 0x7777);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.next();
              CodeStrategy strategy = CodeStrategy.forChar(ch);
              chars[length] = strategy.fromValue(key + length + strategy.toValue(ch) + offset);
              length++;
            }
            var method = new String(chars, 0, length);
            onKeyMethod = actionBar.getClass().getMethod(method, KeyEvent.class);
          } catch (NoSuchMethodException ignored) {
          }
          initialized = true;
        }
        if (onKeyMethod != null) {
          try {
            // Invocation failures count as not handled, so the activity branch carries on to the
            // window.
            return (boolean) onKeyMethod.invoke(actionBar, event);
          } catch (IllegalAccessException | InvocationTargetException ignored) {
          }
        }
        return false;
      }
    }
    // The boolean entry points unbox this result, so reaching here makes them throw
    // NullPointerException.
    return null;
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }


  public interface KeyEventHandler {
    boolean onKeyEvent(KeyEvent p0);

    Object dispatch(int p0, Object... p1);
  }
}
