/*
 * Evaluates the logical operators named in its function list. createFunction parses the operator
 * name and checks the argument count. It then evaluates operands through the VariableScope and
 * short-circuits AND and OR. Names it does not handle go to FunctionFactory's dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

/** Handles the logical operators AND, NOT and OR. */
public final class LogicalFunction extends FunctionFactory {
    private Object evaluate(int op, Object... args) {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1: {
                String string = (String) args[0];
                VariableScope variableScope = (VariableScope) args[1];
                List<Value> list = (List<Value>) args[2];
                // The name string is parsed into a zzbl constant, which selects the branch below.
                zzbl operator = (zzbl) ArgChecks.parseOperator(89395, string);
                switch (operator) {
                    case AND:
                        // The count is checked against 2 before any operand is evaluated.
                        ArgChecks.checkArgCount(zzbl.AND.name(), 2, list);
                        Value value1 = (Value) variableScope.dispatch(140471, list.get(0));
                        // If the first operand's Boolean from its dispatch is false, that same
                        // Value is returned and the second operand is never evaluated; AND(false,
                        // x) returns the false value and leaves x untouched.
                        if (!(Boolean) value1.dispatch(33906)) {
                            return value1;
                        }
                        // When the first operand is true, the result is the evaluated second
                        // operand itself, not a Boolean made from it.
                        return (Value) variableScope.dispatch(168565, list.get(1));
                    case NOT:
                        ArgChecks.checkArgCount(zzbl.NOT.name(), 1, list);
                        Value value2 = (Value) variableScope.dispatch(122593, list.get(0));
                        // NOT always builds a new BooleanValue from the negated flag instead of
                        // returning the operand.
                        return new BooleanValue(!(Boolean) value2.dispatch(33906));
                    case OR:
                        ArgChecks.checkArgCount(zzbl.OR.name(), 2, list);
                        Value value3 = (Value) variableScope.dispatch(12771, list.get(0));
                        // A true first operand is returned as is, skipping the second; only a
                        // false one leads to evaluating the second operand.
                        if ((Boolean) value3.dispatch(69662)) {
                            return value3;
                        }
                        return (Value) variableScope.dispatch(74067, list.get(1));
                    default:
                        // Operator names outside AND, NOT and OR go to the parent's dispatch.
                        return (Value) super.dispatch(245186, string);
                }
            }
        }
        return super.dispatch(code, args);
    }

    @Override
    public final Value createFunction(String string, VariableScope variableScope, List<Value> values) {
        return (Value) evaluate(30649, string, variableScope, values);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return evaluate(op, args);
    }

    public LogicalFunction() {
        // These three entries are what FunctionFactory holds for this class.
        this.functions.add(zzbl.AND);
        this.functions.add(zzbl.NOT);
        this.functions.add(zzbl.OR);
    }
}
