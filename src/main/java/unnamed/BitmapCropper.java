/*
 * Turns a source bitmap into a circular image. createCircularBitmap forwards its context, bitmap
 * and size to dispatch. One branch rescales the size through DialogHelper.dispatch, stretches the
 * source into a new ARGB_8888 bitmap of that size, and clips drawing to a centred circle. Another
 * branch decodes a Base64 string into a Bitmap; if decoding throws, it logs a warning through
 * CrashRecoveryHandler with the exception message and returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.Base64;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;

public abstract class BitmapCropper {

    // 创建圆形 Bitmap
    public static Bitmap createCircularBitmap(Context context, Bitmap srcBitmap, int width, int height) {
        // Arguments are passed in the order the drawing branch reads them: context, bitmap, width,
        // height.
        return (Bitmap)dispatch(15326,context, srcBitmap, width,height);
    }

    // 统一的分发器
    public static Object dispatch(int id, Object... args) {
        // The id is reduced modulo 0xdfb3eda4 XOR FastRandomSource.next(), and the remainder picks
        // the branch; a remainder matching no case reaches the final return null.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.next())) {
            case 1:
                String base64Str = (String) args[0];
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // catch below handles; decodeByteArray returns null when the bytes are not a
                    // decodable image.
                    byte[] decodedByte = Base64.decode(base64Str, Base64.DEFAULT);
                    return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
                } catch (Exception e) {
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffff9e00);
                    short offset = (short) (RandomSource2.nextInt2() ^ 0xffffbc84);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each code point from the stream is shifted by key plus its index minus
                        // offset.
                        codePoints[index] = codec.encode(key + index + codec.decode(ch) - offset);
                        index++;
                    }
                    // If getMessage() is null, StringBuilder.append writes the text "null".
                    String message = new StringBuilder().append(new String(codePoints, 0, index)).append(e.getMessage()).toString();
                    short tagKey = (short) (RandomSource.nextInt() ^ 0xfffff28d);
                    int[] tagPoints = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagIndex = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.next();
                        Codec codec = Codec.forChar(ch);
                        tagPoints[tagIndex] = codec.encode(codec.decode(ch) - (tagKey + tagIndex));
                        tagIndex++;
                    }
                    CrashRecoveryHandler.logWarning(new String(tagPoints, 0, tagIndex), message);
                    return null;
                }
            case 2:
                Context context = (Context) args[0];
                Bitmap srcBitmap = (Bitmap) args[1];
                int width = (int) args[2];
                int height = (int) args[3];

                // A null source returns early, before any bitmap is allocated.
                if (srcBitmap == null) {
                    return null;
                }
                // Each side goes through DialogHelper.dispatch as a float and is truncated by the
                // int cast, so 47.9 becomes 47.
                width = (int) ((Float) DialogHelper.dispatch(214545, context, ((float) width))).floatValue();
                height = (int) ((Float) DialogHelper.dispatch(214545, context, ((float) height))).floatValue();
                Bitmap circularBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(circularBitmap);

                // 裁剪出圆形区域
                Path path = new Path();
                // The radius is half the shorter side. For 100 by 60 the centre is (49.5, 29.5)
                // and the radius is 30, so the circle spans the full height and leaves the left
                // and right strips outside the clip.
                float radius = Math.min(width, height) / 2f;
                path.addCircle((width - 1) / 2f, (height - 1) / 2f, radius, Path.Direction.CCW);
                // The clip must be set before drawBitmap, so that only pixels inside the circle
                // are written.
                canvas.clipPath(path);

                // 将原始图像绘制到裁剪后的区域上
                Rect srcRect = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
                Rect dstRect = new Rect(0, 0, width, height);
                // The whole source is scaled into the destination without keeping its aspect
                // ratio; the null paint means no filtering is applied.
                canvas.drawBitmap(srcBitmap, srcRect, dstRect, null);

                return circularBitmap;


        }
        return null;
    }
}
