/*
 * Runnable whose run passes a fixed code to runLoad, which may hand the held CustomLoader to
 * CustomLoader.dispatchStatic with code 137947; every path returns null.
 */
package unnamed;

import com.cynelix.healowmom.customloader.CustomLoader;

import app.loader.FastRandomSource;

public final class CustomLoaderRunnable implements Runnable {
    public final CustomLoader loader;

    public CustomLoaderRunnable(CustomLoader loader) {
        this.loader = loader;
    }

    /**
     * The code is reduced modulo FastRandomSource.getSeed() XORed with 0xdfb3eda4. Only a reduced
     * value of 2146 reaches the loader, and args is never read.
     */
    private Object runLoad(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2146 -> {
                CustomLoader.dispatchStatic(137947, this.loader);
                return null;
            }
            default -> {
                return null;
            }
        }
    }

    public final void run() {
        // Whether this reaches the loader depends on how 214128 reduces under the current seed.
        runLoad(214128);
    }

    public Object dispatch(int code, Object... args) {
        return runLoad(code, args);
    }
}
