/*
 * Holds resources under DigestUpdater keys and offers removal, replacement, clearing and a
 * priority level. It reports ready resources to listeners of its nested interface.
 */
package unnamed;

public interface ResourceEngine {
    public void addListener(ResourceEngine.DeferredBulkTest listener);

    public void setPriority(int level);

    public void clear();

    Object dispatch(int index, Object... args);

    Resource2<?> remove(DigestUpdater key);

    Resource2<?> replace(DigestUpdater key, Resource2<?> resource);

    public interface DeferredBulkTest {
        void onResourceReady(Resource2<?> resource);

        Object dispatch(int index, Object... args);
    }
}
