/*
 * Adjusts a float that a wrapped Dispatcher14 computes from a RectF by adding a constant offset,
 * clamped at zero. All behaviour, including equality and hashing, runs through handle, which picks
 * a case from the opcode reduced modulo a seed-derived value.
 */
package unnamed;

import android.graphics.RectF;

import app.loader.FastRandomSource;

import java.util.Arrays;

/**
 * Wraps another Dispatcher14 and adds a fixed offset to the value it gives for a RectF, never going below zero.
 */
public final class OffsetShape implements Dispatcher14 {
    public final Dispatcher14 dispatcher14;
    public final float offset;

  public OffsetShape(float diff, Dispatcher14 dispatcher14) {
    // nested offsets are folded into a single one
    while (dispatcher14 instanceof OffsetShape) {
      // For example, an offset of 2 around an OffsetShape holding 3 over some base ends up as base
      // with offset 5, so the stored dispatcher is never itself an OffsetShape.
      diff += ((OffsetShape) dispatcher14).offset;
      dispatcher14 = ((OffsetShape) dispatcher14).dispatcher14;
    }
    this.dispatcher14 = dispatcher14;
    offset = diff;
  }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int p, Object... variadic) {
        // The divisor depends on the seed from FastRandomSource, so which case an opcode reaches
        // depends on that seed.
        switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())){
            case 992:
                if((this == variadic[0])){
                    return true;
                }
                if(!(variadic[0] instanceof OffsetShape)){
                    return false;
                }
                else{
                    // Equality needs equal wrapped dispatchers and offsets that match exactly
                    // under float comparison.
                    if((dispatcher14.equals(((OffsetShape) variadic[0]).dispatcher14) && ((OffsetShape) variadic[0]).offset == this.offset)){
                        return  true;
                    }
                }
                return false;
            case 1416:
                // The hash combines the same two fields the equality case compares.
                return Arrays.hashCode(new Object[]{dispatcher14, offset});
            case 296:
                RectF rect = (RectF) variadic[0];
                // Asks the wrapped dispatcher for its value with opcode 122888; the result must be
                // a Float, or the cast throws.
                float value = ((Float) dispatcher14.dispatch(122888, rect));
                // With a value of 4 and an offset of -6, this returns 0 rather than -2.
                return  Math.max(0f, value + this.offset);
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The fixed opcode goes through the same seed-dependent switch as dispatch.
        return (boolean) handle(233406,obj);
    }

    @Override
    public int hashCode() {
        return (int) handle(62712);
    }
}
