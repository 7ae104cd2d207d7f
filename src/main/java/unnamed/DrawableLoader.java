/*
 * Turns a drawable id into a Drawable through one static switch whose cases call each other. The
 * shorter forms fill in the calling context or a null theme and pass on to the main case. The main
 * case tries a compat loader first, then falls back to a ContextDrawables lookup or a themed
 * resource lookup. The shared enabled flag switches the compat attempt off for the rest of the
 * process once it throws NoClassDefFoundError.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import loader.KeyProvider;

/**
 * Loads drawables, falling back to other loaders when the compat path fails.
 */
public final class DrawableLoader {

  public static Object loadDrawable(int opcode, Object... args) {
    Drawable dr;
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2: {
        final Context context = (Context) args[0];
        final int id = (java.lang.Integer) args[1];
        final Resources.Theme theme = (Resources.Theme) args[2];
        return (Drawable) loadDrawable(224756, context, context, id, theme);
      }
      case 3:
        return (Drawable) loadDrawable(224756, (Context) args[0], (Context) args[1],
            ((java.lang.Integer) args[2]).intValue(), null);
      case 4: {
        final Context callingContext = (Context) args[0];
        final Context context = (Context) args[1];
        final int id = (java.lang.Integer) args[2];
        Resources.Theme theme = (Resources.Theme) args[3];
        try {
          // When enabled is false, control skips straight to the themed lookup below; on success,
          // break leaves the switch with dr set.
          if (enabled) {
            dr = (Drawable) loadDrawable(242636, context, id, theme);
            break;
          }
        } catch (NoClassDefFoundError e) {
          // The compat path is unavailable; stop using it.
          enabled = false;
        } catch (IllegalStateException e) {
          // A failure for the caller's own package is rethrown. For another package's context the
          // drawable comes from ContextDrawables instead.
          if (callingContext.getPackageName().equals(context.getPackageName())) {
            throw e;
          }
          dr = (Drawable) ContextDrawables.dispatchStatic(127707, context, id);
          break;
        } catch (Resources.NotFoundException e) {
          // Fall through to the themed resource lookup below.
        }
        // A null theme falls back to the context's own theme before the last lookup.
        if (theme == null) {
          theme = context.getTheme();
        }

        dr = (Drawable) loadDrawable(76625, context,
            id, theme);
        break;
      }
      case 5: {
        final Resources resources = ((Context) args[0]).getResources();
        final int id = (java.lang.Integer) args[1];
        final Resources.Theme theme = (Resources.Theme) args[2];
        return (Drawable) ResourceDrawables.dispatchStatic(109828, resources, id, theme);
      }
      case 6: {
        final Context context = (Context) args[0];
        final int id = (java.lang.Integer) args[1];
        final Resources.Theme theme = (Resources.Theme) args[2];
        return (Drawable) ColorResourceCache.dispatchResources(94503,
            theme != null ? new ThemedContext(context, theme) : context, id);
      }
      default:
        return null;
    }
    return dr;
  }

  /**
   * Volatile, so that once one thread clears the flag, every later call on any thread sees the
   * change.
   */
  public static volatile boolean enabled = true;

}
