/*
 * A dialog that hands its layout, title, list view and key handling to an AppCompat
 * AlertController, plus a nested builder that gathers settings into AlertParams and applies them
 * when it creates the dialog. Each public method forwards to a private dispatch with a fixed code.
 * Dispatch takes that code modulo a value derived from Entropy.stateIndex(), and the remainder
 * picks the case. In the dialog, a remainder that matches no case goes to the superclass's invoke.
 * The theme id is resolved before the superclass constructor runs, and the builder's themed
 * context goes through the same resolution.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;

import app.integrity.Entropy;

public class AppAlertDialog extends DelegatingDialog implements DialogInterface {
    /**
     * Built after the superclass constructor, so the dialog's window already exists. The dispatch
     * cases and the builder's create both drive this controller.
     */
    public final AlertController alertController;

    /**
     * The theme id is resolved before it reaches the superclass. An id of 0 becomes the theme's
     * alertDialogTheme, while a full resource id passes through unchanged.
     */
    public AppAlertDialog(Context context, int themeResId) {
        super(context, resolveThemeResId(context, themeResId));
        this.alertController = new AlertController(this.getContext(), this, this.getWindow());
    }

    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The divisor is 0x5eca1f1a XORed with Entropy.stateIndex(), so which case a given code
        // reaches depends on what that call returns. Every dispatch in this document uses the same
        // divisor.
        int index = code % (0x5eca1f1a ^ Entropy.stateIndex());
        switch (index) {
            case 1:
                result = this.alertController.getListView();
                break;
            case 7:
                // The base dialog's onCreate runs first, and then the controller installs its
                // content into the dialog's window.
                super.onCreate((Bundle) args[0]);
                this.alertController.installContent();
                break;
            case 8: {
                CharSequence title = (CharSequence) args[0];
                // The title is set on the base dialog and also on the controller, so the window
                // and the controller's title hold the same text.
                super.setTitle(title);
                this.alertController.setTitle(title);
                break;
            }
            case 1671: {
                int keyCode = (Integer) args[0];
                KeyEvent event = (KeyEvent) args[1];
                // The controller sees the key first. The base dialog handles it only if the
                // controller does not consume it, and the answer is boxed as a Boolean for the
                // public override to unbox.
                result = this.alertController.onKeyDown(keyCode, event) ? true : super.onKeyDown(keyCode, event);
                break;
            }
            case 1678: {
                int keyCode = (Integer) args[0];
                KeyEvent event = (KeyEvent) args[1];
                // Key-up follows the same order as key-down: the controller first, then the base
                // dialog as fallback.
                result = this.alertController.onKeyUp(keyCode, event) ? true : super.onKeyUp(keyCode, event);
                break;
            }
            default:
                // The reduced index is passed up, not the original code, so the superclass
                // receives the remainder.
                return super.invoke(index, args);
        }
        return result;
    }

    /**
     * Static counterpart of dispatch, using the same divisor. A remainder that matches no case
     * returns null.
     */
    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.stateIndex())) {
            case 6: {
                Context context = (Context) args[0];
                int resId = (Integer) args[1];
                // Resource ids have a package byte; a value without one falls back to the theme's dialog theme.
                if ((resId >>> 24 & 255) < 1) {
                    // This block runs for an id such as 0, whose top byte is 0. An id like
                    // 0x7f0e0012 has top byte 0x7f, which is 127, so it is returned as given.
                    TypedValue outValue = new TypedValue();
                    context.getTheme().resolveAttribute(ThemeAttrs.alertDialogTheme, outValue, true);
                    resId = outValue.resourceId;
                }
                return resId;
            }
            default:
                return null;
        }
    }

    public static int resolveThemeResId(Context context, int resId) {
        // Unboxes the Integer that the theme case returns.
        return (Integer) invokeStatic(124609, context, resId);
    }

    public ListView getListView() {
        // Returns the list view the controller holds; this method creates no view.
        return (ListView) dispatch(173975);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Routed through dispatch so that the controller installs its content right after the base
        // dialog's onCreate.
        dispatch(86994, savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (Boolean) dispatch(46340, keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return (Boolean) dispatch(208566, keyCode, event);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Gathers dialog settings in AlertParams. Each setter stores its values and returns this
     * builder for chaining, and create turns the stored values into a dialog.
     */
    public static class AppAlertDialogBuilder {
        /**
         * Its context is a ContextThemeWrapper over the resolved theme id, so the params carry the
         * dialog theme.
         */
        public final AlertController.AlertParams params;
        /**
         * Kept as passed in, without resolving. Create hands it to the dialog constructor, which
         * resolves it the same way the wrapper's id was resolved.
         */
        public final int themeResId;

        public AppAlertDialogBuilder(Context context) {
            // 0 has no package byte, so it resolves to the theme's alertDialogTheme attribute.
            this(context, resolveThemeResId(context, 0));
        }

        /**
         * Unlike the dialog's dispatch, a remainder that matches no case returns null here instead
         * of reaching a superclass.
         */
        private Object dispatch(int code, Object... args) {
            Object result;
            switch (code % (0x5eca1f1a ^ Entropy.stateIndex())) {
                case 1: {
                    // The new dialog uses the params' themed context and the raw theme id. The
                    // stored params are then copied onto its controller before the listeners are
                    // attached.
                    AppAlertDialog dialog = new AppAlertDialog(this.params.mContext, this.themeResId);
                    result = dialog;
                    this.params.apply(dialog.alertController);
                    // A cancelable dialog can also be cancelled by a touch outside it. When
                    // mCancelable is false, that setting is left as the dialog has it.
                    dialog.setCancelable(this.params.mCancelable);
                    if (this.params.mCancelable) {
                        dialog.setCanceledOnTouchOutside(true);
                    }

                    // The cancel and dismiss listeners are set even when they are null. The key
                    // listener is set only when one was given.
                    dialog.setOnCancelListener(this.params.mOnCancelListener);
                    dialog.setOnDismissListener(this.params.mOnDismissListener);
                    OnKeyListener onKeyListener = this.params.mOnKeyListener;
                    if (onKeyListener != null) {
                        dialog.setOnKeyListener(onKeyListener);
                    }
                    break;
                }
                case 2:
                    // Returns the themed wrapper, not the context given to the constructor.
                    result = this.params.mContext;
                    break;
                case 3: {
                    ListAdapter adapter = (ListAdapter) args[0];
                    OnClickListener listener = (OnClickListener) args[1];
                    result = this;
                    AlertController.AlertParams alertParams = this.params;
                    // Stores the adapter and click listener together, replacing any earlier ones.
                    alertParams.mAdapter = adapter;
                    alertParams.mOnClickListener = listener;
                    break;
                }
                case 4: {
                    View customTitleView = (View) args[0];
                    result = this;
                    this.params.mCustomTitleView = customTitleView;
                    break;
                }
                case 5: {
                    Drawable icon = (Drawable) args[0];
                    result = this;
                    this.params.mIcon = icon;
                    break;
                }
                case 6: {
                    CharSequence text = (CharSequence) args[0];
                    OnClickListener listener = (OnClickListener) args[1];
                    result = this;
                    AlertController.AlertParams alertParams = this.params;
                    // The text and the listener go into the params fields l and n.
                    alertParams.l = text;
                    alertParams.n = listener;
                    break;
                }
                case 7: {
                    OnKeyListener onKeyListener = (OnKeyListener) args[0];
                    result = this;
                    this.params.mOnKeyListener = onKeyListener;
                    break;
                }
                case 8: {
                    ListAdapter adapter = (ListAdapter) args[0];
                    int checkedItem = (Integer) args[1];
                    OnClickListener listener = (OnClickListener) args[2];
                    result = this;
                    AlertController.AlertParams alertParams = this.params;
                    alertParams.mAdapter = adapter;
                    alertParams.mOnClickListener = listener;
                    // Besides the adapter and listener, records the checked position and turns on
                    // single-choice mode.
                    alertParams.mCheckedItem = checkedItem;
                    alertParams.mIsSingleChoice = true;
                    break;
                }
                case 9: {
                    CharSequence message = (CharSequence) args[0];
                    result = this;
                    // The message is stored in the params field f.
                    this.params.f = message;
                    break;
                }
                case 10: {
                    View view = (View) args[0];
                    result = this;
                    AlertController.AlertParams alertParams = this.params;
                    alertParams.mView = view;
                    // Clears the layout resource id and the spacing flag, so this view instance is
                    // what the params hold.
                    alertParams.mViewLayoutResId = 0;
                    alertParams.mViewSpacingSpecified = false;
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public AppAlertDialogBuilder(Context context, int themeResId) {
            // The wrapper gets the resolved theme, while the field below keeps the raw value.
            this.params = new AlertController.AlertParams(new ContextThemeWrapper(context, resolveThemeResId(context, themeResId)));
            this.themeResId = themeResId;
        }

        public AppAlertDialog create() {
            return (AppAlertDialog) dispatch(204538);
        }

        public Context getContext2() {
            return (Context) dispatch(197486);
        }

        public AppAlertDialogBuilder setAdapter(ListAdapter adapter, OnClickListener listener) {
            return (AppAlertDialogBuilder) dispatch(124606, adapter, listener);
        }

        public AppAlertDialogBuilder setCustomTitle(View customTitleView) {
            return (AppAlertDialogBuilder) dispatch(110501, customTitleView);
        }

        public AppAlertDialogBuilder setIcon(Drawable icon) {
            return (AppAlertDialogBuilder) dispatch(86992, icon);
        }

        public AppAlertDialogBuilder setPositiveButton(CharSequence text, OnClickListener listener) {
            return (AppAlertDialogBuilder) dispatch(129311, text, listener);
        }

        public AppAlertDialogBuilder setOnKeyListener(OnKeyListener onKeyListener) {
            return (AppAlertDialogBuilder) dispatch(110504, onKeyListener);
        }

        public AppAlertDialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, OnClickListener listener) {
            return (AppAlertDialogBuilder) dispatch(164578, adapter, checkedItem, listener);
        }

        public AppAlertDialogBuilder setMessage(CharSequence message) {
            return (AppAlertDialogBuilder) dispatch(49380, message);
        }

        public AppAlertDialogBuilder setView(View view) {
            return (AppAlertDialogBuilder) dispatch(61136, view);
        }

        public Object invoke(int code, Object... args) {
            return dispatch(code, args);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Routed through dispatch, which updates both the base dialog's title and the controller's
        // title.
        dispatch(183386, title);
    }
}
