package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.app.BaseActivity;

/** Title clicks of a pregnancy activity: a title showing the back arrow goes back. */
public class ActivityTitleCallback implements View.OnClickListener {
    public final BaseActivity activity;

    public ActivityTitleCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.titleBar != null && activity.titleBar.hasTitleDrawable()) {
            activity.onBackPressed();
        }
    }
}
