/*
 * Receiver of event bundles and timed session records, with code-based dispatch.
 */
package unnamed;

public interface EventSink2 {
    void accept(EventBundle e);

    boolean offer(long time, SessionRecord record);

    Object dispatch(int code, Object... args);
}
