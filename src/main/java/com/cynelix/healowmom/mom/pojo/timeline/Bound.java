/*
 * Holds a lower and an upper Float bound, read and written through an opcode switch whose case
 * comes from the opcode modulo a value tied to Entropy.lazyHash(). Both values are boxed, so
 * either may be null, and no ordering between them is enforced.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import app.integrity.Entropy;

public class Bound {

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        Object ret = null;
        // A zero divisor throws ArithmeticException. Setter cases and unmatched opcodes return
        // null.
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.lower_bound;
                break;
            case 2:
                ret = this.upper_bound;
                break;
            case 3:
                this.lower_bound = (Float) args[0];
                break;
            case 4:
                this.upper_bound = (Float) args[0];
                break;
        }
        return ret;
    }

    public Float lower_bound;

  public Float getLower_bound() {
        return (Float) accessField(14107, new Object[0]);
    }

  public void setLower_bound(Float lower_bound) {
        accessField(44672, lower_bound);
    }

    public Float upper_bound;

  public Float getUpper_bound() {
        return (Float) accessField(171625, new Object[0]);
    }

  public void setUpper_bound(Float upper_bound) {
        accessField(216296, upper_bound);
    }

    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
