package unnamed;

import android.app.Activity;
import android.view.View;

/** The title bar of the pregnancy activities: adds the back arrow on the title and a right action given as icon or text. */
public class TitleBar extends BaseTitleBar {

    public TitleBar(Activity activity, View.OnClickListener onTitleClickListener) {
        super(activity, onTitleClickListener);
    }

    public void init() {
        hideBackToDial();
        hideRightAction1();
        hideRightActionText();
        clearTitleDrawables();
    }

    public void enableBack() {
        showRecordBackIcon();
    }

    public void showBackButton() {
        showRecordBackIcon();
    }

    public void setRightAction(int resid, View.OnClickListener onClickListener) {
        if ("string".equals(activity.getResources().getResourceTypeName(resid))) {
            setRightActionText(resid, onClickListener);
        } else {
            setRightAction1(resid, onClickListener);
        }
    }
}
