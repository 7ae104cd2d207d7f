/*
 * Wraps a Firebase MessagingClientEvent in a holder whose field is final, built through a nested
 * Builder. The Builder's setter case stores the event and returns the builder for chaining; its
 * build case creates the wrapper from whatever event is set, so an untouched builder yields a null
 * event. The wrapper exposes the event through a getter annotated with tag 1, and can pass itself
 * to PayloadEncoder to get a byte array.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import app.loader.FastRandomSource;

public final class MessagingEventWrapper {
    /**
     * Built from a fresh Builder whose event was never set; the cast accepts null, so DEFAULT is
     * null whenever the selector misses the build case.
     */
    public static final MessagingEventWrapper DEFAULT = (MessagingEventWrapper)new Builder().invoke(38311);
    public final MessagingClientEvent event;

    public static Object dispatchStatic(int code, Object... args) {
        switch(code % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 5:
                return new MessagingEventWrapper.Builder();
            default:
                return null;
        }
    }

    private Object dispatch(int code, Object... args) {
        Object result;
        switch(code % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1:
                result = this.event;
                break;
            case 2:
                // Encoding is delegated to PayloadEncoder with this wrapper as the argument; the
                // cast needs that call to return a byte array or null.
                result = (byte[])PayloadEncoder.dispatchStatic(117488, this);
                break;
            default:
                return null;
        }

        return result;
    }

    public MessagingEventWrapper(MessagingClientEvent event) {
        this.event = event;
    }

    @ProtoField(
            tag = 1
    )
    public MessagingClientEvent getEvent() {
        return (MessagingClientEvent)this.dispatch(214537);
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    public static final class Builder {
        public MessagingClientEvent event = null;

        private Object dispatch(int code, Object... args) {
            Object result;
            switch(code % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
                case 1:
                    // Uses the event stored at that moment, so building twice gives two wrappers
                    // that share one event reference.
                    result = new MessagingEventWrapper(this.event);
                    break;
                case 2:
                    MessagingClientEvent clientEvent = (MessagingClientEvent)args[0];
                    result = this;
                    this.event = clientEvent;
                    break;
                default:
                    return null;
            }

            return result;
        }

        public Object invoke(int code, Object... args) {
            return this.dispatch(code, args);
        }
    }
}
