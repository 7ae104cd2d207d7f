/*
 * Holds an Android Context and two optional listeners, and exposes its behaviour through one
 * dispatch entry that forwards an integer operation code to a private switch. The code is reduced
 * modulo a value derived from KeyProvider's seed, and the remainder picks a case. Cases notify the
 * visibility listener, replace or clear the listeners, or return fixed boolean answers. The
 * listener fields are the shared state: the notify case reads them and the set and reset cases
 * write them, so a listener must be installed before any notification can reach it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.KeyProvider;
import app.loader.LibraryLoader;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;

public abstract class ActionProviderBase {
  public final Context context;
  public VisibilityListener visibilityListener;
  public ActionProviderVisibilityListener callback;
  public ActionProviderBase(Context context) {
    this.context = context;
  }
  private Object invoke(int op, Object... args) {
    // The remainder, not the raw op, selects the case; a remainder with no matching case falls
    // through to return null.
    switch ((op) % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 11: {
        boolean isVisible = (boolean) args[0];
        // With no listener installed, a visibility notification is silently dropped.
        if (visibilityListener != null) {
          visibilityListener.onVisibilityChanged(isVisible);
        }
        break;
      }

      case 4: {
        MenuItem forItem = (MenuItem) args[0];
        // The menu item is read but not passed on; the view comes from a further dispatch whose
        // result is cast to View, so that dispatch must yield a View or null.
        return (View) dispatch(181337);
      }

      case 10: {
        ActionProviderVisibilityListener listener = (ActionProviderVisibilityListener) args[0];
        // A warning is logged only when a callback is already present and the new one is non-null;
        // the assignment after this block replaces the callback in every case.
        if (callback != null && listener != null) {
          StringBuilder message = new StringBuilder()
              .append(LibraryLoader.decodeString("",
              (short) (SlotStore.initSeed() ^ 0xffff9170), (short) (SlotStore.initSeed() ^ 0xffffeb66)))
              .append(getClass().getSimpleName());
          // Decode the message suffix
          short seed = (short) (EntropyState.getCachedValue() ^ 0xffff866e);
          short offset = (short) (EntropyState.getCachedValue() ^ 0xffff9229);
          // Each loop pass writes one code point and advances length, so the String below is built
          // from only the filled slots.
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int length = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            // Each character's index within its codec is shifted down by the seed plus the
            // character's position, then up by the offset.
            codes[length] = codec.fromIndex(codec.toIndex(ch) - (seed + length) + offset);
            length++;
          }
          String text = message.append(new String(codes, 0, length)).toString();
          Log.w(ReflectionUtils.decodeLiteral("",
          (short) (SlotStore.initSeed() ^ 0xffff9192)), text);
        }
        callback = listener;
        break;
      }

      case 8: {
        // Clears both listeners, so later notifications reach no one until new listeners are set.
        callback = null;
        visibilityListener = null;
        break;
      }

      case 6: {
        SubMenu subMenu = (SubMenu) args[0];
        break;
      }

      // This case and the other constant cases answer without reading or changing any state.
      case 1: {
        return false;
      }

      case 9: {
        VisibilityListener lstnr = (VisibilityListener) args[0];
        visibilityListener = lstnr;
        break;
      }

      case 7: {
        return false;
      }

      case 5: {
        return false;
      }

      case 2: {
        return true;
      }

    }
    // Cases that only change state, and codes with no case, return null.
    return null;
  }
  public Object dispatch(int op, Object... args) {
    return invoke(op, args);
  }
  public interface ActionProviderVisibilityListener {
    void onActionProviderVisibilityChanged(boolean isVisible);

    Object dispatch(int op, Object... args);
  }
  public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);

    Object dispatch(int op, Object... args);
  }
}
