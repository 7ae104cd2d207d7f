/*
 * Builds the app's dialogs and the handlers they use: single-choice pickers, one-button message
 * boxes, a loading spinner and a two-button dialog. Each public wrapper packs its parameters into
 * an Object array in a fixed order and passes them, with a fixed code, to dispatchShowDialog. That
 * method picks a branch from the code's remainder and casts the arguments back by position.
 * Builder branches return a configured but unshown Dialog, and handler branches return null. The
 * listener objects created here are constructed with the dialog they act on, so a later click can
 * reach it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.integrity.Entropy;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.List;

public class DialogHelper {

    /**
     * This is the one switch behind every operation in the class. The divisor of the remainder is
     * only known at run time, and a remainder matching no case returns null without touching args.
     * Inside a branch, args must hold exactly the types its casts expect, in that order, or a
     * ClassCastException or ArrayIndexOutOfBoundsException is thrown. Slots cast to int or boolean
     * must hold non-null boxes, because unboxing null throws NullPointerException.
     */
    public static Object dispatchShowDialog(int code, Object... args) {
        // Shared result slot for the four picker branches. The other builder branches keep their
        // own local dialog.
        Dialog dialogAlert = null;

        switch ( code % (0x5eca1f1a ^ Entropy.lazyHash()) )
        {
            // Picker built on SingleChoiceDialog from an Activity. Its args are title, item list,
            // preselected index, ChoiceListener, anchor View and a flag for putting text at the
            // top. The no-title request must come before content is added to the window, or it
            // does not take effect.
            case 1: {
                final Activity context = (Activity) args[0];
                final String title = (String) args[1];
                final List<Object> obj = (List<Object>) args[2];
                final int chosen = (int) args[3];
                final SingleChoiceDialog.ChoiceListener listener = (SingleChoiceDialog.ChoiceListener) args[4];
                final View parent = (View) args[5];
                final boolean showTextAtTop = (boolean) args[6];

                dialogAlert = new SingleChoiceDialog(context, title, obj, chosen, listener, parent, showTextAtTop);
                dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);

                return dialogAlert;
            }
            // Same shape as the previous branch, but it uses SingleChoiceDialog2 with an
            // OnChoiceListener and takes only five args, with no anchor view.
            case 2: {
                final Activity context2 = (Activity) args[0];
                final String title2 = (String) args[1];
                final List<? extends Object> obj2 = (List<? extends Object>) args[2];
                final int chosen2 = (int) args[3];
                final SingleChoiceDialog2.OnChoiceListener listener2 = (SingleChoiceDialog2.OnChoiceListener) args[4];

                dialogAlert = new SingleChoiceDialog2(context2, title2, obj2, chosen2, listener2);
                dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                return dialogAlert;
            }
            // SingleChoiceDialog2 picker that also takes an anchor View as the sixth argument. The
            // context here may be any Context, not only an Activity.
            case 3: {
                final Context context3 = (Context) args[0];
                final String title3 = (String) args[1];
                final List<? extends Object> objs3 = (List<? extends Object>) args[2];
                final int selected3 = (int) args[3];
                final SingleChoiceDialog2.OnChoiceListener listener3 = (SingleChoiceDialog2.OnChoiceListener) args[4];
                final View parent2 = (View) args[5];

                dialogAlert = new SingleChoiceDialog2(context3, title3, objs3, selected3, listener3, parent2);
                dialogAlert.requestWindowFeature( Window.FEATURE_NO_TITLE );
                return dialogAlert;
            }
            case 4: {
                final Context context4 = (Context) args[0];
                final String title4 = (String) args[1];
                final List<? extends Object> objs4 = (List<? extends Object>) args[2];
                final int selected4 = (int) args[3];
                final SingleChoiceDialog2.OnChoiceListener listener4 = (SingleChoiceDialog2.OnChoiceListener) args[4];
                final View parent4 = (View) args[5];
                final boolean toDownShift = (boolean) args[6];

                dialogAlert = new SingleChoiceDialog2(context4, title4, objs4, selected4, listener4, parent4, toDownShift);
                dialogAlert.requestWindowFeature( Window.FEATURE_NO_TITLE );
                return dialogAlert;
            }
            // Message box with an optional title and one button. Its args are context, title, HTML
            // message, button label and click listener. A null context falls back to the
            // application instance.
            case 5: {
                Context context5 = (Context) args[0];
                final String title5 = (String) args[1];
                final String msg5 = (String) args[2];
                final String textOkBtn5 = (String) args[3];
                final DialogInterface.OnClickListener listener5 = (DialogInterface.OnClickListener) args[4];
                if (context5 == null) {
                    context5 = HealowApplication.getInstance();
                }

                // The theme wrapper applies the no-background style, and the transparent window
                // drawable lets the layout's own shape show instead of the default frame. Both
                // window calls come before setContentView so the no-title request still applies.
                final Dialog dialog = new Dialog(new ContextThemeWrapper(context5, R.style.HealowTheme_Dialog_NoBackground));
                dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
                dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                dialog.setContentView(R.layout.dialog_message_ok);

                //hide header if title is blank
                if (StringUtils.isBlank(title5)) {
                    View header = dialog.findViewById( R.id.title );
                    header.setVisibility( View.GONE );
                } else {
                    TextView headerView = (TextView) dialog.findViewById( R.id.title );
                    headerView.setText( title5 );
                }
                TextView msgView = (TextView) dialog.findViewById( R.id.message );
                // Html.fromHtml treats the message as markup, so tags render as styling and
                // entities such as &amp; are decoded into characters.
                msgView.setText( Html.fromHtml(msg5) );
                TextView okay = (TextView) (dialog.findViewById( R.id.ok ));
                // A null label falls back to the localized R.string.ok text, read through
                // whichever context was chosen above.
                okay.setText( textOkBtn5 != null ? textOkBtn5 : context5.getString(R.string.ok) );
                // The listener object holds both the caller's listener and this dialog, so a click
                // can be reported against this dialog.
                okay.setOnClickListener( new DialogButtonClickListener(listener5, dialog) );

                return dialog;
            }
            // Plain message with no title and an OK button that only closes it. Its args put the
            // message before the context, unlike the message box branch. The text is set as-is
            // rather than parsed as HTML, and the button keeps whatever label the layout defines.
            case 6: {
                final String msg6 = (String) args[0];
                final Context context6 = (Context) args[1];

                //create a dialog
                final Dialog dialog2 = new Dialog(new ContextThemeWrapper(context6 != null ? context6 : HealowApplication.getInstance(), R.style.HealowTheme_Dialog_NoBackground));
                dialog2.requestWindowFeature( Window.FEATURE_NO_TITLE );
                dialog2.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                dialog2.setContentView(R.layout.dialog_message_ok);

                //no title
                View headerView6 = dialog2.findViewById( R.id.title );
                headerView6.setVisibility( View.GONE );

                //set message
                TextView msgView6 = (TextView) dialog2.findViewById( R.id.message );
                msgView6.setText( msg6 );

                final View clickView = dialog2.findViewById( R.id.ok );
                // DismissClickListener is constructed with this dialog, and its click branch
                // passes that same dialog to CommonUtilities.dismissDialog.
                clickView.setOnClickListener( new DismissClickListener(dialog2) );
                return dialog2;
            }
            // Variant that keeps styled text. Its args are a Spanned message, an extra String and
            // a context.
            case 7: {
                final Spanned msg7 = (Spanned) args[0];
                final String moreMsg7 = (String) args[1];
                final Context context7 = (Context) args[2];

                //create a dialog
                final Dialog dialog3 = new Dialog(new ContextThemeWrapper(context7 != null ? context7 : HealowApplication.getInstance(), R.style.HealowTheme_Dialog_NoBackground));
                dialog3.requestWindowFeature( Window.FEATURE_NO_TITLE );
                dialog3.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                dialog3.setContentView(R.layout.dialog_message_ok);

                //no title
                View headerView7 = dialog3.findViewById( R.id.title );
                headerView7.setVisibility( View.GONE );

                //set spanned message followed by the extra text
                TextView msgView7 = (TextView) dialog3.findViewById( R.id.message );
                msgView7.setText( msg7 );
                // append adds after the existing text instead of replacing it, so the spans set on
                // the line before are kept and the extra text follows them.
                msgView7.append( moreMsg7 );

                final View clickView2 = dialog3.findViewById( R.id.ok );
                clickView2.setOnClickListener( new DismissClickListener(dialog3) );
                return dialog3;
            }
            // Message with one action that back and outside taps cannot close, so the button and
            // listener8 are the only way out. Its args are message, context and listener.
            case 8: {
                final String msg8 = (String) args[0];
                final Context context8 = (Context) args[1];
                final DialogInterface.OnClickListener listener8 = (DialogInterface.OnClickListener) args[2];

                //create a dialog
                final Dialog dialog4 = new Dialog(new ContextThemeWrapper(context8 == null ? HealowApplication.getInstance() : context8, R.style.HealowTheme_Dialog_NoBackground));
                dialog4.requestWindowFeature( Window.FEATURE_NO_TITLE );
                dialog4.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                // Both flags are needed. setCancelable(false) blocks the back key, and
                // setCanceledOnTouchOutside(false) blocks taps outside the window.
                dialog4.setCancelable( false );
                dialog4.setCanceledOnTouchOutside( false );
                dialog4.setContentView(R.layout.dialog_message_ok);

                //no title
                View headerView8 = dialog4.findViewById( R.id.title );
                headerView8.setVisibility( View.GONE );

                //set message
                TextView msgView8 = (TextView) dialog4.findViewById( R.id.message );
                msgView8.setText( msg8 );

                View action = dialog4.findViewById( R.id.ok );
                action.setOnClickListener( new DialogButtonClickListener(listener8, dialog4) );
                return dialog4;
            }
            // Loading spinner built without the theme wrapper. It cannot be cancelled and does not
            // dim the screen. Any exception while building it, for example a failed layout
            // inflation, yields null instead of a dialog, so callers must handle null.
            case 9: {
                final Context context9 = (Context) args[0];

                try {
                    final Context tmp = context9 == null ? HealowApplication.getInstance() : context9;
                    final Dialog dialogLoading = new Dialog( tmp );
                    dialogLoading.requestWindowFeature( Window.FEATURE_NO_TITLE );
                    dialogLoading.setCancelable( false );
                    dialogLoading.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );

                    // this flag to stop it from dimming the screen behind the loading dialog
                    dialogLoading.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND );

                    dialogLoading.setContentView(R.layout.loading_dialog_custom);
                    // The show and dismiss listeners are both given this dialog. The two branches
                    // below that start and stop the imgLoadingAnim frame animation take exactly a
                    // Dialog and a DialogInterface.
                    dialogLoading.setOnShowListener( new DialogShowListener(dialogLoading) );
                    dialogLoading.setOnDismissListener( new DialogDismissHandler(dialogLoading) );
                    return dialogLoading;
                } catch ( Exception e ) {
                    return null;
                }
            }
            // Two-button dialog. Its args are context, title, message, left label, right label,
            // left listener, right listener and a delete flag. With delete true, the left button
            // is the highlighted action1Highlight view. Otherwise that view is hidden and the
            // normal action1 is shown instead.
            case 10: {
                final Context context10 = (Context) args[0];
                final String title10 = (String) args[1];
                final CharSequence msg10 = (CharSequence) args[2];
                final String leftAction10 = (String) args[3];
                final String rightAction10 = (String) args[4];
                final DialogInterface.OnClickListener leftListener10 = (DialogInterface.OnClickListener) args[5];
                final DialogInterface.OnClickListener rightListener10 = (DialogInterface.OnClickListener) args[6];
                final boolean delete10 = (boolean) args[7];

                final Context tmp10 = context10 == null ? HealowApplication.getInstance() : context10;
                final Dialog dialog10 = new Dialog(new ContextThemeWrapper(tmp10, R.style.HealowTheme_Dialog_NoBackground));
                dialog10.requestWindowFeature( Window.FEATURE_NO_TITLE );
                dialog10.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                dialog10.setContentView(R.layout.dialog_two_actions);

                //hide header if title is blank
                if (StringUtils.isBlank(title10)) {
                    View header = dialog10.findViewById( R.id.title );
                    header.setVisibility( View.GONE );
                } else {
                    TextView headerView = (TextView) dialog10.findViewById( R.id.title );
                    headerView.setText( title10 );
                }
                TextView msgView = (TextView) dialog10.findViewById( R.id.message );
                msgView.setText( msg10 );

                TextView firstAction;
                if (delete10) {
                    firstAction = (TextView) dialog10.findViewById( R.id.action1Highlight );
                } else {
                    dialog10.findViewById( R.id.action1Highlight ).setVisibility( View.GONE );
                    firstAction = (TextView) dialog10.findViewById( R.id.action1 );
                    firstAction.setVisibility( View.VISIBLE );
                }

                //supply default listeners if not provided...
                final DialogInterface.OnClickListener firstListener = leftListener10 != null
                        ? leftListener10
                        : DialogClickRelay.instance;
                // A shown right button with no listener gets DefaultNegativeListener. With no
                // right label, rightListener10 is kept as passed, even null, since no right button
                // will be visible. Example: "Cancel" with a null listener yields
                // DefaultNegativeListener, while a null label keeps rightListener10 unchanged.
                final DialogInterface.OnClickListener secondListener = rightAction10 != null && rightListener10 == null
                        ? DefaultNegativeListener.instance
                        : rightListener10;

                // One listener object is shared by both buttons and carries both DialogInterface
                // listeners along with the dialog, so it must tell the buttons apart from the
                // clicked View.
                final View.OnClickListener customListener = new DialogClickListener8( firstListener, dialog10, secondListener );
                // TextView treats a null label as empty text, so a null leftAction10 shows a blank
                // button.
                firstAction.setText( leftAction10 );
                firstAction.setOnClickListener( customListener );

                // Without a right label the second button is hidden, leaving a dialog with a
                // single action.
                if (rightAction10 != null) {
                    final TextView action2 = (TextView) dialog10.findViewById( R.id.action2 );
                    action2.setText( rightAction10 );
                    action2.setOnClickListener( customListener );
                } else {
                    dialog10.findViewById( R.id.action2 ).setVisibility( View.GONE );
                }

                return dialog10;
            }
            // Positive-button handler. With a listener, the click is reported as BUTTON_POSITIVE
            // and closing is left to that listener. With no listener, the dialog is just
            // dismissed.
            case 11: {
                final DialogInterface.OnClickListener okListener = (DialogInterface.OnClickListener) args[0];
                final Dialog d = (Dialog) args[1];
                final View v = (View) args[2];
                if (okListener != null) {
                    okListener.onClick(d, DialogInterface.BUTTON_POSITIVE);
                } else {
                    CommonUtilities.dismissDialog(d);
                }
                return null;
            }
            // Dismisses the given dialog through CommonUtilities.
            case 12: {
                final Dialog d = (Dialog) args[0];
                final View v = (View) args[1];
                CommonUtilities.dismissDialog( d );
                return null;
            }
            // Behaves like the positive-button branch above: it reports BUTTON_POSITIVE when a
            // listener exists and otherwise dismisses.
            case 13: {
                final DialogInterface.OnClickListener okListener = (DialogInterface.OnClickListener) args[0];
                final Dialog d = (Dialog) args[1];
                final View v = (View) args[2];
                if (okListener != null) {
                    okListener.onClick(d, DialogInterface.BUTTON_POSITIVE);
                } else {
                    CommonUtilities.dismissDialog(d);
                }
                return null;
            }
            // Starts the loading frame animation. The dialog's content must already be set so that
            // findViewById finds imgLoadingAnim. Its drawable must be an AnimationDrawable, or the
            // cast throws.
            case 14: {
                final Dialog dialog = (Dialog) args[0];
                final DialogInterface di = (DialogInterface) args[1];
                final ImageView imgView = (ImageView) dialog.findViewById( R.id.imgLoadingAnim );
                final AnimationDrawable ad = (AnimationDrawable) imgView.getDrawable();
                ad.start();
                return null;
            }
            // Stops the same animation, with the same requirements on imgLoadingAnim as the start
            // branch.
            case 15: {
                final Dialog d = (Dialog) args[0];
                final DialogInterface di = (DialogInterface) args[1];
                final ImageView imgView = (ImageView) d.findViewById( R.id.imgLoadingAnim );
                final AnimationDrawable ad = (AnimationDrawable) imgView.getDrawable();
                ad.stop();
                return null;
            }
            // Dismisses the dialog behind the given DialogInterface.
            case 16: {
                final DialogInterface di = (DialogInterface) args[0];
                CommonUtilities.dismissDialogInterface(di);
                return null;
            }
            // Does the same as the previous branch.
            case 17: {
                final DialogInterface di = (DialogInterface) args[0];
                CommonUtilities.dismissDialogInterface(di);
                return null;
            }
            // Routes a two-button click by the clicked view's id. Either left-button id goes to
            // the left listener as BUTTON_POSITIVE, action2 goes to the right listener as
            // BUTTON_NEGATIVE, and any other id does nothing. The two-action builder supplies a
            // default listener for a visible right button.
            case 18: {
                final DialogInterface.OnClickListener leftButtonClickListener = (DialogInterface.OnClickListener) args[0];
                final Dialog dialog = (Dialog) args[1];
                final DialogInterface.OnClickListener rightButtonClickListener = (DialogInterface.OnClickListener) args[2];
                final View v = (View) args[3];
                if (v.getId() == R.id.action1Highlight || v.getId() == R.id.action1) {
                    leftButtonClickListener.onClick( dialog, DialogInterface.BUTTON_POSITIVE );
                } else if (v.getId() == R.id.action2) {
                    rightButtonClickListener.onClick( dialog, DialogInterface.BUTTON_NEGATIVE );
                }
                return null;
            }
            // A remainder matching no case does nothing, and the Dialog-returning wrappers pass
            // its null on.
            default:
                return null;
        }
    }

    /**
     * Each wrapper sends a fixed code plus its parameters, in the order the intended branch reads
     * them, and casts the result to Dialog. Changing the parameter order breaks the casts on the
     * receiving side.
     */
    public static Dialog createSelectDialog(final Activity context, final String title, final List<Object> objs, final int selected,
            final SingleChoiceDialog.ChoiceListener listener, final View parent, final boolean toUpShift){
        return (Dialog) dispatchShowDialog(79935, context, title, objs,
                selected, (Object) listener, parent, toUpShift);
    }

    public static Dialog createChoiceDialog(final Activity context, final String title, final List<? extends Object> objs, final int selected,
            final SingleChoiceDialog2.OnChoiceListener listener){
        return (Dialog) dispatchShowDialog(138711, context, title, objs,
                selected, (Object) listener);
    }

    public static Dialog createChoiceDialogWithView(final Context context, final String title, final List<? extends Object> objs, final int selected,
            final SingleChoiceDialog2.OnChoiceListener listener, final View parent){
        return (Dialog) dispatchShowDialog(39970, context, title, objs,
                selected, (Object) listener, parent);
    }

    public static Dialog createChoiceDialogFull(final Context context, final String title, final List<? extends Object> objs, final int selected,
            final SingleChoiceDialog2.OnChoiceListener listener, final View parent, final boolean toDownShift){
        return (Dialog) dispatchShowDialog(30567, context, title, objs,
                selected, (Object) listener, parent, toDownShift);
    }

    public static Dialog createMessageDialog(final Context context, final String title, final String msg, final String textOkBtn, final DialogInterface.OnClickListener listener){
        return (Dialog) dispatchShowDialog(108151, context, title, msg, textOkBtn, (Object) listener);
    }

    /**
     * In this call and the next three, the message comes before the context, unlike
     * createMessageDialog.
     */
    public static Dialog createSimpleMessage(final String msg, final Context context) {
        return (Dialog) dispatchShowDialog(91695, msg, context);
    }

    public static Dialog createSpannedMessage(final Spanned msg, final String moreMsg, final Context context) {
        return (Dialog) dispatchShowDialog(77590, msg, moreMsg, context);
    }

    public static Dialog createMessageWithAction(final String msg, final Context context, final DialogInterface.OnClickListener listener) {
        return (Dialog) dispatchShowDialog(35273, msg, context, (Object) listener);
    }

    /**
     * Callers must expect a null Dialog, since dispatchShowDialog returns null both for an
     * unmatched code and for a build that throws.
     */
    public static Dialog createLoadingDialog(final Context context) {
        return (Dialog) dispatchShowDialog(77592, context);
    }

    public static Dialog createTwoActionDialog(final Context context, final String title, final CharSequence msg, final String leftAction, final String rightAction,
            final DialogInterface.OnClickListener leftListener, final DialogInterface.OnClickListener rightListener, final boolean delete){
        return (Dialog) dispatchShowDialog(143421, context, title, msg, leftAction,
                rightAction, (Object) leftListener, (Object) rightListener, delete);
    }

    /**
     * The void wrappers from here on run a handler branch for its side effect and drop the null
     * result.
     */
    public static void onPositiveClicked(final DialogInterface.OnClickListener okListener, final Dialog d, final View v) {
        dispatchShowDialog(190442, okListener, d, v);
    }

    public static void dismissDialog(final Dialog d, final View v) {
        dispatchShowDialog(152827, d, v);
    }

    public static void onOkClicked(DialogInterface.OnClickListener okListener, final Dialog d, final View v) {
        dispatchShowDialog(108159, okListener, d, v);
    }

    public static void onShowDialog(final Dialog dialog, final DialogInterface di) {
        dispatchShowDialog(9418, dialog, di);
    }

    public static void onDismissDialog(final Dialog dialog, final DialogInterface di) {
        dispatchShowDialog(115214, dialog, di);
    }

    /**
     * whichButton is boxed into the args array alongside the DialogInterface.
     */
    public static void onPositiveAction(DialogInterface di, final int whichButton) {
        dispatchShowDialog(75248, di, whichButton);
    }

    public static void onNegativeAction(DialogInterface di, final int whichButton) {
        dispatchShowDialog(157534, di, whichButton);
    }

    public static void onActionClick(DialogInterface.OnClickListener leftButtonClickListener, final Dialog dialog, DialogInterface.OnClickListener rightButtonClickListener, final View v) {
        dispatchShowDialog(101111, leftButtonClickListener, dialog, rightButtonClickListener, v);
    }
}
