/*
 * Pairs a CreatedResponse with a status string, and the accessors and dispatch share one private
 * switch on the remainder of an int code.
 */
package com.cynelix.healowmom.mom.pojo.journal;

import app.integrity.Entropy;

public class JournalCreatedResponse {
  public CreatedResponse response;
  public String status;

  private Object accessFields(int switchingValue, Object... params)
  {
    // Remainders 1 and 2 read response and status, and 3 and 4 cast and assign params[0] to them,
    // so a write needs at least one param; any other remainder returns null.
    switch(switchingValue % (0x5eca1f1a ^ Entropy.lazyHash()))
    {
      case 1:
        return this.response;
      case 2:
        return this.status;
      case 3:
        this.response = (CreatedResponse) params[0];
        return null;
      case 4:
        this.status = (String) params[0];
        return null;
    }
    return null;
  }

  public Object dispatch(int switchingValue, Object... params) {
    return accessFields(switchingValue, params);
  }

  public void setResponse(final CreatedResponse response) {
    accessFields(56427,response);
  }
  public void setStatus(final String status) {
    accessFields(213945,status);
  }
  public CreatedResponse getResponse() {
    return (CreatedResponse)accessFields(159869);
  }
  public String getStatus() {
    return (String)accessFields(164572);
  }
}
