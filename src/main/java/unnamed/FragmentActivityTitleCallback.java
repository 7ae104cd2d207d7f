package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.app.BaseFragmentActivity;

/** Title clicks of a pregnancy fragment activity: a title showing the back arrow goes back. */
public class FragmentActivityTitleCallback implements View.OnClickListener {
    public final BaseFragmentActivity activity;

    public FragmentActivityTitleCallback(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.titleBar != null && activity.titleBar.hasTitleDrawable()) {
            activity.onBackPressed();
        }
    }
}
