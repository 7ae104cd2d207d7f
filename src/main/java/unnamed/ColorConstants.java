/*
 * Holds one color int parsed at class load from a decoded string. Color.parseColor throws
 * IllegalArgumentException if that text is not a valid color, which fails class initialization.
 */
package unnamed;

import android.graphics.Color;

import app.integrity.BitHash;
import app.integrity.SignatureUtil;

public class ColorConstants {
    public static final int primaryColor = Color.parseColor(SignatureUtil.decodeString("", (short)(BitHash.getKey() ^ -17273)));
}
