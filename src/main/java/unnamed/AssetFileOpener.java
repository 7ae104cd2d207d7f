/*
 * Opens and closes Android asset file descriptors for a content URI on behalf of the base class's
 * generic dispatch scheme. Each override passes a fixed key to dispatchAssetOpen, which reduces it
 * modulo a value derived from FastRandomSource.getSeed() and switches on the result, so the seed
 * decides which case runs. The indirect cases cast their arguments and re-enter dispatch with
 * another key, landing back in dispatchAssetOpen. Keys no case here claims go to
 * AssetFileBase.dispatch, and any throwable is rethrown without being wrapped.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

import java.io.FileNotFoundException;

public final class AssetFileOpener extends AssetFileBase {
    /**
     * Case numbers are compared against the reduced key, while key constants are raw inputs to
     * that reduction; changing either breaks the routing.
     */
    private static final int CASE_CLOSE = 1, CASE_OPEN = 2, CASE_CLOSE_INDIRECT = 3, CASE_OPEN_INDIRECT = 4, CASE_DATA_CLASS = 339, KEY_CLOSE = 99607, KEY_OPEN = 51082, KEY_CLOSE_ENTRY = 158351, KEY_OPEN_ENTRY = 30652, KEY_DATA_CLASS = 227645;
    public AssetFileOpener(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public Class<AssetFileDescriptor> getDescriptorClass() {
        // The unchecked cast holds only if the key reaches the case that returns
        // AssetFileDescriptor.class.
        return (Class<AssetFileDescriptor>) dispatchAssetOpen(KEY_DATA_CLASS);
    }

    @Override
    public void close(Object assetFileDescriptor) {
        dispatchAssetOpen(KEY_CLOSE_ENTRY, assetFileDescriptor);
    }

    @Override
    public Object openAsset(Uri uri, ContentResolver resolver) {
        return dispatchAssetOpen(KEY_OPEN_ENTRY, uri, resolver);
    }

    /**
     * Returns the descriptor or class for the open and class cases, and null for the close cases,
     * which leave the switch through break.
     */
    private Object dispatchAssetOpen(int key, Object... args) {
        try {
            // Java's remainder keeps the sign of the dividend, so the positive keys used here
            // never yield a negative case id.
            int caseId = key % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (caseId) {
                case CASE_CLOSE: {
                    AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) args[0];
                    // Closing can throw IOException, which the outer catch rethrows unchanged.
                    assetFileDescriptor.close();
                }
                break;
                case CASE_OPEN: {
                    Uri uri = (Uri) args[0];
                    ContentResolver contentResolver = (ContentResolver) args[1];
                    // Decode the encoded literal passed as the open mode.
                    short modeKey = (short) (FastRandomSource.getSeed() ^ 0xffffc275);
                    short modeStep = (short) (FastRandomSource.getSeed() ^ 0xfffffaa5);
                    int[] modeChars = new int["".length()];
                    CharStream modeStream = new CharStream("");
                    int modeLength = 0;
                    while (modeStream.hasNext()) {
                        int codePoint = modeStream.next();
                        Codec codec = Codec.of(codePoint);
                        // Each output character is its Codec value shifted by position times
                        // modeStep, XORed with modeKey, then mapped back through the same Codec.
                        modeChars[modeLength] = codec.fromValue((modeLength * modeStep ^ modeKey) + codec.toValue(codePoint));
                        modeLength++;
                    }
                    AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri, new String(modeChars, 0, modeLength));
                    // The resolver can return null instead of throwing, so null is turned into a
                    // FileNotFoundException whose message ends with the URI.
                    if (afd == null) {
                        // Decode the encoded message prefix.
                        short messageKey = (short) (EntropyState.getCachedValue() ^ 0xffffa34b);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int codePoint = messageStream.next();
                            Codec codec = Codec.of(codePoint);
                            // Unlike the mode string, the shift here is just messageKey plus the
                            // character's position.
                            messageChars[messageLength] = codec.fromValue(messageKey + messageLength + codec.toValue(codePoint));
                            messageLength++;
                        }
                        throw new FileNotFoundException(new String(messageChars, 0, messageLength) + uri);
                    }
                    return afd;
                }
                case CASE_CLOSE_INDIRECT: {
                    Object dataContainer = args[0];
                    AssetFileDescriptor afd = (AssetFileDescriptor) dataContainer;
                    // Re-enters through the public dispatch, which routes back into this method
                    // with the new key.
                    dispatch(KEY_CLOSE, afd);
                }
                break;
                case CASE_OPEN_INDIRECT: {
                    Uri uri = (Uri) args[0];
                    ContentResolver resolver = (ContentResolver) args[1];
                    return (AssetFileDescriptor) dispatch(KEY_OPEN, uri, resolver);
                }
                case CASE_DATA_CLASS: {
                    return AssetFileDescriptor.class;
                }
                default:
                    // Any case id not handled above, including a negative one, is passed to the
                    // base class unchanged.
                    return super.dispatch(caseId, args);
            }
            return null;
        } catch (Throwable thrown) {
            // The return type lets callers write throw, but sneakyThrow always throws, so checked
            // exceptions such as FileNotFoundException leave undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchAssetOpen(key, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
