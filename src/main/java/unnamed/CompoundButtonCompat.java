/*
 * Reads and changes a CompoundButton's button drawable and button tint across Android versions,
 * through one static dispatcher chosen by the remainder of the action code. Case 1 returns the
 * drawable: it uses the platform getter on API 23 and later, and otherwise a reflected declared
 * field that is looked up once and cached in buttonDrawableField. Cases 2 to 4 get the tint list,
 * set it and set the tint mode. They use platform methods on API 21 and later and fall back to
 * TintableCompoundButton. The two static fields are shared by every call and are not synchronized.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.lang.reflect.Field;

public final class CompoundButtonCompat {
    /**
     * Cached reflected field. It stays null if the lookup fails, and is reset to null after an
     * access failure so later calls return null.
     */
    public static Field buttonDrawableField;
    /**
     * Set to true after the first lookup attempt whether or not it succeeded, so the reflective
     * lookup runs at most once.
     */
    public static boolean reflectionFailed;

    public static Object dispatchButtonCall(int action, Object... params) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                CompoundButton button = (CompoundButton) params[0];
                if (Build.VERSION.SDK_INT >= 23) {
                    return button.getButtonDrawable();
                } else {
                    // Decoded before the branch because both logging paths below use it as their
                    // tag.
                    final String tag = ApkSignatures.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xFFFFC445));
                    // Below API 23 the drawable is read from a declared field via reflection, looked up only once.
                    if (!reflectionFailed) {
                        // Each field-name character is shifted back by twice this key plus its
                        // index before re-encoding.
                        short fieldKey = (short) (RandomSource.nextInt() ^ 0xFFFFED23);
                        int[] fieldChars = new int["".length()];
                        CharStream fieldStream = new CharStream("");
                        int fieldIndex = 0;
                        while (fieldStream.hasNext()) {
                            int fieldChar = fieldStream.nextChar();
                            Codec fieldCodec = Codec.select(fieldChar);
                            fieldChars[fieldIndex] = fieldCodec.encode(fieldCodec
                                .decode(fieldChar) - (fieldKey + fieldKey
                                + fieldIndex));
                            fieldIndex += 1;
                        }
                        String fieldName = new String(fieldChars, 0, fieldIndex);
                        try {
                            buttonDrawableField = CompoundButton.class
                                .getDeclaredField(fieldName);
                            // getDeclaredField can return a non-public field; without
                            // setAccessible, get would throw IllegalAccessException.
                            buttonDrawableField.setAccessible(true);
                        } catch (NoSuchFieldException e) {
                            // The log message is decoded by adding index times a step, XORed with
                            // a key, to each character.
                            short messageKey = (short) (RandomSource2.nextInt2()
                                ^ 0xFFFFBE81);
                            short messageStep = (short) (RandomSource2.nextInt2()
                                ^ 0xFFFFF43F);
                            int[] messageChars = new int[
                                "".length()];
                            CharStream messageStream = new CharStream("");
                            int messageIndex = 0;
                            while (messageStream.hasNext()) {
                                int messageChar = messageStream.nextChar();
                                Codec messageCodec = Codec.select(messageChar);
                                messageChars[messageIndex] = messageCodec
                                    .encode((messageCodec.decode(messageChar)
                                        + (messageIndex * messageStep ^ messageKey)));
                                messageIndex += 1;
                            }
                            String message = new String(messageChars,
                                0, messageIndex);
                            Log.i(tag, message, e);
                        }
                        // Runs on both success and NoSuchFieldException, so a failed lookup is
                        // never retried.
                        reflectionFailed = true;
                    }
                    // Null here means the lookup failed or an earlier read threw; either way null
                    // is returned.
                    if (buttonDrawableField != null) {
                        try {
                            return (Drawable) buttonDrawableField.get(button);
                        } catch (IllegalAccessException e) {
                            Log.i(tag, StringDecoder.decode("", (short) (SlotStore.initSeed()
                                ^ 0xFFFFBB12)), e);
                            // Clearing the field makes every later call return null directly. The
                            // lookup is not redone, because reflectionFailed is already true.
                            buttonDrawableField = null;
                        }
                    }
                    return null;
                }
            }
            case 2: {
                CompoundButton button = (CompoundButton) params[0];
                if (Build.VERSION.SDK_INT >= 21) {
                    return button.getButtonTintList();
                } else if (button instanceof TintableCompoundButton) {
                    final TintableCompoundButton tintableButton = (TintableCompoundButton) button;
                    return tintableButton.getSupportButtonTintList();
                } else {
                    return null;
                }
            }
            case 3: {
                CompoundButton button = (CompoundButton) params[0];
                ColorStateList tintList = (ColorStateList) params[1];
                if (Build.VERSION.SDK_INT >= 21) {
                    button.setButtonTintList(tintList);
                } else if (button instanceof TintableCompoundButton) {
                    final TintableCompoundButton tintableButton = (TintableCompoundButton) button;
                    tintableButton.setSupportButtonTintList(tintList);
                }
                // The setter cases always return null, and they do nothing for plain buttons below
                // API 21.
                return null;
            }
            case 4: {
                CompoundButton button = (CompoundButton) params[0];
                PorterDuff.Mode mode = (PorterDuff.Mode) params[1];
                if (Build.VERSION.SDK_INT >= 21) {
                    button.setButtonTintMode(mode);
                } else if (button instanceof TintableCompoundButton) {
                    final TintableCompoundButton tintableButton = (TintableCompoundButton) button;
                    tintableButton.setSupportButtonTintMode(mode);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
