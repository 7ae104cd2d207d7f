/*
 * Contract for types that expose string key-value pairs through getViewableData.
 */
package unnamed;

import java.util.Map;

public interface ViewableData {
    public Map<String, String> getViewableData();
}
