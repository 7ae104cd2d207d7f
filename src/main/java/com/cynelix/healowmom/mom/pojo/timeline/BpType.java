/*
 * One blood-pressure category row with a category label, a connector string, and systolic and
 * diastolic values held as text rather than numbers. Getters and setters pass an opcode to
 * accessField. The case is the opcode modulo a value derived from Entropy.lazyHash(), so which
 * field an opcode reaches is decided at runtime.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class BpType {

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        Object ret = null;
        // A zero divisor throws ArithmeticException. Otherwise unmatched opcodes and setter cases
        // return null.
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.category;
                break;
            case 2:
                ret = this.connector;
                break;
            case 3:
                ret = this.diastolic;
                break;
            case 4:
                ret = this.systolic;
                break;
            case 5:
                // Setter cases read args[0], so they need at least one argument of type String. A
                // null value is stored unchanged.
                this.category = (String) args[0];
                break;
            case 6:
                this.connector = (String) args[0];
                break;
            case 7:
                this.diastolic = (String) args[0];
                break;
            case 8:
                this.systolic = (String) args[0];
                break;
        }
        return ret;
    }

    public String category;

  public String getCategory() {
        return (String) accessField(7054, new Object[0]);
    }

  public void setCategory(String category) {
        accessField(86992, (String) category);
    }

    public String connector;

  public String getConnector() {
        return (String) accessField(209241, new Object[0]);
    }

  public void setConnector(String connector) {
        accessField(190437, (String) connector);
    }

    public String diastolic;

  public String getDiastolic() {
        return (String) accessField(211593, new Object[0]);
    }

  public void setDiastolic(String diastolic) {
        accessField(105802, (String) diastolic);
    }

    public String systolic;

  public String getSystolic() {
        return (String) accessField(183382, new Object[0]);
    }

  public void setSystolic(String systolic) {
        accessField(136366, (String) systolic);
    }

    /**
     * Runs the switch directly with a caller's opcode and arguments.
     */
    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
