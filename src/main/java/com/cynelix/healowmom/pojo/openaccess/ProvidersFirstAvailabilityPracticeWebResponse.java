/*
 * Wraps a first-availability practice response together with a status string, which callers reach
 * through getters, setters or code-based dispatch.
 */
package com.cynelix.healowmom.pojo.openaccess;

import app.loader.FastRandomSource;

public class ProvidersFirstAvailabilityPracticeWebResponse {
  // Routes a method code to the matching accessor.
  public Object dispatch(int methodCode, Object... params) {
    // Codes 1 and 2 read and codes 3 and 4 write through the setters, where params[0] must match
    // the setter's type or the cast throws; unmatched codes return null.
    switch (methodCode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        return getResponse();
      case 2:
        return getStatus();
      case 3:
        setResponse((ProvidersFirstAvailabilityAtPracticeResponse) params[0]);
        return null;
      case 4:
        setStatus((String) params[0]);
        return null;
    }
    return null;
  }

  public ProvidersFirstAvailabilityAtPracticeResponse response;
  public String status;

  public ProvidersFirstAvailabilityAtPracticeResponse getResponse() {
    return this.response;
  }

  public void setResponse(ProvidersFirstAvailabilityAtPracticeResponse response) {
    this.response = response;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
