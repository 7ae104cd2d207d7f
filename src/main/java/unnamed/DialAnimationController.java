/*
 * Runs a DialAnimation on the content view that also carries the dial view, the offsets and the
 * dial layout taken from the pager's current page. Callers set the listener, dial view, dial
 * offset and start offset through dispatch before starting either animation. Action codes that
 * match no case here go to SwipeViewController. Looking up the dial layout also records its first
 * measured height in collapsedHeight, and both animations use it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.widget.DialLayout;

/**
 * Animates the content view together with the home dial view.
 */
public class DialAnimationController extends SwipeViewController {
    public Animation.AnimationListener animationListener;
    public View dialView;
    public int startOffset;
    public float dialOffset;
    /**
     * -1 means not measured yet. The first dial layout found stores its measured height here, and
     * that value is kept afterwards.
     */
    public float collapsedHeight = -1;

    public DialAnimationController(int swipeXOffset, View ac) {
        super(swipeXOffset, ac);
    }

    private Object handleAction(int actionCode, Object... params) {
        // The code is reduced once, so the default branch passes the already reduced code to the
        // superclass.
        int code = actionCode % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed());
        switch (code) {
            case 1:
                // This first parameter is used as the animation duration in milliseconds, not as
                // an offset.
                int fromDialOffset = (Integer) params[0];
                DialLayout homeDialView = (DialLayout) dispatch(117490);
                // The target is startOffset minus the truncated dialOffset. For example, 300 and
                // 120.7 give 180.
                int toDialOffset = (startOffset) - ((int) (dialOffset));
                DialAnimation expandAnim = new DialAnimation(startOffset, dialView, dialOffset, contentView, contentView.getMeasuredHeight(), toDialOffset, homeDialView, collapsedHeight);
                expandAnim.setDuration(fromDialOffset);
                expandAnim.setInterpolator(new DecelerateInterpolator());
                expandAnim.setAnimationListener(animationListener);
                contentView.startAnimation(expandAnim);
                break;
            case 2:
                int duration = (Integer) params[0];
                int offset = (Integer) params[1];
                DialLayout homeDialView2 = (DialLayout) dispatch(153246);
                // Unlike the other animation, this one starts from the inherited swipeOffset and
                // moves to the caller's offset.
                Animation moreAnim = new DialAnimation(swipeOffset, dialView, dialOffset, contentView, contentView.getMeasuredHeight(), offset, homeDialView2, collapsedHeight);
                moreAnim.setDuration(duration);
                moreAnim.setInterpolator(new DecelerateInterpolator());
                moreAnim.setAnimationListener(animationListener);
                contentView.startAnimation(moreAnim);
                break;
            case 6:
                // Null is returned unless dialView is a ViewPager with an adapter whose current
                // page has a content view.
                if (dialView instanceof ViewPager) {
                    ViewPager viewPager = (ViewPager) dialView;
                    PatientActivity.PagesAdapter pagerAdapter = (PatientActivity.PagesAdapter) viewPager.getAdapter();
                    if (pagerAdapter != null) {
                        View fragmentView = ((ProfilePhotoFragment) pagerAdapter.dispatch(20436, viewPager.getCurrentItem())).getContentView();
                        if (fragmentView != null) {
                            DialLayout homeDialView3 = fragmentView.findViewById(R.id.Home_Dial_View);
                            // The height is captured only while collapsedHeight is still negative,
                            // so later lookups do not change it.
                            if (homeDialView3 != null && collapsedHeight < 0)
                                collapsedHeight = homeDialView3.getMeasuredHeight();
                            return homeDialView3;
                        }
                    }
                }
                return null;
            case 7:
                dialOffset = (Float) params[0];
                break;
            case 8:
                animationListener = (Animation.AnimationListener) params[0];
                break;
            case 9:
                dialView = (View) params[0];
                break;
            case 10:
                startOffset = (Integer) params[0];
                break;
            default:
                return super.dispatch(code, params);
        }
        return null;
    }

    @Override
    public Object dispatch(int actionCode, Object... params) {
        return handleAction(actionCode, params);
    }
}
