/*
 * Evaluates two-argument comparison operators on script values. The constructor registers the
 * supported operator names. `createFunction` routes through `evaluateOperator`, which checks for
 * exactly two arguments and evaluates both in the scope. It then picks a comparison by the
 * operator's ordinal and returns one of the shared boolean `Value` constants. `compareValues`
 * holds the comparison routines, chosen by a selector reduced modulo a key derived from the
 * `KeyProvider` seed; selectors matching no case yield null.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import loader.KeyProvider;

import java.util.List;

public final class ComparisonOperation extends FunctionFactory {

	/**
	 * Any operator name outside these reaches the default branch in `evaluateOperator` and is
	 * handed to the superclass.
	 */
	public ComparisonOperation() {
		functions.add(zzbl.EQUALS);
		functions.add(zzbl.GREATER_THAN);
		functions.add(zzbl.GREATER_THAN_EQUALS);
		functions.add(zzbl.IDENTITY_EQUALS);
		functions.add(zzbl.IDENTITY_NOT_EQUALS);
		functions.add(zzbl.LESS_THAN);
		functions.add(zzbl.LESS_THAN_EQUALS);
		functions.add(zzbl.NOT_EQUALS);
	}

	/**
	 * Expects `q` to hold two `Value` operands; the reduced selector picks the routine and any
	 * other remainder returns null.
	 */
	public static Object compareValues(int selector, Object... q) {
		switch (selector % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
		case 5:
			Value lhs = (Value) q[0];
			Value rhs = (Value) q[1];
			// `FontCache` operands are turned into `StringValue`s first, so they take part in the
			// string-versus-number choice below as strings.
			if (lhs instanceof FontCache) {
				lhs = new StringValue((String) lhs.dispatch(120389));
			}
			if (rhs instanceof FontCache) {
				rhs = new StringValue((String) rhs.dispatch(107619));
			}
			// The numeric path applies unless both sides are strings; a NaN on either side makes
			// the result false, so 1 against NaN is false.
			if (!(lhs instanceof StringValue) || !(rhs instanceof StringValue)) {
				double lhsDouble = ((Double) lhs.dispatch(230460)).doubleValue();
				double rhsDouble = ((Double) rhs.dispatch(138516)).doubleValue();
				return !Double.isNaN(lhsDouble) && !Double.isNaN(rhsDouble) && Double.compare(lhsDouble, rhsDouble) < 0;
			} else {
				// Both sides are strings, so ordering is lexicographic: "a" against "b" gives
				// true.
				return ((String) lhs.dispatch(94849)).compareTo((String) rhs.dispatch(122943)) < 0;
			}
		case 6:
			Value leftValue = (Value) q[0];
			Value rightValue = (Value) q[1];
			boolean result;
			// For operands of the same class, `ScriptValue` and `PlaceholderElement` always match;
			// numbers match unless either is NaN, so NaN never equals itself; strings and booleans
			// compare by content and any other type by reference.
			if (leftValue.getClass().equals(rightValue.getClass())) {
				if ((leftValue instanceof ScriptValue) || (leftValue instanceof PlaceholderElement)) {
					result = true;
				} else if (leftValue instanceof NumberValue) {
					if (!Double.isNaN(((Double) leftValue.dispatch(220244)).doubleValue()) && !Double.isNaN(((Double) rightValue.dispatch(125746)).doubleValue())) {
						result = ((Double) leftValue.dispatch(222798)).equals((Double) rightValue.dispatch(28694));
					} else {
						result = false;
					}
				} else if (leftValue instanceof StringValue) {
					result = ((String) leftValue.dispatch(5459)).equals((String) rightValue.dispatch(130605));
				} else if (leftValue instanceof BooleanValue) {
					result = ((Boolean) leftValue.dispatch(8366)).equals((Boolean) rightValue.dispatch(39014));
				} else {
					result = leftValue == rightValue;
				}
			} else if (((leftValue instanceof ScriptValue) || (leftValue instanceof PlaceholderElement)) && ((rightValue instanceof ScriptValue) || (rightValue instanceof PlaceholderElement))) {
				result = true;
			} else if ((leftValue instanceof NumberValue) && (rightValue instanceof StringValue)) {
				result = (Boolean) compareValues(186448, leftValue, new NumberValue((Double) rightValue.dispatch(61896)));
			} else if ((leftValue instanceof StringValue) && (rightValue instanceof NumberValue)) {
				result = (Boolean) compareValues(186448, new NumberValue((Double) leftValue.dispatch(28694)), rightValue);
			} else if (leftValue instanceof BooleanValue) {
				result = (Boolean) compareValues(186448, new NumberValue((Double) leftValue.dispatch(5708)), rightValue);
			} else if (rightValue instanceof BooleanValue) {
				result = (Boolean) compareValues(186448, leftValue, new NumberValue((Double) rightValue.dispatch(210028)));
			} else if (((leftValue instanceof StringValue) || (leftValue instanceof NumberValue)) && (rightValue instanceof FontCache)) {
				result = (Boolean) compareValues(186448, leftValue, new StringValue((String) rightValue.dispatch(156145)));
			} else if ((leftValue instanceof FontCache) && ((rightValue instanceof StringValue) || (rightValue instanceof NumberValue))) {
				result = (Boolean) compareValues(186448, new StringValue((String) leftValue.dispatch(120389)), rightValue);
			} else {
				result = false;
			}
			return result;
		case 7:
			Value lhsValue = (Value) q[0];
			Value rhsValue = (Value) q[1];
			if (lhsValue instanceof FontCache) {
				lhsValue = new StringValue((String) lhsValue.dispatch(204671));
			}
			if (rhsValue instanceof FontCache) {
				rhsValue = new StringValue((String) rhsValue.dispatch(71863));
			}
			// The result is the negation of another comparison with the operands swapped; the NaN
			// guard keeps a NaN operand from turning that comparison's false into true.
			if (!(lhsValue instanceof StringValue) || !(rhsValue instanceof StringValue)) {
				double lhsNum = ((Double) lhsValue.dispatch(13370)).doubleValue();
				double rhsNum = ((Double) rhsValue.dispatch(189596)).doubleValue();
				return !Double.isNaN(lhsNum) && !Double.isNaN(rhsNum) && !(Boolean) compareValues(122597, rhsValue, lhsValue);
			} else {
				// Two strings cannot be NaN, so the negated swapped comparison is returned
				// directly.
				return !(Boolean) compareValues(122597, rhsValue, lhsValue);
			}
		}
		return null;
	}

	private Object evaluateOperator(int selector, Object... k) {
		int index = selector % (0xdfb3eda4 ^ KeyProvider.getSeed());
		switch (index) {
		case 1:
			String str = (String) k[0];
			VariableScope scope = (VariableScope) k[1];
			List<Value> list = (List<Value>) k[2];
			// The arity check runs before `list.get(0)` and `list.get(1)`, which would otherwise
			// fail on a short list.
			ArgChecks.checkArity(((zzbl) ArgChecks.dispatch(89395, str)).name(), 2, list);
			// Both operands are evaluated in the scope, left before right, before any comparison
			// runs.
			Value leftOperand = (Value) scope.dispatch(160903, list.get(0));
			Value rightOperand = (Value) scope.dispatch(199213, list.get(1));
			boolean opResult;
			// Several ordinals share one routine, differing only by negating its result or
			// swapping the operands.
			switch (((zzbl) ArgChecks.dispatch(89395, str)).ordinal()) {
			case 40:
				opResult = !(Boolean) ArgChecks.dispatch(247744, leftOperand, rightOperand);
				break;
			case 42:
				opResult = (Boolean) compareValues(122597, leftOperand, rightOperand);
				break;
			case 43:
				opResult = (Boolean) compareValues(171125, leftOperand, rightOperand);
				break;
			case 48:
				opResult = !(Boolean) compareValues(186448, leftOperand, rightOperand);
				break;
			case 23:
				opResult = (Boolean) compareValues(186448, leftOperand, rightOperand);
				break;
			case 39:
				opResult = (Boolean) ArgChecks.dispatch(247744, leftOperand, rightOperand);
				break;
			case 37:
				// Same routine as the case above but with the operands swapped.
				opResult = (Boolean) compareValues(122597, rightOperand, leftOperand);
				break;
			case 38:
				opResult = (Boolean) compareValues(171125, rightOperand, leftOperand);
				break;
			default:
				// An operator without a case here is resolved by the superclass from its name.
				return (Value) super.invoke(58744, str);
			}
			// The shared constants are returned rather than new instances.
			return opResult ? Value.TRUE_VALUE : Value.FALSE_VALUE;
		default:
			return super.invoke(index, k);
		}
	}

	@Override
	public final Value createFunction(String str, VariableScope scope, List<Value> list) {
		// Passes a fixed selector so `evaluateOperator` takes its operator-evaluation branch.
		return (Value) evaluateOperator(61297, str, scope, list);
	}

	@Override
	public Object invoke(int d, Object... q) {
		// Every selector is forwarded; those without a local case reach the superclass through the
		// default branch.
		return evaluateOperator(d, q);
	}

}
