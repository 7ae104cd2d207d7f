/*
 * Receives an engine job's outcome for a key: a resource on success, otherwise an error.
 */
package unnamed;

public interface RequestCallback
{
    void onResult(EngineJob<?> job, DigestUpdater key, ResourceHolder<?> resource);

    void onError(EngineJob<?> job, DigestUpdater key);

    Object invoke(int op, Object... args);
}
