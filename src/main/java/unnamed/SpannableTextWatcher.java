/*
 * Watches text changes in an EditText and hands each newly inserted span of text to
 * EmojiProcessor, limited by a maximum emoji count and a replace strategy. If the processor's load
 * state says it is not ready, it registers one lazily created callback instead. That callback
 * holds the EditText only weakly, processes the whole text once initialization finishes, and puts
 * the selection back. Every member forwards to dispatchWatcher, whose cases are picked by a
 * selector reduced modulo a run-time value.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.integrity.Entropy;

public final class SpannableTextWatcher implements TextWatcher {
    public final EditText mEditText;
    /**
     * Created on first use and then reused, so every registration with EmojiProcessor passes the
     * same callback object.
     */
    public EmojiProcessor.InitCallback mInitCallback;
    /**
     * Defaults to no practical limit until setMaxEmojiCount changes it.
     */
    public int mMaxEmojiCount = Integer.MAX_VALUE;
    public int mReplaceStrategy = 0;

    public SpannableTextWatcher(EditText editText) {
        this.mEditText = editText;
    }

    public final EmojiProcessor.InitCallback getDelegate() {
        return (EmojiProcessor.InitCallback) dispatchWatcher(65829);
    }

    public void afterTextChanged(Editable editable) {
        dispatchWatcher(165046, editable);
    }

    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        dispatchWatcher(96972, charSequence, n, n2, n3);
    }

    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        dispatchWatcher(86406, charSequence, (java.lang.Integer) n, (java.lang.Integer) n2, (java.lang.Integer) n3);
    }

    public void setMaxEmojiCount(int n) {
        dispatchWatcher(28215, n);
    }

    public void setReplaceStrategy(int n) {
        dispatchWatcher(4704, n);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchWatcher(selector, args);
    }

    // Routes a selector to the body of one of the members above.
    private Object dispatchWatcher(int selector, Object... args) {
        EmojiProcessor.InitCallback callback = null;
        // Case labels are remainders modulo a value known only at run time. Unmatched selectors
        // return null.
        switch ((selector % (0x5eca1f1a ^ Entropy.lazyHash()))) {
            case 1: {
                // The callback is built lazily and only once, so it exists only after text has
                // been seen while the processor was not ready.
                if (this.mInitCallback == null) {
                    this.mInitCallback = new SpannableTextWatcher.EditTextCallback(mEditText);
                }

                callback = this.mInitCallback;
                break;
            }
            case 3: {
                // The new limit applies to later edits only; text already processed is not
                // revisited.
                this.mMaxEmojiCount = (java.lang.Integer) args[0];
                break;
            }
            case 2: {
                int replaceStrategy = (java.lang.Integer) args[0];
                this.mReplaceStrategy = replaceStrategy;
                break;
            }
            // Casts its argument and does nothing else, so nothing happens after the text changes.
            case 476: {
                Editable editable = (Editable) args[0];
                break;
            }
            // Unboxes the arguments and discards them, so nothing happens before the text changes.
            case 581: {
                java.lang.CharSequence text = (java.lang.CharSequence) args[0];
                ((java.lang.Integer) args[1]).intValue();
                ((java.lang.Integer) args[2]).intValue();
                ((java.lang.Integer) args[3]).intValue();
                break;
            }
            case 1770: {
                java.lang.CharSequence text = (java.lang.CharSequence) args[0];
                int start = (java.lang.Integer) args[1];
                int before = (java.lang.Integer) args[2];
                int count = (java.lang.Integer) args[3];
                // Skips layout-editor previews, edits that shrink the text and plain CharSequences
                // that cannot carry spans. For example, replacing 3 characters with 1 gives before
                // 3 > count 1 and is skipped.
                if (this.mEditText.isInEditMode() ||
                        before > count || !(text instanceof Spannable)) {
                    break;
                }

                // States 0 and 3 defer the work to the init callback, state 1 processes now, and
                // any other state drops this edit.
                switch (EmojiProcessor.get().getLoadState()) {
                    case 0:
                    case 3:
                        EmojiProcessor.get().registerInitCallback(this.getDelegate());
                        break;
                    case 1:
                        Spannable spannable = (Spannable) text;
                        // Only the inserted range is processed. For example, typing 2 characters
                        // at index 5 covers [5, 7).
                        EmojiProcessor.get().process(spannable, start, (start + count), this.mMaxEmojiCount, this.mReplaceStrategy);
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                return null;
        }

        return callback;
    }

    public static class EditTextCallback extends EmojiProcessor.InitCallback {
        /**
         * Weak, so a callback still registered with the processor does not keep a discarded
         * EditText in memory.
         */
        public final Reference<EditText> mEditTextRef;

        public EditTextCallback(EditText editText) {
            mEditTextRef = new WeakReference<>(editText);
        }

        private Object dispatchCallback(int selector, Object... args) {
            int selectorMod = selector % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (selectorMod) {
                case 2: {
                    // Runs the base handling first, then skips the work if the EditText has been
                    // collected or is not attached to a window.
                    super.onInitialized();
                    EditText editText = mEditTextRef.get();
                    if (editText != null && editText.isAttachedToWindow()) {
                        Editable editable = editText.getEditableText();
                        // The selection is read before processAll and written back afterwards with
                        // SelectionUtil, so the cursor position is kept across the full pass.
                        int selectionStart = Selection.getSelectionStart(editable);
                        int selectionEnd = Selection.getSelectionEnd(editable);
                        EmojiProcessor.get().processAll(editable);
                        SelectionUtil.updateSelection(editable, selectionStart, selectionEnd);
                    }
                    return null;
                }
                default:
                    return super.dispatch(selectorMod, args);
            }
        }

        @Override
        public void onInitialized() {
            dispatchCallback(155168);
        }

        @Override
        public Object dispatch(int selector, Object... args) {
            return dispatchCallback(selector, args);
        }
    }
}
