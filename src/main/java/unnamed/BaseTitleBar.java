package unnamed;

import android.app.Activity;
import android.view.View;

/** The pregnancy screens' title bar (layout mom_window_title): title, a text action on the right, the return banner. */
public class BaseTitleBar extends TitleBarController {
    public final Activity activity;
    public final View returnBanner;

    public BaseTitleBar(Activity activity, View.OnClickListener onTitleClickListener) {
        super(activity, onTitleClickListener);
        this.activity = activity;
        this.returnBanner = lookBackButton;
    }

    public void setTitle(int resid) {
        setTitleRes(resid);
    }

    public void showTitle() {
        titleBar.findViewById(com.cynelix.healowmom.R.id.title).setVisibility(View.VISIBLE);
    }

    public void setBannerText(int resid) {
        setTapHereText(resid);
    }

    public void setRightButton(int resid, View.OnClickListener onClickListener) {
        setRightActionText(resid, onClickListener);
    }

    public void showRightButton() {
        showRightActionText();
    }

    public void hideRightButton() {
        hideRightActionText();
    }

    public void show() {
        titleBar.setVisibility(View.VISIBLE);
    }

    public void refresh() {
        show();
        showTitle();
    }
}
