/*
 * Static helpers for View. One calls a View method that takes two Rects through reflection; the
 * static initializer looks it up once from SDK 18. Another tests for right-to-left layout. A third
 * calls a public no-argument method, looked up by name on the view's runtime class, from SDK 16.
 * Reflection failures are logged at debug level and swallowed, so callers get no signal. Method
 * names and log texts are computed at run time from key values.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.ApkUtils;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySource;
import integrity.KeyTable;
import integrity.MessageDecoder;
import app.integrity.PcgRandom;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.TextDecoder;
import androidx.core.view.ViewCompat;

public class ViewBoundsHelper {
    /**
     * Stays null below SDK 18 or when the lookup fails, and then the two-Rect call does nothing.
     */
    public static Method hiddenMethod;

    public static Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                View view = (View)args[0];
                Rect left = (Rect)args[1];
                Rect right = (Rect)args[2];
                if (hiddenMethod != null) {
                    try {
                        // Any exception is caught, including the InvocationTargetException that
                        // wraps a failure inside the invoked method.
                        hiddenMethod.invoke((Object)view, new Object[]{left, right});
                    }
                    catch (Exception e) {
                        // log tag
                        short tagKey = (short)(SeedStore.nextInt() ^ 0x5527);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // Operator precedence makes this keys[i % keys.length] ^ (tagKey + i),
                            // since + binds tighter than ^. The key table is reused cyclically for
                            // indices past its length.
                            tagChars[tagIndex] = strategy.fromValue(value - (keys[tagIndex % keys.length] ^ tagKey + tagIndex));
                            tagIndex++;
                        }
                        String tag = new String(tagChars, 0, tagIndex);
                        // log message
                        short base = (short)(SeedStore.nextInt() ^ 0x13a8);
                        short step = (short)(SeedStore.nextInt() ^ 0x49fc);
                        int[] messageChars = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // Here * binds tighter than ^, so the offset is (index * step) ^ base.
                            messageChars[messageIndex] = strategy.fromValue(strategy.toValue(codePoint) - (messageIndex * step ^ base));
                            messageIndex++;
                        }
                        Log.d(tag, new String(messageChars, 0, messageIndex), e);
                    }
                }
                return null;
            }
            case 3: {
                // ViewCompat reports 1 for right-to-left layout direction.
                return ViewCompat.getLayoutDirection((View)args[0]) == 1;
            }
            case 4: {
                View view = (View)args[0];
                // Tag and message are computed before the SDK check, even on paths that never log.
                String message = ApkUtils.decodeString("", (short)(SeedSource.getSeed() ^ 0xffffac34));
                String tag = TextDecoder.decode("", (short)(KeySource.getKey() ^ 0xffffa03e));
                if (Build.VERSION.SDK_INT >= 16) {
                    try {
                        Class<?> clazz = view.getClass();
                        // getMethod finds only public methods, inherited ones included, on the
                        // view's runtime class, and the lookup wants no parameters.
                        Method method = clazz.getMethod(ApkUtils.decodeStringWithKeys("", (short)(SeedStore.nextInt() ^ 0x1b6e), (short)(SeedStore.nextInt() ^ 0x571c)), new Class[0]);
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }
                        method.invoke((Object)view, new Object[0]);
                    }
                    catch (NoSuchMethodException e) {
                        // A missing method is logged without an exception object. The two
                        // invocation failures below log the exception.
                        Log.d(tag, MessageDecoder.decode("", (short)(SaltSource.getSalt() ^ 0xffffd311), (short)(SaltSource.getSalt() ^ 0xffff9521)));
                    }
                    catch (InvocationTargetException e) {
                        Log.d(tag, message, e);
                    }
                    catch (IllegalAccessException e) {
                        Log.d(tag, message, e);
                    }
                }
                return null;
            }
        }
        return null;
    }

    public static void invokeHiddenMethod(View view, Rect left, Rect right) {
        ViewBoundsHelper.dispatchInternal(129307, view, left, right);
    }

    public static boolean isRtl(View view) {
        return (Boolean)ViewBoundsHelper.dispatchInternal(28215, view);
    }

    public static void invokeNoArgMethod(View view) {
        ViewBoundsHelper.dispatchInternal(150468, view);
    }

    static {
        // Runs once, when the class is loaded.
        if (Build.VERSION.SDK_INT >= 18) {
            String methodName = SignatureUtil.decodeWithShift("", (short)(SeedSource.getSeed() ^ 0xffffb122));
            try {
                // getDeclaredMethod on View.class finds only methods declared by View itself, but
                // of any visibility, which is why setAccessible may be needed.
                hiddenMethod = View.class.getDeclaredMethod(methodName, new Class[]{Rect.class, Rect.class});
                if (!hiddenMethod.isAccessible()) {
                    hiddenMethod.setAccessible(true);
                }
            }
            catch (NoSuchMethodException e) {
                Log.d(ByteHelper.decodeLiteral("", (short)(Entropy.lazyHash() ^ 0x332f)), ByteHelper.decodeKey("", (short)(PcgRandom.getSeed() ^ 0x75e9)));
            }
        }
    }
}
