/*
 * Builds the app's themed dialogs through one static dispatcher, createDialog, which picks a
 * branch from the selector's remainder modulo a value derived from FastRandomSource's seed and
 * unpacks a positional Object array whose order and types each branch fixes. The building branches
 * create, configure and return a Dialog. The other branches act on a dialog or listener passed in
 * (button clicks, starting or stopping the loading animation, handing a dialog to CommonUtilities)
 * and return null. The typed public methods each forward their parameters with a fixed selector
 * and cast the result to Dialog.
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

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

import java.util.List;

public class DialogFactory {

	/**
	 * Arguments are cast by position, so a wrong count or type fails with
	 * ArrayIndexOutOfBoundsException or ClassCastException, and a null passed where an Integer or
	 * Boolean is unboxed fails with NullPointerException.
	 */
	public static Object createDialog(int selector, Object... args) {
		Dialog dialog = null;
		// Java's % keeps the dividend's sign, so the positive selectors used here give a remainder
		// of zero or more; a remainder with no case falls to default and the method returns null.
		switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
			case 1: //createListDialog
				Activity activity;
				String title;
				List names;
				int item;
				SingleChoiceDialog.ChoiceListener binder;
				View contentView;
				boolean hasNote;
				activity = (Activity) args[0];
				title = (String) args[1];
				names = (List<Object>) args[2];
				item = (Integer) args[3];
				binder = (SingleChoiceDialog.ChoiceListener) args[4];
				contentView = (View) args[5];
				hasNote = (Boolean) args[6];
				dialog = new SingleChoiceDialog(activity, title, names, item, binder, contentView, hasNote);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				break;
			case 2: //createChoiceDialog
				activity = (Activity) args[0];
				title = (String) args[1];
				names = (List<? extends Object>) args[2];
				item = (Integer) args[3];
				SingleChoiceDialog2.OnChoiceListener listener = (SingleChoiceDialog2.OnChoiceListener) args[4];
				dialog = new SingleChoiceDialog2(activity, title, names, item, listener);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				break;
			case 3: //createChoiceDialogWithView
				Context context = (Context) args[0];
				title = (String) args[1];
				names = (List<? extends Object>) args[2];
				item = (Integer) args[3];
				listener = (SingleChoiceDialog2.OnChoiceListener) args[4];
				contentView = (View) args[5];
				dialog = new SingleChoiceDialog2(context, title, names, item, listener, contentView);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				break;
			case 4: //createChoiceDialogWithOptions
				context = (Context) args[0];
				title = (String) args[1];
				names = (List<? extends Object>) args[2];
				item = (Integer) args[3];
				listener = (SingleChoiceDialog2.OnChoiceListener) args[4];
				contentView = (View) args[5];
				hasNote = (Boolean) args[6];
				dialog = new SingleChoiceDialog2(context, title, names, item, listener, contentView, hasNote);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				break;
			case 5: //createOkDialog
				context = (Context) args[0];
				title = (String) args[1];
				String message = (String) args[2];
				String okInitials = (String) args[3];
				DialogInterface.OnClickListener okListener = (DialogInterface.OnClickListener) args[4];
				// A null context falls back to the HealowApplication singleton, so the dialog can
				// still be themed and inflated.
				if (context == null) {
					context = HealowApplication.getInstance();
				}

				// The wrapper applies HealowTheme_Dialog_NoBackground to this dialog, and the next
				// lines make the window background transparent.
				dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog_NoBackground));
				// requestWindowFeature must run before setContentView, or Android throws an
				// AndroidRuntimeException, so this order is kept in every building branch.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.dialog_message_ok);
				// A null, empty or blank title hides the title label rather than showing an empty
				// bar.
				if (StringUtils.isBlank(title)) {
					dialog.findViewById(R.id.Navigation_Title_Label).setVisibility(View.GONE);
				}
				else {
					((TextView)dialog.findViewById(R.id.Navigation_Title_Label)).setText(title);
				}

				((TextView)dialog.findViewById(R.id.message)).setText(Html.fromHtml(message));
				TextView okButton = ((TextView)dialog.findViewById(R.id.ok));
				// The message above is rendered as HTML; a null okInitials falls back to the
				// R.string.ok label.
				okButton.setText(okInitials!=null?okInitials:context.getString(R.string.ok));
				// The click listener gets both okListener and the dialog.
				okButton.setOnClickListener(new DialogButtonClickListener(okListener, dialog));
				break;
			// Untitled plain-text message with an OK button wired to DismissClickListener; unlike
			// the branch above, the caller supplies no callback.
			case 6:
				message = (String) args[0];
				context = (Context) args[1];
				if (context == null) {
					context = HealowApplication.getInstance();
				}

				dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog_NoBackground));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.dialog_message_ok);
				dialog.findViewById(R.id.Navigation_Title_Label).setVisibility(View.GONE);
				((TextView)dialog.findViewById(R.id.message)).setText(message);
				dialog.findViewById(R.id.ok).setOnClickListener(new DismissClickListener(dialog));
				break;
			// Same layout as above, but the message is a Spanned so existing styling is kept.
			case 7:
				Spanned messageSpanable = (Spanned) args[0];
				String okText = (String) args[1];
				context = (Context) args[2];
				if (context == null) {
					context = HealowApplication.getInstance();
				}

				dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog_NoBackground));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.dialog_message_ok);
				dialog.findViewById(R.id.Navigation_Title_Label).setVisibility(View.GONE);
				TextView messageView = ((TextView)dialog.findViewById(R.id.message));
				messageView.setText(messageSpanable);
				// okText is appended to the message text itself; the OK button keeps the label
				// from its layout.
				messageView.append(okText);
				dialog.findViewById(R.id.ok).setOnClickListener(new DismissClickListener(dialog));
				break;
			// Untitled message whose OK click goes to the caller's callback.
			case 8:
				message = (String) args[0];
				context = (Context) args[1];
				DialogInterface.OnClickListener callback = (DialogInterface.OnClickListener) args[2];

				if (context == null) {
					context = HealowApplication.getInstance();
				}

				dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog_NoBackground));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// With both cancel paths off, neither the back key nor a tap outside dismisses it,
				// so the user moves on through the OK button.
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setContentView(R.layout.dialog_message_ok);
				dialog.findViewById(R.id.Navigation_Title_Label).setVisibility(View.GONE);
				((TextView)dialog.findViewById(R.id.message)).setText(message);
				dialog.findViewById(R.id.ok).setOnClickListener(new DialogButtonClickListener(callback, dialog));
				break;
			case 9: //createLoadingDialog
				context = (Context) args[0];
				// Any exception while building makes this branch return null instead of throwing.
				try {
					if (context == null) {
						context = HealowApplication.getInstance();
					}

					// Unlike the other building branches, no theme wrapper is applied here.
					dialog = new Dialog(context);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setCancelable(false);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					// Clearing FLAG_DIM_BEHIND leaves the screen behind the loader undimmed.
					dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					dialog.setContentView(R.layout.loading_dialog_custom);
					// Both the show and the dismiss listener are given this dialog.
					dialog.setOnShowListener(new DialogShowListener(dialog));
					dialog.setOnDismissListener(new DialogDismissHandler(dialog));
				} catch (Exception e) {
					dialog = null;
				}
				break;
			// Titled dialog with a message and one or two action buttons.
			case 10:
				context = (Context) args[0];
				title = (String) args[1];
				CharSequence message2 = (CharSequence) args[2];
				String action1 = (String) args[3];
				String action2 = (String) args[4];
				DialogInterface.OnClickListener callback1 = (DialogInterface.OnClickListener) args[5];
				DialogInterface.OnClickListener callback2 = (DialogInterface.OnClickListener) args[6];
				boolean highlightAction = (Boolean) args[7];
				if (context == null) {
					context = HealowApplication.getInstance();
				}

				dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog_NoBackground));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.dialog_two_actions);
				if (StringUtils.isBlank(title)) {
					dialog.findViewById(R.id.Navigation_Title_Label).setVisibility(View.GONE);
				}
				else {
					((TextView)dialog.findViewById(R.id.Navigation_Title_Label)).setText(title);
				}
				((TextView)dialog.findViewById(R.id.message)).setText(message2);
				// A null first-action callback is replaced by DialogClickRelay.instance, so
				// listener1 always gets a non-null first callback.
				if (callback1==null) {
					callback1 = DialogClickRelay.instance;
				}

				// A default negative listener is supplied only when a second action is shown; with
				// action2 null, callback2 may stay null, but that button is hidden further down.
				if (action2!=null && callback2==null) {
					callback2 = DefaultNegativeListener.instance;
				}

				// One listener instance is set on both action views and holds both callbacks along
				// with the dialog.
				DialogButtonListener listener1 = new DialogButtonListener(callback1, dialog, callback2);
				TextView actionText1;
				// Only one first-action view stays visible: the highlighted one when
				// highlightAction is true, otherwise the plain action1, which is made visible
				// after the highlighted view is hidden.
				if (highlightAction) {
					actionText1 = ((TextView)dialog.findViewById(R.id.action1Highlight));
				}
				else {
					dialog.findViewById(R.id.action1Highlight).setVisibility(View.GONE);
					actionText1 = ((TextView)dialog.findViewById(R.id.action1));
					actionText1.setVisibility(View.VISIBLE);
				}

				actionText1.setText(action1);
				actionText1.setOnClickListener(listener1);
				if (action2!=null) {
					TextView actionText2 = ((TextView)dialog.findViewById(R.id.action2));
					actionText2.setText(action2);
					actionText2.setOnClickListener(listener1);
				}
				else {
					dialog.findViewById(R.id.action2).setVisibility(View.GONE);
				}
				break;
			// Fires the callback as a positive click (-1, DialogInterface.BUTTON_POSITIVE) on
			// target; with no callback, target is passed to CommonUtilities.invoke instead.
			case 11:
				callback = (DialogInterface.OnClickListener) args[0];
				Dialog target = (Dialog) args[1];
				View v = (View) args[2];
				if (callback!=null) {
					callback.onClick(target, -1);
				}
				else {
					CommonUtilities.invoke(66413, target);
				}
				break;
			// Passes target to CommonUtilities.invoke with the same selector used as the fallback
			// in the cases on either side.
			case 12:
				target = (Dialog) args[0];
				v = (View) args[1];
				CommonUtilities.invoke(66413, target);
				break;
			// Same rule as case 11: a present callback1 gets a positive click, otherwise target
			// goes to CommonUtilities.invoke.
			case 13:
				callback1 = (DialogInterface.OnClickListener) args[0];
				target = (Dialog) args[1];
				v = (View) args[2];
				if (callback1 != null) {
					callback1.onClick(target, -1);
				}
				else {
					CommonUtilities.invoke(66413, target);
				}
				break;
			// Starts the loading animation; the casts throw ClassCastException unless
			// imgLoadingAnim is an ImageView holding an AnimationDrawable, and a dialog lacking
			// that view makes findViewById return null.
			case 14:
				target = (Dialog) args[0];
				DialogInterface dialogInterface = (DialogInterface) args[1];
				((AnimationDrawable)((ImageView)target.findViewById(R.id.imgLoadingAnim)).getDrawable()).start();
				break;
			// Stops the same animation, with the same casting requirements as case 14.
			case 15:
				target = (Dialog) args[0];
				dialogInterface = (DialogInterface) args[1];
				((AnimationDrawable)((ImageView)target.findViewById(R.id.imgLoadingAnim)).getDrawable()).stop();
				break;
			// Cases 16 and 17 both pass the DialogInterface to CommonUtilities.invoke with one
			// shared selector.
			case 16:
				dialogInterface = (DialogInterface) args[0];
				int i = (Integer) args[1];
				CommonUtilities.invoke(209440, dialogInterface);
				break;
			case 17:
				dialogInterface = (DialogInterface) args[0];
				i = (Integer) args[1];
				CommonUtilities.invoke(209440, dialogInterface);
				break;
			// Routes a click by view id: action1 or action1Highlight fire callback as positive
			// (-1), action2 fires callback2 as negative (-2, BUTTON_NEGATIVE), and any other id
			// does nothing. callback2 must be non-null if action2 is clicked.
			case 18:
				callback = (DialogInterface.OnClickListener) args[0];
				target = (Dialog) args[1];
				callback2 = (DialogInterface.OnClickListener) args[2];
				v = (View) args[3];
				if (v.getId() == R.id.action1 || v.getId() == R.id.action1Highlight) {
					callback.onClick(target, -1);
				}
				else if (v.getId() == R.id.action2) {
					callback2.onClick(target, -2);
				}
				break;
			default:
				break;
		}

		// Only cases 1 to 10 assign dialog, and case 9 may leave it null after a caught exception;
		// every other case and the default return null.
		return dialog;
	}

	/**
	 * Arguments go in the order case 1 unpacks them (activity, title, names, item, binder,
	 * contentView, hasNote); item and hasNote are boxed to Integer and Boolean for the Object
	 * array.
	 */
	public static Dialog createListDialog(Activity activity, String title, List<Object> names, int item, SingleChoiceDialog.ChoiceListener binder, View contentView, boolean hasNote) {
		return (Dialog) createDialog(209429, activity, title, names, item, binder, contentView, hasNote);
	}

	/**
	 * Passes five arguments in case 2's order, so selectedPosition is read as item.
	 */
	public static Dialog createChoiceDialog(Activity activity, String title, List<? extends Object> dialogItems, int selectedPosition, SingleChoiceDialog2.OnChoiceListener listener) {
		return (Dialog) createDialog(28096, activity, title, dialogItems, selectedPosition, listener);
	}

	/**
	 * Matches case 3's order, which also takes a content view and accepts any Context instead of
	 * an Activity.
	 */
	public static Dialog createChoiceDialogWithView(Context context, String title, List<? extends Object> dialogItems, int selectedPosition, SingleChoiceDialog2.OnChoiceListener listener, View contentView) {
		return (Dialog) createDialog(217093, context, title, dialogItems, selectedPosition, listener, contentView);
	}

	/**
	 * Matches case 4's order, which adds hasNote after the content view.
	 */
	public static Dialog createChoiceDialogWithOptions(Context context, String title, List<? extends Object> dialogItems, int selectedPosition, SingleChoiceDialog2.OnChoiceListener listener, View contentView, boolean hasNote) {
		return (Dialog) createDialog(15328, context, title, dialogItems, selectedPosition, listener, contentView, hasNote);
	}

	/**
	 * Matches case 5's order: context, title, message, okInitials, then okListener.
	 */
	public static Dialog createOkDialog(Context context, String title, String message, String okInitials, DialogInterface.OnClickListener okListener) {
		return (Dialog) createDialog(252851, context, title, message, okInitials, okListener);
	}

	/**
	 * Forwards only the context, the single argument case 9 reads.
	 */
	public static Dialog createLoadingDialog(Context context) {
		return (Dialog) createDialog(130263, context);
	}

	/**
	 * Matches case 10's eight-argument order; highlightAction is boxed to Boolean.
	 */
	public static Dialog createTwoActionDialog(Context context, String title, CharSequence message, String action1, String action2, DialogInterface.OnClickListener callback1, DialogInterface.OnClickListener callback2, boolean highlightAction) {
		return (Dialog) createDialog(155804, context, title, message, action1, action2, callback1, callback2, highlightAction);
	}
}
