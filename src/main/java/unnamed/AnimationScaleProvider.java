/*
 * Reads a float from the system settings through a ContentResolver and falls back to the static
 * scale on older platforms. dispatch forwards to handle, whose one working branch (remainder 1)
 * takes the resolver as its first argument and returns the value boxed as a Float.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import guard.CharCursor;
import guard.CharDecoder;
import guard.DispatchSeed;

public class AnimationScaleProvider {
    /**
     * Static and shared by every instance. It is returned unchanged when the SDK level is below
     * 16, because no settings table is read then.
     */
    public static float scale = 1f;

    private Object handle(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 1:
                {
                    ContentResolver resolver = (ContentResolver) args[0];
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The setting name is built one character at a time. Each code point is
                    // shifted by a key from DispatchSeed.get() plus its index, so the name depends
                    // on that run-time value.
                    short key = (short) (DispatchSeed.get() ^ 0xfffff637);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.forChar(code);
                        chars[index] = decoder.encode(key + key + key + index + decoder.decode(code));
                        index++;
                    }
                    String settingName = new String(chars, 0, index);
                    float value = scale;
                    // API 17 and later read Settings.Global and API 16 reads Settings.System. Both
                    // return 1.0 when the setting is absent.
                    if (sdkInt >= 17) {
                        value = Settings.Global.getFloat(resolver, settingName, 1.0f);
                    } else if (sdkInt == 16) {
                        value = Settings.System.getFloat(resolver, settingName, 1.0f);
                    }
                    return value;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int seed, Object... args) {
        return handle(seed, args);
    }
}
