/*
 * Callable that builds a ProfileModel from the AppBootstrap's store each time call() runs, going
 * through a dispatch keyed by the seed.
 */
package unnamed;

import loader.AppConfigs;

import java.util.concurrent.Callable;

public final class ProfileCallable implements Callable {

    public final AppBootstrap bootstrap;

    private Object dispatch(int seed, Object... params) {
        // Any seed that does not reduce to the handled case yields null, so call() returns null
        // when the run seed maps its seed elsewhere.
        int oddKey = seed % (0xdfb3eda4 ^ AppConfigs.getRunSeed());

        switch (oddKey) {
            case 753: {
                AppBootstrap boot = this.bootstrap;
                return new ProfileModel(boot.store);
            }
        }
        return null;
    }

    public ProfileCallable(AppBootstrap boot) {
        super();
        this.bootstrap = boot;
    }

    @Override
    public final Object call() {
        return dispatch(174425, new Object[] {});
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
