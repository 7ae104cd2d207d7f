/*
 * Reed-Solomon encoder over a ReedSolomonField. Generator polynomials are cached by degree in a
 * list that starts with the constant 1, and each higher degree is the previous one times (x + a
 * root). Encoding multiplies the data part by x to the power of the check count, divides by the
 * generator of that degree, and writes the remainder, left-padded with zeros, into the last slots
 * of the array. The cache is extended in place and is not synchronized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySource;

public final class ReedSolomonGenerator {
    public final ReedSolomonField field;
    /**
     * generators.get(d) holds the generator of degree d, and entries are only ever appended, so
     * each one is built once.
     */
    public final List<GaloisPolynomial> generators;

    public ReedSolomonGenerator(ReedSolomonField reedSolomonField) {
        this.field = reedSolomonField;
        ArrayList arrayList = new ArrayList();
        this.generators = arrayList;
        arrayList.add(new GaloisPolynomial(reedSolomonField, new int[]{1}));
    }

    private Object handle(int i, Object... objArr) {
        GaloisPolynomial multiply = null;
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                int intValue = ((Integer) objArr[0]).intValue();
                // Missing degrees are built in order from the last cached polynomial up to the
                // requested degree. For example, with base 0 and only [1] cached, asking for
                // degree 2 multiplies by (x + exp(0)) and then by (x + exp(1)).
                if (intValue >= this.generators.size()) {
                    List<GaloisPolynomial> list = this.generators;
                    GaloisPolynomial galoisPolynomial = list.get(list.size() - 1);
                    for (int size = this.generators.size(); size <= intValue; size++) {
                        ReedSolomonField reedSolomonField = this.field;
                        // The coefficients {1, c} stand for x + c. Over a field of characteristic
                        // two, adding is the same as subtracting, so this factor has the root c =
                        // exp(size - 1 + base).
                        galoisPolynomial = galoisPolynomial.multiply(new GaloisPolynomial(reedSolomonField, new int[]{1, reedSolomonField.exp(size - 1 + reedSolomonField.getGeneratorBase())}));
                        this.generators.add(galoisPolynomial);
                    }
                }
                multiply = this.generators.get(intValue);
                break;
            }
            case 2: {
                int[] iArr = (int[]) objArr[0];
                int ecCount = ((Integer) objArr[1]).intValue();
                if (ecCount != 0) {
                    // The first dataCount entries are the message and the last ecCount entries
                    // receive the check symbols.
                    int dataCount = iArr.length - ecCount;
                    if (dataCount > 0) {
                        GaloisPolynomial generator = buildGenerator(ecCount);
                        int[] iArr2 = new int[dataCount];
                        System.arraycopy(iArr, 0, iArr2, 0, dataCount);
                        // divide returns quotient and remainder, and [1] takes the remainder.
                        // Multiplying by x^ecCount first leaves room for the check symbols below
                        // the data.
                        int[] coefficients = new GaloisPolynomial(this.field, iArr2).multiplyByMonomial(ecCount, 1).divide(generator)[1].getCoefficients();
                        // The remainder can have fewer coefficients than ecCount. For example,
                        // with ecCount 4 and a remainder of length 3, iArr[dataCount] gets 0 and
                        // the remainder fills the next three slots.
                        int length = ecCount - coefficients.length;
                        for (int i4 = 0; i4 < length; i4++) {
                            iArr[dataCount + i4] = 0;
                        }
                        System.arraycopy(coefficients, 0, iArr, dataCount + length, coefficients.length);
                        break;
                    }
                    // Reached when ecCount is not below the array length, leaving no data symbols
                    // to encode.
                    short s = (short) (KeySource.getKey() ^ 0xffff8709);
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int index = charCursor.nextInt();
                        CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
                        iArr3[i2] = strategyFor.encode(s + i2 + strategyFor.decode(index));
                        i2++;
                    }
                    throw new IllegalArgumentException(new String(iArr3, 0, i2));
                }
                // Reached when ecCount is zero, because there is no check symbol to compute.
                short s = (short) (KeySource.getKey() ^ 0xffffa90d);
                int[] iArr3 = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int index = charCursor.nextInt();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
                    iArr3[i2] = strategyFor.encode(s + s + s + i2 + strategyFor.decode(index));
                    i2++;
                }
                throw new IllegalArgumentException(new String(iArr3, 0, i2));
            }
            default:
                return null;
        }
        return multiply;
    }

    public final GaloisPolynomial buildGenerator(int i) {
        // The int is boxed for handle, and the returned polynomial is shared from the cache.
        return (GaloisPolynomial) handle(122253, i);
    }

    // Writes the i check symbols into the last i slots of iArr.
    public void encode(int[] iArr, int i) {
        handle(35267, iArr, i);
    }

    /**
     * Codes that reduce to neither case return null.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
