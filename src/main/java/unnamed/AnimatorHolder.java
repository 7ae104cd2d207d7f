/*
 * Holds one Animator in a public field and changes it through a single switch; dispatch picks the
 * case by reducing the opcode modulo a value derived from FastRandomSource's seed.
 */
package unnamed;

import android.animation.Animator;

import app.loader.FastRandomSource;

public class AnimatorHolder {
    public Animator animator;

    private Object runAnimatorOp(int opcode, Object... args) {
        Animator animator;
        Animator animator2;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                animator = this.animator;
                if (animator != null) {
                    animator.cancel();
                }
                break;
            case 2:
                this.animator = null;
                break;
            case 3:
                animator2 = (Animator) args[0];
                // Runs while the field still refers to the previous animator, so whatever case it
                // reaches acts on the old one before the new one is stored.
                dispatch(15325);
                this.animator = animator2;
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return runAnimatorOp(opcode, args);
    }
}
