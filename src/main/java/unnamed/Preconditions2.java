package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import loader.KeyProvider;
import app.loader.KeyTable;
import loader.LineDecoder;
import loader.OffsetSource;
import loader.PadSource;
import loader.RangeDecoder;
import loader.SaltSource;
import loader.ShiftSource;
import loader.TextCipher;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/** Static convenience methods that help a method or constructor check whether it was invoked
 * correctly.
 */
public final class Preconditions2 {

  /** Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param expression a boolean expression
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    checkOp(140471, expression);
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param <T>       type of the reference
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  @EnsuresNonNull("#1")
  public static <T extends Object> T checkNotNull(T reference) {
    return (T) checkOp(20443, reference);
  }

  /**
   * Ensures that a string passed as a parameter to the calling method is not empty.
   *
   * @param string a string reference
   * @return the string reference that was validated
   * @throws IllegalArgumentException if {@code string} is empty
   */
  @EnsuresNonNull("#1")
  public static String checkNotEmpty(String string) {
    return (String) checkOp(137923, string);
  }

  /**
   * Ensures the truth of an expression involving the state of the calling instance, but not
   * involving any parameters to the calling method.
   *
   * @param expression a boolean expression
   * @param message    the exception message to use if the check fails
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(boolean expression, Object message) {
    checkOp(204335, expression, message);
  }

  // Runs the check selected by the opcode.
  public static Object checkOp(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 1:
        if (!(boolean) args[0]) {
          throw new IllegalArgumentException();
        }
        break;
      case 2:
        final boolean expression1 = (boolean) args[0];
        final Object message1 = (Object) args[1];
        if (!expression1) {
          throw new IllegalArgumentException(String.valueOf(message1));
        }
        break;
      case 3:
        final boolean expression2 = (boolean) args[0];
        final String errorMessageTemplate2 = (String) args[1];
        final Object[] errorMessageArgs2 = (Object[]) args[2];
        if (!expression2) {
          throw new IllegalArgumentException(String.format(errorMessageTemplate2, errorMessageArgs2));
        }
        break;
      case 4: {
        final Handler handler2 = (Handler) args[0];
        final Looper current2 = Looper.myLooper();
        if (current2 != handler2.getLooper()) {
          String currentName;
          if (current2 != null) {
            currentName = current2.getThread().getName();
          } else {
            short base = (short) (SaltSource.getSeed() ^ 0xffff8db0);
            short step = (short) (SaltSource.getSeed() ^ 0xffffea3c);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.of(ch);
              codes[count] = codec.encode(codec.decode(ch) - (count * step ^ base));
              count++;
            }
            currentName = new String(codes, 0, count);
          }
          final String expectedName = handler2.getLooper().getThread().getName();
          throw new IllegalStateException(
              DualKeyDecoder.decode("", (short) (OffsetSource.getSeed() ^ 0x77fb),
                  (short) (OffsetSource.getSeed() ^ 0x7b22)) + expectedName
                  + TextCipher.unmask("", (short) (OffsetSource.getSeed() ^ 0x3bec)) + currentName
                  + LineDecoder.decode("\n", (short) (KeyProvider.getSeed() ^ 0xffff8a70)));
        }
        break;
      }
      case 5:
        final Handler handler3 = (Handler) args[0];
        final String errorMessage3 = (String) args[1];
        if (Looper.myLooper() != handler3.getLooper()) {
          throw new IllegalStateException(errorMessage3);
        }
        break;
      case 6:
        final String errorMessage4 = (String) args[0];
        if (Looper.myLooper() != Looper.getMainLooper()) {
          throw new IllegalStateException(errorMessage4);
        }
        break;
      case 7: {
        final String string5 = (String) args[0];
        if (TextUtils.isEmpty(string5)) {
          throw new IllegalArgumentException(
              TextCipher.unscramble("", (short) (KeyProvider.getSeed() ^ 0xffffd73e)));
        }
        return string5;
      }
      case 8: {
        final String string6 = (String) args[0];
        final Object errorMessage6 = args[1];
        if (TextUtils.isEmpty(string6)) {
          throw new IllegalArgumentException(String.valueOf(errorMessage6));
        }
        return string6;
      }
      case 9: {
        short base = (short) (ShiftSource.getSeed() ^ 0x49ae);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          int decoded = codec.decode(ch);
          short[] table = KeyTable.table;
          codes[count] = codec.encode((table[count % table.length] ^ base + base + count) + decoded);
          count++;
        }
        checkOp(155804, new String(codes, 0, count));
        break;
      }
      case 10:
        String message = (String) args[0];
        if (Looper.myLooper() == Looper.getMainLooper()) {
          throw new IllegalStateException(message);
        }
        break;
      case 11: {
        final Object reference = args[0];
        short base = (short) (KeyProvider.getSeed() ^ 0xffff975b);
        short step = (short) (KeyProvider.getSeed() ^ 0xfffff793);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          codes[count] = codec.encode(codec.decode(ch) - (base + count) - step);
          count++;
        }
        Objects.requireNonNull(reference, new String(codes, 0, count));
        return reference;
      }
      case 12: {
        final Object reference7 = args[0];
        final Object errorMessage7 = args[1];
        if (reference7 == null) {
          throw new NullPointerException(String.valueOf(errorMessage7));
        }
        return reference7;
      }
      case 13:
        final int intValue1 = (int) args[0];
        if (intValue1 == 0) {
          throw new IllegalArgumentException(
              RangeDecoder.decode("", (short) (PadSource.getSeed() ^ 0xffff802b),
                  (short) (PadSource.getSeed() ^ 0xffff91d9)));
        }
        return Integer.valueOf(intValue1);
      case 14:
        if (!(boolean) args[0]) {
          throw new IllegalStateException();
        }
        break;
      case 15:
        final boolean expression16 = (boolean) args[0];
        final Object message16 = (Object) args[1];
        if (!expression16) {
          throw new IllegalStateException(String.valueOf(message16));
        }
        break;
      case 16:
        final boolean expression17 = (boolean) args[0];
        final String errorMessageTemplate17 = (String) args[1];
        final Object[] errorMessageArgs17 = (Object[]) args[2];
        if (!expression17) {
          throw new IllegalStateException(String.format(errorMessageTemplate17, errorMessageArgs17));
        }
        break;
      default:
        break;
    }
    return null;
  }

  @EnsuresNonNull("#1")
  public static String checkNotEmptyMessage(String string, Object errorMessage) {
    return (String) checkOp(51088, string, errorMessage);
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param <T>          type of the reference
   * @param reference    an object reference
   * @param errorMessage the exception message to use if the check fails
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  @EnsuresNonNull("#1")
  public static <T extends Object> T checkNotNullMessage(T reference, Object errorMessage) {
    return (T) checkOp(28106, reference, errorMessage);
  }
}
