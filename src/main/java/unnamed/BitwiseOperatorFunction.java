/*
 * Evaluates bitwise operators over argument expressions and returns the result as a NumberValue.
 * The constructor registers seven zzbl operation constants in the inherited functions collection.
 * createFunction and dispatch both enter evaluateBitwise, which reduces the given id modulo a
 * value derived from FastRandomSource.getSeed(), so the seed decides which case runs. In the
 * operator case, each operand is evaluated through the VariableScope and read back as a Double. It
 * is then turned into an int or long by ArgChecks.cast, combined with the matching Java operator
 * and wrapped as a double.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import app.loader.FastRandomSource;

import java.util.List;

public final class BitwiseOperatorFunction extends FunctionFactory {
    public BitwiseOperatorFunction() {
        this.functions.add(zzbl.BITWISE_AND);
        this.functions.add(zzbl.BITWISE_LEFT_SHIFT);
        this.functions.add(zzbl.BITWISE_NOT);
        this.functions.add(zzbl.BITWISE_OR);
        this.functions.add(zzbl.BITWISE_RIGHT_SHIFT);
        this.functions.add(zzbl.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.functions.add(zzbl.BITWISE_XOR);
    }

    /**
     * The selector is staffId modulo the XOR of the seed and a constant: Java's % keeps the sign
     * of staffId, and a zero divisor throws ArithmeticException. In case 1, parts must hold the
     * name, the VariableScope and the argument list in that order, or the casts throw
     * ClassCastException.
     */
    private Object evaluateBitwise(int staffId, Object... parts) {
        int index = staffId % (FastRandomSource.getSeed() ^ 0xDFB3EDA4);
        switch (index) {
            case 1:
                String name = (String) parts[0];
                VariableScope scope = (VariableScope) parts[1];
                List arguments = (List) parts[2];
                zzbl functionType = zzbl.ADD;
                // The name becomes a zzbl constant through ArgChecks.cast, and the inner switch
                // picks the operation by that constant's ordinal; an ordinal with no case sends
                // the name on to the superclass dispatch.
                zzbl cur = (zzbl) ArgChecks.cast(89395, name);
                Value result;

                switch (cur.ordinal()) {
                    case 4:
                        // The operation name, the expected count and the list go to
                        // ArgChecks.checkArgCount before any argument is read or evaluated.
                        ArgChecks.checkArgCount(zzbl.BITWISE_AND.name(), 2, arguments);
                        // The first argument is evaluated before the second, and both become ints
                        // before the AND; for example 6 and 3 give 6 & 3 = 2, returned as 2.0.
                        int left = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(191551, (Value) arguments.get(0))).dispatch(125746)).doubleValue());
                        int right = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(12771, (Value) arguments.get(1))).dispatch(204920)).doubleValue());
                        result = new NumberValue((double) (left & right));
                        break;
                    case 5:
                        ArgChecks.checkArgCount(zzbl.BITWISE_LEFT_SHIFT.name(), 2, arguments);
                        int value = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(12771, (Value) arguments.get(0))).dispatch(174272)).doubleValue());
                        long shiftBits = (Long) ArgChecks.cast(160910, ((Double) ((Value) scope.dispatch(28095, (Value) arguments.get(1))).dispatch(87436)).doubleValue());
                        // Only the low five bits of the shift count are used, so a count of 33
                        // shifts by 1: 1 << (33 & 31) gives 2.
                        result = new NumberValue((double) (value << ((int) (shiftBits & 31))));
                        break;
                    case 6:
                        ArgChecks.checkArgCount(zzbl.BITWISE_NOT.name(), 1, arguments);
                        int cell = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(150687, (Value) arguments.get(0))).dispatch(13370)).doubleValue());
                        // ~ flips all 32 bits of the int, so 5 gives -6.
                        result = new NumberValue((double) (~cell));
                        break;
                    case 7:
                        ArgChecks.checkArgCount(zzbl.BITWISE_OR.name(), 2, arguments);
                        int aOr = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(140471, (Value) arguments.get(0))).dispatch(69558)).doubleValue());
                        int bOr = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(194105, (Value) arguments.get(1))).dispatch(74666)).doubleValue());
                        // For example 6 | 3 gives 7.
                        result = new NumberValue((double) (aOr | bOr));
                        break;
                    case 8:
                        ArgChecks.checkArgCount(zzbl.BITWISE_RIGHT_SHIFT.name(), 2, arguments);
                        int number = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(107269, (Value) arguments.get(0))).dispatch(84882)).doubleValue());
                        long shift = (Long) ArgChecks.cast(160910, ((Double) ((Value) scope.dispatch(97053, (Value) arguments.get(1))).dispatch(238122)).doubleValue());
                        // >> copies the sign bit, so -8 with a count of 1 gives -4; the count is
                        // masked to 0–31 as in the left shift.
                        result = new NumberValue((double) (number >> ((int) (shift & 31))));
                        break;
                    case 9:
                        ArgChecks.checkArgCount(zzbl.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, arguments);
                        long unsignedValue = (Long) ArgChecks.cast(160910, ((Double) ((Value) scope.dispatch(224753, (Value) arguments.get(0))).dispatch(141070)).doubleValue());
                        long unsignedShift = (Long) ArgChecks.cast(160910, ((Double) ((Value) scope.dispatch(125147, (Value) arguments.get(1))).dispatch(54234)).doubleValue());
                        // Both operands here are longs, so >>> shifts the 64-bit value with zero
                        // fill, while the count is still masked to 0–31: a count of 32 leaves the
                        // value unchanged.
                        result = new NumberValue((double) (unsignedValue >>> ((int) (unsignedShift & 31))));
                        break;
                    case 10:
                        ArgChecks.checkArgCount(zzbl.BITWISE_XOR.name(), 2, arguments);
                        int leftXor = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(252847, (Value) arguments.get(0))).dispatch(240676)).doubleValue());
                        int rightXor = (Integer) ArgChecks.cast(10223, ((Double) ((Value) scope.dispatch(191551, (Value) arguments.get(1))).dispatch(250892)).doubleValue());
                        // For example 6 ^ 3 gives 5.
                        result = new NumberValue((double) (leftXor ^ rightXor));
                        break;
                    default:
                        result = (Value) super.dispatch(160904, name);
                        break;
                }
                return result;
            default:
                return super.dispatch(index, parts);
        }
    }

    @Override
    public final Value createFunction(String kw, VariableScope scope, List<Value> list) {
        // Packs name, scope and list in the order case 1 reads them; the result is cast to Value,
        // so a non-Value result from another path throws ClassCastException.
        return (Value) this.evaluateBitwise(117485, kw, scope, list);
    }

    @Override
    public Object dispatch(int staffId, Object... parts) {
        return evaluateBitwise(staffId, parts);
    }
}
