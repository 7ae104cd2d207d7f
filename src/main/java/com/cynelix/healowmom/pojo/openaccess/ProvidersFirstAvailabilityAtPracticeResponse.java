/*
 * Holds one practice's first-availability search result: a more flag, the practice configuration,
 * the appointment availabilities and the search parameters. Callers reach the fields directly,
 * through getters and setters, or through dispatch, which picks an accessor by integer code. The
 * availability list has no setter and is read out only as a copy.
 */
package com.cynelix.healowmom.pojo.openaccess;

import com.cynelix.healowmom.pojo.authentication.practiceconfig.PracticeConfigObject;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.SerializedName;

public class ProvidersFirstAvailabilityAtPracticeResponse {
  public boolean more;
  @SerializedName("practice_configuration")
  public PracticeConfigObject practiceConfigObject;
  @SerializedName("appt_availabilities")
  public List<FirstAvailabilityAppointmentAvailability> apptAvailabilities = new ArrayList();
  @SerializedName("search_params")
  public ApptSearchParams searchParams;
  // Routes a method code to the matching accessor.
  public Object dispatch(int methodCode, Object... params) {
    // The case is the remainder of methodCode by a divisor computed at runtime from
    // FastRandomSource's seed; a negative methodCode gives a negative remainder and, like any
    // unmatched code, returns null.
    switch (methodCode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        return new ArrayList(this.apptAvailabilities);
      case 2:
        return getMore();
      case 3:
        return getPracticeConfigObject();
      case 4:
        return getSearchParams();
      case 5:
        // params[0] must be a non-null Boolean, or the cast or unboxing throws.
        this.more = ((Boolean) params[0]).booleanValue();
        return null;
      case 6:
        this.practiceConfigObject = ((PracticeConfigObject) params[0]);
        return null;
      case 7:
        this.searchParams = ((ApptSearchParams) params[0]);
        return null;
    }
    return null;
  }

  public List<FirstAvailabilityAppointmentAvailability> getApptAvailabilities() {
    // Callers get a copy, so adding or removing entries leaves the stored list unchanged.
    return new ArrayList(this.apptAvailabilities);
  }

  public boolean getMore() {
    return this.more;
  }

  public void setMore(boolean more) {
    this.more = more;
  }

  public PracticeConfigObject getPracticeConfigObject() {
    return this.practiceConfigObject;
  }

  public void setPracticeConfigObject(PracticeConfigObject practiceConfigObject) {
    this.practiceConfigObject = practiceConfigObject;
  }

  public ApptSearchParams getSearchParams() {
    return this.searchParams;
  }

  public void setSearchParams(ApptSearchParams searchParams) {
    this.searchParams = searchParams;
  }
}
