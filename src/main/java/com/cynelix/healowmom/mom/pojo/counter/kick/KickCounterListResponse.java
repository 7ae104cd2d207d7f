/*
 * Wraps a single KickCounterData object. Its getter and setter pass constant codes to invoke. The
 * remainder of each code modulo an Entropy-derived divisor selects either the read case or the
 * write case.
 */
package com.cynelix.healowmom.mom.pojo.counter.kick;

import app.integrity.Entropy;

public class KickCounterListResponse {

    public KickCounterData data;
    // accessors are routed through a key-dependent switch
    private Object invoke(int code, Object... args) {
  Object result = null;

        // Case 1 returns data, and case 2 stores args[0] after a cast. Other remainders return
        // null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: result = this.data; break;
      case 2: this.data = (com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterData) args[0]; break;
    }

  return result;
  }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    // Getter Methods

    public KickCounterData getData() {
        return (KickCounterData) invoke(209240);
    }

    // Setter Methods

    public void setData(KickCounterData dataObject) {
        invoke(206890, dataObject);
    }
}
