package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cynelix.healowmom.pojo.authentication.PortalReAuthenticationResponse;
import com.cynelix.healowmom.pojo.exception.ValidationErrorResponseData;

import org.junit.Test;

// The data classes name their JSON members through several annotations; the app's parser honours each.
public class JsonParserTest {

    @Test
    public void readsTheJsonNamesOfEachAnnotation() {
        JsonParser parser = new JsonParser();

        PortalReAuthenticationResponse auth = parser.fromJson(
                "{\"request_guid\":\"g-1\",\"validation_url\":\"https://a/b\",\"reason\":\"r\"}",
                PortalReAuthenticationResponse.class);
        assertEquals("g-1", auth.requestGuid);
        assertEquals("https://a/b", auth.validationUrl);
        assertEquals("r", auth.reason);

        ValidationErrorResponseData error = parser.fromJson(
                "{\"type\":\"t\",\"message\":\"m\",\"dtsc_validation_errors\":{}}", ValidationErrorResponseData.class);
        assertEquals("t", error.getType());
        assertEquals("m", error.getMessage());
        assertNotNull(error.getErrorsData());
    }

    @Test
    public void writesTheJsonNames() {
        PortalReAuthenticationResponse auth = new PortalReAuthenticationResponse();
        auth.requestGuid = "g-2";

        String json = new JsonParser().toJson(auth);

        assertTrue(json, json.contains("\"request_guid\":\"g-2\""));
    }
}
