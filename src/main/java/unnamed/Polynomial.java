/*
 * Represents a polynomial over a GaloisField as an array of field elements stored from the highest
 * degree down. The constructor strips leading zeros, so a zero polynomial is the single-element
 * array {0}. Arithmetic runs through the private handle method: addition combines aligned
 * low-order terms, multiplication convolves the coefficient arrays, monomial scaling pads and
 * scales, and division repeatedly folds a scaled divisor into the remainder. Element-level work is
 * delegated to the field's dispatch and to GaloisField's static dispatcher, and each
 * two-polynomial case first checks that both operands share an equal field. No case writes to
 * coefficients; results are new instances or ones supplied by the field.
 */
package unnamed;

import loader.CharCipher;
import app.loader.CharStream;
import app.loader.Codec;
import loader.EntropySource;
import app.loader.FastRandomSource;
import loader.KeyCipher;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.SeedSource;
import loader.ShortCipher;
import loader.StringCipher;
import loader.TextDecoder;
import loader.XorCipher;

public final class Polynomial
{

	private Object handle(int id,Object ... args)
{
	switch(id % (0xdfb3eda4 ^ FastRandomSource.seed())){
	case 1: {
		Polynomial other = (Polynomial) args[0];
		if (!field.equals(other.field)) {
		      throw new IllegalArgumentException(TextDecoder.decode("",
					(short) (SeedSource.seed() ^ 0xffffdf83), (short) (SeedSource.seed() ^ 0xffff8add)));
	    }

	    // Either operand's own dispatch check can short-circuit, returning the other operand
	    // itself rather than a copy.
	    if((Boolean) dispatch(81734))
	    	return other;
	    if((Boolean) other.dispatch(219650))
	    	return this;

	    int[] smallerCoefficients = this.coefficients;
	    int[] largerCoefficients = other.coefficients;

	    // After the swap, largerCoefficients is the longer array. On equal lengths no swap happens
	    // and lengthDiff is 0.
	    if (smallerCoefficients.length > largerCoefficients.length)
	    {
	      int[] temp = smallerCoefficients;
	      smallerCoefficients = largerCoefficients;
	      largerCoefficients = temp;
	    }
	    int[] sumDiff = new int[largerCoefficients.length];
	    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
	    // Because storage runs highest degree first, the first lengthDiff entries of the longer
	    // array have no counterpart and are copied unchanged. For lengths 5 and 2, indexes 0..2
	    // are copied and indexes 3 and 4 are combined with smaller[0] and smaller[1].
	    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

	    for (int i = lengthDiff; i < largerCoefficients.length; ++i)
	    {
	      int sumevenindex = (Integer) GaloisField.dispatchStatic(232424,smallerCoefficients[(i - lengthDiff)],largerCoefficients[i]);
	      sumDiff[i] = sumevenindex;
	    }

	    // The constructor strips any leading zeros the combination produced.
	    return new Polynomial(field, sumDiff);
	}
	case 2: {
		Polynomial other = (Polynomial) args[0];
		if (!field.equals(other.field)) {
			throw new IllegalArgumentException(StringCipher.decode("",
					(short) (RandomSource.seed() ^ 0x1a21), (short) (RandomSource.seed() ^ 0x1ec6)));
		}
		// A divisor that fails its own dispatch check is rejected before division starts.
		if ((Boolean) other.dispatch(227312)) {
			throw new IllegalArgumentException(ShortCipher.decode("",
					(short) (SeedSource.seed() ^ 0xffff96f4)));
		}

		// The quotient starts from a field-supplied polynomial. The divisor's leading term and its
		// field inverse are computed once, since the divisor never changes inside the loop.
		Polynomial quotient = (Polynomial) field.dispatch(33206);
		int denominatorLeadingTerm = (Integer) other.dispatch(168567, ((Integer) other.dispatch(104719)).intValue());
		int inverseDenominatorLeadingTerm = (Integer) field.dispatch(209433, denominatorLeadingTerm);

		Polynomial remainder = this;
		// The loop compares integers reported by the remainder and the divisor and stops once the
		// remainder's value falls below the divisor's or its flag check holds. Each pass builds a
		// shifted, scaled copy of the divisor and a matching monomial, adds the monomial into the
		// quotient and combines the copy into the remainder.
		while (((Integer) remainder.dispatch(242635)).intValue() >= ((Integer) other.dispatch(71517)).intValue()
				&& !(Boolean) remainder.dispatch(186448)) {
			int degreeDifference = ((Integer) remainder.dispatch(201771)).intValue() - ((Integer) other.dispatch(171123)).intValue();
			int scale = (Integer) field.dispatch(252853,
					((Integer) remainder.dispatch(163459, ((Integer) remainder.dispatch(53639)).intValue())).intValue(),
					inverseDenominatorLeadingTerm);
			Polynomial term = (Polynomial) other.dispatch(201774, degreeDifference, scale);
			Polynomial iterationQuotient = (Polynomial) field.dispatch(91945, degreeDifference, scale);
			quotient = (Polynomial) quotient.dispatch(71513, iterationQuotient);
			remainder = (Polynomial) remainder.dispatch(10217, term);
		}
		// The quotient comes first in the array, the remainder second.
		return new Polynomial[] { quotient, remainder };
	}
	case 3:
		// Indexes from the end because the array is stored highest degree first. For {4,0,7},
		// degree 0 gives 7 and degree 2 gives 4, while a degree outside 0..length-1 throws
		// ArrayIndexOutOfBoundsException.
		return this.coefficients[this.coefficients.length - 1 - (int)args[0]];
    case 4:
	    // Returns the internal array itself, not a copy.
	    return this.coefficients;
    case 5:
		// The degree is the array length minus one, so {0} and any constant both have degree 0.
		return this.coefficients.length - 1;
    case 6:
	    // Only the leading entry is checked. This relies on the constructor having stripped
	    // leading zeros, so only {0} has a zero lead.
	    return this.coefficients[0] == 0;
    case 7: {
		Polynomial other = (Polynomial) args[0];
		if (!field.equals(other.field))
		      throw new IllegalArgumentException(XorCipher.decode("",
		  					(short) (RandomSource.seed() ^ 0x70d7), (short) (RandomSource.seed() ^ 0x381)));
		if (!(boolean) dispatch(122598) && !(boolean) other.dispatch(132814)) {
		      int[] aCoefficients = this.coefficients;
		      int aLength = aCoefficients.length;

		      int[] bCoefficients = other.coefficients;
		      int bLength = bCoefficients.length;
		      // The product length is aLength + bLength - 1; for example, 3 and 2 coefficients
		      // give 4. Each pair a[i], b[j] is combined by the field's dispatch and folded into
		      // index i + j through GaloisField's static dispatcher.
		      int[] product = new int[aLength + bLength - 1];

		      for (int i = 0; i < aLength; ++i) {
		        int aCoeff = aCoefficients[i];
		        for (int j = 0; j < bLength; ++j) {
					int index = i + j;
		          int productIntValue = product[index];

		          int fieldM = (Integer) field.dispatch(74073, aCoeff, bCoefficients[j]);
		          int fieldAdd = (Integer) GaloisField.dispatchStatic(232424,productIntValue, fieldM);
		          product[index] = fieldAdd;
		        }
		      }
		      return new Polynomial(field, product);
		}
		// When either operand's check holds, the field supplies the result instead.
		return (Polynomial) field.dispatch(206878);
    }
	case 8: {
		int degree = (int) args[0];
		int coefficient = (int) args[1];
		if(degree<0)
	    {
	      // A negative degree is rejected, and a zero coefficient returns a field-supplied
	      // polynomial without scaling.
	      throw new IllegalArgumentException();
	    }if (coefficient == 0) {
	      return (Polynomial) field.dispatch(132812);
	    }int size = this.coefficients.length;
	    // With highest-first storage, leaving degree trailing zeros shifts every term up by
	    // degree. For size 2 and degree 3 the length is 5, and indexes 2..4 stay 0.
	    int[] product = new int[degree + size];

	    for (int i = 0; i < size; ++i) {
	      product[i] = (Integer) field.dispatch(5115, this.coefficients[i], coefficient);
	    }
	    return new Polynomial(field, product);
	}
	case 2411:
		{
	      // The capacity assumes about eight characters per term, times a dispatched count.
	      StringBuilder result = new StringBuilder(((Integer) dispatch(240081)).intValue() * 8);
	      // Terms are written from the highest degree down, and zero coefficients are skipped
	      // entirely.
	      for (int degree = (Integer) dispatch(168569); degree >= 0; --degree) {
					int coefficient = (Integer) dispatch(240079, degree);
	        if (coefficient != 0) {
	          // A negative coefficient gets a prefix built from the stream and is then negated so
	          // its magnitude prints. A positive coefficient after the first term gets a separator
	          // instead.
	          if (coefficient < 0) {
	            short key = (short) (RandomMixer.seed() ^ 0x65b7);
	            int[] codes = new int["".length()];
	            CharStream stream = new CharStream("");
	            int count = 0;
	            while (stream.hasNext()) {
	              int ch = stream.next();
	              Codec codec = Codec.forChar(ch);
	              codes[count] = codec.encode((key ^ count) + codec.decode(ch));
	              count++;
	            }
	            result.append(new String(codes, 0, count));
	            coefficient = -coefficient;
	          }
	          else if (result.length() > 0) {
	            result.append(CharCipher.decode("", (short) (SeedSource.seed() ^ 0xffff929e)));
	          }
				// The coefficient prints for the constant term or when it is not 1. A field power
				// of 0 prints '1', a power of 1 prints 'a', and any other power prints a prefix
				// followed by the power.
				if (degree == 0 || coefficient != 1) {
					int alphaPower = (Integer) field.dispatch(183894, coefficient);
				if (alphaPower == 0) {
				result.append('1');
				}
				else if (alphaPower == 1) {
				result.append('a');
				}
				else {
				result.append(KeyCipher.decode("", (short) (EntropySource.seed() ^ 0xffffbcb0)));
				result.append(alphaPower);
			}
		}
	    // Degree 1 prints 'x', higher degrees print a stream-built prefix followed by the degree
	    // number, and degree 0 prints no variable.
	    if (degree != 0) {
	    	if (degree == 1) {
	    		result.append('x');
	    	}
	    	else {
	    		short key = (short) (FastRandomSource.seed() ^ 0xffffadac);
	    		int[] codes = new int["".length()];
	    		CharStream stream = new CharStream("");
	    		int count = 0;
	    		while (stream.hasNext()) {
	    			int ch = stream.next();
	    			Codec codec = Codec.forChar(ch);
	    			int value = codec.decode(ch);
	    			short[] keys = KeyTable.KEYS;
	    			// Each character is shifted by a KeyTable entry, cycled by position, XORed
	    			// with twice the key plus the position.
	    			codes[count] = codec.encode((keys[count % keys.length] ^ key + key + count) + value);
	    			count++;
	    		}
	    		result.append(new String(codes, 0, count));
	    		result.append(degree);
	    	}
	    }
	          }}
	      return result.toString();
		}
	    default:
	    	return null;
	    }
  }

  /**
   * Stored highest degree first. The array is never empty and never starts with 0 unless it is
   * exactly {0}.
   */
  public final int[] coefficients;
  public final GaloisField field;

  public Polynomial(GaloisField field, int[] coefficients)
  {
    // Empty arrays are rejected because the degree and coefficient cases index element 0 and
    // length - 1.
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    // An array of length one, or one with a nonzero lead, is stored as given without copying, so
    // later writes by the caller show through.
    if ((coefficientsLength <= 1) || (coefficients[0] != 0))
    {
      this.coefficients = coefficients;
    }
    else {
      // Scans past leading zeros, so {0,0,3,1} becomes {3,1} and {0,0} becomes {0}.
      int firstNonZero = 1;
      while ((firstNonZero < coefficientsLength) && (coefficients[firstNonZero] == 0)) {
        ++firstNonZero;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[] { 0 };
      }
      else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
      }
    }
  }

@Override
public String toString()
{
	return (String) handle(119895);
}

public Object dispatch(int id, Object... args)
{
	return handle(id, args);
}
}
