/*
 * Holds a ContractionRecordList response and a status string for a contraction-timer result. Each
 * of the four accessors passes a fixed integer code to the private invoke method. invoke takes
 * that code modulo a divisor computed at runtime from Entropy.lazyHash(), and the remainder picks
 * the field that is read or written.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

import app.integrity.Entropy;

public class ContractionTimerLastDayResponse {
    public ContractionRecordList response;
    public String status;

    // accessors are routed through a key-dependent switch
    private Object invoke(int code, Object... args) {
  Object result = null;

        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: result = this.response; break;
      case 2: result = this.status; break;
      // If a call with no arguments lands here, args[0] throws ArrayIndexOutOfBoundsException. An
      // argument of the wrong type throws ClassCastException.
      case 3: this.response = (ContractionRecordList) args[0]; break;
      case 4: this.status = (java.lang.String) args[0]; break;
    }

  return result;
  }

    /**
     * Lets outside callers pass any code straight to invoke, reaching the same cases the accessors
     * use.
     */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public ContractionRecordList getResponse() {
        return (ContractionRecordList) invoke(232750);
    }

    public void setResponse(ContractionRecordList response) {
        invoke(4705, response);
    }

    public String getStatus() {
        return (String) invoke(220996);
    }

    public void setStatus(String status) {
        invoke(138713, status);
    }
}
