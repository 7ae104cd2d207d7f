/*
 * Collapses a view by shrinking its layout height from targetHeight toward zero as the animation
 * runs, then hides it at the end. applyTransformation and willChangeBounds both route through
 * dispatch, which changes the view's layout parameters in place and asks for a new layout pass.
 */
package com.cynelix.healowmom.utilities;

public final class CollapseAnimation extends android.view.animation.Animation {

    // The opcode is reduced modulo a runtime key to select the case.
    private java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 2: {
                float interpolatedTime = (float) (java.lang.Float) args[0];
                android.view.animation.Transformation t = (android.view.animation.Transformation) args[1];
                // Within 0.01 of the end the view is set to GONE instead of height zero, so it
                // leaves the layout entirely. Its layout height is left at the last shrunk value.
                if (java.lang.Math.abs(interpolatedTime - 1) < 0.01) {
                    view.setVisibility(android.view.View.GONE);
                } else {
                    // The height falls linearly. With targetHeight 200 and interpolatedTime 0.25
                    // it becomes 200 - 50 = 150.
                    view.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
                    view.requestLayout();
                }
                return null;
            }
            case 3: {
                // Reporting true tells the Animation framework that the bounds change on every
                // frame.
                return true;
            }
            default:
                break;
        }
        return null;
    }

    public final android.view.View view;

    public final int targetHeight;

    public CollapseAnimation(android.view.View view, int targetHeight) {
        super();
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, android.view.animation.Transformation t) {
        this.dispatch(176327, interpolatedTime, t);
    }

    @Override
    public boolean willChangeBounds() {
        return (boolean) (java.lang.Boolean) this.dispatch(216295);
    }

    public java.lang.Object invoke(int opcode, java.lang.Object... args) {
        return this.dispatch(opcode, args);
    }
}
