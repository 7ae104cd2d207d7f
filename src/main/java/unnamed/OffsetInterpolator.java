/*
 * Wraps another FloatAnimator and answers two dispatcher cases itself: one returns the delegate's
 * boolean result, the other forwards four arguments with the second shifted down by offset. Other
 * remainders go to the superclass dispatcher as the already-reduced index.
 */
package unnamed;

import app.loader.RandomSource;

public final class OffsetInterpolator extends FloatAnimator {
    public final FloatAnimator delegate;
    public final float offset;

    /**
     * Wraps the given delegate and shifts the second value passed to it by the given offset.
     */
    public OffsetInterpolator(FloatAnimator delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    private Object dispatch(int code, Object... args) {
        int index = code % (0xdfb3eda4 ^ RandomSource.getSeed());
        switch (index) {
            case 13:
                return ((Boolean) delegate.dispatch2(160915)).booleanValue();
            case 14:
                float first = (float) args[0];
                float second = (float) args[1];
                float third = (float) args[2];
                Painter asset = (Painter) args[3];
                // With offset 0.25 and a second value of 1.0, the delegate receives 0.75; the
                // other arguments pass through unchanged.
                float shifted = second - this.offset;
                this.delegate.dispatch2(43432, first, shifted, third, asset);
                return null;
            default:
                return super.dispatch2(index, args);
        }
    }

    @Override
    public Object dispatch2(int index, Object... args) {
        return this.dispatch(index, args);
    }
}
