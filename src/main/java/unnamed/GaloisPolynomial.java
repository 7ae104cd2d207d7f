/*
 * Models an immutable polynomial over the finite field given by ReedSolomonField, with
 * coefficients stored from highest power to lowest. Addition, multiplication, multiplication by a
 * monomial and long division return new instances, and all their arithmetic goes through the
 * field's multiply, inverse and addOrSubtract. Division is built from the other operations: each
 * step scales the divisor with multiplyByMonomial, cancels a leading term with add, and grows the
 * quotient with the field's buildMonomial. The public methods box their arguments and forward them
 * to one dispatcher that holds every operation.
 */
package unnamed;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * <p>
 * Represents a polynomial whose coefficients are elements of a GF. Instances of this
 * class are immutable.
 */
public final class GaloisPolynomial {
    /**
     * Operands of add, multiply and divide must use an equal field, or an IllegalArgumentException
     * is thrown.
     */
    public final ReedSolomonField field;
    /**
     * Invariant: index 0 is the highest power and is non-zero, except for the zero polynomial,
     * which is exactly {0}; degree and zero checks rely on this.
     */
    public final int[] coefficients;

    /**
     * @param field    the {@link ReedSolomonField} instance representing the field to use
     *                 to perform computations
     * @param coefficients coefficients as ints representing elements of GF(size), arranged
     *                     from most significant (highest-power term) coefficient to least significant;
     *                     leading zero coefficients are dropped
     * @throws IllegalArgumentException if coefficients is empty
     */
    public GaloisPolynomial(ReedSolomonField field, int[] coefficients) {
        int coefficientsLength;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.field = field;
            coefficientsLength = coefficients.length;
            // Leading zeros are trimmed: {0,0,3,5} gives firstNonZero 2 and is stored as {3,5},
            // while {0,0,0} runs firstNonZero to 3 and becomes {0}.
            if (coefficientsLength > 1 && coefficients[0] == 0) {
                int firstNonZero = 1;

                while(firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                    ++firstNonZero;
                }

                if (firstNonZero == coefficientsLength) {
                    this.coefficients = new int[]{0};
                } else {
                    this.coefficients = new int[coefficientsLength - firstNonZero];
                    System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
                }
            } else {
                // The caller's array is stored as it is, so changing it later changes this
                // polynomial.
                this.coefficients = coefficients;
            }
        }
    }

    // The call code, reduced by the runtime modulus, selects the handler.
    private Object dispatch(int stub, Object... objects) {
        Object out;
        switch (stub % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                GaloisPolynomial other = (GaloisPolynomial) objects[0];
                // Starts as the other operand so that a zero receiver returns other without
                // building anything new.
                out = other;
                if (this.field.equals(other.field)) {
                    if (this.isZero()) {
                        break;
                    }
                    if (other.isZero()) {
                        out = this;
                        break;
                    }
                    int[] smallerCoefficients = this.coefficients;
                    int[] largerCoefficients = other.coefficients;
                    int i;
                    // Swaps the arrays so that smallerCoefficients is always the shorter one.
                    if (smallerCoefficients.length > largerCoefficients.length) {
                        int[] temp = smallerCoefficients;
                        smallerCoefficients = largerCoefficients;
                        largerCoefficients = temp;
                    }

                    int[] sumDiff = new int[largerCoefficients.length];
                    // i is the length difference; these high terms exist only in the longer array
                    // and are copied. With lengths 4 and 2, i is 2: entries 0 and 1 are copied,
                    // entry 2 combines small[0] with large[2], and entry 3 combines small[1] with
                    // large[3].
                    i = largerCoefficients.length - smallerCoefficients.length;
                    System.arraycopy(largerCoefficients, 0, sumDiff, 0, i);

                    for(int j = i; j < largerCoefficients.length; ++j) {
                        sumDiff[j] = ReedSolomonField.addOrSubtract(smallerCoefficients[j - i], largerCoefficients[j]);
                    }

                    // The constructor trims any leading zeros left when equal leading terms
                    // cancel.
                    out = new GaloisPolynomial(this.field, sumDiff);
                    break;
                }
                // Only reached when the fields differ; it ends in an IllegalArgumentException.
                short key = (short) (PcgRandom.getSeed() ^ 0x38b7);
                int[] ck = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(c);
                    ck[idx] = strategy.encode(key + key + key + idx + strategy.decode(c));
                    idx++;
                }
                throw new IllegalArgumentException(new String(ck, 0, idx));
            }
            // Long division that returns a two-element array, with the quotient first and the
            // remainder second.
            case 2: {
                GaloisPolynomial other = (GaloisPolynomial) objects[0];
                if (!this.field.equals(other.field)) {
                    String message = SignatureUtil.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffff9219));
                    throw new IllegalArgumentException(message);
                }
                if (other.isZero()) {
                    String message = SignatureUtil.decodePair("", (short) (TwisterRandom.getSeed() ^ 0x3f22), (short) (TwisterRandom.getSeed() ^ 0x5d2b));
                    throw new IllegalArgumentException(message);
                }
                GaloisPolynomial quotient = this.field.getZero();
                GaloisPolynomial remainder = this;
                // The divisor's leading coefficient is inverted once and reused in every step.
                int denominatorLeadingTerm = other.getCoefficient(other.getDegree());
                int inverseDenominatorLeadingTerm = this.field.inverse(denominatorLeadingTerm);
                GaloisPolynomial inverseDenominatorProduct;
                // Each pass removes the remainder's leading term, so its degree keeps falling
                // until it is below the divisor's degree or the remainder is zero. Adding the
                // scaled divisor works as subtraction because addOrSubtract serves both.
                for(; remainder.getDegree() >= other.getDegree() && !remainder.isZero(); remainder = remainder.add(inverseDenominatorProduct)) {
                    int degreeDifference = remainder.getDegree() - other.getDegree();
                    // scale is chosen so that scale times the divisor's leading coefficient equals
                    // the remainder's leading coefficient. With a remainder of degree 5 and a
                    // divisor of degree 2, degreeDifference is 3, and scale times x^3 is added to
                    // the quotient.
                    int scale = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
                    inverseDenominatorProduct = other.multiplyByMonomial(degreeDifference, scale);
                    quotient = quotient.add(this.field.buildMonomial(degreeDifference, scale));
                }

                GaloisPolynomial[] quotientAndRemender = new GaloisPolynomial[]{quotient, remainder};
                out = quotientAndRemender;
                break;
            }
            case 3: {
                int degree = (Integer) objects[0];
                // Degree 0 is the last array entry. A degree above getDegree(), or a negative one,
                // throws ArrayIndexOutOfBoundsException.
                out = this.coefficients[this.coefficients.length - 1 - degree];
                break;
            }
            case 4:
                // This is the internal array itself, so writing to it changes the polynomial.
                out = this.coefficients;
                break;
            case 5:
                // Correct only because leading zeros were trimmed; the zero polynomial reports
                // degree 0.
                out = this.coefficients.length - 1;
                break;
            case 6:
                // Reads only the first entry, which relies on the trimming invariant.
                out = this.coefficients[0] == 0;
                break;
            // Schoolbook product: each pair of terms adds into product[i + j]. Lengths 3 and 2
            // (degrees 2 and 1) give 3 + 2 - 1 = 4 entries, which is degree 3.
            case 7: {
                GaloisPolynomial other = (GaloisPolynomial) objects[0];
                if (!this.field.equals(other.field)) {
                    String message = SignatureUtil.decodeMasked("", (short) (SeedSource.getSeed() ^ 0xffffdff8));
                    throw new IllegalArgumentException(message);
                }
                if (!this.isZero() && !other.isZero()) {
                    int[] aCoefficients = this.coefficients;
                    int aLength = aCoefficients.length;
                    int[] bCoefficients = other.coefficients;
                    int bLength = bCoefficients.length;
                    int[] product = new int[aLength + bLength - 1];

                    for(int i = 0; i < aLength; ++i) {
                        int aCoeff = aCoefficients[i];

                        for(int j = 0; j < bLength; ++j) {
                            product[i + j] = ReedSolomonField.addOrSubtract(product[i + j], this.field.multiply(aCoeff, bCoefficients[j]));
                        }
                    }

                    out = new GaloisPolynomial(this.field, product);
                    break;
                }
                // If either operand is zero, the result is the field's zero polynomial.
                out = this.field.getZero();
                break;
            }
            // Java zero-fills the new array, so the extra `degree` slots at the low end shift
            // every term up. {3,5} times c·x^2 gives {3c,5c,0,0}.
            case 8: {
                int degree = (Integer) objects[0];
                int coefficient = (Integer) objects[1];
                if (degree < 0) {
                    // A negative degree would make the array too short, so it is rejected.
                    throw new IllegalArgumentException();
                }
                if (coefficient == 0) {
                    out = this.field.getZero();
                    break;
                }
                int size = this.coefficients.length;
                int[] product = new int[degree + size];

                for(int i = 0; i < size; ++i) {
                    product[i] = this.field.multiply(this.coefficients[i], coefficient);
                }

                out = new GaloisPolynomial(this.field, product);
                break;
            }
            // Walks from the highest degree down and skips zero coefficients. Capacity is 8
            // characters per degree.
            case 2217: {
                StringBuilder result = new StringBuilder(8 * this.getDegree());

                for(int degree = this.getDegree(); degree >= 0; --degree) {
                    int coefficient = this.getCoefficient(degree);
                    if (coefficient != 0) {
                        // A negative coefficient gets a prefix, then is negated so that the code
                        // below sees a positive value.
                        if (coefficient < 0) {
                            short key = (short) (SeedSource.getSeed() ^ 0xffffe042);
                            int[] ck = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(c);
                                ck[idx] = strategy.encode(strategy.decode(c) - (key ^ idx));
                                idx++;
                            }
                            result.append(new String(ck, 0, idx));
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            short key = (short) (BitHash.getKey() ^ 0xffffaf1b);
                            int[] ck = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(c);
                                ck[idx] = strategy.encode(strategy.decode(c) - (key + key + key + idx));
                                idx++;
                            }
                            result.append(new String(ck, 0, idx));
                        }

                        // The coefficient is shown unless it is 1 on a non-constant term. It is
                        // written through its logarithm in the field: exponent 0 prints "1",
                        // exponent 1 prints "a", and higher exponents print a prefix followed by
                        // the number.
                        if (degree == 0 || coefficient != 1) {
                            int alphaPower = this.field.log(coefficient);
                            if (alphaPower == 0) {
                                result.append('1');
                            } else if (alphaPower == 1) {
                                result.append('a');
                            } else {
                                short key = (short) (SeedSource.getSeed() ^ 0xffff9062);
                                int[] ck = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int idx = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(c);
                                    int ckIndex = strategy.decode(c);
                                    short[] ckShift = KeyTable.shifts;
                                    ck[idx] = strategy.encode(ckIndex - (ckShift[idx % ckShift.length] ^ key + idx));
                                    idx++;
                                }
                                String keyDecoded = new String(ck, 0, idx);
                                result.append(keyDecoded);
                                result.append(alphaPower);
                            }
                        }

                        // The power of x: nothing for the constant term, a bare "x" for degree 1,
                        // and otherwise a prefix followed by the degree.
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                short key = (short) (SeedStore.nextInt() ^ 0x7c88);
                                short seed = (short) (SeedStore.nextInt() ^ 0xc7f);
                                int[] ck = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int idx = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(c);
                                    int ckIndex = strategy.decode(c);
                                    ck[idx] = strategy.encode(ckIndex - (idx * seed ^ key));
                                    idx++;
                                }
                                String keyDecoded = new String(ck, 0, idx);
                                result.append(keyDecoded);
                                result.append(degree);
                            }
                        }
                    }
                }

                out = result.toString();
                break;
            }
            default:
                return null;
        }
        return out;
    }

    public int[] getCoefficients() {
        return (int[]) dispatch(9408);
    }

    /**
     * <p>
     * Returns degree of this polynomial - the largest power of t whose coefficient is non-zero
     * </p>
     * @return degree of this polynomial
     */
    public int getDegree() {
        return (Integer) dispatch(218648);
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    public boolean isZero() {
        return (Boolean) dispatch(84642);
    }

    /**
     * @param degree index of a power of t
     * @return coefficient of {@code t^degree} term in this polynomial
     */
    public int getCoefficient(int degree) {
        return (Integer) dispatch(42321, degree);
    }

    /**
     * @param other other GaloisPolynomial
     * @return sum of this and other
     */
    public GaloisPolynomial add(GaloisPolynomial other) {
        // Throws IllegalArgumentException when the fields differ.
        return (GaloisPolynomial) dispatch(166922, other);
    }

    /**
     * @param other polynomial used for divisor
     * @return {@link GaloisPolynomial} quotient of divison and remainder
     */
    public GaloisPolynomial[] divide(GaloisPolynomial other) {
        // Throws IllegalArgumentException if the fields differ or the divisor is zero.
        return (GaloisPolynomial[]) dispatch(91691, other);
    }

    /**
     * @param other other {@link GaloisPolynomial}
     * @return product of this polynomial and the other
     */
    public GaloisPolynomial multiply(GaloisPolynomial other) {
        return (GaloisPolynomial) dispatch(16464, other);
    }

    /**
     * @param degree power of t of the monomial
     * @param coefficient coefficient of the monomial
     * @return product of this polynomial and the monomial
     */
    public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        return (GaloisPolynomial) dispatch(230406, degree, coefficient);
    }

    @Override
    public String toString() {
        return (String) dispatch(147979);
    }

    /**
     * Lets other callers reach any operation by its call code.
     */
    public Object invoke(int stub, Object... objects) {
        return dispatch(stub, objects);
    }
}
