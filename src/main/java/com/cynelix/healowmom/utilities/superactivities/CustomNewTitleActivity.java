/*
 * Base activity for screens that share a custom title bar. onCreate installs the title_bar layout
 * as both the content view and the custom title, and the public show, hide and set methods then
 * toggle or rewire the title text, back arrow and left and right actions, each found by id in that
 * layout. The lifecycle overrides apply a US locale according to API level, mark the window
 * secure, and log each transition to CrashHandler with the concrete class name. They also report
 * the class to HealowApplication as pending on create and as root on resume. Tapping the title
 * acts as back only while a back arrow is drawn, a back press may clear the application session,
 * and dispatch maps integer ids onto these members.
 */
package com.cynelix.healowmom.utilities.superactivities;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.CrashHandler;
import unnamed.UiHelper;
import unnamed.Flusher;

import integrity.BaseSeed;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeySeed;
import integrity.LabelDecoder;
import integrity.MaskSeed;
import integrity.PairDecoder;
import integrity.SaltSeed;
import integrity.SeedDecoder;
import integrity.ShiftSeed;
import integrity.TextDecoder;
import integrity.WordDecoder;

/**
 * Activity that inflates the custom layout for the title and sets up some
 * convenience methods to update it.
 */
public abstract class CustomNewTitleActivity extends Activity implements Flusher,
        View.OnClickListener {

    /**
     * Defaults to true and is changed through setBackEnabled or dispatch case 43.
     */
    public boolean backEnabled = true;

    /**
     * 
     * Removes the back arrow from the title
     * 
     */
    public void hideBackArrow() {
        ((TextView) findViewById(R.id.title)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * 
     * Hides the left action view and its divider
     * 
     */
    public void hideLeftAction() {
        findViewById(R.id.left_action).setVisibility(View.GONE);
        // The divider is hidden together with the action so no separator is left beside the title;
        // setLeftAction shows both again.
        findViewById(R.id.left_action_divider).setVisibility(View.GONE);
    }

    /**
     * 
     * Shows the back arrow at the start of the title
     * 
     */
    public void showBackArrow() {
        ((TextView) findViewById(R.id.title)).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.title_back_arrow, 0, 0, 0);
    }


    /**
     * 
     * Hides the right action view
     * 
     */
    public void hideRightAction() {
        // Only the icon container is hidden; the separate right_action_text view keeps whatever
        // visibility it had.
        findViewById(R.id.right_action).setVisibility(View.GONE);
    }

    /** Shows the title bar (the view holding the title and its actions). */
    public void showTitleBar() {
        setTitleBarVisibility(View.VISIBLE);
    }

    /** Hides the title bar. */
    public void hideTitleBar() {
        setTitleBarVisibility(View.GONE);
    }

    /**
     * Toggles the parent of the title view, which holds the title and its actions; does nothing if
     * the title view is not found or its parent is not a View.
     */
    private void setTitleBarVisibility(int visibility) {
        View title = findViewById(R.id.title);
        if (title != null && title.getParent() instanceof View) {
            ((View) title.getParent()).setVisibility(visibility);
        }
    }

    public void showLeftActionText() {
        ((TextView) findViewById(R.id.left_action_text)).setVisibility(View.VISIBLE);
    }

    public void hideLeftActionText() {
        ((TextView) findViewById(R.id.left_action_text)).setVisibility(View.GONE);
    }

    /**
     * 
     * Shows the right action view
     * 
     */
    public void showRightAction() {
        findViewById(R.id.right_action).setVisibility(View.VISIBLE);
    }

      public void showRightActionText() {
        ((TextView) findViewById(R.id.right_action_text)).setVisibility(View.VISIBLE);
    }

   
    /**
     * 
     * Sets the left action part of the title bar.
     * 
     */
    public void setLeftAction( final int resId, final View.OnClickListener listener ) {
        // The icon is looked up inside the left_action layout, and the cast requires left_action
        // to be a LinearLayout; resId is a drawable resource loaded by
        // CommonUtilities.getDrawable.
        LinearLayout leftActionLayout = (LinearLayout) findViewById(R.id.left_action);
        ((ImageView) leftActionLayout.findViewById(R.id.left_action_icon)).setImageDrawable(CommonUtilities.getDrawable(this, resId));
        leftActionLayout.setOnClickListener(listener);
        leftActionLayout.setVisibility(View.VISIBLE);
        // Unlike setRightAction, the left variant also reveals its divider, undoing
        // hideLeftAction.
        findViewById(R.id.left_action_divider).setVisibility(View.VISIBLE);
    }

    public void setRightAction(final int resId, final View.OnClickListener listener) {
        LinearLayout rightActionLayout = (LinearLayout) findViewById(R.id.right_action);
        ((ImageView) rightActionLayout.findViewById(R.id.right_action_icon)).setImageDrawable(CommonUtilities.getDrawable(this, resId));
        rightActionLayout.setOnClickListener(listener);
        // Visibility goes through showRightAction, so the container reappears even if
        // hideRightAction ran earlier.
        showRightAction();
    }


    /**
     * 
     * Sets the Right action text part of the title bar.
     * 
     */
    public void setRightActionText( final int resId, final View.OnClickListener listener ) {
        // resId is a string resource here, unlike the drawable ids taken by the icon setters, and
        // the listener is attached to the text view rather than to the right_action container.
        TextView rightActionTextView = (TextView) findViewById(R.id.right_action_text);
        rightActionTextView.setText(resId);
        rightActionTextView.setOnClickListener(listener);
        showRightActionText();
    }

    /**
     * Sets the Right action icon part of the title bar.
     * 
     **/
    public void setRightActionIcon( final int resId, final View.OnClickListener listener, final int tintColorRes ) {
        LinearLayout rightActionLayout = (LinearLayout) findViewById(R.id.right_action);
        ImageView iconifiedRightAction = ((ImageView) rightActionLayout.findViewById(R.id.right_action_icon));
        iconifiedRightAction.setImageDrawable(CommonUtilities.getDrawable(this, resId));
        // The icon ends up showing the drawable returned by UiHelper.getTintedDrawable for resId
        // and tintColorRes, since this call replaces the one set just above.
        iconifiedRightAction.setImageDrawable(UiHelper.getTintedDrawable(this, resId, tintColorRes));
        rightActionLayout.setOnClickListener(listener);
        showRightAction();
    }

    
    public void setBackEnabled( final boolean enable ) {
        this.backEnabled = enable; 
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // From Android N the locale is applied by wrapping the base context before it is attached;
        // older versions get setAppLocale in onCreate instead, so only one of the two paths runs
        // on a given device.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(CommonUtilities.wrapLocaleContext(newBase, Locale.US));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Logs entry into onCreate with the concrete subclass name appended to a decoded prefix.
        CrashHandler.logMessage(LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x703f))+this.getClass().getName());
        // FLAG_SECURE is set before super.onCreate so the window content is blocked from
        // screenshots and non-secure displays from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            CommonUtilities.setAppLocale(this, Locale.US);
        }

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added; setFeatureInt then places title_bar in the custom
        // title area.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.title_bar);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        // The activity itself receives title taps, and onClick turns them into back presses while
        // the back arrow is shown.
        findViewById(R.id.title).setOnClickListener(this);
        
        ((HealowApplication) getApplication()).setPendingName(this.getClass().getName());
    }
    
    /**
     * Both setTitle overrides write to the custom title TextView instead of the window's own
     * title.
     */
    @Override
    public void setTitle( CharSequence title ) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    @Override
    public void setTitle( int titleId ) {
        ((TextView) findViewById(R.id.title)).setText(titleId);
    }

    @Override
    public void onResume() {
        // Logs the resume with the class name; after super.onResume returns, this activity is
        // registered with HealowApplication as its root activity.
        CrashHandler.logMessage(PairDecoder.unscramble("", (short) (SaltSeed.value() ^ 0xffffaa3e),
                (short) (SaltSeed.value() ^ 0xffffcd3b))+this.getClass().getName());
        super.onResume();
        ((HealowApplication) getApplication()).setRootActivity(this);
    }

    public void setLeftActionText( final int resId, final View.OnClickListener listener ) {
        TextView textView = (TextView) findViewById(R.id.left_action_text);
        textView.setText(resId);
        textView.setOnClickListener(listener);
        showLeftActionText();
    }

    /**
     * Implemented as a no-op in this class.
     */
    @Override
    public void flush() {

    }

    @Override
    public void onClick( View view ) {
        // Only taps on the title view count. In this class the start compound drawable is set by
        // showBackArrow and cleared by hideBackArrow, so the title works as a back button only
        // while the arrow is drawn.
        if (view.getId() == R.id.title) {
        	Drawable[] drawables = ((TextView)findViewById(R.id.title)).getCompoundDrawables();        
            if ((drawables.length >= 1) && (drawables[0] != null)) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        CrashHandler.logMessage(SeedDecoder.decode("", (short) (KeySeed.value() ^ 0xffffb54a))+this.getClass().getName());
        // Any RuntimeException from the back navigation, the extra lookup or clearing the session
        // is caught and dropped, so a back press never passes it on to the caller.
        try {
            // super.onBackPressed runs first. Afterwards the session is cleared unless the
            // launching intent carries the decoded boolean extra as true; a missing extra is read
            // as false.
            super.onBackPressed();
            if (!getIntent().getBooleanExtra(PairDecoder.unmask("",
                    (short) (MaskSeed.value() ^ 0xffffc72a), (short) (MaskSeed.value() ^ 0xffffbb47)), false)) {
                ((HealowApplication) getApplication()).clearSession();
            }
        } catch (RuntimeException e) {
            // Do nothing.
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch, key or trackball interaction restarts the application's idle timer.
        HealowApplication.getInstance().startIdleTimer();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        CrashHandler.logMessage(TextDecoder.unmask("", (short) (SaltSeed.value() ^ 0xffffabc5),
                (short) (SaltSeed.value() ^ 0xffffe54c))+this.getClass().getName());
        // A RuntimeException from saving state is not rethrown. The bundle is logged, then the
        // exception and its message are passed to CommonUtilities.logException with the flag true.
        try {
            super.onSaveInstanceState(outState);
        } catch (RuntimeException e) {
            CrashHandler.logMessage(TextDecoder.unscramble("", (short) (ShiftSeed.value() ^ 0x2bbd),
                    (short) (ShiftSeed.value() ^ 0x474c))+outState);
            String logMessage = e.getMessage();
            // Builds the logException label one code point at a time: each code from CharCursor is
            // converted by its CodeStrategy, offset by the seed key XOR its index, and converted
            // back. length counts the filled entries handed to new String.
            short key = (short) (BaseSeed.value() ^ 0x2a12);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                codes[length] = strategy.fromValue((key ^ length) + strategy.toValue(code));
                length++;
            }
            CommonUtilities.logException(e, true, new String(codes, 0, length), logMessage);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The log prefix is built the same way, but each value is offset by twice the key plus the
        // index.
        short prefixKey = (short) (KeySeed.value() ^ 0xffff81f1);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            prefixCodes[prefixLength] = strategy.fromValue(prefixKey + prefixKey + prefixLength + strategy.toValue(code));
            prefixLength++;
        }
        CrashHandler.logMessage(new String(prefixCodes, 0, prefixLength)+this.getClass().getName());
        // Restore failures are handled like save failures: the bundle is logged and the exception
        // goes to logException with the flag true.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (RuntimeException e) {
            // Each character of the bundle log prefix is offset by both keys plus its index.
            short firstKey = (short) (KeySeed.value() ^ 0xffffbdd4);
            short secondKey = (short) (KeySeed.value() ^ 0xffffcac4);
            int[] bundleCodes = new int["".length()];
            CharCursor bundleCursor = new CharCursor("");
            int bundleLength = 0;
            while (bundleCursor.hasNext()) {
                int code = bundleCursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                bundleCodes[bundleLength] = strategy.fromValue(firstKey + bundleLength + strategy.toValue(code) + secondKey);
                bundleLength++;
            }
            CrashHandler.logMessage(new String(bundleCodes, 0, bundleLength)+savedInstanceState);
            String logMessage = e.getMessage();
            CommonUtilities.logException(e, true, WordDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffc4eb),
                    (short) (SaltSeed.value() ^ 0xffffa628)), logMessage);
        }
    }

    // Routes a call to the member that matches the given id
    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-derived value before matching, so ids that differ by
        // that value reach the same member, and a negative id yields a negative remainder that
        // falls to default. Every branch, like any unmatched id, returns null.
        switch (id % (0x5eca1f1a ^ BaseSeed.value())) {
            case 31:
                hideBackArrow();
                break;
            case 32:
                hideLeftAction();
                break;
            case 33:
                hideRightAction();
                break;
            case 34:
                showBackArrow();
                break;
            case 35:
                showLeftActionText();
                break;
            case 36:
                showRightAction();
                break;
            case 37:
                showRightActionText();
                break;
            case 38:
                // Arguments are read by position and cast. A wrong type throws ClassCastException,
                // too few arguments throw ArrayIndexOutOfBoundsException, and a null Integer or
                // Boolean throws NullPointerException when unboxed.
                setLeftAction((Integer) args[0], (View.OnClickListener) args[1]);
                break;
            case 39:
                setLeftActionText((Integer) args[0], (View.OnClickListener) args[1]);
                break;
            case 40:
                setRightAction((Integer) args[0], (View.OnClickListener) args[1]);
                break;
            case 41:
                setRightActionIcon((Integer) args[0], (View.OnClickListener) args[1], (Integer) args[2]);
                break;
            case 42:
                setRightActionText((Integer) args[0], (View.OnClickListener) args[1]);
                break;
            case 43:
                setBackEnabled((Boolean) args[0]);
                break;
            case 63:
                attachBaseContext((Context) args[0]);
                break;
            case 64:
                onBackPressed();
                break;
            case 65:
                onCreate((Bundle) args[0]);
                break;
            case 66:
                onRestoreInstanceState((Bundle) args[0]);
                break;
            case 67:
                onResume();
                break;
            case 68:
                onSaveInstanceState((Bundle) args[0]);
                break;
            case 69:
                onUserInteraction();
                break;
            case 70:
                // The double cast unboxes to int so that the resource-id overload of setTitle is
                // chosen, not the CharSequence one.
                setTitle((int) (Integer) args[0]);
                break;
            case 71:
                setTitle((CharSequence) args[0]);
                break;
            case 231:
                flush();
                break;
            case 1604:
                onClick((View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
