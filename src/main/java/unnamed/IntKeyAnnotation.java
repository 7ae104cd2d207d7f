/*
 * IntKeyAnnotation is an immutable KeyAnnotation carrying an int number and a zzy mode. The
 * interface methods and equals, hashCode and toString all go through dispatchKey, which selects a
 * case from the id modulo the seed-derived value. Equality is by value against any KeyAnnotation,
 * not only this class.
 */
package unnamed;

import com.google.android.gms.internal.firebase_messaging.zzy;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.NoiseSource;
import app.loader.RandomSource;
import app.loader.ShiftSource;
import app.loader.SignatureVerifier;

import java.lang.annotation.Annotation;

public final class IntKeyAnnotation implements KeyAnnotation {

    /**
     * Both fields are final and set only in the constructor, so an instance never changes and its
     * hash stays stable.
     */
    public final int value;
    public final zzy key;

    public IntKeyAnnotation(int value, zzy key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        // Case 552 returns KeyAnnotation.class, so the reported annotation type is the interface
        // rather than this class.
        return (Class<? extends Annotation>) dispatchKey(143576);
    }

    @Override
    public final int value() {
        return (int) dispatchKey(2542);
    }

    @Override
    public final zzy defaultMode() {
        return (zzy) dispatchKey(2550);
    }

    private Object dispatchKey(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 552: {
                Object result = KeyAnnotation.class;
                return result;
            }
            case 992: {
                Object obj = (Object) args[0];
                boolean result = this == obj;
                if (!result) {
                    if (!(obj instanceof KeyAnnotation)) {
                        result = false;
                    } else {
                        KeyAnnotation o = (KeyAnnotation) obj;
                        // The other object is read through value() and defaultMode(), so another
                        // KeyAnnotation implementation with the same number and mode counts as
                        // equal. A null key here would throw.
                        if (value != o.value() || !key.equals(o.defaultMode())) {
                            result = false;
                        } else {
                            result = true;
                        }
                    }
                }
                return result;
            }
            case 1416: {
                // Each field's hash is XORed with a fixed constant, and the two results are added,
                // with overflow wrapping.
                int result = (value ^ 0xde0d66) + (key.hashCode() ^ 0x79ad669e);
                return result;
            }
            case 2411: {
                // The text is built as a leading literal, a second literal, the number, a third
                // literal, the mode's own toString, and a closing parenthesis.
                StringBuilder builder = new StringBuilder(SignatureVerifier.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0xffffca9d), (short) (RandomSource.nextInt() ^ 0xfffff9d6)));
                // Unmask the string one character at a time
                short firstKey = (short) (NoiseSource.key() ^ 0xffff9f9c);
                int[] firstChars = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.next();
                    Codec codec = Codec.forChar(ch);
                    // In this loop firstKey is XORed with the position and then added to each
                    // codec value.
                    firstChars[firstLength] = codec.fromValue((firstKey ^ firstLength) + codec.toValue(ch));
                    firstLength++;
                }
                builder.append(new String(firstChars, 0, firstLength)).append(value);
                short secondKey = (short) (ShiftSource.key() ^ 0xffffa533);
                int[] secondChars = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.next();
                    Codec codec = Codec.forChar(ch);
                    // In this loop three times secondKey plus the position is added to each codec
                    // value.
                    secondChars[secondLength] = codec.fromValue(secondKey + secondKey + secondKey + secondLength + codec.toValue(ch));
                    secondLength++;
                }
                String result = builder.append(new String(secondChars, 0, secondLength)).append(key).append(')').toString();
                return result;
            }
            case 2542: {
                int result = value;
                return result;
            }
            case 2550: {
                zzy result = key;
                return result;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (boolean) dispatchKey(228298, obj)
        ;
    }

    @Override
    public final int hashCode() {
        return (int) dispatchKey(159764)
                ;
    }

    @Override
    public final String toString() {
        return (String) dispatchKey(79031)
                ;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchKey(id, args);
    }
}
