/*
 * Runnable that moves a ColoredDoubleCircleProgressView's outer and inner animated angles up by
 * one per step, with a short pause between steps, until both reach their targets.
 */
package com.cynelix.healowmom.widget;

public class ProgressAnimationTask implements Runnable {

    public final ColoredDoubleCircleProgressView view;

    public ProgressAnimationTask(ColoredDoubleCircleProgressView view) {
        this.view = view;

    }

    @Override
    public void run() {
        // Smoothly animate the progress from current to target
        while (view.animatedAngle < view.targetAngle || view.animatedInnerAngle < view.targetInnerAngle) {
            view.stepAnimation();
            // Both angles rise together on every pass, so one already at its target keeps growing
            // past it until the other catches up.
            view.animatedAngle++;
            view.animatedInnerAngle++;
            try {
                Thread.sleep(15);  // Sleep between steps
            } catch (InterruptedException e) {
                // Keep animating
            }
        }
    }
}
