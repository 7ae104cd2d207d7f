/*
 * Runnable that AnimationEndListener posts when a view Animation ends; it reports the end to the
 * transition listener when fragment.t() returns a view.
 */
package unnamed;

import app.loader.FastRandomSource;

public class EndRunnable implements Runnable {
    public final AnimationEndListener owner;

    public EndRunnable(AnimationEndListener owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        runEnd(198804);
    }

    public Object dispatch(int method, Object... args) {
        return runEnd(method, args);
    }

    private Object runEnd(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // Nothing happens when t() returns null. Otherwise F1(null) runs before
                // listener.end, using the fragment and signal kept on the owner.
                if (this.owner.fragment.t() != null) {
                    this.owner.fragment.F1(null);
                    this.owner.listener.end(this.owner.fragment, this.owner.signal);
                }
                return null;
            default:
                return null;
        }
    }
}
