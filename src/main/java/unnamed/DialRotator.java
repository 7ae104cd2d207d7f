/*
 * Collapse animator that rotates a dial by starting a DialAnimation on the target view. The dial
 * layout comes from the fragment shown on the current page of a ViewPager, and its measured height
 * is cached in circleHeight. Callers set the view, angle, position and listener before calling
 * either animate method.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.widget.DialLayout;

public class DialRotator extends CollapseAnimator {

    /**
     * A value of -1 means the dial height has not been read yet, and findDialLayout fills it in.
     */
    public float circleHeight = -1f;

    public Animation.AnimationListener listener;

    public View view;

    public float angle;

    public int position;

    public DialRotator(int duration, View v) {
        super(duration, v);
    }


    @Override
    public void animate(int duration) {
        DialLayout dl = findDialLayout();
        // The offset is the position minus the angle truncated toward zero, so position 10 with
        // angle 3.7 gives 10 - 3 = 7.
        Animation a = new DialAnimation(position, view, angle, targetView, targetView.getMeasuredHeight(), position - (int) angle
                , dl, circleHeight);
        a.setDuration(duration);
        a.setInterpolator(new DecelerateInterpolator());
        a.setAnimationListener(listener);
        targetView.startAnimation(a);
    }

    @Override
    public void animateWithOffset(int duration, int offset) {
        DialLayout dl = findDialLayout();
        // Unlike animate, this starts from the inherited startPosition and uses the caller's
        // offset as given.
        Animation a = new DialAnimation(startPosition, view, angle, targetView, targetView.getMeasuredHeight(), offset, dl, circleHeight);
        a.setDuration(duration);
        a.setInterpolator(new DecelerateInterpolator());
        a.setAnimationListener(listener);
        targetView.startAnimation(a);
    }

    /**
     * Returns null when the view is null, is not a ViewPager, has no adapter, or the current
     * fragment has no root view. The pager's adapter must be a DialPagerAdapter, or the cast
     * throws.
     */
    public final DialLayout findDialLayout() {
        DialLayout result = null;
        if (view != null) {
            if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                PatientActivity.DialPagerAdapter adapter = null;
                if ((adapter = (PatientActivity.DialPagerAdapter) pager.getAdapter()) != null) {
                    View root;
                    if ((root = adapter.getFragment(pager.getCurrentItem()).S()) != null) {
                        result = root.findViewById(R.id.healow_mom_user_circle);
                        // The height is stored only while circleHeight is negative. If the first
                        // reading is 0, that 0 is kept and the height is never read again.
                        if (result != null && circleHeight < 0) {
                            circleHeight = result.getMeasuredHeight();
                        }
                    }
                }
            }
        }
        return result;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
