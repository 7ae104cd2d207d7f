/*
 * Runnable posted by CollapseAnimator that moves the pulse on by calling onStep with one step
 * fewer.
 */
package unnamed;

import app.integrity.Entropy;

public class CollapseRunnable implements Runnable {
    public final CollapseAnimator owner;
    public final int step;

    public CollapseRunnable(CollapseAnimator owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void run() {
        // A step of 3 calls onStep(2), and onStep returns at once when given 0.
        owner.onStep(step - 1);
    }

    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }
}
