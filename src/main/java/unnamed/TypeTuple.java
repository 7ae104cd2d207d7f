/*
 * Mutable key of two or three classes, used by ClassPairCache as a map key. The public fields are
 * set through setPair or setTriple. equals and hashCode cover all three fields, and third may be
 * null. Because the fields can change, an instance must not be modified while it is a key inside a
 * map.
 */
package unnamed;

import app.integrity.ApkSignatures;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import guard.TaggedStringDecoder;
import com.bumptech.glide.util.Util;

public class TypeTuple {
    /**
     * first and second must be non-null before equals or hashCode runs, because both methods call
     * them directly.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    private Object dispatchInternal(int step, Object... params) {
        switch (step % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                Class<?> param1 = (Class<?>) params[0];
                Class<?> param2 = (Class<?>) params[1];
                // A pair is a triple with third cleared, so a reused tuple drops any earlier third
                // class.
                setTriple(param1, param2, null);
                return null;
            }
            case 2: {
                Class<?> param1 = (Class<?>) params[0];
                Class<?> param2 = (Class<?>) params[1];
                Class<?> param3 = (Class<?>) params[2];
                first = param1;
                second = param2;
                third = param3;
                return null;
            }
            case 861: {
                Object obj = params[0];
                if (this == obj) return true;
                // Requires the exact class, so a subclass instance is never equal and equals stays
                // symmetric.
                if (obj == null || TypeTuple.class != obj.getClass()) return false;
                TypeTuple that = (TypeTuple) obj;
                if (!first.equals(that.first)) return false;
                if (!second.equals(that.second)) return false;
                // Only third may be null, and Util.bothNullOrEqual counts two nulls as equal.
                return Util.bothNullOrEqual(third, that.third);
            }
            case 1264: {
                int hashFirst = first.hashCode();
                int hashSecond = second.hashCode();
                int hashThird = third != null ? third.hashCode() : 0;
                // A null third contributes 0. For component hashes 1, 2 and 0 the result is
                // (1*31+2)*31+0 = 1023.
                return (hashFirst * 31 + hashSecond) * 31 + hashThird;
            }
            case 2217: {
                // The text includes first and second but not third.
                return TaggedStringDecoder.decodeTagged("", (short) (PcgRandom.getSeed() ^ 3288), (short) (PcgRandom.getSeed() ^ 18402))
                        + first
                        + ApkSignatures.decodeString("", (short) (Entropy.lazyHash() ^ 28878), (short) (Entropy.lazyHash() ^ 8211))
                        + second
                        + "";
            }
            default:
                return null;
        }
    }

    /**
     * Leaves every field null; call a setter before the tuple is compared or hashed.
     */
    public TypeTuple() {}

    public TypeTuple(Class<?> param1, Class<?> param2) {
        setPair(param1, param2);
    }

    public TypeTuple(Class<?> param1, Class<?> param2, Class<?> param3) {
        setTriple(param1, param2, param3);
    }

    public void setPair(Class<?> param1, Class<?> param2) {
        dispatchInternal(68180, param1, param2);
    }

    public void setTriple(Class<?> param1, Class<?> param2, Class<?> param3) {
        dispatchInternal(30565, param1, param2, param3);
    }

    @Override
    public boolean equals(Object param) {
        return (boolean) dispatchInternal(179537, param);
    }

    @Override
    public int hashCode() {
        return (int) dispatchInternal(24774);
    }

    public Object dispatch(int step, Object... params) {
        return dispatchInternal(step, params);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(84502);
    }
}
