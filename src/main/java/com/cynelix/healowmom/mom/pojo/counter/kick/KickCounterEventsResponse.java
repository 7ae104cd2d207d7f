/*
 * Carries a KickCounterListResponse together with a status string for kick-counter event requests.
 * Its getters and setters send constant codes to invoke. invoke takes each code modulo an
 * Entropy-derived divisor to choose one of four read or write cases.
 */
package com.cynelix.healowmom.mom.pojo.counter.kick;

import app.integrity.Entropy;

public class KickCounterEventsResponse {
    public KickCounterListResponse response;
    public String status;
    // accessors are routed through a key-dependent switch
    private Object invoke(int code, Object... args) {
  Object result = null;

        // Unmatched remainders yield null without changing either field. A zero divisor throws
        // ArithmeticException.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: result = this.response; break;
      case 2: result = this.status; break;
      case 3: this.response = (KickCounterListResponse) args[0]; break;
      case 4: this.status = (java.lang.String) args[0]; break;
    }

  return result;
  }

    /**
     * Exposes invoke directly, so any code and arguments can be forwarded.
     */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public KickCounterListResponse getResponse() {
        return (KickCounterListResponse) invoke(2352);
    }

    public void setResponse(KickCounterListResponse response) {
        invoke(25864, response);
    }

    public String getStatus() {
        return (String) invoke(49373);
    }

    public void setStatus(String status) {
        invoke(18812, status);
    }
}
