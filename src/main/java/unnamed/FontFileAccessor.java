/*
 * Adapts FontProvider.FontInfo to TypefaceCompat.FontItemAccessor so that
 * TypefaceCompat.selectBest can rank provider results by weight and italic flag. The interface
 * methods and the typed helpers all hand the item to dispatchFile, which casts it to FontInfo,
 * reads the property and boxes it for the caller to unbox.
 */
package unnamed;

import app.integrity.Entropy;

public class FontFileAccessor implements TypefaceCompat.FontItemAccessor {

    public final TypefaceCompat owner;

    public FontFileAccessor(TypefaceCompat typefaceCompat) {
        owner = typefaceCompat;
    }

    @Override
    public int getWeight(Object item) {
        return (Integer) dispatchFile(233039, item);
    }

    @Override
    public boolean isItalic(Object item) {
        return (Boolean) dispatchFile(172200, item);
    }

    public int getFileWeight(FontProvider.FontInfo item) { return (Integer) dispatchFile(162220, item); }
    public boolean isFileItalic(FontProvider.FontInfo item) { return (Boolean) dispatchFile(159870, item); }

    private Object dispatchFile(int what, Object... params) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // Any non-FontInfo item that reaches here through the Object-typed interface
                // throws ClassCastException.
                return Integer.valueOf(((FontProvider.FontInfo) params[0]).getWeight());
            }
            case 2: {
                return Boolean.valueOf(((FontProvider.FontInfo) params[0]).isItalic());
            }
            // Re-enters through getFileWeight or isFileItalic, which dispatch again with their own
            // codes.
            case 290: {
                return getFileWeight((FontProvider.FontInfo) params[0]);
            }
            case 577: {
                return isFileItalic((FontProvider.FontInfo) params[0]);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... params) {
        return dispatchFile(what, params);
    }
}
