/*
 * Closeable event storage interface: commits, rolls back and loads persisted events for each
 * transport event, lists transport events, and returns an int from cleanUp.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {

    public void commitEvents(Iterable<PersistedEvent> events);

    public int cleanUp();

    public void rollbackEvents(Iterable<PersistedEvent> events);

    public Iterable<PersistedEvent> loadEvents(TransportEvent transportEvent);

    public Iterable<TransportEvent> loadTransportEvents();

    public Object dispatch(int opcode, Object... args);

}
