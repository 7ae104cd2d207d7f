package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * A part of a single load responsible for fetching data for that load.
 */
public interface DataFetchJob {
  /**
   * A callback interface to notify the load of different events during the fetch.
   */
  interface FetchCallback {

    /**
     * Notify the load the fetch is complete.
     *
     * @param sourceKey           The id of the loaded data.
     * @param data                The loaded data.
     * @param fetcher             The data fetcher we attempted to load from.
     * @param dataSource          The data source we were loading from.
     * @param attemptedKey        The key we were loading data from.
     */
    void onFetchReady(DigestUpdatable sourceKey, Object data,
        ResourceFetcher<?> fetcher, DataSource dataSource, DigestUpdatable attemptedKey);

    /**
     * Notify the load the fetch has failed.
     *
     * @param attemptedKey        The key we were loading data from.
     * @param e            The exception that caused the load to fail.
     * @param fetcher             The fetcher we were loading from.
     * @param dataSource          The data source we were loading from.
     */
    void onFetchFailed(DigestUpdatable attemptedKey, Exception e,
        ResourceFetcher<?> fetcher, DataSource dataSource);

    /**
     * Notify the load that the load should be rescheduled.
     */
    void onReschedule();

    Object dispatch(int opcode, Object... args);
  }

  /**
   * Cancel the fetch.
   */
  void cancel();

  boolean isStarted();

  Object dispatch(int opcode, Object... args);
}
