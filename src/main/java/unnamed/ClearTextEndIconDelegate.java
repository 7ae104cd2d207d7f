/*
 * Drives a clear-text end icon on a TextInputLayout. Setup (case 1) sets the cancel drawable, the
 * content description and the click listener, and registers two layout listeners. After that,
 * focus changes and text edits compute "has focus and has text" and pass the result to
 * dispatchStatic. Case 5 then starts a scale-and-fade-in set or a fade-out. The animator fields
 * are created in case 8 and shared with the show and hide listeners, so case 5 needs case 8 to
 * have run first.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.loader.FastRandomSource;

/** End icon delegate that shows a clear-text icon while the edit text has focus and text. */
public class ClearTextEndIconDelegate extends EndIconDelegate {
  /**
   * Plays the scale and fade-in animators together; null until case 8 builds it.
   */
  public AnimatorSet animatorSet;
  /**
   * Fades the icon from 1 to 0, and its end listener then hides the end icon.
   */
  public ValueAnimator fadeOutAnimator;

  /**
   * Recomputes visibility on every focus change of the edit text: the result is true only when the
   * view both has focus and holds non-empty text.
   */
  public final View.OnFocusChangeListener focusChangeListener =
      new View.OnFocusChangeListener() {
        private Object dispatchFocusChange(int code, Object... os) {
          switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1814:
              View view = (View) os[0];
              boolean hasFocus = (Boolean) os[1];
              boolean hasText = !TextUtils.isEmpty(((EditText) view).getText());
              ClearTextEndIconDelegate.dispatchStatic(
                  94509, ClearTextEndIconDelegate.this, hasText && hasFocus);
              return null;
          }
          return null;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
          dispatchFocusChange(239336, view, hasFocus);
        }

        public Object invoke(int code, Object... os) {
          return dispatchFocusChange(code, os);
        }
      };

  /**
   * Called with the layout. It sets the initial icon visibility from focus and text, makes the
   * icon non-checkable, and installs the focus listener and the text watcher on the edit text.
   */
  public final TextInputLayout.f endIconChangedListener =
      new TextInputLayout.f() {
        private Object dispatchLayoutAttached(int code, Object... os) {
          switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 439:
              TextInputLayout layout = (TextInputLayout) os[0];
              EditText editText = layout.getEditText();
              boolean hasText = (Boolean) ClearTextEndIconDelegate.dispatchStatic(10226, editText.getText());
              layout.setEndIconVisible(editText.hasFocus() && hasText);
              layout.setEndIconCheckable(false);
              editText.setOnFocusChangeListener(
                  (View.OnFocusChangeListener) ClearTextEndIconDelegate.dispatchStatic(143036, ClearTextEndIconDelegate.this));
              // Removing before adding keeps the watcher registered only once, even if this
              // callback runs again for the same edit text.
              editText.removeTextChangedListener((TextWatcher) ClearTextEndIconDelegate.dispatchStatic(242643, ClearTextEndIconDelegate.this));
              editText.addTextChangedListener((TextWatcher) ClearTextEndIconDelegate.dispatchStatic(242643, ClearTextEndIconDelegate.this));
              return null;
          }
          return null;
        }

        @Override
        public void a(TextInputLayout layout) {
          dispatchLayoutAttached(243069, layout);
        }

        public Object invoke(int code, Object... os) {
          return dispatchLayoutAttached(code, os);
        }
      };

  public final TextInputLayout.g editTextAttachedListener = new EditTextAttachedListener(this);

  // Codes are taken modulo the runtime key to pick the case.
  public static Object dispatchStatic(int code, Object... os) {
    boolean result = false;
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 10:
        return ((Boolean) ClearTextEndIconDelegate.dispatchStatic(76634, (Editable) os[0])).booleanValue();
      case 11:
        ((ClearTextEndIconDelegate) os[0]).invoke(178785, ((boolean) os[1]));
        return null;
      case 12:
        return ((ClearTextEndIconDelegate) os[0]).focusChangeListener;
      case 13:
        return ((ClearTextEndIconDelegate) os[0]).textWatcher;
      case 14:
        result = (((Editable) os[0]).length() > 0);
        return result;
    }
    return null;
  }

  /**
   * Handles setup, suffix changes, show and hide, and animator construction. Any remainder without
   * a case goes to EndIconDelegate.invoke. Only cases 6 and 7 return an animator; the other cases
   * return null because animator stays null.
   */
  private Object dispatchEndIconEvent(int code, Object... os) {
    ValueAnimator animator = null;
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1:
        {
          textInputLayout.setEndIconDrawable(
              (Drawable) DrawableLoader.staticDispatch(94503, context, DrawableIds.mtrl_ic_cancel));
          textInputLayout.setEndIconContentDescription(
              textInputLayout.getResources().getText(com.google.android.material.R.string.clear_text_end_icon_content_description));
          textInputLayout.setEndIconOnClickListener(new ClearIconClickListener(this));
          textInputLayout.e(endIconChangedListener);
          textInputLayout.f(editTextAttachedListener);
          invoke(145586);
          break;
        }
      case 3:
        {
          boolean suffixVisible = (Boolean) os[0];
          // With no suffix text the call stops here; otherwise the flag is forwarded to another
          // code.
          if (textInputLayout.getSuffixText() == null) {
            break;
          }
          invoke(127705, suffixVisible);
          break;
        }
      case 5:
        {
          boolean isEndIconChecked = (Boolean) os[0];
          // result is true when the layout's K() already equals the requested state. The animation
          // is then started and ended at once, which jumps it to its final values with no visible
          // motion.
          boolean result = (textInputLayout.K() == isEndIconChecked);
          // Showing cancels a pending fade-out and does not restart a set that is already running.
          // Hiding cancels the show set before fading out.
          if (isEndIconChecked && !animatorSet.isRunning()) {
            fadeOutAnimator.cancel();
            animatorSet.start();
            if (result) {
              animatorSet.end();
            }
          } else if (!isEndIconChecked) {
            animatorSet.cancel();
            fadeOutAnimator.start();
            if (result) {
              fadeOutAnimator.end();
            }
          }
          break;
        }
      case 6:
        {
          // os[0] holds the keyframes: {0f, 1f} fades in and {1f, 0f} fades out, each over 100 ms.
          animator = ValueAnimator.ofFloat((float[]) os[0]);
          animator.setInterpolator(Interpolators.FADE_INTERPOLATOR);
          animator.setDuration(100L);
          animator.addUpdateListener(new AlphaUpdateListener(this));
          break;
        }
      case 7:
        {
          // Scales from 0.8 to full size in 150 ms.
          animator = ValueAnimator.ofFloat(0.8F, 1.0F);
          animator.setInterpolator(Interpolators.SCALE_INTERPOLATOR);
          animator.setDuration(150L);
          animator.addUpdateListener(new ScaleUpdateListener(this));
          break;
        }
      case 8:
        {
          ValueAnimator scaleAnimator = (ValueAnimator) invoke(51087);
          // The float array is wrapped in an Object[], so os[0] in the fade case is the array
          // itself.
          ValueAnimator alphaAnimator = (ValueAnimator) invoke(122598, new Object[]{new float[]{0f, 1f}});
          animatorSet = new AnimatorSet();
          animatorSet.playTogether(scaleAnimator, alphaAnimator);
          // The show listener makes the icon visible when the set starts; the hide listener hides
          // it when the fade-out ends.
          animatorSet.addListener(new ShowEndIconListener(this));

          fadeOutAnimator =
              (ValueAnimator) invoke(137922, new Object[]{new float[]{1f, 0f}});
          fadeOutAnimator.addListener(new HideEndIconListener(this));
          break;
        }
      default:
        return super.invoke(code, os);
    }
    return animator;
  }

  @Override
  public Object invoke(int code, Object... os) {
    return dispatchEndIconEvent(code, os);
  }

  public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  /**
   * The handled case casts os[0] to Editable and ignores the other arguments.
   */
  public final TextWatcher textWatcher =
      new TextWatcher() {
        private Object dispatchTextWatcher(int code, Object... os) {
          switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 547:
              Editable currentText = (Editable) os[0];
              // While suffix text is set, the watcher leaves visibility alone, and the suffix case
              // acts instead.
              if (textInputLayout.getSuffixText() != null) {
                return null;
              }
              // Uses the focus of the layout, not of the edit text.
              boolean hasFocus = textInputLayout.hasFocus();
              ClearTextEndIconDelegate.dispatchStatic(
                  94509, ClearTextEndIconDelegate.this, hasFocus && (Boolean) ClearTextEndIconDelegate.dispatchStatic(10226, currentText));
              return null;
          }
          return null;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          dispatchTextWatcher(204999, s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          dispatchTextWatcher(109207, s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
          dispatchTextWatcher(204867, s);
        }

        public Object invoke(int code, Object... os) {
          return dispatchTextWatcher(code, os);
        }
      };

}
