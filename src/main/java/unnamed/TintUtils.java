/*
 * Supplies Android tint helpers: an opcode-selected branch that turns a ColorStateList and blend
 * mode into a PorterDuffColorFilter for a drawable's current state, and a RippleDrawable radius
 * setter that calls the platform method directly from API 23 and otherwise looks it up by
 * reflection.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TintUtils {

    public static Object createTintFilter(int opcode, Object... args) {
        // The switch key is the opcode modulo a seed-derived value; every key other than 2 returns
        // null.
        switch (opcode % (0xdfb3eda4
                ^ FastRandomSource.getSeed())) {
            case 2:
                Drawable dw = (Drawable) args[0];
                ColorStateList csl = (ColorStateList) args[1];
                PorterDuff.Mode mode = (PorterDuff.Mode) args[2];
                if (csl != null && mode != null) {
                    // Picks the color for the drawable's current state, falling back to
                    // transparent when nothing matches; a null list or null mode yields no filter.
                    final int color = csl.getColorForState(dw.getState(),
                            Color.TRANSPARENT);
                    return new PorterDuffColorFilter(color, mode);
                }
                return null;
            default:
                return null;
        }
    }

    @TargetApi(21)
    public static void setRippleRadius(RippleDrawable drawable,
            int radius) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.setRadius(radius);
        } else {
            // The method name is decoded at runtime from two seed-derived keys.
            String mName = ApkFormat.decodeText("",
                    (short) (EntropyState.getCachedValue() ^ 0xffffb3dd),
                    (short) (EntropyState.getCachedValue() ^ 0xffffb510));
            try {
                // looked up reflectively on older API levels
                Class<RippleDrawable> rdClass = RippleDrawable.class;
                Method method = rdClass.getDeclaredMethod(mName,
                        int.class);
                // Any lookup or invocation failure is rethrown as IllegalStateException carrying
                // the original cause.
                method.invoke(drawable, radius);
            } catch (NoSuchMethodException | InvocationTargetException
                    | IllegalAccessException ex) {
                String message;
                short key = (short) (RandomSource.getSeed() ^ 0xfffffdf3);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codePoints[count] = codec.encode(codec.decode(ch) - (key ^ count));
                    count++;
                }
                message = new String(codePoints, 0, count);
                throw new IllegalStateException(message, ex);
            }
        }
    }
}
