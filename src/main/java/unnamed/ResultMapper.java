/*
 * Adapts a ResultSource to the Transformer interface: apply hands its input to ResultSource's
 * static dispatch together with the stored source.
 */
package unnamed;

import app.loader.FastRandomSource;

/**
 * Transformer that passes its input to {@link ResultSource}
 */
public final class ResultMapper implements Transformer {

    public final ResultSource source;

    public ResultMapper(ResultSource future) {
        source = future;
    }

    private Object dispatch(int mode, Object... args) {
        switch (mode % (0xdfb3eda4 ^ FastRandomSource
                .getSeed())) {
            case 346:
                {
                    // The input must be a ResultSource.Input or the cast throws
                    // ClassCastException; the returned value is cast to ResultSource.Output.
                    Object input = args[0];
                    return (ResultSource.Output) ResultSource.dispatch(148142,
                            source, (ResultSource.Input) input);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object input) {
        return dispatch(161248, input);
    }

    @Override
    public Object dispatch2(int mode, Object... args) {
        return dispatch(mode, args);
    }
}
