/*
 * Manages a screen's title bar: the title text, its compound drawables, right-side action icons
 * and text, a back-to-dial icon and a look-back button. The constructor looks up the bar and
 * look-back button from the activity and attaches the given click listener to the title. Each
 * instance method passes a fixed id and its arguments to handle, which reduces the id modulo a
 * runtime-keyed value and looks up the target view by resource id on every call. Two static
 * helpers use handleStatic in the same way to close the activity on a back click or to open the
 * pregnancy profile.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;

import app.integrity.Entropy;
import app.integrity.PayloadLoader;

public abstract class TitleBarController {

    // Header bar
    public RelativeLayout titleBar;
    /**
     * Looked up once at construction; findViewById returns null if the layout has no such view,
     * and the cases using it would then throw.
     */
    public LinearLayout lookBackButton;

    public TitleBarController(Activity activity, View.OnClickListener onTitleClickListener) {
        // The activity's content view must already be set, or these lookups find nothing.
        this.titleBar = (RelativeLayout) activity.findViewById(R.id.titleBar);
        this.lookBackButton = (LinearLayout) activity.findViewById(R.id.llLookBackReturnButton);
        // The title is searched inside the title bar, so titleBar must have been found.
        TextView title = (TextView) titleBar.findViewById(R.id.title);
        title.setOnClickListener(onTitleClickListener);
    }

    /**
     * Finishes the activity only when the clicked view's id equals the back button's id.
     */
    public static void finishIfTargetClicked(ImageView backButton, Activity activity,
            View view) {
        handleStatic(30584, backButton, activity, view);
    }

    public static void openPregnancyProfile(Activity activity, View mAdapter){
        handleStatic(159890,activity,mAdapter);
    }

    /**
     * Public so the static helpers and outside callers can reach it; it uses no instance state.
     */
    public static Object handleStatic(int methodId, Object... args) {
        int hash = Entropy.lazyHash();
        int cipher = 0x5ECA1F1A ^ hash;
        switch (methodId % cipher) {
            case 21:
                ImageView backButton = (ImageView) args[0];
                Activity activity = (Activity) args[1];
                View clicked = (View) args[2];
                // Compares resource ids, not view identity, so any view sharing the back button's
                // id also closes the screen.
                if (clicked.getId() == backButton.getId()) {
                    activity.finish();
                }
                return null;
            case 22:
                Activity source = (Activity) args[0];
                View view = (View) args[1];
                Intent pregProIntent = new Intent(source, PregnancyProfileActivity.class);
                // With CLEAR_TOP, an existing profile activity in the task is brought forward and
                // the activities above it are closed.
                pregProIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // A failure here is swallowed so navigation still goes ahead.
                try {
                    PayloadLoader.refreshPayloads();
                } catch (Exception e) {
                }
                source.startActivity(pregProIntent);
                // Finishing after startActivity removes the current screen from the back stack.
                source.finish();
                return null;
            default:
                return null;
        }
    }

    public void setTitleRes(int res){
        handle(0x52B8,res);
    }

    public void setTitle(String title){
        handle(223363,title);
    }

    public void clearTitleDrawables(){
        handle(199837);
    }

    public boolean hasTitleDrawable(){
        // The selected case must return a Boolean for this cast and unboxing.
        return (Boolean) handle(232761);
    }

    public void hideBackToDial(){
        handle(220997);
    }

    public void hideRightAction1(){
        handle(94044);
    }

    public void hideRightActionText(){
        handle(216297);
    }

    public void showRecordBackIcon(){
        handle(105801);
    }

    public void showBackToDial(Activity activity){
        handle(195140,activity);
    }

    public void showLookBackButton(){
        handle(72889);
    }

    public void setLookBackListener(Activity activity){
        handle(216301,activity);
    }

    public void showRightActionText(){
        handle(183388);
    }

    public String getRightActionText(){
        return (String) handle(25872);
    }

    public void setTapHereText(int resid){
        handle(178689,resid);
    }

    public void setRightAction1(int resid, View.OnClickListener onClickListener) {
        handle(0xD347,resid,onClickListener);
    }

    public void setRightAction2(int resid, View.OnClickListener onClickListener) {
        handle(211605,resid,onClickListener);
    }

    public void setRightActionText(int resid, View.OnClickListener onClickListener) {
        handle(32930,resid,onClickListener);
    }

    private Object handle(int methodId, Object... args) {
        // The method id is reduced by a runtime key to pick the case.
        int hash = Entropy.lazyHash();
        int cipher = 0x5ECA1F1A ^ hash;
        // There is no default: an unmatched id changes nothing and falls through to return null.
        switch(methodId % cipher){
            case 0x2:
                ((TextView)titleBar.findViewById(R.id.title)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 0x3:
                titleBar.findViewById(R.id.backToDialAction).setVisibility(View.GONE);
                break;

            case 0x4:
                titleBar.findViewById(R.id.rightAction1).setVisibility(View.GONE);
                break;
            case 0x5:
                titleBar.findViewById(R.id.rightActionText1).setVisibility(View.GONE);
                break;
            case 0x6:
                ((TextView)titleBar.findViewById(R.id.title)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.mom_record_back,0,0,0);
                break;
            case 0x7:
                Activity activity = (Activity)args[0];
                ImageView iv7 = (ImageView)titleBar.findViewById(R.id.backToDialAction);
                iv7.setVisibility(View.VISIBLE);
                // The listener receives both the image and the activity it may act on.
                iv7.setOnClickListener(new ImageClickListener(iv7,activity));
                break;
            case 0x8:
                lookBackButton.setVisibility(View.VISIBLE);
                break;
            case 0x9:
                Activity activity2 = (Activity)args[0];
                // A fresh listener replaces any previous one on each call.
                lookBackButton.setOnClickListener(new ActivityClickListener(activity2));
                break;
            case 0xA:
                titleBar.findViewById(R.id.rightActionText1).setVisibility(View.VISIBLE);
                break;
            case 0xB:
                TextView rightActionText = (TextView) titleBar.findViewById(R.id.rightActionText1);
                // Returns a String copy of the current text, not the live CharSequence.
                return rightActionText.getText().toString();
            case 0xC:
                TextView titleTxt = (TextView) titleBar.findViewById(R.id.title);
                Drawable[] booleans = titleTxt.getCompoundDrawables();
                // getCompoundDrawables orders the slots left, top, right, bottom, so only a left
                // drawable counts as present.
                return Boolean.valueOf(booleans.length >= 1 && booleans[0] != null);

            case 0xD:
                int resid = ((Integer)args[0]).intValue();
                // Looked up inside the look-back button, not the title bar.
                TextView tv = (TextView)lookBackButton.findViewById(R.id.tvTapHere);
                tv.setText(resid);
                break;

            case 0xE:
                int resid14 = ((Integer)args[0]).intValue();
                View.OnClickListener onClickListener = (View.OnClickListener)args[1];
                ImageView rightAction1 = (ImageView) titleBar.findViewById(R.id.rightAction1);
                rightAction1.setImageResource(resid14);
                // The icon is set before it is shown, so it never appears with a stale image.
                rightAction1.setVisibility(View.VISIBLE);
                rightAction1.setOnClickListener(onClickListener);
                break;

            case 0xF:
                int resid15 = ((Integer)args[0]).intValue();
                View.OnClickListener onClickListener2 = (View.OnClickListener)args[1];
                ImageView rightAction2 = (ImageView) titleBar.findViewById(R.id.rightAction2);
                rightAction2.setImageResource(resid15);
                rightAction2.setVisibility(View.VISIBLE);
                rightAction2.setOnClickListener(onClickListener2);
                break;

            case 0x10:
                int resid16 = ((Integer)args[0]).intValue();
                View.OnClickListener onClickListener3 = (View.OnClickListener)args[1];
                TextView tv16 = (TextView) titleBar.findViewById(R.id.rightActionText1);
                // The text is set from a string resource id before the view is made visible.
                tv16.setText(resid16);
                tv16.setVisibility(View.VISIBLE);
                tv16.setOnClickListener(onClickListener3);
                break;
            case 0x11:
                int resid17 = ((Integer)args[0]).intValue();
                ((TextView)titleBar.findViewById(R.id.title)).setText(resid17);
                break;
            case 0x12:
                String t18 = (String) args[0];
                ((TextView) titleBar.findViewById(R.id.title)).setText(t18);
                break;
            case 0x13:
                // The title's click listener (the back arrow the title shows), as TitleClickableView sets it
                titleBar.findViewById(R.id.title).setOnClickListener((View.OnClickListener) args[0]);
                break;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        // Instance entry into handle for callers that hold only a numeric id.
        return handle(methodId, args);
    }

}
