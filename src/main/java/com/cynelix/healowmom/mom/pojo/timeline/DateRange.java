/*
 * Holds a start and an end Calendar, read and written through accessField's opcode switch, whose
 * case comes from the opcode modulo a value based on Entropy.lazyHash(). Neither field is checked
 * for null or for start preceding end.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import java.util.Calendar;

import app.integrity.Entropy;

public class DateRange {

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        Object ret = null;
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.endDate;
                break;
            case 2:
                ret = this.startDate;
                break;
            case 3:
                // Stores the caller's Calendar by reference, so later changes to that Calendar
                // show here.
                this.endDate = (Calendar) args[0];
                break;
            case 4:
                this.startDate = (Calendar) args[0];
                break;
        }
        return ret;
    }

    public Calendar startDate;

  /**
   * Returns the stored Calendar itself, not a copy.
   */
  public Calendar getStartDate() {
        return (Calendar) accessField(159870, new Object[0]);
    }

  public void setStartDate(Calendar startDate) {
        accessField(44673, startDate);
    }

    public Calendar endDate;

  public Calendar getEndDate() {
        return (Calendar) accessField(89339, new Object[0]);
    }

  public void setEndDate(Calendar endDate) {
        accessField(206891, endDate);
    }

    public Object dispatch(int op, java.lang.Object... args) {
        return accessField(op, args);
    }
}
