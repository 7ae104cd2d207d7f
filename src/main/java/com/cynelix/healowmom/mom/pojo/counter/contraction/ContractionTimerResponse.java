/*
 * Wraps a ContractionCounterListResponse and a status string returned for contraction-timer
 * requests. Every getter and setter passes a constant code to invoke. invoke reduces the code
 * modulo a value derived from Entropy.lazyHash(), and the remainder selects the matching read or
 * write case.
 */
package com.cynelix.healowmom.mom.pojo.counter.contraction;

import app.integrity.Entropy;

public class ContractionTimerResponse{
    public ContractionCounterListResponse response;
    public String status;
    // accessors are routed through a key-dependent switch
    private Object invoke(int code, Object... args) {
  Object result = null;

        // A remainder outside 1 to 4 falls through with a null result and no field change. A zero
        // divisor makes % throw ArithmeticException.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: result = this.response; break;
      case 2: result = this.status; break;
      // Setter cases read args[0], so reaching them with an empty argument array throws
      // ArrayIndexOutOfBoundsException.
      case 3: this.response = (ContractionCounterListResponse) args[0]; break;
      case 4: this.status = (java.lang.String) args[0]; break;
    }

  return result;
  }

    /**
     * Public entry that forwards any code and arguments to invoke unchanged.
     */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public ContractionCounterListResponse getResponse() {
        return (ContractionCounterListResponse) invoke(171624);
    }

    public void setResponse(ContractionCounterListResponse response) {
        invoke(82288, response);
    }

    public String getStatus() {
        return (String) invoke(230400);
    }

    public void setStatus(String status) {
        invoke(75236, status);
    }
}
