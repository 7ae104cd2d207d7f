/*
 * Models a finite field GF(2^m) of a given size built from a primitive polynomial. It precomputes
 * power and logarithm tables so that multiplication, inversion and logarithms become table
 * lookups. The constructor fills both tables and creates the zero and one polynomials shared by
 * callers. Field operations are reached through integer codes passed to dispatch, which reduces
 * each code modulo a value from FastRandomSource before choosing a case. Addition is static
 * because it needs no tables, and unknown codes yield null rather than an exception.
 */
package unnamed;

import app.loader.ApkSignatures;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

public final class GaloisField {

    public static final GaloisField GF4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField GF1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField GF64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField GF16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField GF256NoWrap = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField GF256 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public static final GaloisField defaultField = GF256;
    public static final GaloisField fieldAlias64 = GaloisField.GF64;
    public final int primitivePolynomial;
    public final int size;
    /**
     * Stored only so the dispatcher can hand it back; the constructor tables do not use it.
     */
    public final int generatorBase;
    /**
     * expTable[i] holds the generator raised to the power i, and logTable inverts that mapping for
     * nonzero elements.
     */
    public final int[] expTable;
    public final int[] logTable;
    public final Polynomial zeroPoly;
    public final Polynomial onePoly;

    public GaloisField(int primitivePolynomial, int size, int generatorBase) {
        this.primitivePolynomial = primitivePolynomial;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // Each step multiplies by x; once the value reaches size it is reduced by the polynomial
        // and masked to m bits, which relies on size being a power of two. For GF16 (0x13) the
        // values run 1, 2, 4, 8, then 16 ^ 0x13 = 3, so expTable[4] = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitivePolynomial;
                x &= (size - 1);
            }
        }

        // Stops before size - 1 because, for a primitive polynomial, expTable[size - 1] is 1 again
        // and would overwrite logTable[1] = 0. logTable[0] is never set, which is why log and
        // inverse reject zero.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zeroPoly = new Polynomial(this, new int[]{0});
        onePoly = new Polynomial(this, new int[]{1});
    }

    private Object compute(int method, Object... args) {
        Object returnObject;
        switch (method % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 4:
                returnObject = zeroPoly;
                break;
            case 3:
                returnObject = generatorBase;
                break;
            // Builds the monomial coeff·x^degree, where index 0 holds coeff and is followed by
            // degree zeros. A zero coefficient returns the shared zero polynomial instead, and a
            // negative degree is rejected.
            case 1:
                int degree = (int) args[0];
                int coeff = (int) args[1];
                if (degree < 0) {
                    throw new IllegalArgumentException();
                }
                if (coeff == 0) {
                    returnObject = zeroPoly;
                } else {
                    int[] coefficients = new int[degree + 1];
                    coefficients[0] = coeff;
                    returnObject = new Polynomial(this, coefficients);
                }
                break;
            case 2411:
                returnObject = new StringBuilder(ApkSignatures.decode("", (short) (RandomSource.nextInt() ^ 0xffffe37e)))
                        .append(Integer.toHexString(primitivePolynomial)).append(',').append(size).append(')').toString();
                break;
            // Multiplies by adding logarithms modulo size - 1. In GF16, 2 · 8 gives logs 1 + 3 =
            // 4, and expTable[4] = 3. Zero has no logarithm, so it is handled first.
            case 7:
                int a = (int) args[0];
                int b = (int) args[1];
                int result;
                if (a == 0 || b == 0) {
                    result = 0;
                } else {
                    result = expTable[(logTable[a] + logTable[b]) % (size - 1)];
                }
                returnObject = result;
                break;
            // There is no range check, so the index must lie between 0 and size - 1.
            case 2:
                int i = (int) args[0];
                returnObject = expTable[i];
                break;
            // Computes the inverse as generator^(size - 1 - log x), since generator^(size - 1) =
            // 1. For x = 1 this reads expTable[size - 1], which is 1.
            case 5:
                int x = (int) args[0];
                if (x == 0) {
                    throw new ArithmeticException();
                }
                returnObject = expTable[size - logTable[x] - 1];
                break;
            case 6:
                int x1 = (int) args[0];
                if (x1 == 0) {
                    throw new IllegalArgumentException();
                }
                returnObject = logTable[x1];
                break;
            default:
                returnObject = null;
                break;
        }
        return returnObject;
    }

    public static Object computeStatic(int method, Object... args) {
        Object returnObject;
        switch (method % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            // Addition and subtraction in GF(2^m) are both the XOR of the bit patterns, so no
            // field instance is needed.
            case 10: // add
                int a = (int) args[0];
                int b = (int) args[1];
                returnObject = a ^ b;
                break;
            default:
                returnObject = null;
                break;
        }
        return returnObject;
    }

    @Override
    public String toString() {
        return (String) compute(216947);
    }

    public Object dispatch(int method, Object... args) {
        return compute(method, args);
    }

}
