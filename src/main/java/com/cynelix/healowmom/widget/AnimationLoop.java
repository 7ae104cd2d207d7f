/*
 * Drives the animation of a DoubleProgressWheel as a Runnable, calling its advanceAnimation with a
 * 15 ms pause per step while either of two pairs of wheel values read through
 * DoubleProgressWheel.access still has its first value below its second.
 */
package com.cynelix.healowmom.widget;

import app.loader.FastRandomSource;

public class AnimationLoop implements Runnable {

    public final DoubleProgressWheel wheel;

    public AnimationLoop(DoubleProgressWheel wheel) {
        this.wheel = wheel;
    }

    /**
     * Branch is chosen by the remainder of i against a seed-dependent divisor; a code matching no
     * case returns null and leaves the wheel alone.
     */
    private Object dispatch(int i, Object... objs) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // Step both rings until each reaches its target
                while (((Integer) DoubleProgressWheel.access(46001, wheel)).intValue() < ((Integer) DoubleProgressWheel.access(140510, wheel)).intValue() || ((Integer) DoubleProgressWheel.access(222232, wheel)).intValue() < ((Integer) DoubleProgressWheel.access(56229, wheel)).intValue()) {
                    wheel.advanceAnimation();
                    ((Integer) DoubleProgressWheel.access(160933, wheel)).intValue();
                    ((Integer) DoubleProgressWheel.access(212018, wheel)).intValue();
                    try {
                        // Interrupts are swallowed, so stepping continues until both comparisons
                        // fail.
                        Thread.sleep(15L);
                    } catch (InterruptedException e) {
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Whether this reaches the stepping loop depends on the divisor dispatch derives from the
        // seed.
        dispatch(35348);
    }

    public Object invoke(int i, Object... objs) {
        return dispatch(i, objs);
    }
}
