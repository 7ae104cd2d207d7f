/*
 * Stores a piecewise-linear curve as parallel position and value arrays kept in ascending position
 * order, and answers opcode requests through one switch in evaluate, which public dispatch
 * forwards to. Each insert grows the arrays and clears prepared. The normalizing branch rescales
 * the values and fills the running-area table that the area query reads. Other branches
 * interpolate the curve, compute waveform values chosen by curveType through nested dispatch
 * calls, and build a text form.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

import java.util.Arrays;

public class EasingCurve {

	/**
	 * Point values, index-aligned with positions and grown by one slot on each insert.
	 */
	public float values[] = new float[0];

	/**
	 * Point x coordinates, kept ascending so binary search can find the enclosing segment.
	 */
	public double positions[] = new double[0];

	/**
	 * integrals[i] is the trapezoid area from the first position up to positions[i]; each insert
	 * replaces it with a zeroed array, and only the normalizing branch fills it.
	 */
	public double integrals[];

	public int curveType;

	public double twoPi = 2.0f * Math.PI;

	/**
	 * True only once the normalizing branch has run since the last insert.
	 */
	public boolean prepared = false;

	private Object evaluate(int opcode, Object... args) {
		// The switch key is the opcode reduced modulo a seed-derived value, so which branch an
		// opcode reaches depends on that value.
		switch (opcode
				% (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 7:
			curveType = (int) args[0];
			break;
		case 1: {
				// insert the point, keeping positions sorted
				double x = (double) args[0];
				int newLength = values.length + 1;
				// A missing x gives -(insertion point)-1, converted back here; an equal x gives
				// its existing index, so the new point lands in front of it.
				int index0 = Arrays.binarySearch(positions, x);
				if (index0 < 0)
					index0 = -index0 - 1;
				positions = Arrays.copyOf(positions, newLength);
				values = Arrays.copyOf(values, newLength);
				integrals = new double[newLength];
				System.arraycopy(positions, index0, positions, index0 + 1,
						newLength - index0 - 1);
				System.arraycopy(values, index0, values, index0 + 1,
						newLength - index0 - 1);
				positions[index0] = x;
				values[index0] = (float) args[1];
				prepared = false;
			}
			break;
		case 2: {
				double valueAtZero = 0.0;
				double temp0 = (double) args[0];
				// Clamps x into the open interval (0, 1) before the lookup.
				if (temp0 <= 0.0) {
					temp0 = 0.000_01;
				} else if (temp0 >= 1.0) {
					temp0 = 0.999_999;
				}
				int index2 = Arrays.binarySearch(positions, temp0);
				// Interpolates only when x lies strictly between stored positions; an exact hit
				// returns 0.0. Example: positions [0, 1], values [1, 3], x 0.5 gives slope 2,
				// intercept 1, result 2.
				if (index2 <= 0) {
					if (index2 != 0) {
						index2 = -index2 - 1;
						double slope = (values[index2] - values[index2 - 1])
								/ (positions[index2] - positions[index2 - 1]);
						valueAtZero = values[index2 - 1]
								- positions[index2 - 1] * slope;
						valueAtZero += temp0 * slope;
					}
				}
				return valueAtZero;
			}
		case 3: {
				double valueAtZero = 1.0;
				double x = (double) args[0];
				if (x < 0.0) {
					x = 0.0;
				} else if (x > 1.0) {
					x = 1.0;
				}
				int index3 = Arrays.binarySearch(positions, x);
				// Area up to x is the stored integral at the segment start plus the exact area of
				// the line segment from there to x; with positions [0, 1], values [1, 3], x 0.5
				// that is 0 + 1·0.5 + 2·0.25/2 = 0.75. An exact hit on the first position gives
				// 0.0, on a later one 1.0.
				if (index3 <= 0) {
					if (index3 != 0) {
						index3 = -index3 - 1;
						double slope = (values[index3] - values[index3 - 1])
								/ (positions[index3] - positions[index3 - 1]);
						valueAtZero = integrals[index3 - 1];
						valueAtZero += (values[index3 - 1] - positions[index3 - 1]
								* slope) * (x - positions[index3 - 1]);
						valueAtZero += slope
								* (x * x - positions[index3 - 1]
										* positions[index3 - 1]) / 2.0;
					} else
						valueAtZero = 0.0;
				}
				return valueAtZero;
			}
		case 4: {
				double sanitizedTemp = (double) args[0];
				double value = 0.0;
				switch (curveType) {
				case 1:
					break;
				case 2:
					value = 4.0
							* ((double) dispatch(217092, sanitizedTemp))
							* // sign
							Math.signum((4.0 * ((double) dispatch(89393,
									sanitizedTemp)) + 3.0) % 4.0 - 2.0);
					break;
				case 3:
					value = 2.0 * ((double) dispatch(153242, sanitizedTemp));
					break;
				case 4:
					value = -((double) dispatch(222200, sanitizedTemp)) * 2.0;
					break;
				case 5:
					value = -twoPi
							* ((double) dispatch(219646, sanitizedTemp))
							* Math.sin(twoPi
									* (double) dispatch(252849, sanitizedTemp));
					break;
				case 6:
					value = 4.0
							* ((double) dispatch(176228, sanitizedTemp))
							* ((4.0 * ((double) dispatch(140473,
									sanitizedTemp)) + 2.0) % 4.0 - 2.0);
					break;
				default:
					value = twoPi
							* ((double) dispatch(204322, sanitizedTemp))
							* Math.cos(twoPi
									* ((double) dispatch(153243, sanitizedTemp)));
				}
				return value;
			}

		case 5: {
				double sanitizedTemp = (double) args[0];
				double value;
				switch (curveType) {
				case 1:
					// Square-wave step: +1 while the fractional part is below 0.5, -1 from 0.5 up.
					value = Math.signum(0.5
							- (double) dispatch(89393, sanitizedTemp) % 1.0);
					break;
				case 2:
					value = 1.0
							- Math.abs((4.0 * (double) dispatch(104717,
									sanitizedTemp) + 1.0) % 4.0 - 2.0);
					break;
				case 3:
					value = (2.0 * (double) dispatch(
							204323, sanitizedTemp) + 1.0) % 2.0 - 1.0;
					break;
				case 4:
					value = 1.0
							- (2.0 * (double) dispatch(117487,
									sanitizedTemp) + 1.0) % 2.0;
					break;
				case 5:
					value = Math.cos(twoPi
							* ((double) dispatch(145581, sanitizedTemp)));
					break;
				case 6: {
					double bounce = 1.0 - Math.abs(4.0
							* (double) dispatch(68961, sanitizedTemp) % 4.0 - 2.0);
					value = 1.0 - bounce * bounce;
					break;
				}
				default:
					value = Math.sin(twoPi
							* ((double) dispatch(137919, sanitizedTemp)));
					break;
				}
				return value;
			}
		case 2411: {
				StringBuilder sb = new StringBuilder();
				sb.append(ReflectionUtils.decodeLiteral("",
						(short) (SeedGenerator.currentSeed() ^ 0xffffbddf)));
				sb.append(Arrays.toString(positions));
				short key = (short) (PcgRandom.nextSeed() ^ 0x1768);
				int[] codePoints = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.of(ch);
					codePoints[count] = codec.encode(key + key + key + count + codec.decode(ch));
					count++;
				}
				sb.append(new String(codePoints, 0, count));
				sb.append(Arrays.toString(values));

				return sb.toString();
			}
		case 6: {
				// normalize the values and rebuild the running integrals
				double x = 0.0;
				for (int index2 = 0; index2 < values.length; index2++) {
					x += values[index2];
				}
				double y = 0.0;
				for (int index2 = 1; index2 < values.length; index2++) {
					y += (double) (values[index2 - 1] + values[index2]) * 0.5f
							* (positions[index2] - positions[index2 - 1]);
				}
				for (int index2 = 0; index2 < values.length; index2++) {
					values[index2] *= (double) (x / y);
				}
				integrals[0] = 0.0;
				for (int index2 = 1; index2 < values.length; index2++) {
					integrals[index2] = integrals[index2 - 1];
					integrals[index2] += (double) (values[index2 - 1] + values[index2])
							* 0.5f * (positions[index2] - positions[index2 - 1]);

				}
				prepared = true;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		// Forwards with no arguments; the branch reached depends on the seed-derived modulus in
		// evaluate.
		return (String) evaluate(165867);
	}

	public Object dispatch(int opcode, Object... args) {
		return evaluate(opcode, args);
	}
}
