/*
 * Wraps a PracticeMessageFragment, fixed at construction, so that running this Runnable or
 * dispatching remainder 1969 calls that fragment's refreshPreview.
 */
package unnamed;

import app.integrity.Entropy;

public final class LifecycleRunnable implements Runnable {

    public final PracticeMessageFragment target;

    public LifecycleRunnable(PracticeMessageFragment target) {
        this.target = target;
    }

    // Routes an opcode to the matching operation.
    public Object dispatch(int opcode, Object... args) {
        // Other remainders of the Entropy-derived modulus do nothing and return null.
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                target.refreshPreview();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        target.refreshPreview();
    }
}
