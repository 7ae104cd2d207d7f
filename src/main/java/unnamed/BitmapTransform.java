/*
 * Glide bitmap transformation whose digest, equality, hash and transform all run through one
 * switch on a reduced ordinal. Digest updates feed the class-wide ID_BYTES built once in the
 * static block, equality holds for any instance of this class, the hash is a fixed constant, and
 * the bitmap work goes to BitmapOps with a callback, source bitmap and target size.
 */
package unnamed;

import android.graphics.Bitmap;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BitmapTransform extends BitmapTransformation {
  public static final byte[] ID_BYTES;

  static {
    Charset charset = DigestUpdatable.CHARSET;
    short key = (short) (SeedGenerator.key() ^ 0x31dd);
    short offset = (short) (SeedGenerator.key() ^ 0x7c59);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      Codec codec = Codec.forChar(ch);
      // Each code point is lowered by key plus its index and by offset before Codec turns it back
      // into a character; the array is sized to the input length.
      codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
      index++;
    }
    ID_BYTES = new String(codes, 0, index).getBytes(charset);
  }

  private Object dispatchInternal(int ordinal, Object... parameters) {
    int reducedOrdinal = ordinal % (0xdfb3eda4 ^ FastRandomSource.key());
    switch (reducedOrdinal) {
      case 659:
        ((MessageDigest) parameters[0]).update(ID_BYTES);
        return null;
      case 1416:
        return -599754482;
      case 1:
        return (Bitmap) BitmapOps.staticInvoke(
            99609,
            (EventCallback) parameters[0],
            (Bitmap) parameters[1],
            (int) parameters[2],
            (int) parameters[3]);
      case 992:
        // Any two instances are equal, which fits the constant hash and the shared ID_BYTES.
        return parameters[0] instanceof BitmapTransform;
      default:
        return super.dispatch(reducedOrdinal, parameters);
    }
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    dispatchInternal(82387, messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatchInternal(90382, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchInternal(129116);
  }

  @Override
  public Object dispatch(int ordinal, Object... parameters) {
    return dispatchInternal(ordinal ,parameters);
  }

}
