package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import loader.StringDecoder;

public class ImageTargetFactory {

    private Object dispatch(int code, Object... args) {

        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                ImageView view = (ImageView) args[0];
                Class<?> cls = (Class<?>) args[1];
                ImageViewTarget target;
                if (Bitmap.class.equals(cls)) {
                    target = new BitmapImageTarget(view);
                } else if (Drawable.class.isAssignableFrom(cls)) {
                    target = new DrawableImageViewTarget(view);
                } else {
                    StringBuilder builder = new StringBuilder();
                    short secret = (short) (PcgRandom.nextSeed() ^ (short) -6510);

                    int[] chars = new int["".length()];
                    CharStream decoder = new CharStream("");
                    int index = 0;
                    while (decoder.hasNext()) {
                        final int code1 = decoder.nextChar();
                        Codec codec = Codec.select(code1);
                        final int c = codec.decode(code1);
                        chars[index] = codec.encode(c - (secret + secret + secret + index));
                        ++index;
                    }

                    builder.append(new String(chars, 0, index));
                    builder.append(cls);
                    String suffix = StringDecoder.decodeString("",
                            (short) (EntropyState.getCachedValue() ^ 0xffffa4c8));

                    throw new IllegalArgumentException(builder.append(suffix).toString());
                }

                return target;
            }
        }

        return null;
    }

    public <Z> TagViewTarget<ImageView, Z> createTarget(ImageView imageView, Class<Z> namedClazz) {
        return (TagViewTarget<ImageView, Z>) dispatch(0x63c5, imageView, namedClazz);
    }

    public Object invoke(int code, Object ... args) {
        return dispatch(code, args);
    }
}
