/*
 * Glide disk-cache encoder that saves an animated drawable's frame buffer to a File. encode and
 * writeFile both go through the keyed dispatcher, where one case forwards to writeFile and another
 * does the write. getEncodeStrategy reports EncodeStrategy.SOURCE, so Glide caches the result as
 * source data.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.TwisterRandom;

/**
 * Holds no state; every call is handled inside dispatch.
 */
public class ResourceFileEncoder implements DataEncoder {

    private Object dispatch(int i, Object... os) {
        // The call key picks the member; the divisor is computed at run time
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                Resource2<AnimatedFrameDrawable> resource = (Resource2<AnimatedFrameDrawable>) os[0];
                File file = (File) os[1];
                // The drawable comes from the resource and only its frame buffer is written; an
                // IOException from the helper is the only failure caught here.
                AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) resource.get();

                boolean success;
                try {
                    ObfuscatedBytes.writeToFile(drawable.getFrameBuffer(), file);
                    success = true;
                } catch (IOException e) {
                    short tagKey = (short) (Entropy.lazyHash() ^ 0x604f);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int value = strategy.toValue(ch);
                        short[] keys = KeyTable.KEYS;
                        // Each tag code is shifted by a table entry mixed with twice the key plus
                        // its position.
                        tagCodes[tagLength] = strategy.toChar((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + value);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    // The warning is logged only when the tag is enabled at WARN; either way the
                    // failure becomes a false result instead of an exception.
                    if (Log.isLoggable(tag, Log.WARN)) {
                        short messageKey = (short) (TwisterRandom.getSeed() ^ 0x4d48);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            // Message codes subtract the key XORed with the position.
                            messageCodes[messageLength] = strategy.toChar(strategy.toValue(ch) - (messageKey ^ messageLength));
                            messageLength++;
                        }
                        Log.w(tag, new String(messageCodes, 0, messageLength), e);
                    }
                    success = false;
                }
                return success;
            }
            case 433: {
                // Forwards to writeFile, which re-enters this dispatcher with its own key.
                return writeFile((Resource2) os[0], (File) os[1], (EncodeOptions) os[2]);
            }
            case 521: {
                // The options are ignored; every call here yields SOURCE.
                return EncodeStrategy.SOURCE;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        return (EncodeStrategy) dispatch(216813, options);
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        // The Boolean from dispatch is unboxed, so a null from the default case would throw
        // NullPointerException.
        return (Boolean) dispatch(26294, resource, file, options);
    }

    public boolean writeFile(Resource2<AnimatedFrameDrawable> resource, File file, EncodeOptions options) {
        return (Boolean) dispatch(7054, resource, file, options);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

}
