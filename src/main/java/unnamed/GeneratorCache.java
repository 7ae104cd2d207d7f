/*
 * Builds and caches generator polynomials over a GaloisField and uses them to fill the trailing
 * error-correction slots of a code-word array. The cached list starts with the constant polynomial
 * 1 and grows on demand, and the entry at index i is built from i degree-one factors. Encoding
 * reads the leading data values into a Polynomial, runs it through Polynomial operations with
 * ecBytes and the cached generator, and writes the resulting coefficients back into the same
 * array. All work goes through invoke, which hands an opcode and arguments to dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.FastRandomSource;
import loader.SecondaryRandom;
import app.loader.SlotStore;

import java.util.ArrayList;
import java.util.List;

public final class GeneratorCache {

    /**
     * Index i holds the product of i degree-one factors; entries are only appended, in order of
     * degree, and never removed.
     */
    public final List<Polynomial> generators = new ArrayList<Polynomial>();

    public final GaloisField field;

    public GeneratorCache(GaloisField field) {
        this.field = field;
        // Seeding the list with the constant 1 gives case 1 a last entry to extend from, so
        // generators.size() is never zero.
        generators.add(new Polynomial(field, new int[]{1}));
    }

    private Object dispatch(int opcodeEncoded, Object... args) {
        // The opcode is reduced modulo a value mixed from a runtime seed, so which case runs
        // depends on that seed as well as on the caller's code.
        switch (opcodeEncoded % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                int degree = (Integer) args[0];
                // Only missing degrees are built; e.g. with two cached entries and degree 4 the
                // loop builds degrees 2, 3 and 4, each from the one before.
                if (degree >= generators.size()) {
                    Polynomial lastGenerator = generators.get(generators.size() - 1);
                    for (int d = generators.size(); d <= degree; ++d) {
                        GaloisField field1 = this.field;
                        // Each new entry is the previous one combined with the two-coefficient
                        // polynomial {1, value}, where the value comes from the field for d-1 plus
                        // a field constant.
                        Polynomial nextGenerator = (Polynomial) lastGenerator.dispatch(74073, new Polynomial(field1,
                                new int[]{1, (int) field1.dispatch(17880, d - 1 + (int) field1.dispatch(89393))}));
                        generators.add(nextGenerator);
                        lastGenerator = nextGenerator;
                    }
                }

                return generators.get(degree);
            }
            case 2: {
                int[] toEncode = (int[]) args[0];
                int ecBytes = (Integer) args[1];
                // Zero error slots are rejected with IllegalArgumentException before any work is
                // done.
                if (ecBytes == 0) {
                    // decode the error message
                    short key = (short) (SecondaryRandom.next() ^ 0xffffa37d);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[n] = codec.fromCode(key + n + codec.toCode(ch));
                        n++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, n));
                } else {
                    // toEncode holds the data values first and ecBytes empty slots at its end;
                    // e.g. length 10 with ecBytes 4 gives 6 data values in indexes 0-5.
                    int dataBytes = toEncode.length - ecBytes;
                    // A request with no room for data, such as ecBytes equal to the array length,
                    // is rejected.
                    if (dataBytes <= 0) {
                        throw new IllegalArgumentException(DualKeyDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffdc4a), (short) (SlotStore.initSeed() ^ 0xfffffc0d)));
                    }
                    Polynomial generator;
                    Polynomial messagePoly;
                    generator = (Polynomial) invoke(61297, ecBytes);
                    int[] infoCoefficients = new int[dataBytes];
                    System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
                    messagePoly = new Polynomial(field, infoCoefficients);
                    messagePoly = (Polynomial) messagePoly.dispatch(20440, ecBytes, 1);
                    // The second element of the Polynomial[] result is taken and turned into its
                    // coefficient array; these become the error-correction values.
                    int[] coefficients = (int[]) ((Polynomial[]) messagePoly.dispatch(43420, generator))[1].dispatch(58746);

                    // The result can have fewer coefficients than ecBytes; e.g. ecBytes 4 and 3
                    // coefficients give padding 1, so slot 6 is set to 0 and the coefficients fill
                    // slots 7-9, ending exactly at the array's end.
                    int paddingLength = ecBytes - coefficients.length;
                    // prepend 0 coefficients
                    int iv = 0;
                    while (iv < paddingLength) {
                        toEncode[dataBytes + iv] = 0;
                        iv++;
                    }
                    System.arraycopy(coefficients, 0, toEncode, dataBytes + paddingLength, coefficients.length);
                }
                // The array is filled in place; nothing is returned.
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry, used for the generator lookup in case 2 as well as by outside callers.
     */
    public Object invoke(int opcodeEncoded, Object... args) {
        return dispatch(opcodeEncoded, args);
    }


}
