package unnamed;

import java.util.Map;

/** A data item that can be shown as a map of field names to display values. */
public interface ViewableEntry {
    Map<String, String> getViewableData();
}
