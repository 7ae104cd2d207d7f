package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

// LruCache routes every method through its dispatch switch: a wrong dispatch key lands on other cases.
public class LruCacheTest {

    @Test
    public void keepsTheMostRecentlyUsedItemsUpToItsSize() {
        LruCache<String, String> cache = new LruCache<>(2);
        assertNull(cache.put("a", "1"));
        cache.put("b", "2");
        assertEquals("1", cache.get("a"));

        cache.put("c", "3");

        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals("3", cache.get("c"));
        assertEquals(2L, cache.getMaxSize());
    }

    @Test
    public void replacingAndRemovingUpdateTheCache() {
        LruCache<String, String> cache = new LruCache<>(2);
        cache.put("a", "1");
        assertEquals("1", cache.put("a", "2"));
        assertEquals("2", cache.remove("a"));
        assertNull(cache.get("a"));

        cache.put("b", "2");
        cache.clear();
        assertNull(cache.get("b"));
    }
}
