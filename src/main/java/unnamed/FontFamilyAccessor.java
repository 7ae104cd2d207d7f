/*
 * Adapts FontResources.FontEntry to TypefaceCompat.FontItemAccessor so that
 * TypefaceCompat.selectBest can score family entries by weight and italic flag. Each accessor
 * passes a code and the item to dispatchFamily, which casts the item to FontEntry and boxes the
 * answer, and the interface methods then unbox it.
 */
package unnamed;

import app.integrity.Entropy;

public class FontFamilyAccessor implements TypefaceCompat.FontItemAccessor {

    public final TypefaceCompat owner;

    public FontFamilyAccessor(TypefaceCompat typefaceCompat) {
        owner = typefaceCompat;
    }

    @Override
    public int getWeight(Object item) {
        return (Integer) dispatchFamily(84926, item);
    }

    @Override
    public boolean isItalic(Object item) {
        return (Boolean) dispatchFamily(200412, item);
    }

    public int getFamilyWeight(FontResources.FontEntry item) { return (Integer) dispatchFamily(21160, item); }
    public boolean isFamilyItalic(FontResources.FontEntry item) { return (Boolean) dispatchFamily(117552, item); }

    private Object dispatchFamily(int what, Object... params) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // An item of any other type fails this cast with ClassCastException, since the
                // interface methods accept any Object.
                return Integer.valueOf(((FontResources.FontEntry) params[0]).getWeight());
            }
            case 2: {
                return Boolean.valueOf(((FontResources.FontEntry) params[0]).isItalic());
            }
            // These branches go back through the typed public methods, which dispatch again with
            // their own codes.
            case 290: {
                return getFamilyWeight((FontResources.FontEntry) params[0]);
            }
            case 577: {
                return isFamilyItalic((FontResources.FontEntry) params[0]);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... params) {
        return dispatchFamily(what, params);
    }
}
