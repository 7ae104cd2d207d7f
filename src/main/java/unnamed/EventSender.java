/*
 * Packages an event with a fixed context, endpoint, encoder and payload transformer into an
 * EventEncoding and hands it, together with a sender callback, to an executor. The fields are set
 * once at construction and are shared by every send. accept and sendTo both route through one
 * private routine by operation number. One case builds the encoding and dispatches it. Another
 * case calls sendTo with the shared ExceptionReporter2 instance as the sender.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class EventSender<T> implements Dispatcher<T> {
    public final Dispatcherable12 executor;
    public final String endpoint;
    public final Configable encoder;
    public final Dispatcher3Record<T, byte[]> transformer;
    public final TransportEvent context;

    public EventSender(TransportEvent context, String endpoint, Configable encoder, Dispatcher3Record<T, byte[]> transformer, Dispatcherable12 executor) {
        this.context = context;
        this.endpoint = endpoint;
        this.encoder = encoder;
        this.transformer = transformer;
        this.executor = executor;
    }

    private Object sendEvent(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1: {
                BaseEvent event = (BaseEvent) args[0];
                Dispatcher3 sender = (Dispatcher3) args[1];
                // The builder comes from EventEncoding's static dispatch. It then receives the
                // context, event, endpoint, transformer and encoder in that order, and its final
                // dispatch call yields the EventEncoding that goes to the executor along with the
                // sender.
                executor.dispatch(3002,
                        (EventEncoding) ((EventEncoding.Builder) ((EventEncoding.Builder) ((EventEncoding.Builder) ((EventEncoding.Builder) EventEncoding.dispatchStatic(48534)).dispatch(237527, context)).setEvent(event).dispatch(38316, endpoint))
                        .setTransformer(transformer).dispatch(217092, encoder)).dispatch(158349), sender);
                return null;
            }
            case 485:
                // Supplies the shared ExceptionReporter2 instance as the sender, so callers that
                // reach this case need not pass one.
                sendTo((BaseEvent) args[0], ExceptionReporter2.INSTANCE);
                return null;
            default:
                return null;
        }
    }

    public static Object handleError(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 3: {
                // The exception is read from the arguments and then ignored; every path of this
                // method returns null.
                Exception e = (Exception) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void accept(BaseEvent<T> event) {
        sendEvent(36241, event);
    }

    public void sendTo(BaseEvent<T> event, Dispatcher3 sender) {
        sendEvent(176227, event, sender);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return sendEvent(op, args);
    }
}
