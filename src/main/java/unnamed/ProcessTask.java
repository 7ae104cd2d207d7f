/*
 * Runs a processor against a fixed context and configuration as a Task. call forwards an operation
 * number to one private routine, which passes the context and config to the processor's dispatch,
 * discards its result and returns null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProcessTask implements Task {
    public final Dispatcher11 processor;
    public final BaseCacheEntry config;
    public final TransportEvent context;

    public ProcessTask(Dispatcher11 processor, TransportEvent context, BaseCacheEntry config) {
        this.processor = processor;
        this.context = context;
        this.config = config;
    }

    private Object runProcessor(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 342: {
                // The context and config are packed in that order into a single array for the
                // processor.
                Object result = processor.dispatch(38311, new Object[]{context, config});
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return runProcessor(99948);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runProcessor(op, args);
    }
}
