/*
 * Implements destroy, start and stop lifecycle callbacks that do nothing. dispatch maps three
 * selector remainders to them and returns null in every case, so callers never get a result.
 */
package unnamed;

import app.loader.FastRandomSource;

public class NoOpListener2 implements Dispatcher12 {

    @Override
    public void onDestroy() {
        // Nothing to do.
    }

    @Override
    public void onStart() {
        // Nothing to do.
    }

    @Override
    public void onStop() {
        // Nothing to do.
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 958:
                this.onDestroy();
                return null;
            case 863:
                this.onStart();
                return null;
            case 1076:
                this.onStop();
                return null;
            default:return null;
        }
    }
}
