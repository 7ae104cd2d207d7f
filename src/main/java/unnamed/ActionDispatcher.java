/*
 * Singleton dispatcher whose invoke passes a call key and an argument array to handle. Its one
 * active case unpacks a requester, an API key, a flag and a result source, and forwards them to
 * the requester under a fixed key. Unmatched keys return null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ActionDispatcher implements Dispatchable20 {
    public static final ActionDispatcher INSTANCE = new ActionDispatcher();

    private Object handle(int rnd, Object... t) {
        switch (rnd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 474: {
                // Positions 0 to 3 of t must hold these four types in this order, or the casts
                // throw ClassCastException.
                LocationRequester requester = (LocationRequester)t[0];
                ServiceApi.ApiKey key = (ServiceApi.ApiKey)t[1];
                boolean bool = (boolean)t[2];
                ResultSource source = (ResultSource)t[3];
                requester.invoke(
                        140471,
                        key,
                        bool,
                        source
                );
                return null;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int rnd, Object... t) {
        return handle(rnd, t);
    }
}
