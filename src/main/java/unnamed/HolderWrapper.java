package unnamed;

import app.loader.FastRandomSource;

public final class HolderWrapper implements Indexed {
    /**
     * Set once by the constructor; dispatch passes it to BundleProvider.dispatchStatic to look up
     * the lifecycle.
     */
    public final BundleProvider holder;

    private Object dispatch(int i, Object... args) {
        int value;
        // The case comes from the remainder of i against a seed-dependent divisor, so the same i
        // can reach different cases under different seeds.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 578:
                value = 4;
                break;
            // Tears down the view of the lifecycle looked up through holder.
            case 741:
                // The argument is only type-checked.
                FragmentLifecycle lifecycle = (FragmentLifecycle) args[0];
                ((FragmentLifecycle) BundleProvider.dispatchStatic(171142, this.holder)).onDestroyView();
                return null;
            default:
                return null;
        }
        return value;
    }

    public HolderWrapper(BundleProvider bundleProvider) {
        this.holder = bundleProvider;
    }

    @Override
    public final int getIndex() {
        // Unboxes the value set in case 578.
        return ((Integer) dispatch(171696, new Object[0])).intValue();
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
