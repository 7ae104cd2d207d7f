/*
 * Wraps a Data listing, and setData, getData and dispatch all go through one private switch that
 * reads data on remainder 1 and assigns params[0] on remainder 2.
 */
package com.cynelix.healowmom.mom.pojo.journal;

import app.integrity.Entropy;

public class Response {
  public Data data;

  private Object accessData(int switchingValue, Object... params)
  {
    // The divisor depends on Entropy.lazyHash(), so the case a fixed code reaches is decided at
    // run time.
    switch(switchingValue % (0x5eca1f1a ^ Entropy.lazyHash()))
    {
      case 1:
        return this.data;
      case 2:
        this.data = (Data) params[0];
        return null;
    }
    return null;
  }

  public Object dispatch(int switchingValue, Object... params) {
    return accessData(switchingValue, params);
  }

  public void setData(final Data data) {
    accessData(152817,data);
  }
  public Data getData() {
    return (Data) accessData(35266);

  }
}
