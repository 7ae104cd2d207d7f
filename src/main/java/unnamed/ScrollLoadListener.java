package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.widget.ObservableScrollView;

/** Asks for the next slots of a day's column when its list is scrolled to the end. */
public final class ScrollLoadListener implements ObservableScrollView.ScrollListener {
    public final ProviderProfileActivity activity;
    public final String firstOpenVtRule;
    public final String secondOpenVtRule;
    public final String thirdOpenVtRule;
    public final RelativeLayout view;

    public ScrollLoadListener(ProviderProfileActivity activity, String firstOpenVtRule, String secondOpenVtRule,
                              String thirdOpenVtRule, RelativeLayout view) {
        this.activity = activity;
        this.firstOpenVtRule = firstOpenVtRule;
        this.secondOpenVtRule = secondOpenVtRule;
        this.thirdOpenVtRule = thirdOpenVtRule;
        this.view = view;
    }

    @Override
    public void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (content == null || content.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) > 0) {
            return;
        }
        ProviderProfileActivity.SlotTag tag = (ProviderProfileActivity.SlotTag) scrollView.getTag();
        if (tag == null || activity.slotLoading) {
            return;
        }
        String openVtRule = tag.column == 1 ? firstOpenVtRule : tag.column == 2 ? secondOpenVtRule : thirdOpenVtRule;
        activity.slotLoading = true;
        activity.loadMoreSlots(tag, view, openVtRule);
    }
}
