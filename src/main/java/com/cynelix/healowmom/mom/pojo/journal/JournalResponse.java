/*
 * Pairs a Response with a status string, and its setters, getters and dispatch all go through one
 * private switch keyed on the remainder of an int code.
 */
package com.cynelix.healowmom.mom.pojo.journal;

import app.integrity.Entropy;

public class JournalResponse {
  public Response response;
  public String status;

  private Object accessFields(int switchingValue, Object... params)
  {
    // Remainders 1 and 2 read response and status, and 3 and 4 cast and assign params[0], so a
    // write needs one param; a negative code or any other remainder returns null.
    switch(switchingValue % (0x5eca1f1a ^ Entropy.lazyHash()))
    {
      case 1:
        return this.response;
      case 2:
        return this.status;
      case 3:
        this.response =(Response) params[0];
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

  public void setResponse(final Response response) {
    accessFields(68182,response);
  }
  public void setStatus(final String status) {
    accessFields(16461,status);
  }
  public Response getResponse() {
    return (Response)accessFields(61127);
  }
  public String getStatus() {
    return (String)accessFields(108148);
  }
}
