/*
 * Turns Canvas Z drawing on or off on each API level. From Android Q on it calls the public
 * enableZ and disableZ. On P it throws IllegalStateException. From Lollipop up to O it calls two
 * Canvas methods found by reflection, whose names are built at runtime. Below Lollipop it does
 * nothing. The static fields cache the reflected methods, and reflectionReady makes the lookup run
 * at most once per process.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;

import app.loader.CharStream;
import app.loader.Codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CanvasZHelper {
    /**
     * This is set after the first lookup attempt even when the lookup failed, so a missing method
     * is not searched for again and that direction then does nothing.
     */
    public static boolean reflectionReady;
    public static Method enableZMethod;
    public static Method disableZMethod;

    public static Object applyCanvasZ(int rnd, Object... pForm) {
        switch (rnd % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 1:
                Canvas canvas = (Canvas) pForm[0];
                boolean isEnabled = (Boolean) pForm[1];

                // Below Lollipop none of the inner branches run and the call returns null with no
                // effect.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        if (isEnabled) {
                            canvas.enableZ();
                        } else {
                            canvas.disableZ();
                        }
                    } else {
                        // API 28 always throws here instead of trying reflection.
                        if(android.os.Build.VERSION.SDK_INT==android.os.Build.VERSION_CODES.P){
                            throw new IllegalStateException(app.loader.SecurityUtils.decodeString("", (short) (app.loader.EntropyState.getCachedValue() ^ 0xffffca24), (short)
                                    (app.loader.EntropyState.getCachedValue() ^ 0xffffd5da)));
                        }else {
                            if (!reflectionReady) {
                                // decodes the name of the method looked up for enabling
                                short key = (short) (app.loader.SeedGenerator.currentSeed() ^ 0x67c4);
                                short step = (short) (app.loader.SeedGenerator.currentSeed() ^ 0x5bef);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.next();
                                    Codec codec = Codec.forCodePoint(codePoint);
                                    codes[index] = codec.encode((index * step ^ key) + codec.decode(codePoint));
                                    index++;
                                }
                                String firstName = new String(codes, 0, index);
                                try {
                                    // If the first method is missing, NoSuchMethodException skips
                                    // the second lookup too, and both Method fields stay null.
                                    enableZMethod = Canvas.class.
                                            getDeclaredMethod(firstName);
                                    enableZMethod.setAccessible(true);
                                    // decodes the name of the method looked up for disabling
                                    short secondKey = (short) (app.loader.SeedGenerator.currentSeed() ^ 0x2156);
                                    int[] secondCodes = new int["".length()];
                                    CharStream secondStream = new CharStream("");
                                    int secondIndex = 0;
                                    while (secondStream.hasNext()) {
                                        int codePoint = secondStream.next();
                                        Codec codec = Codec.forCodePoint(codePoint);
                                        secondCodes[secondIndex] = codec.encode(secondKey + secondIndex + codec.decode(codePoint));
                                        secondIndex++;
                                    }
                                    String secondName = new String(secondCodes, 0, secondIndex);
                                    disableZMethod = Canvas.class.getDeclaredMethod(secondName);
                                    disableZMethod.setAccessible(true);
                                } catch (NoSuchMethodException ignore) {
                                }
                                reflectionReady = true;
                            }
                            // A null Method makes its direction do nothing. IllegalAccessException
                            // is swallowed, while an exception thrown inside the invoked method is
                            // rethrown as a RuntimeException that wraps its cause.
                            try {
                                if (isEnabled && enableZMethod != null) {
                                    enableZMethod.invoke(canvas);
                                }

                                if (!isEnabled && disableZMethod != null) {
                                    disableZMethod.invoke(canvas);
                                }
                            } catch (IllegalAccessException ignore) {
                            } catch (InvocationTargetException e) {
                                throw new RuntimeException(e.getCause());
                            }
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Invokes the appropriate Z-value-related Canvas method based on API level and Z-value status.
     *
     * @param canvas   The Canvas object on which drawing occurs.
     * @param isEnabled A boolean flag indicating whether the Z-feature is enabled or not.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static void setCanvasZ(Canvas canvas, boolean isEnabled) {
        // All work happens in applyCanvasZ. This entry only packs the canvas and flag as its
        // parameters.
        applyCanvasZ(114931, canvas, isEnabled);
    }
}
