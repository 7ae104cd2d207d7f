/*
 * Color helpers behind one opcode switch that scale alpha, resolve theme attributes, and composite
 * or blend colors. Several cases reuse others by calling dispatchColor again with fixed opcodes,
 * so a view or a scaled color is turned into its final value by a nested case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import app.loader.FastRandomSource;

public class ColorHelper {

  public static int getColor(Context context, int colorRes) {
      return ContextCompat.getColor(context, colorRes);
  }

  public static Object dispatchColor(int opcode, Object... args) {
      // Which case an opcode constant reaches depends on the seed read at run time. Any opcode
      // outside the cases yields null, which throws when a caller unboxes it to int.
      switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
        case 1:
          int color = (int) args[0];
          int alpha = (int) args[1];
          // Multiplies the existing alpha by a 0–255 factor, e.g. alpha 200 with factor 128 gives
          // 25600/255, truncated to 100.
          return (int) ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
        case 2:
          Context ctx = (Context) args[0];
          int in = (int) args[1];
          int out = (int) args[2];
          TypedValue ret = MaterialAttributes.resolve(ctx, in);
          // Falls back to the caller's default when the attribute does not resolve.
          return (ret != null) ? ret.data : out;
        case 3:
          ctx = (Context) args[0];
          int resId_color =(int) args[1];
          String message = (String) args[2];
          return MaterialAttributes.resolveOrThrow(ctx, resId_color, message);
        case 4:
          View view = (View) args[0];
          int resId_color2 =(int) args[1];
          return MaterialAttributes.resolveOrThrow(view, resId_color2);
        case 5:
          view = (View) args[0];
          int color_5 =(int) args[1];
          int alpha_5 =(int) args[2];
          return (int) dispatchColor(229862, view.getContext(), color_5, alpha_5);
        case 6:
          alpha =(int) args[0];
          int color_forAlpha =(int) args[1];
          // The first argument is the background and the second is the foreground laid over it.
          return ColorUtils.compositeColors(color_forAlpha, alpha);
        case 7:
          alpha_5 =(int) args[0];
          int color_in =(int) args[1];
          float fraction = (float) args[2];
          // Rounds the scaled alpha, so alpha 255 with fraction 0.5 becomes 128.
          int alphaValue = Math.round(Color.alpha(color_in) * fraction);
          color = ColorUtils.setAlphaComponent(color_in, alphaValue);
          return (int) dispatchColor(99612, alpha_5, color);
        case 8:
          view = (View) args[0];
          int color1_4 =(int) args[1];
          int color2_4 =(int) args[2];
          float fraction_4 =(float) args[3];
          color1_4 = (int) dispatchColor(94502, view, color1_4);
          color2_4 =(int) dispatchColor(94502, view, color2_4);
          return (int) dispatchColor(227313, color1_4, color2_4, fraction_4);
        default:
          return null;
      }
  }
}
