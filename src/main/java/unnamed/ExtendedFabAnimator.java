/*
 * Contract for an animation run on an ExtendedFloatingActionButton: prepare, start, finish and
 * cancel hooks, building its AnimatorSet, listener access, a state value and a generic dispatch
 * entry.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

public interface ExtendedFabAnimator {
    void onAnimationStart(Animator animation);

    void prepare();

    void finish();

    int getState();

    void cancel();

    AnimatorSet createAnimator();

    List<Animator.AnimatorListener> getListeners();

    void addListener(ExtendedFloatingActionButton.j listener);

    boolean isChanging();

    Object dispatch(int action, Object... args);
}
