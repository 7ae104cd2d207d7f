/*
 * Holds one event as key, value and timestamp, plus a persistence marker and an expiry time; only
 * flagged can change after construction, and it always starts false.
 */
package unnamed;

public final class EventRecord2 {

    public final String key;
    public final String value;
    
    public final long timestampMillis;
    
    public boolean flagged;
    
    public final boolean persistent;
    
    public final long expiryMillis;

    /**
     * Short form for non-persistent events, with expiry 0.
     */
    public EventRecord2(String eventKey, String eventValue, long timestampMillis) {
        this(eventKey, eventValue, timestampMillis, false, 0L);
    }

    public EventRecord2(
            String eventKey,
            String eventValue,
            long timestampMillis,
            boolean persistent,
            long expiryMillis) {
        this.key = eventKey;
        this.value = eventValue;
        this.timestampMillis = timestampMillis;
        this.flagged = false;
        this.persistent = persistent;
        this.expiryMillis = expiryMillis;
    }
}
