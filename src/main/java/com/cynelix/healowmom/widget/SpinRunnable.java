/*
 * Runs on its own thread to animate a ColoredCircleProgressView. It keeps stepping the view and
 * sleeping 15 ms while the view's currentAngle is below its progress and this thread is still the
 * view's animatorThread. Assigning a new animatorThread therefore stops an older loop at its next
 * check.
 */
package com.cynelix.healowmom.widget;

import app.integrity.Entropy;

public class SpinRunnable implements Runnable {

    public final ColoredCircleProgressView view;

    public SpinRunnable(ColoredCircleProgressView colored_circle_progress_view) {
        this.view = colored_circle_progress_view;
    }

    // Steps the angle every 15 ms until it reaches the target progress.
    private Object dispatchLoop(int opcode, Object... args) {
        switch (opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1969:
                // An interrupt only cuts a sleep short; the loop condition alone decides when the
                // thread stops.
                while (ColoredCircleProgressView.getCurrentAngle(this.view) < ColoredCircleProgressView.readProgress(this.view)
                        && Thread.currentThread() == this.view.animatorThread) {
                    this.view.startSpin();
                    ColoredCircleProgressView.getTopOffset(this.view);
                    try {
                        Thread.sleep(15);
                    } catch (InterruptedException e) {
                    }
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchLoop(opcode, args);
    }

    @Override
    public void run() {
        dispatchLoop(20777);
    }
}
