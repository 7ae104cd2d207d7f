package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyValueEntryTest {

    // As any map entry, setting a value hands back the value it replaced.
    @Test
    public void settingAValueReturnsThePreviousOne() {
        KeyValueEntry<String, String> entry = new KeyValueEntry<>("week", "12");

        assertEquals("12", entry.setValue("13"));
        assertEquals("13", entry.getValue());
    }
}
