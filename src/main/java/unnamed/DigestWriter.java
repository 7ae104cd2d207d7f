/*
 * Singleton implementation of Key2 that routes its digest update, toString and instance lookup
 * through selector switches keyed on Entropy.lazyHash().
 */
package unnamed;

import java.security.MessageDigest;

import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.Utils;

public final class DigestWriter implements Key2 {

    /**
     * Created once when the class loads. getInstance hands out this same object.
     */
    public static final DigestWriter INSTANCE = new DigestWriter();

    /**
     * The digest case returns without writing anything. The remaining listed case returns a string
     * from Utils.decodeString.
     */
    private Object handle(int n, Object... args) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 567: {
                MessageDigest messageDigest = (MessageDigest) args[0];
                return null;
            }
            case 2217:
        }
        return Utils.decodeString("", (short) (BitHash.getKey() ^ 0xffff84ca));
    }

    public static DigestWriter getInstance() {
        // Returns null instead of the instance if the selector's remainder does not match the case
        // in instance().
        return (DigestWriter) DigestWriter.instance(185732, new Object[0]);
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        this.handle(68746, digest);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.handle(n, args);
    }

    @Override
    public String toString() {
        // The cast assumes handle reaches the string case. Any other remainder yields null.
        return (String) this.handle(13972, new Object[0]);
    }

    /**
     * Returns INSTANCE for one case and null for every other selector.
     */
    public static Object instance(int n, Object... args) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 3:
        }
        return INSTANCE;
    }
}
