/*
 * Mutable holder for a QR code's mode, error-correction level, version, mask pattern and module
 * matrix, with a descriptive toString. Each getter, setter and toString passes a fixed op code
 * into dispatchInternal, which takes it modulo a divisor built from Entropy.lazyHash() and
 * switches on the remainder. isValidMaskPattern goes through the static dispatcher the same way.
 * Only maskPattern gets a starting value, so toString may print null for the other fields.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySeed;
import integrity.MaskSeed;
import integrity.SaltSeed;
import unnamed.StringDecoder;
import integrity.StringRevealer;
import integrity.StringUnscrambler;

public final class QRCode {
   public Mode mode;
   public ErrorCorrectionLevel ecLevel;
   public Version2 version;
   /**
    * Starts at -1 in the constructor, outside the 0 to 7 range that isValidMaskPattern accepts, so
    * an unset pattern reads as invalid.
    */
   public int maskPattern;
   public ByteGrid matrix;

   public QRCode() {
      this.maskPattern = -1;
   }

   public ByteGrid getMatrix() {
      return (ByteGrid) this.dispatch(136359);
   }

   @Override
   public String toString() {
      return (String) this.dispatch(13972);
   }

   public void setMode(Mode mode) {
      this.dispatch(202191, mode);
   }

   public void setECLevel(ErrorCorrectionLevel ecLevel) {
      this.dispatch(171625, ecLevel);
   }

   public void setVersion(Version2 version) {
      this.dispatch(18814, version);
   }

   public void setMaskPattern(int maskPattern) {
      this.dispatch(96394, maskPattern);
   }

   public void setMatrix(ByteGrid matrix) {
      this.dispatch(101097, matrix);
   }

   public static boolean isValidMaskPattern(int maskPattern) {
      return (boolean) dispatchStatic(16465, maskPattern);
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchInternal(op, args);
   }

   private Object dispatchInternal(int op, Object... args) {
      // Typed as ByteGrid only for the matrix getter; the setter cases break out of the switch and
      // the method returns null.
      ByteGrid result = null;
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1:
            // Remainder 1 returns the matrix as stored. Remainders 2 to 6 each cast the single
            // argument and assign it to one field, so an argument of the wrong type throws
            // ClassCastException.
            result = this.matrix;
            return result;
         case 2:
            this.ecLevel = (ErrorCorrectionLevel) args[0];
            break;
         case 3:
            // Unboxes the argument, so a null Integer throws NullPointerException; the value is
            // stored without any range check.
            this.maskPattern = ((Integer) args[0]).intValue();
            break;
         case 4:
            this.matrix = (ByteGrid) args[0];
            break;
         case 5:
            this.mode = (Mode) args[0];
            break;
         case 6:
            this.version = (Version2) args[0];
            break;
         case 2217: {
            // Builds the text by interleaving decoded label fragments with each field's own
            // toString, in the order mode, error-correction level, version, mask pattern, then
            // matrix; 200 is only the starting capacity.
            StringBuilder builder = new StringBuilder(200);
            builder.append(StringDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffbd9c)));
            builder.append(StringRevealer.reveal("", (short) (KeySeed.seed() ^ 0xffffa0ee)));
            builder.append(this.mode);
            // each block below decodes an obfuscated text fragment code point by code point
            {
               // Each code point is shifted down by (count * step) XOR key, so the offset changes
               // with the character's position.
               short key = (short) (SaltSeed.seed() ^ 0x53ea);
               short step = (short) (SaltSeed.seed() ^ 0x3cf3);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CodeStrategy strategy = CodeStrategy.of(ch);
                  codes[count] = strategy.encode(strategy.decode(ch) - (count * step ^ key));
                  count++;
               }
               builder.append(new String(codes, 0, count));
            }
            builder.append(this.ecLevel);
            {
               // Here the shift is 2 * key + position; for example, the fourth code point is
               // lowered by key + key + 3.
               short key = (short) (SaltSeed.seed() ^ 0x2185);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CodeStrategy strategy = CodeStrategy.of(ch);
                  codes[count] = strategy.encode(strategy.decode(ch) - (key + key + count));
                  count++;
               }
               builder.append(new String(codes, 0, count));
            }
            builder.append(this.version);
            {
               // This block adds 2 * key + position instead of subtracting it, and takes its key
               // from Entropy.lazyHash().
               short key = (short) (Entropy.lazyHash() ^ 0x71dd);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CodeStrategy strategy = CodeStrategy.of(ch);
                  codes[count] = strategy.encode(key + key + count + strategy.decode(ch));
                  count++;
               }
               builder.append(new String(codes, 0, count));
            }
            builder.append(this.maskPattern);
            // A null matrix gets its own fragment in place of the matrix text, so toString still
            // works before setMatrix is called.
            if (this.matrix == null) {
               short key = (short) (MaskSeed.seed() ^ 0x4d33);
               short step = (short) (MaskSeed.seed() ^ 0x5f5e);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CodeStrategy strategy = CodeStrategy.of(ch);
                  codes[count] = strategy.encode(key + count + strategy.decode(ch) + step);
                  count++;
               }
               builder.append(new String(codes, 0, count));
            } else {
               // When a matrix is present, a separator fragment comes first and is followed by the
               // matrix's own toString.
               builder.append(StringUnscrambler.unscramble("", (short) (Entropy.lazyHash() ^ 0x115b),
                     (short) (Entropy.lazyHash() ^ 0x3a95)));
               builder.append(this.matrix);
            }
            // The closing fragment shifts each code point by step - (key + position), and its text
            // ends the returned string.
            short key = (short) (KeySeed.seed() ^ 0xffffe33a);
            short step = (short) (KeySeed.seed() ^ 0xfffffda4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
               int ch = cursor.next();
               CodeStrategy strategy = CodeStrategy.of(ch);
               codes[count] = strategy.encode(strategy.decode(ch) - (key + count) + step);
               count++;
            }
            return builder.append(new String(codes, 0, count)).toString();
         }
         default:
            result = null;
            return result;
      }

      return null;
   }

   public static Object dispatchStatic(int op, Object... args) {
      boolean valid = false;
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 8:
            int maskPattern = ((Integer) args[0]).intValue();
            // Valid patterns are 0 through 7; for example, 7 passes while 8 and -1 fail. Unboxing
            // a null argument throws NullPointerException.
            valid = maskPattern >= 0 && maskPattern < 8;
            return Boolean.valueOf(valid);
         default:
            return null;
      }
   }
}
