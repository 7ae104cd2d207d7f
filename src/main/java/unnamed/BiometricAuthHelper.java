/*
 * Maps biometric prompt authenticator flag sets to derived values through one static entry point.
 * The selector, reduced modulo a value derived from FastRandomSource.getSeed(), picks a case, and
 * inputs carry that case's arguments. One case resolves the flags for a prompt. Others test the
 * 0x8000 bit, the low fifteen bits and the full low byte, check support on the running API level,
 * or render flags as text. Unmatched selectors return null.
 */
package unnamed;

import android.os.Build;

import androidx.biometric.BiometricPrompt;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;

public class BiometricAuthHelper {

  public static Object handleAuthFlags(int disableDebug, Object... inputs) {
    switch (disableDebug % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        // Returns a string for the given authenticator flags.
        int allowedAuthenticators = (int) inputs[0];
        // Known combinations get their own text, and any other value becomes its decimal form,
        // e.g. 7 gives "7".
        switch (allowedAuthenticators) {
          case 15:
            return ByteUtils.invoke("", (short) (RandomSource.nextInt() ^ 0xfffffffe));
          case 255:
            return ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffdc90), (short) (PcgRandom.nextSeed() ^ 0xffffce17));
          case 32768:
            return ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x6a52));
          case 32783: {
            short base = (short) (RandomMixer.nextRandomInt() ^ 0x546e);
            short offset = (short) (RandomMixer.nextRandomInt() ^ 0x3f6);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            // count indexes the output and also joins the shift, so equal characters at different
            // positions map to different code points.
            while (stream.hasNext()) {
              int next = stream.next();
              Codec codec = Codec.forChar(next);
              codePoints[count] = codec.encode(base + count + codec.decode(next) + offset);
              count++;
            }
            return new String(codePoints, 0, count);
          }
          case 33023: {
            short base = (short) (EntropyState.current() ^ 0xffffbd3d);
            short offset = (short) (EntropyState.current() ^ 0xffffcdef);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int next = stream.next();
              Codec codec = Codec.forChar(next);
              // Subtracts the same position-dependent shift that the 32783 branch adds.
              codePoints[count] = codec.encode(codec.decode(next) - (base + count) - offset);
              count++;
            }
            return new String(codePoints, 0, count);
          }
          default:
            return String.valueOf(allowedAuthenticators);

        }
      case 2:
        // Uses the prompt's authenticators, or a fallback based on the crypto object.
        BiometricPrompt.d promptInfo = (BiometricPrompt.d) inputs[0];
        BiometricPrompt.c cryptoObject = (BiometricPrompt.c) inputs[1];
        int allowedAuthenticators2;
        if (promptInfo.a() != 0) {
          allowedAuthenticators2 = promptInfo.a();
        } else {
          // Without explicit authenticators, a crypto object narrows the fallback to 15 instead of
          // 255. If g() is set, 0x8000 is added, e.g. no crypto object with g() true gives 0x8000
          // | 255 = 33023.
          int fallback = cryptoObject != null ? 15 : 255;
          allowedAuthenticators2 = promptInfo.g() ? 0x8000 | fallback : fallback;
        }
        return allowedAuthenticators2;

      case 3:
        int flags = (int) inputs[0];
        // True when the 0x8000 bit is set, e.g. for 33023 or 32768 but not for 255.
        return (flags & 0x8000) != 0;
      case 4:
        int flags2 = (int) inputs[0];
        // True when any of the low fifteen bits is set, so 32768 alone gives false.
        return (flags2 & 0x7fff) != 0;
      case 5:
        // Whether the combination is usable on this API level.
        int authenticators1 = (int) inputs[0];
        switch (authenticators1) {
          case 15:
          case 255:
          case 33023:
          case 0:
            return true;
          // 0x8000 alone needs API 30 or higher, while 32783 is refused only on API 28 and 29 (P
          // through Q).
          case 32768:
            return Build.VERSION.SDK_INT >= 30;
          case 32783:
            return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q);
          // Any other combination is unsupported, including an explicit prompt value outside this
          // list.
          default:
            return false;
        }
      case 6:
        // Needs all eight low bits, so 255 and 33023 pass while 15 fails.
        return (((int) inputs[0]) & 0xff) == 0xff;
    }
    return null;

  }

}
