/*
 * Runs actions on a held CustomLoader through one private switch that both run and invoke use; the
 * 1969 branch calls restartAnimators on it, and every path returns null.
 */
package unnamed;

import com.cynelix.healowmom.customloader.CustomLoader;
import app.integrity.Entropy;

public final class CustomLoaderTask implements Runnable {
    public final CustomLoader loader;

    public CustomLoaderTask(CustomLoader customLoader) {
        this.loader = customLoader;
    }

    private Object dispatchAction(int actionId, Object... args) {
        // Action ids are reduced modulo a runtime key before dispatch
        switch (actionId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                CustomLoader.restartAnimators(this.loader);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int actionId, Object... args) {
        return dispatchAction(actionId, args);
    }

    @Override
    public final void run() {
        // Which branch this reaches depends on the remainder of 147731 under the runtime key.
        dispatchAction(147731);
    }
}
