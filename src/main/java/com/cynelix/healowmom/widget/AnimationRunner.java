/*
 * Steps a ColoredCircleProgressView forward one unit per pass, pausing 15 ms between steps, until
 * its progressCount reaches animatedAngle, reading and updating the view's fields directly.
 */
package com.cynelix.healowmom.widget;

public class AnimationRunner implements Runnable {

    private final ColoredCircleProgressView view;

    public AnimationRunner(ColoredCircleProgressView coloredCircleProgressView) {
        this.view = coloredCircleProgressView;
    }

    @Override
    public void run() {
        // If progressCount already equals or exceeds animatedAngle, run returns without advancing.
        while (view.progressCount < view.animatedAngle) {
            view.advanceProgress();
            view.progressCount++;
            try {
                Thread.sleep(15L);
            } catch (InterruptedException e) {
                // ignored, the animation keeps running
            }
        }
    }
}
