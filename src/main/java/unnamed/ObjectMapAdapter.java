/*
 * Exposes a ProviderMap as a MapSource. The getMap method sends a fixed code through dispatch, and
 * the matching case returns the delegate's own dispatch result cast to Map; every other result
 * gives null.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Map;

public final class ObjectMapAdapter implements MapSource {
    public final ProviderMap delegate;

    public ObjectMapAdapter(ProviderMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getMap() {
        return (Object) dispatch(104704);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2544:
                return (Map) delegate.dispatch(214539);

            default:
                return null;
        }
    }
}
