package com.cynelix.healowmom.widget;

public class AnimationRunnable implements Runnable {

    private final DoubleProgressWheel wheel;
    public AnimationRunnable(DoubleProgressWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void run() {
        // Each pass adds 2 to both arcs, about 2.5 s for 330 degrees. The loop runs until both
        // targets are reached or a newer animation starts, and interrupts are ignored.
        while (Thread.currentThread() == wheel.animatorThread && (
                (DoubleProgressWheel.getOuterAngle(wheel) < DoubleProgressWheel.getProgressTarget(wheel)) ||
                        (DoubleProgressWheel.getInnerAngle(wheel) < DoubleProgressWheel.getInnerProgressTarget(wheel)))) {
            wheel.incrementProgress();
            DoubleProgressWheel.incrementOuterAngle(wheel);
            DoubleProgressWheel.incrementInnerAngle(wheel);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {

            }
        }


    }
}
