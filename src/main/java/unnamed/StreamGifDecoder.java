/*
 * Decodes GIFs from an InputStream for Glide. It reads the whole stream into a byte array, wraps
 * it in a ByteBuffer and passes it to a ByteBuffer-based GifDrawable decoder. handles accepts a
 * stream only when animation is not disabled and the header parsers identify GIF. decode, handles,
 * decodeGif and invoke all route through decodeStream by selector. readStream does the buffering
 * and turns read failures into a logged null.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;

public class StreamGifDecoder implements Decoder {
    public final ArrayPool arrayPool;
    /**
     * The ByteBuffer decoder that does the actual GIF decoding once the stream has been fully read
     * into memory.
     */
    public final Decoder<ByteBuffer, GifDrawable> decoder;
    /**
     * Header parsers, together with arrayPool, used by ImageHeaderParserUtils.getType to sniff the
     * image type from the stream.
     */
    public final List<ImageHeaderParser> parsers;

    private Object decodeStream(int selector, Object... args) throws IOException {
        Object result;
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                InputStream inputStream = (InputStream) args[0];
                int i = (Integer) args[1];
                int i2 = (Integer) args[2];
                Options decodeOptions = (Options) args[3];
                // The entire stream is buffered in memory first. When reading fails, readStream
                // returns null and this decode returns null instead of throwing.
                byte[] readStream = (byte[]) readStream(20436, inputStream);
                if (readStream == null) {
                    result = null;
                    break;
                }
                ByteBuffer wrap = ByteBuffer.wrap(readStream);
                // Width, height and options are passed through unchanged to the ByteBuffer
                // decoder.
                result = this.decoder.decode(wrap, i, i2, decodeOptions);
                break;
            case 2:
                InputStream inputStream2 = (InputStream) args[0];
                // The DISABLE_ANIMATION option is checked before the header is sniffed. When it is
                // set, the stream is rejected without running the parsers.
                result = !((Options) args[1]).get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream2, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
                break;
            case 325:
                Object obj = args[0];
                int i3 = (Integer) args[1];
                int i4 = (Integer) args[2];
                Options decodeOptions2 = (Options) args[3];
                result = decodeGif((InputStream) obj, i3, i4, decodeOptions2);
                break;
            case 673:
                Object obj2 = args[0];
                Options decodeOptions3 = (Options) args[1];
                // Re-enters invoke with the stream and options, then unboxes the Boolean result.
                result = ((Boolean) invoke(178782, (InputStream) obj2, decodeOptions3)).booleanValue();
                break;
            default:
                return null;
        }
        return result;
    }

    public StreamGifDecoder(List<ImageHeaderParser> list, Decoder<ByteBuffer, GifDrawable> decoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource decode(Object x0, int x1, int x2, Options x3) throws IOException {
        // Width and height are boxed into the argument array; a null result from decodeStream
        // becomes a null Resource.
        return (com.bumptech.glide.load.engine.Resource) decodeStream(145903, x0, Integer.valueOf(x1), Integer.valueOf(x2), x3);
    }

    @Override
    public boolean handles(Object x0, Options x1) throws IOException {
        // A null from decodeStream would throw NullPointerException here on unboxing, so the
        // reached branch has to return a Boolean.
        return ((Boolean) decodeStream(210101, x0, x1)).booleanValue();
    }

    public static Object readStream(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                InputStream inputStream = (InputStream) args[0];
                // Copies the stream in 16384-byte chunks. For a 40000-byte stream, reads of 16384,
                // 16384 and 7232 bytes are typical before read returns -1, though any read may
                // return fewer bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
                try {
                    byte[] bArr = new byte[16384];
                    while (true) {
                        int read = inputStream.read(bArr);
                        // A read of -1 marks end of stream. The stream itself is never closed
                        // here, so closing it stays with the caller.
                        if (read != -1) {
                            byteArrayOutputStream.write(bArr, 0, read);
                        } else {
                            byteArrayOutputStream.flush();
                            // Returns a fresh array holding exactly the bytes read; an empty
                            // stream gives a zero-length array, not null.
                            return byteArrayOutputStream.toByteArray();
                        }
                    }
                } catch (IOException e) {
                    String tag = ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 21010));
                    if (Log.isLoggable(tag, 5)) {
                        short nextSeed = (short) (PcgRandom.nextSeed() ^ 50438);
                        short nextSeed2 = (short) (PcgRandom.nextSeed() ^ 38174);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec select = Codec.select(nextChar);
                            iArr[i] = select.encode((select.decode(nextChar) + (nextSeed + i)) - nextSeed2);
                            i++;
                        }
                        Log.w(tag, new String(iArr, 0, i), e);
                    }
                    // An IOException mid-read drops any bytes already buffered and returns null,
                    // after a warning when that log level is enabled.
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int selector, Object... args) throws IOException {
        return decodeStream(selector, args);
    }

    public com.bumptech.glide.load.engine.Resource<GifDrawable> decodeGif(InputStream inputStream, int i, int i2, Options decodeOptions) throws IOException {
        // Boxes width and height and casts the dispatcher's result to a GifDrawable Resource.
        return (com.bumptech.glide.load.engine.Resource) decodeStream(89391, inputStream, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }
}
