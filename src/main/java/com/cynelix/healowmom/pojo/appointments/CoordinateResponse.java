/*
 * Holds a reply with an api_response value mapped through JsonKey, plus latitude and longitude
 * kept as strings.
 */
package com.cynelix.healowmom.pojo.appointments;

import unnamed.FieldSerializationFlags;
import unnamed.JsonKey;

public class CoordinateResponse {
    @JsonKey("api_response")
    @FieldSerializationFlags
    public String apiResponse;
    public String longitude;
    public String latitude;

}
