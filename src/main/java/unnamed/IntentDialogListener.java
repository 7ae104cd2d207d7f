/*
 * Dialog click listener: a click dispatches an internal token inside a try and logs an error if no
 * activity can handle the launch. The dialog is dismissed in a finally block. A static factory
 * builds concrete listeners from an Activity or a LifecycleFragmentHost plus an Intent. The log
 * message, alternative message, marker and tag are each built character by character through Codec
 * with seed-derived shifts.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;

public abstract class IntentDialogListener implements DialogInterface.OnClickListener {

    /**
     * The args must hold the host, the Intent and an Integer request code, in that order; an
     * unmatched remainder returns null.
     */
    public static Object createLauncher(int token, Object... args) {
        switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                int requestCode = (Integer) args[2];
                // The constructor takes the Intent before the Activity.
                return new ActivityIntentListener(intent, activity, requestCode);
            }
            case 4: {
                LifecycleFragmentHost host = (LifecycleFragmentHost) args[0];
                Intent intent = (Intent) args[1];
                ((Integer) args[2]).intValue();
                return new LaunchActivityTask(intent, host, 2);
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is boxed and passed with the dialog; the handler reads it but does not
        // use it.
        dialogClickHandler(165224, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int token, Object... args) {
        return dialogClickHandler(token, args);
    }

    private Object dialogClickHandler(int token, Object... args) {
        switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int unused = ((Integer) args[1]).intValue();
                try {
                    // Calls the public dispatch with a new token and no arguments. Because
                    // dispatch is not final, a subclass override decides what runs. Only
                    // ActivityNotFoundException is caught here; any other exception propagates
                    // after the finally block dismisses the dialog.
                    dispatch(199213);
                } catch (ActivityNotFoundException e) {
                    short messageMask = (short) (SeedGenerator.currentSeed() ^ 0x2a9a);
                    int[] messageChars = new int["".length()];
                    CharStream messageIn = new CharStream("");
                    int messageLen = 0;
                    while (messageIn.hasNext()) {
                        int c = messageIn.next();
                        Codec codec = Codec.forChar(c);
                        // Message characters are lowered by (mask XOR index).
                        messageChars[messageLen] = codec.encode(codec.decode(c) - (messageMask ^ messageLen));
                        messageLen++;
                    }
                    String message = new String(messageChars, 0, messageLen);
                    short altMask = (short) (RandomSource2.nextInt2() ^ 0xffff9ea0);
                    short altStep = (short) (RandomSource2.nextInt2() ^ 0xffff8f01);
                    int[] altChars = new int["".length()];
                    CharStream altIn = new CharStream("");
                    int altLen = 0;
                    while (altIn.hasNext()) {
                        int c = altIn.next();
                        Codec codec = Codec.forChar(c);
                        // Alternative message subtracts (index * step) XOR mask, with the
                        // multiplication done first.
                        altChars[altLen] = codec.encode(codec.decode(c) - (altLen * altStep ^ altMask));
                        altLen++;
                    }
                    String altMessage = new String(altChars, 0, altLen);
                    String fingerprint = Build.FINGERPRINT;
                    short markerBase = (short) (SeedGenerator.currentSeed() ^ 0x6fb7);
                    short markerShift = (short) (SeedGenerator.currentSeed() ^ 0x4046);
                    int[] markerChars = new int["".length()];
                    CharStream markerIn = new CharStream("");
                    int markerLen = 0;
                    while (markerIn.hasNext()) {
                        int c = markerIn.next();
                        Codec codec = Codec.forChar(c);
                        // Marker offset subtracts (base + index) and then adds the shift; with
                        // base 4 and shift 1, the character at index 2 is lowered by 6 - 1 = 5.
                        markerChars[markerLen] = codec.encode(codec.decode(c) - (markerBase + markerLen) + markerShift);
                        markerLen++;
                    }
                    String marker = new String(markerChars, 0, markerLen);
                    // the alternative message is used when the build fingerprint contains the marker
                    if (fingerprint.contains(marker)) {
                        message = altMessage;
                    }
                    short tagMask = (short) (SeedGenerator.currentSeed() ^ 0xd8d);
                    int[] tagChars = new int["".length()];
                    CharStream tagIn = new CharStream("");
                    int tagLen = 0;
                    while (tagIn.hasNext()) {
                        int c = tagIn.next();
                        Codec codec = Codec.forChar(c);
                        // Tag adds (mask XOR index) instead of subtracting it.
                        tagChars[tagLen] = codec.encode((tagMask ^ tagLen) + codec.decode(c));
                        tagLen++;
                    }
                    String tag = new String(tagChars, 0, tagLen);
                    // Logged at error level with the exception's stack trace, and the exception is
                    // not rethrown.
                    Log.e(tag, message, e);
                    // Returning inside catch still runs finally, so the dialog is dismissed on
                    // both paths.
                    return null;
                } finally {
                    dialogInterface.dismiss();
                }
                return null;
            default:
                return null;
        }
    }
}
