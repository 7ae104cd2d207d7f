/*
 * Derives elevation overlay colors from values read once in the constructor: an enabled switch, an
 * overlay color and the surface color from theme attributes, plus the screen density. A keyed
 * dispatcher then exposes the arithmetic. One case maps an elevation to an overlay alpha, and one
 * blends the overlay color into a color at an alpha while keeping that color's own alpha. One
 * returns the input color unchanged unless overlays are enabled and a color check passes, and one
 * compares a color with the surface color. The cases call one another through dispatch with fixed
 * selectors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import app.loader.FastRandomSource;

public class ElevationOverlayProvider {

  public final boolean enabled;
  public final int overlayColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    enabled = (Boolean) AttributeResolver.dispatch(204322, context, ThemeAttrs.elevationOverlayEnabled, false);
    overlayColor = (Integer) ColorHelper.dispatchColor(229862, context, ThemeAttrs.elevationOverlayColor, 0);
    surfaceColor = (Integer) ColorHelper.dispatchColor(229862, context, ThemeAttrs.colorSurface, 0);
    displayDensity = context.getResources().getDisplayMetrics().density;
  }

  // The selector is reduced by a runtime key before it picks a case.
  private Object dispatchOverlay(int id, Object... args) {
    Object result;
    switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
        float elevation = (Float) args[0];
        float density = this.displayDensity;
        // Zero or negative density or elevation gives 0; otherwise alpha is (4.5·ln(1 +
        // elevation/density) + 2)/100 capped at 1, so elevation 8 at density 2 gives (4.5·ln 5 +
        // 2)/100 ≈ 0.092.
        result = !(density <= 0.0F) && !(elevation <= 0.0F)
            ? Math.min(((float) Math.log1p(elevation / density) * 4.5F + 2.0F) / 100.0F, 1.0F) : 0.0F;
        break;
      }
      case 2: {
        int color = (Integer) args[0];
        float overlayAlpha = (Float) dispatch(148133, ((Float) args[1]).floatValue());
        // The source alpha is captured before the blend and handed back to the helper afterwards,
        // so the result keeps the input's transparency.
        int alpha = Color.alpha(color);
        int opaqueColor = (Integer) AlphaColorHelper.dispatch(189001, color, 255);
        int overlayColor = this.overlayColor;
        result = ((Integer) AlphaColorHelper.dispatch(189001,
            ((Integer) ColorHelper.dispatchColor(227313, opaqueColor, overlayColor, overlayAlpha)).intValue(),
            alpha)).intValue();
        break;
      }
      case 3: {
        int color = (Integer) args[0];
        float elevation = (Float) args[1];
        result = enabled && ((Boolean) dispatch(211988, Integer.valueOf(color))).booleanValue()
            ? ((Integer) dispatch(222200, Integer.valueOf(color), Float.valueOf(elevation))).intValue()
            : color;
        break;
      }
      case 4: {
        float elevation = (Float) args[0];
        result = ((Integer) dispatch(53637, surfaceColor, elevation)).intValue();
        break;
      }
      case 5:
        result = enabled;
        break;
      case 6:
        result = ((Integer) AlphaColorHelper.dispatch(189001, Integer.valueOf(((Integer) args[0]).intValue()),
            Integer.valueOf(255))).intValue() == surfaceColor;
        break;
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int id, Object... args) {
    return dispatchOverlay(id, args);
  }

}
